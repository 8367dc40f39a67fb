/*
 * Lists sign-in addresses, one row per WorkCheckRuleBean.SignAddressBean, each showing only its
 * address text.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.WorkCheckRuleBean;

import java.util.List;

public class RuleFieldItemAdapter extends BaseQuickAdapter<WorkCheckRuleBean.SignAddressBean, BaseViewHolder> {
    public RuleFieldItemAdapter(List<WorkCheckRuleBean.SignAddressBean> data) {
        super(R.layout.adapter_rule_field_item, data);
    }

    public RuleFieldItemAdapter(int layoutResId, List<WorkCheckRuleBean.SignAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkCheckRuleBean.SignAddressBean item) {
        // isTrimEmpty covers null as well as blank, so such an address yields an empty row label.
        helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getAddress()) ? "" : item.getAddress());

    }


}
