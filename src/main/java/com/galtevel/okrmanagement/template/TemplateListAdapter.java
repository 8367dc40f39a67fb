/*
 * Adapter that shows TemplateBean items, one row each using the adapter_template_list layout;
 * convert receives each row's holder and its item.
 */
package com.galtevel.okrmanagement.template;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.List;

public class TemplateListAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {


    public TemplateListAdapter(@Nullable List<TemplateBean> data) {
        super(R.layout.adapter_template_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TemplateBean item) {

    }
}
