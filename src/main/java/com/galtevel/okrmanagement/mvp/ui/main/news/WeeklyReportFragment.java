/*
 * Shows a one-week date range with two tappable date labels and previous/next buttons, and hosts
 * two child fragments that are told the range start whenever it changes. initView sets the range
 * from TimeUtils.getLastWeekZero and getLastWeekEnd and passes fromDate to both children as
 * "beginTime". The arrows shift both ends by seven days, while a date picked in the picker resets
 * both ends through TimeUtils.getThisWeekZero and getThisWeekEnd. Each change rewrites both labels
 * in DATA_FORMAT_YYYY_MM_DD and calls refresh.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * <pre>
 *     desc   : 周报
 * </pre>
 */
public class WeeklyReportFragment extends LazyLoadFragment<EWPresenter> implements EWContract.View,
        View.OnClickListener {

    /**
     * Start of the shown range in epoch milliseconds, and the only range value handed to the child
     * fragments.
     */
    private long fromDate;
    /**
     * End of the range in epoch milliseconds; it is shown in toTimeTv but never passed to the
     * children.
     */
    private long toDate;
    /**
     * Built on the first picker request and reused for every later one.
     */
    private TimePickerView.Builder builder;
    /**
     * Created in initData and captured by the builder when the builder is first built, so it must
     * exist before the first picker is shown.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    @BindView(R.id.weekly_tv_from_time)
    TextView fromTimeTv;
    @BindView(R.id.weekly_tv_to_time)
    TextView toTimeTv;
    /**
     * Both children are created in initView; refresh dereferences them, so refresh must not run
     * before initView.
     */
    private MySubjectFragment mySubjectFragment;
    private MainResultFragment mainResultFragment;

    /**
     * A public no-argument constructor lets the framework re-create the fragment.
     */
    public WeeklyReportFragment() {

    }

    /**
     * Arguments go through setArguments so the framework keeps them when it re-creates the
     * fragment.
     */
    public static WeeklyReportFragment getInstance(Bundle args) {
        WeeklyReportFragment fragment = new WeeklyReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife routes four views here: the previous/next buttons move the range, and each label
     * opens the picker seeded with its own end of the range.
     */
    @OnClick({R.id.weekly_last_day, R.id.weekly_next_day,R.id.weekly_tv_from_time,R.id.weekly_tv_to_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weekly_last_day:
                setAndTrackDateValue(false);
                break;
            case R.id.weekly_next_day:
                setAndTrackDateValue(true);
                break;
            case R.id.weekly_tv_from_time:
                showTimePickerView(fromDate, fromTimeTv);
                break;
            case R.id.weekly_tv_to_time:
                showTimePickerView(toDate, toTimeTv);
                break;
            default:
                break;
        }
    }

    private void setAndTrackDateValue(boolean isNext) {
        // shift both ends of the range by one week (86400000 ms per day)
        fromDate = TimeUtils.getMillis(fromDate, isNext ? 7 : -7, 86400000);
        fromTimeTv.setText(TimeUtils.long2String(fromDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        // toDate moves by the same seven days in the same direction as fromDate above, so the span
        // between the two ends stays unchanged.
        toDate = TimeUtils.getMillis(toDate, !isNext ? -7 : 7, 86400000);
        toTimeTv.setText(TimeUtils.long2String(toDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        refresh();
    }

    /**
     * Only fromDate reaches the children; toDate is kept for display only.
     */
    private void  refresh(){
        mainResultFragment.refreshTime(fromDate);
        mySubjectFragment.refreshTime(fromDate);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        fromTimeTv.setText(TimeUtils.long2String(fromDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        toTimeTv.setText(TimeUtils.long2String(toDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the label that was passed to show(v) in showTimePickerView, so its id tells
                // which label opened the picker.
                switch (v.getId()){
                    // Both cases recompute both ends from the one picked date; they differ only in
                    // the order the labels are updated.
                    case R.id.weekly_tv_from_time:
                        fromDate = TimeUtils.getThisWeekZero(date.getTime());
                        fromTimeTv.setText(TimeUtils.long2String(fromDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        toDate = TimeUtils.getThisWeekEnd(date.getTime());
                        toTimeTv.setText(TimeUtils.long2String(toDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        break;
                    case R.id.weekly_tv_to_time:
                        toDate = TimeUtils.getThisWeekEnd(date.getTime());
                        toTimeTv.setText(TimeUtils.long2String(toDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        fromDate = TimeUtils.getThisWeekZero(date.getTime());
                        fromTimeTv.setText(TimeUtils.long2String(fromDate,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        break;
                    default:
                        break;
                }
                // Runs for every picked date, including the default branch.
                refresh();
            }
        };

    }

    private void showTimePickerView(long time, View v) {
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // The builder was created with six columns; each call narrows it to year, month and day
        // and sets matching offsets, overriding the values from construction.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 means no date, and the picker then opens on the current time; otherwise it opens on
        // the given range end.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // A new picker is built from the shared builder on every call and anchored to v, which
        // comes back as the view in onTimeSelect.
        builder.build().show(v);

    }

    /**
     * Inflates the stub before committing the child into R.id.fl_my_subject; fromDate must already
     * be set because it is copied into the child's arguments as beginTime, with "isMore" set to
     * false.
     */
    private void initMySubject(View v){
        ViewStub viewStub = v.findViewById(R.id.view_stub_my_subject);
        viewStub.inflate();
        Bundle args = new Bundle();
        args.putBoolean("isMore",false);
        args.putLong("beginTime",fromDate);
        mySubjectFragment = MySubjectFragment.getInstance(args);
        // commitAllowingStateLoss does not throw when the state was already saved, at the cost
        // that this transaction may be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_my_subject,mySubjectFragment).commitAllowingStateLoss();

    }
    /**
     * Mirrors initMySubject, using the main-result stub and the R.id.fl_main_result container.
     */
    private void initMainResult(View v){
        ViewStub viewStub = v.findViewById(R.id.view_stub_main_result);
        viewStub.inflate();
        Bundle args = new Bundle();
        args.putBoolean("isMore",false);
        args.putLong("beginTime",fromDate);
        mainResultFragment = MainResultFragment.getInstance(args);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_main_result,mainResultFragment).commitAllowingStateLoss();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout parameters on the XML root are not applied
        // and the container argument is ignored.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_weekly_report, null);



        // The range must be set before the two init calls below, which copy fromDate into the
        // children's arguments.
        fromDate = TimeUtils.getLastWeekZero();
        toDate = TimeUtils.getLastWeekEnd();
        initMySubject(contentView);
        initMainResult(contentView);
        return contentView;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void showMessage(String message) {

    }

}
