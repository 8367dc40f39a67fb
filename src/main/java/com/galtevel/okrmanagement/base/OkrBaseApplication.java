/*
 * Application subclass that, at startup, styles toasts, sets up local and remote crash logging,
 * installs a global exception handler that closes or prompts over the top activity, and records
 * whether the device reports a Harmony OS brand. A static instance gives the rest of the app its
 * context. The logout and exit helpers share one sequence: send an asynchronous logout request,
 * reset the global login flag, then stop four background services; exit also closes the screens
 * and ends the app.
 */
package com.galtevel.okrmanagement.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.tony.defenselib.DefenseCrash;
import com.android.tony.defenselib.handler.IExceptionHandler;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.ui.im.service.ChatWebSocketClientService;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.service.CheckLoginStatusService;
import com.galtevel.okrmanagement.service.LocationService;
import com.galtevel.okrmanagement.service.MyPushService;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.log.CrashLog;
import com.tencent.bugly.crashreport.CrashReport;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

public class OkrBaseApplication extends BaseApplication {

    public static final String TAG = "Okr";
    public static String OS_NAME = "ANDROID";//os名称
    /**
     * Set in onCreate, so getApplication returns null and getContext throws if either is called
     * before that.
     */
    private static OkrBaseApplication Instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code run later in onCreate can already reach the instance.
        Instance = this;

        // Final so the anonymous handler and its dialog listener can capture it and write the log
        // when confirm is tapped.
        final CrashLog crashLog = new CrashLog();
        // Sets the shared default toast style: centered, semi-transparent black background, white
        // text.
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ContextCompat.getColor(this, R.color.black_opacity_50))
                .setTextColor(ContextCompat.getColor(this, R.color.white));
        crashLog.init();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        DefenseCrash.initialize(this);
        // For a crash that needs the app halted, the top activity is finished with no dialog;
        // otherwise the user sees a dialog first.
        DefenseCrash.install(new IExceptionHandler() {

            @Override
            public void onCaughtException(final Thread thread, final Throwable throwable, boolean isImportant,
                    boolean needHaltApp) throws Throwable {
                throwable.printStackTrace();

                //不显示弹窗 直接结束当前顶部Activity
                if (needHaltApp) {
                    //结束当前顶部Activity 不用递归finish
                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                    return;
                }
                //显示弹窗，点击确定记录异常并结束当前顶部Activity
                DialogUtil.showChooseDialog(ActivityUtils.getTopActivity(), "", "系统发生异常", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        crashLog.log(thread, throwable);
                        //结束当前顶部Activity 不用递归finish
                        ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }

        });

        // Both branches assign, so OS_NAME is rewritten on every start.
        if (isHarmonyOs()) {
            OS_NAME = "HarmonyOs";
        } else {
            OS_NAME = "ANDROID";
        }
    }

    public boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // The static method is invoked by reflection, so the receiver argument is ignored; any
            // failure, such as the class being absent or a null brand, falls to the catch and
            // gives false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    public static OkrBaseApplication getApplication() {
        return Instance;
    }

    public static Context getContext() {
        return getApplication().getApplicationContext();
    }

    /**
     * 退出登录 保留登录名，清除密码
     */
    public void exitLoginRemainLoginName() {
        //清除服务器端用户登陆记录
        exitLoginRequest();
        GlobalConstants.isLoginSuccess = false;
        // Only the stored password is blanked; the login name stays so it can be shown again at
        // the next login.
        LocalData.getInstance().setLoginUserPwd("");

        // Runs right after the request is fired, without waiting for the server reply.
        stopAllService();
    }

    /**
     * 结束app
     */
    public void exitApp() {
        //清除服务器端用户登陆记录
        exitLoginRequest();
        GlobalConstants.isLoginSuccess = false;
        stopAllService();
        //关闭所有界面
        AppManager.getAppManager().killAll();
        AppManager.getAppManager().appExit();

    }

    /**
     * 重启应用
     */
    public void restartApp(Activity context) {

        Log.e("*****", "restartApp");
        // The caller is finished, then LoginActivity is started with CLEAR_TOP, which also removes
        // activities above an existing LoginActivity in the task.
        context.finish();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * 结束定位服务、结束webSocket、结束登录状态监测服务，推送服务
     */
    public void stopAllService() {
        //结束检测登录状态的Service
        Intent checkLoginIntent = new Intent(this, CheckLoginStatusService.class);
        // Each stopService call is independent; stopping a service that is not running just
        // returns false, so this is safe to call repeatedly.
        stopService(checkLoginIntent);

        //结束推送服务
        Intent mJpushIntent = new Intent(this, MyPushService.class);
        stopService(mJpushIntent);

        //退出登录结束socket链接
        Intent chatWebSocketClientServiceIntent = new Intent(this, ChatWebSocketClientService.class);
        stopService(chatWebSocketClientServiceIntent);

        //关闭后台定位服务
        Intent mLocationServiceIntent = new Intent(this, LocationService.class);
        stopService(mLocationServiceIntent);
    }

    /**
     * 清除服务器端用户登陆记录
     */
    private void exitLoginRequest() {
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        // The logout call is subscribed with the schedulers from RxUtils and returns at once; the
        // reply body goes to the StringSubscriber handling, while errors are dropped by the empty
        // onError.
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .loginOut()
                .compose(RxUtils.applySchedulers())
                .subscribe(new StringSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    private LoginInfo loginInfo() {
        return null;
    }

    /**
     * 网易云信配置
     */
    private SDKOptions options() {
        return null;
    }
}
