/*
 * Shows a customer's change log as a timeline. Row position decides the connector lines, dot and
 * text color: the first or only entry is highlighted in the theme color and later ones are black.
 * The description line is built from the entry's modifyType, naming the affected column and, for
 * some types, the old or new value. A second line joins the formatted creation time and the user
 * name.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.customer.ChangeHistoryFragment;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ChangeHistoryAdapter extends BaseQuickAdapter<ChangeHistoryFragment.CustomerOperateLogBean, BaseViewHolder> {

    /**
     * Uses the adapter_change_history layout. The other constructor lets callers supply their own
     * layout, which must contain the same view ids.
     */
    public ChangeHistoryAdapter(List<ChangeHistoryFragment.CustomerOperateLogBean> data) {
        super(R.layout.adapter_change_history, data);


    }

    public ChangeHistoryAdapter(int layoutResId, List<ChangeHistoryFragment.CustomerOperateLogBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeHistoryFragment.CustomerOperateLogBean item) {

        // Covers four timeline cases: a sole entry has no lines, the first has only a bottom line,
        // the last only a top line, and middle rows have both. Colors are set in every branch
        // since recycled holders keep the previous row's colors.
        if (mData.size() == 1) {
            helper.setVisible(R.id.top_line, false);
            helper.setVisible(R.id.bottom_line, false);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
            helper.setTextColor(R.id.desc_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.person_time_tv, ContextCompat.getColor(mContext, R.color.color_theme));
        } else if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.top_line, false);
            helper.setVisible(R.id.bottom_line, true);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
            helper.setTextColor(R.id.desc_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.person_time_tv, ContextCompat.getColor(mContext, R.color.color_theme));
        } else if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.top_line, true);
            helper.setVisible(R.id.bottom_line, false);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
            helper.setTextColor(R.id.desc_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.person_time_tv, ContextCompat.getColor(mContext, R.color.black));
        } else {
            helper.setVisible(R.id.top_line, true);
            helper.setVisible(R.id.bottom_line, true);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
            helper.setTextColor(R.id.desc_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.person_time_tv, ContextCompat.getColor(mContext, R.color.black));
        }


        // The modifyType values mean: 0 modified, 1 created, 2 deleted, 3 shared with, 4 handed
        // over to, 5 claimed, 6 released, 7 restored. Any other value sets no text.
        switch (item.getModifyType()) {

            case 0:
                // When both old and new values are null or blank, only the column is named.
                // Otherwise the text reads "modified column from old to new".
                if (StringUtils.isTrimEmpty(item.getOldValue()) && StringUtils.isTrimEmpty(item.getNewValue())) {
                    helper.setText(R.id.desc_tv, "修改了" + DataUtils.checkString(item.getModifyCol()));
                } else {
                    helper.setText(R.id.desc_tv, "修改了" + DataUtils.checkString(item.getModifyCol()) + "从" + DataUtils.checkString(item.getOldValue()) + "到" + DataUtils.checkString(item.getNewValue()));
                }
                break;

            case 1:
                helper.setText(R.id.desc_tv, "创建了" + DataUtils.checkString(item.getModifyCol()));
                break;

            case 2:
                helper.setText(R.id.desc_tv, "删除了" + DataUtils.checkString(item.getModifyCol()));
                break;
            case 3:
                // For share and hand-over the recipient comes from newValue.
                helper.setText(R.id.desc_tv, "将" + DataUtils.checkString(item.getModifyCol()) + "分享给了" + DataUtils.checkString(DataUtils.checkString(item.getNewValue())));
                break;
            case 4:
                helper.setText(R.id.desc_tv, "将" + DataUtils.checkString(item.getModifyCol()) +"交接给了"+ DataUtils.checkString(DataUtils.checkString(item.getNewValue())));
                break;
            case  5:
                helper.setText(R.id.desc_tv, "认领了" + DataUtils.checkString(item.getModifyCol()));
                break;
            case  6:
                helper.setText(R.id.desc_tv, "释放了" + DataUtils.checkString(item.getModifyCol()));
                break;
            case  7:
                helper.setText(R.id.desc_tv, "还原了" + DataUtils.checkString(item.getModifyCol()));
                break;

            default:
                break;

        }
        // Time and user name are separated by " | ". For example, a null createTime and user "ops"
        // give " | ops".
        helper.setText(R.id.person_time_tv, ((item.getCreateTime() == null ? ""
                : TimeUtils.long2String(item
                .getCreateTime(), TimeUtils.DEFAULT_FORMAT)) + " | " + (StringUtils.isTrimEmpty(item.getUserName()) ? "" : item.getUserName())));
    }

}
