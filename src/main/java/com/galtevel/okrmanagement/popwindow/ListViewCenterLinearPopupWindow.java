/*
 * Shows a centred, single-column list popup, 80% of the screen wide, that reports the tapped item
 * and its position to `OnItemClickListener` and then closes. The constructor wires the adapter
 * over the caller's list. `showAtLocation` sets the window height from the item count each time it
 * opens, and dims the host Activity until `dismiss` restores it.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.content.Context;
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
import com.galtevel.okrmanagement.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ListViewCenterLinearPopupWindow extends BasePopupWindow {

    private RecyclerView recyclerView;
    /**
     * Holds the caller's list itself, or a new empty list for null, so the item count used for
     * sizing at show time follows the current list.
     */
    private List<Itembean> mItems;
    private BaseQuickAdapter<Itembean, BaseViewHolder> adapter;
    private OnItemClickListener itemClickListener;

    public ListViewCenterLinearPopupWindow(Context context, List<Itembean> item) {
        super(context, (int) (ScreenUtils.getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (item == null) {
            mItems = new ArrayList<>();
        } else {
            mItems = item;
        }
        // The dialog animation is skipped only on API 24 (N).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(android.R.style.Animation_Dialog);
        }
        initContentView();
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popwindow_listview_center_linear, null);
    }

    private void initContentView() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        adapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(
                R.layout.popupwindow_chat_add_list_item, mItems) {
            @Override
            protected void convert(BaseViewHolder helper, Itembean item) {
                helper.setText(R.id.tv_pop_item, item.getName());
                // Divider visibility depends on whether the row is the last one in `mItems`.
                helper.setGone(R.id.divide_line, !(helper.getAdapterPosition() == mItems.size() - 1));
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap always dismisses the popup, whether or not a listener is set.
                if (itemClickListener != null) {
                    itemClickListener.itemClick(mItems.get(position), position);
                }
                dismiss();
            }
        });
        setContentView(contentView);
    }

    public void show(View view) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // At 50dp per row, for example 4 items give 200dp plus 40dp of padding, 240dp. Once the
        // rows alone pass half the screen height the window is capped at half and the list
        // scrolls.
        if (mItems != null && mItems.size() * ConvertUtils.dp2px(50) > ScreenUtils.getScreenHeight() * 0.5) {
            setHeight((int) (ScreenUtils.getScreenHeight() * 0.5));
        } else {
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setHeight(mItems.size() * ConvertUtils.dp2px(50) + ConvertUtils.dp2px(40));
        }
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host window; `mContext` must be an Activity for this cast.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity, pairing with the dim applied in `showAtLocation`.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1f);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(Itembean item, int position);
    }
}
