/*
 * Binds reminder list rows: content, responsible person and creation time, plus a status badge and
 * an optional action button. The button's visibility depends on both the row status and the list
 * type given to the constructor. Type 1 offers the button only for status "1" (awaiting
 * confirmation, labelled go to confirm). Type 2 offers it only for status "0" (pending, labelled
 * go to handle).
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ImportantReminderListBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ImportantReminderListAdapter extends BaseQuickAdapter<ImportantReminderListBean.ImportantReminderItemBean, BaseViewHolder> {
    /**
     * The list mode, where 1 or 2 selects a status mapping. The one-argument constructor leaves it
     * at 0, and then convert sets no status, divider or button views at all.
     */
    private int type;
    public ImportantReminderListAdapter(List<ImportantReminderListBean.ImportantReminderItemBean> data) {
        super(R.layout.adapter_important_reminder_list_item, data);
    }

    public ImportantReminderListAdapter(List<ImportantReminderListBean.ImportantReminderItemBean> data, int type) {
        super(R.layout.adapter_important_reminder_list_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImportantReminderListBean.ImportantReminderItemBean item) {
        helper.setText(R.id.content_tv, StringUtils.isTrimEmpty(item.getReminderContent()) ? "" : item.getReminderContent())
                .setText(R.id.responsible_person_tv, StringUtils.isTrimEmpty(item.getPersonLiableName()) ? "" : item.getPersonLiableName())
                .setText(R.id.raise_time_tv, item.getCreateTime() != null ? TimeUtils.long2String(item.getCreateTime(), TimeUtils.DEFAULT_FORMAT) : "");

        // Status "0" shows a red pending badge, "1" a blue awaiting-confirmation badge and "2" a
        // green archived badge. Any other status leaves the badge, divider and button as the
        // layout or a previous bind left them.
        if(type == 1){
            if("0".equals(item.getStatus())){
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg)
                        .setText(R.id.status_tv, "待处理")
                        .setGone(R.id.divide_line, false)
                        .setGone(R.id.settle_tv, false);
            }else if("1".equals(item.getStatus())){
                // In type 1 this is the only case that shows the divider and the action button.
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_blue_bg)
                        .setText(R.id.status_tv, "待确认")
                        .setText(R.id.settle_tv, "前往确认")
                        .setGone(R.id.divide_line, true)
                        .setGone(R.id.settle_tv, true);
            }else if("2".equals(item.getStatus())){
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg)
                    .setText(R.id.status_tv, "已归档")
                    .setGone(R.id.divide_line, false)
                    .setGone(R.id.settle_tv, false);
            }
        }else if(type == 2){
            if("0".equals(item.getStatus())){
                // In type 2 only pending rows show the divider and the go-to-handle button.
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg)
                        .setText(R.id.status_tv, "待处理")
                        .setText(R.id.settle_tv, "前往处理")
                        .setGone(R.id.divide_line, true)
                        .setGone(R.id.settle_tv, true);
            }else if("1".equals(item.getStatus())){
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_blue_bg)
                    .setText(R.id.status_tv, "待确认")
                    .setGone(R.id.divide_line, false)
                    .setGone(R.id.settle_tv, false);
            }else if("2".equals(item.getStatus())){
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg)
                        .setText(R.id.status_tv, "已归档")
                        .setGone(R.id.divide_line, false)
                        .setGone(R.id.settle_tv, false);
            }
        }
    }
}
