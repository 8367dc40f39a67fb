/*
 * Shows a screen with its own header, a tab strip and a swipeable pager of three
 * DocumentStoreFragment pages. initView hides the inherited title bar and returns the layout id.
 * initData then builds the pages and their titles in matching order and links the TabLayout to the
 * pager.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocumentStoreActivity extends OkrBaseActivity {
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabTitle)
    TabLayout tabTitle;
    @BindView(R.id.viewPager)
    FixBugsViewPager viewPager;
    /**
     * fragmentList and titles are parallel lists: titles.get(i) labels fragmentList.get(i), so
     * every add to one must be paired with an add to the other.
     */
    ViewPagerAdapter pagerAdapter;
    List<BaseFragment> fragmentList=new ArrayList<>();
    List<String> titles=new ArrayList<>();
    DocumentStoreFragment mCompanyFragment;
    DocumentStoreFragment mMyFragment;
    DocumentStoreFragment mShareFragment;
    @Override
    public int initView(Bundle savedInstanceState) {
        titleView.setVisibility(View.GONE);
        return R.layout.activity_document_store;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTab();
    }
    private void initTab() {
        titles.add("公司");
        // Each page gets null arguments, so the three fragments start alike and differ only by
        // position and tab title.
        mCompanyFragment = DocumentStoreFragment.getInstance(null);
        fragmentList.add(mCompanyFragment);
        titles.add("个人");
        mMyFragment = DocumentStoreFragment.getInstance(null);
        fragmentList.add(mMyFragment);
        titles.add("与我共享");
        mShareFragment = DocumentStoreFragment.getInstance(null);
        fragmentList.add(mShareFragment);
        // Both lists are passed to the adapter after all three pairs are added.
        pagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page and keeps tab selection and pager position in step.
        tabTitle.setupWithViewPager(viewPager);
    }
    /**
     * Nothing is injected here, so this activity receives no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
