/*
 * Shows selectable tags under one of two rules: single choice, or a cap on how many can be
 * selected at once. Selection lives on each TagItem's selected flag inside the adapter's data.
 * Every tap rewrites those flags, notifies the registered listeners, and then redraws all rows so
 * colours and backgrounds follow the flags. The four-argument constructor also installs a vertical
 * grid layout manager on the given RecyclerView, so it must be handed the view that will show this
 * adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TagItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义标签适配器
 */
public class CustomTagAdapter extends BaseQuickAdapter<TagItem, BaseViewHolder> {
    private int spanCount;
    private GridLayoutManager gridLayoutManager;
    /**
     * This is the upper bound on selected tags. A value of 1 switches taps to single-choice mode,
     * where a tap replaces the selection instead of toggling it.
     */
    private int maxSelectCount;

    /**
     * maxSelectCount is set to 1 here, the least the other constructor accepts, so taps make a
     * single choice.
     */
    public CustomTagAdapter(int layoutResId, List<TagItem> data) {
        super(layoutResId, data);
        this.maxSelectCount = 1;

    }

    /**
     * A maxCount of zero or less is rejected before any field is set, so the caller gets the
     * exception rather than an adapter that could never select.
     */
    public CustomTagAdapter(List<TagItem> data, int maxCount, int spanCount, RecyclerView recyclerView) {
        super(R.layout.custom_tag_tv_item, data);
        if (maxCount <= 0) {
            throw new IllegalArgumentException("maxSelectCount must be greater than 0");
        }
        this.maxSelectCount = maxCount;
        this.spanCount = spanCount;
        gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final TagItem item) {
        // Styling comes only from the item's flag, so a recycled row is fully restyled on every
        // bind.
        if (item.isSelected()) {
            viewHolder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.white));
            viewHolder.setBackgroundRes(R.id.name_tv,R.drawable.tag_item_selected_bg);
        } else {
            viewHolder.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.tag_select_no_text_color));
            viewHolder.setBackgroundRes(R.id.name_tv,R.drawable.tag_item_selected_no_bg);

        }
        viewHolder.setText(R.id.name_tv, item.getName());
        viewHolder.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the tapped one is set. As a result, tapping an
                // already selected tag keeps it selected and exactly one tag stays on. Only the
                // single-tag listener is told.
                if (maxSelectCount == 1) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelected(false);
                    }
                    item.setSelected(true);
                    if (tagSelectedListener != null) {
                        tagSelectedListener.onTagSelected(item, viewHolder.getAdapterPosition());
                    }
                    notifyDataSetChanged();
                } else {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        // For example, with maxSelectCount 3 and three tags already on, tapping a
                        // fourth leaves it off. Both listeners below still fire with the unchanged
                        // item.
                        if (getSelectedItemCount() < maxSelectCount) {
                            item.setSelected(true);
                        }
                    }
                    if (tagSelectedListener != null) {
                        tagSelectedListener.onTagSelected(item, viewHolder.getAdapterPosition());
                    }
                    if (multiTagSelectedListener != null) {
                        // The list is built fresh from the flags after the toggle, in data order.
                        // It therefore holds every tag selected now, not only the tapped one.
                        List<TagItem> list = new ArrayList<>();
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).isSelected()) {
                                list.add(mData.get(i));
                            }
                        }
                        multiTagSelectedListener.onMultiTagSelected(list, viewHolder.getAdapterPosition());
                    }
                    notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Each call scans the whole data list, so the cost grows with the number of tags.
     */
    private int getSelectedItemCount() {
        int count = 0;
        for (int j = 0; j < mData.size(); j++) {
            if (mData.get(j).isSelected()) {
                count++;
            }
        }
        return count;
    }

    public void setTagSelectedListener(TagSelectedListener tagSelectedListener) {
        this.tagSelectedListener = tagSelectedListener;
    }

    private TagSelectedListener tagSelectedListener;

    public interface TagSelectedListener {
        void onTagSelected(TagItem model, int position);
    }

    private MultiTagSelectedListener multiTagSelectedListener;

    public void setMultiTagSelectedListener(
            MultiTagSelectedListener multiTagSelectedListener) {
        this.multiTagSelectedListener = multiTagSelectedListener;
    }

    public interface MultiTagSelectedListener {
        void onMultiTagSelected(List<TagItem> models, int position);
    }
}
