/*
 * Binds a flattened, expandable tree of AgendaBean rows to a RecyclerView, picking a layout per
 * item type and filling each row from the bean that row carries (agenda, group header, document,
 * vote, questionnaire or daily plan). convert sets the indent from the row's level, then hands off
 * to one binder per type; the group header is bound inline. mAllPermission and isStop combine into
 * editEnable, which decides whether delete icons, the "more" menu and swipe-to-delete appear, and
 * sortStatus also hides the agenda menu. Taps go to mOnAddMaterialListener, to the owner's
 * child-click listener or to listener objects built from the adapter, bean and holder. removeData
 * keeps each parent's subItems and the flat mData list in step, but does not notify the view.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

/**
 * Each row's itemType must match one of the types registered in init, and every binder reads the
 * adapter flags at bind time, so changing a flag has no effect until the rows are bound again.
 */
class AgendaDetailAdapter(mData: MutableList<AgendaBean>?) : BaseMultiItemQuickAdapter<AgendaBean, BaseViewHolder>(mData) {

    /**
     * Receives sort, item-click, like and "current item" callbacks from the rows. When it is null,
     * those taps change nothing beyond the local re-bind.
     */
    var mOnAddMaterialListener: OnAddMaterialListener? = null

    /**
     * 是否可以操作
     */
    var mAllPermission: Boolean = false

    /**
     * When true, editEnable turns false and the agenda description loses its clickable "添加议程资料"
     * link.
     */
    var isStop = false

    private var mAgendaMenuPopup: QuickPopup? = null
    /**
     * 排序状态不允许修改等功能
     */
    var sortStatus: Boolean = false

    var mUserList: MutableList<UserLabelBean> = arrayListOf()
    /**
     * Ties each item type to a layout; convert relies on the same types to choose the binder, so a
     * type added here also needs a branch in convert.
     */
    init {
        addItemType(AgendaType.AGENDA.type, R.layout.adapter_item_agenda)
        addItemType(AgendaType.AGENDA_ITEM.type, R.layout.adapter_item_agenda_item)
        addItemType(AgendaType.DOC.type, R.layout.adapter_item_agenda_doc)
        addItemType(AgendaType.VOTE.type, R.layout.adapter_item_agenda_vote)
        addItemType(AgendaType.PAPER.type, R.layout.adapter_item_agenda_questionnaire)
        addItemType(AgendaType.DAILY.type, R.layout.adapter_item_agenda_daily)
    }

    private var editEnableFlag = true
    fun setEditEnable(editEnable: Boolean) {
        editEnableFlag = editEnable
    }

    /**
     * Derived on every read. Example: mAllPermission = true with isStop = true gives false, which
     * hides delete icons and disables swipe menus on every row bound after that.
     */
    val editEnable: Boolean
        get() = mAllPermission && !isStop

