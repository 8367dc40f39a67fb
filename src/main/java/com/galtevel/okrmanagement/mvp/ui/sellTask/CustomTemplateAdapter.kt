/*
 * Serves a ViewPager2 the given SellTaskCustomFieldFragment instances, one page per list entry,
 * returning the stored instance for each position instead of creating a new one.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomTemplateAdapter(activity: FragmentActivity,var fragments:MutableList<SellTaskCustomFieldFragment>):
FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
