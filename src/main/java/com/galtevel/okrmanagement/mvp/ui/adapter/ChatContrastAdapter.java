/*
 * Binds each work-hour entry to a list row, showing its name and showing the dot only when the
 * entry has a non-blank id.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.utils.DataUtils;

import java.util.List;

/**
 * 时长
 */
public class ChatContrastAdapter extends BaseQuickAdapter<ContrastDetailBean.ContrastHourBean, BaseViewHolder> {

    public ChatContrastAdapter(List<ContrastDetailBean.ContrastHourBean> data) {
        super(R.layout.adapter_chat_contrast, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContrastDetailBean.ContrastHourBean item) {
        // A blank or whitespace-only id makes the dot INVISIBLE rather than GONE, so the dot keeps
        // its space and the name sits in the same place in every row.
        if(!StringUtils.isTrimEmpty(item.getId())) {
            helper.setVisible(R.id.circle_view,true);
        }else {
            helper.setVisible(R.id.circle_view,false);
        }
        helper.setText(R.id.name_tv, DataUtils.checkString(item.getManHourName()));
    }
}
