/*
 * Shows a personal assistant screen that loads one summary from the server and turns it into two
 * summary cards and an expandable list of pending work. initData creates the adapter, wires the
 * title click and then asks the injected presenter for the summary. The presenter answers through
 * smartAssistantResult, which fills the schedule and meeting cards and then rebuilds the list.
 * Each list entry is a SmartItemBean whose first argument is its itemType, and the click listener
 * uses that type to choose which detail screen to open. The adapter field is the state that the
 * request side and the click side share, so it must exist before the result arrives.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.DeliverPushBean
import com.galtevel.okrmanagement.bean.OverWorkBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PushBean
import com.galtevel.okrmanagement.bean.RenewSignBean
import com.galtevel.okrmanagement.bean.SmartAssiantContractBean
import com.galtevel.okrmanagement.bean.SmartAssistantBean
import com.galtevel.okrmanagement.bean.SmartItemBean
import com.galtevel.okrmanagement.bean.SmartItemTitleBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentSmartAssistantBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.main.index.CostDetailActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverGoodsListActivity
import com.galtevel.okrmanagement.mvp.ui.mine.GoodsReceiptActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TemplateNodeDetailActivity
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity
import com.galtevel.okrmanagement.mvp.ui.workCheck.MissSignActivity
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveListActivity
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalListActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the CommonContract.View for CommonPresenter, and the presenter reports the fetched
 * summary back through smartAssistantResult.
 */
