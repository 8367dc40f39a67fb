/*
 * Screen with two tabs for choosing what a reminder relates to: objectives in tab 0 and the AI
 * fragment in tab 1, both in a pager. Pressing the right title button reads the selected ids from
 * the fragment of the current tab. If nothing is chosen, it shows a toast and stays open.
 * Otherwise it returns the ids and a model code as RESULT_OK and closes.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRelationListActivity extends OkrBaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    private ViewPagerAdapter vpAdapter;
    private SelectOkrRelationFragment okrRelationFragment;
    private SelectAiRelationFragment aiRelationFragment;

    /**
     * Titles are matched to fragments by index, so this order must match the order in which
     * fragments are added in initData.
     */
    private String[] tabTitleArray = new String[]{"目标", "AI"};
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout id is the content view. The title and right button fields are used
        // here before that layout is shown.
        titleTv.setText("选择关联");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("确定");
        return R.layout.activity_select_relation_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // null arguments mean both fragments start with no Bundle.
        okrRelationFragment = SelectOkrRelationFragment.getInstance(null);
        aiRelationFragment = SelectAiRelationFragment.getInstance(null);
        fragments.add(okrRelationFragment);
        fragments.add(aiRelationFragment);
        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        // The tabs take their labels from the pager adapter, which was given tabTitleArray.
        tabLayout.setupWithViewPager(vpContent);
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);
    }

    /**
     * The activity injects nothing itself. Each fragment injects its own presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.right_tv)
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv && okrRelationFragment != null) {
            String selectIds = null;
            String handleObjectModel = null;
            // Tab position picks both the fragment to read and the model code sent back: tab 0
            // sends "3" and tab 1 sends "0". Any other position leaves selectIds null, which the
            // next check treats as empty.
            if (tabLayout.getSelectedTabPosition() == 0) {
                selectIds = okrRelationFragment.getSelectIds();
                handleObjectModel = "3";
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                selectIds = aiRelationFragment.getSelectIds();
                handleObjectModel = "0";
            }
            // isTrimEmpty treats null, empty and whitespace-only strings alike, so nothing is
            // returned until at least one item is chosen.
            if (StringUtils.isTrimEmpty(selectIds)) {
                ToastUtils.showShort("请至少选择一项");
                return;
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                setResult(RESULT_OK, intent);
                bundle.putString("selectIds", selectIds);
                bundle.putString("handleObjectModel", handleObjectModel);
                intent.putExtras(bundle);
                SysUtils.finish(SelectRelationListActivity.this);
            }
        }
    }
}
