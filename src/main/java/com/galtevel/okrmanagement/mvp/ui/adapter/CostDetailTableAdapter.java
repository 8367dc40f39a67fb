/*
 * Shows a cost table whose rows are a tree of beans flattened in depth-first order, where only
 * expanded nodes contribute their children as rows. The row count is cached in dataSize, which
 * getItemCount and getItemViewType read, so refresh must recompute it after any change to the data
 * or to an expanded flag. Each bind maps its adapter position back to a bean by walking the tree
 * with a shared counter. Sorting reorders only the top-level list by one numeric column.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CostDetailTableBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 工时成本
 */
public class CostDetailTableAdapter extends BaseMultiItemQuickAdapter<CostDetailTableBean, BaseViewHolder> {
    public final static int TYPE_EMPTY = -1;
    public final static int TYPE_DATA = 1;
    /**
     * Counts the rows visited during one position lookup. It is static, so all instances share it,
     * and it is reset to 0 at the start of each bind.
     */
    private static int pointer = 0;
    /**
     * Visible row count; 0 means the table shows a single empty-view row.
     */
    private int dataSize;

    public CostDetailTableAdapter(List<CostDetailTableBean> data) {
        super(data);
        // Computed before the item types are registered; getDataSize only reads mData.
        this.dataSize = getDataSize();
        addItemType(TYPE_EMPTY, R.layout.empty_view);
        addItemType(TYPE_DATA, R.layout.adapter_index_contact_tablel);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether any rows exist, not on the bean at the given position.
        return dataSize == 0 ? TYPE_EMPTY : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // An empty table still reports one row so that the empty layout gets drawn.
        return dataSize == 0 ? 1 : dataSize;
    }

    private int getDataSize() {
        int size = 0;
        if (mData != null && mData.size() > 0) {
            size = getSizeByTreeList(mData);
        }
        return size;
    }

