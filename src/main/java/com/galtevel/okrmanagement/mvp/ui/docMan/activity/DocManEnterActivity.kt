/*
 * Hosts three document pages in a pager with tabs and keeps two cross-page states: which page is
 * on show, pushed into each fragment's isCurrentShowFm by showingPage, and the unread-share badge,
 * fetched through the presenter at start and on each event 276 and shown in getUnreadDocsRes. The
 * fragments are created once with the activity, in tab order, and the filter button and a needAdd
 * start both act on them directly.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.constant.PageConstant
import com.galtevel.okrmanagement.databinding.ActivityDocManEnterBinding
import com.galtevel.okrmanagement.di.component.DaggerDocManEnterComponent
import com.galtevel.okrmanagement.di.module.DocManEnterModule
import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract
import com.galtevel.okrmanagement.mvp.presenter.DocManEnterPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.MyDocFragment
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.RecycleDocFragment
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ShareDocFragment
import com.galtevel.okrmanagement.utils.TabLayoutUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文档：我的、共享、回收站三页。Extras in bundle "b": "keyShowTabName" opens that tab, "needAdd"
 * opens the new-document sheet of my documents. The badge counts unread shared documents.
 */
class DocManEnterActivity : OkrBaseBindingActivity<DocManEnterPresenter, ActivityDocManEnterBinding>(),
    DocManEnterContract.View {

    private val tabTitles = arrayOf("我的", "共享", "回收站")
    private val myDocFragment = MyDocFragment.newInstance("")
    private val shareDocFragment = ShareDocFragment.newInstance("")
    private val recycleDocFragment = RecycleDocFragment.newInstance()
    /**
     * Order must match tabTitles and the positions showingPage checks: 0 my documents, 1 shared, 2
     * recycle bin.
     */
    private val fragments = arrayListOf<BaseFragment<*>>(myDocFragment, shareDocFragment, recycleDocFragment)

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocManEnterComponent
            .builder()
            .appComponent(appComponent)
            .docManEnterModule(DocManEnterModule(this))
            .build()
            .inject(this)
    }

    /**
     * No layout id: the content comes from createViewBinding, which inflates the binding and
     * attaches it to the given parent.
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun createViewBinding(parent: ViewGroup?): ActivityDocManEnterBinding {
        return ActivityDocManEnterBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "文档"
        // The filter drawer of the page on show.
        oneRightImg.setImageResource(R.drawable.query_color_theme)
        oneRightImg.visibility = View.VISIBLE
        oneRightImg.setOnClickListener {
            val position = mViewBinding.viewPager.currentItem
            // Calls setData on the fragment at the current pager position, passing that position.
            fragments[position].setData(position)
        }

        mViewBinding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, fragments, tabTitles)
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // recreate them.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        // Runs after setupWithViewPager has created the tabs, so there are tabs to style.
        TabLayoutUtils.setSelectTextStatus(this, mViewBinding.tabLayout, tabTitles)
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showingPage(position)
            }
        })

        val bundle = intent.getBundleExtra("b")
        // indexOf gives -1 when the bundle or name is missing or unknown, and the > 0 test also
        // skips 0, the page already shown; for example "回收站" gives 2.
        val showTab = tabTitles.indexOf(bundle?.getString(PageConstant.KEY_SHOW_TAB_NAME))
        if (showTab > 0) {
            mViewBinding.viewPager.currentItem = showTab
        }
        // Called by hand because no page-change callback fires when the pager stays on its first
        // page.
        showingPage(mViewBinding.viewPager.currentItem)
        if (bundle?.getBoolean("needAdd") == true) {
            // The pages are created on the pager's first layout.
            mViewBinding.viewPager.post {
                // Skipped when the page has no view by then.
                if (myDocFragment.view != null) {
                    myDocFragment.performAddCLick()
                }
            }
        }
        requestUnreadShareDocs()
    }

    /**
     * Only the page on show acts on the picker and folder results the pages share.
     */
    private fun showingPage(position: Int) {
        myDocFragment.isCurrentShowFm = position == 0
        shareDocFragment.isCurrentShowFm = position == 1
        recycleDocFragment.isCurrentShowFm = position == 2
    }

    private fun requestUnreadShareDocs() {
        mPresenter?.requestUnreadShareDocs(HashMap())
    }

    override fun getUnreadDocsRes(res: BaseBean<Long>) {
        // A failed answer or null data counts as 0; the badge is hidden at 0 and otherwise shows
        // the number, so 5 shows "5".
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
