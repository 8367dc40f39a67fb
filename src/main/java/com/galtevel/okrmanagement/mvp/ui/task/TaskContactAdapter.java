/*
 * Renders each ShareSelectContactActivity.TaskContactBean as a row with name, avatar and a
 * divider.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.ImageUtil;

import java.util.List;

public class TaskContactAdapter extends BaseQuickAdapter<ShareSelectContactActivity.TaskContactBean, BaseViewHolder> {

    public TaskContactAdapter(List<ShareSelectContactActivity.TaskContactBean> data) {
        super(R.layout.adapter_item_task_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareSelectContactActivity.TaskContactBean item) {
        // divide1 stays visible except on the row whose layout position equals the data count;
        // layout position also counts any header rows.
        helper.setGone(R.id.divide1, helper.getLayoutPosition()!=mData.size());
        // A null or whitespace-only name is shown as empty text.
        helper.setText(R.id.tvName, StringUtils.isTrimEmpty(item.getName())?"":item.getName());
        // Passes the avatar view, the contact id, the tvSurname view and the raw name, not the
        // emptied one, to ImageUtil.loadUserHead.
        ImageUtil.loadUserHead(helper.getView(R.id.ivUserHead), item.getId(),helper.getView(R.id.tvSurname),item.getName());
    }
}
