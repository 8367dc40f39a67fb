/*
 * Base for the app's MVP fragments, adding shared behaviour to the framework fragment. On view
 * creation it builds the RxPermissions helper and logs an enter event and page start to
 * HiAnalytics. On view destruction it logs the matching exit event and page end. It also provides
 * a single reusable loading dialog, a delayed callback that is skipped once the host activity is
 * gone, and a permission flow. That flow requests permissions, re-checks the ones refused, and
 * explains any that are still missing in a dialog whose button calls an overridable hook.
 */
package com.galtevel.okrmanagement.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.analytics.HiAnalytics;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.LoadingDialog;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class OkrBaseFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * Injected by the members injector; when it is still null, requestAllNeedPermissions falls
     * back to the application component's handler.
     */
    @Inject RxErrorHandler mErrorHandler;
    public LoadingDialog mLoadingDialog;
    /**
     * Created in onViewCreated, so permission requests made before the view exists pass a null
     * helper.
     */
    RxPermissions mRxPermissions;

    //当前页，第一页是1
    protected int page = 1;
    //每页大小
    protected int pageSize = 10;
    //总页数
    protected int totalPage = 0;

    /**
     * Intentionally a no-op; subclasses that accept data from outside override it.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public boolean useEventBus() {
        // Opts every subclass into the event bus; a subclass overrides this to opt out.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to this fragment so permission results are delivered through it.
        mRxPermissions = new RxPermissions(this);
        Bundle bundle = new Bundle();
        bundle.putString("fragmentName", getClass().getSimpleName());
        bundle.putString("fragmentId", getClass().getName());
        // Requires a logged-in user, because getUser() is dereferenced directly both here and in
        // onDestroyView.
        bundle.putString("userName", LocalData.getInstance().getUser().getUserName());
        bundle.putString("enterTime", TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT));
        HiAnalytics.getInstance(mContext).onEvent("enterFragment", bundle);
        // Keyed by the simple class name, which pageEnd in onDestroyView repeats so the start and
        // end pair up.
        HiAnalytics.getInstance(mContext).pageStart(getClass().getSimpleName(), getClass().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentName", getClass().getSimpleName());
        bundle.putString("fragmentId", getClass().getName());
        bundle.putString("userName", LocalData.getInstance().getUser().getUserName());
        bundle.putString("exitTime", TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT));
        HiAnalytics.getInstance(mContext).onEvent("exitFragment", bundle);
        HiAnalytics.getInstance(mContext).pageEnd(getClass().getSimpleName());
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // Built lazily and reused for the fragment's life; being non-cancelable means only
        // hideLoading can close it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * The text is applied on creation and again on each show, but it is not changed while the
     * dialog is already visible.
     */
    public void showLoading(CharSequence text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setShowText(text);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setShowText(text);
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        // Safe to call when nothing was ever shown, since a null or hidden dialog is ignored.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a looper
     * thread such as the main thread.
     */
    public void postDelayed(final int delayMillis, final EventListener listener) {
        if (getActivity() == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Re-checked at run time because the activity may have finished or been destroyed
                // during the delay.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (listener != null) {
                    listener.run();
                }
            }
        }, delayMillis);
    }

    /**
     * 权限请求
     */
    public void requestAllNeedPermissions(String[] permissions, PermissionUtil.PermissionRequestListener listener) {
        try {
            // Success reports true straight away; both refusal paths re-check the refused list
            // through checkHavePermission, which reports true only if nothing it names is missing.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    listener.permissionRequestCallback(true);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    checkHavePermission(permissions, listener);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    checkHavePermission(permissions, listener);
                }
            }, mRxPermissions, mErrorHandler == null ? ArmsUtils.obtainAppComponentFromContext(
                OkrBaseApplication.getContext())
                .rxErrorHandler() : mErrorHandler, permissions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one message fragment per denied permission that it recognises. Example: CAMERA denied
     * and RECORD_AUDIO granted gives just the camera message, so the dialog appears, false is
     * returned and the listener is not called. Coarse and fine location share a message, so
     * denying both appends it twice.
     */
    public boolean checkHavePermission(List<String> permissionArray,
        PermissionUtil.PermissionRequestListener listener) {
        StringBuilder missingPermission = new StringBuilder();
        PackageManager pkManager = mContext.getPackageManager();
        for (int i = 0; i < permissionArray.size(); i++) {
            // 权限是否已经 授权 GRANTED---授权 DINIED---拒绝
            boolean result =
                PackageManager.PERMISSION_GRANTED == pkManager.checkPermission(permissionArray.get(i), "com.galtevel.okrmanagement");
            // A denied permission that is not listed in the switch adds nothing and so counts as
            // satisfied.
            if (!result) {
                switch (permissionArray.get(i)) {
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        missingPermission.append(getResources().getString(R.string.LocationMsg));
                        break;

                    case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                        missingPermission.append(getResources().getString(R.string.LocationBackgroundMsg));
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        missingPermission.append(getResources().getString(R.string.StorageMsg));
                        break;
                    case Manifest.permission.CAMERA:
                        missingPermission.append(getResources().getString(R.string.CameraMsg));
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        missingPermission.append(getResources().getString(R.string.PhoneMsg));
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        missingPermission.append(getResources().getString(R.string.SoundsRecordingMsg));
                        break;
                    case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                        missingPermission.append(getResources().getString(R.string.InstallPackagesMsg));
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        missingPermission.append("通讯录权限，");
                        break;
                }
            }
        }

        String missingPermissionStr = missingPermission.toString();
        // Empty means every permission was granted or only unlisted ones were denied; in that case
        // the listener receives true.
        if (!TextUtils.isEmpty(missingPermissionStr)) {
            showMissingPermissionDialog(missingPermissionStr);
            return false;
        } else {
            if (listener != null) {
                listener.permissionRequestCallback(true);
            }
        }

        return true;
    }

    /**
     * The text is startMsg, then the missing list, then lastMsg. The dialog is non-cancelable, so
     * its one button, which runs the hook and then dismisses, is the only way out.
     */
    private void showMissingPermissionDialog(String missingPermissionStr) {
        StringBuffer buf = new StringBuffer();
        buf.append(getResources().getString(R.string.startMsg))
            .append(missingPermissionStr)
            .append(getResources().getString(R.string.lastMsg));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(buf.toString());
        builder.setNegativeButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doSomeThingAfterCheckPermission();
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Single-permission variant with no dialog and no listener.
     */
    public boolean checkHavePermission(String permission) {
        PackageManager pkManager = mContext.getPackageManager();
        return PackageManager.PERMISSION_GRANTED == pkManager.checkPermission(permission, "com.galtevel.okrmanagement");
    }

    /**
     * Default hook is empty; subclasses override it to react once the user acknowledges the
     * missing-permission dialog.
     */
    public void doSomeThingAfterCheckPermission() {

    }
}
