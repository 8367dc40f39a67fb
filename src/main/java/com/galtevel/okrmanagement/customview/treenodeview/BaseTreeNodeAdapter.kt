/*
 * Shows a tree of checkable nodes as a flat list, with dashed guide lines marking depth. The
 * constructor has TreeHelper link and order all nodes depth-first into mAllNodeList, then keeps
 * only the visible ones in mNodeList as the adapter data. convert rebuilds each row's guide
 * columns and toggles the node on click. setChecked spreads that state down the subtree and up the
 * ancestors unless nodeCheckedSeparate is set. expandOrCollapse flips one node and refilters the
 * full list.
 */
package com.galtevel.okrmanagement.customview.treenodeview

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.groupDesign.IChildClickListener

abstract class BaseTreeNodeAdapter<T, B>(mData: List<Node<T, B>>) :
    BaseQuickAdapter<Node<T, B>, BaseViewHolder>(R.layout.adapter_item_report_merge_product_line_select, mData) {
    private var mAllNodeList = listOf<Node<T, B>>()
    private var mNodeList = listOf<Node<T, B>>()
    //true时父节点需所有子节点都选中才会选中
    var isCheckAllModel = false
        private set
    var nodeCheckedSeparate = false

    init {
        // New nodes start expanded at depths 1 and 2, with roots counted as depth 1.
        mAllNodeList = TreeHelper.getSortedNodes(mData, 2)
        mNodeList = TreeHelper.filterVisibleNode(mAllNodeList)
        this.mData = mNodeList
    }

    var mIChildClickListener: IChildClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: Node<T, B>?) {
        // The tag holds how many guide columns this recycled view received on its last bind; a
        // fresh view has no tag, so this is 0.
        val lastLevel: Int = helper!!.itemView.tag as Int? ?: 0
        val mainLayout = helper.itemView as LinearLayout
        var addStartIndex = 0
        //移除上次的增加的子view
        if (lastLevel >= 0) {
            helper.getView<ConstraintLayout>(R.id.clContent).setPadding(0, 0, 0, 0)
            // Columns are always inserted at index 0, so removing index 0 that many times strips
            // only those columns.
            for (i in 0 until lastLevel) {
                mainLayout.removeViewAt(addStartIndex)
            }
        }

        //每次增加左侧虚线
        if (item!!.level > 0) {
            helper.getView<ConstraintLayout>(R.id.clContent).setPadding(ConvertUtils.dp2px(25.5F), 0, 0, 0)
            // Inserting at index 0 reverses the order. For level 3, left to right, come an
            // always-dashed column (i=2), the level-1 retract state (i=1) and the level-2 state
            // (i=0); only i=0 has no right margin.
            for (i in 0 until item.level) {
                if (i == item.level - 1) {
                    mainLayout.addView(getVerticalDashLineView(false, i != 0), addStartIndex)
                } else {
                    mainLayout.addView(
                        getVerticalDashLineView(item.getRetractViewState(item.level - i - 1), i != 0),
                        addStartIndex
                    )
                }

            }
        } else {
            helper.itemView.setPadding(0, 0, 0, 0)
        }
        helper.itemView.tag = item.level

        //底部虚线
        helper.getView<View>(R.id.dottedLineBottom)
            .setVisibility(if (item.isLastChildren || item.isLevelLast) View.INVISIBLE else View.VISIBLE)
        helper.getView<View>(R.id.dottedLineBottomSub)
            .setVisibility(if (item.children?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE)
        helper.setText(R.id.tvProductLineName, item.name)
            .setChecked(R.id.checkBox, item.isChecked)

        helper.getView<ConstraintLayout>(R.id.clContent).setOnClickListener {
            setChecked(item, !item.isChecked)
            mIChildClickListener?.onChildClick()
        }
    }

    /**
     * Builds one 16dp-wide, full-height column: state true leaves it blank, false draws the dotted
     * line, and shouldShowMargin adds 25.5dp on its right.
     */
    private fun getVerticalDashLineView(state: Boolean, shouldShowMargin: Boolean): View {
        val view = View(mContext)
        var lp = LinearLayout.LayoutParams(
            ConvertUtils.dp2px(16F),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (shouldShowMargin) {
            lp.rightMargin = ConvertUtils.dp2px(25.5F)
        }
        view.layoutParams = lp
        if (!state) {
            view.background = ContextCompat.getDrawable(mContext, R.drawable.shape_dotted_vertical_line)
        }
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return view
    }

    /**
     * 折叠/展开子节点
     *
     * @param position
     */
    open fun expandOrCollapse(position: Int) {
        val node = mNodeList[position] ?: return
        if (node.isLeaf) return;
        node.isExpand = !node.isExpand
        // Refiltering from the full list shows or hides descendants according to the new expand
        // flags.
        mNodeList = TreeHelper.filterVisibleNode(mAllNodeList)
        mData = mNodeList
        notifyDataSetChanged()
    }


    protected open fun setChecked(node: Node<T, B>, isChecked: Boolean) {
        node.isChecked = isChecked;
        if (nodeCheckedSeparate) return
        setChildChecked(node, isChecked)
        node.parent?.let {
            setNodeParentChecked(it, isChecked)
        }
    }

    //设置自身节点和所有子节点同样的选择状态
    open fun <T, B> setChildChecked(node: Node<T, B>, isChecked: Boolean) {
        if (!node.isLeaf) {
            node.isChecked = isChecked;
            for (chidNode in node.children) {
                setChildChecked(chidNode, isChecked)
            }
        } else {
            node.isChecked = isChecked;
        }
    }

    //设置父节点的选中状态
    private fun setNodeParentChecked(node: Node<T, B>, isChecked: Boolean) {
        if (isCheckAllModel) {
            if (isChecked) {
                var allSub = true
                for (chidNode in node.children) {
                    if (!chidNode.isChecked) {
                        allSub = false
                        break
                    }
                }
                if (allSub) {
                    node.isChecked = true
                }
                node.parent?.let {
                    setNodeParentChecked(it, isChecked)
                }
            } else {
                node.isChecked = isChecked;
                node.parent?.let {
                    setNodeParentChecked(it, isChecked)
                }
            }
        } else {
            if (isChecked) {
                //有一个选中就表示自身是选中的
                node.isChecked = isChecked;
                node.parent?.let {
                    setNodeParentChecked(it, isChecked)
                }
            } else {
                var allSub = false
                for (chidNode in node.children) {
                    if (chidNode.isChecked) {
                        allSub = true
                        break
                    }
                }
                if (!allSub) {
                    node.isChecked = isChecked;
                }
                node.parent?.let {
                    setNodeParentChecked(it, isChecked)
                }
            }
        }

    }

}
