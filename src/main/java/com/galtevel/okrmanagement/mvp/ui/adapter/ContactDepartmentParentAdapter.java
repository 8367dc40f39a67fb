/*
 * Shows a chain of departments as radio-button rows in which the last entry is the current one.
 * The last entry alone is checked and has no trailing drawable, while every earlier entry gets a
 * right arrow.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContactsBean;

import java.util.List;

public class ContactDepartmentParentAdapter extends BaseQuickAdapter<ContactsBean.Dept, BaseViewHolder> {


    public ContactDepartmentParentAdapter(List<ContactsBean.Dept> data) {
        super(R.layout.item_common_picker_superior_department, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsBean.Dept item) {
        // The row's root view must be a RadioButton, or this cast throws.
        RadioButton itemRoot = (RadioButton) helper.itemView;
        helper.setText(R.id.rbName, item.getDeptName());
        // With 3 entries, only position 2 is checked, while positions 0 and 1 get arrows.
        helper.setChecked(R.id.rbName,helper.getLayoutPosition() == mData.size() -1);
        if(helper.getLayoutPosition() < mData.size() - 1){
            itemRoot.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.nim_arrow_right), null);
        }else {
            itemRoot.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
