/*
 * Records the user's position as track points while a foreground service runs. onStartCommand puts
 * the service in the foreground with an ongoing notification and registers this class once as a
 * TencentLocationManager listener. Each fix reaches onLocationChanged, which drops it unless
 * isTrackingTime accepts the current moment, then posts coordinates, place names and the device id
 * to saveTracks. onDestroy unregisters the listener, so a later start registers it again.
 */
package com.galtevel.okrmanagement.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
import com.galtevel.okrmanagement.broadcast.NotificationClickReceiver;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.utils.GetAndroidId;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Background track reporting (turned on in the track settings): a foreground service that takes
 * the device's location every few minutes and, on a work day between the day's start and end
 * time and while the user keeps tracking on, saves it as a track point (/posTrack/saveTracks).
 */
public class LocationService extends Service implements TencentLocationListener {

    /**
     * 5 * 60 * 1000 = 300000 ms between requested fixes.
     */
    private static final long REPORT_INTERVAL = 5 * 60 * 1000;
    private static final int NOTIFICATION_ID = 0x02;
    /**
     * Names both the channel created on Android 8+ and the builder's channel, so the two stay
     * matched.
     */
    private static final String CHANNEL_ID = "Location";

    private TencentLocationManager locationManager;

    /**
     * Starts the service (as a foreground service from Android 8).
     */
    public static void startLocationService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground soon after, which
            // onStartCommand does first.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start, so the foreground deadline is met even when the listener already
        // exists.
        startForeground(NOTIFICATION_ID, buildNotification());
        // The null check keeps repeated starts from adding a second listener, which would double
        // every upload.
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(getApplicationContext());
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setInterval(REPORT_INTERVAL);
            request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_NAME);
            request.setAllowGPS(true);
            // Fixes are delivered on the main looper, so onLocationChanged runs on the main
            // thread.
            locationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Nulling lets a later start in the same process pass the null check and register
            // again.
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        // true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps it silent; creating a channel that already exists leaves its
            // settings unchanged, so this can repeat on every start.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "定位服务", NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(this, NotificationClickReceiver.class);
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // wherever it exists.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across rebuilds. A tap
        // sends a broadcast to NotificationClickReceiver rather than opening a screen.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flags);
        // Ongoing, so the user cannot swipe the notification away while tracking runs.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.app_name) + "正在记录轨迹...")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    /**
     * Whether a point may be recorded now: tracking on, a work day, inside its hours.
     */
    private boolean isTrackingTime() {
        // The stored setting from LocalData is used only when the in-memory SETTING_BEAN is null.
        LocusSettingBean setting = GlobalConstants.SETTING_BEAN != null ? GlobalConstants.SETTING_BEAN : LocalData.getInstance().getLocusSetting();
        // Any missing piece, a day off or tracking switched off gives false, and no point is sent.
        if (setting == null || !setting.isWork() || setting.getUserSetting() == null || !setting.getUserSetting().isOpenTrack()
                || setting.getStartTime() == null || setting.getEndTime() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Both bounds are inclusive epoch milliseconds. With start 09:00 and end 18:00, a fix at
        // exactly 18:00:00.000 is recorded and one a millisecond later is not.
        return now >= setting.getStartTime() && now <= setting.getEndTime();
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A failed fix is dropped without retry; the next one comes after the interval.
        if (location == null || error != TencentLocation.ERROR_OK || !isTrackingTime()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The time of this callback, not the fix's own timestamp.
        params.put("createTime", System.currentTimeMillis());
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLongitude());
        params.put("address", location.getAddress());
        params.put("province", location.getProvince());
        params.put("city", location.getCity());
        params.put("equipment", GetAndroidId.id(this));
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // The reply is ignored; errors go to the app's RxErrorHandler through CommonSubscriber.
        appComponent.repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .saveTracks(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(appComponent.rxErrorHandler()) {
                });
    }

    /**
     * Provider status changes are not used; only fixes matter.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
