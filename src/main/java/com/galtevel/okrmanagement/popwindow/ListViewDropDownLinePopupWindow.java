/*
 * Shows Itembean entries as a single-column list in a drop-down popup under an anchor, where the
 * user makes one choice. The adapter and the click handler share mFilterState, which is only
 * cleared and refilled, so the adapter always sees the current entries. A tap checks only the
 * tapped bean, reports it to the id/name listener and the bean listener when set, and closes the
 * popup. The show overloads can preselect an id, or load new items first, before dropping down.
 */
package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;

import java.util.ArrayList;
import java.util.List;

public class ListViewDropDownLinePopupWindow extends BasePopupWindow {

    private static final String TAG = ListViewDropDownLinePopupWindow.class.getSimpleName();

    private RecyclerView rlvJobsStatus;

    /**
     * The adapter is built on this list instance, so it must stay the same object for updates to
     * appear.
     */
    private List<Itembean> mFilterState = new ArrayList<>();

    private BaseQuickAdapter<Itembean, BaseViewHolder> rlvAdapter;

    private IFilterPopupSelectListener iFilterPopupSelectListener;

    private IFilterBeanSelectLister iFilterBeanSelectLister;

    public ListViewDropDownLinePopupWindow(Context context, int weight, int height) {
        // Fills in a span count of 4 for the other constructor.
        this(context, weight, height, 4);
    }

    public ListViewDropDownLinePopupWindow(Context context, int weight, int height, int spanCount) {
        super(context, weight, height);
        // The drop-down animation style is set on all API levels except 24 (N).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_drop_down_animation_display);
        }
        // Views are looked up in contentView straight after super, so the base constructor must
        // have inflated the layout.
        rlvJobsStatus = (RecyclerView) contentView.findViewById(R.id.rlv_jobs_status);
        // The 10dp padding is converted to pixels and applied on all four sides of the list in
        // code.
        int dp10 = ConvertUtils.dp2px(10);
        rlvJobsStatus.setPadding(dp10, dp10, dp10, dp10);
        View viewDismiss = contentView.findViewById(R.id.view_dismiss);
        viewDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A vertical linear layout puts one item per row.
        rlvJobsStatus.setLayoutManager(new LinearLayoutManager(mContext));
        // rlvAdapter is assigned only here, so the adapter and its click handler are created once
        // per popup.
        if (rlvAdapter == null) {
            rlvAdapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(R.layout.popwindow_listview_dropdown_line_item,
                                                                        mFilterState) {
                @Override
                protected void convert(BaseViewHolder helper, Itembean item) {
                    helper.setText(R.id.check_box, item.getName());
                    // The check box reflects the bean's own flag, so the checked state lives on
                    // the data, not the view.
                    helper.setChecked(R.id.check_box, item.isChecked());
                }
            };
            rlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Unchecking every bean before checking the tapped one keeps at most one bean
                    // checked. For example, a tap on row 1 clears an earlier check on row 3.
                    for (Itembean itembean : mFilterState) {
                        itembean.setChecked(false);
                    }
                    mFilterState.get(position).setChecked(true);
                    rlvAdapter.notifyDataSetChanged();

                    // Both callbacks run when both are set: first the id and name, then the full
                    // bean.
                    if (iFilterPopupSelectListener != null) {
                        iFilterPopupSelectListener.filterResult(mFilterState.get(position).getId(),
                                mFilterState.get(position).getName());
                    }
                    if (iFilterBeanSelectLister != null) {
                        iFilterBeanSelectLister.selectBean(mFilterState.get(position));
                    }

                    // Any row tap closes the popup after the listeners return.
                    dismiss();
                }
            });
        }

        rlvJobsStatus.setAdapter(rlvAdapter);
    }

    public void setIFilterPopupSelectListener(IFilterPopupSelectListener iFilterPopupSelectListener) {
        this.iFilterPopupSelectListener = iFilterPopupSelectListener;
    }

    /**
     * Refills the shared list in place and keeps the beans' own checked flags. An empty list
     * leaves no rows.
     */
    public void initStationTypeData(List<Itembean> newList) {
        mFilterState.clear();
        mFilterState.addAll(newList);
        rlvAdapter.notifyDataSetChanged();
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popwindow_listview_dropdown_line, null);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * equals is called on each bean's id, so every bean needs a non-null id. If no id matches
     * currentID, nothing stays checked.
     */
    public void show(View anchor, String currentID) {
        for (Itembean bean : mFilterState) {
            if (bean.getId().equals(currentID)) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }
        rlvAdapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    /**
     * Loads the items before preselecting, so currentID is matched against the new data.
     */
    public void show(View anchor, List<Itembean> items, String currentID) {
        initStationTypeData(items);
        show(anchor, currentID);
    }

    public void setiFilterBeanSelectLister(IFilterBeanSelectLister iFilterBeanSelectLister) {
        this.iFilterBeanSelectLister = iFilterBeanSelectLister;
    }

    public interface IFilterBeanSelectLister {
        /**
         * Callback that receives the whole chosen bean.
         */
        void selectBean(Itembean itembean);
    }
}
