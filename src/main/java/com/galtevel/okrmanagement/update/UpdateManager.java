/*
 * Checks a server for a newer app version, offers a normal or forced update dialog, starts a
 * download service, tracks download progress from EventBus events, and finally launches the system
 * package installer. A run begins with update(), which stores the context, runs init() to set up
 * notifications and paths, fills currentVersionName and calls checkUpdateNew(). A successful check
 * sets the version fields, isUpdate and finnishCheck, then calls showDialog(), which records
 * mainContent for every later dialog and for the service start. Download progress reaches
 * getEventResult as CommonEvent posts and reaches NewAppBroadcastReceiver as notification taps;
 * both read the same static fields (manager, views, notification, mProgressDialog, apkFile,
 * isForceUpdate). invalidate() stops the service and clears the shared notification state and the
 * singleton.
 */
package com.galtevel.okrmanagement.update;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.MyHttpsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.AppVersionBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.MyFileProvider;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.model.login.LoginService;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.Utils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.umeng.socialize.utils.ContextUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检测版本更新
 */
public class UpdateManager {
    private static final String TAG = "UpdateManager";
    //下载动作
    public static final String DOWNLOAD_COMPLATE = "com.okr.app.DownloadComplete";
    /**
     * These values are compared with CommonEvent event strings in getEventResult; DOWNLOAD_CANCEL
     * has the same value as the "com.okr.app.Cancel" action that NewAppBroadcastReceiver handles.
     */
    public static final String DOWNLOADING = "com.okr.app.Downloading";
    public static final String DOWNLOAD_FAILED = "com.okr.app.DownloadFailed";
    public static final String DOWNLOAD_CANCEL = "com.okr.app.Cancel";
    public static final String FORCE_UPDATING = "com.okr.app.ForceUpdating";

    //更新状态
    public static boolean isUpdate = false;//是否有新版本
    /**
     * Set to true by mStartService and set back to false by the complete, install and failed
     * events in getEventResult; isForceUpdating reads it together with isUpdate.
     */
    public static boolean isUpdating = false;//是否在升级

    /**
     * Context from the most recent update() call. It is static so that the static receiver and the
     * install helpers can use it for notifications, permission checks and FileProvider URIs;
     * invalidate does not clear it.
     */
    private static Context mContext;
    /**
     * Also used as the SPUtils store name, the download service title and the base name of the
     * downloaded file, which gives OKR.apk.
     */
    private static final String APP_NAME = "OKR";
    /* 从服务器获取版本信息 */
    private static final String JSON_URL = "https://okr.example:16443/okrBoard/getLatestAppVersion";

    /* 下载保存目录 */
    private static String mSavePath;

    /* 是否取消更新 */
    private static boolean isCancel;

    /* 更新进度条 */
    private static ProgressDialog mProgressDialog;

    /* 下载保存路径 */
    private File mFile;

    //通知相关配置
    private static Notification notification; //通知
    /**
     * Created by init and by initNotification and set to null by invalidate, so any notification
     * call after invalidate depends on one of those two methods running again first.
     */
    private static NotificationManager manager; //通知管理
    private static String ChannelName = "更新进度"; //通道名称
    /**
     * On API 26 and later, the same channel ID is passed to NotificationChannel and to every
     * Notification.Builder here; the two must match for the notifications to post to this channel.
     */
    private static String id = "Okr"; //通道ID
    private static int importance = NotificationManager.IMPORTANCE_HIGH; //通道重要程度

    /**
     * Custom progress layout held by the ongoing notification; DOWNLOADING and DOWNLOAD_FAILED
     * change it and then call notify again so the shade shows the change.
     */
    private static RemoteViews views; //通知视图

    //apk
    private static File apkFile;

    /**
     * These five views are reassigned each time an update dialog is inflated, so they always point
     * at the most recent dialog.
     */
    private TextView cancelTv;
    private TextView sureTv;
    private TextView versionCode;
    private TextView spkSize;
    private TextView updateContent;

    /**
     * Only the two-argument update() sets this, and update(Context) does not clear it, so a
     * listener from an earlier call stays in place and receives later results.
     */
    private OnAppVersionCheckListener versionCheckListener;//检测最新版本完成接口

