/*
 * Feeds a ListView with the visible rows of a tree built by TreeHelper. It keeps every node and
 * the filtered visible list side by side. expandOrCollapse toggles a row's node and refilters,
 * after which the list redraws. getView lets the subclass build the row, then indents it by the
 * node's depth.
 */
package com.galtevel.okrmanagement.customview.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * ListView adapter for a tree: the rows are the visible nodes, indented by level; subclasses make
 * each row in getConvertView.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /** Every node, in tree order. */
    protected List<Node> mAllNodes;
    /** The nodes that show. */
    protected List<Node> mNodes;
    protected LayoutInflater mInflater;
    protected List<T> originalDatas;

    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        originalDatas = datas;
        // TreeHelper reads the annotated fields by reflection, which is why the constructor can
        // throw IllegalAccessException.
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Expands or collapses the node at this row.
     */
    public void expandOrCollapse(int position) {
        // position indexes the visible rows, not mAllNodes.
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            // The visible list is rebuilt from every node, so rows under a collapsed node drop out
            // and rows under an expanded one come back.
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        // Replaces the row's own left padding with 20 dp per level, converted to pixels; for
        // example, a level-2 row gets 40 dp.
        view.setPadding(node.getLevel() * ConvertUtils.dp2px(20), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
