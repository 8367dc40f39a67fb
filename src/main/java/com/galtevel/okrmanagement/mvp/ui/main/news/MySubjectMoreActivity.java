/*
 * Full-screen host for MySubjectFragment in full mode. It sets the title, returns the layout to
 * inflate, and places the fragment in my_subject_more_content. The bundle extra "b" is reused when
 * present, and "isMore" is forced to true so the fragment enables paging and 12-row pages.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

public class MySubjectMoreActivity extends OkrBaseActivity {

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("我的目标完成情况");
        return R.layout.activity_my_subject_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no "b" extra, an empty bundle is used. The fragment then has no beginTime argument
        // and keeps its field default.
        Bundle b = getIntent().getBundleExtra("b");
        if(b==null){
            b = new Bundle();
        }else {
            b = getIntent().getBundleExtra("b");
        }
        // This flag switches the hosted fragment to full mode.
        b.putBoolean("isMore", true);
        addFragment(MySubjectFragment.getInstance(b), R.id.my_subject_more_content);
    }
}
