/*
 * Shows a list of IndexContractTableBean trees as a flat, expandable RecyclerView table. The row
 * count and the item at each position come from a depth-first walk over the top-level list, which
 * descends only into nodes whose isExpanded flag is set; the static pointer counts visited rows
 * during a lookup. Tapping a row's name toggles that node's expansion and refreshes the whole
 * list, which changes the row count. Sorting reorders only the top-level list by one numeric
 * column and treats null values as zero. Both sorting and toggling change the caller's own list
 * and beans.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.IndexContractTableBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexContractTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Top-level nodes only; children hang off each bean and are reached through the tree walk.
     */
    private List<IndexContractTableBean> mData;
    /**
     * View-type constants; onCreateViewHolder falls back to the title layout for any other value.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_DATA = 2;
    private OnItemClick onItemClick;
    public IndexContractTableAdapter(List<IndexContractTableBean> data){
        mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("ReportColumnBetter", "onCreateViewHolder");
        switch (viewType){
            case TYPE_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_title_contract_table_personal,parent,false));
            case TYPE_DATA:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_index_contact_tablel,parent,false));
            default:
                     return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_title_contract_table_personal,parent,false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.e("ReportColumnBetter", "onBindViewHolder");
        if (holder == null){
            return;
        }
        // Dispatches on the holder's stored view type, which getItemViewType sets to TYPE_DATA for
        // every position.
        switch (holder.getItemViewType()){
            case TYPE_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                bindTitleViewHolder(titleViewHolder,position);
                break;
            case TYPE_DATA:
                DataViewHolder dataViewHolder = (DataViewHolder) holder;
                bindDataViewHolder(dataViewHolder,position);
                break;
        }
    }


    /**
     * Each header label sorts ascending by its column: 1 plan, 2 month, 3 season, 4 year, 5
     * percent.
     */
    private void bindTitleViewHolder(TitleViewHolder holder, int position) {
        holder.targetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(1,true);
            }
        });
        holder.monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(2,true);
            }
        });
        holder.quarterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(3,true);
            }
        });
        holder.yearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(4,true);
            }
        });
        holder.percentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(5,true);
            }
        });
    }

    /**
     * Sorts mData in place by one column, ascending when isUp is true and descending otherwise,
     * then redraws every row. Nested children keep their order, and an unknown columnIndex sorts
     * by plan. Example: plans 5, null and 2 sorted ascending come out as null (counted as 0), 2,
     * 5.
     */
    public void sort(int columnIndex, boolean isUp) {
        Collections.sort(mData, new Comparator<IndexContractTableBean>() {
            @Override
            public int compare(IndexContractTableBean bean1, IndexContractTableBean bean2) {
                // A null column value counts as 0, so a missing value sorts together with real
                // zeros.
                double b1plan = bean1.getPlan() == null?0: bean1.getPlan();
                double b1month = bean1.getMonth() == null?0:bean1.getMonth();
                double b1season = bean1.getSeason() == null?0: bean1.getSeason();
                double b1year = bean1.getYear() == null?0: bean1.getYear();
                double b1percent = bean1.getPercent() == null?0: bean1.getPercent();

                double b2plan = bean2.getPlan() == null?0: bean2.getPlan();
                double b2month = bean2.getMonth() == null?0:bean2.getMonth();
                double b2season = bean2.getSeason() == null?0: bean2.getSeason();
                double b2year = bean2.getYear() == null?0: bean2.getYear();
                double b2percent = bean2.getPercent() == null?0: bean2.getPercent();
                if(isUp){//正序
                    switch (columnIndex){
                        case 1:
                            // Equal values return 0, and Collections.sort is stable, so ties keep
                            // their earlier relative order.
                            return b1plan == b2plan?0:b1plan>b2plan?1:-1;
                        case 2:
                            return b1month == b2month?0:b1month>b2month?1:-1;
                        case 3:
                            return b1season == b2season?0:b1season>b2season?1:-1;
                        case 4:
                            return b1year == b2year?0:b1year>b2year?1:-1;
                        case 5:
                            return b1percent == b2percent?0:b1percent>b2percent?1:-1;
                        default:
                            return b1plan == b2plan?0:b1plan>b2plan?1:-1;
                    }
                }else{//逆序
                    switch (columnIndex){
                        case 1:
                            // The same comparisons with the signs swapped, giving the largest
                            // value first.
                            return b1plan == b2plan?0:b1plan>b2plan?-1:1;
                        case 2:
                            return b1month == b2month?0:b1month>b2month?-1:1;
                        case 3:
                            return b1season == b2season?0:b1season>b2season?-1:1;
                        case 4:
                            return b1year == b2year?0:b1year>b2year?-1:1;
                        case 5:
                            return b1percent == b2percent?0:b1percent>b2percent?-1:1;
                        default:
                            return b1plan == b2plan?0:b1plan>b2plan?-1:1;
                    }
                }

            }
        });
        // A full refresh is needed because any row position may have changed.
        notifyDataSetChanged();
    }

    private void bindDataViewHolder(DataViewHolder holder, int position) {
        // Resets the shared row counter before each lookup; the tree walk depends on it starting
        // at 0.
        pointer = 0;
        // Maps the flat position to a tree node. Example: roots A (expanded, with children A1 and
        // A2) and B give rows A=0, A1=1, A2=2, B=3. For position 3, the walk of A's subtree leaves
        // pointer at 2, the root loop bumps it to 3, and B matches.
        IndexContractTableBean item = position2StationByTreeList(mData, position);
        // Null when no visible node has this position; binding then stops.
        if (item == null) return;
        // The arrow shows only for nodes that have children: dropdown when collapsed, arrow_up
        // when expanded. Leaf rows hide it with INVISIBLE, so the name column keeps its width.
        if(item.children != null && item.children.size() > 0){
            holder.expandedImg.setVisibility(View.VISIBLE);
            if(!item.isExpanded){
                holder.expandedImg.setImageResource(R.drawable.dropdown);
            }else{
                holder.expandedImg.setImageResource(R.drawable.arrow_up);
            }
        }else {
            holder.expandedImg.setVisibility(View.INVISIBLE);
        }
        holder.nameTv.setText(item.name);
        // A null value shows as a dash; otherwise the number is formatted by
        // BusinessUtil.getSettlePriceNew.
        holder.oneTv.setText(item.getPlan() == null?"-":BusinessUtil.getSettlePriceNew(item.getPlan()));
        holder.twoTv.setText(item.getMonth() == null?"-":BusinessUtil.getSettlePriceNew(item.getMonth()));
        holder.threeTv.setText(item.getSeason() == null?"-":BusinessUtil.getSettlePriceNew(item.getSeason()));
        holder.fourTv.setText(item.getYear() == null?"-":BusinessUtil.getSettlePriceNew(item.getYear()));
        holder.fiveTv.setText(item.getPercent() == null?"-":BusinessUtil.getSettlePriceNew(item.getPercent()));
        // The listener captures this item, so a tap toggles that node, and leaves ignore taps. The
        // full refresh makes getItemCount recount the visible rows. Collapsing keeps the
        // children's own isExpanded flags, so they reopen as they were.
        holder.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != item.children && item.children.size() > 0){
                    item.isExpanded = !item.isExpanded;
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts only visible rows, meaning each root plus the descendants of expanded nodes; a
        // null list gives 0.
        return null != mData?getSizeByTreeList(mData):0;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Header row with one clickable label and one image per sortable column.
     */
    static class  TitleViewHolder extends RecyclerView.ViewHolder{
        TextView targetTv;
        TextView monthTv;
        TextView quarterTv;
        TextView yearTv;
        TextView percentTv;
        ImageView targetImg;
        ImageView monthImg;
        ImageView quarterImg;
        ImageView yearImg;
        ImageView percentImg;
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            targetTv = itemView.findViewById(R.id.target_tv);
            monthTv = itemView.findViewById(R.id.month_tv);
            quarterTv = itemView.findViewById(R.id.quarter_tv);
            yearTv = itemView.findViewById(R.id.year_tv);
            percentTv = itemView.findViewById(R.id.percent_tv);

            targetImg = itemView.findViewById(R.id.target_img);
            monthImg = itemView.findViewById(R.id.month_img);
            quarterImg = itemView.findViewById(R.id.quarter_img);
            yearImg = itemView.findViewById(R.id.year_img);
            percentImg = itemView.findViewById(R.id.percent_img);
        }
    }

    /**
     * One table row: an expand arrow and the name inside nameLayout, then five value columns.
     */
    class  DataViewHolder extends RecyclerView.ViewHolder{
        LinearLayout wholeLayout;
        LinearLayout nameLayout;
        ImageView expandedImg;
        TextView nameTv;
        TextView oneTv;
        TextView twoTv;
        TextView threeTv;
        TextView fourTv;
        TextView fiveTv;
        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            wholeLayout = itemView.findViewById(R.id.whole_layout);
            nameLayout = itemView.findViewById(R.id.name_layout);
            expandedImg = itemView.findViewById(R.id.expanded_img);
            nameTv = itemView.findViewById(R.id.name_tv);
            oneTv = itemView.findViewById(R.id.one_tv);
            twoTv = itemView.findViewById(R.id.two_tv);
            threeTv = itemView.findViewById(R.id.three_tv);
            fourTv = itemView.findViewById(R.id.four_tv);
            fiveTv = itemView.findViewById(R.id.five_tv);
        }
    }

    public interface OnItemClick{
        void onItemClick(IndexContractTableBean data,int position);
    }

    /**
     * Static, so every instance of this adapter shares it. It holds the index of the node being
     * visited during a position lookup and must be reset to 0 before each lookup.
     */
    private static int pointer = 0;
    /**
     * Preorder search of one subtree: the node matches when pointer equals pos, and each child of
     * an expanded node advances pointer by one before it is searched. When nothing matches,
     * pointer is left at the index of the subtree's last visible node.
     */
    private static IndexContractTableBean position2Station(IndexContractTableBean dataBean, int pos) {
        if (pos == pointer) {
            return dataBean;
        }
        // A collapsed node counts as a single row, so its children are skipped.
        if (dataBean.children != null && dataBean.isExpanded) {
            for (int i = 0; i < dataBean.children.size(); i ++) {
                IndexContractTableBean bean = dataBean.children.get(i);
                pointer ++;
                IndexContractTableBean bean1 = position2Station(bean, pos);
                if (bean1 != null) {
                    return bean1;
                }
            }
        }
        return null;
    }

    /**
     * Walks the roots in order. After a root's subtree misses, the increment moves pointer from
     * that subtree's last row to the next root's index.
     */
    private static IndexContractTableBean position2StationByTreeList(List<IndexContractTableBean> dataList, int pos) {
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i ++) {
                IndexContractTableBean bean = position2Station(dataList.get(i), pos);
                if (bean != null) {
                    return bean;
                }else{
                    pointer++;
                }
            }
        }
        return null;
    }

    /**
     * Visible rows of one subtree: 1 for the node plus, when it is expanded, the sizes of its
     * children. For A expanded with two leaf children, the size is 1+1+1 = 3.
     */
    private static int getSize(IndexContractTableBean dataBean) {
        int size = 1;
        if (dataBean.children != null && dataBean.isExpanded) {
            for (IndexContractTableBean tb : dataBean.children) {
                size += getSize(tb);
            }
        }
        return size;
    }

    /**
     * Sums the subtree sizes over the roots. It must agree with the walk in position2Station, so
     * that every position from 0 to the count minus one resolves to a node.
     */
    private static int getSizeByTreeList(List<IndexContractTableBean> dataList) {
        int size = 0;
        if (dataList != null && dataList.size() > 0) {
            for (IndexContractTableBean bean : dataList) {
                size += getSize(bean);
            }
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a data row, so onCreateViewHolder always builds a DataViewHolder here.
        return TYPE_DATA;
    }
}
