/*
 * Toggles the attachment section of GoodsReceiptActivity. Each click flips rlvAnnex between
 * VISIBLE and GONE, swaps the title bar's right icon, and keeps the upload button in step with the
 * list.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View
import com.allen.library.SuperTextView
import com.galtevel.okrmanagement.R

/**
 * 附件区域展开/折叠点击监听器
 *
 * 功能说明：
 * 1. 控制附件列表的显示状态（显示/隐藏）
 * 2. 动态切换右侧图标（上箭头/下箭头）
 * 3. 折叠时隐藏上传按钮，展开时仅在编辑模式下显示上传按钮
 *
 * @param stv 附件标题栏 SuperTextView，用于切换图标
 * @param activity GoodsReceiptActivity 实例，用于访问 ViewBinding 和判断编辑模式
 */
internal class AnnexToggleClickListener(
    private val stv: SuperTextView,
    private val activity: GoodsReceiptActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 获取附件列表 RecyclerView 的引用
        val rlvAnnex = activity.mViewBinding.rlvAnnex

        // Any state other than VISIBLE, INVISIBLE included, counts as collapsed and leads to
        // expansion.
        if (rlvAnnex.visibility == View.VISIBLE) {
            // ========== 当前已展开，执行折叠操作 ==========

            // 1. 隐藏附件列表
            rlvAnnex.visibility = View.GONE

            // 2. 同步隐藏上传按钮
            activity.mViewBinding.rtvUploadAnnex.visibility = View.GONE

            // 3. 更新图标：显示"点击展开"的向上箭头
            stv.setRightIcon(R.drawable.upper_glay)
        } else {
            // ========== 当前已折叠，执行展开操作 ==========

            // 1. 显示附件列表
            rlvAnnex.visibility = View.VISIBLE

            // 2. 更新图标：显示"点击折叠"的向下箭头
            stv.setRightIcon(R.drawable.under_glay)

            // 3. 同步显示上传按钮（仅在编辑模式下）
            // 判断逻辑：编辑按钮显示为"保存"标签时，说明当前处于编辑状态
            if (activity.mViewBinding.tvEdit.text == "保存"
                && activity.mViewBinding.tvEdit.visibility == View.VISIBLE
            ) {
                // Outside edit mode the upload button keeps its visibility from before. Collapsing
                // always hides it, so after a collapse it stays hidden.
                activity.mViewBinding.rtvUploadAnnex.visibility = View.VISIBLE
            }
        }
    }
}
