/*
 * Shows a popup menu of Itembean names in a vertical list. A tap reports the bean and its position
 * to an optional listener, then closes the popup. Before showing, the showAtLocation and
 * showAsDropDown overrides size the window from the item count. Rows count as 50dp each, capped at
 * half the screen height, and the width is set to half the screen width. The show helpers replace
 * mItems and the adapter data together, so positions from the adapter still index mItems.
 */
package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;

import java.util.ArrayList;
import java.util.List;

public class OperationItemPopupWindow extends BasePopupWindow {
    private RecyclerView recyclerView;
    private BaseQuickAdapter<Itembean, BaseViewHolder> adapter;

    /**
     * Replaced together with the adapter data in every show helper that takes items, so click
     * positions match.
     */
    private List<Itembean> mItems;

    private OnItemClickListener itemClickListener;

    public OperationItemPopupWindow(Context context, List<Itembean> items) {
        // Starts at 40% of the screen width with wrap-content height. The sizing overrides later
        // replace both values.
        super(context, (int) (ScreenUtils.getScreenWidth() * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT);

        // A null list becomes an empty one, so the adapter and the size math always start with a
        // list.
        if (items == null) {
            mItems = new ArrayList<>();
        } else {
            mItems = items;
        }

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_drop_down_animation_display);
        }

        // Must run after mItems is set, because the adapter is built from it.
        initContentView();
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popupwindow_chat_add, null);
    }

    /**
     * 初始化弹出的View视图及里面的点击事件
     */
    private void initContentView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        adapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(R.layout.popupwindow_chat_add_list_item, mItems) {
            @Override
            protected void convert(BaseViewHolder helper, Itembean item) {
                helper.setText(R.id.tv_pop_item, item.getName());
                // Shows the divider on every row except the last. For example, with three items
                // only positions 0 and 1 get the line.
                helper.setGone(R.id.divide_line, helper.getAdapterPosition() != mItems.size() - 1);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemClickListener != null) {
                    // Reports the bean at the tapped position before the popup closes.
                    itemClickListener.itemClick(mItems.get(position), position);
                }
                dismiss();
            }
        });
        // Installs the inflated view as the popup's content.
        setContentView(contentView);
    }

    private void initPopup() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable());

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Goes through the sizing override below with no offset.
     */
    public void show(View anchor, int gravity) {
        showAtLocation(anchor, gravity, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Rows are counted as 50dp each. For example, with 50dp at 150px and a 2000px-tall screen,
        // 7 items (1050px) pass the 1000px half-screen limit, so the height is fixed at 1000.
        if (mItems != null && mItems.size() * ConvertUtils.dp2px(50) > ScreenUtils.getScreenHeight() * 0.5) {
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.5));
            setHeight((int) (ScreenUtils.getScreenHeight() * 0.5));
        } else {
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.5));
            // Below the limit, the list wraps its rows and the window height is computed from
            // them. For example, 6 items at 150px plus 25dp (75px) give 975.
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A null list counts as zero rows, which leaves only the 25dp extra.
            int height = (mItems == null ? 0 : mItems.size()) * ConvertUtils.dp2px(50) + ConvertUtils.dp2px(25);
            setHeight(height);
        }

        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Uses the same height rule as showAtLocation, so a drop-down and a located popup are
        // sized alike.
        if (mItems != null && mItems.size() * ConvertUtils.dp2px(50) > ScreenUtils.getScreenHeight() * 0.5) {
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.5));
            setHeight((int) (ScreenUtils.getScreenHeight() * 0.5));
        } else {
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.5));
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = (mItems == null ? 0 : mItems.size()) * ConvertUtils.dp2px(50) + ConvertUtils.dp2px(25);
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Swaps in the items, then calls the base showAsDropDown directly, so the width and height
     * stay as they were last set.
     */
    public void showAsDropDown(List<Itembean> items, View anchor, int xoff, int yoff) {
        mItems = items;
        if (adapter != null) {
            adapter.setNewData(items);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Swaps in the items and goes through this class's showAsDropDown, so the window is sized for
     * the new item count.
     */
    public void showAsDropDownNew(List<Itembean> items, View anchor, int xoff, int yoff) {
        mItems = items;
        if (adapter != null) {
            adapter.setNewData(items);
        }
        showAsDropDown(anchor, xoff, yoff);
    }

    public void show(View anchor, List<Itembean> items) {
        // Passes an empty currentID.
        show(anchor, items, "");
    }

    /**
     * Swaps in the items, then shows pinned to the bottom of the anchor's window through the
     * sizing override.
     */
    public void show(View anchor, List<Itembean> items, String currentID) {
        mItems = items;
        if (adapter != null) {
            adapter.setNewData(items);
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(Itembean itembean, int pos);
    }
}
