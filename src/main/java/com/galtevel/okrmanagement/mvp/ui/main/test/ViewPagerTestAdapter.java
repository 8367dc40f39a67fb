/*
 * Pager adapter that returns fragments from a caller-owned list and tab titles from an array, both
 * looked up by position.
 */
package com.galtevel.okrmanagement.mvp.ui.main.test;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerTestAdapter extends FragmentPagerAdapter {
    private String[] mTabTitles;
    List<Fragment> mFragmentList;

    public ViewPagerTestAdapter(FragmentManager fm, List<Fragment> fragments, String[] tabTitles) {
        super(fm);
        // The array is cloned, so later edits to the caller's array leave the titles unchanged;
        // the fragment list, by contrast, is kept by reference.
        this.mTabTitles = (tabTitles == null ? null : tabTitles.clone());
        mFragmentList = fragments;
    }
    public ViewPagerTestAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tabTitleList) {
        super(fm);
        // A null title list leaves mTabTitles null, and getPageTitle then returns "".
        if(tabTitleList!=null){
            this.mTabTitles = tabTitleList.toArray(new String[tabTitleList.size()]);
        }
        mFragmentList = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        // There is no bounds or null check; position is expected to stay below getCount.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are present, position must be below mTabTitles.length, or this throws
        // ArrayIndexOutOfBoundsException.
        return mTabTitles == null ? "" : mTabTitles[position];
    }
}
