/*
 * Builds a mixed list for a replay detail screen, where the class of each element picks the row
 * layout: title, node or analysis. getItemViewType maps the element to one of three type
 * constants, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder then
 * branches on the holder's class. Only analysis rows get work at bind time, an inset padding. The
 * list is held by reference, and its size is the item count.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;

import java.util.List;

public class ReplayDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;

    /**
     * Should hold only TitleBean, NodeBean or AnalysisBean instances, since those are the only
     * classes given a row type.
     */
    private List<Object> mData;

    /**
     * The type constants start at 1, so none of them equals the value 0 that RecyclerView.Adapter
     * returns by default.
     */
    private static final int ITEM_TITLE=1;

    private static final int ITEM_NODE=2;

    private static final int ITEM_ANALYSIS=3;
    public ReplayDetailAdapter(Context context, List<Object> data) {
        this.context=context;
        this.mData=data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder=null;

        if(viewType==ITEM_TITLE){
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_replay_detail_title, viewGroup, false);
            viewHolder =new TitleViewHolder(itemView);

        }else if(viewType==ITEM_NODE){
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_replay_detail_node, viewGroup, false);
            viewHolder =new NodeViewHolder(itemView);
        }else if(viewType==ITEM_ANALYSIS){
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_replay_detail_analysis, viewGroup, false);
            viewHolder =new AnalysisViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if(viewHolder instanceof TitleViewHolder){

        }else if(viewHolder instanceof NodeViewHolder){

        }else if(viewHolder instanceof AnalysisViewHolder){
            ((AnalysisViewHolder)viewHolder).wholeLayout.setPadding(ConvertUtils.dp2px(43),0,ConvertUtils.dp2px(15),ConvertUtils.dp2px(20));

        }
    }

    @Override
    public int getItemViewType(int position) {

        if(mData.get(position) instanceof TitleBean){
            return ITEM_TITLE;
        }else if(mData.get(position) instanceof NodeBean){
            return ITEM_NODE;
        }else if(mData.get(position) instanceof AnalysisBean){
            return ITEM_ANALYSIS;
        }else {

            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }




    /**
     * Carries no data; only its class is read, to choose the title row.
     */
    public static class TitleBean{



    }

    public static class NodeBean{



    }

    public static class AnalysisBean{


    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public TitleViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);


        }
    }


    public class NodeViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public NodeViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);


        }
    }


    /**
     * Holds the outer LinearLayout with id whole_layout so that the bind step can pad it.
     */
    public class AnalysisViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout wholeLayout;
        public AnalysisViewHolder(View itemView) {
            super(itemView);
            wholeLayout=itemView.findViewById(R.id.whole_layout);
        }
    }


}
