/*
 * Shows a detail screen by setting the inherited title text and returning its layout id; initData
 * and setupActivityComponent do nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

public class StoreFileDetailActivity extends OkrBaseActivity {
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("资料详情");
        return R.layout.activity_document_store_file_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
