/*
 * Lists departments with their member counts and can show a checkbox on each row for
 * multi-selection. The checked flag is stored on each Dept, and getSelectDeptList collects the
 * checked departments in list order.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContactsBean;

import java.util.ArrayList;
import java.util.List;

public class ContactDepartmentAdapter extends BaseQuickAdapter<ContactsBean.Dept, BaseViewHolder> {
    /**
     * Rows already bound keep their old checkbox visibility until they are bound again.
     */
    public void setSelectEnable(boolean selectEnable) {
        this.selectEnable = selectEnable;
    }

    private boolean selectEnable;
    public ContactDepartmentAdapter(List<ContactsBean.Dept> data) {
        super(R.layout.item_common_picker_department, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsBean.Dept item) {
        // The arrow shows only for departments with at least one child; a child count of 0 removes
        // it from the layout.
        helper.setGone(R.id.checkbox,selectEnable).setGone(R.id.iv_arrow, item.getCountChildren() > 0);
        helper.setChecked(R.id.checkbox, item.isChecked());
        helper.setText(R.id.tvDeptName, item.getDeptName() + "(" + item.getCountUser() + ")");
        // Checkbox taps are passed to the adapter's child-click listener, which must toggle the
        // Dept flag itself; this adapter never changes the flag.
        helper.addOnClickListener(R.id.checkbox);
    }
    public List<ContactsBean.Dept> getSelectDeptList(){
        List<ContactsBean.Dept> list = new ArrayList<>();
        for (ContactsBean.Dept dept : mData) {
            if(dept.isChecked()){
                list.add(dept);
            }
        }
        return list;
    }
}
