/*
 * Drives the login screen: it builds the login request, reads the server's success flag and
 * failure codes, and reports back through the view's loginFailed or loginSuccess callbacks. A
 * successful login stores the user in LocalData and then starts two requests: the device-token
 * registration and the permission query. Only a successful permission query calls loginSuccess and
 * starts the status-check service, push registration and chat socket service. isNeedCode and
 * requestCodeImg are separate captcha lookups that pass a result to the view only when the
 * response reports success. The three annotated fields are assigned after the constructor runs and
 * released in onDestroy.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.AuthBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.contract.LoginContract;
import com.galtevel.okrmanagement.mvp.model.push.PushService;
import com.galtevel.okrmanagement.mvp.ui.im.service.ChatWebSocketClientService;
import com.galtevel.okrmanagement.service.CheckLoginStatusService;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.GetAndroidId;
import com.galtevel.okrmanagement.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * ActivityScope gives one instance per activity-scoped component, so one presenter serves a single
 * login screen.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View>{
    /**
     * Passed to each CommonSubscriber and StringSubscriber created in this class.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Used only by login to resolve failure messages; the other methods read their strings through
     * OkrBaseApplication.getContext() instead.
     */
    @Inject
    Application mApplication;

    /**
     * Only the model and view come through the constructor; the three annotated fields are filled
     * afterwards by member injection.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        //presenter 初始化时执行
    }

    /**
     * 登录
     *
     * @param loginName 用户名
     * @param pwd  密码
     * @param checkCode  验证码
     */
    public void login(String loginName, final String pwd, String checkCode, boolean forceLogin, boolean showLoading) {

        // forceLogin is sent as a boxed Boolean, and showLoading is handed to
        // RxUtils.applySchedulers together with the view.
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("password", pwd);
        params.put("forceLogin", forceLogin);  //强制登录
        // The checkCode key is added only when the code is neither null nor empty, so a missing
        // captcha leaves it out of the request entirely.
        if (!TextUtils.isEmpty(checkCode)) {
            params.put("checkCode", checkCode);
        }
        // The device id from GetAndroidId is sent as uuid with every login attempt.
        params.put("uuid", GetAndroidId.id(OkrBaseApplication.getContext()));
        mModel.loginFormal(params)
                .compose(RxUtils.applySchedulers(mRootView,showLoading))
                .subscribe(new CommonSubscriber<BaseBean<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<LoginBean> loginResultsBeanBaseBean) {
                        super.onNext(loginResultsBeanBaseBean);

                        // isSuccess decides the branch; the failure branch reads only getFailCode
                        // and never writes LocalData.
                        if (loginResultsBeanBaseBean.isSuccess()) {
                            if (loginResultsBeanBaseBean.getData() != null) {
                                // HAS_SUPERIOR and the encoded password are set only when the
                                // response carries data.
                                GlobalConstants.HAS_SUPERIOR = loginResultsBeanBaseBean.getData().isHasSubSup();
                                // The plain password is Base64-encoded from its default-charset
                                // bytes before it is kept on the user object; for example "abc" is
                                // stored as "YWJj".
                                loginResultsBeanBaseBean.getData().setPassword(EncodeUtils.base64Encode2String(pwd.getBytes()));  //密码经base64编码后保存
                            }
                            // setUser runs even when data is null; the next line reads the stored
                            // user back and copies its domain id into FILE_SERVICE_ID as a string.
                            LocalData.getInstance().setUser(loginResultsBeanBaseBean.getData());
                            GlobalConstants.FILE_SERVICE_ID = LocalData.getInstance().getUser().getDomainid()+"";
                            // Both follow-up requests are subscribed independently and are not
                            // chained to each other; the view hears of success only from
                            // queryAppUserSrc.
                            requestRegisterUmeng();
                            queryAppUserSrc();  //查询用户的权限
                        } else {
                            int falseCode = loginResultsBeanBaseBean.getFailCode();
                            // Each listed failure code maps to its own string resource; the view
                            // always receives exactly one loginFailed call from this switch.
                            switch (falseCode) {
                                case 10043:
                                    mRootView.loginFailed(mApplication.getString(R.string.account_not_activit)); //账号没有激活
                                    break;
                                case 413:
                                    mRootView.loginFailed(mApplication.getString(R.string.ip_locked_));//IP已锁定
                                    break;
                                case 414:
                                    mRootView.loginFailed(mApplication.getString(R.string.account_locked_in_this));//账号锁定
                                    break;
                                case 10023:
                                    mRootView.loginFailed(mApplication.getString(R.string.email_or_password));
                                    break;
                                case 10024:
                                    mRootView.loginFailed(mApplication.getString(R.string.not_use_this_email));
                                    break;
                                case 10028:
                                    mRootView.loginFailed(mApplication.getString(R.string.have_com_phone));
                                    break;
                                case 10029:
                                    mRootView.loginFailed(mApplication.getString(R.string.phone_error_or_password_error));
                                    break;
                                // Both codes fall into one case that passes the fixed key
                                // "userHasLogin" rather than a localized text, through the same
                                // loginFailed call used for real messages.
                                case 10025:
                                case 10032:
                                    //用户已经登录
                                    mRootView.loginFailed("userHasLogin");
                                    break;
                                case 10004:
                                    mRootView.loginFailed(mApplication.getString(R.string.account_locked));
                                    break;
                                case 10005:
                                    mRootView.loginFailed(mApplication.getString(R.string.captcha_error));  //"验证码错误"
                                    break;
                                case 10003:
                                    mRootView.loginFailed(mApplication.getString(R.string.system_error)); //"系统错误"
                                    break;
                                case 10001:
                                    mRootView.loginFailed(mApplication.getString(R.string.not_have_user)); //"不存在此用户"
                                    break;
                                case 10002:
                                    mRootView.loginFailed(mApplication.getString(R.string.login_type_error)); //"登录类型错误"
                                    break;

                                // Any code not listed above gets the hard-coded generic message.
                                default:
                                    mRootView.loginFailed("登录失败");
                                    break;
                            }
                        }
                    }
                    // Network or parse errors get the same generic message as an unknown failure
                    // code, after the base subscriber has handled the error.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mRootView.loginFailed("登录失败");
                    }
                });
    }

    public void getLatestAppVersion() {

    }

    /**
     * 获取后台权限配置列表
     */
    public void queryAppUserSrc() {
        // Called from login's success branch with loading passed as false.
        mModel.queryAppUserSrc()
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new CommonSubscriber<BaseBean<List<AuthBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AuthBean>> authBeanList) {
                        super.onNext(authBeanList);
                        if (authBeanList.isSuccess()) {
                            // The permission list is stored first; then the KPI panel list is
                            // built and the view is told of success, in that order.
                            LocalData.getInstance().setAuthBeanList(authBeanList.getData());
                            BusinessUtil.initKPIPanelList();
                            mRootView.loginSuccess();

                            //启动登录状态检查服务
                            Intent checkIntent = new Intent(OkrBaseApplication.getContext(), CheckLoginStatusService.class);
                            // This service is started with startService on every API level, unlike
                            // the chat service below.
                            OkrBaseApplication.getContext().startService(checkIntent);

                            //启动push注册
                            registerPush();

                            //启动聊天长连接
                            Intent service = new Intent(OkrBaseApplication.getContext(), ChatWebSocketClientService.class);
                            // Stopping first tears down any running instance, so the start below
                            // creates the chat service afresh.
                            OkrBaseApplication.getContext().stopService(service);

                            // From API 26, background starts need startForegroundService, and the
                            // started service must then call startForeground within the platform's
                            // time limit.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                OkrBaseApplication.getContext().startForegroundService(service);
                            } else {
                                OkrBaseApplication.getContext().startService(service);
                            }

                        } else {
                          // A failed permission query is reported as a login failure even though
                          // the user is already stored in LocalData.
                          mRootView.loginFailed(OkrBaseApplication.getContext().getString(R.string.get_auth_failure));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loginFailed(OkrBaseApplication.getContext().getString(R.string.get_auth_failure));
                    }
                });
    }

    /**
     * 推送服务注册
     */
    private void registerPush() {
        // The push endpoint is taken straight from the app-level repository manager rather than
        // from mModel, and is called with an empty parameter map.
        Observable observable = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(PushService.class)
                .pushRegister(new HashMap<>());

        // Uses the no-argument applySchedulers, and both callbacks only defer to the base
        // subscriber, so the outcome never reaches the view.
        observable.compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Asks whether this login name needs a captcha; the view is called only when the response's
     * success field is true.
     */
    public void isNeedCode(String loginName) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        mModel.isNeedCode(params)
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new StringSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);

                        try {
                            // bodyJsonObject is read after super.onNext; getBoolean throws when a
                            // key is missing or not a boolean, the catch absorbs it, and the view
                            // is not called.
                            if (bodyJsonObject.getBoolean("success")) {
                                boolean needCode = bodyJsonObject.getBoolean("data");
                                mRootView.isNeedCode(needCode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the captcha image text; optString returns a blank string rather than throwing when
     * data is absent, so the view may receive a blank value.
     */
    public void requestCodeImg() {
        mModel.requestCodeImg()
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new StringSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);

                        try {
                            if (bodyJsonObject.getBoolean("success")) {
                                String codeImg = bodyJsonObject.optString("data");
                                mRootView.requestCodeImg(codeImg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup, so the presenter no longer holds the
     * application or the app manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 向内部服务器注册友盟设备token
     */
    public void requestRegisterUmeng() {
        // Sends the current user id and the device token saved in SPUtils under KEY_DEVICE_TOKEN;
        // it reads the user from LocalData, so it runs after setUser in login.
        Map<String, Object> map = new HashMap<>();
        map.put("callType", "subscribe");
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        map.put("deviceToken", SPUtils.getInstance().getString(GlobalConstants.KEY_DEVICE_TOKEN));
        // Schedulers are set here by hand instead of through applySchedulers, so the view's
        // loading state is not involved; any failure only shows a toast.
        mModel.registerUmeng(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (!baseBean.isSuccess()) {
                            ToastUtils.showMsg("内部服务器token注册失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showMsg("内部服务器token注册失败");
                    }
                });

    }
}
