package com.galtevel.okrmanagement.customview.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galtevel.okrmanagement.customview.pickerview.view.BasePickerView;
import com.galtevel.okrmanagement.customview.pickerview.view.WheelTime;
import com.galtevel.okrmanagement.customview.pickerview.listener.OnDismissListener;
import com.galtevel.okrmanagement.databinding.IncludePickerviewTopbarBinding;
import com.galtevel.okrmanagement.databinding.PickerviewTimeBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker: a bar with cancel, title and confirm over the wheels of WheelTime. Confirm
 * hands the chosen time to the OnTimeSelectListener and closes the picker.
 */
public class TimePickerView extends BasePickerView {

    private final Builder builder;
    private final WheelTime wheelTime;
    private final View bellowTitleLayout;
    private boolean[] type;
    private Calendar date;
    /**
     * The view the picker was opened for; the listener gets it back.
     */
    private View clickView;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.isDialog, builder.outSideCancelable, builder.gravity, builder.decorView);
        this.builder = builder;
        this.type = builder.type;
        this.date = builder.date;

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.inflate(inflater, content, false);
        builder.setupBar(topbar.tvTitle, topbar.btnCancel, topbar.btnSubmit);
        topbar.btnCancel.setOnClickListener(v -> dismiss());
        topbar.btnSubmit.setOnClickListener(this::returnData);
        content.addView(topbar.getRoot());

        PickerviewTimeBinding time = PickerviewTimeBinding.inflate(inflater, content, false);
        if (builder.bellowTitleLayoutId != 0) {
            bellowTitleLayout = inflater.inflate(builder.bellowTitleLayoutId, time.llBellowTitle, false);
            time.llBellowTitle.addView(bellowTitleLayout);
        } else {
            bellowTitleLayout = null;
        }
        content.addView(time.getRoot());

        wheelTime = builder.createWheelTime(time.getRoot());
        if (builder.dividerWidth > 0) {
            wheelTime.setDividerWidth(builder.dividerWidth);
        }
        setContent(content);
        setTime();
    }

    /**
     * Opens the picker for a view; onTimeSelect gets that view back.
     */
    public void show(View clickView) {
        this.clickView = clickView;
        show();
    }

    @Override
    public TimePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }

    /**
     * Shows the picker over this view (e.g. a popup's content) instead of the screen.
     */
    public TimePickerView setDecorView(ViewGroup decorView) {
        setDecorViewInternal(decorView);
        return this;
    }

    /**
     * The view inflated from Builder.setBellowTitleLayoutId, or null.
     */
    public View getBellowTitleLayout() {
        return bellowTitleLayout;
    }

    public WheelTime getWheelTime() {
        return wheelTime;
    }

    public boolean[] getType() {
        return type;
    }

    /**
     * New wheel flags; setTime shows them.
     */
    public void setType(boolean[] type) {
        this.type = type;
    }

    /**
     * The time the wheels show next; null means now.
     */
    public void setDate(Calendar date) {
        this.date = date;
        setTime();
    }

    /**
     * Puts the wheels (with the current flags) on the set time.
     */
    public void setTime() {
        Calendar calendar = date != null ? date : Calendar.getInstance();
        wheelTime.setType(type);
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /**
     * Hands the chosen time and the view the picker was opened for to the listener: both
     * onTimeSelect forms get them, the three-argument one with the chosen quarter (1-4) or week
     * (from 1) when that wheel shows, else 0; with setShowQuarterEnable also the String form with
     * the quarter's index (0-3).
     */
    private void returnData(View button) {
        View v = clickView;
        Date chosen = wheelTime.getDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(chosen);
        date = calendar;
        OnTimeSelectListener listener = builder.timeSelectListener;
        if (listener != null) {
            int index = 0;
            if (type.length > 6 && type[6]) {
                index = wheelTime.getQuarter();
            } else if (type.length > 7 && type[7]) {
                index = wheelTime.getWeek();
            }
            listener.onTimeSelect(chosen, v);
            listener.onTimeSelect(chosen, v, index);
            if (builder.showQuarterEnable) {
                listener.onTimeSelect(chosen, v, String.valueOf(wheelTime.getQuarter() - 1));
            }
        }
        dismiss();
    }

    /**
     * Answer of a picker: the chosen time and the view it was opened for. The other forms are
     * there for pickers that also choose a quarter or week.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);

        /**
         * @param index the chosen quarter (1-4) or week (from 1), or 0
         */
        default void onTimeSelect(Date date, View v, int index) {
        }

        /**
         * Only with Builder.setShowQuarterEnable(true).
         *
         * @param quarterIndex the chosen quarter's index, "0" to "3"
         */
        default void onTimeSelect(Date date, View v, String quarterIndex) {
        }
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnTimeSelectListener timeSelectListener;
        private int dividerWidth;
        private int gravity = Gravity.BOTTOM;
        private Long startMillis;
        private Long endMillis;
        private Calendar date;
        private boolean isDialog;
        private int bellowTitleLayoutId;
        private boolean showQuarterEnable;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context, new boolean[]{true, true, true, true, true, true});
            this.timeSelectListener = listener;
        }

        /**
         * Text size of the wheels, in sp.
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * Width of the lines around the selected row, in pixels.
         */
        public Builder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        /**
         * Where the picker shows on the screen, e.g. Gravity.CENTER (default bottom).
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * The earliest and latest time that can be chosen, in milliseconds.
         */
        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        /**
         * The earliest time that can be chosen, in milliseconds.
         */
        public Builder setStartDate(long startMillis) {
            this.startMillis = startMillis;
            return this;
        }

        /**
         * The latest time that can be chosen, in milliseconds.
         */
        public Builder setEndDate(long endMillis) {
            this.endMillis = endMillis;
            return this;
        }

        @Override
        Calendar rangeStart() {
            return startMillis != null ? toCalendar(startMillis) : startDate;
        }

        @Override
        Calendar rangeEnd() {
            return endMillis != null ? toCalendar(endMillis) : endDate;
        }

        private static Calendar toCalendar(long millis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            return calendar;
        }

        /**
         * The time shown at first; default now.
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * In a dialog instead of over the screen.
         */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /**
         * A layout shown between the bar and the wheels; TimePickerView.getBellowTitleLayout
         * gives it.
         */
        public Builder setBellowTitleLayoutId(int bellowTitleLayoutId) {
            this.bellowTitleLayoutId = bellowTitleLayoutId;
            return this;
        }

        /**
         * Also answer with the quarter index through onTimeSelect(Date, View, String).
         */
        public Builder setShowQuarterEnable(boolean showQuarterEnable) {
            this.showQuarterEnable = showQuarterEnable;
            return this;
        }

        public ViewGroup getDecorView() {
            return decorView;
        }

        /**
         * The view the picker is shown over (default the screen's content).
         */
        public void setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
