/*
 * Shows a bottom sheet with a titled list of Itembean names and a cancel row, and keeps track of
 * the chosen item. A tap stores the item as selected and, if binding is on, writes its name into a
 * TextView. It then passes the new and previous picks to the listener and dismisses. Every
 * constructor ends up in the three-argument one, which builds the window before the title or bound
 * view are set. The window height depends on the item count, and showing dims the host Activity
 * until dismiss.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ListViewBottomPopupWindow extends PopupWindow {

    private Context mContext;
    private TextView mTvClick = null;
    private RecyclerView rclvPopup;
    private List<Itembean> mItems;
    private TextView tvCancelBelowRclv;
    private TextView tvTypeTitle;
    private BaseQuickAdapter<Itembean, BaseViewHolder> rclvAdapter;
    private OnItemClickListener itemClickLisener;

    /**
     * 是否将返回值赋给点击的TextView
     */
    private boolean returnValueToTvClick = false;

    /**
     * The previous tap's item, compared with the new one via Itembean.equals so the listener can
     * spot a repeated pick; setSelectedItem and setItems leave it unchanged.
     */
    private Itembean lastSelectedItem;
    /**
     * The current pick, set by a tap, by setItems(..., true), by setSelectedItem, or lazily by
     * getSelectedItem(true).
     */
    private Itembean selectedItem;

    public ListViewBottomPopupWindow(Context context) {
        this(context, null, false);
    }

    public ListViewBottomPopupWindow(Context context, List<Itembean> lists) {
        this(context, lists, false);
    }

    public ListViewBottomPopupWindow(Context context, List<Itembean> lists, String title) {
        this(context, lists, false, title);
    }

    public ListViewBottomPopupWindow(Context context, List<Itembean> lists, boolean returnValueToTvClick, String title) {
        this(context, lists, returnValueToTvClick, title, null);
    }

    public ListViewBottomPopupWindow(Context context, List<Itembean> lists, boolean returnValueToTvClick, String title, TextView tvClick) {
        // Delegating first matters, because tvTypeTitle exists only after initContentView has run
        // in the three-argument constructor.
        this(context, lists, returnValueToTvClick);
        if (!TextUtils.isEmpty(title)) {
            tvTypeTitle.setText(title);
        }

        mTvClick = tvClick;
    }

    public ListViewBottomPopupWindow(Context context, List<Itembean> lists, boolean returnValueToTvClick) {
        super(context);
        mContext = context;
        // A null list becomes an empty one so that the adapter and the size checks have a list to
        // read.
        if (lists == null) {
            mItems = new ArrayList<>();
        } else {
            mItems = lists;
        }

        initPopup();
        initContentView();

        this.returnValueToTvClick = returnValueToTvClick;
    }

    private void initContentView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_listview_item, null);
        rclvPopup = contentView.findViewById(R.id.rclv_popup_window);
        tvCancelBelowRclv = contentView.findViewById(R.id.tv_cancel_below_recyclerview);
        tvTypeTitle = contentView.findViewById(R.id.tv_title);
        tvCancelBelowRclv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rclvAdapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(R.layout.pop_listview_item, mItems) {
            @Override
            protected void convert(final BaseViewHolder helper, Itembean item) {
                helper.setText(R.id.tv_pop_item, item.getName());
            }
        };
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rclvPopup.setLayoutManager(linearLayoutManager);
        rclvPopup.setAdapter(rclvAdapter);
        rclvPopup.addItemDecoration(new DividerItemDecoration(mContext,LinearLayoutManager.VERTICAL));
        rclvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads from mItems, which show and setItems keep in step with the adapter data,
                // so index i matches the tapped row.
                selectedItem = mItems.get(i);
                if (returnValueToTvClick) {
                    if (mTvClick != null) {
                        mTvClick.setText(selectedItem.getName());
                    }
                }

                if (null != itemClickLisener) {
                    // lastSelectedItem is null on the first tap, and it is updated only after the
                    // listener runs, so the callback still sees the old value.
                    itemClickLisener.itemClick(selectedItem, lastSelectedItem, selectedItem.equals(lastSelectedItem));
                }
                lastSelectedItem = selectedItem;
                dismiss();
            }
        });
        this.setContentView(contentView);
    }

    private void initPopup() {
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可聚焦
        this.setFocusable(true);
        // 设置可触摸
        this.setTouchable(true);
        // 外部可触摸
        this.setOutsideTouchable(true);
        //设置弹出窗体可点击(setOutsideTouchable(true)这句代码一定要加,并且需要设置PopupWindow的背景非空，否则点击ListView外部区域PopupWindow不会消失)
        this.setBackgroundDrawable(new ColorDrawable());
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1.0f);
    }

    public void show(View view, int gravity) {
        showAtLocation(view, gravity, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // 如果要完全占据屏幕
        // 计算如果展现出来需要的高度
        if (mItems != null && mItems.size() * ConvertUtils.dp2px(50) > ScreenUtils.getScreenHeight() * .6) {
            rclvPopup.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            setHeight((int) (ScreenUtils.getScreenHeight() * .7));
        } else {
            // 高度根据view大小决定
            rclvPopup.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // With binding on, a TextView anchor becomes the target, replacing any view set earlier.
        if (parent instanceof TextView) {
            if (returnValueToTvClick) {
                mTvClick = (TextView) parent;
            }
        }

        super.showAtLocation(parent, gravity, x, y);
        // Dims the activity; mContext must be an Activity for this cast and the one in dismiss.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }



    public void show(View parent, List<Itembean> items) {
        show(parent, items, "");

    }

    public void show(View parent, List<Itembean> items, String title) {
        // Swaps both the list the click handler reads and the adapter data; an empty title falls
        // back to the default heading.
        mItems = items;

        if (!TextUtils.isEmpty(title)) {
            tvTypeTitle.setText(title);
        } else {
            tvTypeTitle.setText("选择类型");
        }
        if (rclvAdapter != null) {
            rclvAdapter.setNewData(mItems);
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setItemClickLisener(OnItemClickListener itemClickLisener) {
        this.itemClickLisener = itemClickLisener;
    }

    /**
     * 设置Itemclick事件监听
     */
    public interface OnItemClickListener {
        void itemClick(Itembean selectedItem, Itembean lastSelectedItem, boolean isSameItemAsLast);
    }

    public void setItems(List<Itembean> items) {
        setItems(items, false);
    }

    public void setItems(List<Itembean> items, boolean selectFirst) {
        mItems = items;
        rclvAdapter.setNewData(items);
        // A null or empty list also drops the current pick.
        if (mItems == null || mItems.size() == 0) {
            selectedItem = null;
            return;
        }
        if (selectFirst) {
            // selectFirst takes effect only when a target TextView is bound; otherwise the pick
            // stays as it was.
            if (mTvClick != null) {
                selectedItem = mItems.get(0);
                mTvClick.setText(selectedItem.getName());
            }
        }

    }

    public void setmTvClick(TextView tvClick) {
        this.mTvClick = tvClick;
    }

    public TextView getmTvClick() {
        return mTvClick;
    }

    public void setReturnValueToTvClick(boolean returnValueToTvClick) {
        this.returnValueToTvClick = returnValueToTvClick;
    }

    public Itembean getSelectedItem(boolean findFirstIfNull) {
        // Taking the first item here also stores it, so later calls return it even with
        // findFirstIfNull false.
        if (findFirstIfNull && selectedItem == null && mItems != null && mItems.size() > 0) {
            selectedItem = mItems.get(0);
        }
        return selectedItem;
    }

    public void setSelectedItem(Itembean selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * 获取选择类型的代码
     *
     * @return 选中项的id，无选中项时为null
     */
    public String getSelectedItemId(boolean findFirstIfNull) {
        // Shares getSelectedItem's side effect of storing the first item when findFirstIfNull is
        // true.
        selectedItem = getSelectedItem(findFirstIfNull);
        if (selectedItem == null) {
            return null;
        } else {
            return selectedItem.getId();
        }
    }
}
