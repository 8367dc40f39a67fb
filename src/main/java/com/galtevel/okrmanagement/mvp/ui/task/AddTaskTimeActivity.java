/*
 * A screen that records work hours against one task. The task id is read from the intent's bundle
 * in initData. The date is picked through a lazily built time picker whose result updates both
 * selectTime and the shown text. Submit packs the id, hours, description and time into a map for
 * TaskPresenter.addTaskWorkHour. The presenter answers through addTaskWorkHourResult, which on
 * success shows a toast, posts an event and closes the screen. The presenter must be injected
 * through setupActivityComponent before any submit.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddTaskTimeActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.tvJobTime)
    TextView tvJobTime;

    @BindView(R.id.etInputHourNum)
    EditText etInputHourNum;

    @BindView(R.id.etTaskTimeDesc)
    LimitNumTipEditText etTaskTimeDesc;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Stays 0 when the intent carries no bundle "b" or the key is absent, because Bundle.getLong
     * defaults to 0.
     */
    private long mTaskId;
    /**
     * Created on the first picker request and reused afterwards, along with builder.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    /**
     * Starts at the moment the activity object is created, so a submit without picking a date
     * sends that time as workTime.
     */
    private long selectTime = System.currentTimeMillis();

    /**
     * Builds the task component with this screen as its view and injects it, which is what sets
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the title text, then returns the layout resource for this screen.
        titleTv.setText("添加工时");
        return R.layout.activity_add_task_time;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The guard avoids a null dereference when no bundle "b" was passed. In that case mTaskId
        // keeps its default.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            mTaskId = getIntent().getBundleExtra("b").getLong("taskId");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvJobTime, R.id.tvSubmit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvJobTime:
                // Passes the current field value, so the picker opens on the last chosen date.
                showTimePickerView(selectTime, view);
                break;
            case R.id.tvSubmit:
                addTaskTimes();
                break;
            default:
                break;
        }
    }

    /**
     * Hours and description are sent as the entered text strings, while taskId and workTime are
     * longs. For example, typing 3 on a task with id 42 sends taskId 42, workHour "3" and workTime
     * as milliseconds.
     */
    private void addTaskTimes() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("workHour", etInputHourNum.getText().toString());
        map.put("description", etTaskTimeDesc.getText().toString());
        map.put("workTime", selectTime);
        mPresenter.addTaskWorkHour(map);
    }

    /**
     * The parameter selectTime shadows the field, so the listener writes through
     * AddTaskTimeActivity.this to update the field.
     */
    private void showTimePickerView(long selectTime, View anchorView) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    AddTaskTimeActivity.this.selectTime = date.getTime();
                    // The stored value keeps the full millisecond time, but only the
                    // year-month-day form is shown.
                    tvJobTime.setText(TimeUtils.long2String(AddTaskTimeActivity.this.selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                }
            };
        }
        //时间选择器
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)//设置显示方式
                    .isCyclic(false)//是否循环滚动
                    .setOutSideCancelable(true)//点击外部dismiss
                    .setCancelText(mContext.getResources().getString(R.string.cancel))
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // These two settings override the six-column type and offsets given at build time, on
        // every call. Only the first three columns stay enabled, with no horizontal shift.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 falls back to the current time. Otherwise the picker opens on the given time, for
        // example a previously picked date.
        if (selectTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(selectTime);
            builder.setDate(calendar);
        }
        // A new picker is built from the shared builder on each tap, so it carries the latest date
        // set above.
        TimePickerView timePickerView = builder.build();
        timePickerView.show(anchorView);
    }

    @Override
    public void addTaskWorkHourResult(BaseBean baseBean) {
        // Only a non-null, successful result closes the screen. Otherwise the screen stays open
        // and nothing is shown here.
        if (baseBean != null && baseBean.isSuccess()){
            ToastUtils.showMsg("新增成功");
            // Posts a CommonEvent carrying 106 on the default EventBus before finishing, so
            // subscribers get it while this screen closes.
            EventBus.getDefault().post(new CommonEvent<String>(106));
            finish();
        }
    }
}
