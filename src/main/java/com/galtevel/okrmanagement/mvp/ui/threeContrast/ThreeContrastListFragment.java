/*
 * Shows one month of day-plan and daily-report entries in a pull-to-refresh RecyclerView. The
 * entries come from the presenter, queried with the chosen month's start and end time and an
 * optional user id from the fragment arguments. The month picker, the today button, refresh,
 * load-more and the sticky event all reset or advance page and then call getContrastMainRequest.
 * The presenter answers through getContrastMains, which rebuilds dataList and closes the refresh
 * state. For the current month that handler finds or inserts a today item, and the scroll listener
 * shows the today button once the list is scrolled past it.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContrastListAdapter;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.ruffian.library.RTextView;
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
 * 三对比页面
 */
public class ThreeContrastListFragment extends OkrBaseFragment<ThreeContrastPresenter>
        implements ThreeContrastContract.View {

    @BindView(R.id.time_tv)
    RTextView timeTv;
    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ContrastListAdapter adapter;
    private List<ContrastDetailBean> dataList = new ArrayList<>();//日计划、日报 列表
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    /**
     * Milliseconds inside the month being shown; -1 means no month, and then the request omits
     * startTime and endTime. initData sets it to now before the first request.
     */
    private long selectTime = -1;
    /**
     * Integer.MAX_VALUE means there is no today item, so the scroll check "first visible >
     * todayPlanPosition" can never be true.
     */
    private int todayPlanPosition = Integer.MAX_VALUE;//今天计划item 索引位置
    /**
     * Stays 0 when there are no arguments; only values above 0 are sent as userId.
     */
    private long mUserId;

    /**
     * The bundle may be null, as the activity passes, which leaves mUserId at 0.
     */
    public static ThreeContrastListFragment getInstance(Bundle bundle) {
        ThreeContrastListFragment fragment = new ThreeContrastListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerThreeContrastComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_three_contrast_list, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            // getLong returns 0 when the "userId" key is absent.
            mUserId = getArguments().getLong("userId");
        }

        // Starts on the current month, so the first request and the label cover this month.
        selectTime = System.currentTimeMillis();
        timeTv.setText(TimeUtils.long2String(selectTime,TimeUtils.DATA_FORMAT_YYYY_MM));

        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime = date.getTime();
                timeTv.setText(TimeUtils.long2String(selectTime,TimeUtils.DATA_FORMAT_YYYY_MM));

                // Choosing the current month does not hide the button here; getContrastMains hides
                // it when page 1 of the current month returns.
                if (!TimeUtils.judgeTwoTimeYearMonthEqual(selectTime, System.currentTimeMillis())) {//重新选择时间后，判断时间是不是当前时间的年月，不是便显示回到今天按钮
                    todayTv.setVisibility(View.VISIBLE);
                }

                // Any newly chosen month restarts paging from the first page and replaces the
                // list.
                page = 1;
                getContrastMainRequest();
            }
        };


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContrastListAdapter(dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; getContrastMains later compares it with
                // totalPage to decide whether load-more has ended.
                page++;
                getContrastMainRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getContrastMainRequest();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // In the current month the button appears only once the list is scrolled past the
                // today item. For example, with the today item at 0 and first visible position 3,
                // it is shown. For any other month it is always shown.
                if (TimeUtils.judgeTwoTimeYearMonthEqual(selectTime, System.currentTimeMillis())) {
                    if (layoutManager.findFirstVisibleItemPosition() > todayPlanPosition) {
                        todayTv.setVisibility(View.VISIBLE);
                    } else {
                        todayTv.setVisibility(View.GONE);
                    }
                } else {
                    todayTv.setVisibility(View.VISIBLE);
                }

            }
        });

        getContrastMainRequest();
    }

    @OnClick({R.id.time_tv, R.id.today_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.time_tv:
                // The picker opens on the month of selectTime.
                showTimePickerView(selectTime, view);
                break;
            case R.id.today_tv:
                // If another month is selected, the button jumps back to this month and reloads
                // page 1. If this month is already selected, it only scrolls to the top.
                if (!TimeUtils.judgeTwoTimeYearMonthEqual(selectTime, System.currentTimeMillis())) {
                    selectTime = System.currentTimeMillis();
                    timeTv.setText(TimeUtils.long2String(selectTime,TimeUtils.DATA_FORMAT_YYYY_MM));
                    page = 1;
                    getContrastMainRequest();
                } else {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                }
                break;
        }
    }


    /**
     * 获取 日计划、日报 列表
     */
    private void getContrastMainRequest() {
        if (page == 1) {//第一页请求时，将没有更多数据标识 置为false，因为里面可能有历史加载的 没有更多数据的标记，防止这次请求无法加载更多数据
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> parMap = new HashMap<>();
        parMap.put("page", page);
        parMap.put("pageSize", pageSize);

        // The month bounds come from TimeUtils, computed from whichever day selectTime falls on.
        if (selectTime != -1) {
            //开始时间为参数selectTime 的月份的第一天的时间
            parMap.put("startTime", TimeUtils.getMonthStartTime(selectTime));
            //结束时间为参数selectTime 的月份的最后一天的时间
            parMap.put("endTime", TimeUtils.getMonthEndTime(selectTime));
        }
        if (mUserId > 0) {
            parMap.put("userId", mUserId);
        }

        // The reply arrives in getContrastMains, which reads the current page field rather than
        // the page sent. So page must keep the requested value until the reply is handled.
        mPresenter.getContrastMains(parMap);

    }

    /**
     * 返回 日计划、日报 列表
     *
     * @param data
     */
    @Override
    public void getContrastMains(PageListBean<ContrastDetailBean> data) {

        if (page == 1 && TimeUtils.judgeTwoTimeYearMonthEqual(selectTime, System.currentTimeMillis())) {//第一页，并且是当前月，则隐藏今天按钮
            todayTv.setVisibility(View.GONE);
        }

        if (data != null && data.getList() != null) {
            // totalPage is the ceiling of total / pageSize. For example, total 25 and pageSize 10
            // gives 2 + 1 = 3, while total 20 gives exactly 2.
            if (data.getTotal() % pageSize == 0) {
                totalPage = data.getTotal() / pageSize;
            } else {
                totalPage = data.getTotal() / pageSize + 1;
            }

            if (page == 1) {//刷新
                smartRefreshLayout.finishRefresh();
                dataList.clear();
            } else {
                // With total 25 and pageSize 10, loading page 3 reaches totalPage 3 and ends
                // load-more with no more data.
                if (page == totalPage || page > totalPage) {//最后一页或者超过最后一页
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            dataList.addAll(data.getList());//添加计划 日报列表的数据

            // Reset before it is recomputed, so a position from an earlier month or page does not
            // linger.
            todayPlanPosition = Integer.MAX_VALUE;

            //列表中包含今天提交的计划，不包含 则加一条约定的数据
            if (TimeUtils.judgeTwoTimeYearMonthEqual(selectTime, System.currentTimeMillis())) {//当前月，则判断今天计划在不在返回的data中，不在要插入一条约定的数据
                // Searches the whole accumulated list, not only the page just added.
                todayPlanPosition = judgeHaveTodayPlan(dataList);
                if (todayPlanPosition == -1) {
                    todayPlanPosition = 0;
                    // When the first item already has type 1, nothing is inserted and position 0
                    // is taken as the today slot. This also keeps a page-1 placeholder from being
                    // inserted again on later pages.
                    if (dataList.size() <= 0 || dataList.get(todayPlanPosition).getItemType() != 1) {//空列表，或者第一条数据不是计划，则添加一条数据
                        ContrastDetailBean bean = new ContrastDetailBean();
                        bean.setItemType(1);
                        dataList.add(todayPlanPosition, bean);
                    }

                }
            }

            if (page == 1) {
                adapter.notifyDataSetChanged();
                // After the data change, the list is scrolled back to position 0 after a short
                // delay, so a refresh always starts at the top.
                postDelayed(100, new EventListener() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                    }
                });

            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no list in the reply, page 1 is emptied (leaving only the placeholder in the
            // current month). Later pages keep their rows and end load-more.
            if (page == 1) {
                dataList.clear();
            }
            todayPlanPosition = Integer.MAX_VALUE;

            //列表中包含今天提交的计划，不包含 则加一条约定的数据
            if (TimeUtils.judgeTwoTimeYearMonthEqual(selectTime, System.currentTimeMillis())) {//当前月，则判断今天计划在不在返回的data中，不在要插入一条约定的数据
                todayPlanPosition = judgeHaveTodayPlan(dataList);
                if (todayPlanPosition == -1) {
                    todayPlanPosition = 0;
                    if (dataList.size() <= 0 || dataList.get(todayPlanPosition).getItemType() != 1) {//空列表，或者第一条数据不是计划，则添加一条数据
                        ContrastDetailBean bean = new ContrastDetailBean();
                        bean.setItemType(1);
                        dataList.add(todayPlanPosition, bean);
                    }

                }
            }

            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
                postDelayed(100, new EventListener() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                    }
                });
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                adapter.notifyDataSetChanged();
            }

        }
    }

    /***
     * 判断计划列表中是否有今天计划
     * @param data
     * @return 今天计划 所在下标
     */
    private int judgeHaveTodayPlan(List<ContrastDetailBean> data) {
        // A null or empty list yields -1.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ContrastDetailBean dataBean = data.get(i);
                // Only the first sub-item's planDate is compared with today's year, month and day;
                // entries without sub-items are skipped.
                if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                    ContrastDetailBean.ContrastItemBean subBean = dataBean.getList().get(0);
                    if (TimeUtils.judgeTwoTimeYearMonthDayEqual(System.currentTimeMillis(), subBean.getPlanDate()))
                        return i;
                }
            }
        }


        return -1;
    }

    /**
     * 显示时间选择器
     *
     * @param time
     */
    private void showTimePickerView(long time, View view) {
        Utils.closeSoftKeyboard(mContext);

        // The builder is created once and kept with onTimeSelectListener. setType and
        // setTextXOffset run again on each opening, so the offsets set here are replaced by zeros.
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(0xff000000)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        builder.setType(new boolean[]{true, true, false, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // With no selected time, the picker starts at the present moment.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // Each opening builds a new picker view from the shared builder.
        builder.build().show(view);
    }

    /**
     * 收到刷新事件时刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        // Only event code 34 reloads page 1; other codes are ignored. Because the subscription is
        // sticky, the last such event posted before registration is also delivered on
        // registration.
        if (event.getEventCode() == 34) {
            page = 1;
            getContrastMainRequest();
        }
    }
}
