/*
 * Turns a list of nodes carrying id and pId into a linked tree in depth-first order and filters
 * out the visible rows. getSortedNodes links parents and children and marks last siblings. It then
 * walks from each root, recording per level whether a guide column should be blank and expanding
 * new nodes near the top. filterVisibleNode runs on every refresh and also sets each kept node's
 * expand icon.
 */
package com.galtevel.okrmanagement.customview.treenodeview

object TreeHelper {
    /**
     * 按树的层级顺序排列所有节点
     * defaultExpandLevel新增节点默认展开的层级 0只展开第一层 1:展开两层 ...
     */
    fun <T, B> getSortedNodes(
        datas: List<Node<T, B>>,
        defaultExpandLevel: Int
    ): List<Node<T, B>> {
        val result: MutableList<Node<T, B>> = ArrayList()
        val nodes: List<Node<T, B>> = convertData2Node(datas)
        val rootNodes: List<Node<T, B>> = getRootNodes(nodes)
        if (rootNodes.isNotEmpty()) {
            // The final root is flagged so that its row draws no bottom connector.
            rootNodes.last().isLevelLast = true
        }
        for (node in rootNodes) {
            // Depth counting starts at 1 for roots, and defaultExpandLevel is compared against
            // this depth.
            addNode(result, node, defaultExpandLevel, 1)
        }
        return result
    }

    /**
     * 过滤出可见的节点
     */
    fun <T, B> filterVisibleNode(nodes: List<Node<T, B>>): List<Node<T, B>> {
        val result: MutableList<Node<T, B>> = ArrayList()
        for (node in nodes) {
            // Input order is kept, so the result stays depth-first.
            if (node.isRoot || node.isParentExpand) {
                setNodeIcon(node)
                result.add(node)
            }
        }
        return result
    }

    /**
     * 给node设置关联的parent children
     */
    private fun <T, B> convertData2Node(nodes: List<Node<T, B>>): List<Node<T, B>> {
        var map = HashMap<Any?, MutableList<Node<T, B>>>()//key保存父节点id，value保存此父节点下的子节点数据
        var nodeMap = HashMap<Any?, Node<T, B>>()//key保存节点id，value保存此节点数据
        var node: Node<T, B>;
        var nodeChildren: MutableList<Node<T, B>>?;
        for (data in nodes) {
            // A repeated id replaces the earlier entry, so children link to the later node.
            nodeMap[data.id] = data
            // Children are grouped by pId in input order, so a parent's last child is the last one
            // listed.
            if (!map.containsKey(data.pId)) {
                val children: MutableList<Node<T, B>> = ArrayList()
                children.add(data)
                map[data.pId] = children
            } else {
                map[data.pId]!!.add(data)
            }
        }
        for (i in nodes.indices) {
            node = nodes[i]
            nodeChildren = map[node.id]
            if (nodeChildren != null) {
                node.children = nodeChildren
            }
            // A pId with no matching id leaves parent null.
            node.parent = nodeMap[node.pId]
            node.parent?.let {
                if (!it.children.isNullOrEmpty()) {
                    node.isLevelLast = it.children.last().id == node.id
                }
            }
            if (node.children.size > 0) {
                node.children[node.children.size - 1].isLastChildren = true
            }
        }
        // The input list itself is returned, with its nodes now linked in place.
        return nodes
    }

    /**
     * 获得所有的根节点
     */
    private fun <T, B> getRootNodes(nodes: List<Node<T, B>>): List<Node<T, B>> {
        val rootNodes: MutableList<Node<T, B>> = ArrayList()
        for (node in nodes) {
            if (node.isRoot) {
                rootNodes.add(node)
            }
        }
        return rootNodes
    }

    /**
     * 把一个节点及其所有子节点依次加入列表
     */
    private fun <T, B> addNode(
        nodes: MutableList<Node<T, B>>,
        node: Node<T, B>,
        defaultExpandLeval: Int,
        currentLevel: Int
    ) {
        setRetractViewState(
            node,
            node.parent,
            node.level,
            node.isLastChildren || !node.isLevelLast
        )
        // Each node is added before its descendants, which gives pre-order.
        nodes.add(node)
        if (node.isNewAdd) {
            if (defaultExpandLeval >= currentLevel) {
                node.isExpand = true
            }
        }
        if (node.isLeaf) {
            return
        }
        for (i in node.children.indices) {
            //子节点复制上级的缩进状态表
            node.children[i].retractViewStateHashMap = HashMap(node.retractViewStateHashMap)
            addNode(nodes, node.children[i], defaultExpandLeval, currentLevel + 1)
        }
    }

    /**
     * 递归调用，通过父节点isLastChildren判断父级缩进树竖线
     * @param node nodeChild
     * @param parentNode 当前节点的父级节点
     * @param level 当前树层级
     * @param state 是否缩进
     */
    private fun <T, B> setRetractViewState(
        node: Node<T, B>,
        parentNode: Node<T, B>?,
        level: Int,
        state: Boolean
    ) {
        // Writes the state at the node's own level, then one entry per ancestor level. An
        // ancestor's entry is true when that ancestor is a last child, last at its level or a
        // root, and convert draws a true entry as a blank column.
        node.setRetractViewState(level, state)
        parentNode?.let {
            setRetractViewState(
                node,
                it.parent,
                it.level,
                it.isLastChildren || it.isLevelLast || it.parent == null
            )
        }
    }

    //设置展开icon
    private fun <T, B> setNodeIcon(node: Node<T, B>) {
        // Childless nodes get -1 instead of either icon.
        if (node.children.size > 0 && node.isExpand) {
            node.icon = node.iconExpand
        } else if (node.children.size > 0 && !node.isExpand) {
            node.icon = node.iconNoExpand
        } else {
            node.icon = -1
        }
    }

}
