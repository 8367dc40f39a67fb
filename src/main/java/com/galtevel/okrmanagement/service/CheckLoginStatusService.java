/*
 * Polls the server about the signed-in session on a fixed timer. One Runnable on a main-looper
 * Handler runs a check and then re-posts itself, so the chain lasts until onDestroy removes it.
 * onStartCommand restarts the chain with an immediate check. Each check reads the raw reply as
 * JSON and passes its failCode and message to Utils.logout.
 */
package com.galtevel.okrmanagement.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.model.login.LoginService;
import com.galtevel.okrmanagement.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Runs while the user is signed in (started after login, stopped on logout): asks the server
 * every minute whether the session still stands (/user/checkLogin). An answer whose failCode says
 * the session is gone signs the user out through Utils.logout, with the server's message.
 */
public class CheckLoginStatusService extends Service {

    /**
     * 60 * 1000 = 60000 ms, counted from when the previous request was sent, not from its reply.
     */
    private static final long CHECK_INTERVAL = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkLoginStatus();
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing a pending run first keeps a repeated start from running two self-rescheduling
        // chains at once.
        handler.removeCallbacks(checkRunnable);
        handler.post(checkRunnable);
        // The intent is never read, so the null intent of a sticky restart does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Without this the Runnable would keep re-posting itself after the service stops.
        handler.removeCallbacks(checkRunnable);
        super.onDestroy();
    }

    private void checkLoginStatus() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        appComponent.repositoryManager()
                .obtainRetrofitService(LoginService.class)
                .checkLoginStatus(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new StringSubscriber(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // If the JSON does not parse, the catch skips logout for that round.
                            JSONObject json = new JSONObject(body.string());
                            // optInt gives 0 and optString gives "" when a key is absent, so every
                            // parsed reply reaches Utils.logout, which decides.
                            Utils.logout(json.optInt("failCode"), json.optString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // a failed check (no network) says nothing about the session
                    }
                });
    }
}
