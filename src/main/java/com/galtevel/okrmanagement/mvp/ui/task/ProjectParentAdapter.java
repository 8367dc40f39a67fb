/*
 * Renders a list of strings as radio-button rows with the same text on each row. Only the last row
 * is checked and has no drawable; every earlier row shows a right arrow.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.List;

public class ProjectParentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProjectParentAdapter(List<String> data) {
        super(R.layout.item_common_picker_superior_department, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row's root view is cast directly, so the item layout's root must be a RadioButton or
        // binding throws ClassCastException.
        RadioButton view = (RadioButton) helper.itemView;
        helper.setText(R.id.rbName, "测试");
        // With three items, positions 0 and 1 come out unchecked with an arrow, and position 2
        // comes out checked with no drawable.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setChecked(R.id.rbName, true);
        } else {
            helper.setChecked(R.id.rbName, false);
        }
        if (helper.getLayoutPosition() < mData.size() - 1) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.nim_arrow_right), null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

}
