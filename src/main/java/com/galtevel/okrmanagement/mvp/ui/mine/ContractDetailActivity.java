/*
 * Shows one contract's details as a pager of five fragment tabs: base info, returned money,
 * shipping/sales revenue, invoices and change history. initData reads the Bundle under intent
 * extra "b" and passes that same Bundle object to every fragment factory. It adds the keys
 * "moduleId" and "objectiveId" only after the base-info and returned-money factories have already
 * been called. initTabLayout then connects the ViewPager and TabLayout through the nested
 * ViewPagerAdapter and jumps to the tab index the caller requested. setEditEnable forwards an edit
 * flag to the returned-money fragment. In every branch shown, the right-hand title text stays
 * hidden.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.common.LocalData;

import java.util.ArrayList;
import java.util.List;

public class ContractDetailActivity extends OkrBaseActivity {


    /**
     * Filled by ButterKnife binding from R.id.viewpager before initData runs, since initTabLayout
     * uses it.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    private ContractInfoFragment baseInfoFragment;
    private ReturnedMoneyFragment returnedMoneyFragment;
    private BaseFragment operationHistoryFragment;
    private ContractInvoiceFragment invoiceFragment;
    private SendOutGoodsFragment sendOutGoodsFragment;
    private  SalesRevenueFragment salesRevenueFragment;

    /**
     * Order here must match the tab titles in initTabLayout, because the adapter pairs them by
     * index.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    private boolean editEnable;


    /**
     * Returns the layout id that the base activity inflates. Title and right text are set here,
     * before initData runs.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("合同详情");
        rightTv.setText("修改");
        rightTv.setVisibility(View.GONE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Index of the tab to open first. It stays 0 unless the bundle carries "contractDefaultTab".
     */
    private int mDefaultTab = 0;

    @Override
    public void initData(Bundle savedInstanceState) {


        // getBundleExtra returns null when the extra is absent. In that case every factory below
        // receives null and the default tab stays 0.
        Bundle bundle = getIntent().getBundleExtra("b");

        baseInfoFragment = ContractInfoFragment.Companion.newInstance(bundle);
        returnedMoneyFragment = ReturnedMoneyFragment.getInstance(bundle);
        // moduleId is written after the two fragments above were created, so only the factories
        // called later see it in the Bundle, if they read it at creation.
        if (bundle != null) bundle.putString("moduleId","19");
        if (bundle != null) {
            // getInt falls back to 0 when the key is missing, which selects the base-info tab.
            mDefaultTab = bundle.getInt("contractDefaultTab");
            if (bundle.getSerializable("contractDetailBean") != null) {
                ContractDetailBean contractDetailBean = (ContractDetailBean) bundle.getSerializable("contractDetailBean");
                bundle.putLong("objectiveId", contractDetailBean.getId());
                long id = LocalData.getInstance().getUser().getUserid();
                // The right button is hidden unless the current user is the contract's creator or
                // isOwner() is true.
                if (contractDetailBean.getCreator()!=id&&!contractDetailBean.isOwner()){
                    rightTv.setVisibility(View.GONE);
                }
            }
        }
        invoiceFragment = ContractInvoiceFragment.Companion.newInstance(bundle);
        salesRevenueFragment = SalesRevenueFragment.Companion.getInstance(bundle);
        sendOutGoodsFragment = SendOutGoodsFragment.Companion.getInstance(bundle);
        operationHistoryFragment = ContractOperaHistoryFragment.getInstance(bundle);
        // Five fragments go into the pager. sendOutGoodsFragment is created but not added, so the
        // pager holds exactly five pages.
        fragments.add(baseInfoFragment);
        fragments.add(returnedMoneyFragment);
        fragments.add(salesRevenueFragment);
        fragments.add(invoiceFragment);
        fragments.add(operationHistoryFragment);
        initTabLayout();
    }

    /**
     * Builds the five titles and the adapter, wires the tabs to the pager, then moves to
     * mDefaultTab.
     */
    private void initTabLayout() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("基本信息");
        tabTitles.add("回款");
        tabTitles.add("发货/销售收入");
        tabTitles.add("发票");
        tabTitles.add("变更历史");
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        tabLayout.getTabAt(0).select();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle. The tabTitles list
        // handed to the adapter is therefore what the tabs finally show.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //基本信息
                if (tab.getPosition() == 0) {
                    // Both branches set the same visibility, so editEnable has no visible effect
                    // on tab 0.
                    if (editEnable) {
                        rightTv.setVisibility(View.GONE);
                    } else {
                        rightTv.setVisibility(View.GONE);
                    }
                } else {
                    rightTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Out-of-range indexes are skipped: with 5 pages, a requested tab of 7 leaves the pager on
        // page 0, while 3 opens the invoice tab.
        if (mDefaultTab < viewPagerAdapter.getCount()) viewPager.setCurrentItem(mDefaultTab);
    }

    /**
     * Forwards the flag only once the returned-money fragment is attached (isAdded), so a fragment
     * not yet in the FragmentManager is left alone.
     */
    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
        if (returnedMoneyFragment != null && returnedMoneyFragment.isAdded()) {
            returnedMoneyFragment.setEditEnable(editEnable);
        }
        if (editEnable) {
            rightTv.setVisibility(View.GONE);
        } else {
            rightTv.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the fragment instances the activity already built, instead of creating new ones per
     * position. fragments and tabTitles must have the same length and order.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * This is the activity's own list instance, so items added to it later also change what
         * the adapter reports.
         */
        List<BaseFragment> fragments;
        List<String> tabTitles;

        public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> tabTitles) {
            super(fm);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, but getItem and getPageTitle are not null-guarded.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * Empty: this activity takes nothing from the dependency-injection component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
