package com.galtevel.okrmanagement.customview.treeview;

import com.galtevel.okrmanagement.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a TreeListViewAdapter tree, made by TreeHelper from a data object's @TreeNodeId,
 * @TreeNodePid and @TreeNodeLabel fields.
 */
public class Node {

    private final Object id;
    private final Object pId;
    private final String name;
    private boolean isExpand;
    private int icon = -1;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public Node(Object id, Object pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Object getId() {
        return id;
    }

    public Object getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /**
     * The expand icon to show, or -1 for a leaf.
     */
    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node also collapses its descendants.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    void setChildren(List<Node> children) {
        this.children = children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpand() {
        return parent != null && parent.isExpand();
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * 0 for a root, 1 for its children, and so on.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    int getIconExpand() {
        return R.drawable.dropdown;
    }

    int getIconNoExpand() {
        return R.drawable.arrow_right_blue;
    }
}
