/*
 * Renders a report table as an outer list of rows where each row holds its own horizontal
 * RecyclerView of cells. Each bind builds a fresh non-scrolling horizontal layout manager and a
 * fresh ReportTableRecyclerItemAdapter over that row's list, which shows only each cell's name.
 * Unlike ReportColumnBetterNewAdapter, the first row is rendered like any other, with no header
 * sizing or sort icons.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter.report;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列+行:RecyclerView
 */
public class ReportColumnRecyclerViewAdapter extends RecyclerView.Adapter<ReportColumnRecyclerViewAdapter.ViewHolder> {
    //数据源:(第一维为行数,第二维为列数)
    private List<List<ReportBean>> mData = new ArrayList<>();
    private Context mContext;
    private OnTableItemClickListener onTableItemClickListener;
    private OnSettingClickListener onSettingClickListener;
    private OnSortClickListener onSortClickListener;

    public ReportColumnRecyclerViewAdapter(Context mContext, List<List<ReportBean>> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("ReportRecyclerView", "onCreateViewHolder");
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_report_recycler_view_column, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //recycler_view
        Log.e("ReportRecyclerView", "onBindViewHolder");
        RecyclerView recyclerView = holder.recyclerView;
        //linearLayout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                //水平方向滑动禁止
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        recyclerView.setLayoutManager(linearLayoutManager);

        // Nested scrolling is disabled so the inner list does not take part in the outer list's
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // Caps the inner list's pool at zero for the outer holder's view type, so views of that
        // type are discarded rather than kept for reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(holder.getItemViewType(), 0);

        // A null or empty row gets no new adapter, and its inner adapter is cleared so a reused
        // holder shows nothing from its previous row.
        if (this.mData.get(position) != null && this.mData.get(position).size() > 0) {
            // A new inner adapter per bind means each row's cells are rebuilt from its current
            // list every time.
            ReportTableRecyclerItemAdapter reportTableRecyclerItemAdapter = new ReportTableRecyclerItemAdapter(this.mData.get(position));
            recyclerView.setAdapter(reportTableRecyclerItemAdapter);
        } else {
            recyclerView.setAdapter(null);
        }

    }

    /**
     * 自定义item中recycler的adapter
     */
    public static class ReportTableRecyclerItemAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {
        /**
         * Uses the adapter_report_item layout; the second constructor lets a caller supply another
         * layout, which must still contain name_tv.
         */
        public ReportTableRecyclerItemAdapter(List<ReportBean> data) {
            super(R.layout.adapter_report_item, data);
        }

        public ReportTableRecyclerItemAdapter(int layoutResId, List<ReportBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportBean item) {
            //设置不会缓存
            helper.setIsRecyclable(false);
            // Null, empty or whitespace-only names are shown as an empty string.
            helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getName()) ? "" : item.getName());
        }
    }

    @Override
    public int getItemCount() {
        // One outer item per row, the first row included.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public interface OnTableItemClickListener {
        void itemClick(int row, int column, String value);
    }

    public void setOnTableItemClickListener(OnTableItemClickListener onTableItemClickListener) {
        this.onTableItemClickListener = onTableItemClickListener;
    }

    public interface OnSettingClickListener {
        void settingClick();
    }

    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public interface OnSortClickListener {
        void sortClick(int row, int column, ReportBean reportBean);
    }

    public void setOnSortClickListener(OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }
}
