/*
 * Lists replays with a name, a last-update time and an optional single-choice checkbox; tapping a
 * row opens the replay detail screen. The checkbox appears only when the adapter was built with
 * showCheck true and the logged-in user created the replay or is in its members list. Check
 * changes are written into the items themselves and reported through OnItemCheckListener.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayDetailNewActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ReplayAdapter extends BaseQuickAdapter<ReplayListBean.ReplayItemBean, BaseViewHolder> {

    /**
     * Optional; when it is null, check changes still update the items but no one is told.
     */
    private OnItemCheckListener onItemCheckListener;
    /**
     * Defaults to false, so the two-argument constructor never shows checkboxes.
     */
    private boolean showCheck;
    public ReplayAdapter(int layoutResId, @Nullable List<ReplayListBean.ReplayItemBean> data) {
        super(layoutResId, data);
    }

    public ReplayAdapter(int layoutResId, @Nullable List<ReplayListBean.ReplayItemBean> data,boolean showCheck) {
        super(layoutResId, data);
        this.showCheck=showCheck;
    }
    @Override
    protected void convert(BaseViewHolder helper, ReplayListBean.ReplayItemBean item) {

        helper.setText(R.id.replay_name_tv,StringUtils.isTrimEmpty(item.getReplayM().getReplayName())?"":item.getReplayM().getReplayName());
        helper.setText(R.id.time_tv,item.getReplayM().getLastUpdateDate()==null?"":TimeUtils.long2String(item.getReplayM().getLastUpdateDate(),TimeUtils.DEFAULT_FORMAT));

        // The checkbox state is restored from the item on every bind, because a recycled view
        // would otherwise keep another row's tick.
        helper.setChecked(R.id.checkbox,item.isCheck());
        if(judgeLoginUserIsMember(item)){
            helper.setVisible(R.id.checkbox,showCheck);
        }else{
            helper.setVisible(R.id.checkbox,false);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The replay id is passed in string form under the replayId key, and mContext must
                // be an Activity.
                bundle.putString("replayId",item.getReplayM().getId()+"");
                SysUtils.startActivity((Activity) mContext, ReplayDetailNewActivity.class,bundle);
            }
        });

        // Single selection: checking one item clears all others
        helper.getView(R.id.checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an item that is already checked only unchecks it and reports false.
                if(item.isCheck()){
                    item.setCheck(false);
                    if (onItemCheckListener != null) {
                        onItemCheckListener.itemCheck(item, false);
                    }
                }else{

                    for(int i=0;i<mData.size();i++){
                        mData.get(i).setCheck(false);
                    }
                    item.setCheck(true);
                    if (onItemCheckListener != null) {
                        onItemCheckListener.itemCheck(item, true);
                    }
                }
                // Rebinding every row is what redraws the checkboxes cleared in the loop above,
                // not just the one that was tapped.
                notifyDataSetChanged();
            }
        });

    }

    public boolean judgeLoginUserIsMember(ReplayListBean.ReplayItemBean item){
        if(item==null){
            return false;
        }

        // The creator always counts as a member, even when the members string is empty.
        if(LocalData.getInstance().getUser().getUserid()==item.getReplayM().getCreatorId()){
            return true;
        }
        String memberString=item.getReplayM().getMembers();

        if(StringUtils.isTrimEmpty(memberString)){
            return false;
        }

        // Members is a comma-separated id list, and each entry is matched exactly against the user
        // id's decimal text. For members 7,12,30 and user 12, the second entry matches; an entry
        // with a leading space, such as " 12", would not.
        String[] arrays=memberString.split(",");
        for(int i=0;i<arrays.length;i++){

            if(arrays[i].equals(LocalData.getInstance().getUser().getUserid()+"")){
                return  true;
            }
        }


        return false;
    }


    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    /**
     * Receives the item whose state changed and its new checked value.
     */
    public interface OnItemCheckListener {
        void itemCheck(ReplayListBean.ReplayItemBean replayItemBean, boolean ischeck);
    }


}
