/*
 * Settings screen of the app. On load it shows the size of the app cache directory and the saved
 * push-notification preference, and one click handler sends each row to its action: opening the
 * about, profile or password screens, checking for a new version, logging out, clearing the cache,
 * or toggling push messages. Clearing the cache wipes the database on the calling thread, deletes
 * files on the app executor and then returns to the main thread to refresh the label. The
 * notification flag is kept in LocalData and mirrored to the Umeng push agent, and
 * versionCheckFinish receives the result of the version check this screen starts.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.ui.login.ForgetPwdActivity;
import com.galtevel.okrmanagement.room.AppDataBase;
import com.galtevel.okrmanagement.update.UpdateManager;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置页
 */
public class SettingActivity extends OkrBaseActivity implements UpdateManager.OnAppVersionCheckListener {

    /**
     * Shows the formatted size of the cache directory; it is filled in initData and refreshed
     * after a clear.
     */
    @BindView(R.id.cache_size_tv)
    TextView cacheSizeTv;
    /**
     * Mirrors the stored notification preference; code changes its state when the surrounding row
     * is clicked, and its current state decides whether that click disables or enables push.
     */
    @BindView(R.id.cb_message_notify)
    CheckBox cbMessageNotify;

    /**
     * Sets the title text and returns the layout resource id for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("设置");
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the cache directory does not exist yet, the label keeps whatever text the layout
        // gives it.
        if (FileUtils.isFileExists(FileUtil.APP_CACHE)) {
            cacheSizeTv.setText(FileUtils.getSize(FileUtil.APP_CACHE));
        }
        // The checkbox starts from the saved preference rather than from the push agent.
        cbMessageNotify.setChecked(LocalData.getInstance().getMessageNotifyEnable());
    }

    /**
     * One handler serves seven rows, told apart by view id; the view binding forwards each click
     * here.
     */
    @OnClick({R.id.tvAbout, R.id.tvEditInfo, R.id.tvCheckVersion, R.id.tvLoginOut, R.id.llClearCache, R.id.tvResetPw, R.id.rl_message_notify})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvAbout:
                SysUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.tvEditInfo:
                SysUtils.startActivity(this, EditUserInfoActivity.class);
                break;
            case R.id.tvCheckVersion:
                // Passes this activity as the listener, so the outcome comes back through
                // versionCheckFinish.
                UpdateManager.getInstance().update(this, this);
                break;
            case R.id.tvLoginOut:
                // Ends the session through the application object before opening the login screen.
                // Push is disabled afterwards, and both of its callbacks are empty, so its result
                // is not reported.
                OkrBaseApplication.getApplication().exitLoginRemainLoginName();
                SysUtils.startToLoginActivity(this);
                PushAgent mPushAgent = PushAgent.getInstance(OkrBaseApplication.getApplication());
                mPushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {
                    }
                });
                break;
            case R.id.llClearCache:
                //清除数据库所有数据缓存
                AppDataBase.getInstance().deleteAllData();
                //清除缓存文件
                showLoading("正在清除...");
                // The database is cleared synchronously before the loading indicator appears. Only
                // the file deletion runs on the executor from the AppComponent, which keeps the
                // disk work off the main thread.
                final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext());
                appComponent.executorService().execute(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteAllInDir(FileUtil.APP_CACHE);
                        // View updates must run on the main thread, so the label refresh, hiding
                        // the loader and the toast are posted back here. The size is read again
                        // after deletion so the label shows what remains.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cacheSizeTv.setText(FileUtils.getSize(FileUtil.APP_CACHE));
                                hideLoading();
                                ToastUtils.showShort("清除成功");
                            }
                        });
                    }
                });
                break;
            case R.id.tvResetPw:
                // Reuses the password-recovery screen with a change-password title; type values go
                // in under both a plain "type" key and the screen's own key constant.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("pageTitle", "修改密码");
                bundle.putInt(ForgetPwdActivity.Companion.getKEY_TYPE(), ForgetPwdActivity.Companion.getTYPE_FIND_PWD());
                SysUtils.startActivity(SettingActivity.this, ForgetPwdActivity.class, bundle);
                break;
            case R.id.rl_message_notify:
                // Turning notifications off needs confirmation in a dialog, while turning them on
                // takes effect at once.
                if (cbMessageNotify.isChecked()) {
                    DialogUtil.showChooseDialog(mContext, "","关闭消息通知后，您将无法接收系统的推送消息，是否关闭", "关闭", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // On confirm, the checkbox, the saved flag and the push agent are
                            // switched off, in that order.
                            cbMessageNotify.setChecked(false);
                            LocalData.getInstance().setMessageNotifyEnable(false);
                            PushAgent mPushAgent2 = PushAgent.getInstance(OkrBaseApplication.getApplication());
                            mPushAgent2.disable(new IUmengCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailure(String s, String s1) {
                                }
                            });
                        }
                    }, new View.OnClickListener() {
                        // Cancel does nothing, so the checkbox and the saved flag stay on.
                        @Override
                        public void onClick(View view) {
				
                        }
                    });

                } else {
                    // Enabling updates the checkbox and the saved flag first, then asks the push
                    // agent to enable; its callbacks are empty.
                    cbMessageNotify.setChecked(true);
                    LocalData.getInstance().setMessageNotifyEnable(true);
                    PushAgent mPushAgent2 = PushAgent.getInstance(OkrBaseApplication.getApplication());
                    mPushAgent2.enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {
                        }
                    });
                }
                break;
        }
    }

    /**
     * Asks the server to lock the current user's account. It sends the user id wrapped in a
     * one-element array along with the toUserId and canLockSelf fields, and when the response
     * reports success it logs out the same way as the logout row.
     */
    private void requestCancelUser() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", new long[]{LocalData.getInstance().getUser().getUserid()});
        map.put("toUserId", "");
        map.put("canLockSelf", true);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        // The service comes from the repository manager, the call runs on the schedulers applied
        // by RxUtils, and the subscriber is built on the app's error handler.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class)
                .lockedUserStatus(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    // Overridden with an empty body, so a failed request leaves the session as it
                    // is.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // A null response, or one that does not report success, changes nothing.
                        if (baseBean != null && baseBean.isSuccess()) {
                            OkrBaseApplication.getApplication().exitLoginRemainLoginName();
                            SysUtils.startToLoginActivity(SettingActivity.this.mActivity);
                            PushAgent mPushAgent = PushAgent.getInstance(OkrBaseApplication.getApplication());
                            mPushAgent.disable(new IUmengCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailure(String s, String s1) {

                                }
                            });
                        }
                    }
                })

        ;
    }

    /**
     * Left empty, so this screen takes nothing from the dependency component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Only the no-update case is handled here, by showing a message that the current version is
     * the latest.
     */
    @Override
    public void versionCheckFinish(boolean hasVersionUpdate) {
        if (!hasVersionUpdate) {
            DialogUtil.showErrorMsg("当前是最新版本，无需更新");
        }
    }
}
