/*
 * Builds both template fragments once with the adapter and hands back the same instances for each
 * position; titles come from DocTypeEnum's typeName in the same order.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum

/**
 * The two template pages: system templates first, then my templates.
 */
class ModelDocPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments: List<Fragment> = listOf(ModelDocSysFragment.newInstance(), ModelDocMineFragment.newInstance())

    private val titles = listOf(DocTypeEnum.TYPE_SYS_MODULE.typeName, DocTypeEnum.TYPE_MY_MODULE.typeName)

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The count follows the fragment list, so titles must keep the same length for getPageTitle.
     */
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
