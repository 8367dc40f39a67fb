/*
 * Full-screen list of a brief-report ranking, either work time or cost, opened through
 * startActivity with the ranking type and its entries. initData reads both back from the intent
 * and sets the title from the type. It then hands the entries to a vertical list using
 * BRWorkTimeRankAdapter and tells the adapter which ranking it shows.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BRRankBean
import com.galtevel.okrmanagement.databinding.ActivityBriefReportRankMoreBinding
import com.galtevel.okrmanagement.utils.SysUtils
import com.vincent.filepicker.DividerListItemDecoration
import java.io.Serializable

class BRRankMoreActivity : OkrBaseBindingActivity<IPresenter, ActivityBriefReportRankMoreBinding>() {

    companion object {
        /**
         * rankBeanList must be Serializable at runtime, such as an ArrayList, or the cast throws;
         * the keys here must match those read in initData.
         */
        fun startActivity(activity: Activity, rankType: Int, rankBeanList: List<BRRankBean>) {
            Bundle().run {
                putInt("rankType", rankType)
                putSerializable("rankBeanList", rankBeanList as Serializable)
                SysUtils.startActivity(activity, BRRankMoreActivity::class.java, this)
            }
        }
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_brief_report_rank_more
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityBriefReportRankMoreBinding {
        return ActivityBriefReportRankMoreBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "更多"
        // Both values are read from the bundle extra named "b". A missing type falls back to 0,
        // the work-time ranking, and any other number shows the cost title.
        val rankType = intent?.getBundleExtra("b")?.getInt("rankType", 0) ?: 0
        if (rankType == 0) {
            titleTv.text = "工作耗时排行"
        } else {
            titleTv.text = "费用排行"
        }
        val rankBeanList =
            intent?.getBundleExtra("b")?.getSerializable("rankBeanList") as MutableList<BRRankBean>
        mViewBinding.rlvFeeRank.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvFeeRank.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        BRWorkTimeRankAdapter(rankBeanList).run {
            bindToRecyclerView(mViewBinding.rlvFeeRank)
            // True only for rankType 0.
            this.isWorkTimeRank = rankType == 0
        }
    }

}
