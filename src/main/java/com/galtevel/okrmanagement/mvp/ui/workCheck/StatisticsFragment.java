/*
 * Shows the user's attendance statistics for a chosen month or week as a stack of expandable
 * sections, each a summary header above a RecyclerView list. initData sets the period to now,
 * builds every section's adapter over its own list field, then calls summaryRequest, which turns
 * the current mode and period into a startTime/endTime map for the presenter. The result comes
 * back through summary, which refills those same lists and header texts and notifies every
 * adapter. The radio group switches between week mode (TYPE_AVERAGE) and month mode
 * (TYPE_WORK_DAY), the arrow images step the period back or forward, and each change issues a new
 * request. Tapping a header expands its list and collapses the others through the parallel
 * viewList and valueViewList.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.RenewDetailBean;
import com.galtevel.okrmanagement.bean.StatisticsAllBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.OverTimeAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.StatisticsHorizontalItemAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.StatisticsHorizontalItemNewAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.StatisticsPatchClockAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.StatisticsVerticalItemAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.StatisticsVerticalItemNewAdapter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.NumberUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.ruffian.library.RTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatisticsFragment extends OkrBaseFragment<WorkCheckPresenter> implements WorkCheckContract.View {
    /**
     * ButterKnife fills these from the inflated layout; each RTextView header is paired with the
     * RecyclerView declared after it, and the two are handed to setShow together.
     */
    @BindView(R.id.see_rule_tv)
    TextView seeRuleTv;
    @BindView(R.id.left_time_img)
    ImageView leftTimeImg;
    @BindView(R.id.right_time_img)
    ImageView rightTimeImg;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.switch_rg)
    RadioGroup switchRg;
    @BindView(R.id.work_check_team_tv)
    TextView workCheckTeamTv;
    @BindView(R.id.average_time_tv)
    RTextView averageTimeTv;
    @BindView(R.id.average_recycler_view)
    RecyclerView averageRecyclerView;
    @BindView(R.id.work_day_tv)
    RTextView workDayTv;
    @BindView(R.id.work_day_recycler_view)
    RecyclerView workDayRecyclerView;
    @BindView(R.id.work_shift_tv)
    RTextView workShiftTv;
    @BindView(R.id.work_shift_recycler_view)
    RecyclerView workShiftRecyclerView;
    @BindView(R.id.rest_day_tv)
    RTextView restDayTv;
    @BindView(R.id.rest_day_recycler_view)
    RecyclerView restDayRecyclerView;
    @BindView(R.id.late_tv)
    RTextView lateTv;
    @BindView(R.id.late_recycler_view)
    RecyclerView lateRecyclerView;
    @BindView(R.id.before_tv)
    RTextView beforeTv;
    @BindView(R.id.before_recycler_view)
    RecyclerView beforeRecyclerView;
    @BindView(R.id.miss_tv)
    RTextView missTv;
    @BindView(R.id.miss_recycler_view)
    RecyclerView missRecyclerView;
    @BindView(R.id.patch_tv)
    RTextView patchTv;
    @BindView(R.id.patch_recycler_view)
    RecyclerView patchRecyclerView;
    @BindView(R.id.absenteeism_tv)
    RTextView absenteeismTv;
    @BindView(R.id.absenteeism_recycler_view)
    RecyclerView absenteeismRecyclerView;
    @BindView(R.id.out_field_tv)
    RTextView outFiledTv;
    @BindView(R.id.out_field_recycler_view)
    RecyclerView outFieldRecyclerView;
    @BindView(R.id.over_time_tv)
    RTextView overTimeTv;
    @BindView(R.id.over_time_recycler_view)
    RecyclerView overTimeRecyclerView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.first_name_tv)
    TextView firstNameTv;


    /**
     * Latest result from summary; it is null until the first callback, and the see-rule tap checks
     * it before opening the rule page.
     */
    private StatisticsAllBean statisticsAllBean;
    /**
     * Each data list is handed to its adapter once in the init methods, and summary clears and
     * refills it in place, so these fields must never be reassigned or the adapters would keep
     * showing the old list.
     */
    private List<Map<Long,String>> averageDataList = new ArrayList<>();
    private StatisticsHorizontalItemAdapter averageAdapter;
    private List<Map<Long,String>> workDayDataList = new ArrayList<>();
    private StatisticsHorizontalItemAdapter workDayAdapter;
    private List<Map<String, Integer>> workShiftDataList = new ArrayList<>();
    private StatisticsVerticalItemNewAdapter workShiftAdapter;
    private List<Long> restDayDataList = new ArrayList<>();
    private StatisticsHorizontalItemNewAdapter restDayAdapter;
    private List<Map<Long,String>> lateDataList = new ArrayList<>();
    private StatisticsVerticalItemAdapter lateAdapter;
    private List<Map<Long,String>> beforeDataList = new ArrayList<>();
    private StatisticsVerticalItemAdapter beforeAdapter;
    private List<Long> missDataList = new ArrayList<>();
    private StatisticsHorizontalItemNewAdapter missAdapter;
    private List<RenewDetailBean> patchDataList = new ArrayList<>();
    private StatisticsPatchClockAdapter patchAdapter;
    private List<Long> absenteeismDataList = new ArrayList<>();
    private StatisticsHorizontalItemNewAdapter absenteeismAdapter;
    private List<Map<Long,String>> outFieldDataList = new ArrayList<>();
    private StatisticsVerticalItemAdapter outFieldAdapter;
    private List<StatisticsAllBean.OverTimeBean> overTimeDataList = new ArrayList<>();
    private OverTimeAdapter overTimeAdapter;

    /**
     * viewList holds the expandable RecyclerViews and valueViewList their headers, appended in the
     * same call order by the init methods; setShow and summary walk them to collapse every section
     * and reset every arrow icon.
     */
    private List<View> viewList = new ArrayList<>();
    private List<TextView> valueViewList = new ArrayList<>();
    /**
     * These section codes are passed to the adapters; the type field itself only ever holds
     * TYPE_AVERAGE (week mode) or TYPE_WORK_DAY (month mode).
     */
    public static final int TYPE_AVERAGE = 1;
    public static final int TYPE_WORK_DAY = 2;
    public static final int TYPE_WORK_SHIFT = 3;
    public static final int TYPE_REST = 4;
    public static final int TYPE_LATE = 5;
    public static final int TYPE_BEFORE = 6;
    public static final int TYPE_MISS = 7;
    public static final int TYPE_ABSETEEISM = 8;
    public static final int TYPE_OUT_FIELD = 9;
    public static final int TYPE_PATCH = 10;
    /**
     * Month mode is the default, which matches initData writing a year-month label into timeTv.
     */
    private int type = TYPE_WORK_DAY;
    /**
     * Millisecond instants, -1 until initData sets them; summaryRequest reads them, so it must not
     * run before initData.
     */
    private long selectMonth = -1;
    private long weekStartDate = -1;
    private long weekEndDate =-1;


    /**
     * Stores the bundle as the fragment's arguments, which Android keeps when it re-creates the
     * fragment.
     */
    public static StatisticsFragment getInstance(Bundle bundle) {
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }


    /**
     * Builds the Dagger component with the app component and this fragment as the contract view,
     * then injects this fragment so the presenter used by summaryRequest is available.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWorkCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout root's layout_* attributes are not resolved
        // against a parent; the host attaches the returned view.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_work_check_statistics, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any instant inside the month is enough here, because summaryRequest derives the month's
        // start and end from it.
        selectMonth = System.currentTimeMillis();
        weekStartDate = TimeUtils.getThisWeekZero();
        weekEndDate = TimeUtils.getThisWeekEnd();
        timeTv.setText(TimeUtils.long2String(selectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));

        // The last two characters of the name are shown as an avatar text: a three-character name
        // yields substring(1), a one-character name is shown whole, and a blank or null name shows
        // an empty string in both views.
        String userName = LocalData.getInstance().getUser().getUserName();
        if (!StringUtils.isTrimEmpty(userName) && userName.length() >= 2){
            firstNameTv.setText(userName.substring(userName.length() -2));
        } else {
            firstNameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);
        }
        nameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);

        // Mode switch. The stored week and month survive switching, so returning to a mode shows
        // the period last navigated to; an unknown checked id keeps the mode but still triggers a
        // new request.
        switchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.switch_left_rb:
                        type = TYPE_AVERAGE;
                        timeTv.setText(TimeUtils.long2String(weekStartDate, TimeUtils.DATA_FORMAT_MM_DD) + "-" +
                                TimeUtils.long2String(weekEndDate, TimeUtils.DATA_FORMAT_MM_DD));
                        break;
                    case R.id.switch_right_rb:
                        type = TYPE_WORK_DAY;
                        timeTv.setText(TimeUtils.long2String(selectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    default:
                        break;
                }
                summaryRequest();
            }
        });

        // Each init call appends to viewList and valueViewList, so this order fixes theirs. All of
        // them must run before the first summaryRequest, because summary calls
        // notifyDataSetChanged on every adapter and they are null until built here.
        initAverageData();
        initWorkDayData();
        initWorkShiftData();
        initRestDayData();
        initLateData();
        initBeforeData();
        initMissData();
        initPatchData();
        initAbsenteeismData();
        initOutFieldData();
        initOverTimeData();

        // Initial load for the current month.
        summaryRequest();
    }
    @OnClick({R.id.see_rule_tv, R.id.left_time_img, R.id.right_time_img, R.id.average_time_tv, R.id.work_day_tv,
            R.id.work_shift_tv, R.id.rest_day_tv, R.id.late_tv, R.id.before_tv, R.id.miss_tv, R.id.patch_tv,
            R.id.absenteeism_tv, R.id.out_field_tv, R.id.over_time_tv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.see_rule_tv:
                // The rule page opens only after a summary has arrived with a non-blank team, the
                // same condition under which summary shows this link.
                if (statisticsAllBean != null && !StringUtils.isTrimEmpty(statisticsAllBean.getTeam())){
                    SysUtils.startActivity((Activity) mContext, WorkCheckRuleActivity.class);
                }
                break;
            case R.id.left_time_img:
                // In week mode both bounds move by TimeUtils.getMillis with -7 and 86400000, the
                // number of milliseconds in a day, keeping start and end the same distance apart.
                // In month mode getMillisLast moves selectMonth instead. The label is rewritten
                // before the request so it shows the new period at once.
                if (type == TYPE_AVERAGE){
                    weekStartDate = TimeUtils.getMillis(weekStartDate, -7, 86400000);
                    weekEndDate = TimeUtils.getMillis(weekEndDate, -7, 86400000);
                    timeTv.setText(TimeUtils.long2String(weekStartDate, TimeUtils.DATA_FORMAT_MM_DD) + "-" +
                            TimeUtils.long2String(weekEndDate, TimeUtils.DATA_FORMAT_MM_DD));
                } else {
                    selectMonth = TimeUtils.getMillisLast(selectMonth,35);
                    timeTv.setText(TimeUtils.long2String(selectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                }
                summaryRequest();
                break;
            case R.id.right_time_img:
                // Mirror of the left arrow, with +7 for weeks and getMillisNext for months.
                if (type == TYPE_AVERAGE){
                    weekStartDate = TimeUtils.getMillis(weekStartDate, 7, 86400000);
                    weekEndDate = TimeUtils.getMillis(weekEndDate, 7, 86400000);
                    timeTv.setText(TimeUtils.long2String(weekStartDate, TimeUtils.DATA_FORMAT_MM_DD) + "-" +
                            TimeUtils.long2String(weekEndDate, TimeUtils.DATA_FORMAT_MM_DD));
                } else {
                    selectMonth = TimeUtils.getMillisNext(selectMonth,35);
                    timeTv.setText(TimeUtils.long2String(selectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                }
                summaryRequest();
                break;
            // Each header tap passes both the list and its header, so setShow can toggle the list
            // and set that header's arrow.
            case R.id.average_time_tv:
                setShow(averageRecyclerView, averageTimeTv);
                break;
            case R.id.work_day_tv:
                setShow(workDayRecyclerView, workDayTv);
                break;
            case R.id.work_shift_tv:
                setShow(workShiftRecyclerView, workShiftTv);
                break;
            case R.id.rest_day_tv:
                setShow(restDayRecyclerView, restDayTv);
                break;
            case R.id.late_tv:
                setShow(lateRecyclerView, lateTv);
                break;
            case R.id.before_tv:
                setShow(beforeRecyclerView, beforeTv);
                break;
            case R.id.miss_tv:
                setShow(missRecyclerView, missTv);
                break;
            case R.id.patch_tv:
                setShow(patchRecyclerView, patchTv);
                break;
            case R.id.absenteeism_tv:
                setShow(absenteeismRecyclerView, absenteeismTv);
                break;
            case R.id.out_field_tv:
                setShow(outFieldRecyclerView, outFiledTv);
                break;
            case R.id.over_time_tv:
                setShow(overTimeRecyclerView, overTimeTv);
                break;
            default:
                break;
        }
    }

    private void setShow(View showView){
        if (showView == null){
            return;
        }
        if (showView.getVisibility() == View.VISIBLE) {
            showView.setVisibility(View.GONE);
        } else {
            for (View v : viewList) {
                if (showView == v) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Expands showView, collapses every other registered list, then gives resView the unfold end
     * drawable and every other header the flod drawable. Tapping an open list only hides it and
     * returns at once. A view missing from viewList is never made visible by the loop, so every
     * section must be registered by its init method first.
     */
    private void setShow(View showView, TextView resView){
        if (showView == null){
            return;
        }
        if (showView.getVisibility() == View.VISIBLE) {
            showView.setVisibility(View.GONE);
            return;
        } else {
            for (View v : viewList) {
                if (showView == v) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        }
        // After the loop showView is visible only if it is in viewList, so the icon check below
        // reflects the real state.
        if (resView != null){
            resView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,
                    showView.getVisibility() == View.VISIBLE ? R.drawable.unfold : R.drawable.flod,0);
            // Skipping by reference keeps resView's icon just set, while every other header is
            // forced to the collapsed icon.
            for (TextView tv : valueViewList){
                if (resView == tv){
                    continue;
                }
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,
                        R.drawable.flod,0);
            }
        }
    }

    /**
     * Only the average section gets a header row: a 40dp-high TextView with 10dp start padding
     * holding the formula caption above the adapter's rows.
     */
    private void initAverageData(){
        viewList.add(averageRecyclerView);
        valueViewList.add(averageTimeTv);
        TextView textView = new TextView(mContext);
        textView.setText("平均工时=打卡工时/打卡天数");
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(ConvertUtils.dp2px(10), 0, 0, 0);
        textView.setHeight(ConvertUtils.dp2px(40));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        averageRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built over averageDataList itself, which summary refills in place.
        averageAdapter = new StatisticsHorizontalItemAdapter(averageDataList, TYPE_AVERAGE);
        averageAdapter.addHeaderView(textView);
        averageRecyclerView.setAdapter(averageAdapter);
    }
    /**
     * Same pattern as the other sections: register the list and header, attach a vertical
     * LinearLayoutManager, then bind an adapter over the field's list with its section code.
     */
    private void initWorkDayData(){
        viewList.add(workDayRecyclerView);
        valueViewList.add(workDayTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        workDayRecyclerView.setLayoutManager(layoutManager);
        workDayAdapter = new StatisticsHorizontalItemAdapter(workDayDataList, TYPE_WORK_DAY);
        workDayRecyclerView.setAdapter(workDayAdapter);
    }
    private void initWorkShiftData(){
        viewList.add(workShiftRecyclerView);
        valueViewList.add(workShiftTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        workShiftRecyclerView.setLayoutManager(layoutManager);
        // Work-shift rows are String-to-Integer maps; summary sums all their values for this
        // section's header.
        workShiftAdapter = new StatisticsVerticalItemNewAdapter(workShiftDataList, TYPE_WORK_SHIFT);
        workShiftRecyclerView.setAdapter(workShiftAdapter);
    }
    private void initRestDayData(){
        viewList.add(restDayRecyclerView);
        valueViewList.add(restDayTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        restDayRecyclerView.setLayoutManager(layoutManager);
        // Rest, missing-clock and absenteeism sections use Long lists with the same adapter class,
        // told apart only by the section code.
        restDayAdapter = new StatisticsHorizontalItemNewAdapter(restDayDataList, TYPE_REST);
        restDayRecyclerView.setAdapter(restDayAdapter);
    }
    private void initLateData(){
        viewList.add(lateRecyclerView);
        valueViewList.add(lateTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        lateRecyclerView.setLayoutManager(layoutManager);
        lateAdapter = new StatisticsVerticalItemAdapter(lateDataList, TYPE_LATE);
        lateRecyclerView.setAdapter(lateAdapter);
    }
    private void initBeforeData(){
        viewList.add(beforeRecyclerView);
        valueViewList.add(beforeTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        beforeRecyclerView.setLayoutManager(layoutManager);
        beforeAdapter = new StatisticsVerticalItemAdapter(beforeDataList, TYPE_BEFORE);
        beforeRecyclerView.setAdapter(beforeAdapter);
    }
    private void initMissData(){
        viewList.add(missRecyclerView);
        valueViewList.add(missTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        missRecyclerView.setLayoutManager(layoutManager);
        missAdapter = new StatisticsHorizontalItemNewAdapter(missDataList, TYPE_MISS);
        missRecyclerView.setAdapter(missAdapter);
    }
    private void initPatchData(){
        viewList.add(patchRecyclerView);
        valueViewList.add(patchTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        patchRecyclerView.setLayoutManager(layoutManager);
        // The patch-clock adapter takes RenewDetailBean rows and no section code.
        patchAdapter = new StatisticsPatchClockAdapter(patchDataList);
        patchRecyclerView.setAdapter(patchAdapter);
    }
    private void initAbsenteeismData(){
        viewList.add(absenteeismRecyclerView);
        valueViewList.add(absenteeismTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        absenteeismRecyclerView.setLayoutManager(layoutManager);
        absenteeismAdapter = new StatisticsHorizontalItemNewAdapter(absenteeismDataList, TYPE_ABSETEEISM);
        absenteeismRecyclerView.setAdapter(absenteeismAdapter);
    }
    private void initOutFieldData(){
        viewList.add(outFieldRecyclerView);
        valueViewList.add(outFiledTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        outFieldRecyclerView.setLayoutManager(layoutManager);
        outFieldAdapter = new StatisticsVerticalItemAdapter(outFieldDataList, TYPE_OUT_FIELD);
        outFieldRecyclerView.setAdapter(outFieldAdapter);
    }
    private void initOverTimeData(){
        viewList.add(overTimeRecyclerView);
        valueViewList.add(overTimeTv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        overTimeRecyclerView.setLayoutManager(layoutManager);
        overTimeAdapter = new OverTimeAdapter(overTimeDataList);
        overTimeRecyclerView.setAdapter(overTimeAdapter);
        // Tapping an overtime row opens the overtime approval screen for that row's record id.
        overTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, and the row is read back from it.
                StatisticsAllBean.OverTimeBean bean = overTimeAdapter.getItem(position);
                OvertimeApproveActivity.Companion.startActivity(mContext, bean.getRecordId());
            }
        });
    }


    /**
     * Builds the request range from the current mode. Week mode runs from the start of the day of
     * weekStartDate to the end of the day of weekEndDate, so whole days are covered even when the
     * stored instants fall mid-day. Month mode uses the start and end of the month containing
     * selectMonth.
     */
    private void summaryRequest() {
        Map<String, Long> stringLongMap = new HashMap<>();
        long startTime;
        long endTime;
        if (type == TYPE_AVERAGE){
            startTime = TimeUtils.getDayStartTime(weekStartDate);
            endTime = TimeUtils.getDayEndTime(weekEndDate);
        } else {
            startTime = TimeUtils.getMonthStartTime(selectMonth);
            endTime = TimeUtils.getMonthEndTime(selectMonth);
        }
        stringLongMap.put("startTime", startTime);
        stringLongMap.put("endTime", endTime);
        // The presenter receives only the two keys "startTime" and "endTime"; summary is the
        // contract callback that receives the result.
        mPresenter.summary(stringLongMap);
    }

    @Override
    public void summary(StatisticsAllBean statisticsAllBean) {
        this.statisticsAllBean = statisticsAllBean;

        // Every section is collapsed and every arrow reset first, so a new period never opens with
        // an expanded section from the previous one.
        for (View v : viewList){
            v.setVisibility(View.GONE);
        }
        for (TextView tv : valueViewList){
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,
                    R.drawable.flod,0);
        }
        // Lists are cleared even when the result is null, so a failed or empty answer leaves every
        // section without rows.
        averageDataList.clear();
        workDayDataList.clear();
        workShiftDataList.clear();
        restDayDataList.clear();
        lateDataList.clear();
        beforeDataList.clear();
        missDataList.clear();
        patchDataList.clear();
        absenteeismDataList.clear();
        outFieldDataList.clear();
        overTimeDataList.clear();

        // With a null result the lists stay empty and the adapters are still notified below;
        // header texts are only written inside this branch.
        if (this.statisticsAllBean != null) {
            // A blank team hides the rule link and shows the not-in-a-group text; otherwise the
            // team name follows the label prefix.
            if (StringUtils.isTrimEmpty(this.statisticsAllBean.getTeam())){
                seeRuleTv.setVisibility(View.GONE);
                workCheckTeamTv.setText("考勤组:未加入考勤组");
            } else {
                seeRuleTv.setVisibility(View.VISIBLE);
                workCheckTeamTv.setText("考勤组:" + this.statisticsAllBean.getTeam());
            }
            // A null average shows an empty label; otherwise the value goes through
            // BusinessUtil.numberFormat with 1 and gets the hours suffix.
            averageTimeTv.setText(this.statisticsAllBean.getAveWorkTime() == null ? "" : BusinessUtil.numberFormat(this.statisticsAllBean.getAveWorkTime(), 1) + "小时");
            averageDataList.addAll(this.statisticsAllBean.getWorkRecord());
            workDayDataList.addAll(this.statisticsAllBean.getWorkDay());
            // Count labels come from list sizes: for example, 20 work-day entries give "20天".
            workDayTv.setText(workDayDataList.size() + "天");
            workShiftDataList.addAll(this.statisticsAllBean.getStandardSum());
            // Adds up every value in every map. For example, [{A:3}, {B:2, C:1}] gives 6 and the
            // label "共6次".
            int shiftCount = 0;
            for (Map<String, Integer> shift : workShiftDataList){
                for (Map.Entry<String, Integer> m : shift.entrySet()){
                    shiftCount += m.getValue();
                }
            }
            workShiftTv.setText("共" + shiftCount + "次");
            restDayDataList.addAll(this.statisticsAllBean.getRestDay());
            restDayTv.setText(restDayDataList.size() + "天");
            lateDataList.addAll(this.statisticsAllBean.getLate());
            // The late label combines the number of late entries with the total minutes reported
            // by getLateTime, for example 3 entries and 45 give "3次，共45分钟".
            lateTv.setText(lateDataList.size() + "次，共" + this.statisticsAllBean.getLateTime() + "分钟");
            beforeDataList.addAll(this.statisticsAllBean.getBefore());
            beforeTv.setText(beforeDataList.size() + "次");

            missDataList.addAll(this.statisticsAllBean.getCardLock());
            missTv.setText(missDataList.size() + "次");
            // Patch-clock records are the only list guarded against null here; with none, the
            // label shows 0.
            if (this.statisticsAllBean.getRenewSign() != null) {
                patchDataList.addAll(this.statisticsAllBean.getRenewSign());
            }
            patchTv.setText(patchDataList.size() + "次");
            absenteeismDataList.addAll(this.statisticsAllBean.getAbsenteeism());
            absenteeismTv.setText(absenteeismDataList.size() + "天");
            outFieldDataList.addAll(this.statisticsAllBean.getFielded());
            outFiledTv.setText(outFieldDataList.size() + "次");
            overTimeDataList.addAll(this.statisticsAllBean.getOverTime());
            // The overtime header shows the reported total rounded by NumberUtil.round with 1, not
            // a sum over the listed rows.
            overTimeTv.setText(NumberUtil.round(this.statisticsAllBean.getOverTimeTotal(), 1) + "小时");
        }
        // The notifications run whether or not the result was null, so the lists always redraw
        // from the cleared or refilled data.
        averageAdapter.notifyDataSetChanged();
        workDayAdapter.notifyDataSetChanged();
        workShiftAdapter.notifyDataSetChanged();
        restDayAdapter.notifyDataSetChanged();
        lateAdapter.notifyDataSetChanged();
        beforeAdapter.notifyDataSetChanged();
        missAdapter.notifyDataSetChanged();
        patchAdapter.notifyDataSetChanged();
        absenteeismAdapter.notifyDataSetChanged();
        outFieldAdapter.notifyDataSetChanged();
        overTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread; event code 35 re-requests statistics for the period currently
     * shown, keeping the mode and the stored dates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent){
        switch (commonEvent.getEventCode()){
            case 35:
                summaryRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Null before the first summary callback, or after a callback that delivered null.
     */
    public StatisticsAllBean getStatisticsAllBean() {
        return statisticsAllBean;
    }

    /**
     * Returns TYPE_AVERAGE in week mode and TYPE_WORK_DAY in month mode.
     */
    public int getType() {
        return type;
    }

    /**
     * An instant inside the selected month, changed by the arrow taps and -1 before initData.
     */
    public long getSelectMonth() {
        return selectMonth;
    }

    /**
     * Start of the selected week in milliseconds, moved in steps of seven days by the arrow taps
     * in week mode.
     */
    public long getWeekStartDate() {
        return weekStartDate;
    }

}
