/*
 * Shows the agendas of a meeting being created as an expandable RecyclerView list with several row
 * types: top-level agendas, agenda items, and material rows for documents, votes, surveys,
 * collects and daily collects. Each row is indented by its level. Title edits are written back
 * into the bound AgendaBean. Delete actions unlink beans from their parents and from mData through
 * removeData, then refresh the list. Clicks on material rows first report the bean two levels up
 * to mOnAddMaterialListener, then open the vote or survey editor or pass the collect bean to the
 * listener, so the owner must set mSelectEndTime and mUserList before those clicks.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class AgendaCreateAdapter(mData: MutableList<AgendaBean>) :
    BaseMultiItemQuickAdapter<AgendaBean, BaseViewHolder>(mData) {
    /**
     * Receives the add-material, child-click, modify-collect and sort callbacks; while it is null,
     * those taps do nothing beyond their own row changes.
     */
    var mOnAddMaterialListener: OnAddMaterialListener? = null
    /**
     * Only read by the "添加议程资料" link; while true, tapping the link is ignored.
     */
    var sortStatus = false
    /**
     * Passed to the survey editor after dropping entries whose userId is blank.
     */
    var mUserList: MutableList<UserLabelBean> = mutableListOf()
    /**
     * Defaults to the moment the adapter is built; it only feeds the vote deadline computed in
     * setVoteData.
     */
    var mSelectEndTime = System.currentTimeMillis() // 会议结束时间

    /**
     * DOC, COLLECT and DAILY share the collect layout, and VOTE and PAPER share the vote layout,
     * so their binders rely on the same view ids (tvTitle, tvRemove, ivDrop, layout_content,
     * cardView).
     */
    init {
        addItemType(AgendaType.AGENDA.type, R.layout.adapter_item_agenda_create)
        addItemType(AgendaType.AGENDA_ITEM.type, R.layout.adapter_item_agenda_item)
        addItemType(AgendaType.DOC.type, R.layout.adapter_item_agenda_collect)
        addItemType(AgendaType.VOTE.type, R.layout.adapter_item_agenda_vote_create)
        addItemType(AgendaType.PAPER.type, R.layout.adapter_item_agenda_vote_create)
        addItemType(AgendaType.COLLECT.type, R.layout.adapter_item_agenda_collect)
        addItemType(AgendaType.DAILY.type, R.layout.adapter_item_agenda_collect)
    }

    /**
     * Applies indentation by level, then dispatches to the binder for the row type. Level 0 gets
     * 10dp of top padding, level 1 adds 16dp of left padding, and level 2 uses layout margins of
     * 32dp left and 6dp top instead of padding.
     */
    override fun convert(helper: BaseViewHolder, item: AgendaBean) {
        when (item.level) {
            0 -> {
                helper.itemView.setPadding(0, ConvertUtils.dp2px(10f), 0, 0)
            }
            1 -> {
                helper.itemView.setPadding(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(10f), 0, 0)
            }
            2 -> {
                val lp =
                    helper.itemView.layoutParams as RecyclerView.LayoutParams
                lp.setMargins(ConvertUtils.dp2px(32f), ConvertUtils.dp2px(6f), 0, 0)
            }
        }

        when (item.itemType) {
            AgendaType.AGENDA -> setAgendaData(helper, item)
            AgendaType.AGENDA_ITEM -> {
                // layoutPosition is read when the tap happens, not at bind time, so it still
                // points at this row after rows above it were expanded or collapsed; false turns
                // off the animation.
                helper.itemView.setOnClickListener {
                    if (item.isExpanded) {
                        collapse(helper.layoutPosition, false)
                    } else {
                        expand(helper.layoutPosition, false)
                    }
                }

                helper.setText(R.id.tvAgendaTitle, DataUtils.checkString(item.name))
                val ivDrop = helper.getView<ImageView>(R.id.ivDrop)
                // The arrow points down (0°) when expanded and sideways (-90°) when collapsed; the
                // padding changes with it so the rotated icon lines up.
                if (item.isExpanded) {
                    ivDrop.rotation = 0f
                    ivDrop.setPadding(
                        ConvertUtils.dp2px(8f),
                        ConvertUtils.dp2px(8f),
                        ConvertUtils.dp2px(12f),
                        0
                    )
                } else {
                    ivDrop.rotation = -90f
                    ivDrop.setPadding(
                        0,
                        ConvertUtils.dp2px(2f),
                        ConvertUtils.dp2px(12f),
                        0
                    )
                }

                // A whole refresh follows because removeData also drops every descendant row, so
                // more than one position can disappear.
                helper.getView<ImageView>(R.id.iv_delete)
                    .setOnClickListener { removeData(item); notifyDataSetChanged() }
            }
            AgendaType.DOC -> setDocData(helper, item)
            AgendaType.VOTE -> setVoteData(helper, item)
            AgendaType.PAPER -> setPaperData(helper, item)
            AgendaType.COLLECT -> setCollectData(helper, item)
            AgendaType.DAILY -> setDailyCollectData(helper, item)
            else -> {}
        }
    }

    /**
     * The label number is agendaPos + 1, so agendaPos 0 shows "议程1：". Only this label toggles
     * expansion for agenda rows, while iv_delete opens the delete or sort menu.
     */
    fun setAgendaData(helper: BaseViewHolder, item: AgendaBean) {
        helper.setText(R.id.tvAgendaTitleTag, "议程" + (item.agendaPos + 1) + "：")
        helper.getView<TextView>(R.id.tvAgendaTitleTag).setOnClickListener {
            if (item.isExpanded) {
                collapse(helper.layoutPosition, false)
            } else {
                expand(helper.layoutPosition, false)
            }
        }

        helper.getView<ImageView>(R.id.iv_delete).setOnClickListener { v ->
            showAgendaMenuPopup(v, helper, item)
        }

        val ivDrop = helper.getView<ImageView>(R.id.ivDrop)
        if (item.isExpanded) {
            ivDrop.rotation = 0f
            ivDrop.setPadding(
                ConvertUtils.dp2px(8f),
                ConvertUtils.dp2px(8f),
                ConvertUtils.dp2px(12f),
                0
            )
        } else {
            ivDrop.rotation = -90f
            ivDrop.setPadding(
                0,
                ConvertUtils.dp2px(2f),
                ConvertUtils.dp2px(12f),
                0
            )
        }

        val spannableString = SpannableStringBuilder()
        spannableString.append("输入议程名称后，可为该议程添加文件、投票、问卷等议程材料,")

        // startIndex and endIndex cover only the appended link text, so the explanatory sentence
        // before it is not clickable.
        val startIndex = spannableString.length
        spannableString.append("添加议程资料")
        val endIndex = spannableString.length
        // 设置点击事件
        spannableString.setSpan(
            object : ColorClickSpan(Color.parseColor("#4ba4f8")) {
                override fun onClick(widget: View) {
                    if (!sortStatus && null != mOnAddMaterialListener) {
                        mOnAddMaterialListener?.onAddClick(
                            item,
                            helper.layoutPosition
                        )
                    }
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        helper.setText(R.id.tvAgendaDesc, spannableString)
        // 使TextView可以接收点击事件
        helper.getView<TextView>(R.id.tvAgendaDesc).movementMethod =
            LinkMovementMethod.getInstance()

        helper.getView<EditText>(R.id.etAgendaTitle).let {
            initEditTextWatcher(helper, it, item)
        }
    }

    /**
     * The tag holds the bean currently bound to this recycled field, and afterTextChanged reads it
     * at edit time, so typed text goes to that bean rather than to whichever bean was bound when
     * the watcher was made.
     */
    private fun initEditTextWatcher(helper: BaseViewHolder, editText: EditText, item: AgendaBean) {
        editText.tag = item
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val agendaBean = editText.tag as AgendaBean
                agendaBean.name = editable.toString()
            }
        }
        // Only listen for edits while the field has focus
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val et = v as EditText
            if (hasFocus) {
                et.addTextChangedListener(textWatcher)
            } else {
                et.removeTextChangedListener(textWatcher)
            }
        }
        // With the field unfocused, no watcher is attached, so filling it from item.name here does
        // not write back into the bean; the cursor is then moved to the end of the text.
        editText.setText(DataUtils.checkString(item.name))
        editText.setSelection(editText.text.toString().length)
    }

    /**
     * Removes item and all of its descendants depth-first, unlinking each one from its parent and
     * from mData, but notifies nothing itself, so every caller follows with a notify. The children
     * are copied to a list first because removeSubItem changes the parent's list during the loop.
     * Example: an agenda holding one agenda item with two documents loses both documents, then the
     * item, then itself.
     */
    fun removeData(item: AgendaBean) {
        if (!item.subItems.isNullOrEmpty()) {
            val subItemList = item.subItems!!.toList()
            subItemList.forEach {
                if (!it.subItems.isNullOrEmpty()) {
                    removeData(it)
                }
                it.parentBean?.removeSubItem(it)
                mData.remove(it)
            }
        }
        item.parentBean?.removeSubItem(item)
        mData.remove(item)
    }

    /**
     * Document type 0 gets the document icon; every other type gets the attachment icon.
     * tvLatestProgress shows userName, and its visibility flag is true only when that name is
     * non-blank.
     */
    fun setDocData(helper: BaseViewHolder, item: AgendaBean) {
        helper.getView<TextView>(R.id.tvRemove).setOnClickListener {
            removeData(item)
            // Only this row's position is notified, unlike agenda deletions, which refresh the
            // whole list.
            notifyItemRemoved(helper.layoutPosition)
        }
        item.docsFileBean?.let {
            when (it.type) {
                0 -> {
                    helper.setImageResource(R.id.ivDrop, R.drawable.doc_blue)
                    helper.setText(R.id.tvTitle, DataUtils.checkString(it.name))
                }
                else -> {
                    helper.setImageResource(R.id.ivDrop, R.drawable.appendix_meeting)
                    helper.setText(R.id.tvTitle, DataUtils.checkString(it.name))
                }
            }
            helper.setText(R.id.tvLatestProgress, DataUtils.checkString(it.userName))
                .setGone(R.id.tvLatestProgress, !DataUtils.checkString(it.userName).isNullOrBlank())
        }
    }

    /**
     * The title comes from voteBean and is empty when it is null. The tap handler does nothing
     * when voteBean is null, and item.parentBean?.parentBean yields null if either link is
     * missing.
     */
    fun setVoteData(helper: BaseViewHolder, item: AgendaBean) {
        val spannableString = SpannableStringBuilder()
        item.voteBean?.let {
            spannableString.append(DataUtils.checkString(it.title))
        }

        helper.setText(R.id.tvTitle, spannableString)
        helper.setImageResource(R.id.ivDrop, R.drawable.vite_meeting)

        helper.getView<TextView>(R.id.tvRemove).setOnClickListener {
            removeData(item)
            notifyItemRemoved(helper.layoutPosition)
        }

        helper.getView<ConstraintLayout>(R.id.layout_content).setOnClickListener {
            item.voteBean?.let { bean ->
                if (null != mOnAddMaterialListener) {
                    mOnAddMaterialListener?.onChildItemClick(item.parentBean?.parentBean)
                }

                // Deadline: one hour before the end of the selected day, or of today if that day is past
                if (bean.id.isNotBlank()) {
                    // A non-blank id means the vote was already saved, so the editor opens it by
                    // id; otherwise the unsaved bean itself is handed over. Both paths open the
                    // editor with publishing off.
                    CreateVoteActivity.startActivity(
                        mContext as Activity, null, null,
                        bean.id, publishEnable = false, null,
                        if (mSelectEndTime < System.currentTimeMillis()) TimeUtils.getDayEndTime(System.currentTimeMillis()) - 1000 * 60 * 60 + 1
                        else TimeUtils.getDayEndTime(mSelectEndTime) - 1000 * 60 * 60 + 1
                    )
                } else {
                    CreateVoteActivity.startActivity(
                        mContext as Activity, null, null,
                        null, publishEnable = false, bean,
                        if (mSelectEndTime < System.currentTimeMillis()) TimeUtils.getDayEndTime(System.currentTimeMillis()) - 1000 * 60 * 60 + 1
                        else TimeUtils.getDayEndTime(mSelectEndTime) - 1000 * 60 * 60 + 1
                    )
                }
            }
        }
    }

    /**
     * Mirrors setVoteData for surveys, except that no icon is set here, so the vote layout keeps
     * whatever icon it holds.
     */
    fun setPaperData(helper: BaseViewHolder, item: AgendaBean) {
        val spannableString = SpannableStringBuilder()
        item.paperBean?.let {
            spannableString.append(DataUtils.checkString(it.title))
        }

        helper.getView<TextView>(R.id.tvRemove).setOnClickListener {
            removeData(item)
            notifyItemRemoved(helper.layoutPosition)
        }

        helper.setText(R.id.tvTitle, spannableString)
        helper.getView<ConstraintLayout>(R.id.layout_content).setOnClickListener {
            item.paperBean?.let { bean ->
                if (null != mOnAddMaterialListener) {
                    mOnAddMaterialListener?.onChildItemClick(item.parentBean?.parentBean)
                }

                // A saved survey is opened by its id. Otherwise the unsaved bean itself is passed
                // on with the user list, which leaves out the conferee grid's 邀请 cell.
                val users = mUserList.filter { it.userId.isNotBlank() }.toMutableList()
                if (bean.id.isNotBlank()) {
                    SurveysCreateActivity.startActivity(
                        mContext as Activity,
                        users, bean.id, null, null, publishEnable = false
                    )
                } else {
                    SurveysCreateActivity.startActivity(
                        mContext as Activity, users,
                        null, bean, null, publishEnable = false
                    )
                }
            }
        }
    }

    /**
     * The card tap hands collectBean to onModifyCollect with !!, so collect rows must carry a
     * non-null collectBean to be tapped.
     */
    fun setCollectData(helper: BaseViewHolder, item: AgendaBean) {
        helper.getView<TextView>(R.id.tvRemove).setOnClickListener {
            removeData(item)
            notifyItemRemoved(helper.layoutPosition)
        }

        helper.getView<CardView>(R.id.cardView).setOnClickListener {
            if (null != mOnAddMaterialListener) {
                mOnAddMaterialListener?.onChildItemClick(item.parentBean?.parentBean)
            }
            mOnAddMaterialListener?.onModifyCollect(item.collectBean!!)
        }

        item.collectBean?.let {
            helper.setText(R.id.tvTitle, DataUtils.checkString(it.title))
            helper.setText(R.id.tvLatestProgress, DataUtils.checkString(it.userName))
        }
    }

    /**
     * The title is collectTime as a Chinese date followed by its weekday, with 0 used when
     * collectTime is null. tvLatestProgress lists userNames.
     */
    fun setDailyCollectData(helper: BaseViewHolder, item: AgendaBean) {
        helper.getView<TextView>(R.id.tvRemove).setOnClickListener {
            removeData(item)
            notifyItemRemoved(helper.layoutPosition)
        }

        helper.getView<CardView>(R.id.cardView).setOnClickListener {
            if (null != mOnAddMaterialListener) {
                mOnAddMaterialListener?.onChildItemClick(item.parentBean?.parentBean)
            }
            // Requires dailyCollectBean to be non-null, in the same way as collectBean above.
            mOnAddMaterialListener?.onModifyDailyCollect(item.dailyCollectBean!!)
        }

        item.dailyCollectBean?.let {
            helper.setText(
                R.id.tvTitle,
                "${
                    TimeUtils.long2String(
                        it.collectTime ?: 0,
                        TimeUtils.DATE_FORMAT_CHINESE
                    )
                } ${TimeUtils.getWeek(it.collectTime ?: 0)}"
            )
            helper.setText(R.id.tvLatestProgress, DataUtils.checkString(it.userNames))
        }
    }

    /**
     * Checks only beans whose _level is 0, stops at the first blank or null name with a toast, and
     * returns true for an empty list.
     */
    fun verifyData(): Boolean {
        val agendaList = mData.filter { it._level == 0 }
        agendaList.forEach {
            if (it.name.isNullOrBlank()) {
                ToastUtils.showMsg("请输入议程标题")
                return false
            }
        }
        return true
    }

    /**
     * The index range is fixed from mData.size before the first collapse runs.
     */
    fun collapseAll() {
        (0 until mData.size).forEach {
            collapse(it)
        }
    }

    /**
     * Builds a menu anchored at the agenda's delete icon. Delete asks for confirmation naming the
     * agenda, while sort only forwards to onSort.
     */
    private fun showAgendaMenuPopup(anchorView: View, helper: BaseViewHolder, item: AgendaBean) {
        val menuPopup = QuickPopupBuilder.with(mContext)
            .contentView(R.layout.layout_meeting_sort_del)
            .config(
                QuickPopupConfig().withClick(R.id.tvDelete, {
                    DialogUtil.showChooseDialog(
                        mContext,
                        "",
                        "确认删除议程${item.name}？",
                        {
                            // After the subtree is removed, the remaining level-0 beans are
                            // renumbered in list order, so deleting 议程2 of three turns the old 议程3
                            // into 议程2; a full refresh then redraws the labels.
                            removeData(item)

                            (mData.filter { bean -> bean._level == 0 }).forEachIndexed { index, bean ->
                                bean.agendaPos = index
                            }
                            notifyDataSetChanged()
                        }) {}
                }, true)
                    .withClick(
                        R.id.tvSort,
                        {
                            if (null != mOnAddMaterialListener) {
                                mOnAddMaterialListener?.onSort()
                            }
                        },
                        true
                    )
                    .background(null)
                    .gravity(Gravity.BOTTOM or Gravity.LEFT)
            ).build()
        menuPopup.showPopupWindow(anchorView)
    }
}
