/*
 * A lazily loaded action plan page. It injects itself through the action plan component, using
 * ActionPlanPresenter as its presenter, and inflates fragment_statistics as its content.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.di.component.DaggerActionPlanComponent;
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;

/**
 * 计划行动统计. Its layout holds no views, so the page shows nothing and requests nothing.
 */
public class StatisticsFragment extends LazyLoadFragment<ActionPlanPresenter> implements ActionPlanContract.View {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds an action plan component with this fragment as the contract view, then injects
        // the fragment's fields from it.
        DaggerActionPlanComponent.builder()
                .appComponent(appComponent)
                .view(this).build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so any layout parameters on the layout's root are ignored;
        // the container argument is not used.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_statistics, null);
    }
}
