/*
 * Lists knowledge base entries with name, creator, description and formatted creation time, and
 * lets the user check them one at a time or as a multi-choice set. Check state is stored on each
 * KnowledgeBaseDetailBean, so a tap changes the data and redraws the whole list, and
 * getSelectItemBeans later collects the checked entries.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeSelectAdapter extends BaseQuickAdapter<KnowledgeBaseDetailBean, BaseViewHolder> {
    private boolean singleSelect = true;// 不是多选就是单选

    public KnowledgeSelectAdapter(int layoutResId, List<KnowledgeBaseDetailBean> data, boolean singleSelect) {
        super(layoutResId, data);
        this.singleSelect = singleSelect;
    }

    public KnowledgeSelectAdapter(List<KnowledgeBaseDetailBean> data, boolean singleSelect) {
        super(R.layout.adapter_knowledge_select, data);
        this.singleSelect = singleSelect;
    }

    /**
     * The row click listener is set again on every bind, so the item it captures is always the one
     * the recycled row currently shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBaseDetailBean item) {
        helper.setChecked(R.id.checkbox,item.isCheck());
        helper.setText(R.id.knowledge_content_tv, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.setText(R.id.create_person_tv, item.getCreatorName() != null ? item.getCreatorName() : "");
        helper.setText(R.id.desc_tv, item.getDescription());
        helper.setText(R.id.create_time_tv, TimeUtils.long2String(item.getCreateDate(),
                TimeUtils.DEFAULT_FORMAT));

        // 只针对选择知识项的点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleSelect) { // 单选
                    // 针对知识的选择
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    // Clearing all flags first leaves exactly one entry checked, even when the
                    // tapped entry was already checked.
                    item.setCheck(true);
                } else {  // 多选
                    item.setCheck(!item.isCheck());
                }
                // A full refresh is needed because single mode may uncheck rows other than the
                // tapped one.
                notifyDataSetChanged();


            }
        });
    }

    /**
     * Builds a new list of checked entries in list order, empty if none are checked.
     */
    public List<KnowledgeBaseDetailBean> getSelectItemBeans() {
        List<KnowledgeBaseDetailBean> selectItem = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                selectItem.add(mData.get(i));
            }
        }
        return selectItem;
    }
}
