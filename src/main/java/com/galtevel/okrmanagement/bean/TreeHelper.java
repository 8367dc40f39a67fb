/*
 * Arranges a flat list of Node objects as a tree. It links each node to its parent and children by
 * id and pId, picks the roots, and walks each root depth-first into a pre-order list.
 * filterVisibleNode then keeps the nodes to show and sets their icons. Nodes are changed in place,
 * so the returned lists share them with the input.
 */
package com.galtevel.okrmanagement.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeHelper {


    /**
     * 建立父子关系后按树的先序顺序排列节点
     */
    public static List<Node> getSortedNodes(List<Node> nodes, int defaultExpandLevel) {
        List<Node> result = new ArrayList<>();
        // For example, given nodes A (id 1, pId 0), B (id 2, pId 1) and C (id 3, pId 1), with A a
        // root, the result is A, B, C.
        List<Node> root = getRootNodes(convetData2Node(nodes));
        for (Node node : root) {
            addNode(result, node, defaultExpandLevel, 1);
        }
        return result;
    }

    /**
     * 过滤并配置图标
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> resultD = new ArrayList<Node>();
        for (Node n : nodes) {
            if (n.isRoot() || n.isParentExpand()) {
                setNodeIcon(n);
                resultD.add(n);
            }
        }
        return resultD;
    }

    /**
     * 数据全转Node
     */
    private static List<Node> convetData2Node(List<Node> data) {
        // cPid groups nodes by pId and cId indexes them by id. If two nodes share an id, the later
        // one wins in cId.
        Map<Object, List> cPid = new HashMap<>();
        Map<Object, Node> cId = new HashMap<>();
        for (Node node : data) {
            cId.put(node.getId(), node);
            if (!cPid.containsKey(node.getpId())) {
                List<Node> children = new ArrayList<>();
                children.add(node);
                cPid.put(node.getpId(), children);
            } else {
                cPid.get(node.getpId()).add(node);
            }
        }
        for (Node node : data) {
            if (null != cPid.get(node.getId())) {
                node.setChildren(cPid.get(node.getId()));
            }
            // A pId that matches no id gives a null parent, because the map lookup returns null.
            node.setParent((Node) cId.get(node.getpId()));
            // Marks only the last sibling in input order, for example C rather than B in the
            // example above.
            if (!node.getChildren().isEmpty()) {
                ((Node) node.getChildren().get(node.getChildren().size() - 1)).setLastChildren(true);
            }
        }
        return data;
    }

    /**
     * 获取根节点
     */
    private static List<Node> getRootNodes(List<Node> nodes) {
        List<Node> root = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                //最上层节点
                node.setLastChildren(true);
                root.add(node);
            }
        }
        return root;
    }

    /**
     * 递归加入节点及其子节点, 默认展开层级内的新增节点设为展开
     */
    private static <T, B> void addNode(List<Node> nodes, final Node<T, B> node, int defaultExpandLevel, int currentLevel) {
        node.setRetractViewState(node.getLevel(), node.isLastChildren());
        nodes.add(node);
        // currentLevel counts from 1 at the roots. So defaultExpandLevel 1 expands only newly
        // added roots, and 2 expands their children as well. Nodes not flagged as new keep their
        // expand state.
        if (node.isNewAdd && defaultExpandLevel >= currentLevel)
            node.setExpand(true);
        if (node.isLeaf())
            return;
        for (Node n : node.getChildren()) {
            // Each child receives the parent's map before its own addNode call, because that call
            // begins by setting the child's view state.
            n.setRetractViewStateHashMap(node.getRetractViewStateHashMap());
            addNode(nodes, n, defaultExpandLevel, currentLevel + 1);
        }
    }

    private static void setNodeIcon(Node n) {
        // A node with children gets iconExpand or iconNoExpand according to its expand state; a
        // leaf gets -1.
        if (n.getChildren().size() > 0 && n.isExpand())
            n.setIcon(n.iconExpand);
        else if (n.getChildren().size() > 0 && !n.isExpand())
            n.setIcon(n.iconNoExpand);
        else
            n.setIcon(-1);
    }
}