    /**
     * Level 0 gets only a 10dp top padding; levels 1 and 2 are also indented 16dp on the left. Any
     * other level keeps whatever padding the recycled view had.
     */
    override fun convert(helper: BaseViewHolder, item: AgendaBean) {
        item.run {
            when (item.level) {
                0 -> helper.itemView.setPadding(0, ConvertUtils.dp2px(10F), 0, 0)
                1, 2 -> helper.itemView.setPadding(ConvertUtils.dp2px(16F), ConvertUtils.dp2px(10F), 0, 0)
            }
            // Rows are bound by itemType. Unknown types are left as the recycled view had them.
            when (item.itemType) {
                AgendaType.AGENDA -> setAgendaData(helper, this)
                // Group header row under an agenda; tapping it toggles its children in place.
                AgendaType.AGENDA_ITEM ->
                    helper.run {
                        itemView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                if (item.isExpanded) {
                                    collapse(layoutPosition, false)
                                } else {
                                    // expand returns how many child rows were inserted, so 0 means
                                    // the group has no children and a toast is shown instead.
                                    val expand = expand(layoutPosition, false)
                                    if (expand == 0) {
                                        ToastUtils.showMsg("暂无${item.name}")
                                    }
                                }
                            }
                        })
                        val title = SpannableStringBuilder()
                        title.append(DataUtils.checkString(item.name))
                        // Hidden first so a recycled row does not keep the card of a previous
                        // item; it is shown again below only when threeDataMessage is not blank.
                        setGone(R.id.cardView, false)
                        item.threeDataMessage?.let {
                            if (it.isNotBlank()) {
                                val allId = DataUtils.checkString(item.threeDataMessage)
                                // threeDataMessage is treated as comma-separated ids, and the
                                // count of parts becomes the number in the tip. Example: "12,15"
                                // splits into 2 parts, giving "2人未提交日计划".
                                val size = allId.split(",").size.toString()
                                setText(R.id.tv_tips, "${size}人未提交日计划")
                                // The card is visible when the group is expanded or has no
                                // children, so a collapsed group that has children hides it.
                                setGone(R.id.cardView, item.isExpanded || item.subItems.isNullOrEmpty())
                                    .getView<CardView>(R.id.cardView).setOnClickListener {
                                        MeetingDailyHistoryActivity.startActivity(mContext, item.id)
                                    }
                            }
                        }

                        setText(R.id.tvAgendaTitle, title)
                                .setGone(R.id.iv_delete, editEnable && item.name != "待办")
                        val tvAgendaTitle = getView<TextView>(R.id.tvAgendaTitle)
                        tvAgendaTitle.isFocusable = false
                        val ivDrop = getView<ImageView>(R.id.ivDrop)
                        // Both branches set rotation and padding, so a recycled row never keeps
                        // the other state's arrow. The arrow points down at 0° when expanded and
                        // right at -90° when collapsed.
                        if (item.isExpanded) {
                            ivDrop.rotation = 0F//旋转箭头
                            ivDrop.setPadding(ConvertUtils.dp2px(8F), ConvertUtils.dp2px(8F), ConvertUtils.dp2px(12F), 0)
                        } else {
                            ivDrop.rotation = -90F
                            ivDrop.setPadding(0, ConvertUtils.dp2px(2F), ConvertUtils.dp2px(12F), 0)
                        }
                        // The listener gets the adapter, the bean and this holder, so it can act
                        // on this row and its subtree.
                        getView<ImageView>(R.id.iv_delete).setOnClickListener(AgendaConvertDeleteListener(
                                this@AgendaDetailAdapter,item,this))
                    }
                AgendaType.DOC -> setDocData(helper, this)
                AgendaType.VOTE -> setVoteData(helper, this)
                AgendaType.PAPER -> setPaperData(helper, this)
                AgendaType.DAILY -> setDailyData(helper, this)
                else -> {
                }
            }
        }
    }
    /**
     * Recursive removal. The child list is copied with toMutableList because removeSubItem changes
     * the parent's list while it is being walked. Each child's own children go first, with
     * removeSelf = false, and then the child is detached and dropped from mData. Example: agenda A
     * holding group G holding doc D; removeData(A) removes D, then G, then A from mData. With
     * removeSelf = false the item is detached from its parent but stays in mData. No notify call
     * is made, so the caller must refresh the list.
     */
    fun removeData(item: AgendaBean, removeSelf: Boolean = true) {
        if (item.subItems != null) {
            item.subItems?.toMutableList()?.let {
                it.forEach { sub ->
                    if (sub.subItems != null && sub.subItems.isNotEmpty())
                        removeData(sub, false)
                    sub.parentBean?.removeSubItem(sub)
                    mData.remove(sub)
                }
            }
        }
        item.parentBean?.removeSubItem(item)
        if (removeSelf) {
            mData.remove(item)
        }
    }

    /**
     * The index range is fixed by the row count when the loop starts, and collapse is called once
     * for each position in that range.
     */
    fun collapseAll() {
        for (index in 0 until mData.size) {
            collapse(index)
        }
    }

    /**
     * agendaPos is zero-based, so agendaPos 0 is shown as "议程1：name".
     */
    fun setAgendaData(helper: BaseViewHolder, item: AgendaBean) {
        helper.run {
            val agendaPos = item.agendaPos
            setText(R.id.tvAgendaTitle, "议程${agendaPos + 1}：${DataUtils.checkString(item.name)}")
            val ivDrop = getView<ImageView>(R.id.ivDrop)
            if (item.isExpanded) {
                ivDrop.rotation = 0F
                ivDrop.setPadding(ConvertUtils.dp2px(8F), ConvertUtils.dp2px(8F), ConvertUtils.dp2px(12F), 0)
            } else {
                ivDrop.rotation = -90F
                ivDrop.setPadding(0, ConvertUtils.dp2px(2F), ConvertUtils.dp2px(12F), 0)
            }
            val ssb = SpannableStringBuilder()
            // The description text depends only on mAllPermission, not on editEnable, so a stopped
            // meeting keeps the permission wording.
            if (mAllPermission) {
                ssb.append("点击\"...\"可以修改议程主题或删除议题；会议结束前均可以添加议程材料")
            } else {
                ssb.append("您可以在会议过程中，为该议程上传更多品行者在线文档或本地附件")
            }
            if (isStop.not()) {
                ssb.append("，")
                // start and end are taken just before and just after the link text is appended, so
                // the span covers exactly "添加议程资料" and not the comma.
                val start = ssb.length
                ssb.append("添加议程资料")
                val end = ssb.length
                val click = AgendaColorClickSpan(this@AgendaDetailAdapter,item,helper, Color.parseColor("#4ba4f8"))
                ssb.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(R.id.tvAgendaDesc, ssb)
            val tvAgendaDesc = getView<TextView>(R.id.tvAgendaDesc)
            // LinkMovementMethod is what lets a TextView pass taps on to clickable spans in its
            // text.
            tvAgendaDesc.movementMethod = LinkMovementMethod.getInstance()

            // Taps on the title and the arrow go to the owner's child-click listener, not to a
            // handler in this adapter.
            addOnClickListener(R.id.tvAgendaTitle)
                .addOnClickListener(R.id.ivDrop)
            // The more button shows only when editing is allowed and no sort is in progress;
            // tv_no_material is always hidden by this binder.
            setGone(R.id.ivMore, editEnable && !sortStatus)
                    .setGone(R.id.tv_no_material, false)
            val ivMore = getView<ImageView>(R.id.ivMore)
            ivMore.setOnClickListener {
                showAgendaMenuPopup(it, this, item)
            }
        }
    }

    /**
     * A new popup is built on every tap and shown relative to the tapped view. Each of the three
     * actions closes the popup after its click, and sort is forwarded to onSort on the listener.
     */
    private fun showAgendaMenuPopup(anchorView: View, helper: BaseViewHolder, item: AgendaBean) {
        QuickPopupBuilder.with(mContext)
                .contentView(R.layout.layout_bubble_edit_del)
                .config(QuickPopupConfig()
                        .withClick(R.id.tvEdit, AgendaEditClickListener(this,item,helper), true)
                        .withClick(R.id.tvDelete, AgendaDeleteClickListener(this,item,helper), true)
                        .withClick(R.id.tvSort, object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                mOnAddMaterialListener?.onSort()
                            }
                        }, true)
                        .background(null)
                        .gravity(Gravity.BOTTOM or Gravity.LEFT)
                )
                .build()
                .showPopupWindow(anchorView)
    }

    /**
     * Click listeners are set before the bean is checked, so they are replaced on every bind even
     * when docsFileBean is null. The other views then keep their recycled values.
     */
    fun setDocData(helper: BaseViewHolder, item: AgendaBean) {

        helper.getView<TextView>(R.id.tvComment)
                .setOnClickListener {//评论
                    // The listener is told which item and position are current before any screen
                    // opens. mContext must be an Activity for either screen to open.
                    mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
                    item.docsFileBean?.let {
                        if (it.type == 0) {
                            // The unread count is cleared and the row re-bound first, so the "+n"
                            // badge is gone when the user returns.
                            it.unReadEva = 0
                            notifyItemChanged(helper.layoutPosition)
                            MeetingDocActivity.startActivity(mContext as Activity, it.id,
                                    it.editEnable(editEnable),
                                    modelId = EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type,
                                    scrollToComment = true)
                        } else {
                            //附件
                            it.unReadEva = 0
                            notifyItemChanged(helper.layoutPosition)
                            MeetingFileCommentActivity.startActivity(mContext as Activity, it)
                        }
                    }
                }
        helper.getView<TextView>(R.id.tvLike)
                .setOnClickListener {
                    item.docsFileBean?.let {
                        // The like state is flipped locally and the row re-bound before the
                        // listener hears about it, so the icon and count change at once.
                        it.dealLikeOperation(!it.hasLike)
                        notifyItemChanged(helper.layoutPosition)
                        mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
                        mOnAddMaterialListener?.onDoLike(item, helper.layoutPosition)
                    }
                }
        helper.getView<CardView>(R.id.cardView)
                .setOnClickListener {
                    //点击内容
                    mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
                    mOnAddMaterialListener?.onItemClick(item, helper.layoutPosition, it)
                }
        val swipeMenu = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
        // Swipe-to-delete starts out allowed only when editing is enabled and the parent is not
        // "待办"; the resource == 0 branch further down can still enable it.
        swipeMenu.setSwipeEnable(editEnable && item.parentBean?.name != "待办")
        helper.getView<TextView>(R.id.tvRemove)
                .setOnClickListener(AgendaDocDeleteListener(this,item,helper))
        val fileBean = item.docsFileBean
        fileBean?.let {
            val tvUpdate = helper.getView<RTextView>(R.id.tv_update)

            tvUpdate.setOnClickListener(AgendaDocClickListener(it,this,helper,item,swipeMenu))
            val parentName = item.parentBean?.name ?: ""
            // Under a "待办" parent with resource 1, the button is always visible and reads "填写" for
            // an online doc with content, otherwise "上传". In every other case it reads "更新" and
            // shows only when editEnable(false) is true.
            if ("待办" == parentName && it.resource == 1) {
                tvUpdate.visibility = View.VISIBLE
                tvUpdate.text = if (it.type == 0 && it.hasContent) "填写" else "上传"
            } else {
                tvUpdate.text = "更新"
                tvUpdate.visibility = if (it.editEnable(false)) View.VISIBLE else View.GONE
            }

            if (it.type == 0) {
                //在线文档
                helper.setImageResource(R.id.ivDrop, R.drawable.doc_blue)
                // An unhandled doc with resource 1 shows in red as not yet updated. The name shown
                // falls back to userName when updateUserName is null or blank.
                if (it.dealWithed().not() && it.resource == 1) {
                    helper.setText(R.id.tvLatestProgress, "${DataUtils.checkString(if (it.updateUserName.isNullOrBlank()) it.userName else it.updateUserName)}暂未更新")
                            .setTextColor(R.id.tvLatestProgress, ContextCompat.getColor(mContext, R.color.common_red))
                } else {
                    helper.setText(R.id.tvLatestProgress, "${DataUtils.checkString(if (it.updateUserName.isNullOrBlank()) it.userName else it.updateUserName)} 更新于 ${TimeUtils.long2String(it.updateTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)}")
                            .setTextColor(R.id.tvLatestProgress, ContextCompat.getColor(mContext, R.color.color_666666))
                }
            } else {
                //附件
                helper.setImageResource(R.id.ivDrop, R.drawable.appendix_meeting)
                if (it.dealWithed().not() && it.resource == 1) {
                    helper.setText(R.id.tvLatestProgress, "${DataUtils.checkString(if (it.updateUserName.isNullOrBlank()) it.userName else it.updateUserName)}暂未上传")
                            .setTextColor(R.id.tvLatestProgress, ContextCompat.getColor(mContext, R.color.common_red))
                } else {
                    // The upload date falls back to createTime when updateTime is 0 or negative.
                    helper.setText(R.id.tvLatestProgress, "${DataUtils.checkString(if (it.updateUserName.isNullOrBlank()) it.userName else it.updateUserName)}" +
                            " 上传于 ${TimeUtils.long2String(if (it.updateTime > 0) it.updateTime else it.createTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)}")
                            .setTextColor(R.id.tvLatestProgress, ContextCompat.getColor(mContext, R.color.color_666666))
                }
            }
            val title = SpannableStringBuilder()

            title.append(it.name)
            // A non-zero resource adds a rounded orange "收集" tag after the name. When resource is
            // 0 and the doc is editable under the current editEnable, swipe is forced on, even
            // under a "待办" parent.
            if (it.resource != 0) {
                val start = title.length
                title.append("收集")

                val collectionSpan = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00"))
                title.setSpan(collectionSpan, start, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }else if (it.editEnable(editEnable)){
                swipeMenu.setSwipeEnable(true)
            }

            // The badge shows only for a positive unread count, for example unReadEva 3 shows
            // "+3".
            helper.setGone(R.id.tvUnRead, it.unReadEva > 0)
                    .setText(R.id.tvUnRead, "+${it.unReadEva}")

            // A document already read gets a title colour with reduced alpha.
            if (it.read) {
                //已阅读
                helper.getView<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#99222222"))
            } else {
                helper.getView<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#222222"))
            }

            val tvLike = helper.getView<TextView>(R.id.tvLike)
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(if (it.hasLike) R.drawable.icon_like_blue else R.drawable.icon_like_black, 0, 0, 0)
            // A zero count shows the label word instead of the number, for example likeNum 0 shows
            // "点赞" and likeNum 5 shows "5".
            tvLike.text = if (it.likeNum == 0L) "点赞" else "${it.likeNum}"
            helper.getView<TextView>(R.id.tvComment).text = if (it.evaNum == 0L) "评论" else "${it.evaNum}"

            helper.setText(R.id.tvTitle, title)
        }
    }

    fun setVoteData(helper: BaseViewHolder, item: AgendaBean) {
        // When voteBean is null nothing is bound, so the row keeps its recycled contents. Inside
        // run, this is the vote bean and this@AgendaDetailAdapter is the adapter, and the
        // listeners below get both.
        item.voteBean?.run {
            helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(DataUtils.checkString(this.creator),
                    DataUtils.checkString(this.creatorName))
            helper.setGone(R.id.tvUnRead, unReadEva > 0)
                    .setText(R.id.tvUnRead, "+${unReadEva}")
            helper.setText(R.id.tvUserName, DataUtils.checkString(this.creatorName))
                    .setText(R.id.tvUpdateTime, "创建于 ${TimeUtils.long2String(this.createTime, TimeUtils.DATA_FORMAT_MM_DD_HH_MM)}")
                    .setText(R.id.tvDesc, DataUtils.checkString(tips))
                    .setText(R.id.tvVoteNum, "${voteNum}人已投")

            val title = SpannableStringBuilder()

            title.append(this.title)
            // Votes put a space between the title and the status tag; questionnaires do not.
            title.append(" ")
            var titleStart = title.length
            // States 0, 1 and 2 each add a coloured status tag; any other state adds no tag, and
            // only the anonymity tag follows the space.
            when (state) {
                0 -> {
                    title.append("投票中")
                    val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00"))
                    title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                1 -> {
                    title.append("已暂停")
                    val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#f15643"), Color.parseColor("#4df15643"))
                    title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                2 -> {
                    title.append("已结束")
                    val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#999999"), Color.parseColor("#4d999999"))
                    title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // The start index is moved to the current end so the anonymity tag spans only its own
            // text. Example: title "预算", state 2, showUser false gives "预算 已结束匿  名" with two
            // separate rounded tags.
            titleStart = title.length
            if (showUser) {
                title.append("非匿名")
                val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00"))
                title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                title.append("匿  名")
                val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#4ba4f8"), Color.parseColor("#4d4ba4f8"))
                title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            helper.setText(R.id.tvTitle, title)
                .setGone(R.id.tvVote, false)
                    .setGone(R.id.iv_delete, editEnable && item.parentBean?.name != "待办")
            // Read votes get a grey title and unread ones a black title; the colour is set on
            // every bind, so recycled rows never keep the other state.
            if (read) {
                //已阅读
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_808080))
            } else {
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.black))
            }
            val tvVote = helper.getView<RTextView>(R.id.tvVote)
            tvVote.text = if (hasVote) "已投票" else "投票"
            tvVote.setBackgroundColorNormal(if (hasVote) ContextCompat.getColor(mContext, R.color.color_666666) else ContextCompat.getColor(mContext, R.color.color_4ba4f8))
            helper.getView<RTextView>(R.id.tvVote).setOnClickListener(VoteOpenClickListener(this,this@AgendaDetailAdapter,helper,item))
            helper.getView<ImageView>(R.id.iv_delete).setOnClickListener(VoteDeleteClickListener(this,this@AgendaDetailAdapter,helper,item))
            helper.itemView.setOnClickListener(VoteReadOpenClickListener(this,this@AgendaDetailAdapter,helper,item))

            helper.getView<TextView>(R.id.tvComment).setOnClickListener(VoteReadOpenDirectClickListener(this,this@AgendaDetailAdapter,helper,item))

            val rlvVoteItem = helper.getView<RecyclerView>(R.id.rlvVoteItem)
            //投票选项
            if (optionList.isNullOrEmpty()) {
                helper.setGone(R.id.rlvVoteItem, false)
            } else {
                // At most four options are shown; a vote with 6 options shows options 0 to 3.
                val maxSize = if (optionList!!.size > 4) 4 else optionList!!.size
                val list = optionList!!.subList(0, maxSize)
                val adapter = AgendaVoteOptionsAdapter(list)
                // On ACTION_UP the row's own click runs, so a tap on the option list acts like a
                // tap on the vote.
                rlvVoteItem.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        if (event.action == MotionEvent.ACTION_UP) {
                            helper.itemView.performClick()
                        }
                        return false//向下传递，回调点击事件
                    }
                })
                adapter.bindToRecyclerView(rlvVoteItem)
                // The flags are set on the options adapter after it is bound to the list; the
                // inner list is shown only when that adapter holds data.
                adapter.hasVote = hasVote
                adapter.hasRead = read
                adapter.isMulChoose = type == 1
                helper.setGone(R.id.rlvVoteItem, adapter.data.isNotEmpty())
            }

            val tvLike = helper.getView<TextView>(R.id.tvLike)
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(if (hasLike) R.drawable.icon_like_blue else R.drawable.icon_like_black, 0, 0, 0)
            tvLike.text = if (likeNum == 0L) "点赞" else "$likeNum"
            helper.getView<TextView>(R.id.tvComment).text = if (evaNum == 0L) "评论" else "$evaNum"
        }
    }

    fun setPaperData(helper: BaseViewHolder, item: AgendaBean) {
        // Same pattern as setVoteData: nothing is bound when paperBean is null, and this refers to
        // the questionnaire bean.
        item.paperBean?.run {
            helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(DataUtils.checkString(this.creator),
                    DataUtils.checkString(this.creatorName), true, 8F, 2)
            helper.setGone(R.id.tvUnRead, unReadEva > 0)
                    .setText(R.id.tvUnRead, "+${unReadEva}")
            helper.setText(R.id.tvUserName, DataUtils.checkString(this.creatorName))
                    .setText(R.id.tvUpdateTime, "创建于 ${TimeUtils.long2String(this.createTime, TimeUtils.DATA_FORMAT_MM_DD_HH_MM)}")

            val title = SpannableStringBuilder()

            title.append(this.title)
            // titleStart moves to the new end only inside a state branch; with any other state it
            // already equals the title length, so the anonymity tag still starts right after the
            // title.
            var titleStart = title.length
            if (this.state == 0) {
                title.append("进行中")
                val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00"))
                title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                titleStart = title.length
            } else if (this.state == 1) {
                title.append("已结束")
                val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#999999"), Color.parseColor("#4d999999"))
                title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                titleStart = title.length
            }
            if (showUser) {
                title.append("非匿名")
                val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00"))
                title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                title.append("匿  名")
                val span = RadiusBackgroundSpan(ConvertUtils.sp2px(10F), ConvertUtils.sp2px(4F), ConvertUtils.sp2px(2F), Color.parseColor("#4ba4f8"), Color.parseColor("#4d4ba4f8"))
                title.setSpan(span, titleStart, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (read) {
                //已阅读
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_808080))
            } else {
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.black))
            }
            // The submit button shows only when the questionnaire is not finished, and it is
            // hidden again if canSubmit() is false.
            helper.setText(R.id.tvTitle, title)
                    .setGone(R.id.tvVote, false)
                    .setGone(R.id.iv_delete, editEnable && item.parentBean?.name != "待办")
                    .setGone(R.id.tv_submit_paper, finished.not())
            if (canSubmit().not()) {
                helper.setGone(R.id.tv_submit_paper, false)
            }
            val tvVote = helper.getView<RTextView>(R.id.tvVote)
            tvVote.text = if (finished) "已答" else "答卷"
            tvVote.setBackgroundColorNormal(if (finished) ContextCompat.getColor(mContext, R.color.color_666666) else ContextCompat.getColor(mContext, R.color.color_4ba4f8))

            helper.itemView.setOnClickListener(PaperOpenClickListener(this,this@AgendaDetailAdapter,helper,item))
            helper.getView<ImageView>(R.id.iv_delete).setOnClickListener(PaperDeleteClickListener(this,this@AgendaDetailAdapter,helper,item))
            helper.getView<TextView>(R.id.tvComment).setOnClickListener(PaperOpenDirectClickListener(this,this@AgendaDetailAdapter,helper,item))

            val tvLike = helper.getView<TextView>(R.id.tvLike)
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(if (hasLike) R.drawable.icon_like_blue else R.drawable.icon_like_black, 0, 0, 0)
            tvLike.text = if (likeNum == 0L) "点赞" else "$likeNum"
            helper.getView<TextView>(R.id.tvComment).text = if (evaNum == 0L) "评论" else "$evaNum"
            // A tap on the content area is forwarded as a row click.
            helper.getView<ConstraintLayout>(R.id.layer_item).setOnClickListener {
                helper.itemView.performClick()
            }

            val rlvPaperItem = helper.getView<RecyclerView>(R.id.rlvPaperItem)
            // Every touch on the inner list goes to the row's onTouchEvent, and its result is
            // returned; when the row consumes the event, the list does not handle it itself.
            rlvPaperItem.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, event: MotionEvent): Boolean {
                    return helper.itemView.onTouchEvent(event)
                }
            })
            // Up to three exam entries are shown. Example: 5 entries show the first 3, 2 entries
            // show both, and a null examList passes null to the adapter.
            val list = examList?.subList(0, Math.min(3, examList?.size ?: 0))
            val adapter = AgendaPaperOptionsAdapter(list)
            adapter.bindToRecyclerView(rlvPaperItem)
        }
    }

    /**
     * Only the first entry in mains drives the title, the plan text and the action line. When
     * mains is null, empty or starts with null, those views keep their recycled values.
     */
    fun setDailyData(helper: BaseViewHolder, item: AgendaBean) {
        item.dailyDetailBean?.let {
            helper.setGone(R.id.tvUnRead, it.unReadEva > 0)
                    .setText(R.id.tvUnRead, "+${it.unReadEva}")
            it.mains?.run {
                if (this.isNotEmpty()) {
                    val hourBean = this[0]
                    hourBean?.run {
                        // The read state dims all three text colours with alpha 0x80; the unread
                        // branch restores full colours.
                        if (it.read) {
                            helper.setTextColor(R.id.tvPlanContent, Color.parseColor("#808080"))
                                    .setTextColor(R.id.tvTitle, Color.parseColor("#804ba4f8"))
                                    .setTextColor(R.id.tvAction, Color.parseColor("#80ff9933"))
                        } else {
                            helper.setTextColor(R.id.tvPlanContent, ContextCompat.getColor(mContext, R.color.black))
                                    .setTextColor(R.id.tvTitle, Color.parseColor("#4da4f8"))
                                    .setTextColor(R.id.tvAction, Color.parseColor("#ff9933"))
                        }
                        // The project name is wrapped as "#name#", and tapping it gets its own
                        // listener built from the first entry and the daily bean.
                        helper.setText(R.id.tvTitle, "#${projectName}#")
                        helper.getView<TextView>(R.id.tvTitle).setOnClickListener(
                                AgendaDailyTaskClickListener(this, it, this@AgendaDetailAdapter, helper, item))
                        val planTextView = helper.getView<ExpandableTextView>(R.id.tvPlanContent)

                        // The right-side control is always shown when the daily plan has two or
                        // more entries.
                        planTextView.isNeedAlwaysShowRight = it.mains!!.size >= 2
                        // Progress text comes first, then the plan, then a placeholder; only one
                        // of them is shown.
                        if (!remark.isNullOrBlank()) {
                            planTextView.content = "进展/结果：" + this.remark
                        } else if (!plan.isNullOrBlank()) {
                            planTextView.content = "计划内容：" + plan
                        } else {
                            planTextView.content = "计划内容：" + "暂无计划"
                        }
                        planTextView.setOnGetLineCountListener(AgendaDailyLineCountListener(planTextView,it,this@AgendaDetailAdapter,helper,item))
                        planTextView.setExpandOrContractClickListener(
                                AgendaDailyExpandListener(it,this@AgendaDetailAdapter,helper,item), false)
                        val action = SpannableStringBuilder()
                        listContrastData?.run {
                            if (this.isNotEmpty()) {
                                // Inside this loop item is the contrast entry, not the AgendaBean
                                // parameter. Each entry with a non-blank manHourName adds a space,
                                // one object replacement character carrying the link icon span,
                                // and then the name. Example: names "A" and "B" give " [icon]A
                                // [icon]B".
                                this.forEach { item ->
                                    if (!item.manHourName.isNullOrBlank()) {
                                        action.append(" ")
                                        val start = action.length
                                        action.append("\uFFFC")
                                        action.setSpan(MyImageSpan(mContext, R.drawable.link_orange), start, action.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        action.append(DataUtils.checkString(item.manHourName))
                                    }
                                }
                            }
                        }

                        helper.setText(R.id.tvAction, action)
                    }
                }
            }
            helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(DataUtils.checkString(it.userId),
                    DataUtils.checkString(it.userName))
            helper.setText(R.id.tvUserName, DataUtils.checkString(it.userName))
                    .setText(R.id.tvUpdateTime, TimeUtils.long2String(it.planTime
                            ?: 0L, TimeUtils.DATA_FORMAT_MM_DD))
            // The hours are shown as given and the cost goes through getSettlePrice with 2; counts
            // of 0 or less show the label words.
            helper.setText(R.id.tv_fee, "工时${it.allHour}h，费用${BusinessUtil.getSettlePrice(it.allCost, 2)}")
                    .setText(R.id.tvComment, if (it.evaNum > 0) it.evaNum.toString() else "评论")
                    .setText(R.id.cb_like_num, if (it.likeNum > 0) it.likeNum.toString() else "点赞")
                    .setChecked(R.id.cb_like_num, it.hasLike)
            helper.getView<ConstraintLayout>(R.id.layout_content)
                    .setOnClickListener(AgendaDailyOpenListener(it,this,helper,item))
            helper.getView<TextView>(R.id.tvComment).setOnClickListener(AgendaDailyEvaOpenListener(it,this,helper,item))
            val swipeMenu = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
            // Same swipe rule as documents, but with no resource exception: only with editEnable
            // and a parent not named "待办".
            swipeMenu.setSwipeEnable(editEnable && item.parentBean?.name != "待办")
            helper.getView<TextView>(R.id.tvRemove)
                    .setOnClickListener(AgendaDailyDeleteListener(this,helper,item))
        }
    }
}
