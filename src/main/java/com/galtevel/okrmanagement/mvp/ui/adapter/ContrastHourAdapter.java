/*
 * Manages an editable list of work-hour entries, each showing its name and an HH:mm time range
 * picked from one shared popup. Removing an entry deletes it from the adapter's list and also from
 * the matching entry inside the separately supplied used-hour groups. A picked range that overlaps
 * another entry's range is rejected with a toast. Otherwise it is stored on the entry and copied
 * to the first entry with the same name in those groups. isEdit is read at bind and click time,
 * while the select date and the used-hour groups are read only when a row is clicked.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.TodayPlanProjectBean;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ITimeSelectListener;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.PlanSelectTimePopup;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工时
 * 文件描述: 计划内容适配器
 **/

public class ContrastHourAdapter extends BaseQuickAdapter<ContrastDetailBean.ContrastHourBean, BaseViewHolder> {

    /**
     * Created on the first bind and then shared by all rows; each tap replaces its listener, so
     * only the row tapped last receives the picked range.
     */
    private PlanSelectTimePopup planSelectTimePopup;

    /**
     * Groups of hour entries kept in step with this list; it may be set to null, which both click
     * handlers allow.
     */
    private List<ContrastDetailBean.ContrastItemBean> mUsedHourBeanList = new ArrayList<>();

    private boolean isEdit = true;

    /**
     * Passed to the popup in place of a start time when the tapped entry has none.
     */
    private long mSelectDate;

