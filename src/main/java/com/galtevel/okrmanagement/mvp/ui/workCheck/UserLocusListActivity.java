/*
 * Shows a paged, pull-to-refresh list of users who have recorded tracks for one chosen day,
 * optionally filtered by name, and on refresh it may also upload this device's position as a track
 * point. The date picker, the name dialog, refresh and load-more all lead into listUsersRequest.
 * Its reply comes back through the WorkCheckContract.View callback listUsers, which merges it into
 * dataList, the list the adapter also holds. The upload runs only when the cached locus setting
 * enables tracking. It then goes through a permission request, initLoc, a Tencent location request
 * with up to three retries, and optional reverse geocoding. Last comes saveTracksRequest, which
 * reloads the list on success. The inherited fields page, pageSize and totalPage hold the paging
 * state all these calls share.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.bean.TrackUserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.UserLocusAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.GetAndroidId;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserLocusListActivity extends OkrBaseActivity<WorkCheckPresenter>
        implements WorkCheckContract.View, TencentLocationListener {
    @BindView(R.id.user_name_tv)
    CenterTextDrawableView userNameTv;
    @BindView(R.id.time_tv)
    CenterTextDrawableView timeTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter; listUsers changes it in place and then notifies the
     * adapter, so it must not be reassigned.
     */
    private List<TrackUserBean> dataList = new ArrayList<>();
    private UserLocusAdapter adapter;
    /**
     * Day being viewed, in epoch milliseconds; -1 means unset, which showTimePickerView treats as
     * now, though initData replaces it with the current time before the first request.
     */
    private long selectTime = -1L;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    private Dialog userNameEditDialog;
    private TencentLocationManager mLocationManager = null;
    private TencentLocationRequest mLocationRequest = null;
    /**
     * Retry budget for failed location fixes; currentLocationCount counts the retries used and
     * initLoc resets it to 0 on each refresh that starts location.
     */
    private static final int locationRetryCount = 3;
    private int currentLocationCount = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the work-check Dagger component with this activity as the view, which fills
        // mPresenter used by listUsersRequest.
        DaggerWorkCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("人员轨迹");
        return R.layout.activity_user_locus_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults the filter to today, so the first listUsersRequest at the end of this method
        // queries the current day.
        selectTime = System.currentTimeMillis();
        timeTv.setCenterText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime = date.getTime();
                timeTv.setCenterText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                // A new date restarts paging at page 1, and resetNoMoreData re-enables load-more
                // in case the previous date's list had reached its last page.
                page = 1;
                smartRefreshLayout.resetNoMoreData();
                listUsersRequest();
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adapter and activity share dataList, so every later update is a clear or addAll on that
        // list followed by notifyDataSetChanged.
        adapter = new UserLocusAdapter(dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting; listUsers then compares page with totalPage
                // to decide whether the footer switches to no more data.
                page += 1;
                listUsersRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Location upload is attempted only when the locus setting and its user setting
                // exist, tracking is open, the work flag is set and both start and end times are
                // present; otherwise refresh only reloads the list.
                if (LocalData.getInstance().getLocusSetting() != null && LocalData.getInstance().getLocusSetting().getUserSetting() != null
                        && LocalData.getInstance().getLocusSetting().getUserSetting().isOpenTrack() && LocalData.getInstance().getLocusSetting().isWork()
                        && LocalData.getInstance().getLocusSetting().getStartTime() != null
                        && LocalData.getInstance().getLocusSetting().getEndTime() != null) {
                    PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION").
                            callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // A fresh location attempt starts once the location
                                    // permissions are granted; on denial only the list reload
                                    // below happens.
                                    initLoc();
                                }

                                @Override
                                public void onDenied() {

                                }
                            }).request();
                }
                // Reloads page 1 at once without waiting for the upload; a successful upload later
                // triggers a second reload from saveTracksRequest.
                listUsersRequest();
            }
        });
        // Initial load of page 1 for today.
        listUsersRequest();
    }

    /**
     * 初始化定位
     */
    private void initLoc() {
        // Resets the retry counter so each refresh gets the full budget of three retries.
        currentLocationCount = 0;
        //初始化定位
        mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext());
        startLocation();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 地点信息
        if (mLocationManager != null) {
            // Drops any earlier registration of this listener first, so retries calling this again
            // do not stack requests.
            mLocationManager.removeUpdates(this);
            mLocationManager.requestLocationWithScene(10, this);
        }
    }

    /**
     * 根据坐标获取地理位置
     *
     * @param latitude
     * @param longitude
     */
    private void getLocationAddressAndUpload(double latitude, double longitude) {
        // Reverse-geocodes the coordinates when the location SDK gave no address; the point is
        // uploaded only if the search returns a non-null result.
        TencentSearch tencentSearch = new TencentSearch(getApplicationContext());
        Geo2AddressParam param = new Geo2AddressParam(new LatLng(latitude, longitude))
                .setPoiOptions(new Geo2AddressParam.PoiOptions()
                        .setRadius(1000)
                        .setPolicy(2)
                );

//调用逆地址解析接口
        tencentSearch.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                // Without a result nothing is uploaded; without an address component the point is
                // still saved, with empty province and city.
                if (obj.result != null) {
                    if (obj.result.address_component != null) {
                        saveTracksRequest(System.currentTimeMillis(), latitude, longitude, obj.result.address,
                                obj.result.address_component.province, obj.result.address_component.city);
                    } else {
                        saveTracksRequest(System.currentTimeMillis(), latitude, longitude, obj.result.address,
                                "", "");
                    }
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failed search is only logged; no track is saved and no retry is made.
                Log.e("test", "error code:" + i + ", msg:" + s);
            }
        });
    }

    @OnClick({R.id.user_name_tv, R.id.time_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.user_name_tv:
                // The dialog is built on the first click and reused afterwards; its confirm
                // callback sets the name label, restarts at page 1, reloads and dismisses itself.
                if (userNameEditDialog == null) {
                    userNameEditDialog = DialogUtil.showEditDialog(mContext, "姓名", "text", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String content) {
                            // Blank input restores the placeholder 姓名, which listUsersRequest maps
                            // back to an empty name filter.
                            userNameTv.setCenterText(StringUtils.isTrimEmpty(content) ? "姓名" : content);
                            page = 1;
                            listUsersRequest();
                            userNameEditDialog.dismiss();
                        }
                    });
                } else {
                    userNameEditDialog.show();
                }
                break;
            case R.id.time_tv:
                // Opens the picker preset to the currently selected day.
                showTimePickerView(selectTime, view);
                break;
        }
    }

    /**
     * 人员轨迹用户名称列表
     */
    private void listUsersRequest() {
        // Request parameters are the page window, the start of the selected day from
        // TimeUtils.getDayStartTime, and the name filter, where the placeholder text means no
        // filter.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("startTime", TimeUtils.getDayStartTime(selectTime));
        map.put("name", "姓名".equals(userNameTv.getCenterText()) ? "" : userNameTv.getCenterText());
        // The result arrives asynchronously through listUsers.
        mPresenter.listUsers(map);
    }

    @Override
    public void listUsers(PageListBean<TrackUserBean> beanPageListBean) {
        if (beanPageListBean != null && beanPageListBean.getList() != null) {
            // totalPage is total / pageSize rounded up: total 25 with pageSize 10 gives 25 % 10 =
            // 5, so 2 + 1 = 3 pages, while total 20 gives exactly 2.
            if (beanPageListBean.getTotal() % pageSize == 0) {
                totalPage = beanPageListBean.getTotal() / pageSize;
            } else {
                totalPage = beanPageListBean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list; a page at or beyond totalPage closes load-more with no
            // more data; any other page just ends the loading footer. The new items are appended
            // in every case.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                dataList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            dataList.addAll(beanPageListBean.getList());
            adapter.notifyDataSetChanged();
        } else {
            // With no usable payload both spinners are stopped so neither stays stuck; the list is
            // emptied only when page 1 was requested, so earlier pages stay visible.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                dataList.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存定位轨迹
     *
     * @param createTime
     * @param latitude
     * @param longitude
     * @param address
     * @param province
     * @param city
     */
    private void saveTracksRequest(Long createTime, Double latitude, Double longitude, String address, String province, String city) {
        // Builds the track point from the timestamp, coordinates, address parts and the device id
        // from GetAndroidId as equipment.
        Map<String, Object> map = new HashMap<>();
        map.put("createTime", createTime);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        map.put("equipment", GetAndroidId.id(mContext));
        RxErrorHandler mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        // Calls CommonService.saveTracks directly through the repository manager rather than the
        // presenter, with the app-wide RxErrorHandler handling errors.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class).saveTracks(map)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // On success the user list is reloaded so the new point can appear, unless
                        // mActivity is finishing.
                        if (!mActivity.isFinishing()) {
                            listUsersRequest();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 显示时间选择器
     */
    private void showTimePickerView(long time, View targetView) {
        Utils.closeSoftKeyboard(this);
        // The builder is created once and kept; each call builds a new picker from it.
        if (builder == null) {
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Type and offsets are set again on every call, so the picker shows only year, month and
        // day with zero offsets, replacing the offsets given when the builder was created.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 means no day chosen yet and falls back to the current date.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        builder.build().show(targetView);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A null location is ignored without using a retry.
        if (tencentLocation == null) return;
        if (error == TencentLocation.ERROR_OK) {
            // Stops updates after the first good fix, so one attempt saves one track point.
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(this);
            }
            String address = tencentLocation.getAddress();
            // Uses the SDK's own address when present; an empty address falls back to reverse
            // geocoding through getLocationAddressAndUpload.
            if (StringUtils.isEmpty(address)) {
                getLocationAddressAndUpload(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            } else {
                saveTracksRequest(System.currentTimeMillis(), tencentLocation.getLatitude(), tencentLocation.getLongitude(),
                        address, tencentLocation.getProvince(), tencentLocation.getCity());
            }
        } else {
            //重试3次
            if (currentLocationCount < locationRetryCount) {
                // Each failure spends one retry while fewer than three are used, so one attempt
                // plus three retries gives at most four fixes tried per refresh, after which
                // updates are removed; every failure is logged.
                currentLocationCount++;
                if (mLocationManager != null) {
                    startLocation();
                }
            } else if (mLocationManager != null) {
                mLocationManager.removeUpdates(this);
            }
            Log.e("AmapError", "location Error, ErrCode:"
                    + error + ", errInfo:" + reason);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the location manager before the activity is destroyed so no location
        // callback reaches a destroyed activity.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Provider status changes are not used.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
