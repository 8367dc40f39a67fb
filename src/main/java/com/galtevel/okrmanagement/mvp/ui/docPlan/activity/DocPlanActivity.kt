/*
 * Hosts three plan pages in a pager with tabs, created once with the activity in tab order. The
 * filter button calls setData on the page on show, a needAdd start asks the mine page for its
 * templates after layout, and the unread-share badge is fetched through the presenter with
 * onlyPlan set, at start and on each event 276, and shown in getUnreadDocsRes.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.constant.PageConstant
import com.galtevel.okrmanagement.databinding.ActivityDocPlanBinding
import com.galtevel.okrmanagement.di.component.DaggerDocPlanComponent
import com.galtevel.okrmanagement.di.module.DocPlanModule
import com.galtevel.okrmanagement.mvp.contract.DocPlanContract
import com.galtevel.okrmanagement.mvp.presenter.DocPlanPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanMineFragment
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanModelFragment
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanShareFragment
import com.galtevel.okrmanagement.utils.TabLayoutUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 计划：我的、共享、模板三页。Extras in bundle "b": "keyShowTabName" opens that tab, "needAdd"
 * opens the template sheet for a new plan. The badge counts unread shared plans.
 */
class DocPlanActivity : OkrBaseBindingActivity<DocPlanPresenter, ActivityDocPlanBinding>(), DocPlanContract.View {

    private val tabTitles = arrayOf("我的", "共享", "模板")
    /**
     * Kept apart from the list so a needAdd start can call requestModels on it.
     */
    private val mineFragment = DocPlanMineFragment.newInstance()
    /**
     * Order must match tabTitles: mine, shared, templates.
     */
    private val fragments = arrayListOf<BaseFragment<*>>(mineFragment, DocPlanShareFragment.newInstance(), DocPlanModelFragment.newInstance())

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocPlanComponent
            .builder()
            .appComponent(appComponent)
            .docPlanModule(DocPlanModule(this))
            .build()
            .inject(this)
    }

    /**
     * No layout id: createViewBinding inflates the content and attaches it to the given parent.
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun createViewBinding(parent: ViewGroup?): ActivityDocPlanBinding {
        return ActivityDocPlanBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "计划"
        // The filter drawer of the page on show.
        oneRightImg.setImageResource(R.drawable.query_color_theme)
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setOnClickListener {
            val position = mViewBinding.viewPager.currentItem
            fragments[position].setData(position)
        }

        mViewBinding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, fragments, tabTitles)
        // The limit equals the page count, so all three pages stay alive across tab changes.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        TabLayoutUtils.setSelectTextStatus(this, mViewBinding.tabLayout, tabTitles)

        val bundle = intent.getBundleExtra("b")
        // -1 when the bundle or name is missing or unknown, and 0 is the page already shown, so
        // only 1 or 2 moves the pager; "模板" gives 2.
        val showTab = tabTitles.indexOf(bundle?.getString(PageConstant.KEY_SHOW_TAB_NAME))
        if (showTab > 0) {
            mViewBinding.viewPager.currentItem = showTab
        }
        if (bundle?.getBoolean("needAdd") == true) {
            // The pages are created on the pager's first layout.
            mViewBinding.viewPager.post {
                // Skipped when the page has no view yet.
                if (mineFragment.view != null) {
                    mineFragment.requestModels()
                }
            }
        }
        requestUnreadShareDocs()
    }

    private fun requestUnreadShareDocs() {
        // onlyPlan "true" limits the unread count to plans; the document screen sends the same
        // request with no parameters.
        mPresenter?.requestUnreadShareDocs(hashMapOf("onlyPlan" to "true"))
    }

    override fun getUnreadDocsRes(res: BaseBean<Long>) {
        // Failure or null data counts as 0, which hides the badge; any positive count is shown as
        // its number.
        val count = if (res.isSuccess) res.data ?: 0L else 0L
        mViewBinding.tvRead.visibility = if (count > 0) View.VISIBLE else View.GONE
        mViewBinding.tvRead.text = count.toString()
    }

    /**
     * 276: the shared list was reloaded, so the unread count may have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeResult(event: CommonEvent<Any>) {
        if (event.eventCode == 276) {
            requestUnreadShareDocs()
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
