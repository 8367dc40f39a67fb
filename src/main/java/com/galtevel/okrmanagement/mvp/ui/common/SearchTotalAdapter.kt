/*
 * Binds a mixed list of search results to row views. Each SearchTotalBean carries an item type,
 * which picks both the row layout registered in init and the set* method that convert calls with
 * the bean cast to the matching model class. Header rows pass a "look more" tap to the
 * SearchListener. Every other row fills its texts, colours and progress views and wires its own
 * tap handlers, which mostly check the item's permission before opening a detail screen or showing
 * the no-right dialog. The current user from LocalData is compared with creator, host, secretary
 * and responsible ids to choose labels and which buttons show.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.AiBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.MeetingDetailBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.bean.TYPE_WEEKLY
import com.galtevel.okrmanagement.bean.TagItem
import com.galtevel.okrmanagement.bean.TargetListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.bean.UserBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.CircleProgressView
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportAddActivity
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportDetailActivity
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity
import com.galtevel.okrmanagement.mvp.ui.target.TargetDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.BigProjectAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectHistoryProgressActivity
import com.galtevel.okrmanagement.mvp.ui.task.ProjectRelationshipActivity
import com.galtevel.okrmanagement.mvp.ui.task.PublishRatingActivity
import com.galtevel.okrmanagement.mvp.ui.task.SelectTaskBelongActivity
import com.galtevel.okrmanagement.mvp.ui.task.SmallProjectAdapter
import com.galtevel.okrmanagement.mvp.ui.task.SubProjectAdapter
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView
import com.vincent.filepicker.DividerListItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import kotlin.math.abs

/**
 * The list goes straight to the base adapter, which reads each element's item type to choose which
 * layout registered in init to inflate.
 */
class SearchTotalAdapter(data: ArrayList<SearchTotalBean>, listener: SearchListener?) : BaseMultiItemQuickAdapter<SearchTotalBean, BaseViewHolder>(data) {
    /**
     * May be null; the header tap uses a safe call, so with no listener a "look more" tap does
     * nothing.
     */
    var searchListener: SearchListener?

    companion object {
        // Item type for section header rows. Each addItemType key maps to one layout, so this
        // value must differ from every ModuleEnum type registered in init.
        const val SEARCH_HEADER = 11
    }

    init {
        // Registers one layout per item type. convert's when needs a branch with the same key for
        // the row to be filled; a type registered here without a branch gets its layout but no
        // data.
        addItemType(SEARCH_HEADER, R.layout.adapter_item_search_header)
        addItemType(EnumConstant.ModuleEnum.USER.type, R.layout.adapter_item_search_user)
        addItemType(EnumConstant.ModuleEnum.TASK.type, R.layout.adaper_item_my_task)
        addItemType(EnumConstant.ModuleEnum.TASK_STATION.type, R.layout.adapter_item_task_mode_list)
        addItemType(EnumConstant.ModuleEnum.MEETING.type, R.layout.adapter_stragegy_decode_list)
        addItemType(EnumConstant.ModuleEnum.CUSTOMER.type, R.layout.adapter_customer_list_item)
        addItemType(EnumConstant.ModuleEnum.CONTRACT.type, R.layout.adapter_item_contract)
        addItemType(EnumConstant.ModuleEnum.AI_AND_RISK.type, R.layout.adapter_ai)
        addItemType(EnumConstant.ModuleEnum.OBJECTIVE.type, R.layout.adapter_target_item)
        addItemType(EnumConstant.ModuleEnum.BRIEF_REPORT.type, R.layout.adapter_item_brief_report_list)
        addItemType(EnumConstant.ModuleEnum.PBC.type, R.layout.adapter_item_pbc_detail)
        addItemType(EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type, R.layout.adapter_item_import_project)
        // DOC and PLAN share this layout, and setDocData and setPlanData write the same view ids
        // in the same way.
        addItemType(EnumConstant.ModuleEnum.DOC.type, R.layout.adapter_item_meeting_material_doc)
        addItemType(EnumConstant.ModuleEnum.PLAN.type, R.layout.adapter_item_meeting_material_doc)
        // E_MEETING reuses the MEETING layout, so setEMeetingData writes the same name,
        // participant, host, start time and progress ids as setMeetingData, plus the swipe and
        // remove controls.
        addItemType(EnumConstant.ModuleEnum.E_MEETING.type, R.layout.adapter_stragegy_decode_list)
        // The header click handler reads this field when tapped, not when bound, so assigning a
        // new listener later also affects headers that are already bound.
        this.searchListener = listener
    }

