/*
 * Shows shortcut entries, each a name with an icon resource, and reports taps through its own
 * listener interface. convert fills each row and attaches a click handler that passes the entry
 * and its current adapter position to the registered listener, if one is set. An adapter-wide flag
 * adds top padding to rows as they are bound.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.List;

public class ShortcutEntryAdapter extends BaseQuickAdapter<ShortcutEntryAdapter.ShortcutEntry, BaseViewHolder> {
    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener {
        void onItemClick(ShortcutEntry entry, int position);
    }
    /**
     * Read in convert, so setting it affects only rows bound afterwards; when false the padding is
     * left as it is.
     */
    private boolean paddingTopEnable;

    public boolean isPaddingTopEnable() {
        return paddingTopEnable;
    }

    public void setPaddingTopEnable(boolean paddingTopEnable) {
        this.paddingTopEnable = paddingTopEnable;
    }

    public ShortcutEntryAdapter(List<ShortcutEntry> data) {
        super(R.layout.adapter_shortcut_entry_item, data);
    }

    public ShortcutEntryAdapter(int layoutResId, List<ShortcutEntry> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( final BaseViewHolder helper, final ShortcutEntry item) {
        helper.setText(R.id.name_tv,item.getName());
        helper.setImageResource(R.id.image,item.getResId());
        if (paddingTopEnable) {
            // Top padding is 15dp converted to pixels for the device density.
            helper.itemView.setPadding(0, ConvertUtils.dp2px(15), 0, 0);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at click time, so it reflects moves since binding
                    // and is RecyclerView.NO_POSITION if the row has been removed.
                    itemClickListener.onItemClick(item,helper.getAdapterPosition());
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Plain holder of a label and a drawable resource id used for the row icon.
     */
    public static class ShortcutEntry{
        private String name;
        private int resId;

        public ShortcutEntry(String name, int resId) {
            this.name = name;
            this.resId = resId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }
}
