/*
 * A filter popup with two single-choice grids, contract status and contract classification, plus
 * an optional start/end date range. onViewCreated binds the views and creates both adapters, so
 * setStatusData and setClassfiData can only be called after the content view exists. Tapping a
 * date field opens a date picker that writes the chosen time into startTime or endTime. Reset
 * clears the times to -1 and re-checks the first item of each grid. Confirm hands both checked
 * items and both times to the registered listener, then dismisses.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.galtevel.okrmanagement.bean.ContractClassfiBean;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ContractFilerPopup extends BasePopupWindow {
    /**
     * Created in onViewCreated and released in onDestroy.
     */
    private Unbinder unbinder;

    public ContractFilerPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_contract_filter);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        // The status grid has three columns and the classification grid below has two. Both use
        // 10-unit spacing plus a divider.
        rlvContractStatus.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvContractStatus.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
        rlvContractStatus.addItemDecoration(new DividerListItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
        // The adapter starts with no data, so getData().isEmpty() stays true until the first
        // setStatusData call. The setter relies on that to add the "all" entry once.
        statusAdapter = new FilterItemAdapter(null);
        statusAdapter.bindToRecyclerView(rlvContractStatus);
        rlvContractClassify.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rlvContractClassify.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        rlvContractClassify.addItemDecoration(new DividerListItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
        classifyAdapter = new FilterItemAdapter(null);
        classifyAdapter.bindToRecyclerView(rlvContractClassify);
    }

    @BindView(R.id.rlvContractStatus)
    RecyclerView rlvContractStatus;
    @BindView(R.id.rlvContractClassify)
    RecyclerView rlvContractClassify;


    /**
     * One handler covers all five clickable views and branches on the view id.
     */
    @OnClick({R.id.tvConfirm, R.id.space, R.id.tvReset, R.id.tvStartTime, R.id.tvEndTime})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.space:
                dismiss(true);
                break;
            case R.id.tvConfirm:
                if (onPopupConfirmListener != null) {
                    // Either bean can be null if nothing is checked. A time is -1 when the user
                    // picked none.
                    onPopupConfirmListener.onConfirmClick(statusAdapter.getCheckedBean(), classifyAdapter.getCheckedBean(), startTime, endTime);
                }
                dismiss();
                break;
            case R.id.tvReset:
                // Setting -1 restores the "not chosen" marker that showTimePickerView and the
                // listener treat as unset.
                startTime = -1;
                endTime = -1;
                tvStartTime.setText("");
                tvEndTime.setText("");
                // changeCheckStatus(false, 0) unchecks everything and then checks index 0, which
                // is the "all" entry once a setter has inserted it.
                statusAdapter.changeCheckStatus(false, 0);
                classifyAdapter.changeCheckStatus(false, 0);
                break;
            case R.id.tvStartTime:
                //开始时间
                showTimePickerView(startTime, view);
                break;
            case R.id.tvEndTime:
                //结束时间
                showTimePickerView(endTime, view);
                break;
        }
    }

    private OnPopupConfirmListener onPopupConfirmListener;
    private FilterItemAdapter classifyAdapter;
    private FilterItemAdapter statusAdapter;

    /**
     * Inserts the "all" entry into the caller's own list, and only while the adapter is still
     * empty. For example, a first call with [A, B] shows [all, A, B], but a later call with [C]
     * shows just [C].
     */
    public void setClassfiData(List<ContractClassfiBean> beans) {
        if (classifyAdapter.getData().isEmpty() && beans != null)
            beans.add(0, getAllBean());
        classifyAdapter.setNewData(beans);
    }

    public void setStatusData(List<ContractClassfiBean> beans) {
        if (statusAdapter.getData().isEmpty() && beans != null)
            beans.add(0, getAllBean());
        statusAdapter.setNewData(beans);
    }

    /**
     * The "all" entry has an empty id and starts checked, so it is the default selection until the
     * user picks another item.
     */
    private ContractClassfiBean getAllBean() {
        ContractClassfiBean classfiBean = new ContractClassfiBean();
        classfiBean.setName("全部");
        classfiBean.setId("");
        classfiBean.setChecked(true);
        return classfiBean;
    }

    public void setOnPopupConfirmListener(OnPopupConfirmListener onPopupConfirmListener) {
        this.onPopupConfirmListener = onPopupConfirmListener;
    }

    /**
     * Keeps at most one checked item per grid by rewriting every bean's checked flag on each
     * click.
     */
    public static class FilterItemAdapter extends BaseQuickAdapter<ContractClassfiBean, BaseViewHolder> {

        public FilterItemAdapter(List<ContractClassfiBean> data) {
            super(R.layout.adapter_item_contract_filter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractClassfiBean item) {
            // The cast requires the root of adapter_item_contract_filter to be a CheckBox.
            CheckBox checkBox = (CheckBox) helper.itemView;
            checkBox.setText(item.getName());
            checkBox.setChecked(item.isChecked());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows the holder's current place
                    // in the list rather than the one it had when bound.
                    changeCheckStatus(false, helper.getLayoutPosition());
                }
            });
        }

        /**
         * Sets every bean to isChecked, then forces `position` to checked. The refresh runs only
         * when the list is non-empty and the position is below its size.
         */
        public void changeCheckStatus(boolean isChecked, int position) {
            List<ContractClassfiBean> data = getData();
            for (ContractClassfiBean classfiBean : data) {
                classfiBean.setChecked(isChecked);
            }
            if (!data.isEmpty() && position < data.size()) {
                data.get(position).setChecked(true);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the first checked bean in list order, or null when none is checked.
         */
        public ContractClassfiBean getCheckedBean() {
            for (ContractClassfiBean classfiBean : getData()) {
                if (classfiBean.isChecked()) return classfiBean;
            }
            return null;
        }
    }

    public interface OnPopupConfirmListener {
        void onConfirmClick(ContractClassfiBean statusBean, ContractClassfiBean classfiBean, long
                startTime, long endTime);
    }

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    /**
     * -1 means no time chosen yet. A picked time is stored as epoch milliseconds from the selected
     * Date.
     */
    private long startTime = -1;
    private long endTime = -1;

    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    /**
     * Creates the select listener and the builder once and reuses them. Type, offsets and date are
     * re-applied on every call before a new picker is built.
     */
    private void showTimePickerView(long initTimeMills, View anchor) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {// 选中事件回调
                    // Any view other than tvStartTime is treated as the end field, and the stored
                    // time is shown formatted as year-month-day.
                    if (view.getId() == R.id.tvStartTime) {
                        startTime = date.getTime();
                        tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        endTime = date.getTime();
                        tvEndTime.setText(TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    }
                }
            };
        }
        if (builder == null) {
            // The type and text offsets set here are overwritten by the two setter calls below on
            // every invocation.
            builder = new TimePickerView.Builder(getContext(), onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getContext().getResources().getString(R.string.cancel))
                    .setSubmitText(getContext().getResources().getString(R.string.confirm))
                    .setTitleText(getContext().getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Re-applied on each call, so the picker always shows the date-only column layout.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        // defaults to now when no time has been chosen yet
        Calendar calendar = Calendar.getInstance();
        // An unset time (-1) opens the picker at the current moment. Otherwise it opens at the
        // stored millisecond value.
        if (initTimeMills == -1)
            builder.setDate(calendar);
        else {
            calendar.setTimeInMillis(initTimeMills);
            builder.setDate(calendar);
        }
        // Builds a fresh picker each time and gives it the popup's content view as its decor view.
        builder.build().setDecorView((ViewGroup) getContentView()).show(anchor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onViewCreated.
        unbinder.unbind();
    }
}
