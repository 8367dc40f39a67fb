/*
 * Shows a tree of subordinate members as a sectioned list, where root members are grouped under
 * star-level headers and each member's descendants follow it directly. setNewDataNode and
 * addChildDataNode sort the full node list with TreeHelper, keep the visible nodes, and flatten
 * them into HeaderSection rows through node2HeaderSection. expandOrCollapse flips one node's
 * expanded state and rebuilds the rows from the stored lists. convert indents a row by inserting
 * dashed vertical line views at the front of the row's LinearLayout. It records how many it
 * inserted in the item view's tag so that a recycled row can remove them before the next bind.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.treenodeview.Node
import com.galtevel.okrmanagement.customview.treenodeview.TreeHelper
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.ruffian.library.RTextView

/** 按星级分组显示下级成员树 */
class SubordinateAdapter() : BaseSectionQuickAdapter<HeaderSection, BaseViewHolder>(
    R.layout.adapter_item_group_subordinate_member,
    R.layout.adapter_header_subordinate,
    null
) {
    /**
     * The whole sorted tree, including nodes hidden under collapsed parents, which is kept so
     * visibility can be recomputed after each expand or collapse.
     */
    private var mAllNodeList: List<Node<Long, SelectContactsBean>> = emptyList() // 所有节点
    /**
     * The subset of mAllNodeList that TreeHelper reports as visible, from which the adapter rows
     * are built.
     */
    private var mNodeList: List<Node<Long, SelectContactsBean>> = emptyList() // 可见节点

    fun setNewDataNode(nodeList: List<Node<Long, SelectContactsBean>>) {
        // Replaces any previously held tree entirely rather than merging with it.
        mAllNodeList = TreeHelper.getSortedNodes(nodeList, 0)
        mNodeList = TreeHelper.filterVisibleNode(mAllNodeList)
        setNewData(node2HeaderSection(mNodeList, LocalData.getInstance().user.userid))
    }

    /** 在增加子节后, 所有数据需要重新排改树结构 */
    fun addChildDataNode(nodeList: List<Node<Long, SelectContactsBean>>, parentId: Long) {
        // New nodes are put in front of the existing ones and the combined list is sorted again,
        // so the new children take their place in the tree structure.
        mAllNodeList = TreeHelper.getSortedNodes(nodeList + mAllNodeList, 0)
        mNodeList = TreeHelper.filterVisibleNode(mAllNodeList)
        setNewData(node2HeaderSection(mNodeList, LocalData.getInstance().user.userid))
        // After the rebuild the parent's expanded state is flipped, which expands a collapsed
        // parent but collapses one that was already open. If the parent is not visible, the method
        // returns without toggling.
        expandOrCollapse(mNodeList.filter { it.id == parentId }.getOrNull(0) ?: return, parentId)
    }

    /**
     * Star levels are walked from 3 down to 0. At levels 1 to 3 only roots (pId == -1) start a
     * group. For example, a root with level 2 adds the header "二星成员" once, then itself, then all
     * of its descendants in depth-first order. Non-root nodes at these levels appear only as some
     * root's descendants.
     */
    private fun node2HeaderSection(nodeList: List<Node<Long, SelectContactsBean>>, userId: Long): List<HeaderSection> {
        val temp = arrayListOf<HeaderSection>()
        try {
            val orderNodes = nodeList.toMutableList()
            (3 downTo 0).forEach { level ->
                val starLevelNodes = orderNodes.filter { it.starLevel == level }
                // starLevelNodes is a snapshot taken before this level's removals, so later
                // entries may already have been emitted as descendants.
                if (starLevelNodes.isNotEmpty()) {
                    for (i in starLevelNodes) {
                        if (level == 0) {
                            // The blank level-0 header is added at most once, and only when a
                            // higher-level header already exists, so a list whose members are all
                            // level 0 gets no header row.
                            if (!containsHeader(temp, "") && i.pId == -1L) {
                                if (temp.hasHeader()) {
                                    temp.add(HeaderSection(true, "", level))
                                }
                            }
                            // Level-0 nodes are taken whether or not they are roots. This check
                            // skips nodes already listed as a descendant earlier in the same pass.
                            if (!containsHeaderSection(temp, i)) {
                                temp.add(HeaderSection(i, i.starLevel))
                                orderNodes.remove(i)
                                val list = addChildNode(orderNodes, i.id)
                                list.map { HeaderSection(it, it.starLevel) }.let {
                                    temp.addAll(it)
                                }
                                // Removing the emitted descendants keeps lower star levels from
                                // listing them a second time.
                                orderNodes.removeAll(list)
                            }
                        } else if (i.pId == -1L) {
                            when (level) {
                                1 -> {
                                    if (!containsHeader(temp, "一星成员")) {
                                        temp.add(HeaderSection(true, "一星成员", level))
                                    }
                                }
                                2 -> {
                                    if (!containsHeader(temp, "二星成员")) {
                                        temp.add(HeaderSection(true, "二星成员", level))
                                    }
                                }
                                3 -> {
                                    if (!containsHeader(temp, "三星成员")) {
                                        temp.add(HeaderSection(true, "三星成员", level))
                                    }
                                }
                                else -> {}
                            }
                            temp.add(HeaderSection(i, i.starLevel))
                            orderNodes.remove(i)
                            val list = addChildNode(orderNodes, i.id)
                            val map = list.map { HeaderSection(it, it.starLevel) }
                            temp.addAll(map)
                            orderNodes.removeAll(list)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the build, and the rows collected so far are returned as a
            // partial list.
            Log.e("***************", e.toString())
        }
        return temp
    }

    /** 递归获取下级成员 */
    private fun addChildNode(tempNodeList: List<Node<Long, SelectContactsBean>>, id: Long?):
            List<Node<Long, SelectContactsBean>> {
        // Returns descendants in pre-order, following the order of tempNodeList. For example, if A
        // has children B and C and B has child D, the result for A is [B, D, C].
        val temp = arrayListOf<Node<Long, SelectContactsBean>>()
        tempNodeList.forEach {
            if (it.pId == id) {
                temp.add(it)
                temp.addAll(addChildNode(tempNodeList, it.id))
            }
        }
        return temp
    }

    /** 是否已经添加了此类型组 */
    private fun containsHeader(entityBeans: MutableList<HeaderSection>, heads: String): Boolean {
        entityBeans.forEach {
            // Matches header rows by their text only, ignoring the level.
            if (it.isHeader && it.header == heads) {
                return true
            }
        }
        return false
    }

    /** 是否已经添加了下级成员 */
    private fun containsHeaderSection(entityBeans: MutableList<HeaderSection>, node: Node<Long, SelectContactsBean>): Boolean {
        for (entity in entityBeans) {
            // Matches by node id, and a null id on either side never matches.
            if (entity.t != null && entity.t?.id != null && node.id != null && entity.t?.id == node.id) {
                return true
            }
        }
        return false
    }

    /** 是否已有header */
    private fun MutableList<HeaderSection>.hasHeader(): Boolean {
        return this.any { it.isHeader }
    }

    override fun convertHead(helper: BaseViewHolder, item: HeaderSection) {
        val ratingBar = helper.getView<AppCompatRatingBar>(R.id.ratingBar)
        // The number of stars equals the level, and level 0 (the blank header) hides both the bar
        // and the label.
        ratingBar.numStars = item.mLevel
        helper.setRating(R.id.ratingBar, item.mLevel.toFloat(), item.mLevel)
        helper.setText(R.id.tvStarLevel, item.header)
        helper.setVisible(R.id.ratingBar, item.mLevel != 0)
            .setVisible(R.id.tvStarLevel, item.mLevel != 0)
    }

    override fun convert(helper: BaseViewHolder, item: HeaderSection) {
        val bean = item.t
        // Root nodes hide all four connecting dotted lines.
        helper.setGone(R.id.dottedLineBottom, !bean.isRoot) // 根节点不显示连线
            .setGone(R.id.dottedLineBottomSub, !bean.isRoot)
            .setGone(R.id.dottedLineTop, !bean.isRoot)
            .setGone(R.id.dottedLineHor, !bean.isRoot)
        // The tag holds the number of dashed views inserted at the last bind. It is null on a
        // freshly inflated row, which gives 0.
        val lastLayoutCount = helper.itemView.tag as Int? ?: 0
        val mLineLayout = helper.itemView as LinearLayout
        if (lastLayoutCount >= 0) {
            // 垂直虚线都清掉
            helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
                .setPadding(0, 0, 0, 0)
            // The old dashed views sit at the front of the layout, so removing index 0 repeatedly
            // clears them. Without this step, recycled rows would collect extra lines.
            for (i in 0 until lastLayoutCount) {
                mLineLayout.removeViewAt(0)
            }
        }
        if (bean.level > 0) {
            helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
                .setPadding(ConvertUtils.dp2px(16f), 0, 0, 0)
            // Each view is inserted at index 0, so the view for i = 0 ends up nearest the content.
            // For level 3 the order from left to right is i = 2, 1, 0, which read retract states
            // 0, 1, 2.
            for (i in 0 until bean.level) {
                val extraMarginLeft: Boolean = i == bean.level - 1
                val retractState = bean.getRetractViewState(bean.level - i - 1)
                val view = getVerticalDashLineView(retractState, i == 0, extraMarginLeft, bean.level)
                mLineLayout.addView(view, 0)
            }
        } else {
            helper.itemView.setPadding(0, 0, 0, 0)
        }
        // Stores this bind's line count for the next time the view is recycled.
        helper.itemView.tag = bean.level
        helper.getView<View>(R.id.dottedLineBottom).visibility =
            when {
                // The line below is hidden for the last child and for the last node at its level.
                bean.isLastChildren -> View.INVISIBLE
                bean.isLevelLast -> View.INVISIBLE
                else -> View.VISIBLE
            }
        // The short line toward the children shows only when this node has loaded children.
        helper.getView<View>(R.id.dottedLineBottomSub).visibility =
            if (bean.children?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        // Swiping is enabled only on root members.
        helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
            .setSwipeEnable(bean.pId == -1L)
        // 有下级成员时显示展开按钮
        helper.setGone(R.id.ivExpand, bean.bean?.subCount ?: 0 > 0 || !bean.children.isNullOrEmpty())
        // The icon follows the node's expanded state.
        helper.setImageResource(R.id.ivExpand, if (bean.isExpand) R.drawable.unfold else R.drawable.flod)

        // Views registered with addOnClickListener are reported through the adapter's child-click
        // callback, which is used for star, remove, content and expand actions.
        helper.setText(R.id.tvMemberName, bean.name)
            .setGone(R.id.tvStar, true) // 列表中所有数据都可以改星级
            .setGone(R.id.tvStatus, bean?.bean?.status == 0)
            .addOnClickListener(R.id.tvStar)
            .addOnClickListener(R.id.tvRemove)
            .addOnClickListener(R.id.contentLayout)
            .addOnClickListener(R.id.ivExpand)

        val tvLabelName = helper.getView<RTextView>(R.id.tvLabelName)
        // A status of 0 gives a grey label, and any other value, including null, gives blue.
        if (bean.bean?.status == 0) {
            tvLabelName.setBackgroundColorNormal(mContext?.let { ContextCompat.getColor(it, R.color.color_bbbbbb) }!!)
        } else {
            tvLabelName.setBackgroundColorNormal(mContext?.let { ContextCompat.getColor(it, R.color.color_4ba4f8) }!!)
        }
        val ivUserHead = helper.getView<ImageView>(R.id.ivUserHead)
        ImageUtil.loadUserHead(ivUserHead, bean.id.toString(), helper.getView(R.id.tvLabelName), DataUtils.checkString(bean.name))
        // Both the label and the avatar open the member's homepage, using id 0 when the id is
        // null. mContext must be an Activity for the cast to succeed.
        helper.getView<RTextView>(R.id.tvLabelName).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, bean.id ?: 0)
        }
        helper.getView<ImageView>(R.id.ivUserHead).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, bean.id ?: 0)
        }
    }

    /** 展开或折叠 */
    fun expandOrCollapse(node: Node<Long, SelectContactsBean>, parentId: Long) {
        // Leaf nodes are ignored, so tapping them changes nothing.
        if (!node.isLeaf) {
            node.isExpand = !node.isExpand
            mNodeList = TreeHelper.filterVisibleNode(mAllNodeList)
            // mData is replaced directly and the whole list is redrawn, instead of calling
            // setNewData.
            mData = node2HeaderSection(mNodeList, parentId)
            notifyDataSetChanged()
        }
    }

    /**
     * @param state    为 true 时不绘制虚线
     * @param isLast   最靠近内容的一条竖线, 左边距多留 1dp
     * @param isFirst  最外层的一条竖线
     */
    private fun getVerticalDashLineView(state: Boolean, isLast: Boolean, isFirst: Boolean, level: Int): View {
        val view = View(mContext)
        // The view is 1dp wide, and -1 is MATCH_PARENT, so the line spans the full row height.
        val layoutParams = LinearLayout.LayoutParams(ConvertUtils.dp2px(1f), -1)
        when {
            // When level is 1 the single view is both innermost and outermost. isLast is checked
            // first, which gives it a 17dp left margin and no right margin.
            isLast -> {
                layoutParams.leftMargin = ConvertUtils.dp2px(17f)
                if (level > 1) layoutParams.rightMargin = ConvertUtils.dp2px(10f)
            }
            isFirst -> layoutParams.leftMargin = ConvertUtils.dp2px(16f)
            else -> {
                layoutParams.leftMargin = ConvertUtils.dp2px(16f)
                layoutParams.rightMargin = ConvertUtils.dp2px(10f)
            }
        }
        view.layoutParams = layoutParams
        // When state is true the view has no background but still takes up its margins, so the
        // remaining lines stay aligned.
        if (!state) {
            view.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_dotted_vertical_line)
        }
        // 关闭硬件加速, 使用软件绘制
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return view
    }

}
