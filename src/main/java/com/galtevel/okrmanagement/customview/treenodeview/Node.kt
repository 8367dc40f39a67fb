package com.galtevel.okrmanagement.customview.treenodeview

import com.galtevel.okrmanagement.R

/**
 * One node of a tree list: its id and parent id, the text shown and the bean it stands for.
 * TreeHelper links parent and children and sets the layout flags; the adapters keep the checked
 * and expanded state here.
 */
class Node<T, B>(
    var id: T,
    parentId: T,
    var name: String?,
    var bean: B,
    starNum: Int = 0
) : Cloneable {

    var pId: T = parentId

    /** Star level of the person this node stands for. */
    var starLevel: Int = starNum

    var children: MutableList<Node<T, B>> = ArrayList()
    var parent: Node<T, B>? = null

    var isChecked = false
    var isExpand = false

    /** Not yet laid out: TreeHelper may expand it by the default expand level. */
    var isNewAdd = true

    /** Last node of its level (its parent's last child, or the last root). */
    var isLevelLast = false
    var isLastChildren = false

    /** Expand icon: iconExpand, iconNoExpand, or -1 for a leaf. */
    var icon = -1
    val iconExpand = R.drawable.dropdown
    val iconNoExpand = R.drawable.arrow_right_blue

    /** Per level, whether the tree line is retracted (drawn as a gap) in this node's row. */
    var retractViewStateHashMap: HashMap<Int, Boolean> = HashMap()

    val isRoot: Boolean
        get() = parent == null

    val isLeaf: Boolean
        get() = children.isEmpty()

    /** Whether every ancestor is expanded, so the node shows. */
    val isParentExpand: Boolean
        get() {
            val p = parent ?: return false
            return p.isExpand && (p.isRoot || p.isParentExpand)
        }

    /** 0 for a root, 1 for its children, and so on. */
    val level: Int
        get() = parent?.let { it.level + 1 } ?: 0

    fun setRetractViewState(level: Int, state: Boolean) {
        retractViewStateHashMap[level] = state
    }

    fun getRetractViewState(level: Int): Boolean {
        return retractViewStateHashMap[level] ?: false
    }

    /**
     * A copy with the same data and checked/expanded state, not yet linked into a tree.
     */
    public override fun clone(): Node<T, B> {
        val copy = Node(id, pId, name, bean, starLevel)
        copy.isChecked = isChecked
        copy.isExpand = isExpand
        copy.isNewAdd = isNewAdd
        return copy
    }
}
