package com.galtevel.okrmanagement.customview.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.customview.pickerview.view.WheelTime;

import java.util.Calendar;

/**
 * The settings TimePickerView.Builder and DoubleTimePickerView.Builder share: the bar's texts and
 * colours and the wheels'. Each setter returns the builder it is called on.
 */
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    boolean[] type;
    private String cancelText = "取消";
    private String submitText = "确定";
    private String titleText = "";
    private int titleColor = Color.BLACK;
    private int cancelColor = 0xFF4BA4F8;
    private int submitColor = 0xFF4BA4F8;
    private int textColorCenter;
    boolean outSideCancelable = true;
    private boolean cyclic;
    int contentSize = 18;
    private final int[] textXOffsets = new int[6];
    private final String[] labels = {"年", "月", "日", "时", "分", "秒"};
    Calendar startDate;
    Calendar endDate;

    PickerBuilder(Context context, boolean[] type) {
        this.context = context;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /**
     * Which wheels show: year, month, day, hour, minute, second, then (TimePickerView) optionally
     * quarter and week.
     */
    public B setType(boolean[] type) {
        this.type = type;
        return self();
    }

    public B setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return self();
    }

    public B setSubmitText(String submitText) {
        this.submitText = submitText;
        return self();
    }

    public B setTitleText(String titleText) {
        this.titleText = titleText;
        return self();
    }

    public B setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return self();
    }

    public B setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return self();
    }

    public B setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return self();
    }

    /**
     * Colour of the selected items.
     */
    public B setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return self();
    }

    /**
     * Whether a tap outside the picker closes it.
     */
    public B setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return self();
    }

    public B isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return self();
    }

    /**
     * Horizontal text shift of the year ... second wheels; the values are in dp.
     */
    public B setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        int[] values = {year, month, day, hour, minute, second};
        for (int i = 0; i < values.length; i++) {
            textXOffsets[i] = ConvertUtils.dp2px(values[i]);
        }
        return self();
    }

    /**
     * Labels after the year ... second items; "" shows none.
     */
    public B setLabel(String year, String month, String day, String hour, String minute, String second) {
        labels[0] = year;
        labels[1] = month;
        labels[2] = day;
        labels[3] = hour;
        labels[4] = minute;
        labels[5] = second;
        return self();
    }

    /**
     * The earliest and latest time that can be chosen.
     */
    public B setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return self();
    }

    Calendar rangeStart() {
        return startDate;
    }

    Calendar rangeEnd() {
        return endDate;
    }

    /**
     * Puts the bar's texts and colours on its views.
     */
    void setupBar(TextView title, TextView cancel, TextView submit) {
        title.setText(titleText);
        title.setTextColor(titleColor);
        cancel.setText(cancelText);
        cancel.setTextColor(cancelColor);
        submit.setText(submitText);
        submit.setTextColor(submitColor);
    }

    /**
     * The wheels in root for the set type, with the range, cycling, labels, offsets and colour set.
     */
    WheelTime createWheelTime(View root) {
        WheelTime wheelTime = new WheelTime(root, type, Gravity.CENTER, contentSize);
        wheelTime.setRangDate(rangeStart(), rangeEnd());
        wheelTime.setCyclic(cyclic);
        wheelTime.setLabels(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        wheelTime.setTextXOffset(textXOffsets[0], textXOffsets[1], textXOffsets[2],
                textXOffsets[3], textXOffsets[4], textXOffsets[5]);
        if (textColorCenter != 0) {
            wheelTime.setTextColorCenter(textColorCenter);
        }
        return wheelTime;
    }
}