    /**
     * Call this after any change to mData or to an expanded flag; otherwise getItemCount keeps the
     * old count.
     */
    public void refresh() {
        this.dataSize = getDataSize();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final CostDetailTableBean item) {
        // The bean passed in is not used. The row's bean is found from its position in the
        // flattened tree instead, because mData holds only the top-level nodes.
        int pos = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case TYPE_EMPTY:
                break;
            case TYPE_DATA:
                bindDataViewHolder(helper, pos);
                break;
        }
    }

    private void bindDataViewHolder(BaseViewHolder helper, int pos) {
        // Must be reset before each lookup, because position2StationByTreeList and
        // position2Station advance it as they walk the tree.
        pointer = 0;
        final CostDetailTableBean item = position2StationByTreeList(mData, pos);

        // A position past the last visible row yields null, and the row is left unbound.
        if (item == null)
            return;
        if (item.children != null && item.children.size() > 0) {
            // The arrow shows only for nodes with children. setVisible(false) makes it invisible
            // but keeps its space in the layout.
            helper.setVisible(R.id.expanded_img, true);
            if (!item.isExpanded) {
                helper.setImageResource(R.id.expanded_img, R.drawable.dropdown);
            } else {
                helper.setImageResource(R.id.expanded_img, R.drawable.arrow_up);
            }
        } else {
            helper.setVisible(R.id.expanded_img, false);
        }
        //设置名称
        helper.setText(R.id.name_tv, StringUtils.isEmpty(item.name) ? "" : item.name);
        //处理昨日工时、一周内、本月、季度、年度
        helper.setText(R.id.one_tv, item.getYesterday() == null ? "-" : BusinessUtil.getSettlePriceTwo(item.getYesterday(), 2));
        // Each null figure shows as "-" instead of a formatted value.
        helper.setText(R.id.two_tv, item.getWeek() == null ? "-" : BusinessUtil.getSettlePriceTwo(item.getWeek(), 2));
        helper.setText(R.id.three_tv, item.getMonth() == null ? "-" : BusinessUtil.getSettlePriceTwo(item.getMonth(), 2));
        helper.setText(R.id.four_tv, item.getSeason() == null ? "-" : BusinessUtil.getSettlePriceTwo(item.getSeason(), 2));
        helper.setText(R.id.five_tv, item.getYear() == null ? "-" : BusinessUtil.getSettlePriceTwo(item.getYear(), 2));

        helper.getView(R.id.name_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves have nothing to expand. For a parent, the flag flips and refresh recounts
                // the rows and redraws the table.
                if (item.children != null && item.children.size() > 0) {
                    item.isExpanded = !item.isExpanded;
                    refresh();
                }
            }
        });
    }

    /**
     * Depth-first search for the node whose row index equals pos, where pointer holds the row
     * index of the node being examined. pointer is incremented before each child is visited, so a
     * node's children take the rows directly after it. Example: roots A (expanded, with children B
     * and C) and D give rows A=0, B=1, C=2, D=3; pos 2 checks A at 0, B at 1, then returns C at 2.
     */
    private static CostDetailTableBean position2Station(CostDetailTableBean item, int pos) {
        if (pos == pointer) {
            return item;
        } else {
            if (item.children != null && item.isExpanded) {
                for (int i = 0; i < item.children.size(); i++) {
                    CostDetailTableBean child = item.children.get(i);
                    pointer++;
                    CostDetailTableBean temp = position2Station(child, pos);
                    if (temp != null) {
                        return temp;
                    }
                }
            }
        }
        return null;
    }

    /**
     * When a root and its visible subtree miss, pointer is advanced so that the next root gets the
     * following row. Continuing the example, pos 3 misses A's subtree with pointer at 2, steps to
     * 3 and returns D.
     */
    private static CostDetailTableBean position2StationByTreeList(List<CostDetailTableBean> items, int pos) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                CostDetailTableBean item = items.get(i);
                CostDetailTableBean bean = position2Station(item, pos);
                if (bean != null) {
                    return bean;
                } else {
                    pointer++;
                }
            }
        }
        return null;
    }

    /**
     * A node counts as one row plus the rows of its children, and the children count only while
     * the node is expanded, so a collapsed subtree is one row.
     */
    private static int getSize(CostDetailTableBean item) {
        int size = 1;
        if (item.children != null && item.isExpanded) {
            for (CostDetailTableBean childs : item.children) {
                size += getSize(childs);
            }
        }
        return size;
    }

    private static int getSizeByTreeList(List<CostDetailTableBean> items) {
        int size = 0;
        if (items != null && items.size() > 0) {
            for (CostDetailTableBean item : items) {
                size += getSize(item);
            }
        }
        return size;
    }

    /**
     * 表格排序
     *
     * @param mColIndex column index
     * @param mAsc      ascending
     */
    public void sort(final int mColIndex, final boolean mAsc) {
        // Only the top-level list is sorted; children keep their order. A null figure counts as 0.
        Collections.sort(mData, new Comparator<CostDetailTableBean>() {
            @Override
            public int compare(CostDetailTableBean object1, CostDetailTableBean object2) {
                double a = object1.getYesterday() == null ? 0 : object1.getYesterday();
                double b = object2.getYesterday() == null ? 0 : object2.getYesterday();
                double c = object1.getWeek() == null ? 0 : object1.getWeek();
                double d = object2.getWeek() == null ? 0 : object2.getWeek();
                double e = object1.getMonth() == null ? 0 : object1.getMonth();
                double f = object2.getMonth() == null ? 0 : object2.getMonth();
                double g = object1.getSeason() == null ? 0 : object1.getSeason();
                double h = object2.getSeason() == null ? 0 : object2.getSeason();
                double i = object1.getYear() == null ? 0 : object1.getYear();
                double j = object2.getYear() == null ? 0 : object2.getYear();

                if (mAsc) {
                    // Columns 1 to 5 select yesterday, week, month, season and year; any other
                    // index falls back to yesterday. Example: ascending on column 2 with week
                    // values 3.0 and 1.5 puts the 1.5 row first.
                    switch (mColIndex) {
                        case 1:
                            return a == b ? 0 : (a > b ? 1 : -1);
                        case 2:
                            return c == d ? 0 : (c > d ? 1 : -1);
                        case 3:
                            return e == f ? 0 : (e > f ? 1 : -1);
                        case 4:
                            return g == h ? 0 : (g > h ? 1 : -1);
                        case 5:
                            return i == j ? 0 : (i > j ? 1 : -1);
                        default:
                            return a == b ? 0 : (a > b ? 1 : -1);
                    }
                } else {
                    // The descending branch flips the sign, so larger values come first.
                    switch (mColIndex) {
                        case 1:
                            return a == b ? 0 : (a > b ? -1 : 1);
                        case 2:
                            return c == d ? 0 : (c > d ? -1 : 1);
                        case 3:
                            return e == f ? 0 : (e > f ? -1 : 1);
                        case 4:
                            return g == h ? 0 : (g > h ? -1 : 1);
                        case 5:
                            return i == j ? 0 : (i > j ? -1 : 1);
                        default:
                            return a == b ? 0 : (a > b ? -1 : 1);
                    }
                }
            }
        });
        // Recounts the rows and redraws the table so the new order shows.
        refresh();
    }
}
