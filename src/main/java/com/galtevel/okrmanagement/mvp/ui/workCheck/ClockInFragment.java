/*
 * Shows the signed-in user's attendance punches for one chosen day and lets them clock in or out
 * from that screen. On start, initData asks for the day's rules. The getRule callback then
 * requests the day's records. getRecords rebuilds dataList and adds one pending row with state
 * Integer.MIN_VALUE, starts a one-second ticker, requests location permission and starts Tencent
 * location updates. Each location fix, taken directly or through reverse geocoding, goes to
 * judgeLocationOk, which sets inField against the team's sign addresses. A tap on the punch button
 * either opens ClockInActivity or runs checkSign and then sign. The state these paths share is
 * systemTime, clockState, locLatLng, inField and dataList.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.ClockErrorBean;
import com.galtevel.okrmanagement.bean.ClockRecordBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.bean.WorkCheckRuleBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.model.threeContrast.ThreeContrastModel;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.GetAndroidId;
import com.galtevel.okrmanagement.utils.GpsUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.ruffian.library.RTextView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters. The injected mPresenter handles rules, records and
 * signing. threeContrastPresenter, built by hand in initView, handles the day-plan list. The
 * fragment is also its own Tencent location listener.
 */
public class ClockInFragment extends OkrBaseFragment<WorkCheckPresenter> implements WorkCheckContract.View, ThreeContrastContract.View, TencentLocationListener {


