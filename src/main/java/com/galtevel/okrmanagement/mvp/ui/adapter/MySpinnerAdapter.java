/*
 * Feeds Itembean names to an AdapterView, such as a spinner, where each row is a single TextView.
 * The text gravity is fixed at construction, and inflated rows are reused through a ViewHolder
 * stored in the view tag.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;

import java.util.List;

public class MySpinnerAdapter extends BaseAdapter {

    private List<Itembean> mData;
    private Context mContext;
    private int gravity;

    public MySpinnerAdapter(Context context, List<Itembean> data, int gravity) {
        mData = data;
        mContext = context;
        this.gravity = gravity;
    }

    @Override
    public int getCount() {
        // mData is read directly, so the list passed to the constructor must not be null.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return position;
    }

    public static class ViewHolder {
        public TextView itemNameTv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row is inflated only when no recycled view is offered; otherwise its holder is
        // read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_spinner_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemNameTv = (TextView) convertView.findViewById(R.id.item_name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 设置对齐方式和文字
        viewHolder.itemNameTv.setGravity(gravity);
        // Null, empty or whitespace-only names are shown as an empty string.
        viewHolder.itemNameTv.setText(StringUtils.isTrimEmpty(mData.get(position).getName()) ? "" : mData.get(position).getName());
        return convertView;
    }
}
