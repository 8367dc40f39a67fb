/*
 * Supplies rows for an auto-complete dropdown from a caller-owned list of Itembean. Each row is
 * one TextView aligned with the gravity given at construction. Taps on a row's text are passed
 * with its bean to an optional OnItemClickListener. The filter required by Filterable reports the
 * whole list and its size for any prefix.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;

import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter implements Filterable {

    private Context mContext;
    private List<Itembean> mData;
    private int gravity;
    private ArrayFilter mFilter;

    public AutoCompleteAdapter(Context context, List<Itembean> data, int gra) {
        this.mContext = context;
        this.mData = data;
        this.gravity = gra;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflated views are reused through the ViewHolder tag, so findViewById runs only the
        // first time a row view is used.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_auto_complete_item, parent, false);
            holder = new ViewHolder();
            holder.itemNameTv=convertView.findViewById(R.id.item_name_tv);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Gravity, text and listener are all reset on every call because convertView may have been
        // shown for a different position.
        holder.itemNameTv.setGravity(gravity);
        holder.itemNameTv.setText(StringUtils.isTrimEmpty(mData.get(position).getName())?"":mData.get(position).getName());
        // The listener captures this call's position and reads the bean from mData when tapped, so
        // the list must still hold that index at click time.
        holder.itemNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mData.get(position));
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView itemNameTv;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Itembean bean);
    }


    @Override
    public Filter getFilter() {
        // Created once on first request and returned for every later getFilter call.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }


    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            results.values = mData;
            results.count = mData.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
        }

    }


}
