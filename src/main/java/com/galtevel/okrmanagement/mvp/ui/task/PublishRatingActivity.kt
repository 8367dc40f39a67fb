/*
 * Screen for choosing a project grade from A to D and publishing it, with a list of earlier rating
 * changes below. initData reads the project id and current grade from the launch bundle,
 * preselects the matching radio button, sets up the list, then asks the injected TaskPresenter for
 * rating history. The title bar's right text sends the checked grade through the presenter.
 * rateTaskResult closes the screen on success, and getRatingHistoryResult fills the list. Grades
 * are integers 1 to 4, both in the bundle and in requests.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.RatingBean
import com.galtevel.okrmanagement.databinding.ActivityPublishRatingBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * 功能:发布评级
 */
class PublishRatingActivity :
    OkrBaseBindingActivity<TaskPresenter, ActivityPublishRatingBinding>(),
    TaskContract.View {

    /**
     * Both values come from the launch bundle. They stay 0 when bundle "b" is absent, and a grade
     * of 0 preselects A.
     */
    var mProjectId: Long = 0L
    var mCurrentRating: Int = 0
    /**
     * Created in initRlv, which initData runs before requesting history, so the adapter exists
     * when the history result arrives.
     */
    var mPublishRatingAdapter: PublishRatingAdapter? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger injection supplies mPresenter. Every presenter call below is a safe call and does
        // nothing if mPresenter is null.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "项目评级"
        rightTv.text = "发布评级"
        rightTv.visibility = View.VISIBLE
        rightTv.setOnClickListener { publishRating() }
        // Reads the same keys that startActivity writes. The bundle is fetched again for each key.
        if (intent != null && intent.getBundleExtra("b") != null) {
            mProjectId = intent.getBundleExtra("b")!!.getLong("taskId", 0)
            mCurrentRating = intent.getBundleExtra("b")!!.getInt("currentRating", 0)
        }
        initRlv()
        requestRatingHistory()
    }

    private fun initRlv() {
        // Maps the stored grade to a radio button. 2, 3 and 4 select B, C and D, and any other
        // value, including 0 and 1, selects A, so one button is always checked on entry.
        when (mCurrentRating) {
            2 -> mViewBinding.rbGradeB.isChecked = true
            3 -> mViewBinding.rbGradeC.isChecked = true
            4 -> mViewBinding.rbGradeD.isChecked = true
            else -> mViewBinding.rbGradeA.isChecked = true

        }
        mViewBinding.rlvRatingList.layoutManager = LinearLayoutManager(mContext)
        mPublishRatingAdapter = PublishRatingAdapter(ArrayList())
        mPublishRatingAdapter?.bindToRecyclerView(mViewBinding.rlvRatingList)
        // The adapter shows this view while its data list is empty, for example before history
        // arrives or when none exists.
        val emptyView:View = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        mPublishRatingAdapter?.setEmptyView(emptyView)

    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPublishRatingBinding {
        return ActivityPublishRatingBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_rating
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
    }


    companion object {
        /**
         * Launch helper. projectId is stored under the key taskId, which initData reads back into
         * mProjectId.
         */
        fun startActivity(act: Activity, projectId: Long,currentRating : Int) {
            val bundle = Bundle()
            bundle.putLong("taskId", projectId)
            bundle.putInt("currentRating", currentRating)
            SysUtils.startActivity(act, PublishRatingActivity::class.java, bundle)
        }
    }

    private fun publishRating() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["taskId"] = mProjectId
        // Reverses initRlv's mapping, so A to D become 1 to 4. If no button were checked, the
        // request would carry only taskId.
        when (mViewBinding.rgGrade.checkedRadioButtonId) {
            R.id.rbGradeA -> {
                map["rating"] = 1
            }
            R.id.rbGradeB -> {
                map["rating"] = 2
            }
            R.id.rbGradeC -> {
                map["rating"] = 3
            }
            R.id.rbGradeD -> {
                map["rating"] = 4
            }
        }
        mPresenter?.rateTask(map)
    }

    /**
     * 功能：获取评级历史
     */
    private fun requestRatingHistory() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["taskId"] = mProjectId
        // page and pageSize are sent as they stand. This screen requests history only once, from
        // initData.
        map["page"] = page
        map["pageSize"] = pageSize
        mPresenter?.getRatingHistory(map)
    }

    override fun rateTaskResult(bean: BaseBean<*>) {
        super.rateTaskResult(bean)
        if (bean.isSuccess){
            // Posts events with codes 105 and 73 on the default EventBus, then closes the screen.
            // On failure the screen stays open and shows a toast.
            EventBus.getDefault().post(CommonEvent<Any>(105))
            EventBus.getDefault().post(CommonEvent<Any>(73))
            finish()
        } else {
            ToastUtils.showMsg("发布失败")
        }
    }

    override fun getRatingHistoryResult(beanList: ListBean<RatingBean>?) {
        super.getRatingHistoryResult(beanList)
        // A null result leaves the current list untouched. Otherwise the returned list replaces
        // any earlier rows.
        if (beanList != null) {
            mPublishRatingAdapter?.setNewData(beanList.list)
        }
    }
}
