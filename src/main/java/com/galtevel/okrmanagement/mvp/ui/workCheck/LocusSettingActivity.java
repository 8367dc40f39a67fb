/*
 * Shows the user's track settings from the server and a switch that starts or stops background
 * location tracking. initData wires a throttled click on the last-record label and asks the
 * presenter for today's setting. The presenter answers through getTodaySetting, which keeps the
 * bean in settingBean, copies it to GlobalConstants.SETTING_BEAN and LocalData, fills the labels,
 * attaches the switch listener and restores the switch state. Turning the switch on goes through
 * location permission requests before startLocationService saves and starts LocationService.
 * Turning it off saves false and stops the service. The switch listener exists only after the
 * first response, and every handler reads the shared settingBean.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.activity.LocationTrackActivity;
import com.galtevel.okrmanagement.service.LocationService;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements WorkCheckContract.View so the presenter can deliver results back through
 * getTodaySetting.
 */
public class LocusSettingActivity extends OkrBaseActivity<WorkCheckPresenter> implements WorkCheckContract.View {

    @BindView(R.id.switch_cb)
    CheckBox switchCb;
    @BindView(R.id.locus_authority_setting_layout)
    LinearLayout locusAuthoritySettingLayout;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.last_tv)
    TextView lastTv;
    /**
     * Latest setting from the presenter. It is null until getTodaySetting runs, or if that call
     * passes null, so every reader checks it first.
     */
    private LocusSettingBean settingBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the work-check component from the app component and this view, then injects it;
        // the members injector fills mPresenter, which later code calls without a null check.
        DaggerWorkCheckComponent.builder().
                appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("轨迹设置");
        // Returns the layout resource for this screen; the title text is set on the base class's
        // titleTv.
        return R.layout.activity_locus_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // throttleFirst keeps only the first click in each 2-second window, so a quick double tap
        // opens the track screen once. Click observation is subscribed on the main thread.
        RxView.clicks(lastTv).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the track screen only when a recent record exists. It passes that
                        // record's createTime as selectTime, plus the current user's id, which is
                        // turned into a String by concatenation, and the user's name.
                        if (settingBean != null && settingBean.getRecent() != null){
                            Bundle bundle = new Bundle();
                            bundle.putLong("selectTime", settingBean.getRecent().getCreateTime());
                            bundle.putString("userId", "" + LocalData.getInstance().getUser().getUserid());
                            bundle.putString("userName", LocalData.getInstance().getUser().getUserName());
                            SysUtils.startActivity(LocusSettingActivity.this, LocationTrackActivity.class, bundle);
                        }
                    }
                });

        // The request is sent after the click handler is wired, and its result arrives
        // asynchronously in getTodaySetting.
        getTodaySettingRequest();
    }

    @OnClick({R.id.locus_authority_setting_layout})
    public void onClick(View view) {
        // The binding routes only locus_authority_setting_layout here, so the default branch is a
        // no-op.
        switch (view.getId()) {
            case R.id.locus_authority_setting_layout:
                SysUtils.startActivity(this, LocusAuthoritySettingActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void doSomeThingAfterCheckPermission() {
        super.doSomeThingAfterCheckPermission();
        switchCb.setChecked(false);
    }

    private void getTodaySettingRequest() {
        // Sends an empty parameter map, and the presenter builds the request from it.
        HashMap params = new HashMap<>();
        mPresenter.getTodaySetting(params);
    }

    @Override
    public void getTodaySetting(LocusSettingBean locusSettingBean) {
        settingBean = locusSettingBean;
        if (locusSettingBean != null) {
            GlobalConstants.SETTING_BEAN = settingBean;
            LocalData.getInstance().setLocusSetting(settingBean);
            // A blank or whitespace-only setting is shown as empty text.
            timeTv.setText(StringUtils.isTrimEmpty(settingBean.getSetting()) ? "" : settingBean.getSetting());
            // Example: a recent record with a createTime is formatted with
            // TimeUtils.DEFAULT_FORMAT; with no recent record the label is cleared.
            lastTv.setText(settingBean.getRecent() != null ? TimeUtils.long2String(settingBean.getRecent().getCreateTime(), TimeUtils.DEFAULT_FORMAT) : "");
        }
        // A view holds only one OnClickListener, so each response replaces the previous one. A
        // CheckBox toggles itself before this listener runs, so isChecked gives the state the user
        // just chose.
        switchCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchCb.isChecked()) {
                    // Tracking starts only for a work setting that has both a start and an end
                    // time. Otherwise no permission request is made and the service is not
                    // started.
                    if (settingBean != null && settingBean.isWork() && settingBean.getStartTime() != null && settingBean.getEndTime() != null) {
                        //开始轨迹，检查定位权限
                        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION")
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        // On Android 10 and later, background location is a
                                        // separate permission, so it is requested only after fine
                                        // and coarse location are granted.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            PermissionUtils.permission("android.permission.ACCESS_BACKGROUND_LOCATION")
                                                    .callback(new PermissionUtils.SimpleCallback() {
                                                        @Override
                                                        public void onGranted() {
                                                            startLocationService(true);
                                                        }

                                                        @Override
                                                        public void onDenied() {
                                                            // Denial unchecks the switch without saving or
                                                            // starting anything.
                                                            switchCb.setChecked(false);
                                                        }
                                                    })
                                                    .request();
                                        } else {
                                            startLocationService(true);
                                        }
                                    }

                                    @Override
                                    public void onDenied() {
                                        switchCb.setChecked(false);
                                    }
                                })
                                .request();
                    }
                } else {
                    // Turning off tells the server first, then stops LocationService with an
                    // intent built from the application context.
                    mPresenter.saveUserSetting(false);
                    //stop
                    Intent intent = new Intent(OkrBaseApplication.getContext(), LocationService.class);
                    stopService(intent);
                }
                // When the switch is turned off, copies the switch state into the user setting and
                // writes it to both stores.
                if (!switchCb.isChecked() && settingBean != null && settingBean.getUserSetting() != null) {
                    settingBean.getUserSetting().setOpenTrack(switchCb.isChecked());
                    GlobalConstants.SETTING_BEAN = settingBean;
                    LocalData.getInstance().setLocusSetting(settingBean);
                }
            }
        });
        // Restores the switch from the saved user setting. Because setChecked does not trigger the
        // click listener, this only calls startLocationService(false), which starts the service
        // without saving again.
        if (settingBean != null && settingBean.getUserSetting() != null) {
            switchCb.setChecked(settingBean.getUserSetting().isOpenTrack());
            if (settingBean.getUserSetting().isOpenTrack())
                startLocationService(false);
        }
    }

    /**
     * save is true only for a user action. For example, turning the switch on with permissions
     * granted calls saveUserSetting(true), sets openTrack to true and writes both stores. save is
     * false on restore. In both cases the service is then started.
     */
    private void startLocationService(boolean save) {
        if (save) {
            mPresenter.saveUserSetting(true);
            if (settingBean != null && settingBean.getUserSetting() != null) {
                settingBean.getUserSetting().setOpenTrack(true);
                GlobalConstants.SETTING_BEAN = settingBean;
                LocalData.getInstance().setLocusSetting(settingBean);
            }
        }
        //start
        LocationService.startLocationService(mContext);
    }
}