    private static final String TAG = "ClockInFragment";
    /**
     * ButterKnife binds these views from R.layout.fragment_clock_in. firstNameTv holds a short
     * form of the user name, and nameTv holds the full name.
     */
    @BindView(R.id.first_name_tv)
    TextView firstNameTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.see_rule_tv)
    TextView seeRuleTv;
    @BindView(R.id.work_check_team_tv)
    TextView workCheckTeamTv;
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built the first time the picker opens and then reused. Its type, text offsets and date range
     * are set again on every open.
     */
    private TimePickerView.Builder builder;
    /**
     * Created in initData. A chosen day is stored in selectTime and the whole
     * rules-records-location chain runs again.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    /**
     * The latest rules result. When this is null or has a null team, the screen shows the
     * not-joined message and judgeLocationOk treats any location as in range.
     */
    private WorkCheckRuleBean workCheckRuleBean;
    /**
     * The latest records response. Its list and web time are copied into dataList and systemTime.
     */
    private ClockRecordBean clockRecordBean;
    /**
     * Holds the same list object as dataList. Clearing or refilling dataList and then calling
     * notifyDataSetChanged is how the rows refresh.
     */
    private ClockInAdapter clockInAdapter;
    /**
     * Built by hand in initView instead of through Dagger. It answers through getContrastMain.
     */
    private ThreeContrastPresenter threeContrastPresenter;

    /**
     * Stays null until initLoc runs. Every removeUpdates call checks for null first.
     */
    private TencentLocationManager mLocationManager = null;
    /**
     * Created once on the first initLoc call. Later calls, such as those from a records refresh or
     * a location-setting change, reuse it.
     */
    private TencentLocationRequest mLocationRequest = null;

    /**
     * The latest successful fix. While it is null, signRequest refuses to sign and the punch
     * button reads unable to punch. It is never cleared, so a later records response can reuse it.
     */
    private LatLng locLatLng = null;
    /**
     * The chosen day in millis. The picker treats -1 as "not chosen", but initData replaces it
     * with the current time before any picker can open.
     */
    private long selectTime = -1;

    /**
     * Creates the fragment and attaches the caller's bundle as its arguments.
     */
    public static ClockInFragment getInstance(Bundle bundle) {
        ClockInFragment clockInFragment = new ClockInFragment();
        clockInFragment.setArguments(bundle);
        return clockInFragment;
    }

    /**
     * Rows for the chosen day. These are the server records, in order, followed by at most one
     * pending row with state Integer.MIN_VALUE.
     */
    private List<ClockBean> dataList = new ArrayList<>();
    /**
     * The address sent with a sign. It comes from the fix, from reverse geocoding, or from the
     * matched sign address when one is within range.
     */
    private String locAddress;
    /**
     * True when the fix is within the limit of some sign address, or when there is no team.
     * signRequest sends it as fielded 0, and false as 1.
     */
    private boolean inField;
    /**
     * Name of the sign address that matched. It is appended to the in-range and out-of-range
     * labels of the pending row.
     */
    private String minAddress;
    /**
     * Allowed gap between the phone clock and server time, in minutes. 10 minutes is 600000 ms in
     * showTimeTipDialog.
     */
    private int maxLimitMin = 10;
    /**
     * Set after the first non-null records response, so the clock-gap check runs only once per
     * fragment instance.
     */
    private boolean isShowTimeTip = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        threeContrastPresenter = new ThreeContrastPresenter(new ThreeContrastModel(((BaseApplication) getActivity().getApplication()).getAppComponent().repositoryManager()), this);
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_clock_in, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Watches LOCATION_PROVIDERS_ALLOWED so that turning location services on or off calls
        // initLoc again. onDestroy unregisters it.
        mContext.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false, mGpsMonitor);

        String userName = LocalData.getInstance().getUser().getUserName();
        // A blank name or a one-character name is shown whole. A longer name is cut to its last
        // two characters, so "abcde" shows as "de".
        if (StringUtils.isTrimEmpty(userName) || userName.length() < 2) {
            firstNameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);
        } else
            firstNameTv.setText(userName.substring(userName.length() - 2));
        nameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);
        // The day defaults to today by the device clock. The picker's upper limit later uses the
        // server-based systemTime instead.
        selectTime = System.currentTimeMillis();
        selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime = date.getTime();
                selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                getRuleRequest();
            }

        };

        //RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Backed by dataList itself, so the rebuilds in getRecords need no setNewData call.
        clockInAdapter = new ClockInAdapter(dataList);
        recyclerView.setAdapter(clockInAdapter);

        // Starts the chain getRule, then getRecordsRequest, then getRecords, then location.
        getRuleRequest();

        //来取当前班次状态
        checkSignRequest(1, "加班");
    }


    @OnClick({R.id.see_rule_tv, R.id.select_time_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_rule_tv:
                if (workCheckRuleBean == null || workCheckRuleBean.getTeam() == null)
                    return;
                SysUtils.startActivity((Activity) mContext, WorkCheckRuleActivity.class);
                break;
            case R.id.select_time_tv:
                // The picker opens on the day already chosen.
                showTimePickerView(selectTime, view);
                break;
        }
    }

    /**
     * Sends the start of the chosen day. The reply arrives in getRule.
     */
    private void getRuleRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", TimeUtils.getDayStartTime(selectTime));
        mPresenter.getRule(map);
    }

    /**
     * Sends the same day start together with invalid set to 0. The reply arrives in getRecords,
     * which rebuilds the list.
     */
    private void getRecordsRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", TimeUtils.getDayStartTime(selectTime));
        map.put("invalid", 0);
        mPresenter.getRecords(map);
    }

    /**
     * type is 0 for an on-duty punch and 1 for an off-duty punch, as given by getWorkShiftType.
     * Apart from the "加班" sentinel, a fix is required first. checkSign receives the same type and
     * oldId and may go on to signRequest with them.
     */
    private void checkSignRequest(int type, String oldId) {
        //如果是加班不需要定位信息
        if (!"加班".equals(oldId) && (locLatLng == null)) {
            ToastUtils.showShort("请先获取定位信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        mPresenter.checkSign(map, type, oldId);
    }

    /**
     * Builds the sign payload from the current fix, address, device id and range flag. The reply
     * arrives in sign, which reloads the records.
     */
    private void signRequest(int type, String oldId) {
        if (locLatLng == null) {
            ToastUtils.showShort("请先获取定位信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("longitude", locLatLng.longitude);
        map.put("latitude", locLatLng.latitude);
        map.put("address", locAddress);
        map.put("equipment", GetAndroidId.id(mContext));
        map.put("normalImage", null);
        map.put("remark", null);
        // A blank or null oldId marks a fresh punch with isUpdate 0. The update flow passes the
        // row's id, which gives isUpdate 1 and replaces that record.
        map.put("isUpdate", StringUtils.isTrimEmpty(oldId) ? 0 : 1);
        map.put("oldId", oldId);
        // The flag is the reverse of inField: 0 means within a sign address and 1 means a field
        // punch.
        map.put("fielded", inField ? 0 : 1);

        mPresenter.sign(map, true);
    }

    /**
     * Asks for the first page of plans dated now by the device clock, not by selectTime, with
     * status -1. The reply arrives in getContrastMain.
     */
    private void getContrastMainRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("planDate", System.currentTimeMillis());
        map.put("status", -1);
        threeContrastPresenter.getContrastMain(map);
    }

    @Override
    public void getRule(WorkCheckRuleBean workCheckRuleBean) {
        this.workCheckRuleBean = workCheckRuleBean;
        if (this.workCheckRuleBean != null) {
            if (this.workCheckRuleBean.getTeam() == null) {
                seeRuleTv.setVisibility(View.GONE);
                workCheckTeamTv.setText("考勤组:未加入考勤组，请联系管理员处理");
                workCheckTeamTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
            } else {
                seeRuleTv.setVisibility(View.VISIBLE);
                workCheckTeamTv.setText("考勤组:" + (StringUtils.isTrimEmpty(this.workCheckRuleBean.getTeam().getName()) ? "" : this.workCheckRuleBean.getTeam().getName()));
                workCheckTeamTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
            }
        } else {
            seeRuleTv.setVisibility(View.GONE);
            workCheckTeamTv.setText("考勤组:未加入考勤组，请联系管理员处理");
            workCheckTeamTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
        }
        getRecordsRequest();
    }

    @Override
    public void getRecords(ClockRecordBean clockRecordBean) {
        // The list is cleared before the rebuild. When the response is null the list stays empty,
        // but the adapter is still notified and permission is still requested.
        this.clockRecordBean = clockRecordBean;
        dataList.clear();
        if (this.clockRecordBean != null) {
            // The ticker's clock starts from the server's web time when one is given, and falls
            // back to the device time otherwise.
            if (clockRecordBean.getWebTime() == null) {
                systemTime = System.currentTimeMillis();
            } else {
                systemTime = clockRecordBean.getWebTime();
            }
            // The gap check runs once, right after systemTime is seeded from the first response.
            if (!isShowTimeTip) {
                showTimeTipDialog();
                isShowTimeTip = true;
            }
            // Server records come first. The pending row, if any, is always added last.
            dataList.addAll(this.clockRecordBean.getList());
            if (this.workCheckRuleBean != null && this.workCheckRuleBean.getStandard() != null && this.workCheckRuleBean.getTeam() != null) {
                // A pending row is added when there are fewer records than twice the number of
                // sign-time pairs, or when the last record is on-duty (type 0). With 2 pairs, 3
                // records gives a pending row. So do 4 records whose last one has type 0.
                if (this.dataList.size() < this.workCheckRuleBean.getStandard().getSignTime().size() * 2 ||
                        (this.dataList.size() > 0 && this.dataList.get(this.dataList.size() - 1).getType() == 0)) {
                    //如果考勤时间没有全部打完，给出打卡按钮
                    //当班次中最后一条是上班卡时出现一个下班卡
                    ClockBean newClock = new ClockBean();
                    // Integer.MIN_VALUE marks the row as the one to punch. convert,
                    // getClockPosition and judgeLocationOk find it by this state.
                    newClock.setState(Integer.MIN_VALUE);
                    //获取当前卡对应的考勤时间
                    if (this.workCheckRuleBean.getStandard().getSignTime() != null && this.workCheckRuleBean.getStandard().getSignTime().size() > this.dataList.size() / 2) {
                        if (this.dataList.size() % 2 == 0) {
                            newClock.setBaseCheckTime(this.workCheckRuleBean.getStandard().getSignTime().get(this.dataList.size() / 2).getIn());
                        } else {
                            newClock.setBaseCheckTime(this.workCheckRuleBean.getStandard().getSignTime().get(this.dataList.size() / 2).getOut());
                        }
                    }
                    dataList.add(newClock);
                    // Only one ticker is ever started per fragment. Later rebuilds reuse it, and
                    // onDestroy stops it through runThread.
                    if (timeThread == null) {
                        timeThread = new TimeThread();
                        timeThread.start();
                    }
                }
            } else {
                // Without a full rule set of standard and team, every non-null response gets
                // exactly one pending row, with no base time.
                ClockBean newClock = new ClockBean();
                newClock.setState(Integer.MIN_VALUE);
                dataList.add(newClock);
                if (timeThread == null) {
                    timeThread = new TimeThread();
                    timeThread.start();
                }
            }
            //填写补卡
            if(clockRecordBean.getShift() == null){
                if (footerView == null){
                    footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_view_renew_sign, null);
                    clockInAdapter.addFooterView(footerView);
                    footerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PatchClockApplySubmitActivity.Companion.startActivity(mContext,selectTime);
                        }
                    });
                }else {
                    if (clockInAdapter.getFooterLayoutCount()==0){
                        clockInAdapter.addFooterView(footerView);
                    }
                }
            }else {
                clockInAdapter.removeAllFooterView();
            }
        }

        clockInAdapter.notifyDataSetChanged();
        // Each records response asks for permission again. A grant calls initLoc, which requests
        // updates with the same request object.
        requestAllNeedPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionUtil.PermissionRequestListener() {
            @Override
            public void permissionRequestCallback(boolean allowPermission) {
                if (allowPermission) {
                    initLoc();
                }
            }
        });

        //用于使用缓存地址进行判断
        if (locLatLng != null)
            judgeLocationOk();
    }

    @Override
    public void checkSign(ClockErrorBean clockErrorBean, int type, String oldId) {
        if (clockErrorBean != null) {
            clockState = clockErrorBean.getState();
            if ("加班".equals(oldId)) {
                return;
            } else
                switch (clockErrorBean.getState()) {
                    case 1:
                        // Shows the server's punch time in a dialog. Confirming signs with the
                        // same type and oldId.
                        DialogUtil.showTipDialog(mContext, "早退打卡",
                                "打卡时间:" + TimeUtils.long2String(clockErrorBean.getTime(), TimeUtils.DATA_FORMAT_TO_MINUTE), false, new DialogUtil.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        signRequest(type, oldId);
                                    }
                                });
                        break;
                    case 2:
                    case 0:
                        signRequest(type, oldId);
                        break;
                }
        }
    }

    @Override
    public void sign(final ClockBean clockBean) {
        getRecordsRequest();
        if (clockBean != null) {
            ToastUtils.showShort("打卡成功");
            //打卡完之后请求当天是否有计划表
            getContrastMainRequest();
        }
    }


    @Override
    public void getContrastMain(PageListBean<ContrastDetailBean.ContrastItemBean> pageListBean) {
        if (pageListBean == null || pageListBean.getList() == null || pageListBean.getList().size() <= 0) {
            //填写计划
            DialogUtil.showChooseDialog(mContext, "", "您还没有填写日计划，是否去填写？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SysUtils.startActivity((Activity) mContext, AddPlanActivity.class);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }
            );
        }
    }

    /**
     * 当手机时间与服务时间相差大于maxLimitMin分钟每次进入弹窗提示
     */
    private void showTimeTipDialog() {
        if (Math.abs(System.currentTimeMillis() - systemTime) > maxLimitMin * 1000 * 60) {
            DialogUtil.showKnowTipDialog(mContext, "手机时间异常",
                    "服务器时间与手机时间相差太大,请及时调整手机时间,打卡时间以服务器时间为准\n服务器时间:" + TimeUtils.long2String(systemTime, TimeUtils.DATA_FORMAT_TO_MINUTE) +
                            "\n手机时间:" + TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_TO_MINUTE), "知道了", false, new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                        }
                    });
        }
    }

    /**
     * 显示日期选择器
     *
     * @param selectedTime 当前选中的时间,-1表示未选择
     * @param view
     */
    private void showTimePickerView(long selectedTime, View view) {
        Utils.closeSoftKeyboard(mContext);
        //时间选择器
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Set again on every open. The zero offsets replace the -30 and 30 offsets given when the
        // builder was created.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        // Days from 2000-01-01 through the end of the server-derived current day can be picked, so
        // future days cannot be chosen.
        builder.setRangDate(TimeUtils.string2Millis("2000-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD), TimeUtils.getDayEndTime(systemTime));

        Calendar calendar = Calendar.getInstance();
        if (selectedTime == -1) {//如果用户没选择过时间
            builder.setDate(calendar);//默认为选择的当前时间
        } else {
            calendar.setTimeInMillis(selectedTime);
            builder.setDate(calendar);
        }

        // The picker reports the chosen day through onTimeSelectListener.
        TimePickerView pvTime = builder.build();
        pvTime.show(view);
    }


    /**
     * Created on the first pending row and never replaced. It stops when runThread is false.
     */
    TimeThread timeThread;


    /**
     * 控制打卡区域计时显示
     */
    private long systemTime;

    /**
     * 利用Handler更新UI上的组件
     */
    private TextView clockTv;
    /**
     * The pending row last bound by setClockInfo. Together with clockTv, it is what the ticker
     * rewrites each second.
     */
    private ClockBean currentClockBean;
    /**
     * Cleared in onDestroy. The ticker checks it after each one-second sleep, so it stops within
     * about a second.
     */
    private boolean runThread = true;
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment. Each what
     * == 1 message moves the server-based clock one second forward and relabels the punch button.
     * It follows the same rules as setClockInfo, but it reads inField directly instead of the
     * row's fielded flag.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (clockTv != null && currentClockBean!=null && msg.what == 1) {
                // systemTime advances only once a pending row has been bound. Ticks that arrive
                // before the first bind do not move the clock.
                systemTime += 1000;
                int clockPosition = getClockPosition();
                // When no pending row exists, for example after all punches are done, the label is
                // left as it is.
                if (clockPosition == -1)
                    return false;

                // A chosen day that differs from the ticking server day always shows unable to
                // punch.
                if(!TimeUtils.judgeTwoTimeYearMonthDayEqual(selectTime,systemTime)){
                    clockTv.setBackgroundResource(R.drawable.circle_glay);
                    clockTv.setText("无法打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                }else if (locLatLng == null){
                    clockTv.setBackgroundResource(R.drawable.circle_glay);
                    clockTv.setText("无法打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                }else if(inField){
                    //在考勤范围内
                    //判断上班或者下班打卡
                    if(getWorkShiftType(clockPosition) == 0){
                        //判断是否迟到
                        if(currentClockBean.getBaseCheckTime()!=null && systemTime > currentClockBean.getBaseCheckTime()){
                            clockTv.setBackgroundResource(R.drawable.circle_orange);
                            clockTv.setText("迟到打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                        }else{
                            clockTv.setBackgroundResource(R.drawable.circle_blue);
                            clockTv.setText("上班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                        }
                    }else {
                        //判断是否早退或者加班
                        if(clockState == 2){
                            clockTv.setBackgroundResource(R.drawable.circle_blue);
                            clockTv.setText("加班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                        }else{
                            clockTv.setBackgroundResource(R.drawable.circle_blue);
                            clockTv.setText("下班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                        }
                    }
                }else {
                    //不在考勤范围内
                    if(workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && workCheckRuleBean.getTeam().getIsFielded() == 0){
                        clockTv.setBackgroundResource(R.drawable.circle_glay);
                        clockTv.setText("无法打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }else if(clockState == 2){
                        clockTv.setBackgroundResource(R.drawable.circle_blue);
                        clockTv.setText("加班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }else {
                        clockTv.setBackgroundResource(R.drawable.circle_orange);
                        clockTv.setText("外勤打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }
                }

            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        runThread = false;
        mContext.getContentResolver().unregisterContentObserver(mGpsMonitor);
        if (mLocationManager != null)
            mLocationManager.removeUpdates(this);

        super.onDestroy();
    }

    private void initLoc() {
        // Uses the application context, and replaces the field on every call.
        mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext());
        if (mLocationRequest == null) {
            mLocationRequest = TencentLocationRequest.create();
            // A fix is requested every 3000 ms until removeUpdates is called in judgeLocationOk or onDestroy.
            mLocationRequest.setInterval(3 * 1000);

            //设定定位的维度: REQUEST_LEVEL_NAME 需要访问地址  REQUEST_LEVEL_GEO只需要经纬度
            mLocationRequest.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_NAME);
            // 设置是否允许使用gps
            mLocationRequest.setAllowGPS(true);
            // 设置是否开启室内定位
            mLocationRequest.setIndoorLocationMode(true);
            mLocationRequest.setLocMode(10);
            mLocationRequest.setGpsFirst(true);
            mLocationRequest.setGpsFirstTimeOut(2000);
        }
        // Callbacks are delivered on the main looper, so onLocationChanged can touch views and the
        // adapter directly.
        mLocationManager.requestLocationUpdates(mLocationRequest, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            String address = tencentLocation.getAddress();
            locLatLng = new LatLng(tencentLocation.getLatitude(),
                    tencentLocation.getLongitude());
            if (StringUtils.isEmpty(address)) {
                //无法直接拿到地址，地址在通过线程获取
                getLocationAddress(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            } else {
                locAddress = address;
                judgeLocationOk();
            }
        } else {
            // A failed fix is only logged. Any previous locLatLng and inField stay as they were.
            Log.e("AmapError", "location Error, ErrCode:"
                    + error + ", errInfo:" + reason);
        }
    }

    /**
     * Binds the pending row and records its views for the ticker. It checks three cases in order:
     * the chosen day is not today, there is no fix yet, or there is a fix. With a fix, it uses the
     * fielded flag that judgeLocationOk put on the row.
     */
    private void setClockInfo(BaseViewHolder helper, ClockBean item) {
        clockTv = helper.getView(R.id.clock_tv);
        currentClockBean = item;
        RTextView fieldTv = helper.getView(R.id.field_tv);
        // A past day cannot be punched, so both location links are hidden.
        if(!TimeUtils.judgeTwoTimeYearMonthDayEqual(selectTime,systemTime)){
            fieldTv.setIconNormal(mContext.getResources().getDrawable(R.drawable.exclamation));
            fieldTv.setText("只能打当日考勤卡");
            helper.setGone(R.id.open_gps_tv, false);
            helper.setGone(R.id.relocate_tv, false);
            clockTv.setBackgroundResource(R.drawable.circle_glay);
            clockTv.setText("无法打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
        } else if (locLatLng == null) {
            //未获取定位信息
            fieldTv.setIconNormal(mContext.getResources().getDrawable(R.drawable.exclamation));
            // Without a fix, the open-location-settings link appears only when location services
            // are off. Otherwise the row shows a locating message.
            if (!GpsUtil.isOPen(mContext)) {
                fieldTv.setText("手机定位服务功能未开启,无法定位");
                helper.setGone(R.id.open_gps_tv, true);
                helper.setGone(R.id.relocate_tv, false);
            } else {
                fieldTv.setText("正在进行定位,请稍候...");
                helper.setGone(R.id.open_gps_tv, false);
                helper.setGone(R.id.relocate_tv, false);
            }
            clockTv.setBackgroundResource(R.drawable.circle_glay);
            clockTv.setText("无法打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
        } else {
            // Fielded 0 means judgeLocationOk found the fix in range, or found no team.
            if (currentClockBean.getFielded() == 0) {
                Log.e("ClockInFragment","设置打卡信息");
                fieldTv.setText("已进入考勤范围" + (StringUtils.isTrimEmpty(minAddress) ? "" : minAddress));
                fieldTv.setIconNormal(mContext.getResources().getDrawable(R.drawable.hook));
                // The adapter position decides on-duty or off-duty, following getWorkShiftType.
                if(getWorkShiftType(helper.getAdapterPosition()) == 0){
                    //判断是否迟到
                    if(currentClockBean.getBaseCheckTime()!=null && systemTime > currentClockBean.getBaseCheckTime() ){
                        clockTv.setBackgroundResource(R.drawable.circle_orange);
                        clockTv.setText("迟到打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }else{
                        clockTv.setBackgroundResource(R.drawable.circle_blue);
                        clockTv.setText("上班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }
                }else {
                    //判断是否早退或者加班
                    if(clockState == 2){
                        clockTv.setBackgroundResource(R.drawable.circle_blue);
                        clockTv.setText("加班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }else{
                        clockTv.setBackgroundResource(R.drawable.circle_blue);
                        clockTv.setText("下班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }
                }
            } else {
                fieldTv.setIconNormal(mContext.getResources().getDrawable(R.drawable.exclamation));
                // A team isFielded of 0 forbids field punches, so an out-of-range row cannot be
                // punched.
                if(workCheckRuleBean.getTeam().getIsFielded() == 0){
                    //管理员设置外勤不能打卡
                    fieldTv.setText("管理员设置外勤不能打卡");
                    clockTv.setBackgroundResource(R.drawable.circle_glay);
                    clockTv.setText("无法打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                }else {
                    if(clockState == 2){
                        fieldTv.setText("未进入考勤范围" + (StringUtils.isTrimEmpty(minAddress) ? "" : minAddress));
                        clockTv.setBackgroundResource(R.drawable.circle_blue);
                        clockTv.setText("加班打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }else {
                        fieldTv.setText("未进入考勤范围" + (StringUtils.isTrimEmpty(minAddress) ? "" : minAddress));
                        clockTv.setBackgroundResource(R.drawable.circle_orange);
                        clockTv.setText("外勤打卡\n"+TimeUtils.long2String(systemTime,TimeUtils.FORMAT_HH_MM_SS));
                    }
                }
            }
            // Once a fix exists, the relocate link replaces the open-location link.
            helper.setGone(R.id.open_gps_tv, false);
            helper.setGone(R.id.relocate_tv, true);
        }

        // The lower label shows the base on-duty or off-duty time only when rule, team and
        // standard are all loaded. Otherwise it shows a plain punch label.
        if (getWorkShiftType(helper.getAdapterPosition()) == 0) {//上班

            if (workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && workCheckRuleBean.getStandard() != null) {
                helper.setText(R.id.commute_tv, "上班时间" + (currentClockBean.getBaseCheckTime() == null ? "" : TimeUtils.long2String(currentClockBean.getBaseCheckTime(),
                        TimeUtils.DATA_FORMAT_HH_MM)));
            } else {
                helper.setText(R.id.commute_tv, "上班打卡");
            }
        } else {
            if (workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && workCheckRuleBean.getStandard() != null) {
                helper.setText(R.id.commute_tv, "下班时间" + (currentClockBean.getBaseCheckTime() == null ? "" : TimeUtils.long2String(currentClockBean.getBaseCheckTime(),
                        TimeUtils.DATA_FORMAT_HH_MM)));
            } else {
                helper.setText(R.id.commute_tv, "下班打卡");
            }
        }

    }

    /**
     * The last state from checkSign, starting at 0. A value of 2 switches labels, taps and
     * relocation to the overtime path.
     */
    private int clockState = 0;
    /**
     * Inflated once in getRecords and added to or removed from the adapter as the shift changes.
     */
    private View footerView;

    //一组打卡记录中，第一张卡为上班卡,
    //当前天只有一张卡情况下为上班卡,
    //其余情况根据前一张卡类型:前一张是上班卡则为下班卡
    private int getWorkShiftType(int position) {
        if (position == 0 || dataList.size() == 1 || dataList.get(position - 1).getType() != 0)
            return 0;
        else
            return 1;
    }

    /**
     * Posts a what == 1 message to mHandler about every second. Exceptions are printed and the
     * loop goes on. Being a do-while, it sends at least one message even if runThread is already
     * false.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (runThread);
        }
    }

    /**
     * An inner class, so binding reads fragment state such as workCheckRuleBean, clockState and
     * inField. The row layout is chosen by the record state.
     */
    public class ClockInAdapter extends BaseQuickAdapter<ClockBean, BaseViewHolder> {

        /**
         * Uses the standard row layout for the given list.
         */
        public ClockInAdapter(@Nullable List<ClockBean> data) {
            super(R.layout.adapter_clock_in, data);
        }

        public ClockInAdapter(int layoutResId, @Nullable List<ClockBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClockBean item) {
            // A lone row and the last row get the theme-coloured dot. Other rows get the grey one.
            if (mData.size() == 1) {
                helper.setVisible(R.id.top_line, false);
                helper.setVisible(R.id.bottom_line, false);
                helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
            } else if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.top_line, false);
                helper.setVisible(R.id.bottom_line, true);
                helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
            } else if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setVisible(R.id.top_line, true);
                helper.setVisible(R.id.bottom_line, false);
                helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
            } else {
                helper.setVisible(R.id.top_line, true);
                helper.setVisible(R.id.bottom_line, true);
                helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
            }


            //根据状态设置文字打卡区状态,剩下打卡信息
            switch (item.getState()) {
                // A normal punch shows the info layout. The out-of-field tag appears for fielded
                // values other than 0, and the update link appears when isUpdate is true.
                case 0://正常
                    helper.setGone(R.id.clock_layout, false)
                            .setGone(R.id.info_layout, true)
                            .setGone(R.id.miss_layout, false);
                    if (item.getFielded() == 0) {
                        helper.setGone(R.id.out_field_tv, false);
                    } else {
                        helper.setGone(R.id.out_field_tv, true);
                    }
                    if (item.isUpdate()) {
                        helper.setGone(R.id.update_clock_tv, true);
                    } else {
                        helper.setGone(R.id.update_clock_tv, false);
                    }
                    // The address line is hidden when the record's address is blank.
                    helper.setText(R.id.clock_time_tv, "打卡时间" + TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                            .setGone(R.id.late_tv, false)
                            .setGone(R.id.layout_address, !StringUtils.isTrimEmpty(item.getAddress()))
                            .setText(R.id.address_tv, (StringUtils.isTrimEmpty(item.getAddress()) ? "" : item.getAddress()));

                    if (workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && workCheckRuleBean.getStandard() != null) {
                        helper.setText(R.id.commute_info_tv, (item.getType() == 0 ? "上班时间" : "下班时间") + (item.getBaseCheckTime() == null ? "" : TimeUtils.long2String(item.getBaseCheckTime(),
                                TimeUtils.DATA_FORMAT_HH_MM)));
                    } else {
                        helper.setText(R.id.commute_info_tv, item.getType() == 0 ? "上班打卡" : "下班打卡");
                    }

                    // The remark link appears only when a remark or an image exists.
                    if (StringUtils.isTrimEmpty(item.getRemark()) && StringUtils.isTrimEmpty(item.getNormalImage()))
                        helper.setGone(R.id.see_remark_tv, false);
                    else
                        helper.setGone(R.id.see_remark_tv, true);
                    break;
                // States 1 to 4 lay out the same as a normal punch. The only difference is a
                // status tag whose text follows the state.
                case 1://迟到
                case 2://严重迟到
                case 3://旷工迟到
                case 4://早退
                    helper.setGone(R.id.clock_layout, false)
                            .setGone(R.id.info_layout, true)
                            .setGone(R.id.miss_layout, false);
                    if (item.getFielded() == 0) {
                        helper.setGone(R.id.out_field_tv, false);
                    } else {
                        helper.setGone(R.id.out_field_tv, true);
                    }

                    if (item.isUpdate()) {
                        helper.setGone(R.id.update_clock_tv, true);
                    } else {
                        helper.setGone(R.id.update_clock_tv, false);
                    }
                    helper.setText(R.id.clock_time_tv, "打卡时间" + TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                            .setGone(R.id.layout_address, !StringUtils.isTrimEmpty(item.getAddress()))
                            .setText(R.id.address_tv, (StringUtils.isTrimEmpty(item.getAddress()) ? "" : item.getAddress()));
                    helper.setGone(R.id.late_tv, true);
                    if (item.getState() == 1)
                        helper.setText(R.id.late_tv, "迟到");
                    else if (item.getState() == 2)
                        helper.setText(R.id.late_tv, "严重迟到");
                    else if (item.getState() == 3)
                        helper.setText(R.id.late_tv, "旷工迟到");
                    else if (item.getState() == 4)
                        helper.setText(R.id.late_tv, "早退");

                    if (workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && workCheckRuleBean.getStandard() != null) {
                        helper.setText(R.id.commute_info_tv, (item.getType() == 0 ? "上班时间" : "下班时间") + (item.getBaseCheckTime() == null ? "" : TimeUtils.long2String(item.getBaseCheckTime(),
                                TimeUtils.DATA_FORMAT_HH_MM)));
                    } else {
                        helper.setText(R.id.commute_info_tv, item.getType() == 0 ? "上班打卡" : "下班打卡");
                    }
                    if (StringUtils.isTrimEmpty(item.getRemark()) && StringUtils.isTrimEmpty(item.getNormalImage()))
                        helper.setGone(R.id.see_remark_tv, false);
                    else
                        helper.setGone(R.id.see_remark_tv, true);
                    break;
                // A punch waiting for review shows the same info layout with a waiting-for-review
                // tag.
                case 8://等待审核
                    helper.setGone(R.id.clock_layout, false)
                            .setGone(R.id.info_layout, true)
                            .setGone(R.id.miss_layout, false);
                    if (item.getFielded() == 0) {
                        helper.setGone(R.id.out_field_tv, false);
                    } else {
                        helper.setGone(R.id.out_field_tv, true);
                    }

                    if (item.isUpdate()) {
                        helper.setGone(R.id.update_clock_tv, true);
                    } else {
                        helper.setGone(R.id.update_clock_tv, false);
                    }
                    helper.setText(R.id.clock_time_tv, "打卡时间" + TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
                            .setGone(R.id.late_tv, true)
                            .setText(R.id.late_tv, "等待审核")
                            .setGone(R.id.layout_address, !StringUtils.isTrimEmpty(item.getAddress()))
                            .setText(R.id.address_tv, (StringUtils.isTrimEmpty(item.getAddress()) ? "" : item.getAddress()));

                    if (workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && workCheckRuleBean.getStandard() != null) {
                        helper.setText(R.id.commute_info_tv, (item.getType() == 0 ? "上班时间" : "下班时间") + (item.getBaseCheckTime() == null ? "" : TimeUtils.long2String(item.getBaseCheckTime(),
                                TimeUtils.DATA_FORMAT_HH_MM)));
                    } else {
                        helper.setText(R.id.commute_info_tv, item.getType() == 0 ? "上班打卡" : "下班打卡");
                    }
                    if (StringUtils.isTrimEmpty(item.getRemark()) && StringUtils.isTrimEmpty(item.getNormalImage()))
                        helper.setGone(R.id.see_remark_tv, false);
                    else
                        helper.setGone(R.id.see_remark_tv, true);
                    break;
                // A missed punch. When a patch request exists (renewId is not blank), the row
                // shows the patch time and a coloured approval tag, and opens the approval screen
                // on tap. Otherwise it shows the missing label and the patch link.
                case -1://缺卡或补卡
                    if (!StringUtils.isTrimEmpty(item.getRenewId())) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append("补卡时间 ").append(item.getCreateTime() == null ? "" : TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM));
                        // Marks where the status text starts, so the rounded span covers only that
                        // text. "补卡时间 09:00" is 10 characters, so a following "待审批" is spanned
                        // from 10 to 13.
                        int spanStrLen = spannableStringBuilder.length();
                        // A renewState other than 0, 1 or 2 appends no tag.
                        switch (item.getRenewState()) {
                            case 0:
                                spannableStringBuilder.append("待审批");
                                spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ConvertUtils.sp2px(12f), ConvertUtils.sp2px(8f), ConvertUtils.sp2px(2f), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_4ba4f8)),
                                        spanStrLen, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                break;
                            case 1:
                                spannableStringBuilder.append("审批通过");
                                spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ConvertUtils.sp2px(12f), ConvertUtils.sp2px(8f), ConvertUtils.sp2px(2f), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_44daaa)),
                                        spanStrLen, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                break;
                            case 2:
                                spannableStringBuilder.append("审批不通过");
                                spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ConvertUtils.sp2px(12f), ConvertUtils.sp2px(8f), ConvertUtils.sp2px(2f), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_ff9933)),
                                        spanStrLen, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                break;
                        }
                        helper.setTextColor(R.id.miss_tv, ContextCompat.getColor(mContext, R.color.color_222222))
                                .setText(R.id.miss_tv, spannableStringBuilder)
                                .setGone(R.id.tv_handle_clock, false);
                        helper.getView(R.id.miss_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!StringUtils.isTrimEmpty(item.getRenewId()))
                                    PatchClockApprovalActivity.Companion.startActivity(mContext, item.getRenewId());
                            }
                        });
                    } else {
                        //未打卡情况下显示补卡
                        helper.setTextColor(R.id.miss_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                                .setText(R.id.miss_tv, "缺卡")
                                .setGone(R.id.tv_handle_clock, true);
                    }
                    helper.setGone(R.id.clock_layout, false)
                            .setGone(R.id.info_layout, false)
                            .setGone(R.id.miss_layout, true)
                            .setText(R.id.commute_miss_tv, (item.getType() == 0 ? "上班时间" : "下班时间") + (item.getBaseCheckTime() == null ? "" : TimeUtils.long2String(item.getBaseCheckTime(),
                                    TimeUtils.DATA_FORMAT_HH_MM)));
                    break;
                // The pending row shows the punch button, and setClockInfo fills its labels.
                case Integer.MIN_VALUE://当前需要打卡
                    helper.setGone(R.id.clock_layout, true)
                            .setGone(R.id.info_layout, false)
                            .setGone(R.id.miss_layout, false);
                    ClockInFragment.this.setClockInfo(helper, item);
                    break;
            }

            // The button's own label decides the path. An unable-to-punch label does nothing.
            // State 2 or an overtime label opens ClockInActivity in overtime mode. An out-of-range
            // punch that needs a remark or photo opens ClockInActivity too. Anything else goes
            // straight to checkSignRequest with no oldId.
            helper.getView(R.id.clock_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView textView = helper.getView(R.id.clock_tv);
                    if (!StringUtils.isTrimEmpty(textView.getText().toString()) && textView.getText().toString().contains("无法打卡"))//判断按钮状态
                        return;
                    if (clockState == 2 || (!StringUtils.isTrimEmpty(textView.getText().toString()) && textView.getText().toString().contains("加班打卡"))) {
                        //加班打卡进入
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", getWorkShiftType(helper.getAdapterPosition()));
                        bundle.putLong("selectTime", selectTime);
                        bundle.putBoolean("isOverTime", true);
                        if (!clockInAdapter.getData().isEmpty()) {
                            // A null base time is passed as -1.
                            bundle.putLong("baseCheckTime", item.getBaseCheckTime() == null ? -1 : item.getBaseCheckTime());
                        }
                        SysUtils.startActivity(getActivity(), ClockInActivity.class, bundle);
                    } else {
                        // inField false together with a team that requires a remark or photo for
                        // field punches sends the user to the form screen instead of signing
                        // directly.
                        if (!inField && workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && (workCheckRuleBean.getTeam().getIsFieldedRemark() == 1 || workCheckRuleBean.getTeam().getIsFieldedPhoto() == 1)) {
                            //跳转到页面需要备注或拍照
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", getWorkShiftType(helper.getAdapterPosition()));
                            bundle.putLong("selectTime", selectTime);
                            bundle.putLong("baseCheckTime", item.getBaseCheckTime()==null?-1l:item.getBaseCheckTime());
                            SysUtils.startActivity(getActivity(), ClockInActivity.class, bundle);
                        } else {
                            checkSignRequest(getWorkShiftType(helper.getAdapterPosition()), null);
                        }
                    }
                }
            });

            //补卡
            helper.getView(R.id.tv_handle_clock).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PatchClockApplySubmitActivity.Companion.startActivity(mContext, item.getBaseCheckTime());
                }
            });


            // After confirmation, follows the same branches as the punch button, but passes the
            // row's id as oldId so the new punch replaces this record.
            helper.getView(R.id.update_clock_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showChooseDialog(mContext, "", "确认更新打卡，打卡后会覆盖上次打卡信息，导致上次打卡信息无效？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clockState == 2) {
                                        //加班打卡
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", getWorkShiftType(helper.getAdapterPosition()));
                                        bundle.putLong("selectTime", selectTime);
                                        bundle.putBoolean("isOverTime", true);
                                        if (!clockInAdapter.getData().isEmpty()) {
                                            bundle.putLong("baseCheckTime", item.getBaseCheckTime() == null ? -1 : item.getBaseCheckTime());
                                        }
                                        bundle.putString("oldId", item.getId());
                                        SysUtils.startActivity(getActivity(), ClockInActivity.class, bundle);
                                    } else {
                                        if (!inField && workCheckRuleBean != null && workCheckRuleBean.getTeam() != null && (workCheckRuleBean.getTeam().getIsFieldedRemark() == 1 || workCheckRuleBean.getTeam().getIsFieldedPhoto() == 1)) {
                                            //跳转到页面需要备注或拍照
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", getWorkShiftType(helper.getAdapterPosition()));
                                            bundle.putLong("selectTime", selectTime);
                                            bundle.putString("oldId", item.getId());
                                            bundle.putLong("baseCheckTime", item.getBaseCheckTime()==null?-1l:item.getBaseCheckTime());
                                            SysUtils.startActivity(getActivity(), ClockInActivity.class, bundle);
                                        } else {
                                            // The row id as oldId gives isUpdate 1 in signRequest.
                                            checkSignRequest(getWorkShiftType(helper.getAdapterPosition()), item.getId());
                                        }
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }
                    );
                }
            });

            // Opens the system location settings. The settings observer calls initLoc when the
            // setting changes.
            helper.getView(R.id.open_gps_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            // Opens ClockInActivity for the row's shift type instead of requesting a new fix here.
            // The overtime flag is added when clockState is 2.
            helper.getView(R.id.relocate_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clockState == 2) {//加班
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", getWorkShiftType(helper.getAdapterPosition()));
                        bundle.putBoolean("isOverTime", true);
                        bundle.putLong("selectTime", selectTime);
                        if (!clockInAdapter.getData().isEmpty()) {
                            bundle.putLong("baseCheckTime", item.getBaseCheckTime() == null ? -1 : item.getBaseCheckTime());
                        }
                        SysUtils.startActivity(getActivity(), ClockInActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", getWorkShiftType(helper.getAdapterPosition()));
                        bundle.putLong("selectTime", selectTime);
                        bundle.putLong("baseCheckTime", item.getBaseCheckTime()==null?-1l:item.getBaseCheckTime());
                        SysUtils.startActivity(getActivity(), ClockInActivity.class, bundle);
                    }

                }
            });

            // Shows the record's time, address, remark and image in a dialog.
            helper.getView(R.id.see_remark_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showClockRemarkDialog(mContext, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM), item.getAddress(), item.getRemark(), item.getNormalImage(), true, new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                        }
                    });
                }
            });

        }
    }

    /**
     * Calls initLoc again whenever the location-providers setting changes, for example after the
     * user turns location on through the open-GPS link.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            initLoc();
        }
    };

    /**
     * 逆地址解析
     *
     * @param latitude
     * @param longitude
     */
    private void getLocationAddress(double latitude, double longitude) {
        // 创建 TencentSearch 对象，1个参数
        TencentSearch tencentSearch = new TencentSearch(mContext);
        //创建坐标对象
        LatLng location = new LatLng(latitude, longitude);
        Geo2AddressParam param = new Geo2AddressParam(location)
                .setPoiOptions(new Geo2AddressParam.PoiOptions()
                        //显示周边的poi
                        .setRadius(1000)
                        .setPolicy(2));
        tencentSearch.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null) return;
                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                if (obj.result != null) {
                    locAddress = obj.result.address;
                    judgeLocationOk();
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.e("test", "error code:" + i + ", msg:" + s);
            }
        });
    }

    /**
     * 判断是否在范围内
     */
    private void judgeLocationOk() {
        inField = false;
        if (workCheckRuleBean == null || workCheckRuleBean.getTeam() == null) {
            inField = true;
            // Updates stop once the no-team case is reached, since every location counts as in
            // range.
            if (mLocationManager != null)
                mLocationManager.removeUpdates(this);
            for (ClockBean clockBean : dataList) {
                if (clockBean.getState() == Integer.MIN_VALUE) {
                    clockBean.setFielded(0);
                    break;
                }
            }
            // The no-team case refreshes at once. The normal path refreshes after a 100 ms delay
            // instead.
            clockInAdapter.notifyDataSetChanged();
            return;
        }
        List<WorkCheckRuleBean.SignAddressBean> signAddressBeans = workCheckRuleBean.getTeam().getSignAddress();
        if (signAddressBeans != null && signAddressBeans.size() > 0) {
            for (WorkCheckRuleBean.SignAddressBean signAddressBean : signAddressBeans) {
                LatLng latLng = new LatLng(signAddressBean.getLatitude(), signAddressBean.getLongitude());
                //如果满足要求
                if (TencentLocationUtils.distanceBetween(latLng.latitude, latLng.longitude, locLatLng.latitude, locLatLng.longitude) <= signAddressBean.getLimit()) {
                    inField = true;
                    minAddress = signAddressBean.getAddress();
                    locAddress = signAddressBean.getAddress();
                    break;
                }
            }
        }


        //在打卡范围内则停止定位
        if (inField && mLocationManager != null)
            mLocationManager.removeUpdates(this);

        for (ClockBean clockBean : dataList) {
            if (clockBean.getState() == Integer.MIN_VALUE) {
                // Only the first pending row is marked: 0 in range and 1 out of range.
                // setClockInfo reads this flag.
                clockBean.setFielded(inField ? 0 : 1);
                Log.e("ClockInFragment",inField?"在考勤范围":"不在考勤范围");
                break;
            }
        }
        // The adapter refresh is posted 100 ms later instead of being run directly.
        postDelayed(100, new EventListener() {
            @Override
            public void run() {
                clockInAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Returns the index of the first pending row, or -1 when none exists. The ticker stops
     * relabelling on -1.
     */
    private int getClockPosition() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getState() == Integer.MIN_VALUE) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 35:
                getRecordsRequest();
                getContrastMainRequest();
                break;
        }
    }
}
