/*
 * Creates or edits a PBC record made of two weighted lists, KPI items and priority-work items, and
 * saves it through the presenter. initData reads the record id. A nonzero id loads the record and
 * fills both adapters. Zero checks whether the chosen year already has a record and lets the user
 * pick the year. Items are added or edited in PbcAddKeyTargetActivity, and the results come back
 * through EventBus codes 203 and 204, where key 0 carries a KPI item and key 1 a priority item.
 * Saving sends both lists, the timestamp and a draft flag, and on success posts event 206 and
 * closes.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcKpiBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.bean.PbcPriorityBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityAddPbcBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcComponent
import com.galtevel.okrmanagement.di.module.PbcModule
import com.galtevel.okrmanagement.mvp.contract.PbcContract
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.vincent.filepicker.DividerListItemDecoration

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**.
 *  PBC新增编辑页
 */
class PbcAddActivity : OkrBaseBindingActivity<PbcPresenter, ActivityAddPbcBinding>(), PbcContract.View {

    /** Kpi适配器 */
    var kpiAdapter: PbcKpiAdapter? = null

    /** 重点工作适配器 */
    var priorityAdapter:PbcPriorityAdapter? = null

    /**
     * Id of the record being edited, where 0 means a new one; it decides the title, whether the
     * detail is loaded, and whether marketingId is sent on save.
     */
    var mPbcId:Long = 0L

    /** 选中的年月份 */
    var mSelectDate = System.currentTimeMillis()
    
    companion object{
        // Passing 0 opens the screen in create mode; initData reads this id back from the bundle
        // extra "b", so the key "pbcId" must match on both sides.
        fun startActivity(activity: Activity, pbcId:Long){
            val bundle = Bundle()
            bundle.putLong("pbcId", pbcId)
            SysUtils.startActivity(activity, PbcAddActivity::class.java, bundle)
        }
    }

