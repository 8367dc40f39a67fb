/*
 * Builds Node trees from annotated data objects and lists the nodes in depth-first order, then
 * filters that list down to the rows that show. getSortedNodes reads the ids, parent ids and
 * labels by reflection and links parents to children. It then walks each root, expanding nodes up
 * to a given depth. filterVisibleNode is called again on the same full list after each expand or
 * collapse, and refreshes each shown node's icon.
 */
package com.galtevel.okrmanagement.customview.treeview;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns data objects into a tree of Nodes and lists the nodes in tree order.
 */
public class TreeHelper {

    /**
     * The nodes of the data in tree order (each parent before its children); nodes up to
     * defaultExpandLevel (1 = the roots) start expanded.
     */
    public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel) throws IllegalAccessException {
        List<Node> result = new ArrayList<>();
        // Roots keep their input order, and addNode walks each root's subtree depth first, so
        // every parent comes right before its descendants.
        for (Node root : getRootNodes(convertData2Node(datas))) {
            addNode(result, root, defaultExpandLevel, 1);
        }
        return result;
    }

    /**
     * The nodes that show: roots and nodes whose parent is expanded; each gets its icon.
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            // Only the direct parent is checked. Node.setExpand(false) collapses all descendants,
            // so collapsing an ancestor also hides the deeper rows.
            if (node.isRoot() || node.isParentExpand()) {
                // Icons are set on every filtering, so after a toggle the icon matches the new
                // expanded state.
                setNodeIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    private static <T> List<Node> convertData2Node(List<T> datas) throws IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        for (T data : datas) {
            Object id = null;
            Object pId = null;
            String label = null;
            // getDeclaredFields reads only fields declared on the object's own class, not
            // inherited ones. A missing annotation leaves that value null.
            for (Field field : data.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(TreeNodeId.class)) {
                    field.setAccessible(true);
                    id = field.get(data);
                } else if (field.isAnnotationPresent(TreeNodePid.class)) {
                    field.setAccessible(true);
                    pId = field.get(data);
                } else if (field.isAnnotationPresent(TreeNodeLabel.class)) {
                    field.setAccessible(true);
                    Object value = field.get(data);
                    label = value == null ? null : value.toString();
                }
            }
            nodes.add(new Node(id, pId, label));
        }
        // Compares every pair of nodes (n² checks), using equals on pId and id. A node whose pId
        // is null, or matches no other node's id, stays a root.
        for (Node node : nodes) {
            for (Node other : nodes) {
                if (other != node && other.getpId() != null && other.getpId().equals(node.getId())) {
                    node.getChildren().add(other);
                    other.setParent(node);
                }
            }
        }
        return nodes;
    }

    private static List<Node> getRootNodes(List<Node> nodes) {
        List<Node> roots = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                roots.add(node);
            }
        }
        return roots;
    }

    private static void addNode(List<Node> nodes, Node node, int defaultExpandLevel, int currentLevel) {
        nodes.add(node);
        // Levels count from 1 at the roots. defaultExpandLevel 2 expands the roots and their
        // children, and 0 expands nothing.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(nodes, child, defaultExpandLevel, currentLevel + 1);
        }
    }

    private static void setNodeIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? node.getIconExpand() : node.getIconNoExpand());
        }
    }
}
