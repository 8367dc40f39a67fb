/*
 * Attendance clock-in screen that shows the user's position on a map, decides whether that
 * position lies inside the allowed range of a configured sign address, and submits a clock record
 * through the presenter. Startup runs as a chain. initData asks for location permission and
 * fetches server time; getWebTime seeds systemTime, starts a one-second tick and then requests the
 * day's rule; getRule stores the rule and starts location updates. Each fix flows through
 * onLocationChanged into setMapInfo, which runs judgeLocationOk, redraws the markers and circle,
 * and refreshes the button through setClockInfo. A tap checks rule-required remark and photo,
 * calls checkSign, and its callback signs either directly or after a confirmation dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.ClockErrorBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.WorkCheckRuleBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.GetAndroidId;
import com.galtevel.okrmanagement.utils.GpsUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves four roles at once: presenter view (receives getWebTime, getRule, checkSign and sign
 * callbacks), map location source (activate/deactivate), location SDK listener
 * (onLocationChanged), and upload listener (onFileUpload).
 */
public class ClockInActivity extends OkrBaseActivity<WorkCheckPresenter> implements WorkCheckContract.View, LocationSource, TencentLocationListener, FileUploadUtil.FileUploadDeleteListener {

    private static final String TAG = ClockInActivity.class.getSimpleName();

    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.field_layout)
    LinearLayout fieldLayout;

    @BindView(R.id.gps_layout)
    LinearLayout gpsLayout;

    @BindView(R.id.status_tv)
    TextView statusTv;

    @BindView(R.id.in_out_tv)
    TextView inOutTv;

    @BindView(R.id.clock_btn)
    Button clockBtn;

    //备注编辑框
    @BindView(R.id.remark_et)
    EditText remarkEt;

    //补充拍照
    @BindView(R.id.add_img)
    ImageView addImg;

    @BindView(R.id.address_tv)
    TextView addressTv;

    //重定位
    @BindView(R.id.relocate_tv)
    TextView relocateTv;

    // 腾讯地图对象
    private TencentMap mTencentMap;
    // 腾讯地图圆形范围对象
    private Circle circle;

    private Marker locMarker;//位置Marker
    private Marker comMarker;//公司Marker


    /**
     * Holds at most one path, because it is cleared before each photo; onActivityResult compresses
     * whatever it contains.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Request code passed to the camera and matched in onActivityResult.
     */
    public static final int TAKE_PHOTO = 5001;


    /**
     * Id returned by onFileUpload for the latest uploaded photo. It is sent as normalImage, and a
     * blank value blocks the tap when the rule requires a photo.
     */
    private String imageFileId;


    /**
     * Clock type from the launching bundle, default 0. Only type 0 gets the late check in
     * setClockInfo, and type 2 is sent as 1 to checkSign.
     */
    private int type;

    /**
     * A null or blank value makes signRequest send isUpdate 0; any other value sends 1.
     */
    private String oldId; //更新打卡ID

    private String locAddress;//定位的地址
    private String minAddress;//最近的公司地址

    /**
     * Recomputed on every fix. It stays false until the first fix, and signRequest sends it
     * inverted as fielded.
     */
    private boolean inField;//是否在考勤范围内

    private LatLng locLatLng = null; //定位经纬度
    /**
     * Set by judgeLocationOk to the matched address, or to the nearest one when none matched; it
     * stays null when no addresses are configured.
     */
    private LatLng comLatLng = null;
    /**
     * Copied from the limit of the same address that comLatLng came from, and drawn as the circle
     * radius.
     */
    private double radius = 0; //签到半径，单位：米


    private TencentLocationManager mLocationManager = null; //定位发起端
    private TencentLocationRequest mLocationRequest = null;
    private LocationSource.OnLocationChangedListener mLocationChangedListener = null;//执行定位发起器
    private boolean isFirstLoc = true;//第一次定位
    private TimeThread timeThread;
    /**
     * Seeded from server time in getWebTime and advanced by 1000 ms on each handler tick, so the
     * displayed time follows the server rather than the device clock.
     */
    private long systemTime; //系统时间
    private WorkCheckRuleBean workCheckRuleBean;

    /**
     * Stays -1 when the intent has no "b" bundle. If the bundle exists but lacks the key, it
     * defaults to the current time; it picks the day whose rule is requested.
     */
    private long selectTime = -1;//选中时间
    /**
     * -1 disables the late comparison, so type 0 then shows normal clocking.
     */
    private long baseCheckTime = -1;//本地打卡比对时间

    /**
     * Set only when the GPS observer was registered, so onDestroy unregisters only what was
     * registered.
     */
    private boolean mGpsIsRegister = false;

    /**
     * When true, setClockInfo overrides the title, status and button with overtime texts, and
     * onClick enforces the overtime remark and photo flags.
     */
    private boolean isOverTime = false;//是否加班

    /**
     * Fires when the allowed location providers setting changes, for example after the user
     * returns from the settings screen, and reruns initLoc so updates start again. With a null
     * handler the callback arrives off the main thread, but initLoc delivers fixes on the main
     * looper.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            initLoc();
        }
    };
    /**
     * Cleared in onDestroy; TimeThread checks it only after each sleep, so one more tick can be
     * posted after it turns false.
     */
    private boolean runThread = true;


    /**
     * Created during construction on the main thread without an explicit looper, so it runs on the
     * main looper and can touch views; only what == 1 is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // Advances the local clock by one second instead of asking the server again.
                    systemTime = systemTime + 1000;
                    setClockInfo();
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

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
    public int initView(@Nullable Bundle savedInstanceState) {
        // Extras arrive wrapped in a bundle under "b"; without it, all fields keep their declared
        // defaults.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            // A missing selectTime falls back to the current device time.
            selectTime = bundle.getLong("selectTime", System.currentTimeMillis());
            baseCheckTime = bundle.getLong("baseCheckTime", -1);
            oldId = bundle.getString("oldId", null);
            isOverTime = bundle.getBoolean("isOverTime", false);
        }
        titleTv.setText("考勤打卡");
        return R.layout.activity_clock_in;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The permission result arrives asynchronously; the map and the GPS observer are set up
        // only if it is granted, so mTencentMap stays null otherwise.
        requestAllNeedPermissions(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, new PermissionUtil.PermissionRequestListener() {
            @Override
            public void permissionRequestCallback(boolean isGranted) {
                if (isGranted) {
                    mGpsIsRegister = true;
                    // Watches LOCATION_PROVIDERS_ALLOWED so that turning GPS on re-triggers
                    // location.
                    mContext.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
                    initMapLocation();
                }
            }
        });

        // Starts the chain server time → rule → location; location updates are first requested
        // from getRule.
        getWebTimeRequest();
        // Passing "加班" as oldId makes checkSignRequest skip the location check, and makes the
        // checkSign callback only adjust the overtime display without signing.
        checkSignRequest(type, "加班");
    }

    @OnClick({R.id.add_img, R.id.clock_btn, R.id.relocate_tv, R.id.open_gps_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_img:
                requestAllNeedPermissions(new String[]{
                        Manifest.permission.CAMERA
                }, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean isGranted) {
                        if (isGranted) {
                            // The camera writes into this file, so its path is saved for
                            // onActivityResult to compress.
                            File mTmpFile = CompressUtil.getFile();
                            // Cleared first so that only the newest photo is compressed and
                            // uploaded.
                            pathList.clear();
                            pathList.add(mTmpFile.getAbsolutePath());
                            ImageUtil.toTakePhoto(mTmpFile, mActivity, TAKE_PHOTO);
                        }
                    }
                });

                break;
            case R.id.clock_btn:

                // The button text doubles as state: texts containing "无法打卡" (location failed, or
                // field clocking forbidden) make the tap do nothing.
                if (!StringUtils.isTrimEmpty(clockBtn.getText().toString())) {
                    if (clockBtn.getText().toString().contains("无法打卡")) {
                        return;
                    }
                }

                // Field rules apply only when outside the range and the rule has loaded; a flag
                // value of 1 means the remark or photo is required.
                if (!inField && workCheckRuleBean != null && workCheckRuleBean.getTeam() != null) {
                    if (workCheckRuleBean.getTeam().getIsFieldedRemark() == 1) {
                        if (StringUtils.isTrimEmpty(remarkEt.getText().toString())) {
                            ToastUtils.showShort("请填写备注");
                            return;
                        }
                    }

                    if (workCheckRuleBean.getTeam().getIsFieldedPhoto() == 1) {
                        if (StringUtils.isTrimEmpty(imageFileId)) {
                            ToastUtils.showShort("请拍照");
                            return;
                        }
                    }
                }


                // Overtime rules are checked separately, so an overtime tap outside the range must
                // satisfy both sets of flags.
                if (isOverTime && workCheckRuleBean != null && workCheckRuleBean.getTeam() != null) {
                    if (workCheckRuleBean.getTeam().getIsOverRemark() == 1) {
                        if (StringUtils.isTrimEmpty(remarkEt.getText().toString())) {
                            ToastUtils.showShort("请填写备注");
                            return;
                        }
                    }

                    if (workCheckRuleBean.getTeam().getIsOverPhoto() == 1) {
                        if (StringUtils.isTrimEmpty(imageFileId)) {
                            ToastUtils.showShort("请拍照");
                            return;
                        }
                    }


                }


                // checkSign runs first, and only its callback decides whether signRequest follows.
                checkSignRequest(type, oldId);


                break;
            case R.id.open_gps_tv:
                // Opens the system location settings; on return mGpsMonitor reacts to any change.
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case R.id.relocate_tv:
                // Reuses the request built in initLoc and does nothing if initLoc has not run; it
                // also restarts updates after drawLocationMarker removed them.
                startLocation();
                break;
        }
    }

    //获取服务器系统时间
    private void getWebTimeRequest() {
        // The server time request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getWebTime(map);
    }

    private void getRuleRequest() {
        Map<String, Object> params = new HashMap<>();
        // Asks for the rule of the day containing selectTime.
        params.put("startTime", TimeUtils.getDayStartTime(selectTime));
        mPresenter.getRule(params);
    }


    private void checkSignRequest(int type, String oldId) {
        // Any oldId other than the "加班" marker needs a fix first, because signRequest sends
        // coordinates.
        if (!"加班".equals(oldId)) {
            if (locLatLng == null) {
                ToastUtils.showShort("请先获取定位信息");
                return;
            }
        }


        Map<String, Object> params = new HashMap<>();
        // The check maps type 2 to 1 while signRequest sends the original type; for example, type
        // 2 is checked as 1 and signed as 2.
        if (type == 2) {
            params.put("type", 1);
        } else {
            params.put("type", type);
        }
        // type and oldId travel through the presenter back to checkSign, so the callback can tell
        // the overtime setup call from a real tap.
        mPresenter.checkSign(params, type, oldId);

    }

    private void signRequest() {
        // Guards again because the dialog path in checkSign calls this later.
        if (locLatLng == null) {
            ToastUtils.showShort("请先获取定位信息");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("longitude", locLatLng.longitude);
        params.put("latitude", locLatLng.latitude);
        // This may be the matched company address, since judgeLocationOk overwrites locAddress on
        // a match.
        params.put("address", locAddress);
        // Identifies the device that made the record.
        params.put("equipment", GetAndroidId.id(mContext));
        params.put("normalImage", imageFileId);
        params.put("remark", remarkEt.getText().toString());
        // A blank oldId marks a new record; oldId itself is sent either way.
        params.put("isUpdate", StringUtils.isTrimEmpty(oldId) ? 0 : 1);
        params.put("oldId", oldId);
        // fielded is 0 when inside a sign address range and 1 when outside.
        params.put("fielded", inField ? 0 : 1);
        mPresenter.sign(params, true);
    }


    /**
     * Uploads one file under the file service id; the result returns through onFileUpload because
     * this activity is the listener.
     */
    private void uploadFileRequest(String uri) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, uri, params, this);
    }


    @Override
    public void getWebTime(Long date) {
        // A null server time falls back to the device clock.
        systemTime = date == null ? System.currentTimeMillis() : date;
        // The thread starts only once; a repeated callback just reseeds systemTime.
        if (timeThread == null) {
            timeThread = new TimeThread();
            timeThread.start();
        }
        // The rule is requested only after the time is known, so the tick is already running when
        // location starts.
        getRuleRequest();
    }

    @Override
    public void getRule(WorkCheckRuleBean bean) {
        // A null bean leaves no rule, and judgeLocationOk then treats any position as inside.
        workCheckRuleBean = bean;
        if (workCheckRuleBean != null) {
            // This usually runs before the first fix, while inField is still false, so a required
            // field remark sets the hint.
            if (!inField) {
                if (workCheckRuleBean.getTeam().getIsFieldedRemark() == 1) {
                    remarkEt.setHint("必填");
                }
            }

            if (workCheckRuleBean.getTeam().getIsOverRemark() == 1) {
                remarkEt.setHint("必填");
            }
        }
        // Starting location here means the first fix can be judged against the loaded sign
        // addresses.
        initLoc();
    }

    @Override
    public void checkSign(ClockErrorBean bean, int type, String oldId) {
        if (bean != null) {
            // Setup path from initData: it may set the overtime display and store type, but never
            // signs.
            if ("加班".equals(oldId)) {
                this.type = type;

                if (isOverTime) {
                    statusTv.setText("加班");
                    clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                            + " 加班打卡");
                    clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
                }

            } else {
                // States 0 and 2 sign immediately; state 1 signs only after the user confirms a
                // dialog showing bean.getTime(); other states do nothing.
                int state = bean.getState();
                switch (state) {
                    case 0:
                    case 2:
                        signRequest();
                        break;
                    case 1:
                        DialogUtil.showTipDialog(mContext, "早退打卡", "打卡时间:" + TimeUtils.long2String(bean.getTime(), TimeUtils.DATA_FORMAT_TO_MINUTE), false, new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick() {
                                signRequest();
                            }
                        });
                        break;
                }
            }

        }
    }

    @Override
    public void sign(ClockBean bean) {
        if (bean != null) {
            ToastUtils.showShort("打卡成功");
            // Posts a CommonEvent with code 35 on the default EventBus before closing the screen.
            EventBus.getDefault().post(new CommonEvent<>(35));
            SysUtils.finish(this);
        } else {
            // A null result keeps the screen open so the user can retry.
            ToastUtils.showShort("打卡失败");
        }
    }

    @Override
    public void onFileUpload(BaseBean bean) {
        // Ends the loading shown in onActivityResult.
        hideLoading();
        // Data is cast to String as the file id and replaces any earlier photo id.
        imageFileId = (String) bean.getData();
        ImageUtil.loadImage(addImg, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, imageFileId));

    }

    private void initMapLocation() {
        // mTencentMap is assigned here, so it must run before any fix reaches onLocationChanged,
        // which uses it.
        UiSettings mUiSettings = (mTencentMap = mapView.getMap()).getUiSettings();

        // Registering this activity makes the map call activate with the listener that
        // onLocationChanged feeds.
        mTencentMap.setLocationSource(this);// 设置定位监听
        mUiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        mUiSettings.setCompassEnabled(true);
        mTencentMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false


        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.fillColor(Color.argb(0, 0, 0, 0));
        mTencentMap.setMyLocationStyle(myLocationStyle);

    }


    private void initLoc() {

        // The manager is a singleton and is fetched on every call; this is harmless when reused.
        mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext());

        // Built once, so repeated initLoc calls from the GPS observer reuse the same request.
        if (mLocationRequest == null) {
            mLocationRequest = TencentLocationRequest.create();
            mLocationRequest.setRequestLevel(3);
            mLocationRequest.setAllowGPS(true);
            mLocationRequest.setIndoorLocationMode(true);//开启地图域Poi名称与楼层信息
            mLocationRequest.setLocMode(10);
            mLocationRequest.setGpsFirst(true);
            mLocationRequest.setGpsFirstTimeOut(2000);
        }

        // Each call requests updates again with this activity as listener.
        startLocation();
    }

    private void startLocation() {
        if (mLocationManager != null && mLocationRequest != null) {
            // Delivery on the main looper lets fix callbacks touch views and the map directly.
            mLocationManager.requestLocationUpdates(mLocationRequest, this, Looper.getMainLooper());
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is null until the map activates the source and after it deactivates, so
        // onLocationChanged checks it before use.
        mLocationChangedListener = listener;
    }

    @Override
    public void deactivate() {
        mLocationChangedListener = null;
    }


    /**
     * Turns true at the first callback, success or failure, so setClockInfo can tell "locating"
     * from "failed".
     */
    private boolean locationReturn = false;

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // Set before the error check so that failures also count as a returned result.
        locationReturn = true;
        if (location != null && error == TencentLocation.ERROR_OK) {
            // 定位成功
            mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(15f));// 设置级别
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            if (mLocationChangedListener != null) {
                // Converts the SDK fix into an android Location for the map's own location layer.
                Location mLocation = new Location(location.getProvider());//设置定位源
                mLocation.setLatitude(location.getLatitude());//设置纬度
                mLocation.setLongitude(location.getLongitude());//设置经度
                mLocation.setAccuracy(location.getAccuracy());//设置精度
                mLocation.setBearing(location.getBearing());
                mLocationChangedListener.onLocationChanged(mLocation);
            }

            // judgeLocationOk may replace this with the matched company address.
            locAddress = location.getAddress();

            setMapInfo(location.getLatitude(), location.getLongitude());
        } else {
            // A failed fix is only logged; locLatLng keeps its previous value, so with no earlier
            // fix the next tick shows the failure text.
            Log.e("AmapError", "location Error, ErrCode:" + error + ", errInfo:" + reason);
        }
    }


    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Order matters: locLatLng must be set before judgeLocationOk reads it, and judgeLocationOk
     * must run before drawing because it sets comLatLng, radius and minAddress.
     */
    private void setMapInfo(double latitude, double longitude) {

        if (addressTv != null) {
            addressTv.setText(StringUtils.isEmpty(locAddress) ? "" : locAddress);
        }

        locLatLng = new LatLng(latitude, longitude);

        inField = judgeLocationOk();
        // comLatLng is null when the rule is missing or has no addresses; then only the user's
        // marker is drawn.
        if (comLatLng != null) {
            drawCompanyMarker();
            drawCircle(comLatLng);
        }
        drawLocationMarker(inField);
        // Refreshes the button at once instead of waiting for the next tick.
        setClockInfo();

        isFirstLoc = false;
    }

    // 绘制公司位置对应的Marker
    private void drawCompanyMarker() {
        // The company marker is created on the first call only; later calls keep that marker.
        if (gpsLayout != null && fieldLayout != null) {
            if (comMarker == null) {
                View compLayoutView = ViewGroup.inflate(this, R.layout.map_company_position_marker_view, null);
                TextView address_tv = (TextView) compLayoutView.findViewById(R.id.address_tv);
                address_tv.setText("办公地点:" + minAddress);


                MarkerOptions options = new MarkerOptions().position(comLatLng).icon(BitmapDescriptorFactory.fromView(compLayoutView));
                comMarker = mTencentMap.addMarker(options);

            }
        }
    }


    // 绘制个人位置对应的Marker
    private void drawLocationMarker(boolean inField) {
        // Inflates a new view per fix showing the in/out text and the user's avatar, loaded by
        // user id.
        if (gpsLayout != null && fieldLayout != null) {
            View personLayoutView = ViewGroup.inflate(this, R.layout.map_person_position_marker_view, null);
            TextView field_tv = (TextView) personLayoutView.findViewById(R.id.field_tv);
            ImageView user_img = (ImageView) personLayoutView.findViewById(R.id.user_img);
            field_tv.setText(inField ? "已进入考勤范围" : "未进入考勤范围");
            if (inField) {
                // Once inside, updates stop, so inField stays true until relocate or the GPS
                // observer restarts location.
                mLocationManager.removeUpdates(this);
            }
            ImageUtil.loadUserImgByIdWithCache(user_img, LocalData.getInstance().getUser().getUserid() + "");

            MarkerOptions icon = new MarkerOptions().position(locLatLng).icon(BitmapDescriptorFactory.fromView(personLayoutView));


            // The marker is added after 2000 ms, and the old one is removed inside the same
            // delayed runnable, so they swap together.
            postDelayed(2000, new EventListener() {
                @Override
                public void run() {
                    if (locMarker != null) {
                        locMarker.remove();
                    }
                    locMarker = mTencentMap.addMarker(icon);
                }
            });


        }

    }


    // 绘制公司位置对应的圆
    public void drawCircle(LatLng ll) {
        // Drops the previous circle so that each fix shows a single circle with the current
        // radius.
        if (circle != null) {//如果圆圈存在，先删除圆圈
            circle.remove();
            circle = null;
        }
        // Fill and stroke use the same theme colour.
        circle = mTencentMap.addCircle(new CircleOptions().center(ll). // 圆心位置
                radius(radius).//半径
                fillColor(ContextCompat.getColor(this, R.color.color_theme)).//设置圆内填充色
                strokeColor(ContextCompat.getColor(this, R.color.color_theme)).//设置圆边框颜色
                strokeWidth(1));
    }

    // 判断用户当前的位置是否在公司规定范围内
    private boolean judgeLocationOk() {
        // A missing rule, team or address view counts as inside the range.
        if (addressTv == null || workCheckRuleBean == null || workCheckRuleBean.getTeam() == null) {
            return true;
        }
        List<WorkCheckRuleBean.SignAddressBean> addressBeans = workCheckRuleBean.getTeam().getSignAddress();
        // A null or empty list returns false and leaves comLatLng unchanged.
        if (addressBeans != null && addressBeans.size() > 0) {
            // min is seeded from the first address (i == 0), so its initial 0 is never compared.
            double min = 0;


            for (int i = 0; i < addressBeans.size(); i++) {
                WorkCheckRuleBean.SignAddressBean signAddressBean = addressBeans.get(i);
                LatLng latLng = new LatLng(signAddressBean.getLatitude(), signAddressBean.getLongitude());


                double distance = TencentLocationUtils.distanceBetween(latLng.latitude, latLng.longitude, locLatLng.latitude, locLatLng.longitude);
                //判断允许误差范围
                if (distance <= signAddressBean.getLimit()) {
                    minAddress = signAddressBean.getAddress();
                    // Replaces the geocoded address, so signRequest submits the company address.
                    locAddress = minAddress;
                    addressTv.setText(minAddress);
                    radius = signAddressBean.getLimit();
                    comLatLng = new LatLng(signAddressBean.getLatitude(), signAddressBean.getLongitude());
                    return true;
                } else {
                    if (i == 0) {
                        min = distance;
                        minAddress = signAddressBean.getAddress();
                        radius = signAddressBean.getLimit();
                        comLatLng = new LatLng(signAddressBean.getLatitude(), signAddressBean.getLongitude());
                    } else if (distance < min) {
                        min = distance;
                        minAddress = signAddressBean.getAddress();
                        radius = signAddressBean.getLimit();
                        comLatLng = new LatLng(signAddressBean.getLatitude(), signAddressBean.getLongitude());
                    }

                }
            }

        }

        return false;
    }

    /**
     * Runs on each one-second tick and after each fix, rebuilding the status, the in/out text and
     * the button from locLatLng, inField, type, systemTime and the rule.
     */
    private void setClockInfo() {

        if (gpsLayout != null && fieldLayout != null) {
            if (locLatLng == null) {
                // With no fix yet and GPS off, the GPS prompt replaces the clocking area.
                if (!GpsUtil.isOPen(mContext)) {//gps未打开
                    gpsLayout.setVisibility(View.VISIBLE);
                    fieldLayout.setVisibility(View.GONE);
                } else {
                    gpsLayout.setVisibility(View.GONE);
                    fieldLayout.setVisibility(View.VISIBLE);
                    // After a callback with no fix, the text contains "无法打卡", which makes onClick
                    // block the tap.
                    if (locationReturn) {
                        clockBtn.setText("定位失败,无法打卡");
                    } else {
                        clockBtn.setText("定位中...");
                    }
                    statusTv.setText("");
                    inOutTv.setText("(不在");
                    clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.text_gray));
                }
            } else {
                gpsLayout.setVisibility(View.GONE);
                fieldLayout.setVisibility(View.VISIBLE);
                if (inField) {//进入考勤范围

                    // Lateness applies only to type 0 with a known baseCheckTime. Example: a base
                    // of 09:00:00 with systemTime 09:00:01 shows late; equal times show normal.
                    if (type == 0) {
                        if (baseCheckTime != -1) {
                            if (systemTime > baseCheckTime) {
                                clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                                        + " 迟到打卡");
                                clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.status_yellow));
                            } else {
                                clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                                        + " 正常打卡");
                                clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
                            }
                        } else {
                            clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                                    + " 正常打卡");
                            clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
                        }
                    } else {
                        clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                                + " 正常打卡");
                        clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
                    }
                    statusTv.setText("正常");
                    inOutTv.setText("(在");

                    // Overtime overrides the normal texts set just above.
                    if (isOverTime) {
                        titleTv.setText("加班打卡");
                        statusTv.setText("加班");
                        clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                                + " 加班打卡");
                        clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
                    }


                } else {
                    statusTv.setText("外勤");
                    inOutTv.setText("(不在");


                    // IsFielded 0 yields text containing "无法打卡", so onClick ignores taps outside
                    // the range.
                    if (workCheckRuleBean.getTeam().getIsFielded() == 0) {
                        clockBtn.setText("管理员设置外勤无法打卡");
                        clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.text_gray));
                    } else {
                        clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                                + " 外勤打卡");
                        clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.status_yellow));
                    }


                    // Overtime replaces even the forbidden field text, so an overtime tap outside
                    // the range is not blocked by text.
                    if (isOverTime) {
                        titleTv.setText("加班打卡");
                        statusTv.setText("加班");
                        clockBtn.setText(TimeUtils.long2String(systemTime, TimeUtils.FORMAT_HH_MM_SS)
                                + " 加班打卡");
                        clockBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
                    }
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with the TAKE_PHOTO code starts the upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO) {
                //上传图片
                showLoading();
                CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {

                    @Override
                    public void onSuccess(List<String> photoList) {
                        // Every compressed path is uploaded; with the single path in pathList this
                        // is one upload.
                        if (photoList != null && photoList.size() > 0) {
                            for (int i = 0; i < photoList.size(); i++) {
                                uploadFileRequest(photoList.get(i));
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
            }
        }

    }


    /*
     * 计数器线程
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    //睡眠
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);


                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (runThread);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the MapView, which needs onResume, onPause and onDestroy from
        // its host.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the tick loop first, then destroys the map, stops location updates and unregisters
        // the GPS observer if it was registered.
        runThread = false;
        mapView.onDestroy();
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }

        if (mGpsIsRegister) {
            getContentResolver().unregisterContentObserver(mGpsMonitor);
            mGpsIsRegister = false;
        }

        super.onDestroy();
    }

}
