/*
 * Lists CSF items with a selection checkbox, like and comment counters, and optional
 * responsible-person controls. Selection lives in each bean's select flag: tapping the checkbox or
 * the whole row flips it. judgeAdjustVisible then recounts all flags to show or hide the adjust
 * button passed to the constructor. getSelectIds and getSelectCsfs read the same flags in list
 * order. Like taps go to a listener set from outside, delete and modify-responsible taps go
 * through the base adapter's child-click listener, and comment taps open
 * StrategyCommentNewActivity directly.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentNewActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.ruffian.library.RTextView;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentListAdapter extends BaseQuickAdapter<CsfBean, BaseViewHolder> {

    /**
     * Adjust button owned by the hosting screen; it is null when the single-argument constructor
     * is used.
     */
    private TextView tvAdjust;
    private OnLikeClickListener likeClickListener;

    public AdjustmentListAdapter(List<CsfBean> data) {
        super(R.layout.rlv_adjustment_list_item, data);
    }

    public AdjustmentListAdapter(List<CsfBean> data, TextView tv_adjust) {
        super(R.layout.rlv_adjustment_list_item, data);
        this.tvAdjust = tv_adjust;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CsfBean item) {

        RTextView tvLike = helper.getView(R.id.like_tv);
        tvLike.setText(item.getLikesCount());
        // A non-null getPosLikesM marks the item as liked and switches the text color and icon.
        // Both branches set them because holders are recycled.
        if (item.getPosLikesM() != null) {
            tvLike.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            Drawable icon_dz = mContext.getResources().getDrawable(R.drawable.dianzan);
            tvLike.setIconNormal(icon_dz);
        } else {
            tvLike.setTextColor(mContext.getResources().getColor(R.color.text_gray_888888));
            Drawable icon_weidz = mContext.getResources().getDrawable(R.drawable.weidianzan);
            tvLike.setIconNormal(icon_weidz);
        }
        helper.setText(R.id.comment_tv, item.getCommentCount());
        // Only module "3" items show the responsible-person row and its modify button; all others
        // collapse them to GONE.
        if ("3".equals(item.getModule())){
            helper.setGone(R.id.tv_modify_response,true);
            helper.setGone(R.id.response_layout,true);
            helper.setText(R.id.response_name,item.getResponsibleName());
        }else {
            helper.setGone(R.id.tv_modify_response,false);
            helper.setGone(R.id.response_layout,false);
        }

        // addOnClickListener routes taps on these two child views to the adapter's
        // OnItemChildClickListener.
        helper.setText(R.id.tv_name, item.getCsf())
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_modify_response);
        final CheckBox checkBox = helper.getView(R.id.check_box);
        checkBox.setChecked(item.isSelect());

        helper.getView(R.id.check_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox toggles itself on click, but setting it from the flag keeps the
                // view and the bean in agreement.
                item.setSelect(!item.isSelect());
                //调整CeckBox状态
                checkBox.setChecked(item.isSelect());
                judgeAdjustVisible();
            }
        });
        helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row has the same effect as tapping the checkbox.
                item.setSelect(!item.isSelect());
                //调整CeckBox状态
                checkBox.setChecked(item.isSelect());
                judgeAdjustVisible();
            }
        });
        helper.getView(R.id.like_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like taps do nothing until a listener is registered.
                if (likeClickListener != null) {
                    likeClickListener.onLikeClick(item);
                }
            }
        });
        helper.getView(R.id.comment_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // Module "1" plus the item's id and CSF text tell the comment screen what to open.
                // The cast requires an Activity context.
                mBundle.putString("module", "1");
                mBundle.putString("id", item.getId());
                mBundle.putString("name", item.getCsf());
                SysUtils.startActivity((Activity) mContext, StrategyCommentNewActivity.class, mBundle);
            }
        });
    }

    /**
     * Returns the ids of selected items in list order, or an empty array when none is selected.
     */
    public String[] getSelectIds() {
        List<String> ids = new ArrayList<>();
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            if (mData.get(i).isSelect()) {
                ids.add(mData.get(i).getId());
            }
        }
        return ids.toArray(new String[ids.size()]);
    }

    /**
     * Joins the selected CSF texts with newlines and no trailing newline. For example, "A" and "B"
     * give "A\nB", and no selection gives "".
     */
    public String getSelectCsfs() {
        List<String> csfis = new ArrayList<>();
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            if (mData.get(i).isSelect()) {
                csfis.add(mData.get(i).getCsf());
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < csfis.size(); i++) {
            if (i != csfis.size() - 1) {
                stringBuilder.append(csfis.get(i) + "\n");
            } else {
                stringBuilder.append(csfis.get(i));
            }
        }

        return stringBuilder.toString();
    }

    private void judgeAdjustVisible() {
        // the single-argument constructor leaves no adjust button to update
        if (tvAdjust == null) {
            return;
        }
        // One selected item is enough to show the button. Deselecting the last one hides it with
        // GONE.
        int select_size = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect()) {
                select_size++;
            }
        }
        if (select_size < 1) {
            tvAdjust.setVisibility(View.GONE);
        } else {
            tvAdjust.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLikeClickListener {
        void onLikeClick(CsfBean item);
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.likeClickListener = onLikeClickListener;
    }
}
