/*
 * Shows a bottom picker with a bar holding the start and end dates and one set of date wheels
 * below it. A flag says which of two calendars the wheels edit: choose loads that calendar into
 * the wheels and repaints the bar, and each wheel change writes into it and repaints again.
 * Confirm passes both dates to the builder's listener and dismisses the picker.
 */
package com.galtevel.okrmanagement.customview.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
    /**
     * The bar shows dates only, without time, whatever wheels are set.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Both start at the current time until setDoubleData replaces them.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    /**
     * Chooses which calendar the wheel listener writes into and which bar date is highlighted.
     */
    private boolean editingStart = true;

    private DoubleTimePickerView(Builder builder) {
        super(builder.context, false, builder.outSideCancelable, Gravity.BOTTOM, null);
        this.builder = builder;

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        topbar = DoubleIncludePickerviewTopbarBinding.inflate(inflater, content, false);
        // Bar texts and colours come from the builder's shared settings.
        builder.setupBar(topbar.tvTitle, topbar.btnCancel, topbar.btnSubmit);
        topbar.btnCancel.setOnClickListener(v -> dismiss());
        topbar.btnSubmit.setOnClickListener(this::returnData);
        topbar.llStartChoose.setOnClickListener(v -> choose(true));
        topbar.llEndChoose.setOnClickListener(v -> choose(false));
        content.addView(topbar.getRoot());

        DoublePickerviewTimeBinding time = DoublePickerviewTimeBinding.inflate(inflater, content, false);
        content.addView(time.getRoot());

        // Wheels are built in the inflated time layout from the builder's type, range, labels and
        // colours.
        wheelTime = builder.createWheelTime(time.getRoot());
        wheelTime.setWheelSelectedListener(date -> {
            // A change goes to the calendar being edited, leaving the other one as it was.
            Calendar calendar = editingStart ? startDate : endDate;
            calendar.setTime(date);
            updateDates();
        });
        setContent(content);
        // Starts by editing the start date, loading it into the wheels.
        choose(true);
    }

    /**
     * The start and end times the picker opens with.
     */
    public void setDoubleData(Calendar start, Calendar end) {
        // Clones, so wheel edits change these copies and not the caller's calendars.
        startDate = (Calendar) start.clone();
        endDate = (Calendar) end.clone();
        choose(true);
    }

    private void choose(boolean start) {
        editingStart = start;
        Calendar calendar = start ? startDate : endDate;
        // Calendar.MONTH counts from 0, and is passed on as it is.
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        updateDates();
    }

    private void updateDates() {
        topbar.tvStart.setText(format.format(startDate.getTime()));
        topbar.tvEnd.setText(format.format(endDate.getTime()));
        // The date being edited takes chooseDateColor, the other grey.
        topbar.tvStart.setTextColor(editingStart ? builder.chooseDateColor : Color.GRAY);
        topbar.tvEnd.setTextColor(editingStart ? Color.GRAY : builder.chooseDateColor);
    }

    private void returnData(View v) {
        // With no listener the picker only closes.
        if (builder.listener != null) {
            builder.listener.onDoubleTimeSelect(startDate.getTime(), endDate.getTime(), v);
        }
        dismiss();
    }

    public interface OnDoubleTimeSelectListener {
        void onDoubleTimeSelect(Date startDate, Date endDate, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnDoubleTimeSelectListener listener;
        private int chooseDateColor = 0xFF4BA4F8;

        public Builder(Context context, OnDoubleTimeSelectListener listener) {
            // By default only the year, month and day wheels show.
            super(context, new boolean[]{true, true, true, false, false, false});
            this.listener = listener;
        }

        /**
         * Colour of the time being edited in the bar.
         */
        public Builder setChooseDateColor(int chooseDateColor) {
            this.chooseDateColor = chooseDateColor;
            return this;
        }

        public DoubleTimePickerView build() {
            return new DoubleTimePickerView(this);
        }
    }
}
