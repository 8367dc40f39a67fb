/*
 * Provides a generic base screen that places a subclass's view binding inside a shared layout with
 * a title bar, a loading dialog, permission prompts and fragment helpers. onCreate inflates the
 * shared layout and adds a watermark for a logged-in user. It then caches the title-bar views,
 * wires the back button through initEvents and pads for the status bar. After that it asks
 * createViewBinding for the content inside commonContainer, creates RxPermissions and finally
 * calls initData. Field injection fills mPresenter and mErrorHandler, and onDestroy releases the
 * presenter. Denied permission results go to checkHavePermission, which builds a message and shows
 * a dialog whose button calls doSomeThingAfterCheckPermission.
 */
package com.galtevel.okrmanagement.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LoadingDialog;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.databinding.ActivityBaseBinding;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListNewActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellServiceTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ImportantAffairsActivity;
import com.galtevel.okrmanagement.mvp.ui.task.MyTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.utils.FastClickUtils;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.WaterMarkUtils;
import com.ruffian.library.RTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * P is the presenter type injected into mPresenter, and VB is the binding type that
 * createViewBinding returns and mViewBinding holds.
 */
public abstract class OkrBaseBindingActivity<P extends IPresenter,VB extends ViewBinding> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    public final String TAG = this.getClass().getSimpleName();
    /**
     * Null until the first provideCache call builds it.
     */
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    /**
     * Set to this in onCreate, so it is null before then.
     */
    public OkrBaseBindingActivity mActivity;
    public Context                 mContext;
    public LoadingDialog           mLoadingDialog;
    protected BaseFragment mCurrentFragment;
    protected FrameLayout titleView;
    protected TextView leftTv;
    protected MyRTextView titleTv;
    public RTextView rightTv;
    protected ImageView oneRightImg;
    protected ImageView twoRightImg;
    protected ConstraintLayout rightDotLayout;
    protected TextView tvRightDot;
    protected TextView tvRightDotNum;
    @Inject
    public P               mPresenter;
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Null until near the end of onCreate, so the permission request methods only work once
     * onCreate has reached that point.
     */
    RxPermissions mRxPermissions;
    /**
     * Returned by provideLifecycleSubject. A BehaviorSubject hands its latest event to each new
     * subscriber.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    public int page = 1;
    protected int pageSize = 10;
    protected int totalPage = 0;
    protected FrameLayout commonContainer;
    public  VB mViewBinding;
    protected ActivityBaseBinding baseBinding;
    public String[] allNeedPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION};
    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built once on the first call with the activity cache type. The synchronized method keeps
        // two threads from each building a separate cache.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // 优先使用 AutoLayout 转换后的控件, 转换失败时交给系统创建
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. A non-null bundle means the activity is being recreated from
        // saved state, and a blank token at that point triggers restartApp; the rest of onCreate
        // still runs afterwards.
        checkSystemSettingChange(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The shared layout becomes the content view, and baseBinding keeps it for the relayout in
        // onConfigurationChanged.
        ActivityBaseBinding binding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.baseBinding = binding;
        // The watermark appears only when the login flag is set and the user name is non-empty.
        // Its text is the user name, two spaces, then the login name.
        if(GlobalConstants.isLoginSuccess && !TextUtils.isEmpty(LocalData.getInstance().getUser().getUserName())){
            WaterMarkUtils.INSTANCE.setText(LocalData.getInstance().getUser().getUserName()+ "  " +LocalData.getInstance().getUser().getLoginName()).
                    setTextTextColor(R.color.white_alpha_5).setTextSize(12f).setRotation(-30f).showWaterMark(this);
        }
        mContext = this;
        mActivity = this;
        // These lookups depend on the ids existing in the shared layout, so they must follow
        // setContentView.
        titleView = findViewById(R.id.title_view);
        leftTv= findViewById(R.id.left_tv);
        titleTv = findViewById(R.id.title_tv);
        rightTv = findViewById(R.id.right_tv);
        oneRightImg = findViewById(R.id.one_right_img);
        twoRightImg = findViewById(R.id.two_right_img);
        rightDotLayout= findViewById(R.id.rightDotLayout);
        tvRightDot= findViewById(R.id.tvRightDot);
        tvRightDotNum= findViewById(R.id.tvRightDotNum);
        commonContainer = findViewById(R.id.common_container);
        // Runs before createViewBinding, so an override that reads mViewBinding still sees null
        // here. An override that skips super loses the back action on leftTv.
        initEvents();
        // Status-bar padding and light mode apply only when setStatusBar returns true and the
        // device runs API 23 or higher.
        if (setStatusBar()&&android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this,titleView);
            StatusBarUtil.setLightMode(this);
        }

        try {
            // 布局加载异常直接抛出, 其它异常只打印
            mViewBinding = createViewBinding( commonContainer);
        }catch (Exception e){
            // Any non-inflation exception is only printed, which leaves mViewBinding null while
            // initData still runs.
            if(e instanceof InflateException){
                throw e;
            }
            e.printStackTrace();
        }
        mRxPermissions =  new RxPermissions(this);
        // Called last, so subclasses find the title views, mViewBinding and mRxPermissions already
        // set.
        initData(savedInstanceState);
    }

    /**
     * Makes the sell-task button visible only when the concrete class is exactly one of the listed
     * classes. list.contains compares Class objects by equality, so a subclass of a listed
     * activity does not match, and otherwise visibility stays as the layout set it.
     */
    private void initSellTaskButton() {
        List<Class> list = new ArrayList<>();
        list.add(MeetingListNewActivity.class);
        list.add(MeetingDetailNewActivity.class);
        list.add(CustomerManageActivity.class);
        list.add(CustomerDetailActivity.class);
        list.add(MyTaskActivity.class);
        list.add(AiManageActivity.class);
        list.add(ImportantAffairsActivity.class);
        list.add(TaskDetailActivity.class);
        list.add(AiDetailActivity.class);
        // The button's click opens the sell-service task screen whether or not it is visible.
        View inflate = findViewById(R.id.btn_sell_task);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SellServiceTaskActivity.Companion.startActivity(mActivity);
            }
        });
        boolean contains = list.contains(this.getClass());
        if (contains){
            inflate.setVisibility(View.VISIBLE);
        }
    }
    private void checkSystemSettingChange(Bundle savedInstanceState){
        if(savedInstanceState != null){
            if(StringUtils.isTrimEmpty(GlobalConstants.token)){
                OkrBaseApplication.getApplication().restartApp(this);
            }
        }
    }
    protected void initEvents() {
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SysUtils.finish(this);
    }

    /**
     * On API 23 or higher the title bar shrinks to the status-bar height and the back button is
     * hidden, while older versions hide the whole title bar. The cast requires titleView's parent
     * to be a LinearLayout.
     */
    public void setStatusBarBackGroundWithNoTitle() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
            leftTv.setVisibility(View.GONE);
        }else {
            hideTitleView();
        }
    }

    public void hideTitleView() {
        titleView.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy avoids leaving a dialog window attached to a destroyed
        // activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
        // Unbinder.EMPTY is skipped, and the field is then nulled so a second pass does nothing.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * 是否使用 EventBus
     * 默认为使用(true)，
     *
     * @return
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 是否使用 Fragment
     * 默认为使用(true)
     *
     * @return
     */
    @Override
    public boolean useFragment() {
        return true;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only single-pointer events are filtered. A down event that FastClickUtils flags is
        // consumed here by returning true and never reaches any view, and a move event resets its
        // timing.
        if (ev.getPointerCount() == 1) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (FastClickUtils.INSTANCE.isFastClick()) {
                    return true;
                }

            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                FastClickUtils.INSTANCE.resetLastClickTime();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 是否设置沉浸式状态栏
     * 默认为true
     *
     * @return
     */
    public boolean setStatusBar() {// 设置为true。之后所有的activity 全页面沉浸模式
        return true;
    }

    @Override
    public Resources getResources() {
        // Every call resets the shared Resources. setToDefaults returns values such as fontScale
        // to 1, so the system font size setting is not applied. On API 24 and higher the
        // application's locales are copied over so the language still follows the app, and
        // updateConfiguration changes the shared object on every call.
        Resources resources = super.getResources();

        Configuration configuration = new Configuration();
        configuration.setToDefaults();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(OkrBaseApplication.getApplication().getResources().getConfiguration().getLocales());
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void showLoading() {
        // The dialog is created lazily and is not cancelable, so only hideLoading or onDestroy
        // removes it. No second show happens while it is already visible or while the activity is
        // finishing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void showLoading(CharSequence showText) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setShowText(showText);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            // The text is set again before each show, so a reused dialog shows the new text. A
            // call made while the dialog is already showing leaves the old text in place.
            mLoadingDialog.setShowText(showText);
            mLoadingDialog.show();
        }
    }


    public void hideLoading() {
        // Dismisses only while the activity is not finishing; onDestroy dismisses it then.
        if(mLoadingDialog!=null&&mLoadingDialog.isShowing()&&!isFinishing()){
            mLoadingDialog.dismiss();
        }
    }

    protected int getFragmentContentId() {
        // The default of 0 makes addFragment(fragment) do nothing until a subclass returns a real
        // container id.
        return 0;
    }

    protected void addFragment(BaseFragment fragment) {
        addFragment(fragment, getFragmentContentId());
    }

    protected void addFragment(BaseFragment fragment, int layoutId) {
        if (fragment != null && layoutId != 0) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever is in the container and tags the new fragment with its
            // simple class name. commitAllowingStateLoss lets this run after state is saved, at
            // the cost that the change may be lost on restore.
            fragmentTransaction.replace(layoutId, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    protected void removeFragment() {
        // addFragment never adds to the back stack, so this only pops entries added elsewhere.
        // With one entry or none, the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    protected void switchFragment(BaseFragment toFragment) {
        switchFragment(mCurrentFragment, toFragment);
    }

    protected void switchFragment(BaseFragment fromFragment, BaseFragment toFragment) {
        // Both fragments must be non-null. Through switchFragment(to), a null mCurrentFragment
        // makes the call do nothing and leaves mCurrentFragment null, so the subclass must set it
        // before the first switch.
        if (fromFragment != null && toFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // On the first switch the target is added to getFragmentContentId with its class name
            // as the tag. Later switches only toggle visibility, so fragment state is kept.
            if (!toFragment.isAdded()) {
                // 隐藏当前Fragment
                fragmentTransaction.hide(fromFragment);
                fragmentTransaction.add(getFragmentContentId(), toFragment, toFragment.getClass().getSimpleName());
            } else {
                fragmentTransaction.hide(fromFragment).show(toFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
            mCurrentFragment = toFragment;
        }
    }


    public void postDelayed(int delay, final EventListener listener) {
        // The Handler binds to the calling thread's looper. The delay is in milliseconds, and the
        // listener runs only if the activity is neither finishing nor destroyed by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    if (listener != null) {
                        listener.run();
                    }
                }
            }
        }, delay);
    }
    @CallSuper
    public void requestAllNeedPermissions(String[] permissions){
        try {
            // Denied results go to checkHavePermission with no listener, so they only produce the
            // dialog. Exceptions from the request are printed and swallowed.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {

                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    checkHavePermission(permissions, null);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    checkHavePermission(permissions, null);
                }
            },mRxPermissions,mErrorHandler,permissions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @CallSuper
    public void requestAllNeedPermissions(String[] permissions, PermissionUtil.PermissionRequestListener listener){
        try {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Success calls the listener directly, so this overload expects a non-null
                    // listener, unlike checkHavePermission, which accepts null.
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
            },mRxPermissions,mErrorHandler==null? ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler():mErrorHandler,permissions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @CallSuper
    public void requestAllNeedPermissionsNew(String[] needPermissions, PermissionUtil.PermissionRequestListener listener){
        try {
            // For example, with three requested permissions, a success callback with two adds 2
            // and a failure with one adds 1. The total then reaches 3, and checkHavePermission
            // runs with the single denied permission. The array lets the anonymous callbacks
            // change the count.
            final int[] resultSize = {0};//返回结果size
            List<String> denyPermissions = new ArrayList<>();
            PermissionUtil.requestPermissionNew(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess(List<String> permissions) {
                    // Success is reported at once only if one callback grants every requested
                    // permission. A partial grant adds to the count, and the check runs once
                    // reported results cover the whole request.
                    if (needPermissions.length == permissions.size()) {
                        listener.permissionRequestCallback(true);
                    } else {
                        resultSize[0] += permissions.size();
                        if (resultSize[0] == needPermissions.length) {
                            checkHavePermission(denyPermissions, listener);
                        }
                    }

                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    resultSize[0] += permissions.size();
                    // Denied names collect across callbacks. checkHavePermission re-queries
                    // PackageManager, so any that turn out granted produce no message.
                    denyPermissions.addAll(permissions);

                    if (resultSize[0] == needPermissions.length) {
                        checkHavePermission(denyPermissions, listener);
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    resultSize[0] += permissions.size();
                    denyPermissions.addAll(permissions);

                    if (resultSize[0] == needPermissions.length) {
                        checkHavePermission(denyPermissions, listener);
                    }
                }
            },mRxPermissions,mErrorHandler,needPermissions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each permission not granted adds its message, and a permission without a case adds nothing.
     * An empty list or one with only unrecognized names yields an empty message, which reports
     * true to the listener, if any, and returns true. A duplicate name appends its message twice.
     */
    public boolean checkHavePermission(List<String> permissions, PermissionUtil.PermissionRequestListener listener) {
        // 收集未授予权限的提示文字
        StringBuilder stringBuilder = new StringBuilder();
        PackageManager pm = getPackageManager();
        for (int i = 0; i < permissions.size(); i++) {
            // Checks against a fixed package name literal rather than getPackageName.
            boolean hasPermission = (pm.checkPermission(permissions.get(i), "com.galtevel.okrmanagement") == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                switch (permissions.get(i)) {
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        stringBuilder.append(getResources().getString(R.string.StorageMsg));
                        break;
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        stringBuilder.append(getResources().getString(R.string.LocationMsg));
                        break;
                    case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                        stringBuilder.append(getResources().getString(R.string.LocationBackgroundMsg));
                        break;

                    case Manifest.permission.READ_PHONE_STATE:
                        stringBuilder.append(getResources().getString(R.string.PhoneMsg));
                        break;

                    case Manifest.permission.CAMERA:
                        stringBuilder.append(getResources().getString(R.string.CameraMsg));
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        stringBuilder.append(getResources().getString(R.string.SoundsRecordingMsg));
                        break;
                    case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                        stringBuilder.append(getResources().getString(R.string.InstallPackagesMsg));
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        stringBuilder.append("通讯录权限，");
                        break;
                }
            }
        }
        String s = stringBuilder.toString();
        // A non-empty message shows the dialog and returns false without calling the listener.
        if (!TextUtils.isEmpty(s)) {
            //弹框让用户授权权限
            showMissingPermissionDialog(s);
            return false;
        } else {
            if (listener != null) {
                listener.permissionRequestCallback(true);
            }
            return true;
        }
    }

    public boolean checkHavePermission(String permission) {
        PackageManager pm = getPackageManager();
        // Gives a single yes-or-no answer with no dialog and no listener.
        return pm.checkPermission(permission, "com.galtevel.okrmanagement") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog(String msg) {
        StringBuffer msgBuf = new StringBuffer();
        // The message is the start string, the collected permission texts and the closing string
        // joined in order.
        msgBuf.append(getResources().getString(R.string.startMsg)).append(msg).append(getResources().getString(R.string.lastMsg));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(msgBuf.toString());

        // The dialog cannot be cancelled, so this button is its only exit. It calls
        // doSomeThingAfterCheckPermission, whose default does nothing, before dismissing.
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
     * 在Permission权限检查点调用，放具体需要检查的权限，执行需要特定权限的方法。
     */
    public void doSomeThingAfterCheckPermission() {
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Keeps the latest mode in mIsInMultiWindowMode for subclasses to read.
        mIsInMultiWindowMode = isInMultiWindowMode;
    }

    protected boolean mIsInMultiWindowMode = false;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Requests a new layout of the window and the shared root after a configuration change
        // that the activity handles without being recreated.
        getWindow().getDecorView().requestLayout();
        baseBinding.getRoot().requestLayout();
    }

    /**
     * Called once in onCreate with commonContainer as the parent. Its result becomes mViewBinding,
     * and a thrown InflateException aborts onCreate.
     */
    protected abstract @NonNull VB createViewBinding(@Nullable ViewGroup parent);
}
