/*
 * Shows one make-up clock-in request, identified by the "renewId" extra, and lets the viewer pass
 * or reject it. initData wires the buttons and clears the fields. When an id is present it asks
 * the presenter for the request's detail. The presenter answers through renewDetailRes, which
 * fills the approval-progress adapter and then the fields and status views through setRenewData
 * and setStatus. Agree or reject builds a map from mRenewId and the opinion text for
 * dealRenewApply, and dealRenewApplyRes shows a toast and, on success, posts an EventBus event and
 * closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.RenewDetailBean
import com.galtevel.okrmanagement.databinding.ActivityPatchClockApplyBinding
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImagePreViewUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * Description:补卡审批
 */
class PatchClockApprovalActivity : OkrBaseBindingActivity<WorkCheckPresenter, ActivityPatchClockApplyBinding>(), WorkCheckContract.View {

    private var mApprovalTime = System.currentTimeMillis()
    /**
     * Starts empty and is bound to the RecyclerView once in initDefaultData; each detail response
     * replaces its data through setNewData.
     */
    private var mApprovalAdapter = PatchApprovalAdapter(arrayListOf())//审批进度
    private var mUserId = ""//补卡申请人员id
    /**
     * Read once from the intent in initData; the detail request and the decision request both send
     * it as "id".
     */
    private var mRenewId = ""//补卡编号id

    /**
     * Injection supplies mPresenter, which both request methods call through a safe call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkCheckComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        titleTv.text = "补卡信息"

        if (intent != null) {
            mRenewId = intent.getStringExtra("renewId")
        }

        mViewBinding.tvHistory.setOnClickListener {
            // Opens the history list, passing false and the current time.
            PatchClockApprovalListActivity.startActivity(mContext, false, System.currentTimeMillis())
        }

        //同意
        mViewBinding.tvAgree.setOnClickListener {
            requestDealRenewApply(true)
        }

        //拒绝
        mViewBinding.tvReject.setOnClickListener {
            requestDealRenewApply(false)
        }

        // Runs before the detail request, so the fields show blank until the response arrives and
        // the adapter is already attached when setNewData is called.
        initDefaultData()

        // A blank id such as "  " also skips the request, leaving the cleared defaults on screen.
        if (!mRenewId.isNullOrBlank()) {
            //请求补卡信息
            requestRenewDetail()
        }
    }

    private fun initDefaultData() {

        mViewBinding.tvApprovalNumber.text = ""
        mViewBinding.tvDept.text = ""
        mViewBinding.tvPatchShift.text = ""
        mViewBinding.tvPatchTime.text = ""
        mViewBinding.tvPatchReason.text = ""

        mApprovalAdapter.bindToRecyclerView(mViewBinding.rlvApprovalProgress)

        //默认显示审批状态标识
        mViewBinding.ivApprovalStatus.visibility = View.VISIBLE
    }

    /**
     * 补卡信息
     */
    private fun setRenewData(bean: RenewDetailBean) {
        mViewBinding.userHeaderView.setUserHead(bean.userId ?: "", bean.userName ?: "")
        mViewBinding.tvUserName.text = bean.userName ?: ""
        mViewBinding.tvApprovalNumber.text = DataUtils.checkString(bean.renewNo)
        mViewBinding.tvDept.text = DataUtils.checkString(bean.deptName)
        mViewBinding.tvPatchShift.text = DataUtils.checkString(bean.renewInfo)
        // newTime is formatted down to the minute.
        mViewBinding.tvPatchTime.text = TimeUtils.long2String(bean.newTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMM)

        //补卡理由
        mViewBinding.tvPatchReason.text = DataUtils.checkString(bean.reason)

        //审批意见，已通过且无意见时显示默认文字
        mViewBinding.etApprovalReason.setText(bean.checkRemark ?: "")
        // Only state 1 gets the fallback text; a rejected request with a blank remark keeps an
        // empty field.
        if (bean.checkRemark.isNullOrBlank() && bean.checkState == 1) {
            mViewBinding.etApprovalReason.setText("暂无意见")
        }

        // 有附件时显示补卡附件
        if (!bean.image.isNullOrBlank()) {
            mViewBinding.groupPatchImg.visibility = View.VISIBLE
            // The same URL is built again for the preview list below.
            ImageUtil.loadImage(mViewBinding.ivPatchImg, ImageUtil.generateNetImgUrl("", bean.image))

            mViewBinding.ivPatchImg.setOnClickListener {

                // Preview opens a one-element list at index 0, with the tapped view passed as the
                // source.
                ImagePreViewUtils.GoPreView(mActivity,

                        arrayListOf(ImageUtil.generateNetImgUrl("", bean.image)),

                        0, it)
            }
        } else {
            mViewBinding.groupPatchImg.visibility = View.GONE
        }

        // Called last so its visibility and enabled changes are applied after the fields are
        // filled.
        setStatus(bean.checkState, bean.isCanCheck)
    }

