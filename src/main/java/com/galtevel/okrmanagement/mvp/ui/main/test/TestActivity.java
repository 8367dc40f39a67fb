/*
 * Test screen that places four fragments in a NoScrollViewPager under a tab bar. onCreate builds
 * the fragments and keeps them in a list whose order matches tabTitleArray, then hands both to
 * ViewPagerTestAdapter. It links the TabLayout to the pager so the tabs take their labels from the
 * adapter, then applies TabLayoutUtils styling.
 */
package com.galtevel.okrmanagement.mvp.ui.main.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends FragmentActivity {
    private static final String TAG = "AddProgressActivity";
    /**
     * Entry i titles fragment i in the list below, so the array needs at least as many entries as
     * there are fragments.
     */
    private String[] tabTitleArray = new String[]{"目标", "AI", "知识库", "复盘"};
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment oneFragment;
    private Fragment twoFragment;
    private Fragment threeFragment;
    private Fragment fourFragment;
    private ViewPagerTestAdapter vpAdapter;

    TabLayout tabLayout;
    NoScrollViewPager vpContent;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_test);
        this.tabLayout = findViewById(R.id.tab_layout);
        this.vpContent = findViewById(R.id.vp_content);

        oneFragment = TestOneFragment.getInstance(null);
        twoFragment = TestTwoFragment.getInstance(null);
        threeFragment = TestThreeFragment.getInstance(null);
        fourFragment = TestFourFragment.getInstance(null);
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(fourFragment);

        vpAdapter = new ViewPagerTestAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        // setupWithViewPager creates one tab per adapter page using getPageTitle, so it must
        // follow setAdapter.
        tabLayout.setupWithViewPager(vpContent);
        // Runs last, because the tabs it styles exist only after setupWithViewPager has created
        // them.
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);

    }
}
