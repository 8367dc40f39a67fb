/*
 * Binds each UserBean to an avatar and a name cell. Tapping the avatar opens that user's personal
 * homepage. A long press on the avatar or on the whole row passes the user to an optional listener
 * registered through setOnItemLongClickListener.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.utils.DataUtils;

import java.util.List;

public class MembersAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private MembersAdapter.OnItemLongClickListener onItemLongClickListener;

    public MembersAdapter(int layoutResId, List<UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserBean item) {

        UserHeaderView headerView = helper.getView(R.id.first_name_tv);
        // The avatar is drawn from the user name and the id turned into a string, with 18 passed
        // as the size argument.
        headerView.setUserHead(item.getUserName(), String.valueOf(item.getUserid()), 18);

        helper.setText(R.id.user_name_tv, DataUtils.checkString(item.getUserName()));
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be attached where its context
                // is an Activity, or this cast throws.
                PersonalHomepageActivity.startActivity((Activity) mContext, item.getUserid());
            }
        });
        headerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(item);
                    return true;
                }
                // With no listener the long press is not reported as handled.
                return false;
            }
        });
        // Unlike the avatar handler, the row handler always returns false, so the long press is
        // never consumed, even after the listener runs.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(item);
                }
                return false;
            }
        });
    }

    /**
     * Passing null stops long presses from being forwarded.
     */
    public void setOnItemLongClickListener(MembersAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(UserBean user);
    }
}
