/*
 * Flips a given content view between VISIBLE and GONE on each click and sets the matching right
 * icon on its SuperTextView title bar.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View
import com.allen.library.SuperTextView
import com.galtevel.okrmanagement.R

/**
 * 内容展开/折叠点击监听器
 * 功能：控制单个内容项的显示/隐藏，并动态切换对应的图标
 * 用于处理交货信息、物料信息、清单列表等区域的展开收起
 *
 * @param contentView 需要显示/隐藏的内容视图（如 RecyclerView）
 * @param stv 对应的标题栏，用于更新右侧图标显示
 */
internal class ContentToggleClickListener(
    private val contentView: View,
    private val stv: SuperTextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // INVISIBLE also counts as hidden, so such a view becomes VISIBLE on the first click.
        if (contentView.visibility == View.VISIBLE) {
            // 当前可见 → 隐藏内容，显示"折叠"图标（向上箭头）
            contentView.visibility = View.GONE
            stv.setRightIcon(R.drawable.upper_glay)
        } else {
            // 当前隐藏 → 显示内容，显示"展开"图标（向下箭头）
            contentView.visibility = View.VISIBLE
            stv.setRightIcon(R.drawable.under_glay)
        }
    }
}