    /**
     * Called for every bind, including rebinds of recycled holders. Views are reused across rows,
     * so a value one branch writes stays until a later bind writes that view again.
     */
    override fun convert(helper: BaseViewHolder, item: SearchTotalBean) {
        // The bean is cast to the class named for each type without an instance check, so the
        // stored object must match its type or the cast throws. USER and AI_AND_RISK are cast
        // without the null check the other types have, so their bean must be non-null.
        when(item.mItemType) {
            SEARCH_HEADER -> {
                helper.setText(R.id.tvHeadTitle, item.titleName)
                // The listener captures this item, so a tap reports the moduleId and titleName of
                // the row as it was at its latest bind.
                helper.getView<TextView>(R.id.tvLookMore).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        searchListener?.onLookMore(item.moduleId, item.titleName)
                    }
                })
            }
            EnumConstant.ModuleEnum.USER.type -> {
                setUserData(helper, item.bean as UserBean)
            }
            EnumConstant.ModuleEnum.TASK.type -> {
                if (null != item.bean) {
                    setTaskData(helper, item.bean as TaskDetailBean)
                }
            }
            EnumConstant.ModuleEnum.MEETING.type -> {
                if (null != item.bean) {
                    setMeetingData(helper, item.bean as MeetingDetailBean)
                }
            }
            EnumConstant.ModuleEnum.CUSTOMER.type -> {
                if (null != item.bean) {
                    setCustomerData(helper, item.bean as CustomerListBean.CustomerItemBean)
                }
            }
            EnumConstant.ModuleEnum.CONTRACT.type -> {
                if (null != item.bean) {
                    setContractData(helper, item.bean as ContractDetailBean)
                }
            }
            EnumConstant.ModuleEnum.AI_AND_RISK.type -> {
                setAiData(helper, item.bean as AiBean)
            }
            EnumConstant.ModuleEnum.OBJECTIVE.type -> {
                if (null != item.bean) {
                    setTargetData(helper, item.bean as TargetListBean.TargetItemBean)
                }
            }
            EnumConstant.ModuleEnum.BRIEF_REPORT.type -> {
                if (null != item.bean) {
                    setBriefReportData(helper, item.bean as BriefReportData)
                }
            }
            EnumConstant.ModuleEnum.PBC.type -> {
                if (null != item.bean) {
                    setPBCData(helper, item.bean as PbcListBean)
                }
            }
            EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type -> {
                if (null != item.bean) {
                    setImportAffairsData(helper, item.bean as TaskDetailBean)
                }
            }
            EnumConstant.ModuleEnum.DOC.type -> {
                if (null != item.bean) {
                    setDocData(helper, item.bean as DocDetail)
                }
            }
            EnumConstant.ModuleEnum.PLAN.type -> {
                if (null != item.bean) {
                    setPlanData(helper, item.bean as DocDetail)
                }
            }
            EnumConstant.ModuleEnum.E_MEETING.type -> {
                if (null != item.bean) {
                    setEMeetingData(helper, item.bean as MeetingData)
                }
            }
            // Station rows use TaskListBean, a different model from the TaskDetailBean used by
            // TASK and IMPORTANT_REMINDER.
            EnumConstant.ModuleEnum.TASK_STATION.type -> {
                if (null != item.bean) {
                    setTaskStationData(helper, item.bean as TaskListBean)
                }
            }
        }
    }

    /**
     * A tap anywhere on the row opens the person's home page. The head image and surname view are
     * registered as child clicks instead, so taps on them go to the host's item-child listener.
     */
    private fun setUserData(helper: BaseViewHolder, item: UserBean) {
        helper.itemView.setOnClickListener {
            // mContext must be an Activity for this cast; any other context makes the tap throw.
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userid)
        }

        helper.addOnClickListener(R.id.tvSurname)
                .addOnClickListener(R.id.ivUserHead)

        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
                .setText(R.id.tvPosition, DataUtils.checkString(item.positionName))
        // Gives ImageUtil the image view, the surname text view, the user id as text and the name;
        // how the two views are used is decided inside loadUserHead.
        ImageUtil.loadUserHead(helper.getView(R.id.ivUserHead), item.userid.toString(), helper.getView(R.id.tvSurname), item.userName)
    }

    /**
     * Fills a task row and routes taps by taskM.taskType. A tap does nothing when taskM is null
     * and shows the no-right dialog when checkEnable rejects the permission.
     */
    private fun setTaskData(helper: BaseViewHolder, item: TaskDetailBean) {
        helper.itemView.setOnClickListener {
            if (item.taskM != null) {
                if (AuthConstantUtils.checkEnable(item.taskM?.permission)) {
                    // Type 7 opens one of two service screens, type 8 opens the station detail,
                    // and every other type opens TaskDetailActivity with the id under "taskId".
                    when(item.taskM?.taskType) {
                        7 -> { // 服务
                            val append = item.taskM?.append
                            val currentStatus = append?.currentStatus
                            // currentStatus is nullable, so a missing append or status takes the
                            // detail branch. For example, a currentStatus of 1 opens the add/edit
                            // screen, while 2 or null opens ServiceTaskDetailHwActivity.
                            if (currentStatus != null && currentStatus == 1) {
                                //编辑
                                ServiceTaskHwAddActivity.startActivity(mContext, item.taskM?.id?.toString() ?: "")
                            } else {
                                //查看
                                ServiceTaskDetailHwActivity.startActivity(mContext, item.taskM?.id?.toString() ?: "")
                            }
                        }
                        8 -> { //实体站点
                            StationDetailActivity.startActivity(mContext, item.taskM?.id.toString())
                        }

                        else -> {
                            val bundle = Bundle()
                            if (item.taskM != null) {
                                bundle.putLong("taskId", item.taskM!!.id)
                            }
                            SysUtils.startActivity(mContext as Activity?, TaskDetailActivity::class.java, bundle)
                        }
                    }
                } else {
                    DialogUtil.showNoRightDialog(mContext)
                }
            }
        }
        // In this adapter setGone(id, true) shows the view and setGone(id, false) hides it as
        // GONE. Here the responsible line disappears when the name is null or empty.
        if (TextUtils.isEmpty(item.responsibleName)) {
            helper.setGone(R.id.tvResponsible, false)
        } else {
            helper.setGone(R.id.tvResponsible, true)
                    .setText(R.id.tvResponsible, "责  任  人：" + DataUtils.checkString(item.responsibleName))
        }

        // isTrimEmpty counts a whitespace-only name as missing, so a customer named "  " hides the
        // line just as a null customer does.
        if (item.customer != null && !StringUtils.isTrimEmpty(item.customer!!.name)) {
            helper.setGone(R.id.tvCustomer, true)
                    .setText(R.id.tvCustomer, "客        户：" + DataUtils.checkString(item.customer!!.name))
        } else {
            helper.setGone(R.id.tvCustomer, false)
        }


        // With no taskM, only the time prefix is written. The method then returns before the name,
        // path, dates and status colours are set.
        if (item.taskM == null) {
            helper.setText(R.id.tvStartTimeTag, "时        间：")
            return
        }
        // Name text comes from DataUtils.getDetailProjectName with the whole TaskDetailBean and
        // the argument 10.
        helper.setText(R.id.tvTaskName, DataUtils.getDetailProjectName(item, 10))
        helper.setText(R.id.tvTaskPath, "路径：" + item.taskM!!.path)
        // The path text is always set and then hidden when empty, so an empty path never shows a
        // bare "路径：" label.
        helper.setGone(R.id.tvTaskPath, !TextUtils.isEmpty(item.taskM!!.path))
        helper.setText(R.id.tvStartTime, TimeUtils.long2String(item.taskM!!.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        helper.setText(R.id.tvEndTime, TimeUtils.long2String(item.taskM!!.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        //设置时间格式
        val sb = StringBuilder()
        // Builds the range from the formatted start (S) and end (E) strings. Both present give
        // "S至E", only E gives "E截止", only S gives "S开始", and neither gives an empty suffix. Which
        // strings are empty depends on what long2String returns for each time.
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.taskM!!.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            sb.append(TimeUtils.long2String(item.taskM!!.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        }
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.taskM!!.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("至").append(TimeUtils.long2String(item.taskM!!.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
            } else {
                sb.append(TimeUtils.long2String(item.taskM!!.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)).append("截止")
            }
        } else {
            if (!TextUtils.isEmpty(TimeUtils.long2String(item.taskM!!.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                sb.append("开始")
            }
        }
        // The range is appended after the padded prefix, so with no dates the label reads only "时
        // 间：".
        helper.setText(R.id.tvStartTimeTag, "时        间：$sb")

        // statusType sets the colour bar and text colours. 0 and 1 keep dark text with different
        // bar colours, and 2 greys the bar and all five texts. Other values leave the colours from
        // the previous bind of this holder.
        when (item.statusType) {
            0 -> {
                helper.setBackgroundRes(R.id.colorLine, R.color.color_4ba4f8)
                helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_222222))
            }
            1 -> {
                helper.setBackgroundRes(R.id.colorLine, R.color.color_ff9933)
                helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_222222))
                        .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_222222))
            }
            2 -> {
                helper.setBackgroundRes(R.id.colorLine, R.color.color_bbbbbb)
                helper.setTextColor(R.id.tvTaskName, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvCustomer, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvStartTimeTag, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
                        .setTextColor(R.id.tvTaskPath, ContextCompat.getColor(mContext, R.color.color_bbbbbb))
            }
        }
    }

    /**
     * A permitted tap opens CustomMeetingDetailActivity with the meeting id under "meetingId";
     * otherwise the no-right dialog shows.
     */
    private fun setMeetingData(helper: BaseViewHolder, item: MeetingDetailBean) {
        helper.itemView.setOnClickListener {
            if (AuthConstantUtils.checkEnable(item.permission)) {
                val bundle = Bundle()
                bundle.putLong("meetingId", item.id)
                SysUtils.startActivity(mContext as Activity?, CustomMeetingDetailActivity::class.java, bundle)
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }
        }
        //设置已完成标签
        val sb = StringBuilder()
        // Only completed meetings (status 2, see isComplated) get the "完成" prefix. For example, a
        // name "Plan" becomes "完成Plan".
        if (isComplated(item)) {
            sb.append("完成")
        }
        sb.append(item.meetingName)
        val ssb = SpannableString(sb)
        if (isComplated(item)) {
            // The span covers indices 0 to "完成".length, i.e. 0 to 2, so only the prefix gets the
            // rounded badge. sp2px converts the sizes for the device's font scale.
            ssb.setSpan(
                RadiusBackgroundSpan(
                    ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(
                        2f
                    ), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(
                        mContext,
                        R.color.color_4ba4f8
                    )
                ), 0, "完成".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        //会议名称
        helper.setText(R.id.strategy_name_tv, ssb)

        //参与人
        helper.setText(
            R.id.part_person_tv,
            "参与人:" + if (StringUtils.isTrimEmpty(item.participantName)) "" else item.participantName
        )

        //主持人
        helper.setText(R.id.person_tv, "主持人:" + item.hostName)

        //开始时间
        helper.setText(
            R.id.tvStartTime,
            "开始时间:" + TimeUtils.long2String(item.startTime, TimeUtils.DEFAULT_FORMAT)
        )

        //状态
        helper.setGone(R.id.tvStatus, item.status == 0)

        // ivMore and progressBar taps are reported as child clicks, so the host's item-child
        // listener handles them, not this method.
        helper.addOnClickListener(R.id.ivMore)
            .addOnClickListener(R.id.progressBar)

        val progressBar = helper.getView<CircleProgressView>(R.id.progressBar)
        // Passes the finished and total task counts straight to the circle view; the ratio is
        // computed inside CircleProgressView.
        progressBar.setProgress(item.finishedTaskCount, item.taskCount)

        // ivMore visibility is written only for status 0, where it shows for the host or
        // secretary. For other statuses the view keeps whatever the layout or an earlier bind set.
        if (item.status == 0) {
            // isHost compares numeric ids, while isSecretaryId compares the user id as text with
            // secretaryId.
            if (isHost(item) || isSecretaryId(item)) { //主持人或秘书
                helper.setGone(R.id.ivMore, true)
            } else {
                helper.setGone(R.id.ivMore, false)
            }
        }
    }


    /**
     * A permitted tap opens CustomerDetailActivity with the string id under "id". The row shows
     * the name, three tags and the operate text, and never shows ivMore.
     */
    private fun setCustomerData(helper: BaseViewHolder, item: CustomerListBean.CustomerItemBean) {
        helper.itemView.setOnClickListener {
            if (AuthConstantUtils.checkEnable(item.permission)) {
                val bundle = Bundle()
                bundle.putString("id", item.id)
                SysUtils.startActivity(mContext as Activity?, CustomerDetailActivity::class.java, bundle)
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }

        }

        // The tag list always has these three entries in this order (type, state, progress).
        // getView uses the position to remove the left margin from the first tag only.
        val sourceList = ArrayList<TagItem>()
        sourceList.add(TagItem(item.type, item.typeName))
        sourceList.add(TagItem(item.state, item.stateName))
        sourceList.add(TagItem(item.progress, item.progressName))

        helper.setText(R.id.tvCustomerName, if (StringUtils.isTrimEmpty(item.name)) "" else item.name)

        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.flowLayout)
        // setSelected below returns false for every position, so no tag starts selected in the
        // flow layout.
        tagFlowLayout.setClickable(false)
        tagFlowLayout.adapter = object : TagAdapter<TagItem>(sourceList) {

            override fun getView(parent: FlowLayout, position: Int, t: TagItem): View {
                // Inflating against tagFlowLayout without attaching lets the parent create the
                // layout params, which the cast on the next lines needs to be MarginLayoutParams.
                val tv = LayoutInflater.from(mContext).inflate(R.layout.tag_tv_customer, tagFlowLayout, false) as TextView
                tv.text = t.name
                val layflayoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                // The first tag sits flush left and every later tag gets 12dp converted to pixels,
                // e.g. tags at positions 0, 1 and 2 get margins of 0, 12dp and 12dp.
                layflayoutParams.leftMargin = if (position == 0) 0 else ConvertUtils.dp2px(12f)
                tv.layoutParams = layflayoutParams
                return tv
            }

            override fun setSelected(position: Int, t: TagItem): Boolean {
                return false
            }
        }
        // The description is the operate text run through checkString, and the line hides when
        // that text is blank.
        val sb = StringBuilder()
        sb.append(DataUtils.checkString(item.operate))
        helper.setText(R.id.tvDesc, sb.toString())
                .setGone(R.id.tvDesc, !StringUtils.isTrimEmpty(sb.toString()))
                .setGone(R.id.ivMore, false)
    }


    /**
     * Only contentLayout is tappable here, not the whole item view. A permitted tap sends both the
     * whole bean and its id.
     */
    private fun setContractData(helper: BaseViewHolder, item: ContractDetailBean) {
        helper.getView<ConstraintLayout>(R.id.contentLayout).setOnClickListener {
            if (AuthConstantUtils.checkEnable(item.permission)) {
                val bundle = Bundle()
                // putSerializable puts the whole bean into the Bundle, so every field of
                // ContractDetailBean travels with the intent.
                bundle.putSerializable("contractDetailBean", item)
                bundle.putLong("keyContractId", item.id) //合同id
                SysUtils.startActivity(mContext as Activity?, ContractDetailActivity::class.java, bundle)
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }

        }

        var titleInfo = ""
        // Owners see the formatted amount and the customer in the title, e.g. the moneyFormat
        // text, then "  |  ", then the customer name. Non-owners see only the customer name.
        // ivMore is shown in both cases.
        if (item.isOwner) {
            titleInfo = "￥" + DataUtils.moneyFormat(item.amount) +
                    "  |  " + DataUtils.checkString(item.customerName)
            helper.setGone(R.id.ivMore, true)
        } else {
            titleInfo = DataUtils.checkString(item.customerName)
            helper.setGone(R.id.ivMore, true)
        }

        // tvMoney gets amount.toString() without moneyFormat. Each optional field hides both its
        // value and its *Tag label when blank.
        helper.setText(R.id.tvMoney, item.amount.toString()) //合同金额
                .setText(R.id.tvContractNumber, item.ref) //合同编号
                .setGone(R.id.tvContractNumber, !StringUtils.isTrimEmpty(item.ref))
                .setGone(R.id.tvContractNumberTag, !StringUtils.isTrimEmpty(item.ref))
                .setText(R.id.tvContractTitle, titleInfo)
                .setText(R.id.tvStatus, DataUtils.checkString(item.statusName))
                .setGone(R.id.tvStatus, !StringUtils.isTrimEmpty(item.statusName))
                .setText(R.id.tvContractName, DataUtils.checkString(item.name)) //合同名称
                .setGone(R.id.tvContractName, !StringUtils.isTrimEmpty(item.name))
                .setGone(R.id.tvContractNameTag, !StringUtils.isTrimEmpty(item.name))
                .setText(R.id.tvProjectName, DataUtils.checkString(item.projectName)) //项目名称
                .setGone(R.id.tvProjectName, !StringUtils.isTrimEmpty(item.projectName))
                .setGone(R.id.tvProjectNameTag, !StringUtils.isTrimEmpty(item.projectName))
                .setText(R.id.tvContractType, DataUtils.checkString(item.classificationName)) //合同分类
                .setGone(R.id.tvContractType, !StringUtils.isTrimEmpty(item.classificationName))
                .setGone(R.id.tvContractTypeTag, !StringUtils.isTrimEmpty(item.classificationName))
                .setText(R.id.tvSignTime, TimeUtils.long2String(item.signingTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                .setText(R.id.tvOwner, DataUtils.checkString(item.ownerName))


    }


    /**
     * The swipe menu is switched off, so only the content tap is active. A permitted tap opens
     * AiDetailActivity with the id as text and the aiResponsibles, aiTracker and aiApplyUser ints.
     */
    private fun setAiData(helper: BaseViewHolder, item: AiBean) {
        (helper.getView<View>(R.id.swipeMenu) as SwipeMenuLayout).setSwipeEnable(false)
        //事项详情
        helper.getView<ConstraintLayout>(R.id.contentLayout).setOnClickListener {
            if (AuthConstantUtils.checkEnable(item.permission)) {
                val bundle = Bundle()
                bundle.putString("aiId", item.id.toString() + "")
                bundle.putInt("aiResponsibles", item.aiResponsibles)
                bundle.putInt("aiTracker", item.aiTracker)
                bundle.putInt("aiApplyUser", item.aiApplyUser)
                SysUtils.startActivity(mContext as Activity?, AiDetailActivity::class.java, bundle)
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }

        }
        //set ai名称
        helper.setText(R.id.tvAiName, DataUtils.getAIName(item, 10, true))
        val responsibleName = item.aiResponsiblesName
        val aiPromiseSolveDate = item.aiPromiseSolveDate
        // Produces "[name]承诺<date>前完成" from the responsible name and the promised date in
        // year-month-day form.
        helper.setText(R.id.tvPromise, "[" + responsibleName + "]承诺" + TimeUtils.long2String(aiPromiseSolveDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "前完成")

        // Pinned items get the two-line "取消\n置顶" label on a red background, and unpinned ones get
        // "置顶" on blue, so the label always offers the opposite action.
        if (item.isPinned) {
            helper.setText(R.id.tvPin, "取消\n置顶")
                    .setBackgroundRes(R.id.tvPin, R.color.color_red_ccfa3c55)
        } else {
            helper.setText(R.id.tvPin, "置顶")
                    .setBackgroundRes(R.id.tvPin, R.color.color_4ba4f8)
        }


        // Only the first entry of posAiExtendMS is shown as the latest progress. A null list, an
        // empty list or a null first entry clears the text.
        if (item.posAiExtendMS != null && !item.posAiExtendMS.isEmpty() && item.posAiExtendMS.get(0) != null) {
            helper.setText(R.id.tvAILatestProgress, DataUtils.checkString(item.posAiExtendMS.get(0).aiExtendContent))
        } else {
            helper.setText(R.id.tvAILatestProgress, "")
        }

        val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
        swipeMenuLayout.setSwipeEnable(false)
    }


    /**
     * Colours the card by objectiveCycleType 0 to 3. Any other value leaves the background from
     * the layout or an earlier bind.
     */
    private fun setTargetData(helper: BaseViewHolder, item: TargetListBean.TargetItemBean) {
        //根据目标周期类型设置背景色
        if (item.objectiveM.objectiveCycleType == 0) {
            helper.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_2db7f5)
        } else if (item.objectiveM.objectiveCycleType == 1) {
            helper.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_4ba4f8)
        } else if (item.objectiveM.objectiveCycleType == 2) {
            helper.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_9090f4)
        } else if (item.objectiveM.objectiveCycleType == 3) {
            helper.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_0a76c3)
        }
        //周期
        helper.setText(R.id.time_tv, if (TextUtils.isEmpty(item.objectiveCycle)) "" else item.objectiveCycle)
        //名称
        helper.setText(R.id.project_tv, if (TextUtils.isEmpty(item.objectiveM.objectiveName)) "" else item.objectiveM.objectiveName)
        //总体进度百分比
        helper.setText(R.id.total_progress_tv, item.objectiveM.objectiveProcess.toString() + "%")
        // Both percentages are plain toString plus "%", so a process of 37.5 shows as "37.5%" and
        // an expected value of 40 as "40%".
        helper.setText(R.id.estimate_progress_tv, item.expectedProcess.toString() + "%") //目标进度百分比
        helper.setText(R.id.result_tv, "关键结果数:" + item.keyResultNum)

        // 设置总体进度
        val progressBar = helper.getView<ProgressBar>(R.id.total_progress)
        BusinessUtil.setProgress(progressBar, item.objectiveM.objectiveProcess)
        //目标进度
        val progressBar2 = helper.getView<ProgressBar>(R.id.estimate_progress)
        BusinessUtil.setProgress(progressBar2, item.expectedProcess.toDouble())

        // The first character of userName serves as the avatar letter, e.g. "Lin" gives "L". An
        // empty or null name clears the letter.
        if (!TextUtils.isEmpty(item.userName) && item.userName.isNotEmpty()) {
            val fistName = item.userName.substring(0, 1)
            helper.setText(R.id.first_name_tv, fistName)
        } else {
            helper.setText(R.id.first_name_tv, "")
        }
        helper.setText(R.id.name_tv, if (!TextUtils.isEmpty(item.userName)) item.userName else "")

        // The three branches cover every Int: 0 gives "今日到期", 5 gives "剩余5天", and -3 gives "逾期3天"
        // through abs.
        if (item.remainingDays == 0) {
            helper.setText(R.id.left_time_tv, "今日到期")
        } else if (item.remainingDays > 0) {
            helper.setText(R.id.left_time_tv, "剩余" + item.remainingDays + "天")
        } else if (item.remainingDays < 0) {
            helper.setText(R.id.left_time_tv, "逾期" + abs(item.remainingDays) + "天")
        }
        helper.itemView.setOnClickListener {
            if (item.objectiveM != null && AuthConstantUtils.checkEnable(item.objectiveM.permission)) {
                val bundle = Bundle()
                bundle.putString("objectiveId", item.objectiveM.objectiveId.toString() + "")
                SysUtils.startActivity(mContext as Activity?, TargetDetailActivity::class.java, bundle)
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }

        }
    }


    /**
     * A permitted tap opens the add screen for state 0 or the detail screen in LOOK_TYPE_NORMAL
     * otherwise. The counters show words instead of numbers when zero: readNum 0 shows "已读",
     * evaluate 0 shows "评论" and likes 0 shows "点赞". tvStatus shows only for state 0.
     */
    private fun setBriefReportData(helper: BaseViewHolder, item: BriefReportData) {
        helper.itemView
                .setOnClickListener {
                    if (AuthConstantUtils.checkEnable(item.permission)) {
                        // mContext is copied into a local and checked for null before the Activity
                        // casts below.
                        val context: Context? = mContext
                        if (context != null) {
                            if (item.state == 0) { //编辑
                                BriefReportAddActivity.startActivity(
                                        context as Activity,
                                        item.type,
                                        item.id
                                )
                            } else { //详情页
                                BriefReportDetailActivity.startActivity(context as Activity, item.type, item.id, BriefReportDetailActivity.LOOK_TYPE_NORMAL)
                            }
                        }
                    } else {
                        DialogUtil.showNoRightDialog(mContext)
                    }
                }

        // The title is "<user><period>的周报" or "<user><period>的月报". TYPE_WEEKLY uses the week of
        // beginTime as "start~end" in month-day form, and other types use the year-month of
        // beginTime.
        helper.setText(R.id.tvBriefReportName, item.userName + (if (item.type == TYPE_WEEKLY) TimeUtils.long2String(
                TimeUtils.getThisWeekZero(item.beginTime),
                TimeUtils.DATA_FORMAT_MM_DD_
        ) + "~" + TimeUtils.long2String(
                TimeUtils.getThisWeekEnd(item.beginTime),
                TimeUtils.DATA_FORMAT_MM_DD_
        ) else TimeUtils.long2String(
                item.beginTime,
                TimeUtils.DATA_FORMAT_YYYY_MM_CN
        )) + "的" + (if (item.type == TYPE_WEEKLY) "周报" else "月报")).setText(R.id.tvBriefReportDate, TimeUtils.dealBRDate(item.updateTime)).setText(
                R.id.tvBriefReportSummaryTag,
                if (item.type == TYPE_WEEKLY) "本周工作总结：" else "本月工作总结："
        ).setText(R.id.tvBriefReportSummary, DataUtils.checkString(item.summary)).setText(R.id.cbRead, if (item.readNum == 0) "已读" else item.readNum.toString()).setText(R.id.cbComment, if (item.evaluate == 0) "评论" else item.evaluate.toString())
                .setText(R.id.cbLike, if (item.likes == 0) "点赞" else item.likes.toString())
                .setGone(R.id.tvStatus, item.state == 0)
    }


    /**
     * The tap on layoutContent opens PbcDetailActivity without a permission check. The department
     * id goes as text, or as an empty string when null.
     */
    private fun setPBCData(helper: BaseViewHolder, item: PbcListBean) {
        helper.getView<ConstraintLayout>(R.id.layoutContent)
                .setOnClickListener {
                    PbcDetailActivity.startActivity(mContext, item.id.toString(), deptId = item.departmentId?.toString()?:"")
                }
        // A null lastUpdateTime is passed to dealBRDate as 0L.
        helper.setText(R.id.tvPbcTitle, getPbcTitle(item))
                .setText(R.id.tvDate, TimeUtils.dealBRDate(item.lastUpdateTime ?: 0L))
                .setText(R.id.cbComment, if (item.evaluateCount != 0) item.evaluateCount.toString() else "评论")
                .setText(R.id.cbLike, if (item.likesCount == 0) "点赞" else item.likesCount.toString())
                .addOnClickListener(R.id.tvDeletePbc)
        val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
        swipeMenuLayout.setSwipeEnable(false)
        // 创建人
        val userHeaderView = helper.getView<UserHeaderView>(R.id.userHeaderView)
        userHeaderView.setUserHead(item.creator.toString(), DataUtils.checkString(item.creatorName))
        // 状态
        val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
        // Status 0 to 3 each set the label text, text colour and tinted background, and every
        // other value hides the label. Each background is the text colour with alpha 0x1a in
        // #AARRGGBB form, e.g. "#ff3b30" text on "#1aff3b30", about 10% opacity.
        when (item.status) {
            0 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "草稿"
                tvStatus.setTextColorNormal(Color.parseColor("#808080"))
                tvStatus.setTextColor(Color.parseColor("#808080"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1a808080"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }

            1 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "审核中"
                tvStatus.setTextColorNormal(Color.parseColor("#ff3b30"))
                tvStatus.setTextColor(Color.parseColor("#ff3b30"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1aff3b30"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }

            2 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "审核未通过"
                tvStatus.setTextColorNormal(Color.parseColor("#ffa415"))
                tvStatus.setTextColor(Color.parseColor("#ffa415"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1affa415"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }

            3 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "审核通过"
                tvStatus.setTextColorNormal(Color.parseColor("#44daaa"))
                tvStatus.setTextColor(Color.parseColor("#44daaa"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1a44daaa"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }

            else -> tvStatus.visibility = View.GONE
        }

        // Only the first KPI is shown. A null weight shows as "权重0%", and a weight of 30 as
        // "权重30%".
        if (null != item.kpiMList && !item.kpiMList.isEmpty()) {
            val kpiBean = item.kpiMList.get(0)
            helper.setText(R.id.tvKpiTitle, DataUtils.checkString(kpiBean.kpiName))
                    .setText(R.id.tvKpiWeight, "权重" + (kpiBean.weight ?: 0) + "%")
                    .setText(R.id.tvIndexDemand, DataUtils.checkString(kpiBean.requirementShow()))
                    .setText(R.id.tvExplainDemand, DataUtils.checkString(kpiBean.kpiDesc))
        }
    }

    /**
     * Builds "<creatorName><period>PBC" by dimension. 1 adds the year plus "年". 2 adds the year,
     * "年", the quarter number and "季度". 3 adds the year and month in DATA_FORMAT_YYYY_MM_CN. 4
     * adds that plus "第", the week of the month and "周". Any other dimension gives just
     * "<creatorName>PBC".
     */
    private fun getPbcTitle(item: PbcListBean): String {
        val titleStr = StringBuilder()
        titleStr.append(item.creatorName)
        when (item.dimension) {
            1 -> {
                titleStr.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY)).append("年")
            }

            2 -> {
                titleStr.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY))
                        .append("年").append(TimeUtils.getQuarterNum(item.startDate)).append("季度")
            }

            3 -> {
                titleStr.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN))
            }


            4 -> {
                titleStr.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN))
                        .append("第").append(TimeUtils.getWeekOfMonth(item.startDate)).append("周")
            }
        }
        titleStr.append("PBC")
        return titleStr.toString()
    }


    /**
     * Fills a reminder row: customer, counters, follow and remind labels, tap handlers for rating,
     * history, structure and sub-items, progress bar, and one of three sub-lists chosen by
     * item.itemType.
     */
    private fun setImportAffairsData(helper: BaseViewHolder, item: TaskDetailBean) {
        // Unlike setTaskData, any non-null customer shows its line, even when the name is blank.
        if (item.customer != null) {
            helper.setGone(R.id.tvCustomer, true)
                    .setText(R.id.tvCustomer, "客        户：" + item.customer!!.name)
        } else {
            helper.setGone(R.id.tvCustomer, false)
        }

        // Cleared first so the text stays empty unless taskM.posTaskProgressM exists further down.
        helper.setText(R.id.tvLatestProgress, "")
        // Counters show the word when zero and the number otherwise, e.g. 0 comments gives "评论"
        // and 4 gives "4".
        if (item.evaluateNum == 0) {
            helper.setText(R.id.checkBoxComment, "评论")
        } else {
            helper.setText(R.id.checkBoxComment, item.evaluateNum.toString())
        }
        if (item.likeNum == 0) {
            helper.setText(R.id.checkBoxLike, "点赞")
        } else {
            helper.setText(R.id.checkBoxLike, item.likeNum.toString())
        }
        helper.setChecked(R.id.checkBoxLike, item.isLike)
        helper.setText(R.id.tvAttention, if (item.isStoreResponse) "已关注" else "+ 关注")
        // tvAttention is always hidden here, though its text and colour are still set. tvRemind
        // and tvLastUpdateDate show only while the item is unread.
        helper.setGone(R.id.tvAttention, false).setGone(R.id.tvRemind, !item.isRead).setGone(R.id.tvLastUpdateDate, !item.isRead)
        helper.getView<View>(R.id.tvRemind).setOnClickListener {

            // Vibrating requires the VIBRATE permission in the app manifest. The call runs for 500
            // milliseconds on each tap.
            val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            //控制震动时间，表示震动500毫秒
            vibrator.vibrate(500)
        }
        helper.getView<View>(R.id.tvRating).setOnClickListener {
            if (item.taskM != null) {
                // Passes the task id and its current rating; nothing happens when taskM is null.
                PublishRatingActivity.startActivity(mContext as Activity, item.taskM!!.id, item.taskM!!.rating)
            }
        }
        helper.getView<View>(R.id.tvHistoryProgress).setOnClickListener {
            if (item.taskM != null && AuthConstantUtils.checkEnable(item.taskM?.permission)) {
                val bundle = Bundle()
                bundle.putLong("taskId", item.taskM!!.id)
                // showNumberSeekBar is true only for busiType 0.
                bundle.putBoolean("showNumberSeekBar", item.taskM!!.busiType == 0)
                SysUtils.startActivity(mContext as Activity?, ProjectHistoryProgressActivity::class.java, bundle)
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }

        }
        helper.getView<View>(R.id.ivStruture).setOnClickListener {
            if (item.taskM != null) {
                // busiType 0 opens SelectTaskBelongActivity. Any other busiType opens
                // ProjectRelationshipActivity with the editEnable result for the task's
                // permission.
                if (item.taskM!!.busiType == 0) {
                    val bundle = Bundle()
                    bundle.putLong("taskId", item.taskM!!.id)
                    SysUtils.startActivity(mContext as Activity?, SelectTaskBelongActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putLong("taskId", item.taskM!!.id)
                    bundle.putBoolean("editEnable", AuthConstantUtils.editEnable(item.taskM!!.permission))
                    SysUtils.startActivity(mContext as Activity?, ProjectRelationshipActivity::class.java, bundle)
                }
            }
        }
        helper.setTextColor(
                R.id.tvAttention, if (item.isStoreResponse)
            ContextCompat.getColor(mContext, R.color.color_808080)
        else
            ContextCompat.getColor(mContext, R.color.color_4ba4f8)
        )
        // Everything in this block reads taskM. Without it, the responsible head, range, name,
        // path, progress and permission-based buttons are not written on this bind.
        if (item.taskM != null) {
            helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(item.taskM!!.responsibleId.toString(), item.responsibleName)

            // Same range rule as in setTaskData: "S至E", "E截止", "S开始" or empty, depending on which
            // formatted dates are non-empty.
            val sb = StringBuilder()
            if (!TextUtils.isEmpty(TimeUtils.long2String(item.taskM!!.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                sb.append(TimeUtils.long2String(item.taskM!!.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
            }
            if (!TextUtils.isEmpty(TimeUtils.long2String(item.taskM!!.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append("至").append(TimeUtils.long2String(item.taskM!!.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                } else {
                    sb.append(TimeUtils.long2String(item.taskM!!.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)).append("截止")
                }
            } else {
                if (!TextUtils.isEmpty(TimeUtils.long2String(item.taskM!!.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                    sb.append("开始")
                }
            }


            helper.setText(R.id.tvResponsible, item.responsibleName)
                    .setText(R.id.tvTimeRange, sb)
                    .setText(R.id.tvTaskName, DataUtils.getDetailProjectName(item, 10))
                    .setText(R.id.tvTaskPath, "路径：" + item.taskM!!.path)
                    .setText(R.id.tvSubProjectNum, if (item.subTasks != null) "项目分解(" + item.subTasks.size + ")" else "项目分解")

            helper.setGone(R.id.tvTaskPath, !TextUtils.isEmpty(item.taskM!!.path))
            val progressBar = helper.getView<DoubleNumberProgressBar>(R.id.projectProgress)

            if (item.taskM!!.posTaskProgressM != null) {
                helper.setText(
                        R.id.tvLatestProgress,
                        item.taskM!!.posTaskProgressM!!.description + "(" + TimeUtils.long2String(
                                item.taskM!!.posTaskProgressM!!.lastUpdateTime,
                                TimeUtils.DATA_FORMAT_YYYY_MM_DD
                        ) + ")"
                )
                helper.setText(
                        R.id.tvLastUpdateDate,
                        TimeUtils.dealAffairsUpdateDate(item.taskM!!.posTaskProgressM!!.createTime) + "更新"
                )
                // A confirmed update shows its progress alone. An unconfirmed one shows
                // lastProgress as the first segment and the pending increase as the second, e.g.
                // lastProgress 40 and progress 60 give 40 and 20.
                if (item.taskM!!.posTaskProgressM!!.isConfirmed) {
                    progressBar.setProgress(item.taskM!!.posTaskProgressM!!.progress)
                    progressBar.setSecondProgress(0)
                } else {
                    progressBar.setProgress(item.taskM!!.posTaskProgressM!!.lastProgress)
                    progressBar.setSecondProgress(
                            item.taskM!!.posTaskProgressM!!.progress - item.taskM!!.posTaskProgressM!!.lastProgress)
                }
            } else {
                // With no progress record, the update date is hidden and both segments are reset
                // to 0.
                helper.setGone(R.id.tvLastUpdateDate, false)
                progressBar.setProgress(0)
                progressBar.setSecondProgress(0)
            }
            // The structure icon and history button show only when checkEnable accepts the task's
            // permission.
            helper
                    .setGone(R.id.ivStruture, AuthConstantUtils.checkEnable(item.taskM?.permission))
                    .setGone(R.id.tvHistoryProgress, AuthConstantUtils.checkEnable(item.taskM?.permission))
                    .setText(R.id.ratingBar, item.taskM!!.gradeDesc)
        }

        helper.addOnClickListener(R.id.ivMore)
                .addOnClickListener(R.id.tvAttention)
        // item.itemType on TaskDetailBean chooses the sub-list: 0 shows the sub-project list, 1 a
        // horizontal small-project list, and 2 a two-column big-project grid. Other values leave
        // the sub-list views as they were.
        when (item.itemType) {
            0 -> { //项目分解
                helper.setImageResource(R.id.ivStruture, R.drawable.structure_blue)
                if (item.subTasks != null && !item.subTasks.isEmpty()) {
                    val rlvSubProject = helper.getView<RecyclerView>(R.id.rlvSubProject)
                    // The RecyclerView's tag marks that a divider was already added. Recycled
                    // holders bind again and again, and without this flag every bind would add
                    // another decoration. A null or false tag means none has been added yet.
                    if (rlvSubProject.tag != null) {
                        if (!(rlvSubProject.tag as Boolean)) {
                            rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
                            rlvSubProject.tag = true
                        }
                    } else {
                        rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
                        rlvSubProject.tag = true
                    }
                    // A new layout manager and adapter are created on each bind, so the sub-list
                    // always reflects the current item's subTasks.
                    rlvSubProject.layoutManager = LinearLayoutManager(mContext)
                    val subProjectAdapter = SubProjectAdapter(item.subTasks)
                    subProjectAdapter.setEditEnable(item)
                    subProjectAdapter.bindToRecyclerView(rlvSubProject)
                    // Flips the expand flag stored on the model, then rebinds this position. The
                    // rebind runs convert again, and the visibility code below then applies the
                    // new state.
                    helper.getView<View>(R.id.tvSubProjectNum).setOnClickListener {
                        item.isSubProjectIsExpand = !item.isSubProjectIsExpand
                        notifyItemChanged(helper.layoutPosition)
                    }
                    subProjectAdapter.setOnItemClickListener { _, _, position ->
                        val bundle = Bundle()
                        // Sub-items without a taskM open TaskDetailActivity with an empty bundle.
                        if ((subProjectAdapter.getItem(position) as TaskDetailBean).taskM != null) {
                            bundle.putLong("taskId", (subProjectAdapter.getItem(position) as TaskDetailBean).taskM!!.id)
                        }
                        SysUtils.startActivity(mContext as Activity?, TaskDetailActivity::class.java, bundle)
                    }

                    val tvSubProjectNum = helper.getView<TextView>(R.id.tvSubProjectNum)
                    helper.setGone(R.id.tvSubProjectNum, true).setGone(R.id.rlvSubProject, item.isSubProjectIsExpand)
                    // Expanded rows show the unfold arrow and the list, and collapsed rows show
                    // the fold arrow and hide it. The expand flag lives on the model, so it
                    // survives recycling.
                    if (item.isSubProjectIsExpand) {
                        tvSubProjectNum!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unfold, 0)
                        rlvSubProject.visibility = View.VISIBLE
                    } else {
                        tvSubProjectNum!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flod, 0)
                        rlvSubProject.visibility = View.GONE
                    }
                } else {
                    // With no subtasks, both the count header and the list are hidden, so no
                    // toggle is offered.
                    helper.setGone(R.id.tvSubProjectNum, false)
                        .setGone(R.id.rlvSubProject, false)
                }

            }
            1 -> { //小客户销售
                helper.setImageResource(R.id.ivStruture, R.drawable.relationship)
                // Small-customer rows hide the sub-project header and show the fixed customer-type
                // text.
                helper.setGone(R.id.tvSubProjectNum, false).setGone(R.id.tvProjectType, true).setText(R.id.tvProjectType, "客户类型：小客户销售")
                if (item.taskM != null && item.taskM!!.projectExecutions != null && !item.taskM!!.projectExecutions.isEmpty()) {
                    val rlvSubProject = helper.getView<RecyclerView>(R.id.rlvSubProject)
                    if (rlvSubProject.tag != null) {
                        if (!(rlvSubProject.tag as Boolean)) {
                            rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.rlv_divider_white_1dp))
                            rlvSubProject.tag = true
                        }
                    } else {
                        rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.rlv_divider_white_1dp))
                        rlvSubProject.tag = true
                    }
                    val layoutParams = rlvSubProject.layoutParams as ConstraintLayout.LayoutParams
                    // The sub-list gets a 16dp margin on all four sides, converted to pixels.
                    layoutParams.setMargins(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
                    rlvSubProject.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    val smallProjectAdapter = SmallProjectAdapter(item.taskM!!.projectExecutions)
                    // The adapter gets the task id, statusType and whether the current user is the
                    // task's responsible person (see isResponsible).
                    smallProjectAdapter.setTaskId(item.taskM!!.id, item.statusType, isResponsible(item))
                    smallProjectAdapter.bindToRecyclerView(rlvSubProject)
                }
            }
            2 -> { //大客户销售
                helper.setImageResource(R.id.ivStruture, R.drawable.relationship)
                // Big-customer rows show the same header pattern as small-customer rows, with the
                // big-customer text.
                helper.setGone(R.id.tvSubProjectNum, false).setGone(R.id.tvProjectType, true).setText(R.id.tvProjectType, "客户类型：大客户销售")
                if (item.taskM != null && item.taskM!!.projectExecutions != null && !item.taskM!!.projectExecutions.isEmpty()) {
                    val rlvSubProject = helper.getView<RecyclerView>(R.id.rlvSubProject)
                    if (rlvSubProject.tag != null) {
                        if (!(rlvSubProject.tag as Boolean)) {
                            rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.rlv_divider_space))
                            rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
                            rlvSubProject.tag = true
                        }
                    } else {
                        rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.rlv_divider_space))
                        rlvSubProject.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space))
                        rlvSubProject.tag = true
                    }
                    val layoutParams = rlvSubProject.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))

                    // A two-column grid, with dividers in both directions added above.
                    rlvSubProject.layoutManager = GridLayoutManager(mContext, 2)
                    val bigProjectAdapter = BigProjectAdapter(item.taskM!!.projectExecutions)
                    bigProjectAdapter.setTaskId(item.taskM!!.id, item.statusType, isResponsible(item))
                    bigProjectAdapter.bindToRecyclerView(rlvSubProject)
                }
            }
        }
    }

    /**
     * The checkbox is hidden but still gets the item's checked state. The name comes from
     * convertDocName. Taps open the editor for type 0, or the preview for types 1 and 2 with the
     * matching template type id.
     */
    private fun setDocData(helper: BaseViewHolder, item: DocDetail) {
        helper.setGone(R.id.checkBox, false)
                .setChecked(R.id.checkBox, item.checked)
                .setText(R.id.tvDocName, convertDocName(item))
                .setText(R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
        helper.getView<ConstraintLayout>(R.id.llContent).setOnClickListener {
            when (item.type) {
                0 -> {
                    DocEditorActivity.startActivity(mContext as Activity, item.id, item.type)
                }

                1 -> {
                    DocModelPreviewActivity.startActivity(mContext as Activity, item.id, DocTypeEnum.TYPE_MY_MODULE.typeId)
                }

                2 -> {
                    DocModelPreviewActivity.startActivity(mContext as Activity, item.id, DocTypeEnum.TYPE_SYS_MODULE.typeId)
                }

            }
        }

        // For type 0 documents, the creator sees the last-update time. Anyone else sees
        // "<shareNames> 分享于<shareTime>". A null createUser is treated as 0L for the comparison.
        if (item.type == 0) {
            val l = item.createUser ?: 0L
            if (l == LocalData.getInstance().user.userid) {
                helper.setText(R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
            } else {
                val tvUpdateTime = StringBuilder()
                tvUpdateTime.append("${item.shareNames} 分享于${TimeUtils.long2String(item.shareTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE)}")
                helper.setText(R.id.tvUpdateTime, tvUpdateTime.toString())
            }
        }
    }

    /**
     * Fills the same views in the same way as setDocData, for items bound under the PLAN type.
     */
    private fun setPlanData(helper: BaseViewHolder, item: DocDetail) {
        helper.setGone(R.id.checkBox, false)
            .setChecked(R.id.checkBox, item.checked)
            .setText(R.id.tvDocName, convertDocName(item))
            .setText(R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
        helper.getView<ConstraintLayout>(R.id.llContent).setOnClickListener {
            when (item.type) {
                0 -> {
                    DocEditorActivity.startActivity(mContext as Activity, item.id, item.type)
                }

                1 -> {
                    DocModelPreviewActivity.startActivity(mContext as Activity, item.id, DocTypeEnum.TYPE_MY_MODULE.typeId)
                }

                2 -> {
                    DocModelPreviewActivity.startActivity(mContext as Activity, item.id, DocTypeEnum.TYPE_SYS_MODULE.typeId)
                }

            }
        }

        // Same rule as in setDocData: the creator sees the update time and others see who shared
        // the document and when.
        if (item.type == 0) {
            val l = item.createUser ?: 0L
            if (l == LocalData.getInstance().user.userid) {
                helper.setText(R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
            } else {
                val tvUpdateTime = StringBuilder()
                tvUpdateTime.append("${item.shareNames} 分享于${TimeUtils.long2String(item.shareTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE)}")
                helper.setText(R.id.tvUpdateTime, tvUpdateTime.toString())
            }
        }
    }

    /**
     * Prefixes the meeting name with a coloured status badge, lists participants and host, and
     * wires the content and progress taps. The swipe menu is disabled.
     */
    fun setEMeetingData(helper: BaseViewHolder, item: MeetingData) {
        helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(false)
        // State 2 gives "已完成". State 1 gives "进行中" only once startTime has passed, and state 0
        // gives "草稿". Everything else gives "未开始", including state 1 with a future startTime.
        val strName = if (item.state == 2) {
            SpannableStringBuilder("已完成").also {
                it.setSpan(
                        RadiusBackgroundSpan(ConvertUtils.sp2px(10f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(
                                2f
                        ), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(
                                mContext,
                                R.color.color_4ba4f8
                        )
                        ), 0, "已完成".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else if (item.state == 1 && item.startTime < System.currentTimeMillis()) {
            SpannableStringBuilder("进行中").also {
                it.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.color_44daaa)
                        ), 0, "进行中".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else if (item.state == 0) {
            SpannableStringBuilder("草稿").also {
                it.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.color_808080)
                        ), 0, "草稿".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannableStringBuilder("未开始").also {
                it.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.color_ffa415)
                        ), 0, "未开始".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }


        // The badge spans are SPAN_INCLUSIVE_EXCLUSIVE, so text appended at the end is not covered
        // and only the status word gets the badge.
        strName.append(item.name)
        //会议名称
        helper.setText(R.id.strategy_name_tv, strName)

        //参与人
        val parStr = item.conferee?.joinToString(",") {
            var name = ""
            if (null != it) {
                name = it.userName
            }
            name
        }
        helper.setText(
                R.id.part_person_tv,
                "参  与  人:" + parStr
        )

        //主持人
        helper.setText(R.id.person_tv, "主  持  人:" + item.hostName)

        //开始时间
        helper.setText(
                R.id.tvStartTime,
                "开始时间:" + TimeUtils.long2String(item.startTime, TimeUtils.DEFAULT_FORMAT)
        )
        // A view keeps only one OnClickListener. The handlers set below on layoutContent and
        // progressBar therefore take the place of any installed here, and only ivMore and
        // tv_remove go to the host's child listener.
        helper.addOnClickListener(R.id.ivMore).addOnClickListener(R.id.tv_remove)
                .addOnClickListener(R.id.layoutContent)
                .addOnClickListener(R.id.progressBar)

        helper.getView<LinearLayout>(R.id.layoutContent).setOnClickListener {
            MeetingDetailNewActivity.startActivity(mContext as Activity, item.id)
        }

        val progressBar = helper.getView<CircleProgressView>(R.id.progressBar)
        // The ring shows finished against total action items for this meeting.
        progressBar.setProgress(item.finishAiNum, item.allAiNum)
        progressBar.setOnClickListener {
            val bundle = Bundle()
            // The meeting id is a String. Text that does not parse as a Long sends relationId 0.
            bundle.putLong("relationId", item.id.toLongOrNull() ?: 0)
            bundle.putString("relationName", item.name)
            bundle.putInt("relationModuleId", EnumConstant.ModuleEnum.E_MEETING.type)
            bundle.putBoolean("hideTabLayout", true)
            SysUtils.startActivity(
                    mContext as Activity?,
                    AiManageActivity::class.java,
                    bundle
            )
        }
    }

    /**
     * Builds a prefix from the document type and appends the title. Type 0 gives "我的文档" or "共享文档"
     * depending on whether the current user created it, 1 gives "我的模板" and 2 gives "系统模板".
     */
    fun convertDocName(item: DocDetail): SpannableStringBuilder {
        val str = StringBuilder().apply {
            when (item.type) {
                0 -> {
                    val isMy = (item.createUser ?: 0L) == LocalData.getInstance().user.userid
                    append(if (isMy) "我的文档" else "共享文档")
                }

                1 -> {
                    append("我的模板")
                }

                2 -> {
                    append("系统模板")
                }

            }
            append(DataUtils.checkString(item.title))
        }
        val ssb = SpannableStringBuilder(str)
        // Every prefix above is four characters, which is why the badge span runs from 0 to 4. For
        // example, "我的模板Agenda" gets the badge on "我的模板" only.
        ssb.setSpan(
                RadiusBackgroundSpan(
                        ConvertUtils.sp2px(12f),
                        ConvertUtils.sp2px(4f),
                        ConvertUtils.sp2px(2f),
                        ContextCompat.getColor(mContext, R.color.color_4ba4f8),
                        ContextCompat.getColor(mContext, R.color.color_1a4ba4f8)
                ), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }



    /**
     * Shows the station task name and one styled summary line with the status, responsible person,
     * date range and a near-due warning. The colour bar on the left uses the same colour as the
     * status text.
     */
    fun setTaskStationData(helper: BaseViewHolder, item: TaskListBean) {

        helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(false)
        // A permitted tap opens StationDetailActivity with the id as text, or an empty string when
        // null.
        helper.getView<View>(R.id.content_layout).setOnClickListener {
            if (AuthConstantUtils.checkEnable(item.permission)) {
                StationDetailActivity.startActivity(mContext, item.id?.toString() ?: "")
            } else {
                DialogUtil.showNoRightDialog(mContext)
            }
        }

        //录入按钮隐藏/显示
        helper.setGone(R.id.tv_add_progress, AuthConstantUtils.editEnable(item.permission))

        //删除按钮隐藏/显示
        helper.setGone(R.id.tv_delete_task, (LocalData.getInstance().user.userid.toString()) == (item.creator ?: ""))

        // The selection checkbox is hidden but still gets the item's checked state, and the
        // divider line is kept visible.
        helper.setGone(R.id.cb_check, false).setChecked(R.id.cb_check, item.checked).setVisible(R.id.line, true)

        //状态显示
        val tvStatusName = SpannableStringBuilder()
        // Default status colour. It stays in use whenever no branch below assigns another one.
        var bgColor = Color.parseColor("#4ba4f8")
        lateinit var statusName: String
        //7服务(特殊处理)
        if (item.taskType == "7") {
            when (item.currentStatus) {
                1 -> { // 初始状态
                    statusName = "初始态"
                    bgColor = Color.parseColor("#f15643")
                }
                2 -> { // 待接单
                    statusName = "待接单"
                    bgColor = Color.parseColor("#4ba4f8")
                }
                3 -> { // 处理中
                    statusName = "处理中"
                    bgColor = Color.parseColor("#05cd8e")
                }
                4 -> { // 待审核
                    statusName = "待审核"
                    bgColor = Color.parseColor("#037BFF")
                }
                5 -> { // 已完单
                    statusName = "已完单"
                    bgColor = Color.parseColor("#ff7e80")
                }
                6 -> { // 已归档
                    statusName = "已归档"
                    bgColor = Color.parseColor("#888888")
                }
                else -> {
                    statusName = ""
                }
            }
        } else {
            // Other tasks prefer the task-type status name and colour, and fall back to the task
            // status fields when that name is null or empty.
            if (item.taskTypeStatusName.isNullOrEmpty()) { //没有类型状态名时使用任务状态名
                statusName = item.taskStatusName ?: ""
                try {
                    // parseColor throws on an empty or malformed string. The catch then leaves
                    // bgColor at its default, e.g. a null label colour keeps "#4ba4f8".
                    bgColor = Color.parseColor(item.taskStatusLabelColor ?: "")
                    Color.parseColor(item.taskStatusTextColor ?: "")
                } catch (e: Exception) {
                }
            } else {
                statusName = item.taskTypeStatusName ?: ""
                try {
                    bgColor = Color.parseColor(item.taskTypeStatusLabelColor ?: "")
                    Color.parseColor(item.taskTypeStatusTextColor ?: "")
                } catch (e: Exception) {
                }
            }

        }
        // An empty status name gives a zero-length span and no separator, so the line starts
        // directly with the responsible name.
        val statusLen = statusName.length
        tvStatusName.append(statusName).setSpan(ForegroundColorSpan(bgColor), 0, statusLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (statusLen != 0) {
            tvStatusName.append("  |  ")
        }
        // The line builds up as "status  |  responsible  |  S至E", each part added only when
        // present.
        tvStatusName.append(item.responsibleName ?: "")
        if (item.startTime != null) {
            tvStatusName.append("  |  ").append(TimeUtils.long2String(item.startTime ?: 0L, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        }
        if (item.endTime != null) {
            tvStatusName.append("至").append(TimeUtils.long2String(item.endTime ?: 0L, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
            // startPos marks the end of the date text, so the red colour covers only the countdown
            // suffix. The suffix "(n天后到期)" is added only when endTime is still after now and
            // getBetweenDays returns 1 to 3.
            val startPos = tvStatusName.length
            if ((item.endTime ?: 0L) > System.currentTimeMillis()) {
                // For example, an endTime two days ahead that makes getBetweenDays return 2
                // appends "(2天后到期)" in red. A result of 0 or above 3 appends nothing.
                val betweenDays = TimeUtils.getBetweenDays(System.currentTimeMillis(), item.endTime ?: 0L)
                if (betweenDays in 1..3) {
                    tvStatusName.append("(${betweenDays.toString() + "天后到期"})")
                    val endPos = tvStatusName.length
                    tvStatusName.setSpan(ForegroundColorSpan(Color.parseColor("#ff3d30")), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The side line takes the same colour as the status text.
        helper.setText(R.id.tv_task_name, item.taskComplexName ?: "").setText(R.id.tv_task_status, tvStatusName).setBackgroundColor(R.id.line, bgColor)

    }


    /**是否是主持人**/
    private fun isHost(bean: MeetingDetailBean?): Boolean {
        var isHost = false
        // Compares the current user's numeric id with hostId; a null bean is never the host.
        if (bean != null && LocalData.getInstance().user.userid == bean.hostId) { //主持人
            isHost = true
        }
        return isHost
    }


    /**是否是秘书**/
    private fun isSecretaryId(bean: MeetingDetailBean?): Boolean {
        var isSecretaryId = false
        // The secretary is compared as text, since secretaryId is compared with the user id
        // converted to a String.
        if (bean != null && LocalData.getInstance().user.userid.toString() == bean.secretaryId) {
            isSecretaryId = true
        }
        return isSecretaryId
    }

    /**是否已完成**/
    private fun isComplated(bean: MeetingDetailBean?): Boolean {
        // Only status 2 counts as completed; this decides the "完成" badge in setMeetingData.
        return bean != null && bean.status == 2
    }

    /**
     * 是否是责任人
     */
    private fun isResponsible(taskDetailBean: TaskDetailBean?): Boolean {
        // True only when both the bean and its taskM exist and the current user's id equals
        // taskM.responsibleId.
        return null != taskDetailBean && null != taskDetailBean.taskM && LocalData.getInstance().user.userid == taskDetailBean.taskM!!.responsibleId
    }
}
