/*
 * Shows document templates on tabs. A ViewPager fed by ModelDocPagerAdapter is linked to the
 * TabLayout, and switching tabs moves the pager to the matching page. showIndex keeps the last
 * selected tab position. The view contract's message and navigation callbacks go through
 * ArmsUtils.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.databinding.ActivitySelectDocModelBinding
import com.galtevel.okrmanagement.di.component.DaggerSelectDocModelComponent
import com.galtevel.okrmanagement.di.module.SelectDocModelModule
import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract
import com.galtevel.okrmanagement.mvp.presenter.SelectDocModelPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ModelDocPagerAdapter

class SelectDocModelActivity : OkrBaseBindingActivity<SelectDocModelPresenter, ActivitySelectDocModelBinding>(), SelectDocModelContract.View {

    var pagerAdapter: ModelDocPagerAdapter? = null
    /**
     * Position of the last selected tab; stays 0 until onTabSelected runs.
     */
    var showIndex = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectDocModelComponent
            .builder()
            .appComponent(appComponent)
            .selectDocModelModule(SelectDocModelModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_doc_model
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "选择模板"
        pagerAdapter = ModelDocPagerAdapter(supportFragmentManager)
        mViewBinding.viewPager.setNoScroll(true)
        mViewBinding.viewPager.run {
            adapter = pagerAdapter
            // Keeps up to two pages on each side of the current one alive, so switching among
            // nearby tabs does not recreate their fragments.
            offscreenPageLimit = 2
        }
        // Creates one tab per pager page, titled from the adapter's page titles, and ties tab
        // selection and the current page together.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // A null tab falls back to page 0. The pager is also moved explicitly with a smooth
            // scroll; for example, choosing the second tab sets showIndex to 1 and shows page 1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                showIndex = tab?.position ?: 0
                mViewBinding.viewPager.setCurrentItem(showIndex, true)
            }
        })
    }

    override fun createViewBinding(container: ViewGroup?):ActivitySelectDocModelBinding{
        return ActivitySelectDocModelBinding.inflate(layoutInflater,container, true)
    }

    /**
     * Loading state is not shown on this screen, so both loading callbacks do nothing.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

}
