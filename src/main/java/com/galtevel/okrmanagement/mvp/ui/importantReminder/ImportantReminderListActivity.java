/*
 * Shows two tabs, "我的要事" and "领导要事", each backed by its own fragment in a non-scrolling view
 * pager. The title bar's right image opens AddImportantReminderActivity. initView runs first: it
 * sets the title and icon and returns the layout id. initData then builds the fragments and the
 * adapter and links the tabs to the pager.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * @descrption 本页面是我的要事和领导要事的切换
 * 1.通过添加按钮， 进入到添加要事页面 AddImportantReminderActivity
 *  2.我的要事和领导要事which are different class and their layouts
 */

public class ImportantReminderListActivity extends OkrBaseActivity {
     @BindView(R.id.tab_layout)
     TabLayout tabLayout;
     @BindView(R.id.vp_content)
     NoScrollViewPager vpContent;

     /**
      * Titles match fragments by index (0 is the own-reminders fragment, 1 is the leader
      * fragment), so the order of fragments.add in initData must match this array.
      */
     private String[] tabTitleArray = {"我的要事", "领导要事"};
     private ViewPagerAdapter vpAdapter;
     private MyImportantReminderListFragment myImportantReminderListFragment;
     private LeaderImportantReminderListFragment leaderImportantReminderListFragment;
     private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // titleTv and oneRightImg come from OkrBaseActivity; the layout itself is not inflated
        // here, only its id is returned.
        titleTv.setText("要事提醒");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        return R.layout.activity_important_reminder_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Both fragments get null arguments; neither getInstance reads any bundle for setup.
        myImportantReminderListFragment = MyImportantReminderListFragment.getInstance(null);
        leaderImportantReminderListFragment = LeaderImportantReminderListFragment.getInstance(null);

        fragments.add(myImportantReminderListFragment);
        fragments.add(leaderImportantReminderListFragment);

        // The adapter takes both the fragment list and the titles, so both must have the same
        // length, two here.
        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so TabLayoutUtils has to
        // run after it, when the tabs already exist.
        tabLayout.setupWithViewPager(vpContent);
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);


    }

    /**
     * Only the add image is bound to this handler; any other id reaching the switch does nothing.
     */
    @OnClick({R.id.one_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_right_img:
                //要事提醒的添加功能 jump to AddImportantReminderActivity
                SysUtils.startActivity(this, AddImportantReminderActivity.class);
                break;
        }
    }


}
