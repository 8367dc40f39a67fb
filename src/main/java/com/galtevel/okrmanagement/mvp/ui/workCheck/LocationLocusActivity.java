/*
 * Shows one user's recorded location points for a single day on a Tencent map, with a pull-up list
 * of the same points and a header row for list row 0. Setup reads the user and day from the
 * launching intent and asks the presenter for tracks; the presenter answers through listTracks,
 * which fills the list in reversed order and, after a delay, draws hour-colored segments and
 * markers in the original order. List row p and map index trackList.size()-1-p name the same
 * point, and the selection marker follows that mapping. The refresh button takes a location fix,
 * resolves its address, uploads it and reloads the day.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
import com.galtevel.okrmanagement.bean.TrackBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.customview.scrollLayout.ScrollLayout;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.LocationLocusAdapter;
import com.galtevel.okrmanagement.service.LocationService;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.GetAndroidId;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.galtevel.okrmanagement.utils.amap.PathSmoothTool;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 定位轨迹页面
 */
public class LocationLocusActivity extends OkrBaseActivity<WorkCheckPresenter> implements WorkCheckContract.View, TencentLocationListener {
    /**
     * Set from mapView in initMapLocation; drawLocationLocus skips all drawing while it is null.
     */
    private TencentMap mTencentMap;
    @BindView(R.id.map)
    MapView mapView;

    /**
     * Created only when the refresh flow calls initLoc; until then startLocation does nothing and
     * onDestroy has no listener to remove.
     */
    private TencentLocationManager mLocationManager = null;
    private LocationSource.OnLocationChangedListener mLocationChangedListener = null;
    /**
     * Retry limit for failed fixes: a refresh that keeps failing makes at most four requests, the
     * first one plus three retries.
     */
    private static final int locationRetryCount = 3;
    /**
     * Counts retries already made; reset to 0 both in the refresh click and in initLoc, so each
     * refresh starts with the full retry budget.
     */
    private int currentLocationCount = 0;
    /**
     * Eleven colors indexed by the hour of a point: index 0 for hours before 9, indexes 1 to 9 for
     * hours 9 to 17 (hour minus 8), index 10 for hour 18 and later. For example a point at 14:30
     * has hour 14 and takes index 6. The same buckets pick the header text color, the segment
     * color and, through drawable names, the dot and pass-marker icons.
     */
    public static final List<Integer> colorList = new ArrayList<Integer>() {
        {
            add(Color.parseColor("#777777"));
            add(Color.parseColor("#D83F72"));
            add(Color.parseColor("#E35252"));
            add(Color.parseColor("#E3A040"));
            add(Color.parseColor("#E9D839"));
            add(Color.parseColor("#CADB6D"));
            add(Color.parseColor("#61AC71"));
            add(Color.parseColor("#199B84"));
            add(Color.parseColor("#1CC0D0"));
            add(Color.parseColor("#469DE1"));
            add(Color.parseColor("#777777"));

        }
    };
    /**
     * List rows, reversed from the order the presenter delivers, so the delivered list's last
     * point becomes row 0 and also feeds the header row. Each bean's check flag marks the selected
     * row; listTracks checks row 0 and every click clears all flags before setting one.
     */
    private List<TrackBean> mData = new ArrayList<>();
    /**
     * Map points in delivered order, rebuilt by drawLocationLocus; index i here is row size-1-i in
     * mData. Until the delayed drawing runs after a load, it still holds the previous load's
     * points.
     */
    private List<LatLng> trackList = new ArrayList<>();
    /**
     * The list last passed to drawLocationLocus; drawPassMarker reads point times from it by the
     * same index as trackList.
     */
    private List<TrackBean> locusData = new ArrayList<>();
    /**
     * -1 means the intent gave no day, and the request, date label and picker then use the current
     * time; any other value is a millisecond timestamp inside the chosen day.
     */
    private long selectTime = -1;
    /**
     * Compared with the logged-in user's id, turned into a string, to decide whether the refresh
     * button is shown.
     */
    private String userId = "";
    private String userName = "";

    private CameraPosition cameraPosition;

