/*
 * Shows a task-list filter with a three-column, single-choice grid of status options and a start
 * and end date, and passes the checked option and both dates to OnPopupConfirmListener on confirm.
 * Dates are epoch milliseconds, and -1 means not chosen; reset restores that state and checks the
 * first option. Options arrive through setStatusData after the view is bound, and choosing a date
 * opens a TimePickerView laid over the popup's content.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.vincent.filepicker.DividerGridItemDecoration;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskListFilterPopup extends BasePopupWindow {

    @BindView(R.id.rlvContractStatus)
    RecyclerView rlvContractStatus;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    private OnPopupConfirmListener onPopupConfirmListener;
    private FilterItemAdapter statusAdapter;
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Epoch milliseconds of the picked days; -1 means unset, is shown as empty text and is passed
     * to the listener as -1.
     */
    private long startTime = -1, endTime = -1;
    private Unbinder unbinder;

    public TaskListFilterPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_task_list_filter);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        rlvContractStatus.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvContractStatus.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
        rlvContractStatus.addItemDecoration(new DividerListItemDecoration(getContext(), 1, R.drawable.rlv_divider_space));
        rlvContractStatus.addItemDecoration(new DividerGridItemDecoration(getContext()));
        // Starts with no data; setStatusData must supply the options before any are shown.
        statusAdapter = new FilterItemAdapter(null);
        statusAdapter.bindToRecyclerView(rlvContractStatus);
    }

    @OnClick({R.id.space, R.id.tvConfirm, R.id.tvReset, R.id.tvStartTime, R.id.tvEndTime})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                showTimePickerView(startTime, view);
                break;
            case R.id.tvEndTime:
                showTimePickerView(endTime, view);
                break;
            case R.id.tvReset:
                startTime = -1;
                endTime = -1;
                tvStartTime.setText("");
                tvEndTime.setText("");
                // Reset does not leave the grid empty of choices: it unchecks every option and
                // checks position 0, so with options [A, B, C] and B chosen, A ends up checked.
                statusAdapter.changeCheckStatus(false, 0);
                break;
            case R.id.tvConfirm:
                if (onPopupConfirmListener != null) {
                    // The checked bean is null when no option is checked; the popup closes whether
                    // or not a listener is set.
                    onPopupConfirmListener.onConfirmClick(statusAdapter.getCheckedBean(), startTime, endTime);
                }
                dismiss();
                break;
            case R.id.space:
                dismiss(true);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the caller's list as given, including each bean's checked flag, so the caller decides
     * the initial selection.
     */
    public void setStatusData(List<TaskFilterBean> statusData) {
        statusAdapter.setNewData(statusData);
    }

    public void setOnPopupConfirmListener(OnPopupConfirmListener onPopupConfirmListener) {
        this.onPopupConfirmListener = onPopupConfirmListener;
    }

    public interface OnPopupConfirmListener {
        void onConfirmClick(TaskFilterBean typeBean, long startTime, long endTime);
    }

    public static class FilterItemAdapter extends BaseQuickAdapter<TaskFilterBean, BaseViewHolder> {

        public FilterItemAdapter(List<TaskFilterBean> data) {
            super(R.layout.adapter_item_contract_filter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskFilterBean item) {
            // The item layout's root is cast to CheckBox, and its checked state is redrawn from
            // the bean on each bind.
            CheckBox itemView = (CheckBox) helper.itemView;
            itemView.setText(item.getName());
            itemView.setChecked(item.isChecked());
            // The position is read when the click happens, so it stays correct if items have
            // moved; the tap makes this option the only checked one.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeCheckStatus(false, helper.getLayoutPosition());

                }
            });
        }

        /**
         * Sets every option to isSelectAll, then forces the one at position to checked, so passing
         * false gives a single choice. A position at or past the list size checks nothing.
         */
        public void changeCheckStatus(boolean isSelectAll, int position) {
            for (TaskFilterBean taskFilterBean : mData) {
                taskFilterBean.setChecked(isSelectAll);
            }
            if (!mData.isEmpty() && position < mData.size()) {
                mData.get(position).setChecked(true);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the first checked option, or null when none is checked.
         */
        public TaskFilterBean getCheckedBean() {
            for (TaskFilterBean taskFilterBean : mData) {
                if (taskFilterBean.isChecked) {
                    return taskFilterBean;
                }
            }
            return null;
        }

    }

    /**
     * One status option: id, display name and a mutable checked flag that the adapter reads
     * directly.
     */
    public static class TaskFilterBean {
        String name;
        String id;
        boolean isChecked;

        public TaskFilterBean() {

        }

        public TaskFilterBean(String id, String name, boolean isChecked) {
            this.id = id;
            this.name = name;
            this.isChecked = isChecked;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

    }

    /**
     * Opens a date picker preset to currentTime, or to now when currentTime is -1, and writes the
     * chosen day into the start or end field.
     */
    private void showTimePickerView(long currentTime, View targetView) {
        // The listener and builder are created once and reused by both date fields. The listener
        // tells the fields apart by the id of the view it gets back and treats any id other than
        // tvStartTime as the end field.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (v.getId() == R.id.tvStartTime) {
                        startTime = date.getTime();
                        tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        endTime = date.getTime();
                        tvEndTime.setText(TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    }
                }
            };
        }
        // Type and offsets set here are overwritten on every call just below; the other settings
        // persist.
        if (builder == null) {
            builder = new TimePickerView.Builder(getContext(), onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    //确定和取消按钮
                    .setCancelText(getContext().getResources().getString(R.string.cancel))
                    .setSubmitText(getContext().getResources().getString(R.string.confirm))
                    .setTitleText(getContext().getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})//默认全部显示
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Each call limits the picker to the first three of the six columns with zero offsets; the
        // chosen value is then shown in TimeUtils.DATA_FORMAT_YYYY_MM_DD format.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);

        // The calendar starts at now. A stored time replaces it, so reopening a field that was
        // already set shows the day picked before.
        Calendar calendar = Calendar.getInstance();

        if (currentTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(currentTime);
            builder.setDate(calendar);
        }
        // A new picker is built on each call and attached to the popup's content view so that it
        // appears inside the popup.
        builder.build().setDecorView((ViewGroup) getContentView()).show(targetView);
    }


    /**
     * Releases the ButterKnife bindings made in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
