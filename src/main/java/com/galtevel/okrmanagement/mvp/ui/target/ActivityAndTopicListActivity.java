/*
 * Hosts three tabs (tasks, subjects and activities) in a pager, each backed by its own fragment,
 * and keeps each tab title showing its list's total count. initData builds the fragments in tab
 * order and attaches them through ViewPagerAdapter, then sizes the tab labels. It also asks the
 * presenter for the first page of activities so the activity tab title gets a count. The child
 * fragments report their totals through refreshTitle using a string key, and the presenter's
 * getTodoActivitys callback does the same for the activity tab.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ActivityMListBean;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityAndTopicListActivity extends OkrBaseActivity<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    private ViewPagerAdapter vpAdapter;
    /**
     * The title order must match the order in which fragments are added below; refreshTitle relies
     * on index 0 for tasks, 1 for subjects and 2 for activities.
     */
    private String[] tabTitleArray = {"任务", "课题", "活动"};
    private List<BaseFragment> fragments = new ArrayList<>();
    private TaskFragment taskFragment;
    private BaseFragment subjectFragment, topicFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIndexComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("任务/课题/活动列表");
        return R.layout.activity_activity_and_topic_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args=new Bundle();
        // Only the task fragment receives arguments; the other two get a null bundle.
        args.putString("from","ActivityAndTopicListActivity");
        taskFragment = TaskFragment.getInstance(args);
        subjectFragment = SubjectFragment.getInstance(null);
        topicFragment = ActivityFragment.getInstance(null);
        fragments.add(taskFragment);
        fragments.add(subjectFragment);
        fragments.add(topicFragment);

        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(vpContent);
        // The loop below dereferences each tab's custom view and its tab_item_textview, so every
        // tab must have such a custom view by this point.
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_item_textview);
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // Each label is given a quarter of the screen width, for example 1080 px / 4 = 270 px.
            // The params object is changed in place.
            params.width= ScreenUtils.getScreenWidth()/4;
        }
        getTodoActivitysRequest();

    }

    private void getTodoActivitysRequest() {
        // Always asks for page 1 with the inherited page size, because only the returned total is
        // used here.
        Map map=new HashMap();
        map.put("page",1);
        map.put("pageSize",pageSize);
        mPresenter.getTodoActivitys(map);
    }
    /**
     * Maps "task", "subject" and "activity" to tabs 0, 1 and 2, for example "任务(7)" for seven
     * tasks. Any other key leaves the titles unchanged, and a null key throws NullPointerException
     * because of the String switch.
     */
    public void refreshTitle(String from, int total) {
        switch (from) {
            case "task":
                TextView tvTask = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_item_textview);
                tvTask.setText("任务("+total+")");
                break;
            case "subject":
                TextView tvcourse = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_item_textview);
                tvcourse.setText("课题("+total+")");
                break;
            case "activity":
                TextView tvact = tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_item_textview);
                tvact.setText("活动("+total+")");
                break;
        }
    }

    @Override
    public void getTodoActivitys(ActivityMListBean listBean) {
        // A null bean or a null list is shown as a count of 0. The title changes only while the
        // inherited page counter is 1.
        if(listBean==null||listBean.getList()==null){
            if (page == 1) {
                refreshTitle("activity", 0);
            }
        }else {
            if (page == 1) {
                refreshTitle("activity", listBean.getTotal());

            }
        }
    }
}
