/*
 * Sets up Umeng push in two steps. preInit passes only the key and channel; init starts the SDK
 * with the message secret, installs a click handler and registers the device. Both click callbacks
 * route to openMessage, and a successful registration stores the device token in SPUtils under
 * KEY_DEVICE_TOKEN. init takes the Application because the handler keeps it to start activities
 * outside any screen.
 */
package com.galtevel.okrmanagement.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.bean.PushMsgBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.mvp.ui.main.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * Umeng push set-up: preInit on every start, full init once the user has accepted both statements.
 */
public class PushHelper {

    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String CHANNEL = "Umeng";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Application application) {
        UMConfigure.init(application, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent pushAgent = PushAgent.getInstance(application);
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Custom actions and plain app launches are handled the same way.
                openMessage(application, msg);
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                openMessage(application, msg);
            }
        });
        // onFailure does nothing, so a failed registration leaves any token stored earlier in
        // place.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // LoginPresenter sends this token with umengSubscribeDeviceToken.
                SPUtils.getInstance().put(GlobalConstants.KEY_DEVICE_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }

    /**
     * A tapped notification opens its page at once when MainActivity runs; otherwise MainActivity
     * opens it from PageConstant.UMENG_MESSAGE_BODY once started.
     */
    private static void openMessage(Application application, UMessage msg) {
        // The direct path needs MainActivity in the stack and a non-blank "hide" extra. That extra
        // is parsed from JSON into a MsgDataBean, and the "message" extra is passed beside it.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class) && msg.extra != null && !StringUtils.isTrimEmpty(msg.extra.get("hide"))) {
            PushMsgBean.MsgDataBean bean = GsonUtils.fromJson(msg.extra.get("hide"), PushMsgBean.MsgDataBean.class);
            AppLifecyclesImpl.handleNotifyClick(application, bean, msg.extra.get("message"));
            return;
        }
        // Otherwise the whole raw message is kept in a static field. FLAG_ACTIVITY_NEW_TASK is
        // required because the activity is started from an Application context.
        PageConstant.UMENG_MESSAGE_BODY = msg.getRaw().toString();
        Intent intent = new Intent(application, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
