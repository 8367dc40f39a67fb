/*
 * Shows an edit form with a question name, a BLMView and a deadline field. Tapping tvDeadline
 * opens a date picker preset to deadlineTime. A confirmed pick stores the new time in deadlineTime
 * and writes it to tvDeadline using TimeUtils.DEFAULT_FORMAT, so the next opening starts from the
 * last chosen date. The picker's listener and builder are created on the first tap and reused
 * afterwards, while a new picker is built on each tap.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.customview.BLMView;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class MeetingEditDataActivity extends OkrBaseActivity {


    @BindView(R.id.rlvQuestion)
    RecyclerView rlvQuestion;
    @BindView(R.id.etQuestionName)
    EditText etQuestionName;
    @BindView(R.id.tvDeadline)
    TextView tvDeadline;
    @BindView(R.id.blmView)
    BLMView blmView;

    private TimePickerView.Builder builder;
    /**
     * Starts at the moment the activity object is created, in epoch milliseconds, so the first
     * picker opens on that date.
     */
    private long deadlineTime=System.currentTimeMillis();

    /**
     * Created on the first tap and captured by the builder, so it must exist before the builder is
     * made.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    MeetingTopicAdapter topicAdapter;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        titleTv.setText("编辑资料");
        return R.layout.activity_meeting_edit_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initModelData();
        blmView.setOnClickListener(new BLMView.OnClickListener() {
            @Override
            public void onClick(BLMView.ModelBean bean) {

            }
        });

    }

    private void initModelData() {

    }



    @OnClick({R.id.tvDeadline,R.id.tvSubmit,R.id.tvSaveDraft})
    void onViewClici(View view){
        // Only tvDeadline has a case; taps on tvSubmit and tvSaveDraft match no case and change
        // nothing.
        switch (view.getId()){
            case R.id.tvDeadline:
                showTimePickerView(deadlineTime,view);
                break;

        }
    }


    private void showTimePickerView(long time, final View v) {
        // Created once. Later taps reuse the same listener, which writes to the same deadlineTime
        // field.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Date.getTime gives epoch milliseconds, the same unit the next call passes
                    // back in as time.
                    deadlineTime = date.getTime();
                    tvDeadline.setText(TimeUtils.long2String(deadlineTime, TimeUtils.DEFAULT_FORMAT));
                }
            };

        }

        // The builder chain enables all six columns with their own offsets, but the two calls
        // below override both on every tap.
        if (builder == null) {
            builder = new TimePickerView.Builder(MeetingEditDataActivity.this, onTimeSelectListener)

                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)

                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");

        }

        // Only the first three of the six columns are enabled. The offsets move the first column
        // 30 left and the third 30 right.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);

        Calendar calendar = Calendar.getInstance();
        // -1 means the current moment. Any other value is read as epoch milliseconds; for example,
        // a deadlineTime of 0 would preset the picker to the start of 1970 in the device's time
        // zone.
        if (time==-1){
            builder.setDate(calendar);
        }else{
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // A new picker is built on every tap from the shared builder, so it always reflects the
        // type, offsets and date set just above.
        TimePickerView pickerView = builder.build();


        pickerView.show(v);
    }

}