    /**
     * Builds the Dagger component with a PbcModule bound to this view and injects the presenter
     * used by every request method below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPbcComponent
                .builder()
                .appComponent(appComponent)
                .pbcModule(PbcModule(this))
                .build()
                .inject(this)
    }

    /**
     * @Description: PBC编辑页是否可编辑
     * @return
     */
    fun editEnable() = true

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_pbc;
    }

    override fun initData(savedInstanceState: Bundle?) {

        titleTv.text = "新增PBC"

        // The draft button saves with isDraft true, which skips verifyData.
        rightTv.text = "存草稿"
        rightTv.visibility = View.VISIBLE
        rightTv.setOnClickListener {
            requestSaveSalePBC(true)
        }

        // A missing intent, bundle or key all fall back to 0L, i.e. create mode.
        mPbcId = intent?.run {
            getBundleExtra("b")?.getLong("pbcId", 0L)
        }?: 0L
        if(mPbcId!=0L){
            titleTv.text = "编辑PBC"
        }

        // Adapters must exist before requestPbcDetail, because getPBCDetailResult fills them
        // through safe calls that would do nothing while they are null.
        initRlv()

        if(mPbcId!=0L){
            requestPbcDetail()
        }else {
            // Only a new record checks for an existing one and gets the year picker; when editing,
            // the year comes from the loaded record and the date view has no click listener.
            requestJudgeHavePbc()
            mViewBinding.tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.gengduo,0)
            mViewBinding.tvSelectDate.setOnClickListener { v ->
                showTimePickerView(mSelectDate, v)
            }
        }



        mViewBinding.tvSubmit.setOnClickListener {
            requestSaveSalePBC(false)
        }

        // Shows the current year until a detail result or a picker selection replaces mSelectDate.
        mViewBinding.tvSelectDate.setText(TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY))

    }

    /**
     * @Description: 初始化kpi、重点工作列表
     * @return
     */
    fun initRlv() {

        mViewBinding.rlvPbcKpi.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvPbcKpi.addItemDecoration(DividerListItemDecoration(mContext, OrientationHelper.VERTICAL, R.drawable.rlv_divider_space))
        kpiAdapter = PbcKpiAdapter(arrayListOf())
        kpiAdapter?.bindToRecyclerView(mViewBinding.rlvPbcKpi)
        kpiAdapter?.editEnable = editEnable()
        if(editEnable()){
            // Opens the add screen with type 0 and the current weight sum, with null weights
            // counted as 0; for example, KPIs weighted 40 and 30 pass 70.0.
            kpiAdapter?.addFooterView(generateFooterView("+添加KPI指标"){
                PbcAddKeyTargetActivity.startActivity(mActivity as Activity, 0,
                        kpiAdapter!!.data.sumOf { it.weight ?: 0.0 })
            })
        }

        kpiAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvDelete -> {
                    // The item is removed only after confirmation, using the position captured
                    // when the button was clicked.
                    DialogUtil.showChooseDialog(mContext, "", "确认删除该KPI？", {
                        kpiAdapter?.remove(position)
                    }, {})
                }
                R.id.tvEdit -> {
                    // Passes the item, its position and the sum of the other items' weights; with
                    // weights 40, 30, 30 and position 1 edited, that is 100 − 30 = 70.0. The
                    // position returns in event 204 under keyEditPosition.
                    PbcAddKeyTargetActivity.startActivity(mActivity as Activity,0,
                        true, position, kpiAdapter!!.getItem(position)!! as Serializable,
                        kpiAdapter!!.data.sumOf { it.weight ?: 0.0 } - (kpiAdapter!!.getItem(position)!!.weight ?: 0.0))
                }
            }
        }

        mViewBinding.rlvPbcPriority.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvPbcPriority.addItemDecoration(DividerListItemDecoration(mContext, OrientationHelper.VERTICAL, R.drawable.rlv_divider_space))
        priorityAdapter = PbcPriorityAdapter(arrayListOf())
        priorityAdapter?.bindToRecyclerView(mViewBinding.rlvPbcPriority)
        priorityAdapter?.editEnable = editEnable()
        if(editEnable()){
            priorityAdapter?.addFooterView(generateFooterView("+添加重点工作"){
                PbcAddKeyTargetActivity.startActivity(mActivity as Activity, 1,
                        priorityAdapter!!.data.sumOf { it.weight  ?: 0.0 })
            })
        }

        priorityAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvSubTask -> {
                    // The sub-task screen receives the priority item, its position and the edit
                    // flag.
                    PbcSubTaskListActivity.startActivity(mActivity as Activity, priorityAdapter?.getItem(position), position, editEnable())
                }
                R.id.tvDelete -> {
                    DialogUtil.showMessageDialog(mContext, "", "确认删除该重点工作及子项目(任务)？", object :
                        DialogUtil.OnConfirmClickListener {
                        override fun onConfirmClick(value: String) {
                            priorityAdapter?.remove(position)
                        }
                    })
                }
                R.id.tvEdit -> {
                    PbcAddKeyTargetActivity.startActivity(mActivity as Activity,1,
                        true, position, priorityAdapter!!.getItem(position)!! as Serializable,
                        priorityAdapter!!.data.sumOf { it.weight ?: 0.0 } - (priorityAdapter!!.getItem(position)!!.weight ?: 0.0))
                }
            }
        }

    }

    private fun generateFooterView(title: String, operation: () -> Unit): View {
        // Inflated with no parent, so the footer layout's root must be an RTextView or this cast
        // throws.
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_pbc_new, null) as RTextView
        view.text = title
        view.setOnClickListener {
            operation()
        }
        return view
    }

    /**
     * @Description: 保存PBC
     * @return
     */
    private fun requestSaveSalePBC(isDraft:Boolean){
        // Drafts bypass verifyData entirely, so a draft may hold empty lists or weights that do
        // not total 100.
        if(isDraft || verifyData()) {
            val params = mutableMapOf<String, Any>()
            if (mPbcId != 0L) {
                params["marketingId"] = mPbcId
            }
            params["isDraft"] = isDraft
            // The adapters' own data lists are placed in the map as they are.
            kpiAdapter?.data?.run {
                params["pbcKpiList"] = this
            }
            priorityAdapter?.data?.run {
                params["pbcTaskList"] = this
            }
            // Sends the full selected timestamp, not just the year.
            params["time"] = mSelectDate
            mPresenter?.saveSalePBC(params)
        }
    }

    /**.
     * 判断某年是否已有PBC
     */
    private fun requestJudgeHavePbc(){
        val params = mutableMapOf<String, Any>()
        // The answer only shows a toast in judgeHavePBCResult; it does not block saving.
        params["time"] = mSelectDate
        mPresenter?.judgeHavePBC(params)
    }

    /**
     * @Description: 能否提交
     * @return
     */
    private fun verifyData(): Boolean{
       // The elvis binds before ==, so a null adapter or null data counts as size 0 and is
       // rejected.
       if(kpiAdapter?.data?.size ?: 0 == 0){
           ToastUtils.showMsg("KPI指标不能为空")
           return false
       }
        // Compared with exact equality, so a sum such as 99.5 or 100.5 is rejected; null weights
        // count as 0.
        if(kpiAdapter!!.data.sumOf { it.weight ?: 0.0} != 100.0){
            ToastUtils.showMsg("KPI指标的权重总值需要等于100%")
            return false
        }
        // Same two checks are repeated for the priority list, after the KPI checks pass.
        if(priorityAdapter?.data?.size ?: 0 == 0){
            ToastUtils.showMsg("重点工作不能为空")
            return false
        }
        if(priorityAdapter!!.data.sumOf { it.weight ?: 0.0} != 100.0){
            ToastUtils.showMsg("重点工作的权重总值需要等于100%")
            return false
        }
        return true
    }

    /**
     *  pbc详情
     */
    private fun requestPbcDetail(){
        val params = mutableMapOf<String, Any>()
        params["marketingId"] = mPbcId
        mPresenter?.getPBCDetail(params)
    }
    /**
     * 判断某年是否已有PBC 返回结果
     */
    override fun judgeHavePBCResult(bean: BaseBean<Boolean>) {
        super.judgeHavePBCResult(bean)
        // True means the selected year already has a PBC; the toast shows that year.
        if(bean.data){
            ToastUtils.showMsg("${TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY)}年已存在PBC")
        }

    }
    /**
     * 保存PBC结果
     */
    override fun saveSalePBCResult(bean: BaseBean<Any>) {
        super.saveSalePBCResult(bean)
        // The screen closes only on success; on failure it stays open with the user's lists
        // intact.
        if(bean.isSuccess){
            ToastUtils.showMsg("提交成功")
            // 206: 刷新PBC列表
            EventBus.getDefault().post(CommonEvent<Any>(206))
            finish()
        }else {
            ToastUtils.showMsg(bean.message, "提交失败")
        }
    }

    /**
     * pbc详情返回结果
     */
    override fun getPBCDetailResult(bean: PbcListBean?) {
        super.getPBCDetailResult(bean)
        // A null bean leaves the current date and lists unchanged.
        bean?.run {
            // The displayed and later saved year is taken from the record's createTime.
            mSelectDate = this.createTime
            mViewBinding.tvSelectDate.setText(TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY))
            // setNewData replaces each list wholesale, discarding anything added before the result
            // arrived.
            kpiAdapter?.setNewData(kpiMList)
            priorityAdapter?.setNewData(pbcTaskList)
        }

    }

    /**
     * Runs on the main thread. eventData must be a HashMap, or the cast throws. The key is 0 for a
     * KPI item and 1 for a priority item, and the type checks route each bean to its matching
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            // 新增关键目标
            203 -> {
                val datas = (event.eventData as HashMap<Any, Any?>)

                // A new KPI item is appended to the end of the list.
                datas.get(0)?.run {
                    if(this is PbcKpiBean) {
                        kpiAdapter?.addData(this)
                    }
                }

                datas.get(1)?.run {
                    if(this is PbcPriorityBean) {
                        priorityAdapter?.addData(this)
                    }
                }
            }
            // 编辑关键目标
            204 -> {
                val datas = (event.eventData as HashMap<Any, Any?>)
                // The key must be present; a missing value makes the Int cast fail.
                val position = datas["keyEditPosition"] as Int
                datas.get(0)?.run {
                    if(this is PbcKpiBean) {
                        // Replaces the item at the edited position in place, keeping list order.
                        kpiAdapter?.setData(position,this)
                    }
                }

                datas.get(1)?.run {
                    if(this is PbcPriorityBean) {
                        priorityAdapter?.setData(position, this)
                    }
                }
            }
        }
    }


    /**选择时间
     * @param specialDate
     * @param clickView
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        // The listener and builder are created once and reused on later clicks.
        if (null == onTimeSelectListener) {
            onTimeSelectListener = object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // Each selection updates mSelectDate and the label, then repeats the
                    // existing-PBC check for the new year.
                    mSelectDate = date.getTime()
                    mViewBinding.tvSelectDate.setText(TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY))

                    requestJudgeHavePbc()

                }
            }
        }

        if (null == builder) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false).setOutSideCancelable(true)
                    .setCancelText(mContext.resources.getString(R.string.cancel))
                    .setSubmitText(mContext.resources.getString(R.string.confirm))
                    .setTitleText(mContext.resources.getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(booleanArrayOf(true, false, false, false, false, false))
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
        }

        // Resets the offsets to zero on every show, overriding the −30 and 30 set when the builder
        // was created.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = Calendar.getInstance()
        // A zero or negative date falls back to the current time.
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.setTimeInMillis(specialDate)
            builder!!.setDate(calendar)
        }

        // A new picker is built from the shared builder on every click and anchored to the clicked
        // view.
        builder!!.build().show(clickView)
    }

    /**时间选择器
     * Builder  设置大小 */
    private var builder: TimePickerView.Builder? = null
    /**时间选择监听*/
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null

    override fun createViewBinding(parent: ViewGroup?): ActivityAddPbcBinding {
        // Inflates the binding attached to the given parent.
        return ActivityAddPbcBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
