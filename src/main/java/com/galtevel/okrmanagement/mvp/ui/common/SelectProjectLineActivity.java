/*
 * Shows a page for choosing a product line, whose content is a ProjectLineListFragment placed in
 * the layout's fragment_container. getFragmentContentId returns that container id to the base
 * class, and setupActivityComponent is empty, so nothing is injected.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectLineListFragment;

/**
 * 选择产品线页面
 */
public class SelectProjectLineActivity extends OkrBaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择产品线");
        return R.layout.activity_select_project_line;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        addFragment(ProjectLineListFragment.getInstance(null));
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
