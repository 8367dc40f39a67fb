/*
 * Binds chat group items to the apply-to-join layout, but its convert sets nothing, so each row
 * shows the layout exactly as inflated regardless of the item.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;

import java.util.List;

public class PersonApplyJoinAdapter extends BaseQuickAdapter<ChatGroupListBean.ChatGroupItemBean, BaseViewHolder> {
    public PersonApplyJoinAdapter(List<ChatGroupListBean.ChatGroupItemBean> data) {
        super(R.layout.adapter_person_apply_join, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGroupListBean.ChatGroupItemBean item) {
    }
}