    /**
     * Set from the server's forceUpdate value: 1 means forced and 0 means normal, and any other
     * value keeps the previous setting. It decides between the progress dialog and the
     * notification path in every event handler.
     */
    private static boolean isForceUpdate = false;//是否强制更新

    private int currentVersionCode;
    private String currentVersionName;//当前版本号
    private String mVersionCode;
    private String mVersionName;//下载的最新版本信息
    /**
     * File size reported by the server; it is shown as "<size>M" in the dialogs and passed to the
     * service as the fileSize extra.
     */
    private static double mApkSize;//apk包体大小,单位:M
    private String mDesc;//更新内容描述

    /**
     * Link from the latest check; mStartService passes it to the download service, and a copy is
     * saved under "version_url" in SPUtils.
     */
    public static String mDownloadUrl;//下载地址

    /**
     * Set to true only after a successful version comparison; showDialog shows nothing before
     * then. Only a new instance, for example one created after invalidate, starts again with
     * false.
     */
    private boolean finnishCheck = false;

    private static String mConfigLanguage;//app配置语言

    /**
     * Created by the first setShownId call; until then getShownId returns null.
     */
    private static List<Integer> idList;

    /**
     * Context passed to showDialog; it is used to build every dialog and to start and stop
     * UpdateService. invalidate does nothing while it is null.
     */
    private static Context mainContent;

    private static boolean showDialog = true;

    /**
     * Registering here makes getEventResult receive every CommonEvent posted on the default
     * EventBus for as long as this instance exists.
     */
    private UpdateManager() {
        EventBus.getDefault().register(this);
    }

    private static UpdateManager instance;

    /**
     * Creates the instance on the first call, with no locking, so concurrent first calls from
     * several threads could create more than one.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * Does nothing unless showDialog has set mainContent. Otherwise it stops the download service,
     * cancels notification 0 when isCancel is set, and clears the notification objects and the
     * singleton, so the next getInstance registers a fresh instance and the next event rebuilds
     * the notification.
     */
    public static void invalidate() {
        if (mainContent != null) {
            Intent intent = new Intent(mainContent, UpdateService.class);
            mainContent.stopService(intent);
            if (isCancel) {
                manager.cancel(0);
            }
            manager = null;
            mProgressDialog = null;
            notification = null;
            views = null;
            instance = null;
        }
    }

