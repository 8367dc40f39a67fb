package com.galtevel.okrmanagement.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service that OkrBaseApplication.stopAllService stops on logout. Push messages
 * themselves arrive through the push SDK set up by PushHelper; this service holds no work of its
 * own.
 */
public class MyPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
