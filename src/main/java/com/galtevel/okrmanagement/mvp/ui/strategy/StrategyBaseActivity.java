/*
 * Hosts five strategy tabs over a pager, and every fragment is built from the same "b" bundle
 * extra passed to this activity. initData creates the fragments, and initTabLayout pairs them by
 * position with five titles through ViewPagerAdapter. The header's right badge opens the task
 * screen. Activity results are passed on to the fragment of the selected tab.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.mvp.ui.target.TaskManageActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 战略制定
 */

public class StrategyBaseActivity extends OkrBaseActivity {


    @BindView(R.id.tab_base)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    FixBugsViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Pages in tab order: index i must match index i of tabTitles in initTabLayout and the
     * selected tab index used in onActivityResult.
     */
    List<LazyLoadFragment> fragments;
    private StrategyMakingFragment makingFragment;
    private StrategyDecodingFragment decodingFragment;
    private BscAnalyzeFragment bscAnalyzeFragment;
    private TargetResolveFragment targetResolveFragment;
    private PersonalPBCListFragment personalPBCFragment;

    /**
     * Builds no component, so nothing is injected through this hook.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("战略制定");
        rightDotLayout.setVisibility(View.VISIBLE);
        tvRightDot.setText("任务");
        // The badge count is always the fixed value 99.
        tvRightDotNum.setText(String.valueOf(99));
        return R.layout.activity_strategy_base;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Null when no "b" extra was passed; it is handed unchanged to every fragment factory
        // below.
        Bundle bundle = intent.getBundleExtra("b");
        rightDotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the task screen with an empty objectiveId, the CSF module type and a
                // "from" marker.
                Bundle b = new Bundle();
                b.putString("objectiveId","");
                b.putInt("relationshipModule", EnumConstant.ModuleEnum.CSF.getType());
                b.putString("from","MeetingDetailActivity");
                SysUtils.startActivity(mActivity, TaskManageActivity.class,b);
            }
        });
        fragments = new ArrayList<>();
        makingFragment = StrategyMakingFragment.getInstance(bundle);
        decodingFragment = StrategyDecodingFragment.getInstance(bundle);
        bscAnalyzeFragment = BscAnalyzeFragment.getInstance(bundle);
        targetResolveFragment = TargetResolveFragment.getInstance(bundle);
        personalPBCFragment = PersonalPBCListFragment.getInstance(bundle);
        fragments.add(makingFragment);
        fragments.add(decodingFragment);
        fragments.add(bscAnalyzeFragment);
        fragments.add(targetResolveFragment);
        fragments.add(personalPBCFragment);
        initTabLayout();
    }

    private void initTabLayout() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("战略澄清");
        tabTitles.add("战略分解");
        tabTitles.add("平衡计分卡");
        tabTitles.add("指标分解");
        tabTitles.add("个人PBC");
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        // Selects the first tab before the pager is attached.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.select();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(viewPagerAdapter);
        // Links tab taps to page swipes. The labels come from the adapter's getPageTitle, which
        // reads the same title list.
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Serves the prebuilt fragments by position. FragmentStatePagerAdapter removes fragments
     * outside the kept range and restores them from saved state.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<LazyLoadFragment> fragments;
        List<String> tabTitles;

        public ViewPagerAdapter(FragmentManager fm, List<LazyLoadFragment> fragments, List<String> tabTitles) {
            super(fm);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages. tabTitles has no such guard, so it must be at
            // least as long as fragments.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            super.destroyItem(container,position,object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * 将onActivityResult转发给当前选中的页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is looked up by the selected tab's index. With no tab selected,
        // getSelectedTabPosition returns -1 and this lookup would throw.
        Fragment item = viewPagerAdapter.getItem(tabLayout.getSelectedTabPosition());
        item.onActivityResult(requestCode, resultCode, data);
    }
}
