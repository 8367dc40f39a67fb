/*
 * Shows the login screen, optionally behind a launch animation, and drives login through the
 * injected presenter. The presenter answers through loginSuccess, loginFailed, isNeedCode and
 * requestCodeImg. initData always starts a version check, and its completion (versionCheckFinish)
 * calls autoLogin, which logs in with the stored name and password if both exist. Moving to the
 * main screen needs two events in either order, the GIF ending and a successful login, tracked by
 * isGifPlayComplete and isLoginSuccess. Manual logins go through a throttled button that checks
 * field lengths first, and a captcha row appears when the presenter reports one is needed.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.type.ReportPolicy;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.DeleteEditText;
import com.galtevel.okrmanagement.di.component.DaggerLoginComponent;
import com.galtevel.okrmanagement.mvp.contract.LoginContract;
import com.galtevel.okrmanagement.mvp.presenter.LoginPresenter;
import com.galtevel.okrmanagement.mvp.ui.main.MainActivity;
import com.galtevel.okrmanagement.update.UpdateManager;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.taobao.sophix.SophixManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocationManager;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 登录页
 */
public class LoginActivity extends OkrBaseActivity<LoginPresenter> implements LoginContract.View, UpdateManager.OnAppVersionCheckListener {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.name_et)
    DeleteEditText nameEt;
    @BindView(R.id.pwd_et)
    DeleteEditText pwdEt;
    @BindView(R.id.verify_code_layout)
    LinearLayout verifyCodeLayout;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.verify_img)
    ImageView verifyImg;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.start_layout)
    FrameLayout startLayout;
    @BindView(R.id.start_animation_img)
    ImageView startAnimationImg;
    @BindView(R.id.start_img)
    ImageView startImg;
    @BindView(R.id.switch_pwd_cb)
    CheckBox switchPwdCb;
    /**
     * Passed to every login call; starts false and becomes true only after the user picks continue
     * in the force-login dialog, then stays true for later attempts on this screen.
     */
    private boolean isForceLogin = false;
    /**
     * Also set to true at once when no stored credentials exist, so a manual login never waits for
     * an animation that is not shown.
     */
    private boolean isGifPlayComplete = false;//Gif播放完成
    /**
     * Set by loginSuccess; gotoMain runs only once both this and isGifPlayComplete are true, from
     * whichever of the two callbacks arrives last.
     */
    private boolean isLoginSuccess = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Runs SDK setup, hides the title bar and enables analytics, then returns the layout id for
     * this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        initSdk();
        hideTitleView();
        initHiAnalytics();
        return R.layout.activity_login_new;
    }

    /**
     * Lets the AppGallery Connect SDK use the network and turns on HiAnalytics, which reports on
     * two triggers: when the app moves to the background and on a schedule whose threshold is set
     * to 600.
     */
    private void initHiAnalytics() {
        AccessNetworkManager accessNetworkManager = AccessNetworkManager.getInstance();
        accessNetworkManager.setAccessNetwork(true);
        HiAnalyticsInstance instance = HiAnalytics.getInstance(mContext);
        instance.setAnalyticsEnabled(true);
        ReportPolicy backgroundPolicy = ReportPolicy.ON_MOVE_BACKGROUND_POLICY;
        ReportPolicy reportPeriodicPolicy = ReportPolicy.ON_SCHEDULED_TIME_POLICY;
        // Enum constants are single shared instances, so this threshold changes
        // ON_SCHEDULED_TIME_POLICY itself before it is added to the set.
        reportPeriodicPolicy.setThreshold(600L);
        Set<ReportPolicy> reportPolicies = new HashSet<>();
        reportPolicies.add(reportPeriodicPolicy);
        reportPolicies.add(backgroundPolicy);
        instance.setReportPolicies(reportPolicies);
    }

    /**
     * On Android 7.0 (N) and above, installs a VM policy built with no options, replacing any
     * earlier StrictMode VM policy with one that checks nothing. It then records an app-start
     * event with the push agent.
     */
    private void initSdk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        //统计应用启动数据
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Resets the global login flag each time this screen initialises, so other code reading it
        // sees false until a new login succeeds.
        GlobalConstants.isLoginSuccess = false;
        // Without both a non-blank stored name and a non-blank stored password there is nothing to
        // auto-login with. The splash overlay is hidden, the GIF gate is opened, and a stored name
        // on its own is still prefilled.
        if (StringUtils.isTrimEmpty(LocalData.getInstance().getLoginUserName()) || StringUtils.isTrimEmpty(LocalData.getInstance().getLoginUserPwd())) {
            isGifPlayComplete = true;
            startLayout.setVisibility(View.GONE);
            if (!StringUtils.isTrimEmpty(LocalData.getInstance().getLoginUserName())) {
                nameEt.setText(LocalData.getInstance().getLoginUserName());
            }
        } else {
            startLayout.setVisibility(View.VISIBLE);
            // Focus moves to the name field and then to the password field, so the password field
            // ends up focused.
            nameEt.requestFocus();
            pwdEt.requestFocus();
            // Hides the static start image via postDelayed with 200, leaving the animation view
            // showing in the overlay.
            postDelayed(200, new EventListener() {
                @Override
                public void run() {
                    startImg.setVisibility(View.GONE);
                }
            });
            // When the one-time GIF ends, navigation happens here only if login already succeeded;
            // otherwise loginSuccess does it later.
            ImageUtil.loadOneTimeGif(this, R.drawable.launch_animation_new, startAnimationImg, new ImageUtil.GifListener() {
                @Override
                public void gifPlayComplete() {
                    isGifPlayComplete = true;
                    if (isGifPlayComplete && isLoginSuccess) {
                        gotoMain();
                    }
                }
            });
        }
        // Clearing the name with the field's delete control also clears the password, so an old
        // password is not left beside a new name.
        nameEt.setEditTextContentChange(new DeleteEditText.EditTextContentChange() {
            @Override
            public void clearEditTextContent(View view) {
                pwdEt.setText("");
            }
        });

        // Returning "" drops the whole inserted chunk if any character in it is listed, while null
        // accepts it unchanged. For example, pasting "ab c" inserts nothing because of the space.
        // The emoji filter runs as a second filter.
        nameEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.toString(source.charAt(i)).equals(",")
                            || Character.toString(source.charAt(i)).equals("<")
                            || Character.toString(source.charAt(i)).equals(" ")
                            || Character.toString(source.charAt(i)).equals(">")
                            || Character.toString(source.charAt(i)).equals("/")
                            || Character.toString(source.charAt(i)).equals("&")
                            || Character.toString(source.charAt(i)).equals("'")
                            || Character.toString(source.charAt(i)).equals("\"")
                            || Character.toString(source.charAt(i)).equals("，")
                    ) {
                        return "";
                    }
                }
                return null;
            }
        }, Utils.getEmojiFilter()});

        // When the name field loses focus and is not empty, asks the presenter whether this
        // account needs a captcha; the answer arrives in isNeedCode.
        nameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (nameEt != null && !hasFocus) {
                    if (!TextUtils.isEmpty(nameEt.getText().toString())) {
                        mPresenter.isNeedCode(nameEt.getText().toString());
                    }
                }
            }
        });

        // Switches between visible and masked password input. The typeface is reset to default
        // because password input types use a monospace font, and the cursor is put back at the end
        // of the text.
        switchPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                pwdEt.setTypeface(Typeface.DEFAULT);
                pwdEt.setSelection(pwdEt.length());
            }
        });
        // Stores the soft keyboard height only when it is above 20, so a closed keyboard (height
        // 0) never overwrites the saved value.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 20) {
                    LocalData.getInstance().setKeyboardHeight(height);
                }
            }
        });
        // Handles at most one login click per 2-second window. The name must be 6 to 32 characters
        // and the password 8 to 32. A 5-character name, for example, shows a toast and sends
        // nothing. The last argument is true here and false in autoLogin.
        RxView.clicks(loginBtn).throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (nameEt.getText().toString().length() < 6 || nameEt.getText().toString().length() > 32) {
                            ToastUtils.showMsg("请输入6到32位用户名");
                            return;
                        }
                        if (pwdEt.getText().toString().length() < 8 || pwdEt.getText().toString().length() > 32) {
                            ToastUtils.showMsg("请输入8到32位密码");
                            return;
                        }
                        mPresenter.login(nameEt.getText().toString(), pwdEt.getText().toString(), verifyCodeEt.getText().toString(), isForceLogin, true);
                    }
                });
        // Starts the version check with this activity as listener; it ends in versionCheckFinish,
        // which starts autoLogin. A hot-patch query follows.
        UpdateManager.getInstance().update(this, this);
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    /**
     * With stored credentials and views still bound, fills both fields and logs in with the last
     * flag false. Otherwise it only hides the splash overlay so the form is usable.
     */
    private void autoLogin() {
        if (StringUtils.isTrimEmpty(LocalData.getInstance().getLoginUserName()) || StringUtils.isTrimEmpty(LocalData.getInstance().getLoginUserPwd())) {
            startLayout.setVisibility(View.GONE);
        } else {
            if (nameEt != null && pwdEt != null) {
                nameEt.setText(LocalData.getInstance().getLoginUserName());
                pwdEt.setText(LocalData.getInstance().getLoginUserPwd());
                mPresenter.login(nameEt.getText().toString(), pwdEt.getText().toString(), verifyCodeEt.getText().toString(), isForceLogin, false);
            } else {
                startLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Repeats the version check from initData, so its completion again leads into autoLogin.
     */
    @Override
    public void doSomeThingAfterCheckPermission() {
        UpdateManager.getInstance().update(this, this);
    }

    /**
     * The captcha image click fetches a new image. Register shows a hint and opens registration,
     * and forget opens the reset screen with type 1 and a title. login_btn and start_layout have
     * no case, so their clicks do nothing in this method.
     */
    @OnClick({R.id.login_btn, R.id.verify_img, R.id.tv_register, R.id.tv_forget, R.id.start_layout})
    public void onButterKnifeBtnClick(View view) {
        switch (view.getId()) {
            case R.id.verify_img:
                mPresenter.requestCodeImg();
                break;
            case R.id.tv_register:
                ToastUtils.showShort("如果您在的公司已经注册,请让您的同事邀请您");
                SysUtils.startActivity(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("pageTitle", "忘记密码");
                SysUtils.startActivity(LoginActivity.this, ForgetPwdActivity.class,bundle);
                break;
        }
    }

    /**
     * Called when the version check ends; isNewVersion is not read, so autoLogin runs in both
     * cases.
     */
    @Override
    public void versionCheckFinish(boolean isNewVersion) {
        autoLogin();
    }

    /**
     * The second half of the two-event gate; if the GIF has already finished, navigation happens
     * now.
     */
    @Override
    public void loginSuccess() {
        isLoginSuccess = true;
        if (isGifPlayComplete && isLoginSuccess) {
            gotoMain();
        }
    }

    /**
     * Saves the entered name and password as the stored credentials used by the next autoLogin. It
     * records privacy consent for the location SDK, opens the main screen and stores the current
     * process id. If the views are already unbound, it only hides the overlay.
     */
    private void gotoMain() {
        if (nameEt != null && pwdEt != null) {
            TencentLocationManager.setUserAgreePrivacy(true);
            LocalData.getInstance().setLoginUserName(nameEt.getText().toString());
            LocalData.getInstance().setLoginUserPwd(pwdEt.getText().toString());
            SysUtils.startActivity(LoginActivity.this, MainActivity.class);
            LocalData.getInstance().setProcessId(android.os.Process.myPid());
        } else {
            if (startLayout != null) {
                startLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always hides the splash overlay so the form becomes usable, then reacts to the message. An
     * unknown user clears the password and captcha. A captcha error clears the code, shows the
     * captcha row and fetches a new image.
     */
    @Override
    public void loginFailed(String msg) {
        startLayout.setVisibility(View.GONE);
        if (getString(R.string.not_have_user).equals(msg)) {
            pwdEt.setText("");
            verifyCodeEt.setText("");
            nameEt.requestFocus();
            pwdEt.requestFocus();
        } else {
            if (getString(R.string.captcha_error).equals(msg)) {
                verifyCodeEt.setText("");
                if (verifyCodeLayout.getVisibility() == View.GONE) {
                    verifyCodeLayout.setVisibility(View.VISIBLE);
                    verifyCodeEt.setText("");
                }
                mPresenter.requestCodeImg();
            }
        }
        // This literal is compared as is, not through a string resource, so it must match the
        // presenter's message exactly; a match opens the dialog instead of a toast.
        if ("userHasLogin".equals(msg)) {
            showForceLoginDialog();
        } else {
            if (!StringUtils.isTrimEmpty(msg)) {
                ToastUtils.showMsg(msg);
            }
        }
    }

    /**
     * Continue sets isForceLogin and retries with the current field values and the last flag true;
     * cancel only clears the password.
     */
    private void showForceLoginDialog() {
        DialogUtil.showChooseDialog(this, getString(R.string.prompt)
                , getString(R.string.isForceLogin)
                , getString(R.string.continue_), getString(R.string.cancel)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isForceLogin = true;
                        mPresenter.login(nameEt.getText().toString(), pwdEt.getText().toString(), verifyCodeEt.getText().toString(), isForceLogin, true);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pwdEt.setText("");
                    }
                });
    }

    /**
     * 没有存储权限时弹出提示，确认后退出应用
     */
    private boolean showForceStoragePermissionDialog() {
        boolean isHavePerm = getPackageManager().checkPermission(permission.WRITE_EXTERNAL_STORAGE,
                "com.galtevel.okrmanagement") == PackageManager.PERMISSION_GRANTED;
        if (!isHavePerm) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.notifyTitle);
            builder.setMessage(this.getResources().getString(R.string.WriteExternalStorageMsg));
            builder.setNegativeButton("好的", (dialog, which) -> {
                dialog.dismiss();
                ActivityUtils.finishAllActivities();
                android.os.Process.killProcess(android.os.Process.myPid());    //结束当前进程
                System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
            });
            builder.setCancelable(false);
            builder.show();
            return false;
        } else {
            return true;
        }

    }

    /**
     * When a captcha is needed, hides the overlay, shows an empty captcha row and requests an
     * image; otherwise the row is hidden.
     */
    @Override
    public void isNeedCode(boolean isNeed) {
        if (isNeed) {
            startLayout.setVisibility(View.GONE);
            verifyCodeLayout.setVisibility(View.VISIBLE);
            verifyCodeEt.setText("");
            mPresenter.requestCodeImg();
        } else {
            verifyCodeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A blank response leaves the current image in place; otherwise the base64 text is decoded
     * into verifyImg.
     */
    @Override
    public void requestCodeImg(String base64) {
        if (!StringUtils.isTrimEmpty(base64)) {
            Utils.base64Url2Img(base64, verifyImg, false);
        }
    }

    /**
     * Hides the overlay when the screen is no longer visible, so coming back shows the form and
     * not the splash.
     */
    @Override
    protected void onStop() {
        if (startLayout != null) {
            if (startLayout.getVisibility() == View.VISIBLE) {
                startLayout.setVisibility(View.GONE);
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns this activity as the contract's view context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }


}
