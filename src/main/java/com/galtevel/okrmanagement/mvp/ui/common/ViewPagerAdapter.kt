/*
 * Serves a fixed list of search fragments and a parallel list of tab titles to a ViewPager, with
 * both lists read by the same page position.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding

import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter

/**
 * ViewPager适配器
 */
class ViewPagerAdapter(fm: FragmentManager,
                       val mFragmentList: ArrayList<SearchBaseFragment<CommonSearchPresenter, ViewBinding>>, val mTitles: ArrayList<String>) : FragmentPagerAdapter(fm) {

    /**
     * Returns the stored instance rather than creating a new one.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * mTitles needs at least as many entries as mFragmentList, because getCount uses only the
     * fragment list's size.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }
}