class SmartAssistantFragment : OkrBaseBindingFragment<CommonPresenter, FragmentSmartAssistantBinding>(),
    CommonContract.View {
    companion object {
        fun getInstance(arg: Bundle?): SmartAssistantFragment {
            // Stores the given bundle as the fragment arguments unchanged; a null bundle leaves
            // the arguments null.
            return SmartAssistantFragment().apply { arguments = arg }
        }
    }

    /**
     * Stays null until initRlv runs; the click listener dereferences it with !!, while
     * smartAssistantResult uses ?. and silently drops the list if the adapter is still missing.
     */
    private var mSmartItemAdapter: SmartAssistantAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the view, which is how mPresenter gets
        // its instance for requestSmartAssistant.
        DaggerCommonComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter has to exist before the request is sent, because the result callback writes
        // its list into the adapter.
        initRlv()
        initTitleClick()
        requestSmartAssistant()
    }

    private fun initRlv() {
        mSmartItemAdapter = SmartAssistantAdapter(mutableListOf())
        mSmartItemAdapter!!.bindToRecyclerView(mBinding.rlvSmartAssistant)
        // Dispatches on the tapped entry's itemType; type 3 (plan entries) and any unlisted type
        // do nothing. Each branch casts bean.data to a fixed class, so an entry built with a
        // mismatched payload throws ClassCastException on tap.
        mSmartItemAdapter!!.setOnItemClickListener { _, _, i ->
            val bean = mSmartItemAdapter!!.data[i]
            when(bean.itemType){
                // Type 0 entries are group headers; a tap toggles their children open or closed at
                // adapter position i.
                0->{
                    if (bean.isExpanded){
                        mSmartItemAdapter!!.collapse(i)
                    }else{
                        mSmartItemAdapter!!.expand(i)
                    }
                }
                2->{
                    val pbcBean = bean.data as PbcDetailNewBean
                    // Passes zeros and an empty string for the remaining parameters; a null deptId
                    // becomes "".
                    PbcDetailActivity.startActivity(mContext,pbcBean.id,0,0,0,0,"",pbcBean.deptId?:"")
                }
                11->{
                    initPushClick(bean.data as PushBean)
                }
                10->{
                    initPushClick(bean.data as PushBean)
                }
                9->{
                    val deliverPushBean = bean.data as DeliverPushBean
                    // Only type 0 is skipped; a null type still passes this check, because null !=
                    // 0, and is then sent on as 0 by the elvis.
                    if (deliverPushBean.type != 0)
                        DeliverGoodsListActivity.startActivity(mContext,deliverPushBean.type ?: 0)
                }
                8->{
                    val renewSignBean = bean.data as RenewSignBean
                    // Type 0 opens the missed-sign list; any other type opens the patch-clock
                    // list, and its flag is true only for type 2, so type 1 passes false.
                    if (renewSignBean.type == 0){
                        MissSignActivity.startActivity(mContext)
                    }else
                        PatchClockApprovalListActivity.startActivity(mContext,renewSignBean.type == 2,System.currentTimeMillis())
                }
                7->{
                    val overWorkBean = bean.data as OverWorkBean
                    // A time of 0 is replaced by the current clock; any other value is passed
                    // through unchanged.
                    OvertimeApproveListActivity.startActivity(mContext,overWorkBean.isHasChecked,if(overWorkBean.time == 0L) System.currentTimeMillis() else overWorkBean.time)
                }
                6->{
                    val contractBean = bean.data as SmartAssiantContractBean
                    val contractId = contractBean.contractId
                    SysUtils.startActivity(mContext as Activity, ContractDetailActivity::class.java, Bundle().apply {
                        putLong("keyContractId", contractId)
                        // Status 0 opens tab 0 and any other status opens tab 1; money-back
                        // entries are forced to status 1 in smartAssistantResult, so they always
                        // land on tab 1.
                        putInt("contractDefaultTab", if (contractBean.status == 0) 0 else 1)
                    })
                }
                5->{
                    val task = bean.data as TaskDetailBean.TaskMBean
                    SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, Bundle().apply {
                        putLong("taskId",task.id)
                    })
                }
                4->{
                    val task = bean.data as TaskDetailBean.TaskMBean
                    // A level of 0 or more opens the template node screen with the execution
                    // fields; a negative level falls back to the plain task detail screen by id.
                    if (task.level >= 0){
                        TemplateNodeDetailActivity.startActivity(mContext as Activity,task.executionName,task.executionId,task.parentId,false)
                    }else
                        SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, Bundle().apply {
                            putLong("taskId",task.id)
                        })
                }
                // Type 1 is the only child under the no-organization header.
                1->{
                    // Posts CommonEvent(42, "5") on the default EventBus and then closes the host
                    // activity, so any handling of that event happens in its subscribers.
                    EventBus.getDefault().post(CommonEvent(42, "5"))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Routes a push entry to a detail screen by its modelId; a modelId matching no branch does
     * nothing.
     */
    private fun initPushClick(item: PushBean){
        //模块值
        val modelId = item.modelId
        when (modelId) {
            EnumConstant.ModuleEnum.TASK.type -> {
                //项目
                SysUtils.startActivity(mContext, TaskDetailActivity::class.java, Bundle().apply {
                    // relationId is parsed with toLongOrNull, so a null or non-numeric id such as
                    // "abc" becomes 0L rather than throwing.
                    putLong("taskId", item.relationId?.toLongOrNull() ?: 0L)
                })
            }
            EnumConstant.ModuleEnum.E_MEETING.type -> {
                //会议(主)
                MeetingDetailNewActivity.startActivity(
                    mContext,
                    item.relationId ?: ""
                )
            }
            EnumConstant.ModuleEnum.AI_AND_RISK.type -> {
                //ai
                SysUtils.startActivity(mContext as Activity, AiDetailActivity::class.java, Bundle().apply {
                    putString("aiId", item.relationId ?: "")
                })
            }
            EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type -> {
                //重要提示
                SysUtils.startActivity(mContext, TaskDetailActivity::class.java, Bundle().apply {
                    putLong("taskId", item.relationId?.toLongOrNull() ?: 0L)
                })
            }
            EnumConstant.ModuleEnum.DOC.type -> {
                //文档
                DocEditorActivity.startActivity(mContext as Activity, item.relationId ?:"")
            }
            EnumConstant.ModuleEnum.CONTRACT.type -> {
                //合同
                SysUtils.startActivity(
                    mContext,
                    ContractDetailActivity::class.java,
                    Bundle().apply {
                        putLong("keyContractId", item.relationId?.toLongOrNull() ?: 0L)
                    })
            }
            EnumConstant.ModuleEnum.CONTRACT_DELIVER.type -> {
                //合同发货单
                GoodsReceiptActivity.startActivity(mContext,null,item.relationId,null)
            }
            EnumConstant.ModuleEnum.CUSTOMER.type -> {
                //客户
                SysUtils.startActivity(
                    mContext as Activity,
                    CustomerDetailActivity::class.java,
                    Bundle().apply { putString("id", item.relationId ?: "") })
            }
            EnumConstant.ModuleEnum.TASK_FW_HW.type -> {
                //服务任务-华为类
                ServiceTaskDetailHwActivity.startActivity(mContext, item.relationId ?: "")
            }
            EnumConstant.ModuleEnum.TASK_STATION.type -> {
                //站点详情
                StationDetailActivity.startActivity(mContext, item.relationId)
            }
        }
    }

    private fun initTitleClick(){
        // The cast to Activity? lets a null activity through to SysUtils when the fragment is
        // detached.
        mBinding.llBill.setOnClickListener {
            SysUtils.startActivity(activity as Activity?, CostDetailActivity::class.java)
        }
    }
    private fun requestSmartAssistant(){
        // The request is sent with an empty parameter map.
        val map = mutableMapOf<String, Any>()
        mPresenter?.smartAssistant(map)
    }

    override fun onResume() {
        // Does nothing beyond super, so the summary is loaded only once, from initData, and is not
        // refreshed when the screen resumes.
        super.onResume()
    }

    /**
     * A null bean leaves the cards and the list untouched. Otherwise the cards are filled first,
     * and then the list is rebuilt in a fixed group order: organization, PBC, plans, tasks, task
     * review, contracts, overtime, re-sign, delivery, business and important notices.
     */
    override fun smartAssistantResult(bean: SmartAssistantBean?) {
        super.smartAssistantResult(bean)
        bean?.run {
            setScheduleData(this.dayPlan)
            setMeetingData(this.conference)
            //年季月周度
            val pcbPlanBeans = mutableListOf<PbcBean>()
            // The four plan lists are joined in year, quarter, month, week order; for example, 2
            // yearly and 3 weekly plans give one header with a count of 5.
            pcbPlanBeans.addAll(this.yearPlan)
            pcbPlanBeans.addAll(this.quarterPlan)
            pcbPlanBeans.addAll(this.monthPlan)
            pcbPlanBeans.addAll(this.weekPlan)
            //合同 回款
            val contractList = mutableListOf<SmartAssiantContractBean>()
            if (this.contract.isNotEmpty()){
                contractList.addAll(this.contract)
            }
            if (this.moneyBack.isNotEmpty()){
                // Marks every money-back entry with status 1 by changing the beans of the response
                // itself, so the contract click opens them on tab 1; contracts come first in the
                // merged list and money-back entries follow.
                this.moneyBack.forEach {
                    it.status = 1
                }
                contractList.addAll(this.moneyBack)
            }

            val itemList = mutableListOf<SmartItemBean>()
            // Without a group, a header with a count of 1 is added, and its single type-1 child
            // posts an event and finishes the activity when tapped.
            if (!this.hasGroup){
                //无组织
                val smartItemBeanO = SmartItemBean(0,0, SmartItemTitleBean("组织管理",R.drawable.icon_organization,1))
                smartItemBeanO.subItems = mutableListOf(SmartItemBean(1,1,1))
                itemList.add(smartItemBeanO)
            }
            if (!this.pbc.isNullOrEmpty()){
                //PBC
                val smartItemBeanPbc = SmartItemBean(0,0, SmartItemTitleBean("PBC审核",R.drawable.icon_pbc,this.pbc.size))
                // Every child wraps one response element, and the itemType given here must match
                // the cast in the click listener.
                smartItemBeanPbc.subItems = this.pbc.map { SmartItemBean(2,1,it) }
                itemList.add(smartItemBeanPbc)
            }
            if (!pcbPlanBeans.isNullOrEmpty()){
                //计划
                val smartItemBeanPlan = SmartItemBean(0,0, SmartItemTitleBean("我的计划",R.drawable.icon_plan,pcbPlanBeans.size))
                smartItemBeanPlan.subItems = pcbPlanBeans.map { SmartItemBean(3,1,it) }
                itemList.add(smartItemBeanPlan)
            }
            if (!this.task.isNullOrEmpty()){
                //项目管理
                val taskBean = this.task.firstOrNull { it.level >= 0 }
                if(taskBean != null){
                    EventBus.getDefault().post(CommonEvent(48, 2))
                }
                val smartItemBeanTask = SmartItemBean(0,0, SmartItemTitleBean("项目管理",R.drawable.icon_project,this.task.size,taskBean != null))
                smartItemBeanTask.subItems = this.task.map { SmartItemBean(4,1,it) }
                itemList.add(smartItemBeanTask)
            }
            if (!this.subTask.isNullOrEmpty()){
                //项目审核
                val smartItemBeanSubTask = SmartItemBean(0,0, SmartItemTitleBean("项目审核",R.drawable.icon_approval,this.subTask.size))
                smartItemBeanSubTask.subItems = this.subTask.map { SmartItemBean(5,1,it) }
                itemList.add(smartItemBeanSubTask)
            }
            if (!contractList.isNullOrEmpty()){
                //合同管理
                val smartItemBeanSubContract = SmartItemBean(0,0, SmartItemTitleBean("合同审核",R.drawable.icon_project,contractList.size))
                smartItemBeanSubContract.subItems = contractList.map { SmartItemBean(6,1,it) }
                itemList.add(smartItemBeanSubContract)
            }
            if (!this.overWork.isNullOrEmpty()){
                //加班审核
                val smartItemBeanOver = SmartItemBean(0,0, SmartItemTitleBean("加班审批",R.drawable.overtime,this.overWork.size))
                smartItemBeanOver.subItems = this.overWork.map { SmartItemBean(7,1,it) }
                itemList.add(smartItemBeanOver)
            }
            if (!this.renewSign.isNullOrEmpty()){
                //补卡审批
                val smartItemBeanReNewSign = SmartItemBean(0,0, SmartItemTitleBean("补卡审批",R.drawable.makeup,this.renewSign.size))
                smartItemBeanReNewSign.subItems = this.renewSign.map { SmartItemBean(8,1,it) }
                itemList.add(smartItemBeanReNewSign)
            }
            if (!this.deliver.isNullOrEmpty()){
                //发货审批
                val smartItemBeanDeliver = SmartItemBean(0, 0, SmartItemTitleBean("发货审批",R.drawable.icon_pbc,this.deliver.size))
                smartItemBeanDeliver.subItems = this.deliver.map { SmartItemBean(9,1,it) }
                itemList.add(smartItemBeanDeliver)
            }
            if (!this.common.isNullOrEmpty()){
                //商务中心
                val smartItemBeanCommon = SmartItemBean(0, 0, SmartItemTitleBean("商务中心",R.drawable.icon_pbc,this.common.size))
                smartItemBeanCommon.subItems = this.common.map { SmartItemBean(10,1,it) }
                itemList.add(smartItemBeanCommon)
            }
            if (!this.commonImportant.isNullOrEmpty()){
                //重要提示
                val smartItemBeanImpotrant = SmartItemBean(0, 0, SmartItemTitleBean("重要提示",R.drawable.icon_pbc,this.commonImportant.size))
                smartItemBeanImpotrant.subItems = this.commonImportant.map { SmartItemBean(11,1,it) }
                itemList.add(smartItemBeanImpotrant)
            }
            // Replaces the whole list with the newly built groups.
            mSmartItemAdapter?.setNewData(itemList)

            // The empty view appears only when a group exists and every list group is empty.
            // Without a group, the organization header alone keeps the list visible. The schedule
            // and meeting cards are not part of this test.
            if (this.hasGroup && this.pbc.isNullOrEmpty() && pcbPlanBeans.isNullOrEmpty() && this.task.isNullOrEmpty() && this.subTask.isNullOrEmpty() && contractList.isNullOrEmpty()
                && this.overWork.isNullOrEmpty() && this.renewSign.isNullOrEmpty() && this.deliver.isNullOrEmpty() &&  this.common.isNullOrEmpty() && this.commonImportant.isNullOrEmpty()){
                mBinding.llNoData.visibility = View.VISIBLE
                mBinding.rlvSmartAssistant.visibility = View.GONE
            }
            else{
                mBinding.llNoData.visibility = View.GONE
                mBinding.rlvSmartAssistant.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the first entry of the list is shown, and its click target depends on whether the list
     * was empty.
     */
    private fun setScheduleData(dataList: MutableList<ContrastDetailBean.ContrastHourBean>?){
        if (dataList.isNullOrEmpty()){
            mBinding.groupSchedule.visibility = View.GONE
            mBinding.groupNoSchedule.visibility = View.VISIBLE
            mBinding.cardViewSchedule.setOnClickListener {
                // The listener checks the visibility at click time, so it acts only while the
                // no-schedule view is the one shown; the tap then posts CommonEvent(42, "3") and
                // finishes the activity.
                if (mBinding.groupNoSchedule.visibility == View.VISIBLE){
                    EventBus.getDefault().post(CommonEvent(42, "3"))
                    activity?.finish()
                }
            }
        }else{
            mBinding.groupSchedule.visibility = View.VISIBLE
            mBinding.groupNoSchedule.visibility = View.GONE
            val hourBean = dataList[0]
            mBinding.tvActionName.text = DataUtils.checkString(hourBean.manHourName)
            mBinding.tvProjectName.text = "项目：${DataUtils.checkString(hourBean.taskComplexName)}"
            // Prints the start and end times in the shared month-day hour-minute format, joined by
            // "~".
            mBinding.tvScheduleTime.text = "时间：${TimeUtils.long2String(hourBean.startTime, 
                TimeUtils.DATA_FORMAT_MM_DD_HH_MM)}~${TimeUtils.long2String(hourBean.endTime, 
                TimeUtils.DATA_FORMAT_MM_DD_HH_MM)}"
            mBinding.cardViewSchedule.setOnClickListener {
                // Acts only while the filled schedule group is visible and opens the summary
                // screen with the entry's contrastMainId under the key "contrastId".
                if (mBinding.groupSchedule.visibility == View.VISIBLE){
                    SysUtils.startActivity(mContext as Activity, SummaryActivity::class.java, Bundle().apply {
                        putString("contrastId", hourBean.contrastMainId)
                    })
                }
            }
        }
    }

    /**
     * Mirrors setScheduleData: only the first meeting is shown, and the empty state sets no click
     * listener of its own.
     */
    private fun setMeetingData(dataList: MutableList<MeetingData>?){
        if (dataList.isNullOrEmpty()){
            mBinding.groupMeeting.visibility = View.GONE
            mBinding.groupNoMeeting.visibility = View.VISIBLE
        }else{
            mBinding.groupMeeting.visibility = View.VISIBLE
            mBinding.groupNoMeeting.visibility = View.GONE
            val meetingDetailBean = dataList[0]
            mBinding.tvMeetingName.text = DataUtils.checkString(meetingDetailBean.name)
            mBinding.tvHostName.text = "主持：${DataUtils.checkString(meetingDetailBean.hostName)}"
            mBinding.tvMeetingTime.text = "时间：${TimeUtils.long2String(meetingDetailBean.startTime, 
                TimeUtils.DATA_FORMAT_MM_DD_HH_MM)}~${TimeUtils.long2String(meetingDetailBean.endTime, 
                TimeUtils.DATA_FORMAT_MM_DD_HH_MM)}"
            mBinding.cardViewMeeting.setOnClickListener {
                // Opens the meeting detail with the meeting id and 1, using the host activity as
                // the context.
                MeetingDetailNewActivity.startActivity(activity!!,meetingDetailBean.id,1)
            }
        }
    }

    /**
     * Left empty; this screen receives its data through smartAssistantResult.
     */
    override fun setData(data: Any?) {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot set to false and stores the result in _binding before
        // mBinding.root is returned as the fragment view.
        _binding = FragmentSmartAssistantBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Only delegates to the base class; the loading indicator is left unchanged here.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

}
