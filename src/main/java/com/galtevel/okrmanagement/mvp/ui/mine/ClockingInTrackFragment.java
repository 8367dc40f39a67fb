/*
 * Shows one user's attendance and location track for a chosen month as a paged list. The user id
 * comes from the fragment arguments on first visibility. startTime can be any instant in the
 * selected month, and together with the inherited page counter it feeds every request built in
 * requestData. Refresh, a month pick and back-to-today reset page to 1, load-more increments it,
 * and getTrackAndSignResult replaces the adapter data on page 1 or appends otherwise.
 * ClockingInTrackAdapter renders each day's on-duty and off-duty punches and last track, and
 * tapping the track opens LocationTrackActivity when checkEnable passes for the row's permission.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.ClockingTrackBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.activity.LocationTrackActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * package: com.galtevel.okrmanagement.mvp.ui.mine
 * describe: 考勤轨迹
 */
public class ClockingInTrackFragment extends LazyLoadFragment<WorkCheckPresenter> implements WorkCheckContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvlatLongs)
    RecyclerView rlvlatLongs;
    @BindView(R.id.tvDateSelect)
    TextView tvDateSelect;
    private ClockingInTrackAdapter trackAdapter;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    /**
     * Defaults to now so the first load covers the current month; only its month matters, because
     * requests send the month start and end derived from it.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Stays 0 when no arguments are set, and is sent in that form.
     */
    private long mUserId;

    /**
     * Passes the caller's bundle through as arguments; onFragmentFirstVisible reads its "userId"
     * long from them.
     */
    public static ClockingInTrackFragment getInstance(Bundle extra) {
        ClockingInTrackFragment fragment = new ClockingInTrackFragment();
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it,
        // which sets mPresenter; requestData dereferences mPresenter, so injection has to precede
        // first visibility.
        DaggerWorkCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null root, so the layout_* attributes of the XML root are not resolved
        // against container.
        return inflater.inflate(R.layout.fragment_clocking_in_track, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Arguments are optional; without them mUserId keeps 0.
        if (getArguments() != null) {
            mUserId = getArguments().getLong("userId");
        }
        tvDateSelect.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_CN));
        // The adapter must exist before requestData, because the result callback writes into
        // trackAdapter.
        initRlv();
        requestData();
    }

    /**
     * Sets up the list, its empty view and track clicks, plus pull-to-refresh and load-more
     * paging.
     */
    private void initRlv() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        rlvlatLongs.setLayoutManager(manager);
        // Starts with null data; the first result fills it through setNewData.
        trackAdapter = new ClockingInTrackAdapter(null);
        trackAdapter.bindToRecyclerView(rlvlatLongs);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so it has to come
        // after bindToRecyclerView.
        trackAdapter.setEmptyView(R.layout.empty_view_top);
        trackAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        trackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the track text is registered as a clickable child in convert, so any other
                // child id is ignored.
                if (view.getId() == R.id.tvLastedTrack) {//点击轨迹
                    ClockingTrackBean item = trackAdapter.getItem(position);
                    // Rows without a track or with a blank track address do nothing, which also
                    // covers the placeholder and rest-day rows.
                    if (item == null || item.getTrack() == null || StringUtils.isTrimEmpty(item.getTrack().getAddress())) {
                        return;
                    }
                    if (AuthConstantUtils.checkEnable(item.getPermission())) {
                        Bundle bundle = new Bundle();
                        // The track's own time, user id and user name are handed to the next
                        // screen; userId travels here as a string, unlike the long read from
                        // arguments.
                        bundle.putLong("selectTime", item.getTrack().getCreateTime());
                        bundle.putString("userId", item.getTrack().getUserId());
                        bundle.putString("userName", item.getTrack().getUserName());
                        // Casts mContext to Activity, so the fragment must be attached to an
                        // Activity context.
                        SysUtils.startActivity((Activity) mContext, LocationTrackActivity.class, bundle);
                    } else {
                        DialogUtil.showNoRightDialog(mContext);
                    }
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page of the same month; the result is appended because page is
                // no longer 1.
                ClockingInTrackFragment.this.page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 so the result replaces the list.
                ClockingInTrackFragment.this.page = 1;
                requestData();
            }
        });
    }

    /**
     * Builds the query for one page of the selected month. The begin and end values are the month
     * bounds computed from startTime, so any day in the month gives the same range: a startTime in
     * mid-March asks for the March bounds, with the current page and the inherited pageSize. The
     * result is handled in getTrackAndSignResult.
     */
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mUserId);
        map.put("beginTime", TimeUtils.getMonthStartTime(startTime));
        map.put("endTime", TimeUtils.getMonthEndTime(startTime));
        map.put("page", page);
        map.put("pageSize", this.pageSize);
        mPresenter.getTrackAndSign(map);
    }

    /**
     * Back-to-today resets to the current month; the date label opens the month picker, seeded
     * with startTime.
     */
    @OnClick({R.id.tvBackToday, R.id.tvDateSelect})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvBackToday:
                // Same reset sequence as a picker selection: new month, page 1, scroll to top if
                // rows are shown, then reload.
                startTime = System.currentTimeMillis();
                tvDateSelect.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_CN));
                page = 1;
                // Scrolls only when rows exist; the page 1 result replaces the data either way.
                if (!trackAdapter.getData().isEmpty()) {
                    rlvlatLongs.smoothScrollToPosition(0);
                }
                requestData();
                break;
            case R.id.tvDateSelect:
                showTimePickerView(startTime, view);
                break;
        }
    }

    @Override
    public void getTrackAndSignResult(ListBean<ClockingTrackBean> bean) {
        // Both indicators are stopped first, whichever one started the request, so neither keeps
        // spinning even when bean is null.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (bean != null) {
            // Turns load-more off once the loaded pages cover the total. With total 25 and
            // pageSize 10, page 2 gives 20 < 25 so loading continues, and page 3 gives 30 >= 25 so
            // there is no more data.
            smartRefreshLayout.setNoMoreData(bean.getTotal() <= pageSize * page);
            if (page == 1) {
                // Page 1 replaces the list; a null list gives the adapter an empty list, which
                // shows the empty view.
                trackAdapter.setNewData(bean.getList());
            } else {
                if (bean.getList() != null) {
                    // Later pages append; a null list on a later page leaves the data unchanged.
                    trackAdapter.addData(bean.getList());
                    // Rebinds every row so the previous last row's dividers, which depend on
                    // mData.size(), are recomputed after the append.
                    trackAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Shows a year-month picker preset to defaultTime. The listener and builder are created once
     * and reused, and every call reapplies the offsets and dates before building a new picker.
     */
    private void showTimePickerView(long defaultTime, View view) {
        if (onTimeSelectListener == null) {
            // Choosing a month stores the picked instant as startTime and reloads page 1 with the
            // list scrolled to the top.
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {

                    startTime = date.getTime();
                    tvDateSelect.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_CN));
                    page = 1;
                    if (!trackAdapter.getData().isEmpty()) {
                        rlvlatLongs.smoothScrollToPosition(0);
                    }
                    requestData();
                }
            };
        }
        // Only the first two of the six columns are enabled and every label is blank, matching the
        // year-month text in tvDateSelect.
        if (builder == null)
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
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        // Overrides the offsets given in the builder chain, so every picker, the first included,
        // is built with zero offsets.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar instance = Calendar.getInstance();
        // A non-positive defaultTime falls back to the current time.
        if (defaultTime <= 0) {
            builder.setDate(instance);
        } else {
            instance.setTimeInMillis(defaultTime);
            builder.setDate(instance);
        }
        // The end date is the current time at the moment the picker opens.
        builder.setEndDate(System.currentTimeMillis());
        // A new picker is built from the reused builder on each call.
        TimePickerView timePickerView = builder.build();
        timePickerView.show(view);
    }

    /**
     * Binds one ClockingTrackBean per row: the timeline dot and dividers by position, the date,
     * the on-duty and off-duty punches, and the last track or a placeholder.
     */
    public static class ClockingInTrackAdapter extends BaseQuickAdapter<ClockingTrackBean, BaseViewHolder> {
        public ClockingInTrackAdapter(List<ClockingTrackBean> data) {
            super(R.layout.adapter_item_clocking_in_track, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClockingTrackBean item) {
            // Blue dot on the first row, grey on the rest. For three rows: row 0 shows only
            // dividerBottom, row 1 shows both, and row 2 shows dividerTop plus dividerLast unless
            // the day is a rest day.
            helper.setImageResource(R.id.ivDotTrack, helper.getLayoutPosition() == 0 ? R.drawable.circle_blue_track : R.drawable.circle_glay_track)
                    .setGone(R.id.dividerTop, helper.getLayoutPosition() != 0)
                    .setGone(R.id.dividerBottom, helper.getLayoutPosition() != mData.size() - 1)
                    .setGone(R.id.dividerLast, helper.getLayoutPosition() == mData.size() - 1 && !item.isRest());//线处理
            TextView tvDate = helper.getView(R.id.tvDate);
            // Dates in the current week are drawn at size 20, all others at 16.
            tvDate.setTextSize(TimeUtils.isSameWeek(item.getDate(), System.currentTimeMillis()) ? 20 : 16);
            // tvTime and the track text colour are reset to the row date and dark grey because
            // recycled holders keep the previous row's values; the branches below override them.
            helper.setText(R.id.tvDate, TimeUtils.dealClockingInDate(item.getDate()))//日期
                    .setText(R.id.tvTime, TimeUtils.long2String(item.getDate(), TimeUtils.DATA_FORMAT_HH_MM))//时间
                    .setGone(R.id.tvTime, true)
                    .setTextColor(R.id.tvLastedTrack, ContextCompat.getColor(mContext, R.color.color_222222));
            RTextView tvClockInStatus = helper.getView(R.id.tvClockInStatus);
            RTextView tvOffDutyStatus = helper.getView(R.id.tvOffDutyStatus);
            // These flags record which punch kinds the day has, so groups for missing kinds can be
            // hidden afterwards.
            boolean isClockIn = false;
            boolean isOffDuty = false;
            if(item.getSign()!=null){
                //先处理打卡
                for (ClockBean clockBean : item.getSign()) {
                    //打卡状态,-1：缺卡，0：正常，1：迟到，2：严重迟到，3：旷工迟到，4：早退，其他：无效打卡
                    if(clockBean!=null){
                        // Type 0 counts as the on-duty punch and any other type as off-duty; if
                        // several punches share a kind, the last one in the list wins because each
                        // overwrites the same views.
                        if(clockBean.getType() == 0){
                            helper.setText(R.id.tvOnDutyTime, TimeUtils.long2String(clockBean.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))//上班时间
                                    .setText(R.id.tvClockInAddress, DataUtils.checkString(clockBean.getAddress()))//上班地点
                                    .setText(R.id.tvClockInType, "上班");
                            setClockInStatus(tvClockInStatus, clockBean);
                            isClockIn = true;
                        }else {
                            helper.setText(R.id.tvOffDutyTime, TimeUtils.long2String(clockBean.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))//下班时间
                                    .setText(R.id.tvOffDutyAddress, DataUtils.checkString(clockBean.getAddress()))//下班地点
                                    .setText(R.id.tvOffDutyType, "下班");
                            setClockInStatus(tvOffDutyStatus, clockBean);
                            isOffDuty = true;
                        }
                    }
                }
            }

            // Hiding the group for a missing punch also keeps values from a recycled holder's
            // earlier row from showing.
            helper.setGone(R.id.groupOffDuty, isOffDuty)
                    .setGone(R.id.groupClockIn, isClockIn);
            // With a track, its address and time are shown in the highlight colour; without one,
            // the placeholder text is set and tvTime is hidden.
            if (item.getTrack() != null) {
                helper.setText(R.id.tvLastedTrack, DataUtils.checkString(item.getTrack().getAddress()))
                        .setText(R.id.tvTime, TimeUtils.long2String(item.getTrack().getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                        .setGone(R.id.tvTime, true)
                        .setTextColor(R.id.tvLastedTrack, ContextCompat.getColor(mContext, R.color.color_4ba4f8));
            } else {
                helper.setText(R.id.tvLastedTrack, "暂无轨迹")
                        .setGone(R.id.tvTime, false);
            }
            // Replaces the placeholder when the day has neither a track nor any punch.
            if (item.getTrack() == null && (item.getSign() == null || item.getSign().isEmpty())) {
                helper.setText(R.id.tvLastedTrack, "暂无轨迹和考勤")
                        .setGone(R.id.tvTime, false);
            }
            // Rest days without a track show only the rest marker in tvTime; because this check
            // runs last, it overrides both placeholders.
            if (item.isRest() && item.getTrack() == null) {
                helper.setText(R.id.tvLastedTrack, "")
                        .setText(R.id.tvTime, "(休)")
                        .setGone(R.id.tvTime, true);
            }
            // Registers the track text as a clickable child, which the fragment's child-click
            // listener handles.
            helper.addOnClickListener(R.id.tvLastedTrack);
        }

        /**
         * Maps the punch state to a label and colours on the badge, always with a 0.5dp border.
         * Only state 0 uses blue; every other state, including unknown values in default, uses
         * orange.
         */
        private void setClockInStatus(RTextView view, ClockBean clockBean) {
            switch (clockBean.getState()) {
                case -1:
                    view.setText("缺卡");
                    view.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
                    view.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    view.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    break;
                case 0:
                    view.setText("正常");
                    view.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
                    view.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                    view.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                    break;
                case 1:
                    view.setText("迟到");
                    view.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
                    view.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    view.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    break;
                case 2:
                    view.setText("严重迟到");
                    view.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
                    view.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    view.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    break;
                case 3:
                    view.setText("旷工迟到");
                    view.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
                    view.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    view.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    break;
                case 4:
                    view.setText("早退");
                    view.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
                    view.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    view.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    break;
                default:
                    view.setText("无效打卡");
                    view.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
                    view.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    view.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ff9933));
                    break;
            }
        }
    }
}
