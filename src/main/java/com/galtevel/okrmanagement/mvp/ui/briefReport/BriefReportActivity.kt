/*
 * Hosts the brief report screen with two fragments in flContent: a list page shown by default and
 * a statistics page. The bottom RadioGroup switches between them. The title bar's right icons
 * either open the list fragment's popup, in one of two modes, or start the common search screen
 * for the BRIEF_REPORT module. All three icons are hidden on the statistics tab. Both fragments
 * are created once in initData and swapped through switchFragment, with mCurrentFragment seeded so
 * the first switch knows which fragment is showing.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityBriefReportBinding
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity

//简报
class BriefReportActivity : OkrBaseBindingActivity<IPresenter, ActivityBriefReportBinding>() {
    /**
     * This stays null until initData runs; the title-bar handlers use safe calls, so a tap before
     * then does nothing.
     */
    var mBriefReportListFragment: BriefReportListFragment? = null
    var mBriefReportCountFragment: BriefReportCountFragment? = null
    /**
     * Supplies flContent as the container id for the fragments that are added and switched.
     */
    override fun getFragmentContentId(): Int {
        return R.id.flContent
    }

    override fun initData(savedInstanceState: Bundle?) {
        baseBinding.titleView.titleTv.text = "简报"
        baseBinding.titleView.oneRightImg.setImageResource(R.drawable.tianjia_xian)
        // The add icon opens the list fragment's popup anchored to the title view with false; the
        // query icon below passes true instead.
        baseBinding.titleView.oneRightImg.setOnClickListener({
            mBriefReportListFragment?.showPopup(baseBinding.titleView.titleView, false)
        })
        (baseBinding.titleView.twoRightImg.layoutParams as LinearLayout.LayoutParams).width = ConvertUtils.dp2px(20F)
        (baseBinding.titleView.twoRightImg.layoutParams as LinearLayout.LayoutParams).height = ConvertUtils.dp2px(20F)
        // Before its image is set, this icon is resized to 20dp square by editing its LinearLayout
        // params in place.
        baseBinding.titleView.twoRightImg.setImageResource(R.drawable.query_color_theme)
        baseBinding.titleView.twoRightImg.setOnClickListener({
            mBriefReportListFragment?.showPopup(baseBinding.titleView.titleView, true)
        })
        baseBinding.titleView.threeRightImg.visibility = View.VISIBLE
        baseBinding.titleView.threeRightImg.setImageResource(R.drawable.search_blue)
        baseBinding.titleView.threeRightImg.setOnClickListener({
            // mActivity may be null, so the search screen is started only when it is set.
            mActivity?.let { CommonSearchActivity.startActivity(it, EnumConstant.ModuleEnum.BRIEF_REPORT.type) }
        })
        mBriefReportListFragment = BriefReportListFragment.getInstance()
        // mCurrentFragment must already point at the list fragment, matching the one added just
        // below, so the first tab switch hides the right fragment.
        mCurrentFragment = mBriefReportListFragment
        mBriefReportCountFragment = BriefReportCountFragment.getInstance()
        addFragment(mBriefReportListFragment)//默认：简报列表页
        mViewBinding.rgBottom.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Each tab either restores or hides all three icons and resets the title, so the
                // title bar always matches the visible fragment.
                when (checkedId) {
                    R.id.rbBriefReport -> {
                        baseBinding.titleView.oneRightImg.visibility = View.VISIBLE
                        baseBinding.titleView.twoRightImg.visibility = View.VISIBLE
                        baseBinding.titleView.threeRightImg.visibility = View.VISIBLE
                        baseBinding.titleView.titleTv.text = "简报"
                        switchFragment(mBriefReportListFragment)
                    }
                    R.id.rbCount -> {
                        baseBinding.titleView.oneRightImg.visibility = View.GONE
                        baseBinding.titleView.twoRightImg.visibility = View.GONE
                        baseBinding.titleView.threeRightImg.visibility = View.GONE
                        baseBinding.titleView.titleTv.text = "统计"
                        switchFragment(mBriefReportCountFragment)
                    }
                }
            }
        })
    }

    /**
     * This hides the bottom tab bar; nothing in this class shows it again.
     */
    fun hideBottom() {
        mViewBinding.rgBottom?.visibility = View.GONE
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_brief_report
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityBriefReportBinding {
        // attachToParent is true, so the inflated root is added to parent immediately.
        return ActivityBriefReportBinding.inflate(layoutInflater, parent, true)
    }

}
