/*
 * Shows the about screen: the app version, two policy links and an account-cancel action. initView
 * sets the title and returns the layout id, and initData puts the version name into tvVersion. A
 * click on either policy row opens WebViewActivity with a "link" and a "title" in a bundle.
 * Cancelling the account first needs the user to confirm a dialog, then posts a lock request for
 * the logged-in user through CommonService. A successful reply logs the user out but keeps the
 * login name, opens the login screen and turns off push messages.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.galtevel.okrmanagement.mvp.ui.tenders.WebViewActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AboutActivity extends OkrBaseActivity {

    /**
     * Filled in by AboutActivity_ViewBinding from R.id.tvVersion; it is null again after unbind.
     */
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("关于品行者");
        // Only the layout resource id is returned here; the caller inflates it.
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvVersion.setText(SysUtils.getVersionName());
    }

    /**
     * One handler serves all three rows and tells them apart by view id; the generated binding
     * attaches it to each row.
     */
    @OnClick({R.id.tvPrivacyPolicy, R.id.tvUsePolicy,R.id.tvCancelAccount})
    void onClick(View v) {
        // WebViewActivity reads the keys "link" and "title" from this bundle, so both policy
        // branches must use the same keys.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tvPrivacyPolicy:
                bundle.putString("link", "https://portal.example:16443/okrs/partials/privacyStatement.html");
                bundle.putString("title", "隐私政策");
                // The cast assumes mContext is this Activity; SysUtils.startActivity takes an
                // Activity.
                SysUtils.startActivity((Activity) mContext, WebViewActivity.class, bundle);
                break;
            case R.id.tvUsePolicy:
                bundle.putString("link", "https://portal.example:16443/okrs/partials/termsOfUse.html");
                bundle.putString("title", "使用条款");
                SysUtils.startActivity((Activity) mContext, WebViewActivity.class, bundle);
                break;
            // No request goes out until the dialog's confirm callback runs, so dismissing the
            // dialog does nothing. As the last case it needs no break.
            case R.id.tvCancelAccount:
                DialogUtil.showCancelDialog(mContext, new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        requestCancelUser();
                    }
                });
        }
    }

    /**
     * Builds the request body: userid as a one-element long array holding the logged-in user's id,
     * an empty toUserId and canLockSelf set to true. LocalData must hold a user at this point,
     * because getUserid is called on it directly.
     */
    private void requestCancelUser() {
        Map map = new HashMap();
        map.put("userid", new long[]{LocalData.getInstance().getUser().getUserid()});
        map.put("toUserId", "");
        map.put("canLockSelf", true);
        // This app-wide error handler goes to the CommonSubscriber, and the failure handling below
        // relies on it.
        RxErrorHandler mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        // The Retrofit service comes from the app component's repository manager;
        // RxUtils.applySchedulers is composed in before subscribing.
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager().obtainRetrofitService(CommonService.class)
                .lockedUserStatus(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The base subscriber sees the response first, and only then is the
                        // success flag checked.
                        super.onNext(baseBean);
                        // Only a non-null reply that reports success starts the logout; any other
                        // reply leaves the user signed in on this screen.
                        if (baseBean != null && baseBean.isSuccess()) {
                            //退出登录（保留登录名），跳转登录界面，关闭推送
                            OkrBaseApplication.getApplication().exitLoginRemainLoginName();
                            SysUtils.startToLoginActivity(mActivity);
                            // Both push-disable callbacks are empty, so whether disabling succeeds
                            // has no effect on the flow.
                            PushAgent.getInstance(OkrBaseApplication.getApplication()).disable(new IUmengCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailure(String s, String s1) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to CommonSubscriber, which holds the error handler passed
                        // above.
                        super.onError(e);
                    }
                });


    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