    /**
     * Must run before any use of mFile, apkFile or manager, because it gets the
     * NotificationManager, creates the update channel on API 26 and later, and builds both paths
     * from FileUtil.APP_DOWNLOAD_PATH.
     */
    private void init() {
        mConfigLanguage = Utils.getConfigLanguge(mContext);
        manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, ChannelName, importance);
            channel.enableLights(true);
            channel.enableVibration(false);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        mSavePath = FileUtil.APP_DOWNLOAD_PATH;
        mFile = new File(mSavePath);
        apkFile = new File(mSavePath, APP_NAME + ".apk");
    }

    /**
     * 检查版本更新
     */
    public void update(Context context) {
        // mContext has to be assigned before init(), which reads it for the system service and the
        // language lookup.
        mContext = context;
        init();
        // If the download directory is missing and cannot be created, the method returns without
        // any version check.
        if (!mFile.exists()) {
            if (!mFile.mkdirs()) {
                return;
            }
        }

        // Both branches end the same way. An existing OKR.apk is deleted first so an old package
        // is not reused, and getVersionName runs before checkUpdateNew because the comparison
        // reads currentVersionName.
        if (!apkFile.exists()) {
            //如果安装包不存在：获取当前版本名字，检查版本更新（异步）
            getVersionName();
            checkUpdateNew();
        } else {
            //如果安装包存在：删除旧安装包后检查版本更新
            if (apkFile.exists()) {
                cleanUpdateFile();
                getVersionName();
                checkUpdateNew();
            }
        }
    }

    public void update(Context context, OnAppVersionCheckListener listener) {
        mContext = context;
        versionCheckListener = listener;
        init();
        if (!mFile.exists()) {
            if (!mFile.mkdirs()) {
                // Here the listener hears false at once when the directory cannot be created, so
                // the caller is not left waiting for a result.
                listener.versionCheckFinish(false);
                return;
            }
        }

        if (!apkFile.exists()) {
            //如果安装包不存在：获取当前版本名字，检查版本更新（异步）
            getVersionName();
            checkUpdateNew();
        } else {
            //如果安装包存在：删除旧安装包后检查版本更新
            if (apkFile.exists()) {
                cleanUpdateFile();
                getVersionName();
                checkUpdateNew();
            }
        }
    }

    /**
     * Receives false on every failure, empty result or no-update path, and receives isUpdate from
     * either button of the normal update dialog; the forced dialog never calls it.
     */
    public interface OnAppVersionCheckListener {
        void versionCheckFinish(boolean haveNewVersion);
    }

    private void checkUpdateNew() {
        // Gets the Retrofit service from the ArmsUtils app component and posts an empty parameter
        // map; the response is handled in onNext or onError below.
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(LoginService.class)
                .getLatestAppVersion(new HashMap<>())
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean<AppVersionBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AppVersionBean> baseResponse) {
                        super.onNext(baseResponse);
                        // Results that arrive after the context stopped being a live Activity are
                        // dropped, and in that case the listener is not called either.
                        if (!(mContext instanceof Activity)
                                || ((Activity)mContext).isFinishing() || ((Activity)mContext).isDestroyed()) {
                            return;
                        }
                        if(baseResponse.isSuccess()){
                            AppVersionBean bean = baseResponse.getData();
                            if (bean == null) {
                                if (versionCheckListener != null) {
                                    versionCheckListener.versionCheckFinish(false);
                                }
                                return;
                            }
                            mVersionName = bean.getVersionNo();
                            mApkSize = bean.getFileSize();
                            mDesc = bean.getDescription();
                            // Values other than 1 or 0 leave isForceUpdate as it was from the
                            // previous check.
                            if (bean.getForceUpdate() == 1) {//1强制更新，0非强制
                                isForceUpdate = true;
                            } else if (bean.getForceUpdate() == 0) {
                                isForceUpdate = false;
                            }
                            mDownloadUrl = bean.getLink();
                            //存储下载地址
                            SPUtils.getInstance(APP_NAME).put("version_url",mDownloadUrl);
                            int version = 0;
                            int currentVersion = 0;
                            try {
                                // The prefix is stripped and the dots removed before parsing: the
                                // server's "1.6.0" becomes 160, the current "1.5.3" becomes 153,
                                // and 153 < 160 means an update exists. The digits are joined, so
                                // "1.5.10" becomes 1510. If the server value fails to parse, both
                                // numbers stay 0 and no update is reported.
                                version = Integer.parseInt(mVersionName.replace("品行者","").replace(".", ""));
                                currentVersion = Integer.parseInt(currentVersionName.replace("品行者","").replace(".", ""));
                            } catch (Exception e) {
                                currentVersion = 0;
                            }
                            if (currentVersion < version) {
                                isUpdate = true;
                            } else {
                                isUpdate = false;
                            }
                            // showDialog then receives mContext and stores it as mainContent for
                            // the dialogs and for mStartService.
                            finnishCheck = true;
                            if(isUpdate){
                                showDialog(mContext);
                            } else if (versionCheckListener != null) {
                                versionCheckListener.versionCheckFinish(false);
                            }
                        }else if (versionCheckListener != null) {
                            versionCheckListener.versionCheckFinish(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Uses the same live-Activity guard as onNext, so a failure after the
                        // screen has closed is not reported to the listener.
                        if (!(mContext instanceof Activity)
                                || ((Activity)mContext).isFinishing() || ((Activity)mContext).isDestroyed()) {
                            return;
                        }
                        if (versionCheckListener != null) {
                            versionCheckListener.versionCheckFinish(false);
                        }
                    }
                });
    }

    /**
     * 获取当前版本的版本号
     */
    public int getVersionCode(Context ctx) {
        // Returns the fixed value 153 and stores it; ctx is not read.
        currentVersionCode = 153;
        return currentVersionCode;
    }

    /**
     * 获取当前版本的版本名字
     */
    public void getVersionName() {
        // Fixed value used as the current version in both comparisons; it must match the installed
        // build for the comparison to be correct.
        currentVersionName = "1.5.3";
    }

    /**
     * 启动下载服务
     */
    private static void mStartService() {
        // Depends on showDialog having set mainContent and on init having set mSavePath. The
        // extras give the service the directory, the URL, the forced flag and the expected size.
        isUpdating = true;
        Intent intent = new Intent(mainContent, UpdateService.class);
        intent.putExtra("title", APP_NAME);
        intent.putExtra("updateDir", mSavePath);
        intent.putExtra("downloadUrl",mDownloadUrl);
        intent.putExtra("isForceUpdate",isForceUpdate);
        intent.putExtra("fileSize",mApkSize);
        mainContent.startService(intent);
    }


    /**
     * Stays hidden unless mainContent is a live context. The dialog cannot be dismissed with back,
     * so the user must either install or quit.
     */
    private static void showForceInstallDialg() {
        if (!judgeActivityRunning(mainContent)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mainContent);
        builder.setTitle(mainContent.getResources().getString(R.string.install));
        builder.setMessage(mainContent.getResources().getString(R.string.download_complete));
        builder.setPositiveButton(mainContent.getResources().getString(R.string.install), null);
        // Declining a forced install clears all notifications, tears down update state and closes
        // every activity, so the app cannot be used on the old version.
        builder.setNegativeButton(mainContent.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //关闭app所有页面
                manager.cancelAll();
                invalidate();
                AppManager.getAppManager().killAll();
            }
        });
        builder.setCancelable(false);
        AlertDialog forceInstallDialog = builder.create();
        // Keeps a 0.4 dim behind the dialog; the attributes are changed on the created window
        // before show().
        WindowManager.LayoutParams lp = forceInstallDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.dimAmount = 0.4f;
        forceInstallDialog.getWindow().setAttributes(lp);
        forceInstallDialog.show();
        //不自动关闭dialog
        Button b = forceInstallDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // getButton only returns a button after show(). Replacing its listener here means the
        // builder's automatic dismiss does not run, and the dialog closes only after installNew
        // has been called.
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //安装APK
                installNew(mainContent,true);
                forceInstallDialog.dismiss();
            }
        });
    }


    /***
     * 安装apk
     */
    private static void install(Context context) {
        if (context instanceof LoginActivity) {
            manager.cancelAll();
            invalidate();
            Intent intent = new Intent(mContext, UpdateService.class);
            mContext.stopService(intent);
            AppManager.getAppManager().killAll();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkFile.toString().trim()), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * When the caller is LoginActivity, the service and notification state are torn down first,
     * and every activity is closed if killAll is set. invalidate leaves mContext and apkFile set,
     * so the intent below can still be built.
     */
    private static void installNew(Context context,boolean killAll) {
        if (context instanceof LoginActivity) {
            manager.cancelAll();
            invalidate();
            Intent intent = new Intent(mContext, UpdateService.class);
            mContext.stopService(intent);
            if (killAll) {
                AppManager.getAppManager().killAll();
            }
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must equal the authority declared for the provider, or
            // getUriForFile throws.
            Uri uriForFile = MyFileProvider.getUriForFile(mContext, "com.galtevel.okrmanagement.fileprovider", apkFile);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later, without install permission this asks for
                // REQUEST_INSTALL_PACKAGES with request code 6666 and still starts the installer
                // below; mContext must be an Activity for the cast.
                if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest
                            .permission.REQUEST_INSTALL_PACKAGES}, 6666);
                }
            }

        } else {
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);

    }

    /**
     * Forced variant of the update dialog: the cancel label becomes "quit", which closes all
     * activities instead of skipping the version.
     */
    private void showForceUpdateDialog() {
        if (!judgeActivityRunning(mainContent)) {
            return;
        }
        View view = LayoutInflater.from(mainContent).inflate(R.layout.dialog_update_version,null);
        versionCode = view.findViewById(R.id.version_code);
        spkSize = view.findViewById(R.id.apk_size);
        updateContent = view.findViewById(R.id.new_version_content);
        cancelTv = view.findViewById(R.id.cancel_update);
        sureTv = view.findViewById(R.id.sure_update);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainContent, R.style.UpdateVersionDialog);
        builder.setCancelable(false);
        cancelTv.setText(mainContent.getString(R.string.quit));
        versionCode.setText(mVersionName + "");
        spkSize.setText(mApkSize + "M");
        updateContent.setText(mDesc);
        // show() runs before setContentView and the size change, because the window is created by
        // show; the 300×450 dp size is converted to pixels for the layout params.
        AlertDialog dialog = builder.show();
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = ConvertUtils.dp2px(300);
        lp.height = ConvertUtils.dp2px(450);
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Android 8.0获取安装权限
                if (checkInstallPermission()){
                    dialog.dismiss();
                    // The progress dialog is created before the service starts, so FORCE_UPDATING
                    // events already find mProgressDialog set.
                    showForceDownloadDialog();
                    mStartService();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //退出品行者
                AppManager.getAppManager().killAll();
            }
        });
    }

    /**
     * Normal update dialog. Both buttons report isUpdate, which is true here, to the listener
     * before closing.
     */
    private void showUpdateDialog() {
        if (!judgeActivityRunning(mainContent)) {
            return;
        }
        View view = LayoutInflater.from(mainContent).inflate(R.layout.dialog_update_version,null);
        versionCode = view.findViewById(R.id.version_code);
        spkSize = view.findViewById(R.id.apk_size);
        updateContent = view.findViewById(R.id.new_version_content);
        cancelTv = view.findViewById(R.id.cancel_update);
        sureTv = view.findViewById(R.id.sure_update);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainContent, R.style.UpdateVersionDialog);
        builder.setCancelable(false);
        versionCode.setText(mVersionName + "");
        spkSize.setText(mApkSize + "M");
        updateContent.setText(mDesc);
        AlertDialog dialog = builder.show();
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = ConvertUtils.dp2px(300);
        lp.height = ConvertUtils.dp2px(450);
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told only after the permission check passes, so a tap that only
                // opens the settings screen reports nothing.
                if (checkInstallPermission()){
                    if (versionCheckListener != null) {
                        versionCheckListener.versionCheckFinish(isUpdate);
                    }
                    dialog.dismiss();
                    mStartService();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (versionCheckListener != null) {
                    versionCheckListener.versionCheckFinish(isUpdate);
                }
                // Records in LocalData that this version name was declined.
                LocalData.getInstance().setCancelUpdateVersion(mVersionName, true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true before API 26 or when this package may install packages. Otherwise it opens the
     * unknown-sources settings page for this package and returns false, and the caller keeps its
     * dialog open.
     */
    private boolean checkInstallPermission() {
        //Android 8.0获取安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                Uri packageURI = Uri.parse("package:" + ContextUtil.getPackageName());
                Intent intent = new Intent(Settings
                        .ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                mContext.startActivity(intent);
                return false;
            }
        }
        return true;
    }

    /**
     * 显示更新进度对话框，强制更新时弹出
     */
    private void showForceDownloadDialog() {
        // Called only for forced updates. The dialog runs 0–100, cannot be cancelled, and is kept
        // in a static field so getEventResult can update it and close it.
        if (!judgeActivityRunning(mainContent)) {
            return;
        }
        mProgressDialog = new ProgressDialog(mainContent);
        mProgressDialog.setTitle(mainContent.getResources().getString(R.string.version_update));
        // 设置进度条的形式为水平
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        // 设置ProgressDialog 是否可以按退回按键取消
        mProgressDialog.setCancelable(false);
        // 设置ProgressDialog 的进度条是否不明确
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMessage(mainContent.getString(R.string.download_start));
        mProgressDialog.show();
        mProgressDialog.setProgress(0);
    }

    /**
     * 提示用户忽略该版本更新
     */
    private void showForceUpdateNoticeDialog() {
        if (!judgeActivityRunning(mainContent)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mainContent, R.style.UpdateVersionDialog);
        builder.setTitle(mainContent.getResources().getString(R.string.exit_yes));
        builder.setCancelable(false);
        builder.setMessage(mainContent.getString(R.string.cancel_notice));
        builder.setPositiveButton(mainContent.getResources().getString(R.string.quit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(mainContent.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                }
                return false;
            }
        });
    }


    /**
     * 接收更新事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventResult(CommonEvent commonEvent) {
        if (notification == null && !isForceUpdate) {
            initNotification(mContext);
        }
        Intent intent = new Intent();
        Notification.Builder builder = null;
        if(TextUtils.isEmpty(commonEvent.getEventString())){
            return;
        }
        switch (commonEvent.getEventString()) {
            case DOWNLOADING://更新
                // For example, a progress of 42 sets the text to "42%" and the bar to 42 of 100;
                // notify must be called again with the same ID, because RemoteViews changes reach
                // the shade only on notify.
                int percent = commonEvent.getProgress();
                views.setTextViewText(R.id.tv_notification_progress_text, (percent + "%"));
                views.setProgressBar(R.id.pb_notification_progress, 100, percent, false);
                manager.notify(0, notification);
                break;
            case DOWNLOAD_COMPLATE:
                // Normal updates start the installer at once and also replace the progress
                // notification (ID 0) with a tappable one whose tap broadcasts
                // "com.okr.app.Install".
                if (!isForceUpdate) {
                    installNew(mContext,false);
                    intent.setAction("com.okr.app.Install");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = new Notification.Builder(mContext.getApplicationContext(), id);
                        builder.setGroupSummary(false);
                        builder.setGroup("Group");
                    } else {
                        builder = new Notification.Builder(mContext.getApplicationContext());
                    }
                    //点击下载完成提示，所添加的动作setContentIntent
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 200, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    Notification notification = builder
                            .setAutoCancel(true)
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setTicker(mContext.getString(R.string.download_complete))
                            .setContentTitle(mContext.getString(R.string.download_complete))
                            .setContentText(mContext.getString(R.string.click_to_install))
                            .setContentIntent(pendingIntent)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .build();
                    manager.notify(0, notification);
                } else {
                    // The try covers a progress dialog that is null or already detached from its
                    // window; the forced install dialog is shown in either case.
                    try {
                        mProgressDialog.cancel();
                    } catch (Exception e) {
                        Log.e(TAG, "progress was gone!");
                    }
                    showForceInstallDialg();
                }
                isUpdating = false;
                break;
            // Same handling as the receiver's Install action; forced updates also close every
            // activity when the caller is LoginActivity.
            case "com.okr.app.Install":
                if (!isForceUpdate) {
                    manager.cancel(0);
                    installNew(mContext,false);
                } else {
                    installNew(mContext,true);
                }
                isUpdating = false;
                break;
            // Normal updates get a notification whose tap broadcasts "com.okr.app.Restart", and
            // the progress views are reset to 0% so the next attempt starts clean.
            case DOWNLOAD_FAILED:
                intent.setAction("com.okr.app.Restart");
                if (!isForceUpdate) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = new Notification.Builder(mContext.getApplicationContext(), id);
                        builder.setGroupSummary(false);
                        builder.setGroup("Group");
                    } else {
                        builder = new Notification.Builder(mContext.getApplicationContext());
                    }
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 200, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    Notification notification = builder
                            .setAutoCancel(true)
                            .setSmallIcon(android.R.drawable.stat_sys_download)
                            .setTicker(mContext.getString(R.string.download_failed))
                            .setContentTitle(mContext.getString(R.string.download_failed))
                            .setContentText(mContext.getString(R.string.click_to_redownload))
                            .setContentIntent(pendingIntent)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setContentIntent(pendingIntent)
                            .build();
                    views.setProgressBar(R.id.pb_notification_progress, 100, 0, false);
                    views.setTextViewText(R.id.tv_notification_progress_text, "0%");
                    manager.notify(0, notification);
                } else {
                    // Forced updates retry without asking: the dialog shows the failure, the bar
                    // is reset, and the posted Restart event reaches the Restart case of this same
                    // method.
                    mProgressDialog.setMessage(mContext.getString(R.string.download_failed)+"\n"+mContext.getString(R.string.restart_download));
                    mProgressDialog.setProgress(0);
                    EventBus.getDefault().post(new CommonEvent<String>("com.okr.app.Restart"));
                }
                isUpdating = false;
                break;
            case "com.okr.app.Restart":
                // The partly downloaded file is deleted before the service restarts, so it is not
                // resumed or installed; for normal updates the old notification is removed.
                cleanUpdateFile();//防止文件损坏
                if (!isForceUpdate) {
                    manager.cancel(0);
                }
                mStartService();
                break;
            case FORCE_UPDATING:
                int progress = commonEvent.getProgress();
                // Guarded because this event can arrive before showForceDownloadDialog has run or
                // after invalidate has cleared the dialog.
                if(mProgressDialog != null){
                    mProgressDialog.setProgress(progress);
                }
                break;
            case DOWNLOAD_CANCEL:
                manager.cancel(0);
                break;
        }
    }

    /**
     * Recreates the manager and channel in case invalidate has cleared them, then builds an
     * ongoing notification that cannot be swiped away, around the progress layout. mContext must
     * already be set, since the builder uses its application context.
     */
    private static void initNotification(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, ChannelName, importance);
            channel.enableLights(true);
            channel.enableVibration(false);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }

        views = new RemoteViews(context.getPackageName(), R.layout.notification_update_version);

        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(mContext.getApplicationContext(), id);
            builder.setGroupSummary(false);
            builder.setGroup("Group");
        } else {
            builder = new Notification.Builder(mContext.getApplicationContext());
        }
        notification = builder
                .setAutoCancel(false)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setTicker(context.getString(R.string.download_start))
                .setOngoing(true)
                .setContent(views)
                .build();
        // views is the same object the notification holds, so these values appear on the first
        // notify call.
        views.setTextViewText(R.id.tv_notification_title, context.getString(R.string.download_start) + ":" + APP_NAME);
        views.setTextViewText(R.id.tv_notification_progress_text, "0%");
        views.setProgressBar(R.id.pb_notification_progress, 100, 0, false);
    }

    /**
     * 获取手机可用空间大小
     */
    private long getAvailableMemory(File destination) {
        StatFs stat = new StatFs(destination.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Adds the index to a shared static list, created on first use; duplicates are kept.
     */
    public void setShownId(int index) {
        if (idList == null) {
            idList = new ArrayList<>();
        }
        idList.add(index);
    }

    public List<Integer> getShownId() {
        return idList;
    }

    /**
     * 清理更新文件
     */
    private static void cleanUpdateFile() {
        if (apkFile.delete()) {
        }
    }

    /**
     * Records the context as mainContent for all later dialogs and service starts. Nothing is
     * shown until a check has finished and found a newer version, and isForceUpdate then picks the
     * dialog.
     */
    public void showDialog(Context context) {
        mainContent = context;
        if (!judgeActivityRunning(mainContent)) {
            return;
        }
        if (finnishCheck) {
            if (isUpdate) {
                if (isForceUpdate) {
                    showForceUpdateDialog();
                } else {
                    showUpdateDialog();
                }
            }
        }
    }

    /**
     * A null context returns false, a finishing or destroyed Activity returns false, and any
     * context that is not an Activity is treated as running.
     */
    static private boolean judgeActivityRunning(Context context) {
        if (null == context) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when a newer version was found and a download is in progress; isForceUpdate is not
     * read.
     */
    public boolean isForceUpdating() {
        return isUpdate && isUpdating;
    }


    /**
     * Does the version check over a direct HTTPS POST instead of Retrofit. It fills the same
     * fields and finnishCheck, but shows no dialog, so the caller must call showDialog after the
     * thread finishes.
     */
    public class CheckUpdate extends Thread {

        @Override
        public void run() {
            HttpsURLConnection connection = null;
            InputStream is = null;
            ByteArrayOutputStream bos = null;
            try {
                String sUrl = JSON_URL;
                URL url = new URL(sUrl);
                connection = (HttpsURLConnection) url.openConnection();
                // Uses the socket factory from MyHttpsUtils for this connection; both timeouts are
                // 5000 ms.
                connection.setSSLSocketFactory(MyHttpsUtils.getInstance().getSslSocketFactory().sSLSocketFactory);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/Json; charset=UTF-8");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
                connection.setReadTimeout(5 * 1000);
                connection.setConnectTimeout(5 * 1000);
                Map<String, String> params = new HashMap<>();
                String data = GsonUtils.toJson(params);
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(data.getBytes());
                outputStream.flush();
                outputStream.close();
                // Only HTTP 200 is parsed; any other status is logged and reported to the listener
                // as no update.
                if (connection.getResponseCode() == 200) {
                    is = connection.getInputStream();
                    bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    // ByteArrayOutputStream.toString() decodes the bytes with the platform default
                    // charset.
                    String resInfo = bos.toString();
                    BaseBean<AppVersionBean> baseResponse = GsonUtils.fromJson(resInfo,
                            new TypeToken<BaseBean<AppVersionBean>>() {
                            }.getType());

                    AppVersionBean bean = baseResponse.getData();
                    if (bean == null) {
                        versionCheckListener.versionCheckFinish(false);
                        return;
                    }
                    mVersionName = bean.getVersionNo();
                    mApkSize = bean.getFileSize();
                    mDesc = bean.getDescription();
                    if (bean.getForceUpdate() == 1) {//1强制更新，0非强制
                        isForceUpdate = true;
                    } else if (bean.getForceUpdate() == 0) {
                        isForceUpdate = false;
                    }
                    mDownloadUrl = bean.getLink();
                    //存储下载地址
                    SPUtils.getInstance(APP_NAME).put("version_url",mDownloadUrl);
                    int version = 0;
                    int currentVersion = 0;
                    try {
                        // Same digit-joining comparison as in checkUpdateNew; for example, "1.6.0"
                        // against "1.5.3" gives 160 > 153.
                        version = Integer.parseInt(mVersionName.replace("品行者","").replace(".", ""));
                        currentVersion = Integer.parseInt(currentVersionName.replace("品行者","").replace(".", ""));
                    } catch (Exception e) {
                        currentVersion = 0;
                    }
                    if (currentVersion < version) {
                        isUpdate = true;
                    } else {
                        isUpdate = false;
                    }
                    finnishCheck = true;
                } else {
                    Log.e(TAG, "request err");
                    if (versionCheckListener != null) {
                        versionCheckListener.versionCheckFinish(false);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "run: " + e.toString());
                if (versionCheckListener != null) {
                    versionCheckListener.versionCheckFinish(false);
                }
            } catch (Exception e) {
                Log.e(TAG, "run: " + e.toString());
                if (versionCheckListener != null) {
                    versionCheckListener.versionCheckFinish(false);
                }
            } finally {
                // Runs on every path, including an early return; the connection is closed first,
                // then each stream is closed on its own so one failure does not skip the other.
                if (connection != null) {
                    connection.disconnect();
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.e(TAG, "run: " + e.toString());
                    }
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Handles the actions that the notification pending intents broadcast, following the matching
     * cases in getEventResult. It is static, so it works only through the static fields that
     * update() and showDialog have already set.
     */
    public static class NewAppBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (notification == null && !isForceUpdate) {
                initNotification(context);
            }
            switch (intent.getAction()) {
                case "com.okr.app.Restart":
                    // Same restart sequence as the Restart event: delete the partial file, remove
                    // the failure notification for normal updates, and start the service again.
                    cleanUpdateFile();//防止文件损坏
                    if (!isForceUpdate) {
                        manager.cancel(0);
                    }
                    mStartService();
                    break;
                case "com.okr.app.Cancel":
                    manager.cancel(0);
                    break;
                case "com.okr.app.Install":
                    if (!isForceUpdate) {
                        manager.cancel(0);
                        installNew(mContext, false);
                    } else {
                        installNew(mContext, true);
                    }
                    break;
            }
        }
    }
}
