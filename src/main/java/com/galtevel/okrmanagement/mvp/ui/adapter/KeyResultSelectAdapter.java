/*
 * Shows key results as a picker that works either single-choice or multi-choice, and
 * getSelectItemBeans reads back the checked rows. The check state lives on each KeyResultsDTO in
 * the adapter's list, so a tap changes the data and a full refresh redraws every checkbox from it.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;

import java.util.ArrayList;
import java.util.List;

public class KeyResultSelectAdapter extends BaseQuickAdapter<KeyResultsDTO, BaseViewHolder> {
    private boolean singleSelect = true;// 不是多选就是单选

    public KeyResultSelectAdapter(int layoutResId, List<KeyResultsDTO> data, boolean singleSelect) {
        super(layoutResId, data);
        this.singleSelect = singleSelect;
    }

    public KeyResultSelectAdapter(List<KeyResultsDTO> data, boolean singleSelect) {
        super(R.layout.adapter_key_result_select, data);
        this.singleSelect = singleSelect;
    }

    /**
     * The row click listener is attached again on every bind and captures the bound item, so a
     * recycled row always acts on the item it now shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, KeyResultsDTO item) {
        helper.setChecked(R.id.checkbox,item.isCheck());
        // Every item needs a non-null getKeyResultsM(), since its name is read without a null
        // check.
        helper.setText(R.id.kr_name_tv, TextUtils.isEmpty(item.getKeyResultsM().getKrName()) ? "" : item.getKeyResultsM().getKrName());
        helper.setText(R.id.target_name_tv, TextUtils.isEmpty(item.getObjectiveName()) ? "" : item.getObjectiveName());
        helper.setText(R.id.responsible_person_tv, item.getKrResponsibleName() != null ? item.getKrResponsibleName() : "");
        // 只针对选择关键结果项的点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleSelect) { // 单选
                    // 针对关键结果的选择
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    // Clearing all flags first leaves exactly one row checked, even when the
                    // tapped row was already checked.
                    item.setCheck(true);
                } else {  // 多选
                    item.setCheck(!item.isCheck());
                }
                notifyDataSetChanged();


            }
        });
    }

    /**
     * Builds a new list of the checked items in list order; it is empty when nothing is checked.
     */
    public List<KeyResultsDTO> getSelectItemBeans() {
        List<KeyResultsDTO> selectItem = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    selectItem.add(mData.get(i));
                }
            }
            return selectItem;
    }
}
