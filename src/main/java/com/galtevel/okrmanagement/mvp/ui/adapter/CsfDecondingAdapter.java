/*
 * Binds each agenda tree node to a row showing its content, like count and liked state. A flag
 * swaps the dot marker for a delete icon. The like, comment and delete views are registered as
 * child click targets, so the host handles them through the adapter's child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.AgendaBean;

import java.util.List;

public class CsfDecondingAdapter extends BaseQuickAdapter<AgendaBean.TreeNodeBean, BaseViewHolder> {
    private boolean showDelete;

    /**
     * Only rows bound after this call pick up the new flag, because nothing here asks the adapter
     * to refresh.
     */
    public void showDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public CsfDecondingAdapter(List<AgendaBean.TreeNodeBean> data) {
        super(R.layout.adapter_item_decoding_csf, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AgendaBean.TreeNodeBean item) {
        // With BaseViewHolder.setGone, true means visible, so the delete icon and the dot are
        // never shown together. The comment view is always gone.
        helper.setText(R.id.cbCsfName, item.getContent())
                .setText(R.id.tvLike, String.valueOf(item.getLikeCount()))
                .setGone(R.id.ivDelete, showDelete)
                .setGone(R.id.tvDot, !showDelete)
                .setGone(R.id.tvComment, false);
        helper.setChecked(R.id.tvLike, item.isLiked());
        // Every row but the last shows its divider. For example, with 3 items, positions 0 and 1
        // show it, while position 2 keeps the space but hides it.
        helper.setVisible(R.id.viewDivider, helper.getLayoutPosition() != mData.size() - 1);

        helper.addOnClickListener(R.id.tvLike)
                .addOnClickListener(R.id.tvComment)
                .addOnClickListener(R.id.ivDelete);
    }
}
