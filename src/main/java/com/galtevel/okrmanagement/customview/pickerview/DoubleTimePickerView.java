package com.galtevel.okrmanagement.customview.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.customview.pickerview.view.BasePickerView;
import com.galtevel.okrmanagement.customview.pickerview.view.WheelTime;
import com.galtevel.okrmanagement.databinding.DoubleIncludePickerviewTopbarBinding;
import com.galtevel.okrmanagement.databinding.DoublePickerviewTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a start and an end time with one set of wheels: the bar shows both times, and tapping
 * either one makes the wheels edit it. Confirm hands both to the OnDoubleTimeSelectListener.
 */
public class DoubleTimePickerView extends BasePickerView {

    private final Builder builder;
    private final WheelTime wheelTime;
    private final DoubleIncludePickerviewTopbarBinding topbar;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private boolean editingStart = true;

    private DoubleTimePickerView(Builder builder) {
        super(builder.context, false, builder.outSideCancelable, Gravity.BOTTOM, null);
        this.builder = builder;

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        topbar = DoubleIncludePickerviewTopbarBinding.inflate(inflater, content, false);
        topbar.tvTitle.setText(builder.titleText);
        topbar.tvTitle.setTextColor(builder.titleColor);
        topbar.btnCancel.setText(builder.cancelText);
        topbar.btnCancel.setTextColor(builder.cancelColor);
        topbar.btnSubmit.setText(builder.submitText);
        topbar.btnSubmit.setTextColor(builder.submitColor);
        topbar.btnCancel.setOnClickListener(v -> dismiss());
        topbar.btnSubmit.setOnClickListener(this::returnData);
        topbar.llStartChoose.setOnClickListener(v -> choose(true));
        topbar.llEndChoose.setOnClickListener(v -> choose(false));
        content.addView(topbar.getRoot());

        DoublePickerviewTimeBinding time = DoublePickerviewTimeBinding.inflate(inflater, content, false);
        content.addView(time.getRoot());

        wheelTime = new WheelTime(time.getRoot(), builder.type, Gravity.CENTER, builder.contentSize);
        wheelTime.setRangDate(builder.rangeStart, builder.rangeEnd);
        wheelTime.setCyclic(builder.cyclic);
        wheelTime.setLabels(builder.labels[0], builder.labels[1], builder.labels[2], builder.labels[3], builder.labels[4], builder.labels[5]);
        wheelTime.setTextXOffset(builder.textXOffsets[0], builder.textXOffsets[1], builder.textXOffsets[2],
                builder.textXOffsets[3], builder.textXOffsets[4], builder.textXOffsets[5]);
        if (builder.textColorCenter != 0) {
            wheelTime.setTextColorCenter(builder.textColorCenter);
        }
        wheelTime.setWheelSelectedListener(date -> {
            Calendar calendar = editingStart ? startDate : endDate;
            calendar.setTime(date);
            updateDates();
        });
        setContent(content);
        choose(true);
    }

    /**
     * The start and end times the picker opens with.
     */
    public void setDoubleData(Calendar start, Calendar end) {
        startDate = (Calendar) start.clone();
        endDate = (Calendar) end.clone();
        choose(true);
    }

    private void choose(boolean start) {
        editingStart = start;
        Calendar calendar = start ? startDate : endDate;
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        updateDates();
    }

    private void updateDates() {
        topbar.tvStart.setText(format.format(startDate.getTime()));
        topbar.tvEnd.setText(format.format(endDate.getTime()));
        topbar.tvStart.setTextColor(editingStart ? builder.chooseDateColor : Color.GRAY);
        topbar.tvEnd.setTextColor(editingStart ? Color.GRAY : builder.chooseDateColor);
    }

    private void returnData(View v) {
        if (builder.listener != null) {
            builder.listener.onDoubleTimeSelect(startDate.getTime(), endDate.getTime(), v);
        }
        dismiss();
    }

    public interface OnDoubleTimeSelectListener {
        void onDoubleTimeSelect(Date startDate, Date endDate, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnDoubleTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private int titleColor = Color.BLACK;
        private int cancelColor = 0xFF4BA4F8;
        private int submitColor = 0xFF4BA4F8;
        private int chooseDateColor = 0xFF4BA4F8;
        private int textColorCenter;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private final int contentSize = 18;
        private final int[] textXOffsets = new int[6];
        private final String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar rangeStart;
        private Calendar rangeEnd;

        public Builder(Context context, OnDoubleTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /**
         * Colour of the time being edited in the bar.
         */
        public Builder setChooseDateColor(int chooseDateColor) {
            this.chooseDateColor = chooseDateColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.rangeStart = start;
            this.rangeEnd = end;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hour, String minute, String second) {
            labels[0] = year;
            labels[1] = month;
            labels[2] = day;
            labels[3] = hour;
            labels[4] = minute;
            labels[5] = second;
            return this;
        }

        /**
         * Horizontal text shift of the year ... second wheels; the values are in dp.
         */
        public Builder setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
            int[] values = {year, month, day, hour, minute, second};
            for (int i = 0; i < values.length; i++) {
                textXOffsets[i] = ConvertUtils.dp2px(values[i]);
            }
            return this;
        }

        public DoubleTimePickerView build() {
            return new DoubleTimePickerView(this);
        }
    }
}
