/*
 * Binds a list of TaskListBean rows into three row layouts chosen by each item's itemType: a month
 * header, a project card, and a swipeable task row. The init block registers each type constant
 * with its layout, and convert, which the base adapter calls for each row it binds, fills the
 * views from the item. Project cards hand their date line to setRangeTime and their progress bar
 * to setProgressView. Click handlers created inside convert capture that bind's item and start
 * other screens by casting mContext to Activity, while ids passed to addOnClickListener are left
 * for the child-click listener set on the adapter. selectEnable is the one piece of shared state;
 * only task rows read it, and assigning it redraws every row.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.mvp.ui.task.ProjectHistoryProgressActivity
import com.galtevel.okrmanagement.mvp.ui.task.ProjectRelationshipActivity
import com.galtevel.okrmanagement.mvp.ui.task.ProjectTemplateNodeAdapter
import com.galtevel.okrmanagement.mvp.ui.task.PublishRatingActivity
import com.galtevel.okrmanagement.mvp.ui.task.SelectTaskBelongActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskChildsActivity
import com.galtevel.okrmanagement.mvp.ui.task.TemplateNodeDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * Each element's itemType must be one of the three companion constants registered in init; the
 * list, which may be null, goes straight to the base multi-item adapter.
 */
class TaskListAdapter(mData: List<TaskListBean>?) : BaseMultiItemQuickAdapter<TaskListBean, BaseViewHolder>(mData) {
    /**
     * When true, task rows show their checkbox and make the divider line invisible; headers and
     * project cards ignore this flag.
     */
    var selectEnable = false
        set(selectEnable) {
            field = selectEnable
            // Every assignment, even of the same value, rebinds all rows so visible task rows pick
            // up the new checkbox state.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: TaskListBean) {
        when (item.itemType) {
            // The header shows the current year and month from the device clock, not any date
            // taken from the item.
            TYPE_HEADER -> helper.setText(R.id.tv_date, TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM))
            TYPE_LIST -> {
                // Horizontal padding is set in code on each bind, 16dp converted to pixels for the
                // current screen density.
                helper.itemView.setPadding(ConvertUtils.dp2px(16f), 0, ConvertUtils.dp2px(16f), 0)
                //设置头像
                helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(item.responsibleId ?: "",
                        item.responsibleName ?: "", 12f)
                // In these setGone calls the boolean means visible, so the customer name and its
                // tag appear only when customerName is non-empty, and the path line only when path
                // is non-empty; the path text is still set while hidden.
                helper.setText(R.id.tvProjectName, DataUtils.getProjectName(item, 12))
                        .setText(R.id.tvUserName, item.responsibleName ?: "") //负责人名称
                        .setGone(R.id.tvCustomerName, !item.customerName.isNullOrEmpty()) //客户名称
                        .setGone(R.id.tvCustomerNameTag, !item.customerName.isNullOrEmpty()) //客户标签
                        .setText(R.id.tvCustomerNameTag, Html.fromHtml("客&#12288;&#12288;户："))
                        .setText(R.id.tvCustomerName, item.customerName ?: "") //客户名称
                        .setText(R.id.tvTaskPath, "路径：" + item.path) //路径
                        .setGone(R.id.tvTaskPath, !item.path.isNullOrEmpty()) //路径
                setRangeTime(helper, item) //设置时间
                //设置进度
                setProgressView(helper, item)
                // A null myStoreResponse counts as not followed. The follow button is hidden when
                // the card's responsible id equals the logged-in user's id turned into a string,
                // so users cannot follow their own cards.
                helper.setText(R.id.tvAttention,
                                if (item.myStoreResponse == true) "已关注" else "+ 关注"
                        )//是否关注
                        .setTextColor(R.id.tvAttention,
                                if (item.myStoreResponse == true) ContextCompat.getColor(mContext, R.color.color_808080) else ContextCompat.getColor(mContext, R.color.color_4ba4f8))
                        .addOnClickListener(R.id.tvAttention).setGone(R.id.tvAttention, item.responsibleId != LocalData.getInstance().user.userid.toString())

                // Zero or null counts show a placeholder word instead of a number; for example
                // evaluateNum 5 shows 5, and likeNum below follows the same rule.
                if ((item.evaluateNum ?: 0) == 0) {
                    helper.setText(R.id.checkBoxComment, "评论")
                } else {
                    helper.setText(R.id.checkBoxComment, item.evaluateNum.toString())
                }
                if ((item.likeNum ?: 0) == 0) {
                    helper.setText(R.id.checkBoxLike, "点赞")
                } else {
                    helper.setText(R.id.checkBoxLike, item.likeNum.toString())
                }
                // A null myLike is shown unchecked.
                helper.setChecked(R.id.checkBoxLike, item.myLike ?: false)

                //流程图
                val templateAdapter = ProjectTemplateNodeAdapter(item.projectExecutions)
                // A new node adapter is created and bound to the nested RecyclerView on every
                // bind, so a recycled row never keeps the nodes of its previous item.
                templateAdapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlvSubProject))
                templateAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // The cast assumes every item in the node adapter is a
                        // ProjectExecutionBean.
                        val projectExecutionItem = templateAdapter.getItem(position) as TaskDetailBean.ProjectExecutionBean
                        // Nodes in state 0 or 1 open the child task list when taskJson has
                        // non-blank text, otherwise the node detail with the final flag true; any
                        // other state opens the node detail with the flag false.
                        if (projectExecutionItem.state == 0 || projectExecutionItem.state == 1) {//未启动，进行中
                            // isTrimEmpty treats null, empty and whitespace-only text alike, so
                            // all of them take the node detail branch.
                            if (StringUtils.isTrimEmpty(projectExecutionItem.taskJson)) {
                                TemplateNodeDetailActivity.startActivity(mContext as Activity, projectExecutionItem.name,
                                        projectExecutionItem.id.toString(), item.id ?: 0, true)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("nodeId", projectExecutionItem.id.toString())
                                bundle.putString("nodeName", projectExecutionItem.name.toString())
                                val intent = Intent(mContext, TaskChildsActivity::class.java)
                                intent.putExtras(bundle)
                                // This branch starts the intent through ArmsUtils and passes node
                                // id and name as bundle strings instead of calling the detail
                                // screen's helper.
                                ArmsUtils.startActivity(intent)
                            }
                        } else {
                            TemplateNodeDetailActivity.startActivity(mContext as Activity, projectExecutionItem.name,
                                    projectExecutionItem.id.toString(), item.id ?: 0, false)
                        }
                    }
                })
                //发布评分
                helper.getView<View>(R.id.tvRating).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // A missing id or rating is sent as 0.
                        PublishRatingActivity.startActivity(mContext as Activity, item.id ?: 0, item.rating ?: 0)
                    }
                })
                //跳转归属
                helper.getView<View>(R.id.ivStructure).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // A busiType of exactly 0 opens the owner picker with only the task id;
                        // null or any other value opens the relationship screen, passing whether
                        // the item's permission allows editing.
                        if (item.busiType == null || item.busiType != 0) {
                            val bundle = Bundle()
                            bundle.putLong("taskId", item.id ?: 0)
                            bundle.putBoolean("editEnable", AuthConstantUtils.editEnable(item.permission))
                            SysUtils.startActivity(mContext as Activity, ProjectRelationshipActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putLong("taskId", item.id ?: 0)
                            SysUtils.startActivity(mContext as Activity, SelectTaskBelongActivity::class.java, bundle)
                        }

                    }
                })
                //权限展示  有查看的权限就可以查看，只有有编辑权限才能评分，进行调整。
                helper.setGone(R.id.ivStructure, AuthConstantUtils.checkEnable(item.permission))
                        .setText(R.id.ratingBar, item.gradeDesc)
                        .setGone(R.id.ratingBar, !item.gradeDesc.isNullOrEmpty())
                        .setGone(R.id.tvProjectStartTag, !item.gradeDesc.isNullOrEmpty())
                        .setGone(R.id.tvRating, !item.gradeDesc.isNullOrEmpty() && AuthConstantUtils.editEnable(item.permission))

                //根据业务类型设置图标
                helper.setImageResource(R.id.ivStructure, if (item.busiType == null || item.busiType != 0) R.drawable.relationship else R.drawable.structure_blue)
            }
            // Task row: swiping is enabled when the permission allows editing or when the
            // logged-in user's id string equals the creator, with a null creator compared as an
            // empty string.
            TYPE_HEADLINES -> {
                //设置权限
                helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(AuthConstantUtils.editEnable(item.permission) || LocalData.getInstance().user.userid.toString() == item.creator ?: "")

                // The add-progress action needs edit permission and delete needs the user to be
                // the creator, so a swipe menu may show only one of the two actions.
                helper.setGone(R.id.tv_add_progress, AuthConstantUtils.editEnable(item.permission)) //只有有编辑进度的权限才能编辑进度
                helper.setGone(R.id.tv_delete_task, LocalData.getInstance().user.userid.toString() == item.creator ?: "") //用户只能删除自己创建的任务

                // In select mode the checkbox mirrors item.checked, and the divider becomes
                // invisible rather than gone, so it still takes up its space.
                helper.setGone(R.id.cb_check, selectEnable).setChecked(R.id.cb_check, item.checked)
                        .setVisible(R.id.line, !selectEnable)
                // These three clicks reach the screen through the adapter's child-click listener;
                // nothing here handles them.
                helper.addOnClickListener(R.id.content_layout)
                helper.addOnClickListener(R.id.tv_delete_task)
                helper.addOnClickListener(R.id.tv_add_progress)
                // Status line order: coloured status name, separator, responsible name, then the
                // optional start date, end date and countdown.
                val SpannableString = SpannableStringBuilder()
                //计算当前状态的颜色
                var colorTag = Color.parseColor("#4ba4f8")
                var colorTag2 = Color.parseColor("#FFFFFF")
                var statusName = ""
                // taskType "7" maps currentStatus 1 to 6 to fixed colours and names; any other
                // currentStatus keeps the default colour and an empty name.
                if (item.taskType == "7") {
                    when (item.currentStatus) {
                        1 -> {
                            colorTag = Color.parseColor("#f15643")
                            statusName = "初始态"
                        }
                        2 -> {
                            colorTag = Color.parseColor("#4ba4f8")
                            statusName = "待接单"
                        }
                        3 -> {
                            colorTag = Color.parseColor("#05cd8e")
                            statusName = "处理中"
                        }
                        4 -> {
                            colorTag = Color.parseColor("#037BFF")
                            statusName = "待审核"
                        }
                        5 -> {
                            colorTag = Color.parseColor("#ff7e80")
                            statusName = "已完单"
                        }
                        6 -> {
                            colorTag = Color.parseColor("#888888")
                            statusName = "已归档"
                        }
                    }
                } else {
                    //使用自定义颜色
                    if (!item.taskTypeStatusName.isNullOrEmpty()) {
                        // The type-specific status fields are used whenever taskTypeStatusName is
                        // non-empty; otherwise the generic task status fields are used, even when
                        // they are empty too.
                        statusName = item.taskTypeStatusName ?: ""
                        // parseColor throws on a missing or unparseable colour string; the empty
                        // catch keeps any colour already parsed and the defaults for the rest, so
                        // a bad label colour leaves both defaults in place.
                        try {
                            colorTag = Color.parseColor(item.taskTypeStatusLabelColor ?: "")
                            colorTag2 = Color.parseColor(item.taskTypeStatusTextColor ?: "")
                        } catch (e: Exception) {
                        }
                    } else {
                        statusName = item.taskStatusName ?: ""
                        try {
                            colorTag = Color.parseColor(item.taskStatusLabelColor ?: "")
                            colorTag2 = Color.parseColor(item.taskStatusTextColor ?: "")
                        } catch (e: Exception) {
                        }
                    }
                }
                //添加状态
                val startPos = statusName.length
                SpannableString.append(statusName)
                // The colour span covers exactly the status name, from 0 to its length; an empty
                // name gives a zero-length span and no separator, so the line starts with the
                // responsible name.
                SpannableString.setSpan(ForegroundColorSpan(colorTag), 0, startPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (startPos != 0) {
                    SpannableString.append("  |  ")
                }
                //负责人
                SpannableString.append(item.responsibleName ?: "")
                // Times are epoch milliseconds formatted as day dates. With an end date but no
                // start date, the range marker and end date follow the responsible name directly,
                // with no separator.
                if (item.startTime != null) {
                    SpannableString.append("  |  ")
                            .append(TimeUtils.long2String(item.startTime
                                    ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                }
                if (item.endTime != null) {
                    SpannableString.append("至").append(TimeUtils.long2String(item.endTime
                            ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                    // beforeTime marks where the optional countdown suffix begins, so only that
                    // suffix gets the warning colour.
                    val beforeTime = SpannableString.length
                    if (item.endTime ?: 0 > System.currentTimeMillis()) {
                        // Only end dates still in the future are counted. The suffix appears only
                        // when getBetweenDays returns 1 to 3: for example 2 adds a bracketed
                        // two-day notice, while 0 or 4 adds nothing.
                        val betweenDays = TimeUtils.getBetweenDays(item.endTime ?: 0, System.currentTimeMillis())
                        if(betweenDays in 1..3) {//只显示3天内的到期时间
                            SpannableString.append("(").append(betweenDays.toString() + "天后到期").append(")")
                            SpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff3d30")), beforeTime, SpannableString.length
                                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                //协作任务在任务名称前加标签
                val taskNameStr = SpannableStringBuilder()
                // radioValue3 equal to the string "2" puts a one-character tag before the name,
                // drawn by RadiusBackgroundSpan over index 0 to 1; any other value, including
                // null, leaves the name plain.
                if (item.radioValue3 == "2") {
                    taskNameStr.append("协")
                    taskNameStr.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(12f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(2f), Color.parseColor("#f15643"), Color.parseColor("#4df15643")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                taskNameStr.append(item.taskComplexName ?: "")
                // The divider gets the same colour as the status name, so it follows the status
                // rules above, including the fallback colours when parsing fails.
                helper.setText(R.id.tv_task_name, taskNameStr).setText(R.id.tv_task_status, SpannableString)
                        .setBackgroundColor(R.id.line, colorTag)
            }
        }
    }

    /**
     * 设置时间
     *
     * @param helper
     * @param item
     */
    private fun setRangeTime(helper: BaseViewHolder, item: TaskListBean) {
        // A var because getOverDueDateDesc returns the builder that is used from then on.
        var builder = SpannableStringBuilder()
        //有开始时间
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.startTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            // A date counts as present when its formatted text is non-empty; a null time is
            // formatted as 0, so whether it counts as absent depends on how long2String formats 0.
            builder.append(TimeUtils.long2String(item.startTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        }
        //有截止日期
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.endTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            // With both dates the text is start, range marker, end; with only an end date it is
            // the end date followed by a deadline word.
            if (!TextUtils.isEmpty(builder)) {
                builder.append("至").append(TimeUtils.long2String(item.endTime
                        ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
            } else {
                builder.append(TimeUtils.long2String(item.endTime
                        ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD)).append("截止")
            }
            //添加到期描述
            if (TimeUtils.getDayEndTime(item.endTime ?: 0) >=
                    TimeUtils.getDayEndTime(System.currentTimeMillis())) {
                // Comparing day-end times means an end date later today still gets the due
                // description, and past dates get none; the helper receives today's day end first,
                // then the end date's day end.
                builder = DataUtils.getOverDueDateDesc(builder, TimeUtils.getDayEndTime(System.currentTimeMillis()),
                        TimeUtils.getDayEndTime(item.endTime ?: 0))
            }
        } else if (!TextUtils.isEmpty(TimeUtils.long2String(item.startTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            // With only a start date, the word for start is appended after it.
            builder.append("开始")
        }
        // An empty builder falls back to a fixed no-expected-date text in a different colour
        // resource; otherwise the normal date colour is used.
        if (!TextUtils.isEmpty(builder)) {
            helper.setTextColor(R.id.tvDate, ContextCompat.getColor(mContext, R.color.color_808080))
        } else {
            builder.append("暂无预计完成日期")
            helper.setTextColor(R.id.tvDate, ContextCompat.getColor(mContext, R.color.text_color_888888))
        }
        helper.setText(R.id.tvDate, builder)
    }

    /**
     * Wires the history-progress link and fills the two-part progress bar from progress and
     * lastProgress.
     */
    private fun setProgressView(helper: BaseViewHolder, item: TaskListBean) {
        val projectProgress = helper.getView<DoubleNumberProgressBar>(R.id.projectProgress)
        // 查看历史进度
        helper.getView<View>(R.id.tvHistoryProgress).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The permission is checked again at click time; without view permission the
                // no-right dialog is shown instead of the history screen.
                if (AuthConstantUtils.checkEnable(item.permission)) {
                    val bundle = Bundle()
                    bundle.putLong("taskId", item.id ?: 0)
                    // showNumberSeekBar is true only when busiType is exactly 0.
                    bundle.putBoolean("showNumberSeekBar", item.busiType != null && item.busiType == 0)
                    SysUtils.startActivity(mContext as Activity, ProjectHistoryProgressActivity::class.java, bundle)
                } else {
                    DialogUtil.showNoRightDialog(mContext)
                }
            }
        })
        // Without view permission the history link is hidden; the progressDetail branch below can
        // hide it again.
        helper.setGone(R.id.tvHistoryProgress, AuthConstantUtils.checkEnable(item.permission))
        //有进度详情时展示进度
        if (item.progressDetail != null) {
            // progressDetail is shown through toString, and its label is shown with it.
            helper.setText(R.id.tvProgress, item.progressDetail.toString())
                    .setGone(R.id.tvProgress, true) //设置展示进度
                    .setGone(R.id.tvProgressTag, true) //设置显示标签
            // Equal current and previous progress fills one bar; otherwise the first bar shows
            // lastProgress and the second shows the difference, e.g. lastProgress 40 and progress
            // 70 give 40 and 30. Values are truncated by toInt, and null counts as 0.
            if (item.progress?.toInt() ?: 0 == item.lastProgress?.toInt() ?: 0) {
                projectProgress.progress = item.progress?.toInt() ?: 0
                projectProgress.secondProgress = 0
            } else {
                projectProgress.progress = item.lastProgress?.toInt() ?: 0
                projectProgress.secondProgress = Math.subtractExact(item.progress?.toInt() ?: 0, item.lastProgress?.toInt() ?: 0)
            }
        } else {
            // Without progressDetail the history link is hidden even with view permission, and
            // both bars are reset so a recycled row keeps no old progress.
            helper.setGone(R.id.tvProgress, false) //设置展示进度
                    .setGone(R.id.tvProgressTag, false) //设置显示标签
                    .setGone(R.id.tvHistoryProgress, false)// 查看历史进度
            projectProgress.progress = 0
            projectProgress.secondProgress = 0
        }
    }

    /**
     * The itemType values each TaskListBean must carry; each maps to one layout registered in
     * init.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LIST = 1
        const val TYPE_HEADLINES = 2
    }

    /**
     * Registers the layout used for each item type; convert handles exactly these three types.
     */
    init {
        addItemType(TYPE_HEADER, R.layout.adapter_item_task_date_header)
        addItemType(TYPE_LIST, R.layout.adapter_item_project_related_recommend)
        addItemType(TYPE_HEADLINES, R.layout.adapter_item_task_mode_list)
    }
}
