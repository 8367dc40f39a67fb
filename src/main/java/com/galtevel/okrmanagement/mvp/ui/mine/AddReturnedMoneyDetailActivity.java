/*
 * Collects a repayment date and an amount and passes them back to the calling screen. The date
 * comes from a TimePickerView; its builder and select listener are created on first use and then
 * reused. Each time the picker opens it is reset to show only year, month and day, starting on the
 * last choice or on today. Submitting checks that a date was picked and an amount was typed. It
 * then returns RESULT_OK with "moneyDate" (epoch milliseconds) and "moneyNumber" (the raw text).
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 添加回款记录页面
 */

public class AddReturnedMoneyDetailActivity extends OkrBaseActivity {
    /**
     * Cached across openings so the picker's styling is configured only once.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Defaults to -1, so submitting without opening the picker asks for a date first.
     */
    private long selectTime = -1;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.etMoney)
    EditText etMoney;


    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("添加回款记录");
        return R.layout.activity_add_returned_money_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tvDate, R.id.tvSubmit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDate:
                // The current selection is passed in so the picker reopens on it, or on today
                // while it is still -1.
                showTimePickerView(selectTime,v);
                break;
            case R.id.tvSubmit:
                // The date is checked before the amount, so with both missing only the date prompt
                // shows.
                if (selectTime == -1) {
                    ToastUtils.showShort("请选择回款时间");
                    return;
                }
                // Only emptiness is checked; the amount is sent on as unparsed text.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.showShort("请输入还款金额");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("moneyDate",selectTime);
                bundle.putString("moneyNumber",etMoney.getText().toString());
                // The caller must read these extras under the keys "moneyDate" and "moneyNumber".
                setResult(RESULT_OK,new Intent().putExtras(bundle));
                finish();
                break;
        }
    }

    private void showTimePickerView(long time, View view) {
        // Created once; each pick stores the date in selectTime and shows it in tvDate.
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // For example, picking a day stores that day's epoch milliseconds, and tvDate
                    // shows it in the DATA_FORMAT_YYYY_MM_DD pattern.
                    selectTime = date.getTime();
                    tvDate.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                }
            };
        }
        if (builder == null) {
            // Starts with all six columns and side offsets, but the calls after this block
            // override those settings on every opening.
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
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
        // The flags map to columns in order, so this shows year, month and day and hides hour,
        // minute and second. The offsets reset to zero to match.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 means no date has been chosen yet, so the picker starts at the current time.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // A new picker is built from the shared builder on each opening, so it picks up the date
        // set just above.
        TimePickerView timePickerView = builder.build();
        timePickerView.show(view);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