    /**
     * 设置补卡状态，审批状态标识
     */
    private fun setStatus(status: Int, canCheck: Boolean) {
        // The opinion group is shown by default; only state 0 without check permission hides it.
        mViewBinding.groupReason.visibility = View.VISIBLE
        when (status) {
            0 -> {
                //隐藏已审批标识
                mViewBinding.ivApprovalStatus.visibility = View.GONE
                // isCanCheck decides whether the current viewer may act on a pending (state 0)
                // request.
                if (canCheck) {
                    //如果是审批人，显示通过、拒绝按钮
                    mViewBinding.tvReject.visibility = View.VISIBLE
                    mViewBinding.tvAgree.visibility = View.VISIBLE
                } else {
                    //如果不是审批人，隐藏通过、拒绝按钮和审批意见
                    mViewBinding.tvReject.visibility = View.GONE
                    mViewBinding.tvAgree.visibility = View.GONE
                    mViewBinding.groupReason.visibility = View.GONE
                }
            }

            1 -> {
                // 1-通过
                //显示已通过标识
                mViewBinding.ivApprovalStatus.visibility = View.VISIBLE
                mViewBinding.ivApprovalStatus.setImageResource(R.drawable.approved_yes)
                //隐藏通过、拒绝按钮
                mViewBinding.tvReject.visibility = View.GONE
                mViewBinding.tvAgree.visibility = View.GONE

                // 设置审批理由不可修改
                mViewBinding.etApprovalReason.isEnabled = false
            }

            2 -> {
                // 2-拒绝
                //显示已拒绝标识
                mViewBinding.ivApprovalStatus.visibility = View.VISIBLE
                mViewBinding.ivApprovalStatus.setImageResource(R.drawable.approved_no)
                //隐藏通过、拒绝按钮
                mViewBinding.tvReject.visibility = View.GONE
                mViewBinding.tvAgree.visibility = View.GONE

                // 设置审批理由不可修改
                mViewBinding.etApprovalReason.isEnabled = false
            }
            else -> {
            }
        }
    }

    /**
     * 补卡详情
     */
    private fun requestRenewDetail() {
        val map = mutableMapOf<String, Any>()
        map["id"] = mRenewId
        // With a null presenter no request is sent and renewDetailRes is never called.
        mPresenter?.renewDetail(map)
    }

    /**
     * 补卡审批
     */
    private fun requestDealRenewApply(pass: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["id"] = mRenewId
        map["pass"] = pass
        // Only rejection requires an opinion: reject with "  " shows a toast and returns without a
        // request, while agree with an empty field still sends an empty checkRemark.
        if (!pass) {
            if (mViewBinding.etApprovalReason.text.isNullOrBlank()) {
                ToastUtils.showMsg("请输入审批意见")
                return
            }
        }
        //审批理由
        map["checkRemark"] = mViewBinding.etApprovalReason.text.toString().trim()
        mPresenter?.dealRenewApply(map)
    }

    override fun renewDetailRes(bean: BaseBean<RenewDetailBean>?) {
        super.renewDetailRes(bean)
        // A null bean or null data leaves the screen in its default state.
        bean?.data?.let {
            //审批流程
            mApprovalAdapter.setNewData(it.flowList)

            //补卡信息
            setRenewData(it)
        }
    }

    override fun dealRenewApplyRes(bean: BaseBean<*>?) {
        super.dealRenewApplyRes(bean)
        bean?.let {
            // On failure the screen stays open with the buttons unchanged, so the user can try
            // again.
            if (it.isSuccess) {
                ToastUtils.showMsg(it.message, "审批成功")
                // Posted before the screen closes, so subscribers that handle code 35 receive the
                // event when a decision succeeds.
                EventBus.getDefault().post(CommonEvent<Any>(35))
                onBackPressed()
            } else {
                ToastUtils.showMsg(it.message, "审批失败")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_patch_clock_apply
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPatchClockApplyBinding {
        // Inflates the binding and attaches it to the given parent.
        return ActivityPatchClockApplyBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    companion object {
        /**
         * The extra key must match the "renewId" key read in initData.
         */
        fun startActivity(context: Context, renewId: String) {
            val intent = Intent(context, PatchClockApprovalActivity::class.java)
            intent.putExtra("renewId", renewId)
            ArmsUtils.startActivity(intent)
        }
    }

}
