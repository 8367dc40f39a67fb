/*
 * Shows participants with names and avatars, where two items recognised by their name act as
 * invite and remove buttons. It also offers comma-joined summaries of the ids and names in the
 * current data, and only items with a non-empty id count towards those summaries.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ParticipantBean;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.utils.DataUtils;

import java.util.List;

public class ParticipantAdapter extends BaseQuickAdapter<ParticipantBean, BaseViewHolder> {
    public ParticipantAdapter(List<ParticipantBean> data) {
        super(R.layout.participant_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParticipantBean item) {
        helper.setText(R.id.user_name, DataUtils.checkString(item.getName()));
        UserHeaderView userHeaderView = helper.getView(R.id.userHeaderView);
        // Matching is on the exact name text, so any item whose name equals one of these labels is
        // drawn as an action icon instead of a user header. In BaseViewHolder, setGone(id, true)
        // shows the view and false hides it.
        if ("邀请".equals(item.getName())) {
            helper.setImageResource(R.id.user_avatar, R.drawable.add_gray);
            helper.setGone(R.id.user_avatar, true).setGone(R.id.userHeaderView, false);
        } else if ("移除".equals(item.getName())) {
            helper.setImageResource(R.id.user_avatar, R.drawable.less_gray);
            helper.setGone(R.id.user_avatar, true).setGone(R.id.userHeaderView, false);
        } else {
            // Ordinary participants swap visibility the other way, so a recycled row never keeps
            // the icon from an action item.
            helper.setGone(R.id.user_avatar, false).setGone(R.id.userHeaderView, true);
            userHeaderView.setUserHead(item.getId(), DataUtils.checkString(item.getName()));
        }


    }

    /**
     * Joins non-empty ids with commas; the first appended id goes in without a separator because
     * the builder is still empty. Example: ids "7", "", "9" give "7,9".
     */
    public String getSelectIds() {
        StringBuilder groupSelectUid = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            if (!TextUtils.isEmpty(mData.get(i).getId())) {
                if (TextUtils.isEmpty(groupSelectUid)) {
                    groupSelectUid.append(mData.get(i).getId());
                } else {
                    groupSelectUid.append(",").append(mData.get(i).getId());
                }

            }
        }
        return groupSelectUid.toString();
    }

    /**
     * Filters on the id, not the name, so names are taken from the same items that getSelectIds
     * uses.
     */
    public String getSelectNames() {
        StringBuilder groupSelectName = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            if (!TextUtils.isEmpty(mData.get(i).getId())) {
                if (TextUtils.isEmpty(groupSelectName)) {
                    groupSelectName.append(mData.get(i).getName());
                } else {
                    groupSelectName.append(",").append(mData.get(i).getName());
                }
            }
        }
        return groupSelectName.toString();
    }
}
