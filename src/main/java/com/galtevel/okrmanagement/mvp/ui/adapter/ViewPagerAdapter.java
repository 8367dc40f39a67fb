/*
 * Feeds a list of fragments to a ViewPager, with optional tab titles kept as an array indexed by
 * page position. The page count follows the fragment list. setFragmentList swaps the pages and
 * asks the pager to refresh.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private String[] mTabTitles;
    List<BaseFragment> mFragmentList;

    //带标题
    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> mFragmentList, String[] tabTitles) {
        super(fm);
        // Copies the array so that later changes to the caller's array do not alter the tab
        // titles.
        this.mTabTitles = tabTitles == null ? null : tabTitles.clone();
        this.mFragmentList = mFragmentList;
    }

    //带标题
    public ViewPagerAdapter(FragmentManager fm,List<BaseFragment> mFragmentList, List<String> tabTitles) {
        super(fm);
        if(tabTitles != null) {
            this.mTabTitles = tabTitles.toArray(new String[tabTitles.size()]);
        }
        this.mFragmentList = mFragmentList;
    }

    /**
     * 更新数据
     * @param fragments 碎片列表
     * @param tabTitles 碎片标题  没有传null即可
     */
    public void setFragmentList(List<BaseFragment> fragments, List<String> tabTitles){
        this.mFragmentList = fragments;

        // A null titles list keeps the previous titles rather than clearing them.
        if(tabTitles != null) {
            this.mTabTitles = tabTitles.toArray(new String[tabTitles.size()]);
        }

        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list means zero pages rather than an exception.
        if(mFragmentList == null){
            return 0;
        }else {
            return mFragmentList.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every tab is labelled with an empty string; when titles are given, the
        // array needs an entry for every page position.
        return mTabTitles ==null ? "" :mTabTitles[position];
    }
}
