/*
 * Binds each LaborCostBean row of a labor-cost ranking list, showing rank, name, the yValue2
 * amount and a "budget/ratio" string built from yValue3 and yValue4. The isTeam flag should be set
 * before rows are bound, because it chooses between a two-character text avatar and a loaded head
 * image. The like icon's image follows isMine, isStore and hasStore. Its click goes to the
 * adapter's child-click listener, and its touch area is widened through a TouchDelegate on its
 * parent.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.NumberUtil

/**
 * 人工成本排行Adapter
 */
class SalesRankingAdapter(mData: MutableList<LaborCostBean>) :BaseQuickAdapter<LaborCostBean,BaseViewHolder>(R.layout.adapter_item_rlv_sales_ranking_list,mData) {
    /**
     * 是否为团队
     */
    var isTeam:Boolean=true

    override fun convert(helper: BaseViewHolder, item: LaborCostBean) {
        val costStr = StringBuilder()
        val collectImg = helper.getView<View>(R.id.iv_like)
        toSetBigClickArea(collectImg)

        // The divider is hidden on the user's own row, or when the next row starts a new ranking
        // group. The bounds check skips the last row: with 5 items, position 4 gives 4<4 false, so
        // only isMine decides.
        helper.setGone(R.id.divider_type, item.isMine|| (helper.layoutPosition<mData.size-1&& mData[helper.layoutPosition + 1].isFirstRanking))
        // A zero yValue3 means no budget standard is set, so only "-" is shown. Otherwise each
        // half of "budget/ratio" falls back to "-" when null.
        if (item.yValue3==0.0) { //没有设置人工成本预算标准的情况
            costStr.append("-")
        } else {
            if (item.yValue3 == null) {
                costStr.append("-")
            } else {
                costStr.append("￥" + BusinessUtil.getSettlePrice(item.yValue3, 2))
            }
            costStr.append("/")
            if (item.yValue4 == null) {
                costStr.append("-")
            } else {
                // The ratio is treated as a fraction: yValue4 0.256 becomes 25.6 after times(100),
                // is rounded to 2 decimals, formatted, then "%" is appended.
                costStr.append(BusinessUtil.numberFormat(NumberUtil.round((item.yValue4?.times(100)), 2)!!.toDouble(), 2)).append("%")
            }
        }
        // The rank is the yValue1 double truncated to a whole number.
        helper.setText(R.id.tv_ranking_num,(item.yValue1?.toInt()).toString())
            .setText(R.id.tv_user_name,ObjectUtils.getOrDefault(item.xName,""))
            .setText(R.id.tv_real_sales_money, "￥" + BusinessUtil.getSettlePrice(item.yValue2, 2))
            .setText(R.id.tv_plan_sales_money, costStr)
            //头像
        if (isTeam) {
            // Team rows hide the image and show up to the first two characters of xName, so
            // "Sales" gives "Sa" and a null name gives an empty text.
            helper.setGone(R.id.iv_user_head,false)
                .setGone(R.id.tv_user_head_name,true)
                .setText(R.id.tv_user_head_name,if(item.xName!=null)item.xName!!.substring(0,Math.min(2,item.xName?.length?:0))?:"" else "")
        } else {
            ImageUtil.loadUserHead(helper.getView<ImageView>(R.id.iv_user_head), item.xId, helper.getView<TextView>(R.id.tv_user_head_name), item.xName)
        }

        // isMine takes priority over the store flags, so the user's own row always shows the
        // position icon.
        helper.setImageResource(R.id.iv_like,
            if(item.isMine){
                R.drawable.position_gold
            } else if (item.isStore|| item.hasStore) {
                R.drawable.collect_gold
            } else {
                R.drawable.collect_glay
            })

        helper.addOnClickListener(R.id.iv_like)
    }

    /**
     * 扩大收藏的点击范围
     */
    private fun toSetBigClickArea(view: View) {
        val delegateArea = Rect()
        // Posting defers the work until the view is laid out, so getHitRect returns real bounds in
        // the parent's coordinates. Each side is then grown by 80 pixels. A parent holds one
        // delegate, so this replaces any previous one.
        view.post(Runnable {
            view.getHitRect(delegateArea)
            delegateArea.top -= 80
            delegateArea.bottom += 80
            delegateArea.left -= 80
            delegateArea.right += 80
            val touchDelegate = TouchDelegate(delegateArea, view)
            if (view.parent is View) {
                (view.parent as View).touchDelegate = touchDelegate
            }
        })
    }
}
