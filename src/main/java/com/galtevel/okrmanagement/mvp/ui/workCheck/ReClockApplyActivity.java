package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

/**
 * Screen that only sets its title and layout; initData and setupActivityComponent are empty, so
 * nothing is loaded or injected.
 */
public class ReClockApplyActivity extends OkrBaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("补卡申请");
        return R.layout.activity_reclock_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
