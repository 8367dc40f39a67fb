/*
 * Renders contact rows with a one-character name badge, the name, position, phone and birthday,
 * and switches the trailing controls by a mode number given at construction. Mode 1 shows the call
 * icon and removes the operate area. Mode 2 does the reverse. Any other value, including the
 * default 0, leaves both as the layout declares them. Taps on the row, the call icon, delete and
 * modify all go to the adapter's child-click listener, where the hosting screen handles them.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContactPersonBean;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

/**
 * 联系人列表
 **/
public class ContactPersonAdapter extends BaseQuickAdapter<ContactPersonBean, BaseViewHolder> {

    /**
     * 0 when built with the one-argument constructor, which matches neither case below.
     */
    private int type;

    public ContactPersonAdapter(List<ContactPersonBean> data) {
        super(R.layout.adapter_contact_person_list_item, data);
    }

    public ContactPersonAdapter(List<ContactPersonBean> data, int type) {
        super(R.layout.adapter_contact_person_list_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPersonBean item) {
        switch (type) {
            case 1://供其他人选择
                helper.setGone(R.id.call_img, true)
                        .setGone(R.id.operate_layout, false);
                break;
            case 2://显示可以修改的
                helper.setGone(R.id.call_img, false)
                        .setGone(R.id.operate_layout, true);
                break;
            default:
                break;
        }
        // The badge takes only the first UTF-16 char of the name, so a three-character name shows
        // just its first character; an empty or null name clears the badge.
        if (!TextUtils.isEmpty(item.getName()) && item.getName().length() > 0) {
            helper.setText(R.id.first_name_tv, item.getName().substring(0, 1));
        } else {
            helper.setText(R.id.first_name_tv, "");
        }
        helper.setText(R.id.name_tv, DataUtils.checkString(item.getName()));
        helper.setText(R.id.place_tv, "职位：" + DataUtils.checkString(item.getPosition()));
        helper.setText(R.id.phone_tv, "电话：" + DataUtils.checkString(item.getPhone()));
        helper.setText(R.id.tv_birthday, "生日：" + TimeUtils.long2String(item.getBirthday(),
                TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        helper.addOnClickListener(R.id.whole_layout)
                .addOnClickListener(R.id.call_img)
                .addOnClickListener(R.id.delete_tv)
                .addOnClickListener(R.id.modify_tv);
    }
}
