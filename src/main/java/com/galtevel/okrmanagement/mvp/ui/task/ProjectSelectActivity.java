/*
 * Hosts the pickers that ProjectRelationshipActivity opens for result: tabs for projects, targets
 * and contracts, plus a 产品线 tab added only after the presenter answers findProductLine with a
 * list. initData builds the three fixed tabs, schedules the status-bar padding for the custom
 * title bar, then asks for product lines. findProductLineResult appends to the same titles and
 * fragments lists and pushes them back into the pager adapter. The project tab receives the
 * incoming "b" bundle; the target and contract tabs share one empty Bundle.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.ProjectLineBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractListFragment;
import com.galtevel.okrmanagement.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择项目/目标 作为父任务乙
 */
public class ProjectSelectActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.titleBar)
    ConstraintLayout titleBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The shared title view is hidden because this layout has its own titleBar with the tvBack
        // button.
        titleView.setVisibility(View.GONE);
        return R.layout.activity_project_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTab();
        // Padding is applied from a task posted with a delay of 200, not immediately.
        postDelayed(200, new EventListener() {
            @Override
            public void run() {
                setPaddingTop(mContext, titleBar);
            }
        });
        mPresenter.findProductLine(new HashMap<>(), false);
    }

    /**
     * Adds the status-bar height to the top padding only while that padding is 0, so a second call
     * changes nothing. Views without layout params, and API levels below KitKat, are left alone.
     */
    public void setPaddingTop(Context context, View mView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && mView.getLayoutParams() != null) {
            if (mView.getPaddingTop() == 0) {
                mView.setPadding(mView.getPaddingLeft(), mView.getPaddingTop() + StatusBarUtil.getStatusBarHeight(context), mView.getPaddingRight(), mView.getPaddingBottom());
            }
        }
    }

    /**
     * Titles and fragments are parallel lists handed together to the pager adapter, so entries
     * must be added in pairs and in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    private void initTab() {
        titles.add("项目");
        // Only the project tab gets the "b" bundle that ProjectRelationshipActivity forwarded.
        fragments.add(ProjectSelectFragment.getInstance(getIntent().getBundleExtra("b")));
        titles.add("目标");
        Bundle bundle = new Bundle();
        fragments.add(TargetSelectFragment.getInstance(bundle));
        titles.add("合同");
        fragments.add(ContractListFragment.getInstance(bundle));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter is built after the three fixed tabs, so findProductLineResult can later
        // append to the same lists and call setFragmentList.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Back behaves like the system back key.
     */
    @OnClick({R.id.tvBack})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void findProductLineResult(ListBean<ProjectLineBean> listBean) {
        // Any non-null list adds the tab, even an empty one, and each such call appends another
        // title and fragment pair.
        if (listBean != null && listBean.getList() != null) {
            titles.add("产品线");
            fragments.add(ProjectLineListFragment.getInstance(null));
            viewPagerAdapter.setFragmentList(fragments, titles);
        }
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

}
