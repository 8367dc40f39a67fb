/*
 * Shows action plans in a paged list, filtered by a calendar choice and by whose plans to include,
 * and loads them through the injected presenter. A time-type spinner switches between two modes.
 * In year mode a grid of 12 month tags picks a month of the chosen year. In month mode a calendar
 * view picks a single day. A person spinner switches between all staff and oneself. Each choice
 * that changes the query resets page to 1 and calls listPlanRequest, which builds the parameters
 * from the shared fields; the presenter answers through listPlan, which replaces or appends list
 * items and drives the refresh layout's footer.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerActionPlanComponent;
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ActionPlanListAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.MySpinnerAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行动计划
 */
public class ActionPlanFragment extends LazyLoadFragment<ActionPlanPresenter> implements ActionPlanContract.View, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.time_type_spinner)
    Spinner timeTypeSpinner;
    @BindView(R.id.time_type_layout)
    LinearLayout timeTypeLayout;
    @BindView(R.id.person_type_spinner)
    Spinner personTypeSpinner;
    @BindView(R.id.person_type_layout)
    LinearLayout personTypeLayout;
    @BindView(R.id.time_tv)
    CenterTextDrawableView timeTv;
    @BindView(R.id.month_recycler_view)
    RecyclerView monthRecyclerView;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MySpinnerAdapter timeTypeAdapter;
    private MySpinnerAdapter personTypeAdapter;
    /**
     * Created in onFragmentFirstVisible only after initSpinner has run, so it is still null during
     * initSpinner.
     */
    private CustomTagAdapter monthAdapter;
    /**
     * Tag ids "0" to "11" are zero-based month indices as used by Calendar.MONTH; the selected
     * flags here are what the grid shows.
     */
    private List<TagItem> monthList = new ArrayList<>();
    /**
     * Each entry's id and name hold the same text, and the code compares against both, so they
     * must stay equal.
     */
    private List<Itembean> timeTypeList = new ArrayList<>();
    private List<Itembean> personTypeList = new ArrayList<>();
    /**
     * Built on the first picker open and reused; its wheel types, offsets and date are reset on
     * every open.
     */
    private TimePickerView.Builder builder;
    /**
     * Epoch millis; only its year matters, both for building a tag's month and as the picker's
     * start date in year mode.
     */
    private long currentSelectYear;//当前选择的年                                                                    
    /**
     * Epoch millis of the month shown in month mode; paging the calendar changes it, but it is
     * never sent in a request.
     */
    private long currentSelectMonth;//当前选择的月
    /**
     * Epoch millis whose month bounds the year-mode query; only a month-tag tap changes it.
     */
    private long currentQueryMonth;//当前查询的月
    /**
     * Epoch millis whose day bounds the month-mode query; set when the calendar reports a selected
     * day.
     */
    private long currentQueryDay;//当前查询的天
    /**
     * Must be assigned before the picker is first opened, because the builder captures it at
     * creation.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Shared with actionPlanListAdapter, so it is cleared and filled in place and never replaced.
     */
    private List<ActionPlanListAdapter.ActionPlanItemBean> itemBeanList = new ArrayList<>();
    private ActionPlanListAdapter actionPlanListAdapter;
    /**
     * Sent as the "isChildren" request parameter; the default true matches the person spinner's
     * first entry.
     */
    private boolean isChildren = true;//是否查看下属的 true 全部 false自己的


    /**
     * The option lists are filled here so they exist before any view is bound; all month tags
     * start unselected.
     */
    public ActionPlanFragment() {
        timeTypeList.add(new Itembean("年日历", "年日历"));
        timeTypeList.add(new Itembean("月日历", "月日历"));
        personTypeList.add(new Itembean("全员", "全员"));
        personTypeList.add(new Itembean("自己", "自己"));
        monthList.add(new TagItem("0", "1月", false));
        monthList.add(new TagItem("1", "2月", false));
        monthList.add(new TagItem("2", "3月", false));
        monthList.add(new TagItem("3", "4月", false));
        monthList.add(new TagItem("4", "5月", false));
        monthList.add(new TagItem("5", "6月", false));
        monthList.add(new TagItem("6", "7月", false));
        monthList.add(new TagItem("7", "8月", false));
        monthList.add(new TagItem("8", "9月", false));
        monthList.add(new TagItem("9", "10月", false));
        monthList.add(new TagItem("10", "11月", false));
        monthList.add(new TagItem("11", "12月", false));
    }

    /**
     * Wraps the bundle as the fragment's arguments.
     */
    public static ActionPlanFragment getInstance(Bundle bundle) {
        ActionPlanFragment actionPlanFragment = new ActionPlanFragment();
        actionPlanFragment.setArguments(bundle);
        return actionPlanFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter;
        // mPresenter is unusable before this.
        DaggerActionPlanComponent.builder()
                .appComponent(appComponent)
                .view(this).build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_action_plan, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void onFragmentFirstVisible() {
        // All view setup runs here, once, the first time the fragment becomes visible.
        super.onFragmentFirstVisible();
        // Only load-more paging is used, so pull-to-refresh is turned off and onRefresh is empty.
        smartRefreshLayout.setEnableRefresh(false);
        // All four times start at the current moment.
        currentSelectYear = System.currentTimeMillis();
        currentSelectMonth = System.currentTimeMillis();
        currentQueryMonth = System.currentTimeMillis();
        currentQueryDay = System.currentTimeMillis();
        initSpinner();
        monthAdapter = new CustomTagAdapter(monthList, 1, 4, monthRecyclerView);
        monthAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tag, int position) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentSelectYear);
                // 先置为1号，避免切换到天数较少的月份时溢出到下个月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // The tag id is the zero-based month, e.g. tag "1" gives the 1st of February in
                // the year of currentSelectYear.
                calendar.set(Calendar.MONTH, Integer.parseInt(tag.getId()));
                currentQueryMonth = calendar.getTimeInMillis();
                // A new month means a new query, so paging restarts at the first page.
                page = 1;
                listPlanRequest();
            }
        });
        monthRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15), false));
        monthRecyclerView.setAdapter(monthAdapter);
        calendarView.setOnCalendarSelectListener(this);
        timeTv.setCenterText(TimeUtils.long2String(currentQueryMonth, TimeUtils.DATA_FORMAT_YYYY));
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Starts from now, so only year and month are replaced and the time of day stays
                // current.
                Calendar calendar = Calendar.getInstance();
                // 先置为1号，避免切换到天数较少的月份时溢出到下个月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                // The calendar library reports months from 1, Calendar.MONTH counts from 0, e.g. 3
                // becomes 2 for March. Only the label changes here; no request is made.
                calendar.set(Calendar.MONTH, month - 1);
                currentSelectMonth = calendar.getTimeInMillis();
                timeTv.setCenterText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
            }
        });
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The mode is read from the spinner's current entry name.
                switch (timeTypeList.get(timeTypeSpinner.getSelectedItemPosition()).getName()) {
                    case "年日历":
                        // If the picked year is the query month's year, that month is highlighted
                        // again; if it differs from the previously chosen year, all tags are
                        // cleared; picking the same year again leaves the tags as they are.
                        if (TimeUtils.getYearByTime(date.getTime()) == TimeUtils.getYearByTime(currentQueryMonth)) {
                            setMonthAdapterSelected(currentQueryMonth);
                        } else if (TimeUtils.getYearByTime(date.getTime()) != TimeUtils.getYearByTime(currentSelectYear)) {
                            for (TagItem tagItem : monthList) {
                                tagItem.setSelected(false);
                            }
                            monthAdapter.notifyDataSetChanged();
                        }
                        // Stored only after the comparisons, which need the previous value.
                        currentSelectYear = date.getTime();
                        timeTv.setCenterText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));

                        break;
                    case "月日历":
                        // Passing false only pages the calendar to that month; currentQueryDay
                        // stays unchanged.
                        currentSelectMonth = date.getTime();
                        timeTv.setCenterText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        setTimeToCalendarView(currentSelectMonth, false);
                        break;
                    default:
                        break;
                }
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        actionPlanListAdapter = new ActionPlanListAdapter(itemBeanList);
        recyclerView.setAdapter(actionPlanListAdapter);

        actionPlanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes itemBeanList because the adapter shows that same list.
                bundle.putString("id", itemBeanList.get(position).getId());
                SysUtils.startActivity((Activity) mContext, StartModifyDetailActionActivity.class, bundle);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and listPlan appends its items.
                page++;
                listPlanRequest();
            }
        });

    }

    /**
     * Binds both spinners, selects their first entries and installs listeners that switch mode or
     * reload; it ends by marking the query month's tag.
     */
    private void initSpinner() {
        timeTypeAdapter = new MySpinnerAdapter(mContext, timeTypeList, Gravity.CENTER);
        timeTypeSpinner.setAdapter(timeTypeAdapter);
        personTypeAdapter = new MySpinnerAdapter(mContext, personTypeList, Gravity.CENTER);
        personTypeSpinner.setAdapter(personTypeAdapter);
        timeTypeSpinner.setSelection(0);
        personTypeSpinner.setSelection(0);
        timeTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (timeTypeList.get(position).getId()) {
                    case "年日历":
                        monthRecyclerView.setVisibility(View.VISIBLE);
                        calendarView.setVisibility(View.GONE);
                        // Realigns the shown year with the queried month so the tags and picker
                        // agree.
                        currentSelectYear = currentQueryMonth;
                        timeTv.setCenterText(TimeUtils.long2String(currentQueryMonth, TimeUtils.DATA_FORMAT_YYYY));
                        setMonthAdapterSelected(currentQueryMonth);
                        page = 1;
                        listPlanRequest();
                        break;
                    case "月日历":
                        monthRecyclerView.setVisibility(View.GONE);
                        calendarView.setVisibility(View.VISIBLE);
                        currentSelectMonth = currentQueryDay;
                        // true makes the calendar scroll to the exact last-queried day; this
                        // branch sends no request itself.
                        setTimeToCalendarView(currentQueryDay, true);
                        timeTv.setCenterText(TimeUtils.long2String(currentQueryDay, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        personTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (personTypeList.get(position).getId()) {
                    case "全员":
                        isChildren = true;
                        break;
                    case "自己":
                        isChildren = false;
                        break;
                    default:
                        break;
                }
                // Either person choice reloads from the first page with the new flag.
                page = 1;
                listPlanRequest();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // monthAdapter is still null here, so only the flags are set; the adapter shows them once
        // created.
        setMonthAdapterSelected(currentQueryMonth);
    }

    /**
     * Marks only the tag whose id equals the month index of time and clears the rest, e.g. a March
     * time gives month 2 and selects tag "2".
     */
    private void setMonthAdapterSelected(long time) {
        for (TagItem tagItem : monthList) {
            if (tagItem.getId().equals((TimeUtils.getMonthByTime(time) + "")))
                tagItem.setSelected(true);
            else
                tagItem.setSelected(false);
        }
        // The guard lets this run before monthAdapter exists.
        if (monthAdapter != null)
            monthAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.time_tv})
    public void onViewClicked(View view) {
        // The picker opens at the stored year in year mode or the stored month in month mode.
        switch (view.getId()) {
            case R.id.time_tv:
                if ("年日历".equals(timeTypeList.get(timeTypeSpinner.getSelectedItemPosition()).getName())) {
                    showTimePickerView(currentSelectYear, view);
                } else if ("月日历".equals(timeTypeList.get(timeTypeSpinner.getSelectedItemPosition()).getName())) {
                    showTimePickerView(currentSelectMonth, view);
                }
                break;
        }
    }

    //--------日历相关-------
    private void setTimeToCalendarView(long time, boolean hasOneYear) {
        // The month is made 1-based for the calendar library.
        int year = TimeUtils.getYearByTime(time);
        int month = TimeUtils.getMonthByTime(time) + 1;
        int monthDay = TimeUtils.getMonthDayByTime(time);
        if (hasOneYear) {
            calendarView.scrollToCalendar(year, month, monthDay);
        } else {
            // Pager index is months from the calendar's minimum range, e.g. two years past the
            // minimum year, minimum month 3 and target month 5 give 2*12+5-3 = 26.
            int yearInterval = calendarView.getMinRangeCalendar().getYear();
            int monthCurrentItem = (year - yearInterval) * 12 + month - calendarView.getMinRangeCalendar().getMonth();
            calendarView.getMonthViewPager().setCurrentItem(monthCurrentItem);
        }
    }

    private void listPlanRequest() {
        // A first-page request clears the footer's no-more-data state so load-more works again
        // after an earlier filter reached its end.
        if (page == 1)
            smartRefreshLayout.setNoMoreData(false);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("isChildren", isChildren);
        // Month mode queries from the start to the end of currentQueryDay; year mode queries the
        // whole month of currentQueryMonth.
        if ("月日历".equals(timeTypeList.get(timeTypeSpinner.getSelectedItemPosition()).getName())) {
            params.put("cStartTime", TimeUtils.getDayStartTime(currentQueryDay));
            params.put("cEndTime", TimeUtils.getDayEndTime(currentQueryDay));
        } else if ("年日历".equals(timeTypeList.get(timeTypeSpinner.getSelectedItemPosition()).getName())) {
            params.put("cStartTime", TimeUtils.getMonthStartTime(currentQueryMonth));
            params.put("cEndTime", TimeUtils.getMonthEndTime(currentQueryMonth));
        }
        mPresenter.listPlan(params);
    }

    @Override
    public void listPlan(ActionPlanListAdapter.ActionPlanListBean actionPlanListBean) {
        // An empty reply stops both indicators and, on the first page, clears old results so the
        // previous filter's items do not linger.
        if (actionPlanListBean == null || actionPlanListBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1)
                itemBeanList.clear();
            actionPlanListAdapter.notifyDataSetChanged();
            return;
        }

        // Rounds up, e.g. total 25 with pageSize 10 gives 3 pages, total 20 gives 2.
        if (actionPlanListBean.getTotal() % pageSize == 0) {
            totalPage = actionPlanListBean.getTotal() / pageSize;
        } else {
            totalPage = actionPlanListBean.getTotal() / pageSize + 1;
        }
        // The first page replaces the list; a middle page ends load-more normally; the last page
        // or any later one shows no-more-data, e.g. with 3 pages page 2 finishes normally and page
        // 3 ends paging. A total of 0 still takes the first branch when page is 1.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            itemBeanList.clear();
        } else if (page != totalPage && page <= totalPage) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        itemBeanList.addAll(actionPlanListBean.getList());
        actionPlanListAdapter.notifyDataSetChanged();
    }

    private void showTimePickerView(long date, View view) {
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)//是否循环滚动
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))//分割线之间的宽度偏移量
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)//滚轮文字大小
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Year mode shows only the year wheel, month mode the year and month wheels; other wheels
        // stay hidden.
        if ("年日历".equals(timeTypeList.get(timeTypeSpinner.getSelectedItemPosition()).getName()))
            builder.setType(new boolean[]{true, false, false, false, false, false});
        else if ("月日历".equals(timeTypeList.get(timeTypeSpinner.getSelectedItemPosition()).getName()))
            builder.setType(new boolean[]{true, true, false, false, false, false});
        // Overrides the offsets given when the builder was first made.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 opens at the current time; the callers here pass stored times.
        if (date == -1)
            builder.setDate(calendar);
        else {
            calendar.setTimeInMillis(date);
            builder.setDate(calendar);
        }
        // A new picker is built from the shared builder on each open.
        builder.build().show(view);
    }


    /**
     * Only event code 24 reloads the first page with the current filters; as a sticky main-thread
     * subscriber it also gets the last such event posted before it registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 24) {
            page = 1;
            listPlanRequest();
        }

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Any reported selection, clicked or not, stores the day and reloads the first page; the
        // label shows its year and month.
        timeTv.setCenterText(TimeUtils.long2String(calendar.getTimeInMillis(), TimeUtils.DATA_FORMAT_YYYY_MM));
        currentQueryDay = calendar.getTimeInMillis();

        //请求数据
        page = 1;
        listPlanRequest();
    }
}
