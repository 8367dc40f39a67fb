/*
 * Binds audit-history rows, one PbcCheckBean each, showing who acted, when, any opinion and a
 * colored status label. Each row first gets defaults from the bean: auditor avatar and name,
 * formatted time and the finished-status image. The status branch then overrides parts of this.
 * Status 1 swaps in the creator held in the adapter's fields, and any status outside 1 to 3
 * switches to a waiting-time text and a pending image. The owner must assign the creator fields
 * before binding, since the status 1 row reads them.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.LoginBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

class CheckHistoryAdapter : BaseQuickAdapter<PbcCheckBean, BaseViewHolder> {
    /**
     * Creator details for the status 1 row; they are not part of any PbcCheckBean, so the owner
     * assigns them.
     */
    var createrUserName: String? = ""
    var createrUserId: Long? = 0L
    var createTime: Long? = 0L

    constructor(mData: MutableList<PbcCheckBean>)
            : super(R.layout.adapter_item_pbc_check, mData)


    override fun convert(helper: BaseViewHolder?, item: PbcCheckBean?) {
        // The top divider shows on every row but the first, while the bottom divider and the plain
        // divider show on every row but the last.
        helper!!
            .setVisible(R.id.dividerTop, helper.layoutPosition != 0 && data.size != 1)
            .setGone(R.id.dividerBottom, helper.layoutPosition != mData.size - 1)
            .setGone(R.id.divider, helper.layoutPosition != mData.size - 1)
        //设置人员头像
        val userHeaderView = helper.getView<UserHeaderView>(R.id.userHeaderView)
        val auditorName = item?.auditorName
        var name: String? = null
        if (auditorName != null) {
            // auditorName may hold several names joined by commas, and only the first feeds the
            // avatar: "Li,Wang" gives "Li", while the name text below shows the whole string.
            val split = auditorName.split(",")
            name = split[0]
        }
        val userId = item!!.auditor.toString()
        val userName = DataUtils.checkString(name)
        userHeaderView.setUserHead(userId, userName)

        //设置审核内容
        helper.setText(R.id.tvCheckOpinion, DataUtils.checkString(item.message))
            .setText(R.id.tvCheckUserName, DataUtils.checkString(item.auditorName))//设置人员姓名
            .setText(
                R.id.tvCheckDate, TimeUtils.long2String(
                    item.createTime,
                    TimeUtils.DATA_FORMAT_TO_MINUTE
                )
            )//设置时间
            .setImageResource(R.id.ivCheckStatus, R.drawable.shengpiwan)
            .setGone(R.id.tvCheckOpinion, !StringUtils.isTrimEmpty(item.message))

        //设置审核状态
        val textView = helper.getView<RTextView>(R.id.tvCheckStatus)
        // Defaults set above stay unless a branch replaces them, so statuses 2 and 3 change only
        // the label text and color.
        when (item.status) {
            1 -> {//发起申请
                textView.visibility = View.VISIBLE
                textView.text = "发起申请"
                textView.setTextColorNormal(Color.parseColor("#222222"))
                val name1 = createrUserName
                val user: LoginBean = LocalData.getInstance().user
                val userId1 = user.userid

                val userHeaderView1 = helper.getView<UserHeaderView>(R.id.userHeaderView)
                var userId = createrUserId.toString()
                val userName = DataUtils.checkString(name1)
                userHeaderView1.setUserHead(userId, userName)

                // The name text becomes a fixed self label when createrUserId equals the logged-in
                // user's id from LocalData; otherwise it is the creator's name.
                helper.setText(R.id.tvCheckOpinion, DataUtils.checkString(item.message))
                    .setText(R.id.tvCheckUserName, if (createrUserId != null && createrUserId == userId1) "我" else name1)//设置人员姓名
                    .setText(
                        R.id.tvCheckDate, TimeUtils.long2String(
                            item.createTime,
                            TimeUtils.DATA_FORMAT_TO_MINUTE
                        )
                    )//设置时间
            }
            2 -> {//审核不通过
                textView.visibility = View.VISIBLE
                textView.text = "审核未通过"
                textView.setTextColorNormal(Color.parseColor("#ffa415"))
            }
            3 -> {//审核通过
                textView.visibility = View.VISIBLE
                textView.text = "审核通过"
                textView.setTextColorNormal(Color.parseColor("#44daaa"))
            }
            else -> {//审核中
                textView.visibility = View.VISIBLE
                textView.text = "审核中"
                textView.setTextColorNormal(Color.parseColor("#ff3b30"))

                val auditorName1 = item.auditorName
                var auditor: String? = null
                if (auditorName1 != null) {
                    val split = auditorName1?.split(",")
                    auditor = split?.get(0)
                }
                val userId = item.auditor.toString()
                val userName = DataUtils.checkString(auditor)
                userHeaderView.setUserHead(userId, userName)


                // The date slot shows the elapsed wait from createTime to the current clock
                // instead of a timestamp, and the pending image replaces the finished one set
                // earlier.
                helper.setText(
                    R.id.tvCheckDate,
                    "已等待" + TimeUtils.getDistanceTime(
                        item.createTime,
                        System.currentTimeMillis()
                    )
                )//审核中：已等待 %s 时间

                    .setImageResource(R.id.ivCheckStatus, R.drawable.shengpizhong)
            }
        }

    }
}
