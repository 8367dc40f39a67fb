/*
 * Binds TagItem rows that show a name and a delete icon, and keeps the selection state on the
 * items themselves in mData. Tapping a name either makes that tag the only selected one or toggles
 * it under a cap of maxSelectCount. The adapter then reports the change through the listeners and
 * redraws every row. The delete icon follows edit mode, which setEdit sets, and reports the tag
 * and its current position to the delete listener. The list-based constructor also lays the
 * RecyclerView out as a vertical grid of spanCount columns.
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

public class TendersTagSelectAdapter extends BaseQuickAdapter<TagItem, BaseViewHolder> {
    private TagSelectedListener tagSelectedListener;
    private TagDeleteListener tagDeleteListener;
    /**
     * Upper bound on how many items can be selected at once; the value 1 switches taps to
     * single-choice mode.
     */
    private int maxSelectCount;
    private int spanCount;  //每行多少item
    private GridLayoutManager gridLayoutManager;
    private boolean isEdit;
    private CustomTagAdapter.MultiTagSelectedListener multiTagSelectedListener;

    public TendersTagSelectAdapter(List<TagItem> data, int maxSelectCount, int spanCount, RecyclerView recyclerView) {
        super(R.layout.adapter_tag_with_del, data);
        // Rejects 0 and negative values: with a cap of 0 the multi branch would never find a count
        // below the cap, so no tag could ever be selected.
        if (maxSelectCount <= 0)
            throw new IllegalArgumentException("maxSelectCount must be greater than 0");
        this.maxSelectCount = maxSelectCount;
        this.spanCount = spanCount;
        // The grid is installed on the given RecyclerView here, so callers of this constructor
        // need not set a layout manager themselves.
        gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * This constructor sets maxSelectCount to 1, the least the other constructor accepts, so taps
     * make a single choice.
     */
    public TendersTagSelectAdapter(int layoutResId, List<TagItem> data) {
        super(layoutResId, data);
        this.maxSelectCount = 1;
    }

    //设置是否处于编辑状态
    public void setEdit(boolean isEdit){
        this.isEdit= isEdit;
        // Redraws all rows because the delete icon's visibility in every bound row depends on
        // isEdit.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TagItem item) {
        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.black));
        //"@+@" 为添加项，不显示删除按钮
        if(!"@+@".equals(item.getId())){
            helper.setGone(R.id.delete_img, isEdit);
        }else {
            helper.setGone(R.id.delete_img, false);
        }

        helper.setText(R.id.name_tv, item.getName());
        // Both click listeners are recreated on each bind and capture this item and holder, so a
        // rebind replaces the old ones. getAdapterPosition is read at click time, so it gives the
        // row's current place rather than its place at bind time.
        helper.getView(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //标签删除回调
                if (tagDeleteListener != null) {
                    tagDeleteListener.onTagDelete(item, helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one tag selected. Tapping the tag that
                // is already selected keeps it selected, and the listener still fires.
                if (maxSelectCount == 1) { //单选
                    for (int i = 0; i < mData.size(); i++)
                        mData.get(i).setSelected(false);
                    item.setSelected(true);
                    if (tagSelectedListener != null)
                        tagSelectedListener.onTagSelected(item, helper.getAdapterPosition());
                    notifyDataSetChanged();
                } else { //多选
                    // Example with maxSelectCount 3 and three tags selected: tapping a fourth
                    // leaves it unselected because the count is not below 3, yet both listeners
                    // still fire with its unchanged state. Tapping a selected tag deselects it and
                    // frees a slot.
                    if (item.isSelected())
                        item.setSelected(false);
                    else if (getSelectedItemCount() < maxSelectCount)
                        item.setSelected(true);

                    if (tagSelectedListener != null)
                        tagSelectedListener.onTagSelected(item, helper.getAdapterPosition());

                    if (multiTagSelectedListener != null) {
                        // Builds a fresh list of every selected tag in data order each time, so
                        // the callback sees the whole selection and not only the tapped tag.
                        List<TagItem> selectedItems = new ArrayList<>();
                        for (int i = 0; i < mData.size(); i++)
                            if (mData.get(i).isSelected())
                                selectedItems.add(mData.get(i));
                        multiTagSelectedListener.onMultiTagSelected(selectedItems, helper.getAdapterPosition());
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Counts selected items by a full scan of mData on each call, so no separate counter has to be
     * kept in step with the flags.
     */
    private int getSelectedItemCount() {
        int selectCount = 0;
        for (int i = 0; i < mData.size(); i++)
            if (mData.get(i).isSelected())
                selectCount++;
        return selectCount;
    }

    public void setTagSelectedListener(TagSelectedListener tagSelectedListener) {
        this.tagSelectedListener = tagSelectedListener;
    }

    public void setTagDeleteListener(TagDeleteListener tagDeleteListener) {
        this.tagDeleteListener = tagDeleteListener;
    }

    /**
     * This callback is only reached from the multi-choice branch, so it never fires when
     * maxSelectCount is 1.
     */
    public void setMultiTagSelectedListener(CustomTagAdapter.MultiTagSelectedListener multiTagSelectedListener) {
        this.multiTagSelectedListener = multiTagSelectedListener;
    }

    public interface TagSelectedListener {
        void onTagSelected(TagItem item, int position);
    }

    public interface TagDeleteListener {
        void onTagDelete(TagItem item, int position);
    }

    public interface MultiTagSelectedListener {
        void onMultiTagSelected(List<TagItem> selectedItems, int position);
    }
}