    @BindView(R.id.first_time_tv)
    TextView firstTimeTv;
    @BindView(R.id.second_time_tv)
    TextView secondTimeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollLayout;
    @BindView(R.id.refresh_img)
    ImageView refreshImg;
    @BindView(R.id.divide_line)
    View divideLine;
    @BindView(R.id.address_layout)
    ConstraintLayout addressLayout;
    @BindView(R.id.dot)
    ImageView dotImg;
    @BindView(R.id.divide_line_one)
    View divideLineOne;

    /**
     * The one marker this class removes itself; drawSelectMarker removes the previous one before
     * adding the next.
     */
    private Marker currentSelectMarker;
    /**
     * Scratch values for the zoom buttons, read fresh from the camera on each press.
     */
    private LatLng mapTarget;
    private float mapZoom;
    /**
     * Built on the first showTimePickerView call and reused; its date range and start date are set
     * again on every opening.
     */
    private TimePickerView.Builder builder;//选择日期
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private LocationLocusAdapter adapter;//轨迹adapter

    /**
     * Dagger builds the component with this view and injects the presenter used as mPresenter for
     * loading tracks and saving the track setting.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkCheckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Launch data arrives in a nested bundle under key "b"; without it selectTime stays -1 and
        // userId and userName stay empty.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            // The current time is used only when the bundle exists but lacks "selectTime".
            selectTime = bundle.getLong("selectTime", System.currentTimeMillis());
            userId = bundle.getString("userId", "");
            userName = bundle.getString("userName", "");
        }

        // An empty userName gives the generic track title; otherwise the user's name is put in
        // front of the title text.
        titleTv.setText(StringUtils.isEmpty(userName) ? "考勤轨迹" : userName + "的轨迹");
        rightTv.setVisibility(View.VISIBLE);
        // The right-hand text doubles as the date picker trigger and shows the chosen day as
        // year-month-day, with -1 shown as today.
        rightTv.setText(TimeUtils.long2String(selectTime == -1 ? System.currentTimeMillis() : selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        rightTv.setIconDirection(3);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.dropdown);
        rightTv.setIconNormal(topDrawable);
        rightTv.setIconWidth(ConvertUtils.dp2px(9f));
        rightTv.setIconHeight(ConvertUtils.dp2px(6f));

        return R.layout.activity_location_locus;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Refresh button and its divider show only when the viewed user is the logged-in user and
        // selectTime falls on today's calendar day; the picker callback repeats the same test
        // after each date change.
        if (userId.equals(LocalData.getInstance().getUser().getUserid() + "") && TimeUtils.judgeTwoTimeYearMonthDayEqual(selectTime, System.currentTimeMillis())) {
            refreshImg.setVisibility(View.VISIBLE);
            divideLineOne.setVisibility(View.VISIBLE);
        } else {
            refreshImg.setVisibility(View.GONE);
            divideLineOne.setVisibility(View.GONE);
        }
        // Picker callback: stores the picked day, updates the label and refresh visibility, then
        // reloads 500 ms later with isClear true, the only request that passes true.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime = date.getTime();
                rightTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                if (userId.equals(LocalData.getInstance().getUser().getUserid() + "") && TimeUtils.judgeTwoTimeYearMonthDayEqual(selectTime, System.currentTimeMillis())) {
                    refreshImg.setVisibility(View.VISIBLE);
                    divideLineOne.setVisibility(View.VISIBLE);
                } else {
                    refreshImg.setVisibility(View.GONE);
                    divideLineOne.setVisibility(View.GONE);
                }
                postDelayed(500, new EventListener() {
                    @Override
                    public void run() {
                        listTracksRequest(true);
                    }
                });
            }
        };
        // Map and list are set up here, before the delayed first request, because listTracks uses
        // the map, the adapter and the scroll layout.
        initMapLocation();
        initScrollLayout();

        // First load is posted 200 ms after setup, with isClear false.
        postDelayed(200, new EventListener() {
            @Override
            public void run() {
                listTracksRequest(false);
            }
        });
    }

    private void initMapLocation() {
        mTencentMap = mapView.getMap();
        if (mTencentMap != null) {
            // The built-in location button and zoom controls are hidden; zooming goes through the
            // add and reduce images handled in onClick.
            UiSettings uiSettings = mTencentMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);//关闭定位图标按钮
            uiSettings.setCompassEnabled(true);//设置启用指南针图层

            mTencentMap.setMyLocationEnabled(true);
            uiSettings.setZoomControlsEnabled(false);//隐藏+—缩放按钮
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(0);
            // Both stroke and fill use alpha 0, so the accuracy circle around the own position is
            // fully transparent.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位图层精度圆圈的边框颜色，使用argb(透明，0-255表示,0-255表示,0-255表示)
            myLocationStyle.fillColor(Color.argb(0, 0, 0, 0));//设置定位图层精度圆圈的填充色，使用argb(透明，0-255表示,0-255表示,0-255表示)
            mTencentMap.setMyLocationStyle(myLocationStyle);
        }
    }

    /**
     * 初始化滚动布局
     */
    private void initScrollLayout() {
        LinearLayoutManager todayLayoutManager = new LinearLayoutManager(this);
        todayLayoutManager.setOrientation(RecyclerView.VERTICAL);//布局方向
        recyclerView.setLayoutManager(todayLayoutManager);
        // Starts with no rows; listTracks hands it mData once data arrives.
        adapter = new LocationLocusAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the already checked row skips the reset and only places the marker
                // again.
                if (!mData.get(position).isCheck()) {
                    for (TrackBean temp : mData) {
                        temp.setCheck(false);
                    }
                    mData.get(position).setCheck(true);
                    adapter.notifyDataSetChanged();
                }
                // Header colors depend on row 0's check flag, so the header is recolored after
                // every selection change.
                setFirstData();
                // Converts the row to a trackList index: with 5 points, tapping row 1 selects
                // index 3 and tapping row 4 selects index 0.
                drawSelectMarker(trackList.size() - 1 - position);
            }
        });

        // Sheet offsets: 100 dp minimum, half the screen height maximum, 120 dp exit offset; exit
        // is allowed and horizontal scrolling is off, and the sheet starts in the exit state.
        scrollLayout.setMinOffset(ConvertUtils.dp2px(100f));
        scrollLayout.setMaxOffset((int) (ScreenUtils.getScreenHeight() * 0.5));
        scrollLayout.setExitOffset(this, ConvertUtils.dp2px(120f));
        scrollLayout.setIsSupportExit(true);
        scrollLayout.setAllowHorizontalScroll(false);
        scrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        scrollLayout.setToExit();

        // Tapping the map collapses the sheet to exit, which also brings the header row back
        // through mOnScrollChangedListener.
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollLayout.scrollToExit();
            }
        });

        // Header row tap acts like tapping list row 0, putting the marker on trackList's last
        // index; the size check matters because setFirstData reads mData.get(0).
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.size() > 0) {
                    if (!mData.get(0).isCheck()) {
                        for (TrackBean temp : mData) {
                            temp.setCheck(false);
                        }
                        mData.get(0).setCheck(true);
                        adapter.notifyDataSetChanged();
                    }
                    setFirstData();
                    drawSelectMarker(trackList.size() - 1);
                }
            }
        });
    }

    @OnClick({R.id.right_tv, R.id.root, R.id.refresh_img, R.id.reduce_img, R.id.add_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Opens the picker at the currently selected day, passing the tapped view on to
                // show.
                showTimePickerView(selectTime, view);
                break;
            case R.id.root://解决事件冲突，点击滚动布局关闭
                scrollLayout.scrollToExit();
                break;
            case R.id.refresh_img:
                // Fresh retry budget for the fix taken by this refresh.
                currentLocationCount = 0;
                final LocusSettingBean locusSetting = LocalData.getInstance().getLocusSetting();
                // With the stored track setting on, confirming only takes a fix; with it off,
                // confirming also saves the setting as on and starts LocationService, even when
                // isWork is false and no fix is taken.
                if (locusSetting != null && locusSetting.getUserSetting() != null && locusSetting.getUserSetting().isOpenTrack()) {//用户设置了轨迹开关
                    DialogUtil.showChooseDialog(this, "", "确认上传当前轨迹点？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//上传轨迹
                            // A fix is taken only when the stored setting reports isWork;
                            // otherwise confirming closes the question without uploading anything.
                            if (locusSetting != null && locusSetting.isWork()) {
                                initLoc();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {//用户未设置轨迹开关
                    DialogUtil.showChooseDialog(this, "", "开启定位服务并刷新轨迹？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//刷新轨迹
                            if (locusSetting != null && locusSetting.isWork()) {
                                initLoc();
                            }
                            mPresenter.saveUserSetting(true);//保存用户轨迹设置
                            LocationService.startLocationService(mContext);//打开定位服务
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;
            case R.id.add_img:
                // Reads the current camera each press, so the step is relative to where the user
                // has panned: zoom 15 becomes 16 around the same target.
                cameraPosition = mTencentMap.getCameraPosition();
                mapZoom = cameraPosition.zoom;
                mapTarget = cameraPosition.target;
                mapZoom += 1;
                mTencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapTarget, mapZoom));
                break;
            case R.id.reduce_img:
                // Same as zoom in but one level down, e.g. 15 becomes 14.
                cameraPosition = mTencentMap.getCameraPosition();
                mapZoom = cameraPosition.zoom;
                mapTarget = cameraPosition.target;
                mapZoom -= 1;
                mTencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapTarget, mapZoom));
                break;
        }
    }

    /**
     * 获取轨迹
     *
     * @param isClear
     */
    private void listTracksRequest(boolean isClear) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The server is asked for the day that contains selectTime (today when it is -1), counted
        // from its start.
        params.put("startTime", TimeUtils.getDayStartTime(selectTime == -1 ? System.currentTimeMillis() : selectTime));
        // isClear is forwarded unchanged to the presenter; results come back through listTracks.
        mPresenter.listTracks(params, isClear);
    }

    /**
     * 上传轨迹
     *
     * @param createTime 定位时间戳
     * @param latitude   纬度
     * @param longitude  经度
     * @param address    详细地址
     * @param province   省
     * @param city       市
     */
    private void saveTracksRequest(Long createTime, Double latitude, Double longitude, String address, String province, String city) {
        // Loading is shown here and hidden in both callbacks, but only while the activity is still
        // alive.
        showLoading();
        Log.e("saveTracks", "上报位置信息:  " + latitude + "  " + longitude + "  " + address);
        Map<String, Object> params = new HashMap<>();
        params.put("createTime", createTime);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("address", address);
        params.put("province", province);
        // A per-device identifier travels with each uploaded point.
        params.put("equipment", GetAndroidId.id(mContext));//设备唯一标识符
        params.put("city", city);
        RxErrorHandler handler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        // The upload calls the Retrofit service straight from the repository manager instead of
        // going through the presenter, with threading applied by RxUtils.applySchedulers.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class)
                .saveTracks(params).compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean>(handler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // Once the activity is finishing or destroyed no view is touched and the
                        // reload is skipped.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        hideLoading();
                        // A successful upload reloads the day so the new point appears; an
                        // unsuccessful result only hides loading.
                        if (baseBean.isSuccess()) {
                            listTracksRequest(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        hideLoading();
                    }
                });
    }

    @Override
    public void listTracks(List<TrackBean> tempList) {
        // Collapses the sheet and clears every map overlay, polylines and markers alike, before
        // the new data, so a day without points leaves an empty map.
        scrollLayout.scrollToExit();
        mTencentMap.clear();
        mData.clear();
        if (tempList != null && tempList.size() > 0) {
            scrollLayout.setVisibility(View.VISIBLE);
            // Reverses the delivered order into mData: a delivered list [A, B, C] gives rows [C,
            // B, A].
            for (int i = tempList.size() - 1; i >= 0; i--) {
                mData.add(tempList.get(i));
            }

            // The divider under the header shows only when there is more than one row.
            divideLine.setVisibility(mData.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            // Row 0 is checked by default, matching the selection marker drawLocationMarkers puts
            // on trackList's last index.
            TrackBean temp = mData.get(0);
            temp.setCheck(true);
            // A missing time leaves both time fields empty instead of formatting null.
            if (temp.getCreateTime() == null) {
                firstTimeTv.setText("");
                secondTimeTv.setText("");
            } else {
                firstTimeTv.setText(TimeUtils.long2String(temp.getCreateTime(), TimeUtils.DATA_FORMAT_MM_DD));
                secondTimeTv.setText(TimeUtils.long2String(temp.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM));
            }
            addressTv.setText(!StringUtils.isEmpty(temp.getAddress()) ? temp.getAddress() : "");
            adapter.setNewData(mData);
            setFirstData();

            // The map is drawn 1.5 s later from tempList in delivered order; until then trackList
            // and locusData keep the previous load, so marker placement from a tap in that window
            // uses the old points.
            postDelayed(1500, new EventListener() {
                @Override
                public void run() {
                    drawLocationLocus(tempList);
                }
            });
        } else {
            // No points: the sheet and divider are hidden, and the map stays empty after the clear
            // above.
            scrollLayout.setVisibility(View.GONE);
            divideLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Colors the header row from row 0: black text and black dot while row 0 is checked, otherwise
     * grey address text and time text in the hour bucket's color with the matching dot. Reads
     * mData.get(0), so every caller runs it only with a non-empty list.
     */
    private void setFirstData() {
        final TrackBean trackBean = mData.get(0);
        int hour = TimeUtils.getDayHourByTime(trackBean.getCreateTime());
        if (trackBean.isCheck()) {
            firstTimeTv.setTextColor(ContextCompat.getColor(this, R.color.black));
            secondTimeTv.setTextColor(ContextCompat.getColor(this, R.color.black));
            addressTv.setTextColor(ContextCompat.getColor(this, R.color.black));
            dotImg.setImageResource(R.drawable.positioning_black);
        } else {
            addressTv.setTextColor(ContextCompat.getColor(this, R.color.text_color_888888));
            // Example: hour 9 falls in the next branch and takes index 1 with the pink dot; only
            // hours before 9 land here.
            if (hour < 9) {//灰色
                firstTimeTv.setTextColor(colorList.get(0));
                secondTimeTv.setTextColor(colorList.get(0));
                dotImg.setImageResource(R.drawable.positioning_glay);
            } else if (9 <= hour && hour < 10) {
                firstTimeTv.setTextColor(colorList.get(1));
                secondTimeTv.setTextColor(colorList.get(1));
                dotImg.setImageResource(R.drawable.positioning_pink);
            } else if (10 <= hour && hour < 11) {
                firstTimeTv.setTextColor(colorList.get(2));
                secondTimeTv.setTextColor(colorList.get(2));
                dotImg.setImageResource(R.drawable.positioning_red);
            } else if (11 <= hour && hour < 12) {
                firstTimeTv.setTextColor(colorList.get(3));
                secondTimeTv.setTextColor(colorList.get(3));
                dotImg.setImageResource(R.drawable.positioning_orange);
            } else if (12 <= hour && hour < 13) {
                firstTimeTv.setTextColor(colorList.get(4));
                secondTimeTv.setTextColor(colorList.get(4));
                dotImg.setImageResource(R.drawable.positioning_yellow);
            } else if (13 <= hour && hour < 14) {
                firstTimeTv.setTextColor(colorList.get(5));
                secondTimeTv.setTextColor(colorList.get(5));
                dotImg.setImageResource(R.drawable.positioning_yellowgreen);
            } else if (14 <= hour && hour < 15) {
                firstTimeTv.setTextColor(colorList.get(6));
                secondTimeTv.setTextColor(colorList.get(6));
                dotImg.setImageResource(R.drawable.positioning_green);
            } else if (15 <= hour && hour < 16) {
                firstTimeTv.setTextColor(colorList.get(7));
                secondTimeTv.setTextColor(colorList.get(7));
                dotImg.setImageResource(R.drawable.positioning_darkgreen);
            } else if (16 <= hour && hour < 17) {
                firstTimeTv.setTextColor(colorList.get(8));
                secondTimeTv.setTextColor(colorList.get(8));
                dotImg.setImageResource(R.drawable.positioning_skyblue);
            } else if (17 <= hour && hour < 18) {
                firstTimeTv.setTextColor(colorList.get(9));
                secondTimeTv.setTextColor(colorList.get(9));
                dotImg.setImageResource(R.drawable.positioning_blue);
            } else {
                // Hours from 18 on land here and take index 10 with its own grey dot drawable.
                firstTimeTv.setTextColor(colorList.get(10));
                secondTimeTv.setTextColor(colorList.get(10));
                dotImg.setImageResource(R.drawable.position_glay);
            }
        }
    }

    /**
     * The header row is visible only while the sheet rests at exit: any scroll progress hides it,
     * and finishing in EXIT shows it again.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float progress) {
            if (addressLayout.getVisibility() == View.VISIBLE) {
                addressLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status status) {
            if (status.equals(ScrollLayout.Status.EXIT)) {
                addressLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

    /**
     * 绘制轨迹线
     *
     * @param tempList
     */
    private void drawLocationLocus(List<TrackBean> tempList) {
        if (mTencentMap == null) {
            return;
        }
        // Rebuilt on each draw so indexes always follow the list just delivered.
        trackList.clear();
        // Kept so drawPassMarker can read each point's time by trackList index.
        locusData = tempList;

        for (int i = 0; i < tempList.size(); i++) {
            LatLng trackItem = new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude());
            trackList.add(trackItem);


            // From the second point on, each consecutive pair becomes its own two-point polyline,
            // so the line can change color at every point.
            if (i >= 1) {
                LatLng point1 = new LatLng(tempList.get(i - 1).getLatitude(), tempList.get(i - 1).getLongitude());
                LatLng point2 = new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude());
                List<LatLng> pointList = new ArrayList<>();
                pointList.add(point1);
                pointList.add(point2);

                // A segment takes its color from its later point's hour: a segment ending at 10:05
                // has hour 10 and uses index 2.
                int hour = TimeUtils.getDayHourByTime(tempList.get(i).getCreateTime());
                int color = 0;
                if (hour < 9) {//灰色
                    color = colorList.get(0);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (9 <= hour && hour < 10) {
                    color = colorList.get(1);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (10 <= hour && hour < 11) {
                    color = colorList.get(2);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (11 <= hour && hour < 12) {
                    color = colorList.get(3);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (12 <= hour && hour < 13) {
                    color = colorList.get(4);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (13 <= hour && hour < 14) {
                    color = colorList.get(5);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (14 <= hour && hour < 15) {
                    color = colorList.get(6);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (15 <= hour && hour < 16) {
                    color = colorList.get(7);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (16 <= hour && hour < 17) {
                    color = colorList.get(8);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else if (17 <= hour && hour < 18) {
                    color = colorList.get(9);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                } else {
                    color = colorList.get(10);
                    mTencentMap.addPolyline(new PolylineOptions().addAll(pointList).color(color));
                }

            }
        }

        // Runs PathSmoothTool over trackList with intensity 4; the polylines above were already
        // added from the raw tempList coordinates.
        PathSmoothTool mPathSmoothTool = new PathSmoothTool();
        mPathSmoothTool.setIntensity(4);
        mPathSmoothTool.pathOptimize(trackList);

        if (trackList != null && trackList.size() > 0) {
            // Fits the camera around every point with padding 200, the same point set the markers
            // use.
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(trackList), 200));
        }

        // Markers are added after the camera move, from the trackList just built.
        drawLocationMarkers();
    }

    /**
     * 获取某一个范围
     *
     * @param listPoints 坐标点集合
     * @return
     */
    private LatLngBounds getBounds(List<LatLng> listPoints) {//获取某一个范围
        // Every point is included in the builder; a null list skips the loop and builds from an
        // empty builder.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (listPoints == null) {
            return builder.build();
        }
        for (int j = 0; j < listPoints.size(); j++) {
            builder.include(listPoints.get(j)); // 把所有点都include进去（LatLng类型）
        }

        return builder.build();
    }

    /**
     * 画marker
     */
    private void drawLocationMarkers() {//标记
        if (trackList.size() > 0) {
            // With one point only a start marker is added; the selection marker added below lands
            // on index 0 and also uses the start icon.
            if (trackList.size() == 1) {//只有一个点
                MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(0))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.starting)));
                mTencentMap.addMarker(startMarkerOptions);
            } else if (trackList.size() == 2) {//两个点
                MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(0))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.starting)));
                mTencentMap.addMarker(startMarkerOptions);
                MarkerOptions endMarkerOptions = new MarkerOptions().position(trackList.get(1))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.end)));
                mTencentMap.addMarker(endMarkerOptions);
            } else {//两个以上点
                // Three or more points: start icon at index 0, end icon at the last index,
                // hour-colored pass markers for every index between.
                for (int i = 0; i < trackList.size(); i++) {
                    if (i == 0) {//开始Maker
                        MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.starting)));
                        mTencentMap.addMarker(startMarkerOptions);
                    } else if (i == trackList.size() - 1) {//结束Maker
                        MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.end)));
                        mTencentMap.addMarker(startMarkerOptions);
                    } else {
                        drawPassMarker(i);
                    }
                }
            }

            // Adds the selection marker at the last trackList index, the newest point, which is
            // the checked list row.
            drawSelectMarker(trackList.size() - 1);
        }
    }

    /**
     * 选中marker的位置
     *
     * @param position
     */
    private void drawSelectMarker(int position) {
        // Ignores negative positions and an empty trackList, for example a header tap before any
        // points were drawn.
        if (position < 0 || trackList.size() <= 0) {
            return;
        }
        // Removing the previous selection keeps a single highlight; start, end and pass markers
        // are separate overlays and stay.
        if (currentSelectMarker != null) {
            currentSelectMarker.remove();
        }
        // Index 0 is checked first, so with a single point the start icon wins over the end icon.
        if (position == 0) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(position))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.starting)));
            currentSelectMarker = mTencentMap.addMarker(startMarkerOptions);
        } else if (position == trackList.size() - 1) {
            MarkerOptions endMarkerOptions = new MarkerOptions().position(trackList.get(position))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.end)));
            currentSelectMarker = mTencentMap.addMarker(endMarkerOptions);
        } else {
            // Inner indexes get the selected_location icon on top of their pass marker.
            MarkerOptions selectMarkerOptions = new MarkerOptions().position(trackList.get(position))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.selected_location)));
            currentSelectMarker = mTencentMap.addMarker(selectMarkerOptions);
        }
    }

    /**
     * 绘制经过点
     *
     * @param i 当前下标
     */
    private void drawPassMarker(int i) {
        // Reads the hour from the list being drawn, which keeps trackList order, so the pass
        // marker at trackList index i gets the time of the same point.
        int hour = TimeUtils.getDayHourByTime(locusData.get(i).getCreateTime());
        // Same hour buckets as the segments and the header; hours before 9 and from 18 on both use
        // point_glay.
        if (hour < 9) {//灰色
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_glay)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (9 <= hour && hour < 10) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_pink)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (10 <= hour && hour < 11) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_red)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (11 <= hour && hour < 12) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_orange)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (12 <= hour && hour < 13) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_yellow)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (13 <= hour && hour < 14) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_yellowgreen)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (14 <= hour && hour < 15) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_green)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (15 <= hour && hour < 16) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.piont_darkgreen)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (16 <= hour && hour < 17) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_skyblue)));
            mTencentMap.addMarker(startMarkerOptions);
        } else if (17 <= hour && hour < 18) {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_blue)));
            mTencentMap.addMarker(startMarkerOptions);
        } else {
            MarkerOptions startMarkerOptions = new MarkerOptions().position(trackList.get(i))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point_glay)));
            mTencentMap.addMarker(startMarkerOptions);
        }
    }

    /**
     * 选择日期
     *
     * @param selectTime
     */
    private void showTimePickerView(long selectTime, View v) {
        // Any open soft keyboard is closed before the picker appears.
        Utils.closeSoftKeyboard(this);
        if (builder == null) {
            // Only year, month and day columns are shown, per the type array; cancel, confirm and
            // title texts come from string resources.
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)//是否循环滚动

                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setTitleText(getResources().getString(R.string.choice_time))//标题文字
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, false, false, false})//显示类型
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .setLabel("", "", "", "", "", "");
        }

        // Range is set on every opening, from 2000-01-01 to the end of the current day, so the
        // upper bound follows the day the picker is opened.
        builder.setRangDate(TimeUtils.string2Millis("2000-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD), TimeUtils.getDayEndTime(System.currentTimeMillis()));

        Calendar calendar = Calendar.getInstance();

        // Starts at the current date when no day is set, otherwise at selectTime; the parameter
        // shadows the field.
        if (selectTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(selectTime);
            builder.setDate(calendar);
        }

        builder.build().show(v);
    }

    /**
     * 初始化定位
     */
    private void initLoc() {
        currentLocationCount = 0;
        // The manager is obtained with the application context, not this activity.
        mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext());
        startLocation();
    }

    private void startLocation() {
        if (mLocationManager != null) {
            // Requests a location with scene value 10 and this activity as listener; results
            // arrive in onLocationChanged.
            mLocationManager.requestLocationWithScene(10, this);
        }
    }

    /**
     * 根据经纬度获取地址
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void getLocationAddressAndUpload(final double latitude, final double longitude) {
        TencentSearch tencentSearch = new TencentSearch(getApplicationContext());
        // Reverse geocodes the fix with POI radius 1000 and policy 2; the response comes back
        // through onSuccess or onFailure.
        tencentSearch.geo2address(new Geo2AddressParam(new LatLng(latitude, longitude)).setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(1000).setPolicy(2)), new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null response or null result uploads nothing and triggers no retry.
                if (baseObject == null) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                if (obj.result != null) {
                    if (obj.result.address_component != null) {
                        // The upload time is taken when the address arrives, not when the fix was
                        // made.
                        saveTracksRequest(System.currentTimeMillis(), latitude, longitude, obj.result.address, obj.result.address_component.province, obj.result.address_component.city);
                    } else {
                        // Province and city are sent as empty strings when the result has no
                        // address component.
                        saveTracksRequest(System.currentTimeMillis(), latitude, longitude, obj.result.address, "", "");
                    }
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // Failure is only logged; no upload happens, and loading was not shown yet, so
                // there is nothing to hide.
                Log.e("test", "error code:" + i + ", msg:" + s);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets the activity's resume and pause so the map follows the screen's
        // lifecycle.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved; after recreation initView reads the day again from the intent,
        // so a day picked in the picker is not restored.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location listener is removed before the map view and the base activity are torn
        // down.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A null location is ignored, and updates are not removed in that case.
        if (tencentLocation != null) {
            if (mLocationManager != null) {
                // Updates are removed on every non-null callback, success or failure, so each
                // request gives one result and a retry makes a fresh request.
                mLocationManager.removeUpdates(this);
            }
            if (i == TencentLocation.ERROR_OK) {
                String address = tencentLocation.getAddress();
                // When the SDK gives no address, it is fetched by reverse geocoding before the
                // upload.
                if (StringUtils.isEmpty(address)) {//调用搜索接口，逆地址解析
                    double latitude = tencentLocation.getLatitude();
                    double longitude = tencentLocation.getLongitude();
                    getLocationAddressAndUpload(latitude, longitude);
                } else {//直接上传定位信息
                    // Uploads with the SDK's own address, province and city, stamped with the
                    // current time.
                    saveTracksRequest(System.currentTimeMillis(), tencentLocation.getLatitude(), tencentLocation.getLongitude(), address, tencentLocation.getProvince(), tencentLocation.getCity());
                }
            } else {//重新请求定位，最多请求三次
                // Trace: failures move the count from 0 to 1, 2 and 3, each with a new request;
                // the fourth failure finds 3 not below 3 and stops.
                if (currentLocationCount < locationRetryCount) {
                    currentLocationCount++;
                    startLocation();
                }
                // Logged on every failure, including the last one after retries have run out.
                Log.e("AmapError", "location Error, ErrCode:"
                        + i + ", errInfo:" + s);
            }
        }
    }

    /**
     * Status changes from the location SDK are not used.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