    public void setUsedHourBeanList(List<ContrastDetailBean.ContrastItemBean> usedHourBeanList) {
        mUsedHourBeanList = usedHourBeanList;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelectDate(long selectDate) {
        mSelectDate = selectDate;
    }

    private TodayPlanProjectBean todayPlanProjectBean;

    public ContrastHourAdapter(int layoutResId, List<ContrastDetailBean.ContrastHourBean> data) {
        super(layoutResId, data);
    }

    public ContrastHourAdapter(List<ContrastDetailBean.ContrastHourBean> data) {
        super(R.layout.adapter_select_model_item, data);
    }
    public ContrastHourAdapter(List<ContrastDetailBean.ContrastHourBean> data, TodayPlanProjectBean todayPlanProjectBean) {
        super(R.layout.adapter_select_model_item, data);
        this.todayPlanProjectBean = todayPlanProjectBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContrastDetailBean.ContrastHourBean item) {
        if(planSelectTimePopup == null) {
            planSelectTimePopup = new PlanSelectTimePopup(mContext);
        }
        helper.setGone(R.id.ivRemove, isEdit);
        helper.getView(R.id.ivRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.remove(helper.getLayoutPosition());
                // With no used groups, only this list changes.
                if(mUsedHourBeanList != null && !mUsedHourBeanList.isEmpty()){//从已使用的集合中移除该条目
                    ContrastDetailBean.ContrastItemBean usedHourBean = null;
                    ContrastDetailBean.ContrastHourBean oldItemBean = null;

                    // A group entry counts as the same one when its model id, hour id, id and main
                    // id all equal this entry's; the labelled break stops at the first match, so
                    // at most one group entry is removed.
                    search:
                    for (ContrastDetailBean.ContrastItemBean itemBean : mUsedHourBeanList) {
                        // Groups without an entry list are skipped rather than dereferenced.
                        if(itemBean.getListContrastData() == null){
                            continue;
                        }
                        for (ContrastDetailBean.ContrastHourBean project : itemBean.getListContrastData()) {
                            if(DataUtils.checkString(project.getManHourModelId()).equals(item.getManHourModelId())
                                    && DataUtils.checkString(project.getManHourId()).equals(item.getManHourId())
                                    && DataUtils.checkString(project.getId()).equals(item.getId())
                                    && DataUtils.checkString(project.getContrastMainId()).equals(item.getContrastMainId())) {
                                usedHourBean = itemBean;
                                oldItemBean = project;
                                break search;
                            }
                        }
                    }

                    if(usedHourBean != null && oldItemBean != null){
                        // Removal is by object from that one group's list, leaving the other
                        // groups untouched.
                        usedHourBean.getListContrastData().remove(oldItemBean);
                    }
                }
                notifyItemRemoved(helper.getLayoutPosition());
            }
        });
        // A start time of 0 or less counts as unset and shows an empty range.
        if (item.getStartTime() > 0) {
            helper.setText(R.id.tvActionHour, TimeUtils.long2String(item.getStartTime(),
                    TimeUtils.DATA_FORMAT_HH_MM) + "~" + TimeUtils.long2String(item.getEndTime(),
                    TimeUtils.DATA_FORMAT_HH_MM));
        } else {
            helper.setText(R.id.tvActionHour, "");
        }
        helper.setText(R.id.name_tv, DataUtils.checkString(item.getManHourName()) + "(h)");
        helper.getView(R.id.tvActionHour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isEdit)return;
                // The listener is installed on every tap so that the shared popup reports back to
                // this row's entry and holder.
                planSelectTimePopup.setMITimeSelectListener(new ITimeSelectListener() {
                    @Override
                    public void onTimeSelected(long startTimeMills, long endTimeMills) {
                        // A conflicting range leaves the entry unchanged and only shows a toast.
                        if (containTime(item, startTimeMills, endTimeMills)) {
                            ToastUtils.showMsg("选择的时间冲突，请重新选择");
                        } else {
                            item.setStartTime(startTimeMills);
                            item.setEndTime(endTimeMills);

                            // 同步更新已使用集合中同名工时的时间
                            if(mUsedHourBeanList != null) {
                                search:
                                for(ContrastDetailBean.ContrastItemBean itemBean : mUsedHourBeanList){
                                    if(itemBean.getListContrastData() == null){
                                        continue;
                                    }
                                    for(ContrastDetailBean.ContrastHourBean project : itemBean.getListContrastData()){
                                        // Matches by name alone, and only the first match across
                                        // all groups is updated: if two groups hold an entry with
                                        // the same name, only the one in the earlier group gets
                                        // the new range.
                                        if(DataUtils.checkString(item.getManHourName()).equals(DataUtils.checkString(project.getManHourName()))){
                                            project.setStartTime(item.getStartTime());
                                            project.setEndTime(item.getEndTime());
                                            break search;
                                        }
                                    }
                                }
                            }

                            // The row text is set directly instead of through a notify, so only
                            // this holder is redrawn.
                            helper.setText(R.id.tvActionHour, TimeUtils.long2String(startTimeMills,
                                    TimeUtils.DATA_FORMAT_HH_MM) + "~" + TimeUtils.long2String(endTimeMills,
                                    TimeUtils.DATA_FORMAT_HH_MM));
                        }
                    }
                });
                // An entry that already has a range opens the popup at that range; an unset entry
                // opens it from the selected date.
                if (item.getStartTime() > 0) {
                    planSelectTimePopup.showPopupWindow(item.getStartTime(), item.getEndTime(), item,
                                                        mUsedHourBeanList);
                } else {
                    planSelectTimePopup.showPopupWindow(mSelectDate, item,
                                                        mUsedHourBeanList);
                }
            }
        });
    }

    /**
     * 说明 当前改变的时间是否和已选择的时间有重叠
     *
     * @param start start
     * @param end   end
     * @return boolean
     */
    private boolean containTime(ContrastDetailBean.ContrastHourBean usedHourBean, long start, long end) {
        // Treats ranges as half-open [start, end), so touching ranges do not conflict: against an
        // existing 9:00-10:00, a proposed 10:00-11:00 fails all four tests, while 9:30-10:30 hits
        // the first. Entries still at 0/0 never conflict with a positive range.
        if(usedHourBean != null) {
            for (ContrastDetailBean.ContrastHourBean itemHourBean : mData) {
                // Entries with the edited entry's hour id, including the edited entry itself, are
                // skipped, so its old range never blocks its new one.
                if (DataUtils.checkString(usedHourBean.getManHourId()).equals(DataUtils.checkString(itemHourBean.getManHourId()))
                        || itemHourBean == null) {
                    continue;
                }
                if (start >= itemHourBean.getStartTime() && start < itemHourBean.getEndTime()) {
                    return true;
                } else if (end > itemHourBean.getStartTime() && end <= itemHourBean.getEndTime()) {
                    return true;
                } else if (itemHourBean.getStartTime() >= start && itemHourBean.getStartTime() < end) {
                    return true;
                } else if (itemHourBean.getEndTime() > start && itemHourBean.getEndTime() <= end) {
                    return true;
                }
            }
        }
        // Also reached for a null entry, which is reported as no conflict.
        return false;
    }

}
