package com.galtevel.okrmanagement.mvp.ui.main;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.hms.analytics.HiAnalytics;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nim.uikit.common.media.imagepicker.view.SystemBarTintManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.AppLifecyclesImpl;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.AttentionBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
import com.galtevel.okrmanagement.bean.NewsUnReadBean;
import com.galtevel.okrmanagement.bean.PushMsgBean;
import com.galtevel.okrmanagement.bean.SmartAssistantBean;
import com.galtevel.okrmanagement.bean.SpeedClockBean;
import com.galtevel.okrmanagement.bean.WorkCheckRuleBean;
import com.galtevel.okrmanagement.broadcast.OnePixelReceiver;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.bubble.Auto;
import com.galtevel.okrmanagement.customview.bubble.BubbleDialog;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.model.task.TaskModel;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity;
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.AddressListFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.BigProjectManagerFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.CollectFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.MyFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.NewsNewFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmartAssistantFragment;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.FixedHeightBottomSheetDialog;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingCreateActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.DialogChain;
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskResultDialog;
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskWaitConfirmDialog;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleManagerFragment;
import com.galtevel.okrmanagement.service.LocationService;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.GetAndroidId;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends OkrBaseActivity<WorkCheckPresenter> implements WorkCheckContract.View, TaskContract.View, TencentLocationListener, View.OnClickListener {
    RadioButton indexTab;
    @BindView(R.id.my_tab)
    RadioButton myTab;
    @BindView(R.id.news_tab)
    RadioButton newsTab;
    @BindView(R.id.collect_tab)
    RadioButton collectTab;
    @BindView(R.id.add_tab)
    ImageView addTab;
    @BindView(R.id.unread_tv)
    TextView unreadTv;
    @BindView(R.id.clock_tip_tv)
    TextView clockTipTv;
    @BindView(R.id.clock_tv)
    TextView clockTv;
    @BindView(R.id.ivNewMsg)
    ImageView ivNewMsg;
    @BindView(R.id.speed_clock_view)
    ConstraintLayout speedClockView;
    @BindView(R.id.layoutSchedule)
    LinearLayout layoutSchedule;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;
    @BindView(R.id.translate_view)
    View translateView;
    private BigProjectManagerFragment indexFragment;
    private NewsNewFragment newsFragment;
    private MyFragment myFragment;
    private AddressListFragment addressListFragment;
    private ScheduleManagerFragment scheduleManagerFragment;
    private CollectFragment collectFragment;
    private SmartAssistantFragment smartAssistantFragment;
    private OperationTabFragment operationTabFragment;
    private long mExitTime;
    private List<RadioButton> tabList = new ArrayList<>();
    private SystemBarTintManager mBarManager;
    public static final String TAB_HOME = "1";
    public static final String TAB_SMART_ASSIANT = "2";
    public static final String TAB_SCHEDULE = "3";
    public static final String TAB_NEWS = "4";
    public static final String TAB_GROUP = "5";
    private BottomSheetDialog mAddPopup;
    private FragmentManager fm;
    private int mClickTabId = 0;
    private OnePixelReceiver mOnePixelReceiver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getBundleExtra("b") != null && "重点工作".equals(intent.getBundleExtra("b").getString("keyShowTabName"))) {
            indexTab.performClick();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        hideTitleView();
        fm = getSupportFragmentManager();
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        GlobalConstants.isLoginSuccess = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HiAnalytics.getInstance(mContext).setUserId(String.valueOf(LocalData.getInstance().getUser().getUserid()));
        HiAnalytics.getInstance(mContext).setUserProfile("userName", String.valueOf(LocalData.getInstance().getUser().getUserName()));

        taskPresenter = new TaskPresenter(new TaskModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);

        StatusBarUtil.setDrawable(mActivity, ContextCompat.getDrawable(mContext, R.drawable.shape_home_top_bg));
        indexTab = findViewById(R.id.index_tab);
        indexTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatusBarUtil.setDrawable(mActivity, ContextCompat.getDrawable(mContext, R.drawable.shape_home_top_bg));
                changeTabStatus(indexTab);
                if (mCurrentFragment == indexFragment) {
                    requestUnRead();
                    indexFragment.scrollToTop();
                }
                switchFragment(mCurrentFragment, indexFragment);
            }
        });
        initFragment(savedInstanceState);
        autoSignRequest();
        getTodaySettingRequest();
        if (LocalData.getInstance().getShowSchedulTipsEnable()) {
            layoutSchedule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    layoutSchedule.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showScheduleTips();
                }
            });
        }
        jumpUMengMessagePage();

        requestDailySetting();
        requestTaskApplication(false);
    }

    private void initFragment(@Nullable Bundle savedInstanceState) {
        tabList.add(indexTab);
        tabList.add(myTab);
        tabList.add(newsTab);
        tabList.add(collectTab);
        if (savedInstanceState == null) {
            if (indexFragment == null) {
                indexFragment = BigProjectManagerFragment.getInstance(null);
            }
            if (addressListFragment == null) {
                addressListFragment = AddressListFragment.Companion.getInstance();
            }
            if (scheduleManagerFragment == null) {
                scheduleManagerFragment = ScheduleManagerFragment.Companion.getInstance(null);
            }
            if (newsFragment == null) {
                newsFragment = NewsNewFragment.getInstance(null);
            }

        } else {
            mClickTabId = savedInstanceState.getInt("TAB_ID");
            indexFragment = (BigProjectManagerFragment) fm.getFragment(savedInstanceState, "indexFragment");
            addressListFragment = (AddressListFragment) fm.getFragment(savedInstanceState, "addressListFragment");
            scheduleManagerFragment = (ScheduleManagerFragment) fm.getFragment(savedInstanceState, "scheduleManagerFragment");
            newsFragment = (NewsNewFragment) fm.getFragment(savedInstanceState, "newsFragment");

        }
        mCurrentFragment = indexFragment;
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        if (!indexFragment.isAdded()) {
            fragmentTransaction.add(R.id.content_layout, indexFragment);
        }
        if (!scheduleManagerFragment.isAdded()) {
            fragmentTransaction.add(R.id.content_layout, scheduleManagerFragment);
        }
        if (!newsFragment.isAdded()) {
            fragmentTransaction.add(R.id.content_layout, newsFragment);
        }
        if (!addressListFragment.isAdded()) {
            fragmentTransaction.add(R.id.content_layout, addressListFragment);
        }
        fragmentTransaction.hide(scheduleManagerFragment).hide(newsFragment).hide(addressListFragment)
                .commitAllowingStateLoss();
        if (mClickTabId != 0) {
            findViewById(mClickTabId).performClick();
        } else {
            changeTabStatus(indexTab);
        }
    }

    /**
     * 首页中的友盟消息处理
     */
    private void jumpUMengMessagePage() {
        if (!StringUtils.isTrimEmpty(PageConstant.UMENG_MESSAGE_BODY)) {
            UMessage bean1 = GsonUtils.fromJson(PageConstant.UMENG_MESSAGE_BODY, UMessage.class);
            if (bean1 != null && bean1.extra != null) {
                Map extra = bean1.extra;
                if (extra != null && !StringUtils.isTrimEmpty((String) extra.get("hide"))) {
                    PushMsgBean.MsgDataBean bean = GsonUtils.fromJson((String) extra.get("hide"), PushMsgBean.MsgDataBean.class);
                    AppLifecyclesImpl.handleNotifyClick(getApplication(), bean, (String) extra.get("message"));
                }
            }
            PageConstant.UMENG_MESSAGE_BODY = "";
        }
    }

    private void showScheduleTips() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_schedule, null);
        BubbleDialog dialog = new BubbleDialog(this)

                .autoPosition(Auto.UP_AND_DOWN)
                .addContentView(inflate).setTransParentBackground();
        dialog.setCancelable(true);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                LocalData.getInstance().setShowSchedulTipsEnable(false);
            }
        });
        dialog.setClickedView(layoutSchedule);
        dialog.show();
    }

    private void showHelpPopup() {
        HomeMainHelpPopup homeMainHelpPopup = new HomeMainHelpPopup(mContext);
        homeMainHelpPopup.showPopupWindow();
    }

    private void requestLocationBackgroundPermission() {
        boolean usedApp = LocalData.getInstance().getUsedApp();
        boolean uploadLocation = LocalData.getInstance().getUploadLocation();

        if (usedApp == false || (usedApp == true && uploadLocation == true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requestAllNeedPermissionsNew((new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}), new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean status) {

                    }
                });
            }
        }
    }

    @OnClick({R.id.collect_tab, R.id.index_tab, R.id.news_tab, R.id.my_tab, R.id.add_tab,
            R.id.tv_add_project,R.id.tv_add_ai,R.id.tv_add_meeting,R.id.tv_add_plan,R.id.tv_add_doc,R.id.translate_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_tab:
                StatusBarUtil.setDrawable(mActivity, new ColorDrawable(ContextCompat.getColor(mContext, R.color.black_opacity_15)));
                changeTabStatus(collectTab);
                if (mCurrentFragment == addressListFragment) {
                    requestUnRead();
                    addressListFragment.scrollToTop();
                }
                switchFragment(mCurrentFragment, addressListFragment);
                break;
            case R.id.index_tab:
                StatusBarUtil.setDrawable(mActivity, ContextCompat.getDrawable(mContext, R.drawable.shape_home_top_bg));
                changeTabStatus(indexTab);
                if (mCurrentFragment == indexFragment) {
                    requestUnRead();
                    indexFragment.scrollToTop();
                }
                switchFragment(mCurrentFragment, indexFragment);
                break;
            case R.id.news_tab:
                StatusBarUtil.setDrawable(mActivity, new ColorDrawable(ContextCompat.getColor(mContext, R.color.black_opacity_15)));
                changeTabStatus(newsTab);
                if (mCurrentFragment == newsFragment) {
                    requestUnRead();
                    newsFragment.scrollToTop();  // 滑动到顶部
                }
                switchFragment(mCurrentFragment, newsFragment);
                break;
            case R.id.my_tab:
                StatusBarUtil.setDrawable(mActivity, new ColorDrawable(ContextCompat.getColor(mContext, R.color.black_opacity_15)));
                changeTabStatus(myTab);
                switchFragment(mCurrentFragment, scheduleManagerFragment);
                break;
            case R.id.add_tab:
                showAddBottom(true);
                break;
            case R.id.layout_add:
                showAddBottom(false);
                break;
            case R.id.translate_view:
                showAddBottom(false);
                break;
            case R.id.tv_add_ai:
                SysUtils.startActivity(mActivity, AddModifyAiActivity.class);
                showAddBottom(false);
                break;

            case R.id.tv_add_project:
                SysUtils.startActivity(mActivity, AddProjectActivity.class);
                showAddBottom(false);
                break;
            case R.id.tv_add_meeting:
                MeetingCreateActivity.Companion.startActivity(mActivity, "");
                showAddBottom(false);
                break;

            case R.id.tv_add_plan:
                Bundle planBundle = new Bundle();
                planBundle.putBoolean("needAdd", true);
                SysUtils.startActivity(mActivity, DocPlanActivity.class, planBundle);
                showAddBottom(false);
                break;

            case R.id.tv_add_doc:
                Bundle docBundle = new Bundle();
                docBundle.putBoolean("needAdd", true);
                SysUtils.startActivity(mActivity, DocManEnterActivity.class, docBundle);
                showAddBottom(false);
                break;



        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_ai:
                SysUtils.startActivity(mActivity, AddModifyAiActivity.class);
                showAddBottom(false);
                break;

            case R.id.tv_add_project:
                SysUtils.startActivity(mActivity, AddProjectActivity.class);
                showAddBottom(false);
                break;
            case R.id.tv_add_meeting:
                MeetingCreateActivity.Companion.startActivity(mActivity, "");
                showAddBottom(false);
                break;

            case R.id.tv_add_plan:
                Bundle planBundle = new Bundle();
                planBundle.putBoolean("needAdd", true);
                SysUtils.startActivity(mActivity, DocPlanActivity.class, planBundle);
                showAddBottom(false);
                break;

            case R.id.tv_add_doc:
                Bundle docBundle = new Bundle();
                docBundle.putBoolean("needAdd", true);
                SysUtils.startActivity(mActivity, DocManEnterActivity.class, docBundle);
                showAddBottom(false);
                break;
            case R.id.bottom_view:

                showAddBottom(false);
                break;

        }

    }

    private void getTodaySettingRequest() {
        Map<String, Object> params = new HashMap<>();
        mPresenter.getTodaySetting(params);
    }

    /**
     * 首页打开底部
     */

    private void showAddBottom(boolean visibility) {
        if (mAddPopup == null) {
            mBarManager = new SystemBarTintManager(this);
            mAddPopup = new FixedHeightBottomSheetDialog(mContext, R.style.BottomSheetDialog, (int) (ScreenUtil.getDisplayHeight() * 0.66), true, true);
            mAddPopup.setContentView(R.layout.bottom_sheet_add);

            // 初始化控件
            if (!BusinessUtil.createProjectAuth()) {
                mAddPopup.findViewById(R.id.tv_add_project).setVisibility(View.GONE);
            }
            mAddPopup.findViewById(R.id.tv_add_project).setOnClickListener(this);
            mAddPopup.findViewById(R.id.tv_add_ai).setOnClickListener(this);
            mAddPopup.findViewById(R.id.tv_add_meeting).setOnClickListener(this);
            mAddPopup.findViewById(R.id.tv_add_plan).setOnClickListener(this);
            mAddPopup.findViewById(R.id.tv_add_doc).setOnClickListener(this);
            mAddPopup.findViewById(R.id.bottom_view).setOnClickListener(this);
        }
        if (!mAddPopup.isShowing()) {
            mAddPopup.show();
        } else {
            mAddPopup.dismiss();
        }
    }

    @Override
    public void getTodaySetting(LocusSettingBean result) {
        if (result != null) {
            GlobalConstants.SETTING_BEAN = result;
            LocalData.getInstance().setLocusSetting(result);
            if (result.getUserSetting() != null && result.getUserSetting().isOpenTrack()) {
                if (result.isWork()) {
                    if (result.getStartTime() != null && result.getEndTime() != null) {
                        //获取到打卡实时定位权限
                        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION
                                , Manifest.permission.ACCESS_COARSE_LOCATION)
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        //获取到后台定位权限
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            PermissionUtils.permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            GlobalConstants.FOREGROUND_LOCATION_ENABLE = true;
                                                            LocationService.startLocationService(mContext);
                                                        }

                                                        @Override
                                                        public void onDenied() {

                                                        }
                                                    }).request();
                                        } else {
                                            //当sdk版本小于29时
                                            GlobalConstants.FOREGROUND_LOCATION_ENABLE = true;
                                            LocationService.startLocationService(mContext);
                                        }
                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                }).request();
                    }
                }

            }
        }
    }

    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(OkrBaseApplication.getContext(), AddModifyTargetActivity.class);
        return PendingIntent.getActivity(this, 1, intent, 0);
    }

    private void changeTabStatus(RadioButton tabButton) {
        if (tabButton == null) {
            for (RadioButton button : tabList) {
                button.setChecked(false);
                button.setTextColor(getResources().getColor(R.color.text_gray));

            }
        } else {
            mClickTabId = tabButton.getId();
            tabButton.setChecked(true);
            tabButton.setTextColor(getResources().getColor(R.color.color_theme));

            for (RadioButton button : tabList) {
                if (button != tabButton) {
                    button.setChecked(false);
                    button.setTextColor(getResources().getColor(R.color.text_gray));
                }
            }
        }
    }


    /**
     * 请求数据
     */
    public void requestTaskAlarmData() {
        Map<String, Object> params = new HashMap<>();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class).smartAssistant(params)
                .compose(RxUtils.applySchedulers(this, false)).subscribe(new CommonSubscriber<BaseBean<SmartAssistantBean>>(rxErrorHandler) {
            @Override
            public void onNext(BaseBean<SmartAssistantBean> smartAssistantBeanBaseBean) {
                super.onNext(smartAssistantBeanBaseBean);
                if (smartAssistantBeanBaseBean.isSuccess() && smartAssistantBeanBaseBean.getData() != null) {
                    if (smartAssistantBeanBaseBean.getData().getHasTaskAlarm()) {
                        showTaskAlarmNewMsg(2);
                    } else {
                        if (!smartAssistantBeanBaseBean.getData().isEmpty()) {
                            showTaskAlarmNewMsg(1);
                        } else {
                            showTaskAlarmNewMsg(3);
                        }
                    }
                }
            }
        });
    }

    public void requestDailySetting() {
        Map<String, Object> param = new HashMap<>();
        String data[] = new String[]{"three.modify.all.day", "three.modify.before.day"};
        param.put("keys", data);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class)
                .getSetting(param).compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<Map<String, String>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Map<String, String>> data) {
                        super.onNext(data);
                        if (data != null && data.getData() != null) {
                            String beforeStr = data.getData().get("three.modify.before.day");

                            try {
                                GlobalConstants.DAILY_MODIFY_BEFORE_DAYS = Integer.parseInt(beforeStr) + 1;
                            } catch (NumberFormatException e) {
                                GlobalConstants.DAILY_MODIFY_BEFORE_DAYS = (8);
                            }
                            String allStr = data.getData().get("three.modify.all.day");
                            try {
                                GlobalConstants.DAILY_MODIFY_ALL_DAYS = Integer.parseInt(allStr) + 1;
                            } catch (NumberFormatException e) {
                                GlobalConstants.DAILY_MODIFY_ALL_DAYS = (8);
                            }
                        }
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, R.string.exit_notice, Toast.LENGTH_LONG).show();
            mExitTime = System.currentTimeMillis();
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }


    private void registOnePixelReceiver() {
        //one pixel activity
        //实例化自定义的reveiver
        mOnePixelReceiver = new OnePixelReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");//锁屏
        filter.addAction("android.intent.action.SCREEN_ON");//开屏
        filter.addAction("android.intent.action.USER_PRESENT");//解锁
        registerReceiver(mOnePixelReceiver, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 1276:   // 刷新未读消息数
                requestUnRead();
                break;
            case 47:  //刷新右上角
                if (event.getEventData() != null) {
                    int unReadCount = (int) event.getEventData();
                    showUnReadView(unReadCount);
                }
                break;
            case 42:  //页面跳转

                switch (event.getEventId()) {
                    case TAB_HOME:
                        indexTab.performClick();
                        break;
                    case TAB_SMART_ASSIANT:

                        break;
                    case TAB_SCHEDULE:
                        myTab.performClick();
                        break;
                    case TAB_NEWS:
                        newsTab.performClick();
                        break;
                    case TAB_GROUP:
                        collectTab.performClick();
                        break;
                }
                break;
            case 3282:
                if (LocalData.getInstance().getShowTaskAddTipsEnable()) {
                    requestTaskApplication(true);
                }
                break;
            default:

        }
    }

    private void showUnReadView(int unReadCount) {
        if (unReadCount > 0) {
            unreadTv.setVisibility(View.VISIBLE);
            if (unReadCount > 99) {
                unreadTv.setText("...");
            } else {
                unreadTv.setText(String.valueOf(unReadCount));
            }

        } else {
            unreadTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.content_layout;
    }


    private void showTaskAlarmNewMsg(int taskAlamCount) {
        switch (taskAlamCount) {
            case 1:
                ivNewMsg.setVisibility(View.VISIBLE);
                ivNewMsg.setImageResource(R.drawable.shape_circle_red_);
                break;
            case 2:
                ivNewMsg.setVisibility(View.VISIBLE);
                ivNewMsg.setImageResource(R.drawable.fire);
                break;
            default:
                ivNewMsg.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            EventBus.getDefault().post(new CommonEvent<>(45));
            EventBus.getDefault().post(new CommonEvent<>(46));
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onSaveInstanceState(@Nullable Bundle outState) {
        if (outState != null) {
            outState.putInt("TAB_ID", mClickTabId);
            fm.putFragment(outState, "indexFragment", indexFragment);
            fm.putFragment(outState, "scheduleManagerFragment", scheduleManagerFragment);
            fm.putFragment(outState, "newsFragment", newsFragment);
            fm.putFragment(outState, "addressListFragment", addressListFragment);
        }
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mOnePixelReceiver != null) {
            unregisterReceiver(mOnePixelReceiver);
        }
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    private int currentLocationCount = 0;
    private static final int locationRetryCount = 3;     // 定位失败，重复定位3次
    private TencentLocationManager mLocationManager = null;
    private int mScenario = 10;
    private TencentLocationRequest mLocationRequest = null;
    private LatLng locLatLng = null;
    private boolean inField;
    private String minAddress;
    private String locAddress;
    private SpeedClockBean speedClockBean;
    private TaskPresenter taskPresenter;

    private void autoSignRequest() {
        Map<String, Object> params = new HashMap<>();
        mPresenter.autoSign(params);
    }

    private void signRequest() {
        if (this.locLatLng == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", speedClockBean.getType());
        params.put("longitude", locLatLng.longitude);
        params.put("latitude", locLatLng.latitude);
        params.put("address", locAddress);
        params.put("equipment", GetAndroidId.id(mContext));
        params.put("normalImage", null);
        params.put("remark", null);
        params.put("isUpdate", 0);
        params.put("oldId", null);
        params.put("fielded", 0);
        mPresenter.sign(params, false);
    }

    private void requestTaskApplication(boolean onlyResult) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("isCreate", onlyResult);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainRetrofitService(TaskService.class)
                .listApplication(params).compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<List<AttentionBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AttentionBean>> listData) {
                        super.onNext(listData);
                        if (listData.isSuccess() && listData.getData() != null && !listData.getData().isEmpty()) {
                            DialogChain.Builder builder = DialogChain.create(1).attach(mActivity);

                            if (onlyResult) {
                                //只展示审核结果弹窗
                                builder.addInterceptor(new SellTaskResultDialog(mContext, listData.getData()));
                            } else {
                                //展示待确认弹窗
                                builder.addInterceptor(new SellTaskWaitConfirmDialog(mContext, listData.getData()));
                            }
                            builder.build().process();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void requestUnRead() {
        HashMap<String, Object> map = new HashMap<>();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainRetrofitService(CommonService.class)
                .getUnread(map).compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<NewsUnReadBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<NewsUnReadBean> data) {
                        super.onNext(data);
                        if (data.isSuccess() && data.getData() != null) {
                            int unReadCount = data.getData().getAssistantUnRead() + data.getData().getEvaluateUnRead() + data.getData().getTaskRelationUnRead() + NewsNewFragment.CHAT_MSG_UNREAD_COUNT;
                            showUnReadView(unReadCount);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void autoSign(SpeedClockBean result) {
        this.speedClockBean = result;
        if (result.isAuto()) {
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            initLoc();
                            mLocationManager.requestLocationWithScene(mScenario, MainActivity.this);
                        }

                        @Override
                        public void onDenied() {

                        }
                    })
                    .request();
        }
    }

    @Override
    public void sign(ClockBean bean) {
        if (bean != null) {
            ToastUtils.showShort("极速打卡成功");
            startTranslateAnimation();
        }
    }

    private void initLoc() {
        if (mLocationManager == null) {
            // 创建定位管理实例
            mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext());
            if (mLocationRequest == null) {
                // 创建定位请求
                mLocationRequest = TencentLocationRequest.create();
                mLocationRequest.setRequestLevel(3);
                // 在室内允许来自室内图的定位结果
                mLocationRequest.setIndoorLocationMode(true);
                mLocationRequest.setLocMode(10);
                // 允许使用卫星定位
                mLocationRequest.setAllowGPS(true);
                //定义允许等待以及设置的等待超时为2秒
                mLocationRequest.setGpsFirst(true);
                mLocationRequest.setGpsFirstTimeOut(2000);
            }
        }
    }

    //判断是否在工区处工作
    private void judgeLocationOk() {
        inField = false;
        List<WorkCheckRuleBean.SignAddressBean> temp = speedClockBean.getAddress();
        if (temp != null && temp.size() > 0) {
            for (WorkCheckRuleBean.SignAddressBean signAddressBean : temp) {
                LatLng workLatLng = new LatLng(signAddressBean.getLatitude(), signAddressBean.getLongitude());
                double distance = TencentLocationUtils.distanceBetween(workLatLng.latitude, workLatLng.longitude, locLatLng.latitude, locLatLng.longitude);
                if (distance <= signAddressBean.getLimit()) {
                    inField = true;
                    minAddress = signAddressBean.getAddress();
                    locAddress = minAddress;
                    break;
                }
            }
        }
    }

    private void startTranslateAnimation() {
        if (speedClockBean.getType() == 0) {
            clockTv.setText("上班极速打卡成功");
            clockTipTv.setText("新的一天从微笑开始");
        } else {
            clockTv.setText("下班极速打卡成功");
            clockTipTv.setText("结束了一天的忙碌，辛苦了！");
        }
        speedClockView.setVisibility(View.VISIBLE);
        startUpToDownAnimation();
    }

    private void startUpToDownAnimation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(0.0f, 0.0f, -ConvertUtils.dp2px(120), ConvertUtils.dp2px(200));
        mHiddenAction.setDuration(1000L);
        mHiddenAction.setFillAfter(true);//这里true：动画结束后停留在当前动画效果位置
        mHiddenAction.setRepeatMode(0);
        speedClockView.setAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                postDelayed(3000, new EventListener() {
                    @Override
                    public void run() {
                        speedClockView.clearAnimation();
                        startDownToUpAnimation();
                    }
                });

            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        mHiddenAction.start();
    }

    private void startDownToUpAnimation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(0.0f, 0.0f, ConvertUtils.dp2px(200), -ConvertUtils.dp2px(120));
        mHiddenAction.setDuration(1000L);
        mHiddenAction.setFillAfter(true);//这里true：动画结束后停留在当前动画效果位置
        mHiddenAction.setRepeatMode(0);
        speedClockView.setAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                speedClockView.clearAnimation();
                speedClockView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        mHiddenAction.start();
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String reason) {
        if (tencentLocation == null) {
            return;
        }
        if (errorCode == TencentLocation.ERROR_OK) {
            Log.e(TAG, "address: " + tencentLocation.getAddress());
            locLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            // 定位成功
            judgeLocationOk();
            if (inField) {
                signRequest();
            }
        } else {
            if (mLocationManager != null && mLocationRequest != null) {
                if (currentLocationCount < locationRetryCount) {
                    currentLocationCount++;
                    mLocationManager.requestLocationWithScene(mScenario, this);
                }
            }
            Log.e("AmapError", "location Error, ErrCode:"
                    + errorCode + ", errInfo:" + reason);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }
}
