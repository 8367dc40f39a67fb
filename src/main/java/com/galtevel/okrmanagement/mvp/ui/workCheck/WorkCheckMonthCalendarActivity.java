/*
 * Shows the user's attendance for one month. It has a calendar whose days are colored by daily
 * clock status and, below it, the list of clock records for the selected day. initData takes the
 * starting month and day from the launch bundle, fills in the user and attendance-group info, and
 * sends two presenter requests. The presenter answers through getMonthCal, which paints the
 * calendar marks, and getRecords, which refills the shared dataList and the two header views.
 * Paging to another month moves currentMonth and reloads the marks; tapping a day moves selectTime
 * and reloads only the records, as does a bus event with code 35.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.ClockRecordBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.ruffian.library.RTextView;
import com.vincent.filepicker.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the presenter's view and the calendar's select listener, so server replies and
 * day taps all end in methods of this class.
 */
public class WorkCheckMonthCalendarActivity extends OkrBaseActivity<WorkCheckPresenter> implements WorkCheckContract.View, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Footer that offers a patch-clock request; it stays null until the first day without a shift
     * is loaded, then the same view is reused.
     */
    View footerView;
    @BindView(R.id.first_name_tv)
    TextView firstNameTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.work_check_team_tv)
    TextView workCheckTeamTv;
    @BindView(R.id.see_rule_tv)
    TextView seeRuleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;

    private int year;
    private int month;

    /**
     * A timestamp anywhere inside the displayed month; it is -1 until initView reads the bundle,
     * and onMonthChange moves it to the first of the month. Month requests derive their bounds
     * from it.
     */
    private long currentMonth = -1;
    /**
     * Timestamp of the selected day; record requests use its day start, and the patch footer
     * passes it on.
     */
    private long selectTime = -1;
    private int type;//1：周历进入 2：月历进入
    private String team;

    private RTextView headerView;
    private RTextView headerShift;
    private ClockRecordAdapter clockInAdapter;
    /**
     * Backing list shared with clockInAdapter; getRecords clears and refills this same instance,
     * so it must not be replaced by a new list.
     */
    private List<ClockBean> dataList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, which injects
        // mPresenter before initData uses it.
        DaggerWorkCheckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // A missing key falls back to type 1, date 0 and an empty team. A missing bundle leaves
        // type 0, so neither branch in initData sets selectTime and it stays -1.
        Bundle b = getIntent().getBundleExtra("b");
        if (b != null) {
            type = b.getInt("type", 1);
            currentMonth = b.getLong("date", 0);
            team = b.getString("team", "");
        }
        return R.layout.activity_work_check_month_calendar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The week entry passes a day, which is replaced by today when it is the same day as the
        // start of the current week. The month entry uses the first of that month, or today when
        // that month is the current one.
        if (type == 1) {
            selectTime = currentMonth;
            if (TimeUtils.judgeTwoTimeYearMonthDayEqual(TimeUtils.getThisWeekZero(System.currentTimeMillis()), selectTime)) {
                selectTime = System.currentTimeMillis();
            }
        } else if (type == 2) {
            selectTime = TimeUtils.getMonthStartTime(currentMonth);
            if (TimeUtils.judgeTwoTimeYearMonthEqual(System.currentTimeMillis(), selectTime)) {
                selectTime = System.currentTimeMillis();
            }
        }

        titleTv.setText("考勤月历" + TimeUtils.long2String(currentMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
        timeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + TimeUtils.getWeek(selectTime));

        year = TimeUtils.getYearByTime(currentMonth);
        // getMonthByTime is shifted by one here, the same conversion setTimeToCalendarView uses
        // for the calendar library's 1-based months.
        month = TimeUtils.getMonthByTime(currentMonth) + 1;

        // The avatar shows the last two characters of the name, so a three-character name shows
        // its second and third characters. A one-character name is shown whole, and a blank name
        // shows nothing.
        String userName = LocalData.getInstance().getUser().getUserName();
        if (!StringUtils.isTrimEmpty(userName)) {
            if (userName.length() < 2) {
                firstNameTv.setText(userName);
            } else {
                firstNameTv.setText(userName.substring(userName.length() - 2));
            }
        } else {
            firstNameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);
        }
        nameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);
        // Without a team there is no rule to open, so the rule link is hidden and the placeholder
        // group text is shown.
        if (StringUtils.isTrimEmpty(team)) {
            seeRuleTv.setVisibility(View.GONE);
            workCheckTeamTv.setText("考勤组:" + "未加入考勤组");
        } else {
            seeRuleTv.setVisibility(View.VISIBLE);
            workCheckTeamTv.setText("考勤组:" + team);
        }

        // Passing true scrolls to the exact day rather than only turning to its month page.
        setTimeToCalendarView(selectTime, true);
        calendarView.setDefaultMonthViewSelectDay();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The listener gets a 1-based month while Calendar.MONTH is 0-based, so month 3 is
                // stored as 2. The day is set to 1 so currentMonth lands on the first of the new
                // month.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, month - 1);
                date.set(Calendar.DAY_OF_MONTH, 1);

                currentMonth = date.getTimeInMillis();
                titleTv.setText("考勤月历" + TimeUtils.long2String(currentMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                getMonthCalRequest();
            }
        });

        // Both headers are inflated without a parent; getRecords fills in their text.
        headerView = (RTextView) LayoutInflater.from(mContext).inflate(R.layout.header_view_clock_record, null);
        headerShift = (RTextView) LayoutInflater.from(mContext).inflate(R.layout.header_view_clock_shift, null);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        clockInAdapter = new ClockRecordAdapter(dataList);
        // The shift header is added first, so the shift line sits above the count line. Both
        // headers also shift the adapter positions that convert compares.
        clockInAdapter.addHeaderView(headerShift);
        clockInAdapter.addHeaderView(headerView);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext));
        recyclerView.setAdapter(clockInAdapter);
        // These requests run last because their callbacks write to headerView, headerShift and
        // clockInAdapter, which must already exist.
        getMonthCalRequest();
        getRecordsRequest();
    }

    @OnClick({R.id.see_rule_tv})
    public void onViewClick(View view) {
        // The link is hidden when team is blank, and the same check guards the start here as well.
        if (view.getId() == R.id.see_rule_tv) {
            if (!StringUtils.isTrimEmpty(team)) {
                SysUtils.startActivity((Activity) mContext, WorkCheckRuleActivity.class);
            }
        }
    }

    private void getMonthCalRequest() {
        Map<String, Object> params = new HashMap<>();
        // The bounds cover the whole month around currentMonth, so each calendar page asks only
        // for its own month.
        params.put("startTime", TimeUtils.getMonthStartTime(currentMonth));
        params.put("endTime", TimeUtils.getMonthEndTime(currentMonth));
        mPresenter.getMonthCal(params);
    }

    private void getRecordsRequest() {
        Map<String, Object> params = new HashMap<>();
        // Only the day start of the selected time is sent; invalid is always the fixed value 1.
        params.put("startTime", TimeUtils.getDayStartTime(selectTime));
        params.put("invalid", 1);
        mPresenter.getRecords(params);
    }

    @Override
    public void getMonthCal(List<MonthClockBean> dateList) {
        // A null or empty reply leaves the current marks in place.
        if (dateList != null && dateList.size() > 0) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            for (MonthClockBean bean : dateList) {
                // Each bean's dayNum timestamp is split into a year, a 1-based month and a day for
                // the library's Calendar.
                int yearData = TimeUtils.getYearByTime(bean.getDayNum());
                int monthData = TimeUtils.getMonthByTime(bean.getDayNum()) + 1;
                int dayData = TimeUtils.getMonthDayByTime(bean.getDayNum());

                // State 0 marks the day in the theme color and any other state in yellow. Entries
                // are keyed by the Calendar's toString, so two beans that give the same key keep
                // only the later one.
                if (bean.getState() == 0) {
                    map.put(getSchemeCalendar(yearData, monthData, dayData, ContextCompat.getColor(this, R.color.color_theme)).toString(),
                            getSchemeCalendar(yearData, monthData, dayData, ContextCompat.getColor(this, R.color.color_theme)));
                } else {
                    map.put(getSchemeCalendar(yearData, monthData, dayData, ContextCompat.getColor(this, R.color.status_yellow)).toString(),
                            getSchemeCalendar(yearData, monthData, dayData, ContextCompat.getColor(this, R.color.status_yellow)));
                }
            }

            calendarView.setSchemeDate(map);
        }
    }

    /**
     * Builds a library Calendar for one day with a single empty Scheme, which makes the day show a
     * mark in the given color.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    @Override
    public void getRecords(ClockRecordBean data) {
        // The list is cleared before the null check, so a null reply empties the list but leaves
        // both header texts unchanged.
        dataList.clear();
        if (data != null) {
            if (data.getList() != null && data.getList().size() > 0) {
                for (ClockBean bean : data.getList()) {
                    dataList.add(bean);
                }
            }

            // Today's header reads 今日, any other day shows its date; the count is the number of
            // records, and work time is rounded to 2 decimals.
            if (TimeUtils.judgeTwoTimeYearMonthDayEqual(System.currentTimeMillis(), selectTime)) {
                headerView.setText("今日打卡" + dataList.size() + "次，工时总计" + BusinessUtil.round2String(data.getWorkTime(), 2) + "小时");
            } else {
                headerView.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "打卡" + dataList.size() + "次，工时总计" + BusinessUtil.round2String(data.getWorkTime(), 2) + "小时");
            }
            // The shift line is rewritten only when a sign time exists, so a day without one keeps
            // the earlier shift text.
            if (data.getShift() != null && data.getShift().getSignTime() != null) {
                headerShift.setText("班次：" + data.getShift().getName() + " " + data.getShift().getSignTime().getFirstIn() + "~" + data.getShift().getSignTime().getFirstOut());
            }

            // A day without a shift offers the patch-clock footer. It is created and attached
            // once, then re-attached only when the adapter holds no footer, so it is never added
            // twice.
            if (data.getShift() == null) {
                if (footerView == null) {
                    footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_view_renew_sign, null);
                    clockInAdapter.addFooterView(footerView);
                    footerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // selectTime is read at tap time, so the request carries the day
                            // selected then, not the day when the footer was made.
                            PatchClockApplySubmitActivity.Companion.startActivity(mContext, selectTime);
                        }
                    });
                } else {
                    if (clockInAdapter.getFooterLayoutCount() == 0) {
                        clockInAdapter.addFooterView(footerView);
                    }
                }
            } else {
                // A day with a shift removes the footer again.
                clockInAdapter.removeAllFooterView();
            }
        }
        // Runs even for a null reply, so the cleared list is redrawn.
        clockInAdapter.notifyDataSetChanged();
    }

    /**
     * With otherMonth true the view scrolls to the exact day; otherwise only the month page is
     * set.
     */
    private void setTimeToCalendarView(long timeStamp, boolean otherMonth) {
        int year = TimeUtils.getYearByTime(timeStamp);
        int month = TimeUtils.getMonthByTime(timeStamp) + 1;
        int day = TimeUtils.getMonthDayByTime(timeStamp);

        if (otherMonth) {
            calendarView.scrollToCalendar(year, month, day);
        } else {
            // The page index counts months from the minimum range. For a minimum of month 1 and a
            // target one year later in month 3, 1 * 12 + 3 - 1 = 14.
            int curItem = (year - calendarView.getMinRangeCalendar().getYear()) * 12 + month - calendarView.getMinRangeCalendar().getMonth();
            calendarView.getMonthViewPager().setCurrentItem(curItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // Only event code 35 reloads the selected day's records; other codes are ignored.
        if (event.getEventCode() == 35) {
            getRecordsRequest();
        }
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // A tap changes only the selected day; the month marks are reloaded by the month-change
        // listener instead.
        selectTime = calendar.getTimeInMillis();

        titleTv.setText("考勤月历" + TimeUtils.long2String(calendar.getTimeInMillis(), TimeUtils.DATA_FORMAT_YYYY_MM));
        timeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + TimeUtils.getWeek(selectTime));
        getRecordsRequest();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Per-day summary passed to getMonthCal, where state picks the mark color.
     */
    public static class MonthClockBean {
        /**
         * 打卡日期时间戳
         **/
        private Long dayNum;
        /**
         * 打卡状态 0:正常，其他为异常
         */
        private int state;

        public Long getDayNum() {
            return dayNum;
        }

        public void setDayNum(Long dayNum) {
            this.dayNum = dayNum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Declared as an inner class so its click handlers can reach mContext and the activity for the
     * image preview.
     */
    public class ClockRecordAdapter extends BaseQuickAdapter<ClockBean, BaseViewHolder> {
        public ClockRecordAdapter(List<ClockBean> data) {
            super(R.layout.adapter_clock_record, data);
        }

        public ClockRecordAdapter(int layoutResId, List<ClockBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClockBean item) {
            // A single record draws no connecting lines. Otherwise position 1 hides the top line,
            // the position equal to the record count hides the bottom line, and all others show
            // both. These adapter positions include header views. The dot background is the same
            // in every branch.
            if (mData.size() == 1) {
                helper.setVisible(R.id.top_line, false);
                helper.setVisible(R.id.bottom_line, false);
                helper.setBackgroundRes(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
            } else {
                if (helper.getAdapterPosition() == 1) {
                    helper.setVisible(R.id.top_line, false);
                    helper.setVisible(R.id.bottom_line, true);
                    helper.setBackgroundRes(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
                } else if (helper.getAdapterPosition() == mData.size()) {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, false);
                    helper.setBackgroundRes(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
                } else {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, true);
                    helper.setBackgroundRes(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
                }
            }

            // baseTime opens a parenthesis that is closed after the formatted base time, giving
            // (上班时间 + 09:00 + ). With no base check time, both parts stay empty.
            String baseTime = "";
            if (item.getType() == 0) {//上班打卡
                helper.setText(R.id.dot, "上");
                baseTime = item.getBaseCheckTime() != null ? "(上班时间" : "";
            } else {
                helper.setText(R.id.dot, "下");
                baseTime = item.getBaseCheckTime() != null ? "(下班时间" : "";
            }

            // A record with a renewId is a patch clock: it shows the patch time and hides the
            // address block, while ordinary records show the address.
            if (!StringUtils.isTrimEmpty(item.getRenewId())) {//补打卡
                helper.setText(R.id.clock_time_tv, "补卡时间" + TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                        .setText(R.id.work_time_tv, baseTime + (item.getBaseCheckTime() == null ? "" : TimeUtils.long2String(item.getBaseCheckTime(), TimeUtils.DATA_FORMAT_HH_MM) + ")"))
                        .setText(R.id.address_tv, !StringUtils.isTrimEmpty(item.getAddress()) ? item.getAddress() : "")
                        .setGone(R.id.layout_address, false);
            } else {
                helper.setText(R.id.clock_time_tv, "打卡时间" + TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                        .setText(R.id.work_time_tv, baseTime + (item.getBaseCheckTime() == null ? "" : TimeUtils.long2String(item.getBaseCheckTime(), TimeUtils.DATA_FORMAT_HH_MM) + ")"))
                        .setText(R.id.address_tv, !StringUtils.isTrimEmpty(item.getAddress()) ? item.getAddress() : "")
                        .setGone(R.id.layout_address, true);
            }

            // Remark text and image collapse when blank, since a recycled row may still hold an
            // earlier record's content.
            if (StringUtils.isTrimEmpty(item.getRemark())) {
                helper.setGone(R.id.remark_tv, false);
            } else {
                helper.setGone(R.id.remark_tv, true).setText(R.id.remark_tv, item.getRemark());
            }

            if (StringUtils.isTrimEmpty(item.getNormalImage())) {
                helper.setGone(R.id.remark_img, false);
            } else {
                helper.setGone(R.id.remark_img, true);
                ImageUtil.loadImage((ImageView) helper.getView(R.id.remark_img), ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, item.getNormalImage()));
            }

            // The handle button is hidden first because rows are recycled. Only a missing clock
            // without a renewId shows it again, and that case also hides the address.
            helper.setGone(R.id.tv_handle_clock, false);
            switch (item.getState()) {
                case -1://缺卡
                    if (StringUtils.isTrimEmpty(item.getRenewId())) {
                        helper.setGone(R.id.tv_handle_clock, true).setGone(R.id.layout_address, false);
                        helper.setText(R.id.status_tv, "缺卡").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    }
                    // The listener is set on every state -1 row; it opens a patch request for the
                    // record's base check time.
                    helper.getView(R.id.tv_handle_clock).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PatchClockApplySubmitActivity.Companion.startActivity(mContext, item.getBaseCheckTime());
                        }
                    });
                    break;
                case 0:///正常
                    helper.setText(R.id.status_tv, "正常").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_color_theme);
                    break;
                case 1:
                    helper.setText(R.id.status_tv, "迟到").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 2:
                    helper.setText(R.id.status_tv, "严重迟到").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 3:
                    helper.setText(R.id.status_tv, "旷工迟到").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 4:
                    helper.setText(R.id.status_tv, "早退").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 5:
                    helper.setText(R.id.status_tv, "无效打卡，覆盖打卡").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 6:
                    helper.setText(R.id.status_tv, "无效打卡，过早打卡").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 7:
                    helper.setText(R.id.status_tv, "无效打卡，重复打卡").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 8:
                    helper.setText(R.id.status_tv, "无效打卡，等待审核").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
                case 9:
                    helper.setText(R.id.status_tv, "无效打卡，审核失败").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                    break;
            }

            //补签信息
            if (!StringUtils.isTrimEmpty(item.getRenewId())) {
                // Runs after the switch, so for patch records the approval state 0, 1 or 2
                // replaces the status text and color set above.
                if (item.getRenewState() == 0) {
                    // 补签状态:0待审批 1通过 2驳回
                    helper.setText(R.id.status_tv, "待审批").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_ff7e80);
                } else if (item.getRenewState() == 1) {
                    helper.setText(R.id.status_tv, "审批通过").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_color_theme);
                } else if (item.getRenewState() == 2) {
                    helper.setText(R.id.status_tv, "审批不通过").setBackgroundRes(R.id.status_tv, R.drawable.rect_rounded_left_right_arc_yellow);
                }
            }

            //查看补签审批详情
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only patch records open the approval detail; taps on other rows do nothing.
                    if (!StringUtils.isTrimEmpty(item.getRenewId())) {
                        PatchClockApprovalActivity.Companion.startActivity(mContext, item.getRenewId());
                    }
                }
            });

            helper.getView(R.id.remark_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the same URL used to load the image and previews it as a one-image
                    // list at index 0, passing the tapped view.
                    String imagePath = ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, item.getNormalImage());
                    ArrayList<String> imgUrls = new ArrayList<>();
                    imgUrls.add(imagePath);
                    ImagePreViewUtils.GoPreView(WorkCheckMonthCalendarActivity.this, imgUrls, 0, helper.getView(R.id.remark_img));
                }
            });
        }
    }
}
