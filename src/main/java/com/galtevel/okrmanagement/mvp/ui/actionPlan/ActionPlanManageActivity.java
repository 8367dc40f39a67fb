/*
 * Shows a two-tab action plan screen. initView sets the title text and the add icon, and returns
 * the layout id. initData then fills a pager with an action plan fragment and a statistics
 * fragment and links that pager to the tab strip. Titles come from tabTitleArray in the same order
 * as the fragments list, so the first tab shows ActionPlanFragment and the second
 * StatisticsFragment. Tapping the add icon opens AddPlanActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划行动管理界面
 */
public class ActionPlanManageActivity extends OkrBaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Must stay in step with fragments: the title at index 0 labels the fragment at index 0, and
     * the title at index 1 labels the fragment at index 1.
     */
    private String[] tabTitleArray = {"计划行动", "统计"};
    private List<BaseFragment> fragments = new ArrayList<>();

    private ViewPagerAdapter vpAdapter;
    private ActionPlanFragment actionPlanFragment;
    private StatisticsFragment statisticsFragment;

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("计划行动");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        return R.layout.activity_action_plan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        actionPlanFragment = ActionPlanFragment.getInstance(null);
        fragments.add(actionPlanFragment);
        statisticsFragment = new StatisticsFragment();
        fragments.add(statisticsFragment);
        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        // Tabs are built from the adapter's pages and titles, so the adapter has to be set on the
        // pager first.
        tabLayout.setupWithViewPager(vpContent);
        // Runs after the tabs exist, because it styles tabs matched against the same title array.
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);

    }

    @OnClick(R.id.one_right_img)
    public void onClick(View view) {
        // Only the add icon is bound to this handler, so the default branch just ignores any other
        // id.
        switch (view.getId()) {
            case R.id.one_right_img:
                SysUtils.startActivity(this, AddPlanActivity.class);
                break;
            default:
                break;
        }
    }
}
