/*
 * Shows tender entries with a title and a date. Tapping an entry opens a web view screen with the
 * item's link and a fixed title.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TendersListBean;
import com.galtevel.okrmanagement.mvp.ui.tenders.WebViewActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.List;

/**
 * 招标列表
 */
public class TendersAdapter extends BaseQuickAdapter<TendersListBean.TendersBean, BaseViewHolder> {
    public TendersAdapter(int layoutResId, List<TendersListBean.TendersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TendersListBean.TendersBean item) {
        // A title or date that is null, empty or only whitespace is shown as empty text.
        holder.setText(R.id.title_tv, StringUtils.isTrimEmpty(item.getTitle()) ? "" : item.getTitle());
        holder.setText(R.id.time_tv, StringUtils.isTrimEmpty(item.getDate()) ? "" : item.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The link is passed exactly as the bean holds it, with no check.
                bundle.putString("link", item.getLink());
                bundle.putString("title", "招标详情");
                // Requires an Activity context, because mContext is cast to Activity here.
                SysUtils.startActivity((Activity) mContext, WebViewActivity.class, bundle);
            }
        });
    }
}
