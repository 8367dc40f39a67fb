/*
 * Shows one execution node's sub-task list and lets the user start the node's flow, then edit it
 * and submit it. initData reads the node id from the Intent and loads the node through
 * TaskPresenter. The reply, stored in curData, decides whether editing is on. One TimePickerView
 * serves three targets, chosen by selTimeType. Contact picks come back as EventBus event 181 and
 * go either to the clicked sub-task or to the visible-person list, chosen by selPersonType. Start
 * and submit post event 108; a successful submit also closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ExecutionBean
import com.galtevel.okrmanagement.bean.ParticipantBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityTaskChildsBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 子任务列表
 */
class TaskChildsActivity : OkrBaseBindingActivity<TaskPresenter, ActivityTaskChildsBinding>(),
	TaskContract.View {

	/**
	 * Sent to the presenter as "executionId" and written into curData before saving.
	 */
	var nodeId = ""
	var taskChildAdapter: TaskChildAdapter? = null
    /**
     * Set on every child-item click; later read by the picker's mode 2 and by contact results with
     * selPersonType 0.
     */
    var curItem:ExecutionBean.NodeSubTaskBean? = null
	//时间选择器 0开始时间，1结束时间，2子任务截止时间
	var timePicker: TimePickerView? = null
	/**
	 * 0 is project start, 1 is project end, 2 is curItem's deadline; it must be set before
	 * timePicker.show().
	 */
	var selTimeType = 0
	/**
	 * 0 routes the next contact result to curItem's responsible person; 1 routes it to the report
	 * users.
	 */
	var selPersonType = 0
	var timeBuilder: TimePickerView.Builder? = null

	//当前接口返回的数据实体类，用于提交
	var curData:ExecutionBean? = null
	/**
	 * Turned on by a fetched state of 1 or more, or by a successful start; it gates the date
	 * pickers and switches the flow button into submit.
	 */
	var canEdit = false //是否可编辑

	//流程—所有参与人
	var visiableAdapter: VisibleAdapter? = null
	/**
	 * Kept as one instance and cleared in place, so the adapter built over it always sees later
	 * rebuilds.
	 */
	val dataList: MutableList<ParticipantBean> = ArrayList()

	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_task_childs
	}

	override fun initData(savedInstanceState: Bundle?) {
		// The title falls back to a default label when the Intent carries no "nodeName".
		nodeId = intent?.getStringExtra("nodeId")?:""
		titleTv.text = intent?.getStringExtra("nodeName")?:"项目分解"
		initTitle()
		initTimeView()
		initRv()
		reuqestTasks()
	}

	fun initTitle() {
		leftTv.setOnClickListener {
			finish()
		}
		mViewBinding.tvStartFlow.visibility=View.VISIBLE
		// One button does both jobs: before editing it confirms and starts the flow, and after
		// that it submits the edits.
		mViewBinding.tvStartFlow.setOnClickListener {
			if (!canEdit){
				DialogUtil.showChooseDialog(mContext,"","启动流程后，项目默认进入到当前节点，需按要求更新或上传节点输出物，请确认是否启动流程",
					"确认启动","", {
					requestStartNode()
				}, null)
			}else{
				requestUpdateNode()
			}

		}
		mViewBinding.tvStartTime.setOnClickListener {
			if (canEdit){
				selTimeType = 0
				// The picker is only moved to a stored time above 0; otherwise it keeps whatever
				// date it showed last.
				if (curData!=null&&curData?.startTime!=null&& curData?.startTime!! >0){
					timePicker?.setDate(Calendar.getInstance().apply {
						timeInMillis=curData?.startTime?:0
					})
				}
				timePicker?.show()
			}
		}
		mViewBinding.tvEndTime.setOnClickListener {
			if (canEdit){
				selTimeType = 1
				if (curData!=null&&curData?.endTime!=null&& curData?.endTime!! >0){
					timePicker?.setDate(Calendar.getInstance().apply {
						timeInMillis=curData?.endTime?:0
					})
				}
				timePicker?.show()
			}
		}
	}

	fun initTimeView() {
		// Only year, month and day are shown, so chosen times are normalized to day start or day
		// end before they are stored.
		timeBuilder = TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {

			override fun onTimeSelect(date: Date, v: View?) { //选中事件回调
				when (selTimeType) {
					0 -> {
						// Compared at day start, so a start on the same day as the end passes; an
						// end of 0 means it is unset and is not checked.
						if (curData?.endTime?:0>0
							&&TimeUtils.getDayStartTime(date.time)>TimeUtils.getDayStartTime(curData?.endTime?:0)
						) {
							ToastUtils.showMsg("开始时间不能大于结束时间")
							return
						}

						// The new start is stored and shown only if every child deadline can be
						// fitted to it; on rejection autoUpdateChildTime has already shown a
						// toast.
						if (autoUpdateChildTime(TimeUtils.getDayStartTime(date.time), curData?.endTime?:0)
						){
							taskChildAdapter?.notifyDataSetChanged()
							mViewBinding.tvStartTime.text =
								TimeUtils.long2String(
									date.time,
									TimeUtils.DATA_FORMAT_YYYY_MM_DD
								)
							curData?.startTime=TimeUtils.getDayStartTime(date.time)
						}
					}
					1 -> {
						if (curData?.startTime?:0>0
							&&TimeUtils.getDayStartTime(date.time)<TimeUtils.getDayStartTime(curData?.startTime?:0)
						) {
							ToastUtils.showMsg("开始时间不能大于结束时间")
							return
						}

						// The end is passed as the end of the chosen day, so a child deadline on
						// that day still fits.
						if (autoUpdateChildTime(curData?.startTime?:0, TimeUtils.getDayEndTime(date.time)))
						{
							taskChildAdapter?.notifyDataSetChanged()
							mViewBinding.tvEndTime.text =
								TimeUtils.long2String(
									date.time,
									TimeUtils.DATA_FORMAT_YYYY_MM_DD
								)
							curData?.endTime=TimeUtils.getDayEndTime(date.time)
						}
					}
					2->{
						// A deadline is the end of the picked day. Example: project start at 1000
						// and a day end of 900 is rejected by the first check.
						val dayEndTime=TimeUtils.getDayEndTime(date.time)
						if (curData?.startTime?:0>0&&(curData?.startTime?:0>dayEndTime)
						) {
							ToastUtils.showMsg("${curItem?.taskName}截止时间不能小于项目开始时间")
							return
						}
						// Against the project end, a day end later than curData.endTime is
						// rejected; a project end of 0 skips the check.
						if (curData?.endTime?:0>0&&(curData?.endTime?:0<dayEndTime)
						) {
							ToastUtils.showMsg("${curItem?.taskName}截止时间不能大于项目截止时间")
							return
						}
						curItem?.endTime=dayEndTime
						taskChildAdapter?.notifyDataSetChanged()
					}
				}
			}
		})
			.gravity(Gravity.CENTER)
			.isCyclic(false)
			.setOutSideCancelable(true)
			.setCancelText(resources.getString(R.string.cancel))
			.setSubmitText(resources.getString(R.string.confirm))
			.setTitleText(resources.getString(R.string.choice_time))
			.setDividerWidth(ConvertUtils.dp2px(1f))
			.setTitleColor(Color.BLACK)
			.setContentSize(18) //滚轮文字大小
			.setTextColorCenter(ContextCompat.getColor(this, R.color.color_4ba4f8)) //滚轮文字的颜色
			.setType(booleanArrayOf(true, true, true, false, false, false))//年月日时分秒 的显示与否
			.setTextXOffset(0, 0, 0, 0, 0, 30)
			.setLabel("", "", "", "", "", "")
		// Built once and reused; each caller sets selTimeType and, if it has one, the date before
		// showing it.
		timePicker = timeBuilder?.build()

	}

	fun initRv(){
		taskChildAdapter=TaskChildAdapter(ArrayList<ExecutionBean.NodeSubTaskBean>())
		// Starts empty; getExecutionSettingRes fills it with the fetched taskList.
		taskChildAdapter?.bindToRecyclerView(mViewBinding.recyclerView)
		taskChildAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
			override fun onItemChildClick(
				adapter: BaseQuickAdapter<Any, BaseViewHolder>,
				view: View,
				i: Int
			) {
				// curItem holds the same object the adapter lists, so later edits to it show after
				// notifyDataSetChanged.
				curItem=taskChildAdapter?.getItem(i)
				when(view.id){
					R.id.tv_person_edit->{
						selPersonType=0
						SelectContactsActivity.startActivity(
							mActivity as Activity,
							true,
							"",
							false,
							false
						)
					}
					R.id.tv_time_edit->{
						// Reuses the shared picker in mode 2; a deadline is only pre-selected when
						// one above 0 exists.
						selTimeType=2
						if (curItem?.endTime!=null&&curItem?.endTime!!>0){
							timePicker?.setDate(Calendar.getInstance().apply {
								timeInMillis=curItem?.endTime?:0
							})
						}
						timePicker?.show()
					}
				}
			}
		})
	}

	fun reuqestTasks(){
		// The reply comes back in getExecutionSettingRes.
		mPresenter?.getExecutionSetting(mutableMapOf(Pair("executionId",nodeId)))
	}

	override fun getExecutionSettingRes(baseBean: BaseBean<ExecutionBean>?) {
		if (baseBean?.isSuccess==true){
			// State 0 leaves the screen read-only, and the flow button keeps its start role.
			if (baseBean.data?.state==0){
			}else if(baseBean.data?.state?:0>=1){
				canEdit=true
				mViewBinding.tvStartFlow.text="提交"
				mViewBinding.ivStar1.visibility=View.VISIBLE
				mViewBinding.ivStar2.visibility=View.VISIBLE
				taskChildAdapter?.editAble = true
			}
			// curData and the adapter share the fetched taskList, so edits through the adapter's
			// items land in what requestUpdateNode submits.
			curData=baseBean.data
			initRlvVisiable(curData!!)
			taskChildAdapter?.setNewData(baseBean.data?.taskList)
			// A time of 0 shows as blank instead of a formatted date.
			mViewBinding.tvStartTime.text=if (baseBean.data?.startTime==0L)"" else TimeUtils.millis2String(baseBean.data?.startTime?:0)
			mViewBinding.tvEndTime.text=if (baseBean.data?.endTime==0L)"" else TimeUtils.millis2String(baseBean.data?.endTime?:0)
		}else{
			ToastUtils.showMsg("获取数据失败")
		}
	}

	fun requestStartNode(){
		mPresenter?.startTaskExecution(mutableMapOf(Pair("executionId",nodeId)))
	}

	override fun startTaskExecutionRes(baseBean: BaseBean<*>?) {
		if (baseBean?.isSuccess==true){
			ToastUtils.showMsg("启动成功")
			// Repeats the edit-mode setup that a fetched state of 1 or more gives, so no reload is
			// needed after starting.
			canEdit=true
			mViewBinding.tvStartFlow.text="提交"
			mViewBinding.ivStar1.visibility=View.VISIBLE
			mViewBinding.ivStar2.visibility=View.VISIBLE
			taskChildAdapter?.editAble = true
			taskChildAdapter?.notifyDataSetChanged()
			initRlvVisiable(curData!!)
			// Event code 108 is posted here and after a successful submit.
			EventBus.getDefault().post(CommonEvent<Any>(108))
		}else{
			ToastUtils.showMsg("启动失败")
		}
	}

	fun requestUpdateNode(){
		// Nothing is sent unless checkMustInput passes.
		if (checkMustInput()){
			// The node id is written into the body before saving.
			curData?.executionId=nodeId
			mPresenter?.saveOrUpdateExecutionSetting(curData)
		}else{
			ToastUtils.showMsg("请检查必填项是否已全部输入")
		}

	}

	override fun saveOrUpdateExecutionSettingRes(baseBean: BaseBean<*>?) {
		if (baseBean?.isSuccess==true){
			ToastUtils.showMsg("提交成功")
			EventBus.getDefault().post(CommonEvent<Any>(108))
			// The screen closes only after a successful submit; on failure it stays open so the
			// user can retry.
			finish()
		}else{
			ToastUtils.showMsg("提交失败")
		}
	}

	fun checkMustInput():Boolean{
		// Both project times must be above 0. Example: startTime 0 returns false whatever the
		// children hold.
		if (curData==null||curData?.startTime?:0<=0||curData?.endTime?:0<=0){return false}
		// Having no task list counts as complete.
		if (curData?.taskList==null){return true}
		for (item in curData?.taskList!!) {
			// Each child needs a deadline above 0 and a responsible id that is not null; the first
			// gap fails the check.
			if (item.endTime?:0<=0||item.responseId==null){
				return false
			}
		}
		return true
	}


	/**
	 * 根据输入的父节点时间更新子节点截止时间
	 */
	fun autoUpdateChildTime(startTime:Long,endTime:Long):Boolean{
		// Children are changed in place, and a rejection returns false at once, leaving earlier
		// children already updated.
		if (curData?.taskList!=null){
			curData?.taskList!!.forEach {
				// With only a start: an unset deadline with dayRule above 0 is set to the end of
				// the day from getRangeDaysTime(start, dayRule); a set deadline before the start
				// is rejected.
				if (startTime>0&&endTime==0L){
					if (it?.endTime?:0<=0){
						if (it?.dayRule?:0>0){
							it?.endTime=TimeUtils.getDayEndTime(TimeUtils.getRangeDaysTime(startTime, it?.dayRule?:0))
						}
					}else if(it?.endTime?:0<startTime){
						ToastUtils.showMsg("${it?.taskName}截止时间小于项目开始时间")
						return false
					}
				}else if (startTime==0L&&endTime==0L){
					if (it?.dayRule?:0>0){
						it?.endTime=TimeUtils.getDayEndTime(TimeUtils.getRangeDaysTime(startTime, it?.dayRule?:0))
					}else{
						it?.endTime=TimeUtils.getDayEndTime(TimeUtils.getRangeDaysTime(endTime, it?.dayRule?:0))
					}
				}else if (startTime==0L&&endTime>0){
					// An unset deadline whose dayRule is 0 or more drops to the next check; with
					// endTime 0 or less that check is false, so it stays unset.
					if (it?.endTime?:0<=0&&it?.dayRule?:0<0){
						it?.endTime=TimeUtils.getDayEndTime(TimeUtils.getRangeDaysTime(endTime, it?.dayRule?:0))
					}else if(it?.endTime?:0>endTime) {
						ToastUtils.showMsg("${it?.taskName}截止时间大于项目截止时间")
						return false
					}

				}else if (startTime>0&&endTime>0){
					if (it?.endTime?:0<=0){
						if (it?.dayRule?:0>0){
							val updateTime=TimeUtils.getDayEndTime(TimeUtils.getRangeDaysTime(startTime, it?.dayRule?:0))
							if (updateTime<=endTime){
								it?.endTime=updateTime
							}
						}else{
							val updateTime=TimeUtils.getDayEndTime(TimeUtils.getRangeDaysTime(endTime, it?.dayRule?:0))
							if (updateTime>=startTime){
								it?.endTime=updateTime
							}
						}
					}else if(it?.endTime?:0>endTime) {
						ToastUtils.showMsg("${it?.taskName}截止时间大于项目截止时间")
						return false
					}else if(it?.endTime?:0<startTime) {
						ToastUtils.showMsg("${it?.taskName}截止时间小于项目开始时间")
						return false
					}
				}

			}
		}
		return true
	}


	private fun initRlvVisiable(data:ExecutionBean) {
		// Rebuilt from curData on every call, so report users and edit mode decide what the list
		// shows.
		dataList.clear()
		if (!TextUtils.isEmpty(data.getReportUsers())) {
			val users = data.getReportUsers().split(",")
			val names = data.getReportUserNames().split(",")
			// Names are matched to ids by position; names[i] throws if reportUserNames has fewer
			// entries than reportUsers.
			for (i in users.indices) {
				val participantBean = ParticipantBean()
				participantBean.setId(users[i])
				participantBean.setName(names[i])
				dataList.add(participantBean)
			}
		}


		// The invite entry has no id, and it only appears while editing is allowed.
		if (canEdit) {
			//添加邀请按钮
			val partData = ParticipantBean()
			partData.setName("邀请")
			dataList.add(partData)
		}

		// Listeners are attached only when the adapter is first built; later calls just refresh it
		// and its editEnable flag.
		if (visiableAdapter == null) {
			visiableAdapter = VisibleAdapter(dataList,canEdit)
			visiableAdapter?.bindToRecyclerView(mViewBinding.recyclerViewPersons)
			visiableAdapter?.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
				override fun onItemClick(
					adapter: BaseQuickAdapter<Any, BaseViewHolder>,
					view: View,
					position: Int
				) {
					val item = visiableAdapter?.getItem(position)
					val name = item?.getName()
					if ("邀请" == name) {
						selPersonType = 1
						SelectContactsActivity.startActivity(
							mActivity as Activity,
							false,
							visiableAdapter!!.selectIds,
							false,
							true,
							-1,
							true
						)
					}
				}
			})

			visiableAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
				override fun onItemChildClick(
					adapter: BaseQuickAdapter<Any, BaseViewHolder>,
					view: View,
					position: Int
				) {
					if (view.id == R.id.ivDelete) {
						DialogUtil.showChooseDialog(
							mContext, "",
							"确认删除: " + dataList[position].name + " ?",
							{
								// The invite entry has a null id and is filtered out, so it never
								// enters reportUsers. Example: deleting "b" from a, b, invite
								// leaves reportUsers "a".
								dataList.removeAt(position)
								val kept = dataList.filter { it.id != null }
								curData?.reportUsers = kept.joinToString(",") { it.id }
								curData?.reportUserNames = kept.joinToString(",") { it.name }
								visiableAdapter?.notifyDataSetChanged()
							}
						) { }
					}
				}
			})

		} else {
			// Carries edit mode turned on after the adapter already exists, such as after a
			// successful start.
			visiableAdapter?.editEnable = canEdit
			visiableAdapter?.notifyDataSetChanged()
		}
	}

	override fun createViewBinding(parent: ViewGroup?): ActivityTaskChildsBinding {
		// Passing true attaches the inflated layout straight to parent.
		return ActivityTaskChildsBinding.inflate(layoutInflater, parent, true)
	}

	override fun showLoading() {
		super.showLoading()
	}

	override fun hideLoading() {
		super.hideLoading()
	}

	override fun showMessage(message: String) {
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		DaggerTaskComponent
			.builder()
			.appComponent(appComponent)
			.view(this)
			.build()
			.inject(this)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSubScribeResult(event: CommonEvent<Any>) {
		//选择联系人的结果
		if (event.eventCode == 181) {
			// The cast assumes event 181 always carries a HashMap with the user-id and user-name
			// keys.
			val map: java.util.HashMap<String, String> = event.eventData as HashMap<String, String>
			var ids:String? = map[SelectContactsActivity.KEY_USER_IDS]
			var names:String? = map[SelectContactsActivity.KEY_USER_NAMES]
            // With selPersonType 0 the pick goes to the clicked sub-task.
            if (selPersonType==0){
                // ids must hold one numeric id; toLong throws on a list or on text that is not a
                // number.
                curItem?.responseId=ids?.toLong()
                curItem?.responseName=names
                taskChildAdapter?.notifyDataSetChanged()
            }else{
                // Otherwise the report users are replaced wholesale, and the list with its invite
                // entry is rebuilt from curData.
                curData?.reportUsers=ids
                curData?.reportUserNames=names
                initRlvVisiable(curData!!)
            }
		}

	}

}
