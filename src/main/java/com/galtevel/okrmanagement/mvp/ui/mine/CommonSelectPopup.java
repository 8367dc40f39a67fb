/*
 * Shows a popup anchored to the bottom of the screen that lists items to pick from and reports the
 * chosen item back to the caller. Its title asks for contract status when the type is 1 and
 * contract type for any other value. The caller registers an OnItemClickListener and then calls
 * showData with a list and a type. The rows go into a FilterItemAdapter that only exists once
 * onViewCreated has run, so data passed before then is dropped. Tapping a row dismisses the popup
 * and then notifies the listener; the cancel view only dismisses.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommonSelectPopup extends BasePopupWindow {
    @BindView(R.id.rlvItemList)
    RecyclerView rlvItemList;
    @BindView(R.id.tvPopupTitle)
    TextView tvPopupTitle;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;

    private Unbinder unbinder;

    private long startTime;
    private long endTime;
    private FilterItemAdapter itemAdapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Type code from the last showData call; 1 picks the status title, every other value the type
     * title, and it is passed back to the listener unchanged.
     */
    private int mType;

    public CommonSelectPopup(Context context) {
        super(context);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_common_down);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        setPopupGravity(Gravity.BOTTOM);
        // Caps the popup at 65% of the display height, for example 1300 px on a 2000 px tall
        // display; the int cast drops any fraction.
        setMaxHeight((int) (ScreenUtil.getDisplayHeight() * 0.65));
        unbinder = ButterKnife.bind(this, contentView);
        // mType may still hold its default 0 here, which gives the type title; showData sets the
        // title again once the views are bound.
        if (mType == 1) {
            tvPopupTitle.setText("请选择合同状态");
        } else {
            tvPopupTitle.setText("请选择合同类型");
        }
        rlvItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvItemList.addItemDecoration(new DividerListItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_gray_1dp));
        // Starts with no rows; setDataList supplies them later.
        itemAdapter = new FilterItemAdapter(null);
        itemAdapter.bindToRecyclerView(rlvItemList);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses before calling back, so the listener runs after the popup has started
                // closing.
                dismiss();
                if (onItemClickListener != null) {
                    // The item comes from the adapter's current list at the tapped position,
                    // paired with the type from the latest showData.
                    onItemClickListener.onItemClick(itemAdapter.getItem(position), mType);
                }
            }
        });
    }

    @OnClick(R.id.tvCancle)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                dismiss(true);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * The list is set before mType, but neither step reads the other; the title is only rewritten
     * when the title view is already bound.
     */
    public void showData(List<ItemBean> dataList, int type) {
        setDataList(dataList);
        this.mType = type;
        if (tvPopupTitle != null) {
            if (type == 1) {
                tvPopupTitle.setText("请选择合同状态");
            } else {
                tvPopupTitle.setText("请选择合同类型");
            }
        }
        // Anchors the popup to the decor view of the window that getContext returns, so the popup
        // opens over that whole screen.
        showPopupWindow(getContext().getWindow().getDecorView());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private static class FilterItemAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
        public FilterItemAdapter(@Nullable List<ItemBean> data) {
            super(R.layout.adapter_item_popup_common, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // The row layout's root must be a TextView, or this cast throws ClassCastException.
            TextView itemView = (TextView) helper.itemView;
            itemView.setText(item.name);
        }
    }

    /**
     * Does nothing until onViewCreated has created the adapter.
     */
    public void setDataList(List<ItemBean> dataList) {
        if (itemAdapter != null) {
            itemAdapter.setNewData(dataList);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemBean itemBean, int TYPE);
    }

    /**
     * Only name is shown in the list; the whole bean, id included, goes back to the listener.
     */
    public static class ItemBean {
        public String id;
        public String name;

        public ItemBean(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
