/*
 * Shows meeting answers in two row types: a single user's answer, or a group with up to two child
 * answer previews and a look-more link. In both row types the like checkbox toggles the bound item
 * through dealLikeOperation, reports it to mItemClickListener and redraws that row. An edit link
 * appears only when canEditAnswer passes. Tapping it opens an edit dialog. Confirming writes the
 * new text into the answer, redraws the row and reports the answer to the listener. The permission
 * flags must be set before rows are bound, because canEditAnswer is only evaluated during convert.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil

/**
 * The row layout is chosen by item.itemType: 0 selects the user layout and 1 selects the group
 * layout.
 */
class TopicAnswerItemCountAdapter(mData: MutableList<PaperAnswerBean>?) :
    BaseMultiItemQuickAdapter<PaperAnswerBean, BaseViewHolder>(mData) {
    /**
     * Gets like, edit and look-more events. When it is null, clicks still change the item and
     * redraw the row, but nothing is reported.
     */
    var mItemClickListener: OnAddMaterialListener? = null
    /**
     * One of the three conditions in canEditAnswer. Changing it only affects rows that are bound
     * afterwards.
     */
    var editAnswer = false //编辑答案权限
    /**
     * Also required by canEditAnswer. The init block sets it to true.
     */
    var showUser = true
    var mAllPermission: Boolean = false

    /**
     * Registers the layout for each item type. Type 0 is the single-user row and type 1 is the
     * group row.
     */
    init {
        addItemType(0,
            R.layout.adapter_item_answer_option_user_count)
        addItemType(1,
            R.layout.adapter_item_answer_option_group_count)
        showUser = true
    }

    override fun convert(helper: BaseViewHolder, item: PaperAnswerBean) {
        when (item.itemType) {
            0 -> {
                val userName = "${DataUtils.checkString(item.userName)}："
                helper.setText(R.id.tv_user_name, userName)
                    .setText(R.id.tv_option_value, DataUtils.checkString(item.content))
                // In this library, setGone shows a view when passed true. The like label shows the
                // count when it is positive and the placeholder text otherwise, so likeNum 3 shows
                // "3" and likeNum 0 shows "点赞".
                helper.setChecked(R.id.cb_like_num, item.hasLike)
                    .setText(R.id.cb_like_num,
                        if (item.likeNum > 0) item.likeNum.toString() else "点赞")
                    .setGone(R.id.tv_edit_answer, canEditAnswer(item.userId))
                // Listeners are set again on every bind, so each click acts on the item bound to
                // this holder at that moment.
                helper.getView<TextView>(R.id.tv_edit_answer).setOnClickListener(object : 
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        onConfirmEditAnswer(helper, item)
                    }
                })
                helper.getView<CheckBox>(R.id.cb_like_num).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The model is toggled before the listener is called and the row is
                        // redrawn, so both see the new like state. helper.layoutPosition is read
                        // at click time, not at bind time.
                        item.dealLikeOperation(!item.hasLike)
                        mItemClickListener?.onDoLike(item, helper.layoutPosition)
                        notifyItemChanged(helper.layoutPosition)
                    }

                })
            }
            else -> {
                // The group row's own like checkbox follows the same toggle, report and redraw
                // order as the single-user row.
                helper.setChecked(R.id.cb_like_num, item.hasLike)
                    .setText(R.id.cb_like_num,
                        if (item.likeNum > 0) item.likeNum.toString() else "点赞")
                helper.getView<CheckBox>(R.id.cb_like_num).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        item.dealLikeOperation(!item.hasLike)
                        mItemClickListener?.onDoLike(item, helper.layoutPosition)
                        notifyItemChanged(helper.layoutPosition)
                    }

                })
                helper.setText(R.id.tv_group_name, DataUtils.checkString(item.content).toString())
                // When children is null this block is skipped, and none of the preview views has
                // its text or visibility set in this call.
                item.children?.apply {
                    when {
                        // With exactly one child, only the first preview and its edit link can
                        // show. The second preview and look-more are hidden.
                        size == 1 -> {
                            helper.setText(R.id.tv_user_name_1,
                                "${DataUtils.checkString(get(0).userName)}：")
                                .setText(R.id.tv_option_value_1,
                                    DataUtils.checkString(get(0).content))
                                .setGone(R.id.tv_user_name_1, true)
                                .setGone(R.id.tv_option_value_1, true)
                                .setGone(R.id.tv_edit_answer_1, canEditAnswer(get(0).userId))
                                .setGone(R.id.tv_user_name_2, false)
                                .setGone(R.id.tv_option_value_2, false)
                                .setGone(R.id.tv_edit_answer_2, false)
                                .setGone(R.id.tv_look_more_group, false)
                            helper.getView<TextView>(R.id.tv_edit_answer_1)
                                .setOnClickListener(object :
                                    View.OnClickListener {
                                    override fun onClick(view: View?) {
                                        onConfirmEditAnswer(helper, get(0))
                                    }
                                })

                        }
                        // With two or more children, the first two are previewed and look-more is
                        // shown. For example, 5 children give 2 previews plus the look-more link.
                        size > 1 -> {
                            helper.setText(R.id.tv_user_name_1,
                                "${DataUtils.checkString(get(0).userName)}：")
                                .setText(R.id.tv_option_value_1,
                                    DataUtils.checkString(get(0).content))
                                .setText(R.id.tv_user_name_2,
                                    "${DataUtils.checkString(get(1).userName)}：")
                                .setText(R.id.tv_option_value_2,
                                    DataUtils.checkString(get(1).content))
                                .setGone(R.id.tv_user_name_1, true)
                                .setGone(R.id.tv_option_value_1, true)
                                .setGone(R.id.tv_edit_answer_1, canEditAnswer(get(0).userId))
                                .setGone(R.id.tv_user_name_2, true)
                                .setGone(R.id.tv_option_value_2, true)
                                .setGone(R.id.tv_edit_answer_2, canEditAnswer(get(1).userId))
                                .setGone(R.id.tv_look_more_group, true)
                            helper.getView<TextView>(R.id.tv_edit_answer_1)
                                .setOnClickListener(object :
                                    View.OnClickListener {
                                    override fun onClick(view: View?) {
                                        onConfirmEditAnswer(helper, get(0))
                                    }
                                })
                            // Each preview's edit link passes its own child answer. In the dialog
                            // callback that child is updated, while the row redrawn is this group
                            // row.
                            helper.getView<TextView>(R.id.tv_edit_answer_2)
                                .setOnClickListener(object :
                                    View.OnClickListener {
                                    override fun onClick(view: View?) {
                                        onConfirmEditAnswer(helper, get(1))
                                    }
                                })
                        }
                        else -> {
                            // An empty child list hides both previews, their edit links and
                            // look-more.
                            helper.setGone(R.id.tv_user_name_1, false)
                                .setGone(R.id.tv_option_value_1, false)
                                .setGone(R.id.tv_edit_answer_1, false)
                                .setGone(R.id.tv_user_name_2, false)
                                .setGone(R.id.tv_option_value_2, false)
                                .setGone(R.id.tv_edit_answer_2, false)
                                .setGone(R.id.tv_look_more_group, false)
                        }
                    }
                }

                // This listener is attached whatever the child count, but it can only be tapped
                // when the link is visible.
                helper.getView<TextView>(R.id.tv_look_more_group).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View?) {
                        mItemClickListener?.onLookMoreClick(item)
                    }

                })

            }
        }
    }

    /**
     * Returns true only when showUser and editAnswer are both true and the logged-in user's id, as
     * a string, equals userId. A null userId is compared as "". For example, user id 42 matches
     * "42".
     */
    fun canEditAnswer(userId: String?): Boolean {
        return showUser && editAnswer && (LocalData.getInstance().getUser().userid.toString()
            == (userId ?: ""))
    }

    /**
     * 修改答案
     */
    private fun onConfirmEditAnswer(helper: BaseViewHolder, item: PaperAnswerBean) {
        // The dialog opens pre-filled with item.content. The new value is stored in the item
        // before the redraw, so the rebound row shows it.
        DialogUtil.showEditDialog(mContext, "修改答案", "", item.content,
            false, object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) {
                    super.onConfirmClick(value)
                    item.content = value
                    notifyItemChanged(helper.layoutPosition)
                    mItemClickListener?.onEditAnswer(item)
                }
            })

    }

}
