/*
 * Shows sales statistics in a three-tab pager, where each tab is a SalesStatisticsFragment
 * configured with a different dataType. setupActivityComponent injects the IndexPresenter,
 * initView sets the title and returns the layout, and initData builds the tabs. The tabs are
 * configured from the intent's bundle extra "b": its radioType, timeType, selectTime and pbcId are
 * copied into every tab, and its dataType chooses the opening tab. The fragment list and the title
 * list are filled in step, so position n of one matches position n of the other.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;
import android.view.MotionEvent;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexContractDetailNewActivity extends OkrBaseActivity<IndexPresenter> implements IndexContract.View {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    FixBugsViewPager viewPager;
    ViewPagerAdapter pagerAdapter;
    /**
     * Parallel to titles: the adapter pairs entries by index, so both lists must grow together.
     */
    List<BaseFragment> fragmentList = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private SalesStatisticsFragment contractStatisticsFragment;//合同
    private SalesStatisticsFragment saleRoomStatisticsFragment;//销售收入
    private SalesStatisticsFragment moneyBackStatisticsFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIndexComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("销售统计");
        return R.layout.activity_index_contract_detail_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTab();
    }


    private void initTab() {
        Bundle bundle = new Bundle();
        // With no intent or no "b" extra the empty bundle stays, so every value below falls back
        // to its default and the first tab opens.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            bundle = getIntent().getBundleExtra("b");
        }
        // Used as a tab position and not copied into the tabs: dataType 1 opens the second tab,
        // whose fragment was given dataType 2.
        int dataType = bundle.getInt("dataType", 0);
        titles.add("合同");
        Bundle bundle1 = new Bundle();
        bundle1.putInt("dataType", 0);
        // Missing keys give radioType 0, timeType 2, selectTime -1 and pbcId "", and the same
        // defaults are repeated for all three tabs.
        bundle1.putInt("radioType", bundle.getInt("radioType"));
        bundle1.putInt("timeType", bundle.getInt("timeType", 2));
        bundle1.putLong("selectTime", bundle.getLong("selectTime", -1));
        bundle1.putString("pbcId", bundle.getString("pbcId", ""));
        contractStatisticsFragment = SalesStatisticsFragment.getInstance(bundle1);
        fragmentList.add(contractStatisticsFragment);
        titles.add("销售收入");
        Bundle bundle2 = new Bundle();
        bundle2.putInt("dataType", 2);
        bundle2.putInt("radioType", bundle.getInt("radioType"));
        bundle2.putInt("timeType", bundle.getInt("timeType", 2));
        bundle2.putLong("selectTime", bundle.getLong("selectTime", -1));
        bundle2.putString("pbcId", bundle.getString("pbcId", ""));
        saleRoomStatisticsFragment = SalesStatisticsFragment.getInstance(bundle2);
        fragmentList.add(saleRoomStatisticsFragment);
        titles.add("回款");
        Bundle bundle3 = new Bundle();
        bundle3.putInt("dataType", 1);
        bundle3.putInt("radioType", bundle.getInt("radioType"));
        bundle3.putInt("timeType", bundle.getInt("timeType", 2));
        bundle3.putLong("selectTime", bundle.getLong("selectTime", -1));
        bundle3.putString("pbcId", bundle.getString("pbcId", ""));
        moneyBackStatisticsFragment = SalesStatisticsFragment.getInstance(bundle3);
        fragmentList.add(moneyBackStatisticsFragment);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // Builds the tab strip from the pager's adapter, whose titles were supplied above.
        tabLayout.setupWithViewPager(viewPager);
        // Values outside 0 to 2, such as 3 or -1, leave the pager on its first page.
        if (dataType >= 0 && dataType < 3) {
            viewPager.setCurrentItem(dataType);
        }

    }

    /**
     * Passes every touch event straight to the default dispatch without changes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
