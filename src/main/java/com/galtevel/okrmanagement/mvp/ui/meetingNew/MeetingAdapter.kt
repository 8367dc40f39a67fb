/*
 * Supplies ViewPager2 pages from a caller-given fragment list: the page count is the list size,
 * and position n yields the fragment at index n.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MeetingAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    val fragmentList: List<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Positions outside the list's bounds throw from the list lookup.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
