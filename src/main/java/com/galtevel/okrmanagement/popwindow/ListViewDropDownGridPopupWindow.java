/*
 * Shows a grid of Itembean entries as a drop-down popup under an anchor view, where the user makes
 * one choice. The adapter and the click handler share itemList. Data is only ever cleared and
 * refilled in that same list, so the adapter always sees the current entries. A tap marks only the
 * tapped bean as checked, reports it to whichever listeners are set, and closes the popup. The
 * show variants can preselect an id, or load new data first, before dropping down.
 */
package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListViewDropDownGridPopupWindow extends BasePopupWindow {

    private static final String TAG = ListViewDropDownGridPopupWindow.class.getSimpleName();

    private RecyclerView recyclerView;

    /**
     * The adapter is built on this exact list instance, so the list is never reassigned, only
     * cleared and refilled.
     */
    private List<Itembean> itemList = new ArrayList<>();

    private BaseQuickAdapter<Itembean, BaseViewHolder> rlvAdapter;

    private IFilterPopupSelectListener iFilterPopupSelectListener;

    private IFilterBeanSelectLister iFilterBeanSelectLister;

    public ListViewDropDownGridPopupWindow(Context context, int weight, int height) {
        // Defaults the grid to four columns.
        this(context, weight, height, 4);
    }

    public ListViewDropDownGridPopupWindow(Context context, int weight, int height, int spanCount) {
        super(context, weight, height);
        // The drop-down animation style is set on every API level except 24 (N), where the default
        // animation is kept.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_drop_down_animation_display);
        }
        // The constructor reads views from contentView right after super returns, so the layout
        // must be inflated by then.
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rlv_jobs_status);
        View viewDismiss = contentView.findViewById(R.id.view_dismiss);
        viewDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The span count sets the number of columns, so items fill rows left to right.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,spanCount));
        // Only the constructor assigns rlvAdapter, so this block builds the adapter exactly once.
        if (rlvAdapter == null) {
            rlvAdapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(R.layout.popwindow_listview_dropdown_grid_item,
                    itemList) {
                @Override
                protected void convert(BaseViewHolder helper, Itembean item) {
                    helper.setText(R.id.check_box, item.getName());
                    // The check box shows each bean's own checked flag, so the flags on the beans
                    // decide what appears selected.
                    helper.setChecked(R.id.check_box, item.isChecked());
                }
            };
            rlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clearing every flag first keeps the choice single. For example, tapping
                    // position 2 after position 0 leaves only position 2 checked.
                    for (Itembean itembean : itemList) {
                        itembean.setChecked(false);
                    }
                    itemList.get(position).setChecked(true);
                    rlvAdapter.notifyDataSetChanged();

                    // The two listeners are independent and both fire if set: first the id and
                    // name, then the whole bean.
                    if (iFilterPopupSelectListener != null) {
                        iFilterPopupSelectListener.filterResult(itemList.get(position).getId()
                        , itemList.get(position).getName());
                    }
                    if (iFilterBeanSelectLister != null) {
                        iFilterBeanSelectLister.selectBean(itemList.get(position));
                    }

                    // Every selection closes the popup.
                    dismiss();
                }
            });
        }

        // Passes the same span count as the layout manager, plus 15dp converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(15), false));
        recyclerView.setAdapter(rlvAdapter);
    }

    public void setIFilterPopupSelectListener(IFilterPopupSelectListener iFilterPopupSelectListener) {
        this.iFilterPopupSelectListener = iFilterPopupSelectListener;
    }

    /**
     * Replaces the contents in place and keeps each bean's checked flag as given. An empty list
     * leaves an empty grid.
     */
    public void initStationTypeData(List<Itembean> newList) {
        itemList.clear();
        itemList.addAll(newList);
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
     * Each bean must have a non-null id, because equals is called on it. A currentID that matches
     * no bean leaves every bean unchecked.
     */
    public void show(View anchor, String currentID) {
        for (Itembean bean : itemList) {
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
     * Loads the new items and then marks the one whose id equals currentID, in that order, so the
     * preselection applies to the fresh data.
     */
    public void show(View anchor, List<Itembean> items, String currentID) {
        initStationTypeData(items);
        show(anchor, currentID);
    }

    public void setiFilterBeanSelectLister(IFilterBeanSelectLister iFilterBeanSelectLister) {
        this.iFilterBeanSelectLister = iFilterBeanSelectLister;
    }

    /**
     * Callback that receives the whole selected bean rather than only its id and name.
     */
    public interface IFilterBeanSelectLister {
        void selectBean(Itembean itembean);
    }
}
