/*
 * Binds mutual-help message rows. convert sets the unread markers and a chat-style time, shows a
 * quoted evaluation block only for type-0 messages, and turns the '#'-delimited part of the title
 * into a colored link. Tapping that link routes by the item's modelId, and for some modules also
 * by its type, to a detail or list screen, using relationId or relationTwoId as the key. The view
 * holder is reused across rows, so each bind resets every view it may have changed. Taps on the
 * reply button go to the adapter's child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.MutualHelpMsgBean
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDailyDetailActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingVoteResultActivity
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysSubmitActivity
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDocDetailActivity
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class MutualHelpAdapter(var mData: MutableList<MutualHelpMsgBean>?) :
    BaseQuickAdapter<MutualHelpMsgBean, BaseViewHolder>(R.layout.adapter_item_mutual_help_msg, mData) {
    /**
     * Runs each time a row is bound. It reads only the given item and writes only through helper,
     * so binding the same item again gives the same view state.
     */
    override fun convert(helper: BaseViewHolder, item: MutualHelpMsgBean) {
        // setGone shows the view when its flag is true. The unread dot therefore appears only when
        // read is false, while the unread layout follows showUnRead directly.
        helper.setGone(R.id.tvUnRead, !item.read)
        helper.setGone(R.id.layoutUnRead, item.showUnRead)
        // A missing createTime falls back to 0 and is formatted like any other timestamp, so the
        // time view is never left blank.
        helper.setText(R.id.time_tv, TimeUtils.dealChatDate(item.createTime ?: 0L))
        // Only type 0 carries evaluation text. The 1, 2, 3 branch and the else branch both just
        // hide the evaluation block.
        when (item.type) {
            0 -> {
                // The text is cleared first because holders are recycled. Without it, a row whose
                // evaluate is null would still show the previous row's quote.
                helper.setText(R.id.tvEvaluate, "")
                item.evaluate?.let {
                    helper.setText(R.id.tvEvaluate, "\u201C${it.evaluateContent}\u201D")
                }
                helper.setGone(R.id.layoutMutualHelpMessage, true)
                // The parent evaluation line is shown only when parentEvaluate exists. Its text is
                // cleared and then filled in the same way as the evaluation above.
                if (item.parentEvaluate != null) {
                    helper.setGone(R.id.tvParentEvaluate, true)
                    helper.setText(R.id.tvParentEvaluate, "")
                    item.parentEvaluate?.let {
                        helper.setText(R.id.tvParentEvaluate, "\u201C${it.evaluateContent}\u201D")
                    }
                } else {
                    helper.setGone(R.id.tvParentEvaluate, false)
                }
            }
            1, 2, 3 -> {
                helper.setGone(R.id.layoutMutualHelpMessage, false)
            }
            else -> {
                helper.setGone(R.id.layoutMutualHelpMessage, false)
            }
        }
        // The displayed text and the '#' search use the same checked title, so the indexes found
        // below match positions in ss.
        val ss = SpannableStringBuilder()
        ss.append(DataUtils.checkString(item.title))
        // The clickable part of the title is enclosed in '#' marks
        val indexOfFirst = DataUtils.checkString(item.title).indexOfFirst {
            it == '#'
        }
        // Adding 1 makes the exclusive span end include the closing '#'. For the title "ab#x#c",
        // the start is 2 and the end is 5, so "#x#" is linked. With a single '#', only that
        // character is linked. With none, indexOfFirst is -1 and no span is set.
        val lastIndexOfFirst = DataUtils.checkString(item.title).indexOfLast {
            it == '#'
        } + 1
        // The span captures this row's item and helper, so each bind installs a new handler for
        // the current item. A modelId that matches no branch makes the tap do nothing.
        if (indexOfFirst >= 0) ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

                when (item.modelId) {
                    ModuleEnum.TASK.type -> {
                        // These starts cast mContext to Activity, so the adapter must be created
                        // with an Activity context.
                        SysUtils.startActivity(
                            mContext as Activity,
                            TaskDetailActivity::class.java,
                            Bundle().apply {
                                // A relationId that does not parse as a number is sent as task id
                                // 0.
                                putLong("taskId", item.relationId.toLongOrNull() ?: 0L)
                            })
                    }
                    ModuleEnum.TODAY_PLAN.type -> {
                        SysUtils.startActivity(
                            mContext as Activity,
                            SummaryActivity::class.java,
                            Bundle().apply {
                                putString("contrastId", item.relationId)
                            })
                    }
                    ModuleEnum.AI_AND_RISK.type -> {
                        SysUtils.startActivity(
                            mContext as Activity,
                            AiDetailActivity::class.java,
                            Bundle().apply {
                                putString("aiId", item.relationId)
                            })
                    }
                    // For documents, type 0, type 1 and unlisted types open the editor read-only,
                    // and type 0 also scrolls to the comments. Type 2 opens the
                    // document-management entry screen with a bundle under key "b" naming the tab
                    // to show.
                    ModuleEnum.DOC.type -> {
                        when (item.type) {
                            0 -> {
                                DocEditorActivity.startActivity(
                                    mContext as Activity,
                                    item.relationId,
                                    editEnable = false,
                                    scrollToComment = true
                                )
                            }
                            1 -> {
                                DocEditorActivity.startActivity(
                                    mContext as Activity,
                                    item.relationId,
                                    editEnable = false
                                )
                            }
                            2 -> {
                                // This start uses ArmsUtils with a plain Intent and sends no
                                // relationId.
                                ArmsUtils.startActivity(Intent(mContext, DocManEnterActivity::class.java).apply {
                                    putExtra("b",Bundle().apply {
                                        putString("keyShowTabName","共享")
                                    })
                                })
                            }
                            else -> {
                                DocEditorActivity.startActivity(
                                    mContext as Activity,
                                    item.relationId,
                                    editEnable = false
                                )
                            }
                        }
                    }
                    // Plan messages follow the same type rules as documents, but they pass the
                    // plan docType to the editor and open DocPlanActivity for type 2.
                    ModuleEnum.PLAN.type -> {
                        when (item.type) {
                            0 -> {
                                DocEditorActivity.startActivity(
                                    mContext as Activity,
                                    item.relationId,
                                    editEnable = false,
                                    docType = DocTypeEnum.TYPE_PLAN.typeId,
                                    scrollToComment = true
                                )
                            }
                            1 -> {
                                DocEditorActivity.startActivity(
                                    mContext as Activity,
                                    item.relationId,
                                    editEnable = false,
                                    docType = DocTypeEnum.TYPE_PLAN.typeId
                                )
                            }
                            2 ->{
                                //跳转到项目规划共享列表
                                ArmsUtils.startActivity(Intent(mContext, DocPlanActivity::class.java).apply {
                                    putExtra("b",Bundle().apply {
                                        putString("keyShowTabName","共享")
                                    })
                                })
                            }
                            else -> {
                                DocEditorActivity.startActivity(
                                    mContext as Activity,
                                    item.relationId,
                                    editEnable = false,
                                    docType = DocTypeEnum.TYPE_PLAN.typeId
                                )
                            }
                        }
                    }
                    // Type 2 opens the same tab screen as DOC type 2. Every other type opens the
                    // task document detail with the flag false.
                    ModuleEnum.TASK_DOC.type -> {
                        if (item.type == 2){
                            ArmsUtils.startActivity(Intent(mContext, DocManEnterActivity::class.java).apply {
                                putExtra("b",Bundle().apply {
                                    putString("keyShowTabName","共享")
                                })
                            })
                        }else{
                            TaskDocDetailActivity.startActivity(mContext as Activity, item.relationId, false)
                        }
                    }
                    // Types 0 to 3 open the meeting detail with mode 1, and type 7 uses mode 2
                    // with the extra true flag. Types 4 and 5 key on relationTwoId rather than
                    // relationId. Type 6 defers to the row's own click, and other types do
                    // nothing.
                    ModuleEnum.E_MEETING.type -> {
                        when (item.type) {
                            0,1,2,3 -> {
                                MeetingDetailNewActivity.startActivity(mContext,item.relationId,1)
                            }
                            7 -> {
                                MeetingDetailNewActivity.startActivity(mContext,item.relationId,2,true)
                            }
                            4 -> {
                                SurveysSubmitActivity.startActivity(mContext,item.relationTwoId.orEmpty())
                            }
                            5 -> {
                                MeetingVoteResultActivity.startActivity(mContext,false,item.relationTwoId.orEmpty())
                            }
                            6 -> {
                                //catchUp日志不跳转,只触发条目点击
                                helper.itemView.performClick()
                            }
                            else -> {}
                        }
                    }
                    ModuleEnum.E_MEETING_DAILY.type -> {
                        // relationTwoId is read as a millisecond time. If it is null or not a
                        // number, the current time is used.
                        MeetingDailyDetailActivity.startActivity(mContext,item.relationId,item.relationTwoId?.toLongOrNull()?:System.currentTimeMillis(),true)
                    }
                    ModuleEnum.E_MEETING_VOTE.type -> {
                        // Here relationId keys the vote result, not relationTwoId as in the
                        // E_MEETING type 5 case.
                        MeetingVoteResultActivity.startActivity(mContext,false,item.relationId.orEmpty(),true)
                    }
                    ModuleEnum.E_MEETING_PAPER.type -> {
                        SurveysSubmitActivity.startActivity(mContext,item.relationId.orEmpty())
                    }
                    ModuleEnum.PBC.type->{//小目标
                        PbcDetailActivity.startActivity(
                            mContext,item.relationId,
                        )
                    }
                }
            }

        }, indexOfFirst, lastIndexOfFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color span covers the same range as the click span, so the linked text and the
        // colored text coincide. With no '#', the title stays plain.
        if (indexOfFirst >= 0) ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#4ba4f8")),
            indexOfFirst,
            lastIndexOfFirst,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        helper.setText(R.id.tvTaskAssistantDesc, ss)
        // LinkMovementMethod routes touches to the ClickableSpan. Without it, the colored text
        // would not react to taps.
        helper.getView<TextView>(R.id.tvTaskAssistantDesc).movementMethod =
            LinkMovementMethod.getInstance()
        // Registers the reply button for the adapter's child-click callback.
        helper.addOnClickListener(R.id.tvReplyNow)
    }
}
