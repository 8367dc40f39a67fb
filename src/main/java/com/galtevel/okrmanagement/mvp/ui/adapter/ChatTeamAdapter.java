/*
 * Renders chat groups as rows and, when built in choose mode, turns the list into a single-choice
 * picker. A row tap clears the check flag on every group, checks the tapped group and redraws all
 * rows. The check state is kept on the group beans, so getSelectItemBeans reads it back by
 * scanning the data list in order. After any tap, that scan returns only the tapped group.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 沟通列表群组列表
 */
public class ChatTeamAdapter extends BaseQuickAdapter<ChatGroupListBean.ChatGroupItemBean, BaseViewHolder> {

    /**
     * Set only by the two-argument constructor and false otherwise; false hides the checkbox and
     * attaches no row click listener.
     */
    private boolean choose;

    public ChatTeamAdapter(List<ChatGroupListBean.ChatGroupItemBean> data) {
        super(R.layout.adapter_chat_team, data);
    }

    public ChatTeamAdapter(List<ChatGroupListBean.ChatGroupItemBean> data, boolean choose) {
        super(R.layout.adapter_chat_team, data);
        this.choose = choose;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGroupListBean.ChatGroupItemBean item) {
        helper.setGone(R.id.checkbox, choose);
        helper.setChecked(R.id.checkbox, item.isCheck());
        // The checkbox only displays the state: being non-clickable, it lets touches reach the
        // row, and only the row listener changes the selection.
        helper.getView(R.id.checkbox).setClickable(false);
        // Only the last row hides its divider; with 3 groups, only position 2 loses it.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.divide_line, false);
        } else {
            helper.setVisible(R.id.divide_line,  true);
        }
        helper.setText(R.id.group_name_tv, StringUtils.isTrimEmpty(item.getGroupName()) ? "" : item.getGroupName());
        if (choose) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    item.setCheck(true);
                    // A full refresh is needed because the row checked before, wherever it is,
                    // must also be redrawn unchecked.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 返回选中的
     */
    public List<ChatGroupListBean.ChatGroupItemBean> getSelectItemBeans() {
        List<ChatGroupListBean.ChatGroupItemBean> chatGroupItemBeans = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                chatGroupItemBeans.add(mData.get(i));
            }
        }
        return chatGroupItemBeans;
    }
}
