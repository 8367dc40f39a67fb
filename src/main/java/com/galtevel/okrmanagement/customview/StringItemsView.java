/*
 * Lays out filter beans as rows of equal-width TextViews stacked vertically, with a new row
 * starting every columns items, and keeps one selected index. initItems rebuilds every view and
 * then selects an item. setSelectPostion is reached by the other setters and by each item's click,
 * and it repaints all items from that index. getSelectItem reads the bean back from the same index
 * and list.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter choices as a grid of text items, a given number per row; exactly one is selected.
 */
public class StringItemsView extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF4BA4F8;
    private static final int NORMAL_COLOR = 0xFF666666;

    /**
     * Item views in list order, so an index here matches the bean at the same index in items;
     * filler cells are not in it.
     */
    private final List<TextView> itemViews = new ArrayList<>();
    private List<CustomerFilterBean.FilterBean> items = new ArrayList<>();
    /**
     * Index into items and itemViews; a value outside them leaves no item highlighted and makes
     * getSelectItem return null.
     */
    private int selectPosition;

    public StringItemsView(Context context) {
        this(context, null);
    }

    public StringItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the items, columns per row, with the given item selected.
     */
    public void initItems(Context context, List<CustomerFilterBean.FilterBean> items, CustomerFilterBean.FilterBean selectItem, int columns) {
        // indexOf gives -1 when selectItem is not in the list, and max turns that into 0, so the
        // first item is then selected.
        initItems(context, items, Math.max(0, items.indexOf(selectItem)), columns);
    }

    /**
     * Shows the items, columns per row, with the item at selectPosition selected.
     */
    public void initItems(Context context, List<CustomerFilterBean.FilterBean> items, int selectPosition, int columns) {
        this.items = items;
        // Earlier rows and views are dropped so that calling this again replaces the grid rather
        // than adding to it.
        removeAllViews();
        itemViews.clear();
        int gap = ConvertUtils.dp2px(8);
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            // Item 0 always starts a row, so row is set before the first addView below.
            if (i % columns == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = gap;
                addView(row, rowParams);
            }
            TextView itemView = new TextView(context);
            itemView.setText(items.get(i).getName());
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextSize(13);
            itemView.setPadding(gap / 2, gap, gap / 2, gap);
            final int position = i;
            itemView.setOnClickListener(v -> setSelectPostion(position));
            // Zero width with weight 1 splits a row's width evenly among its cells.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.rightMargin = gap;
            row.addView(itemView, params);
            itemViews.add(itemView);
        }
        // fill the last row so its items keep the column width
        if (row != null) {
            // Adds empty cells from the last row's item count up to columns: 5 items in 3 columns
            // leave 2, so one blank cell is added; a full last row gives 0 and adds none.
            for (int i = items.size() % columns; i > 0 && i < columns; i++) {
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.rightMargin = gap;
                row.addView(new TextView(context), params);
            }
        }
        setSelectPostion(selectPosition);
    }

    public void setSelectPostion(int position) {
        selectPosition = position;
        for (int i = 0; i < itemViews.size(); i++) {
            boolean selected = i == position;
            TextView itemView = itemViews.get(i);
            itemView.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            // Each item gets its own drawable, since the fill and the stroke differ by selection.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ConvertUtils.dp2px(4));
            background.setColor(selected ? 0x1A4BA4F8 : 0xFFF5F5F5);
            if (selected) {
                background.setStroke(1, SELECTED_COLOR);
            }
            itemView.setBackground(background);
        }
    }

    /**
     * Same as setSelectPostion.
     */
    public void resetSelitem(int position) {
        setSelectPostion(position);
    }

    public void setSelectItem(CustomerFilterBean.FilterBean item) {
        setSelectPostion(Math.max(0, items.indexOf(item)));
    }

    /**
     * The selected item, or null when there are no items.
     */
    public CustomerFilterBean.FilterBean getSelectItem() {
        return selectPosition >= 0 && selectPosition < items.size() ? items.get(selectPosition) : null;
    }
}
