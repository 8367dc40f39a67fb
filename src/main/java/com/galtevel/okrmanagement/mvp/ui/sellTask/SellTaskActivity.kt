/*
 * Builds the task-dispatch screen from three custom-field fragments held in one adapter. The
 * adapter is first shown in a guide ViewPager2 with a gallery effect. When the control layout's
 * listener fires, it moves to the content ViewPager2 and editing is enabled. Selecting pages in
 * the content pager shows a Snackbar tip. Back press asks the fragment at the content pager's
 * current index whether its data changed, and if so shows a dialog before leaving.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.databinding.ActivitySellTaskBinding
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.youth.banner.transformer.ScaleInTransformer

/**
 * @Description 销售任务
 *
 */
class SellTaskActivity : OkrBaseBindingActivity<IPresenter, ActivitySellTaskBinding>() {

    /**
     * Set in initData and read by enterGuide, exitGuide and onBackPressed. Using it before
     * initData throws UninitializedPropertyAccessException.
     */
    lateinit var mTemplateAdapter: CustomTemplateAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sell_task
    }

    /**
     * enterGuide must run after the adapter is assigned, because it attaches mTemplateAdapter to
     * the guide pager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        val customFragment1 = SellTaskCustomFieldFragment.newInstance(null)
        val customFragment2 = SellTaskCustomFieldFragment.newInstance(null)
        val customFragment3 = SellTaskCustomFieldFragment.newInstance(null)
        mTemplateAdapter = CustomTemplateAdapter(
            this,
            mutableListOf(customFragment1, customFragment2, customFragment3)
        )


        enterGuide()

    }

    private fun enterGuide() {

        // 引导页，加载 mTemplateAdapter
        mViewBinding.viewPagerGuide.apply {
            adapter = mTemplateAdapter
        }

        // 均为画廊效果
        mViewBinding.viewPagerGuide.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(ScaleInTransformer())
            addTransformer(MarginPageTransformer(ConvertUtils.dp2px(16f)))
        })

        // Keeping one page attached on each side lets the neighbouring pages be laid out, so they
        // show in the padded edges.
        mViewBinding.viewPagerGuide.offscreenPageLimit = 1

        // 内容左右部分可见
        val recyclerView = mViewBinding.viewPagerGuide.getChildAt(0)
        // ViewPager2's first child is its internal RecyclerView. A 60dp padding on each side with
        // clipToPadding off leaves parts of the neighbour pages visible.
        if (recyclerView != null && recyclerView is RecyclerView) {
            recyclerView.apply {
                setPadding(
                    ConvertUtils.dp2px(60f), 0, ConvertUtils.dp2px(60f), 0
                );
                clipToPadding = false;
            }
        }

        // With three fragments, 3 > 2, so the guide opens on index 1, the middle page, which has a
        // neighbour on both sides.
        if (mTemplateAdapter.fragments.size > 2) {
            mViewBinding.viewPagerGuide.setCurrentItem(1)
        }

        mViewBinding.controlLayout.setListener {
            exitGuide()

        }
    }

    /**
     * The guide pager's adapter is cleared before the same adapter is set on the content pager, so
     * one adapter is never attached to both pagers.
     */
    private fun exitGuide() {

        mViewBinding.groupContent.visibility = View.VISIBLE
        mViewBinding.viewPagerGuide.visibility = View.GONE
        mViewBinding.viewPagerGuide.adapter = null
        mViewBinding.controlLayout.visibility = View.GONE

        mTemplateAdapter.fragments.forEach {
            // Fragments become editable only after the guide is left.
            it.mEditEnable = true
        }

        mViewBinding.viewPager.adapter = mTemplateAdapter
        // The callback is registered only here, so tips appear only for content pager selections.
        mViewBinding.viewPager.registerOnPageChangeCallback(mPageCallBacks)
    }

    private val mPageCallBacks: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The same tip is shown, with long duration, on every page selection.
                Snackbar.make(mViewBinding.root, "任务达成率较低的责任人，请考虑将任务进一步细化、分解到具体日常动作", BaseTransientBottomBar.LENGTH_LONG)
                    .show()
            }
        }

    fun initTitle() {
        titleTv.text = "派发任务"
        titleView.setBackgroundResource(R.drawable.shape_titleview_bg_radius)
        rightTv.visibility = View.VISIBLE
        rightTv.text = "历史派发"
        leftTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.unfinished_red, 0, 0, 0)
        // The right title text opens the history task list.
        rightTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                TaskListActivity.startActivity(mContext, false)
            }
        })
    }

    companion object {
        fun startActivity(context: Context) {
            // A context that is not an Activity makes this cast throw ClassCastException.
            SysUtils.startActivity(context as Activity, SellTaskActivity::class.java)
        }
    }

    protected override fun createViewBinding(parent: ViewGroup?): ActivitySellTaskBinding {
        // The inflated view is attached to the given parent because attachToRoot is true.
        return ActivitySellTaskBinding.inflate(layoutInflater, parent, true)
    }


    override fun onBackPressed() {
        // The fragment is indexed by the content pager's current item, so this depends on
        // exitGuide having set that pager's adapter. Whichever dialog button is pressed, the
        // default back handling then runs.
        if (mTemplateAdapter.fragments[mViewBinding.viewPager.currentItem].dataHasChanged()) {
            DialogUtil.showChooseDialog(
                mContext,
                "",
                "内容已发生变更，是否保存？",
                View.OnClickListener {
                    super.onBackPressed()

                },
                View.OnClickListener {
                    super.onBackPressed()
                }
            )

        } else {
            // Unchanged data leaves at once, with no dialog.
            super.onBackPressed()
        }
    }

}
