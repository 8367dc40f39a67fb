/*
 * Binds tracked users as two-line rows, with the name on top and the first timestamp in the user's
 * time list below it. When a timestamp exists, a row tap opens LocationTrackActivity for that user
 * and time if the permission check passes, and shows a no-permission dialog otherwise. Without a
 * timestamp the row shows no time and does nothing on tap.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TrackUserBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.mvp.ui.activity.LocationTrackActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 上下布局的人员足迹列表adapter
 */

public class UserLocusAdapter extends BaseQuickAdapter<TrackUserBean, BaseViewHolder> {

    public UserLocusAdapter(List<TrackUserBean> data) {
        super(R.layout.adapter_statistics_vertical_item, data);
    }

    public UserLocusAdapter(int layoutResId, List<TrackUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TrackUserBean item) {
        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // isTrimEmpty treats a name made only of whitespace as empty, so it is shown blank.
        helper.setText(R.id.top_tv, StringUtils.isTrimEmpty(item.getName())?"":item.getName());

        // Only the first entry of getTime is used, both for the text and for the track screen.
        if(item.getTime().size() > 0){
            helper.setText(R.id.bottom_tv, TimeUtils.long2String(item.getTime().get(0),TimeUtils.DEFAULT_FORMAT));

            // RxView.clicks installs its own click listener on itemView, and throttleFirst lets
            // through only the first tap in each 2-second window, so a quick double tap opens one
            // screen. Subscribing on the main thread keeps that listener installation on the UI
            // thread.
            RxView.clicks(helper.itemView)
                    .throttleFirst(2,TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {

                            if(AuthConstantUtils.checkEnable(item.getPermission())){
                                Bundle bundle = new Bundle();
                                // The track screen receives three values: the first timestamp
                                // under selectTime, plus the user's id and name.
                                bundle.putLong("selectTime", item.getTime().get(0));
                                bundle.putString("userId", item.getId());
                                bundle.putString("userName", item.getName());

                                // mContext is cast to Activity, so the list must be shown from an
                                // Activity context.
                                SysUtils.startActivity((Activity) mContext, LocationTrackActivity.class, bundle);
                            }else {
                                DialogUtil.showNoRightDialog(mContext);
                            }
                        }
                    });
        }else {
            helper.setText(R.id.bottom_tv, "");
            // Removes any click listener that an earlier bind of this recycled row installed,
            // including the one RxView set, so a user without times cannot be tapped.
            helper.itemView.setOnClickListener(null);
        }

    }
}
