/*
 * Base activity that gives every screen a shared shell. onCreate first sets activity_base, which
 * holds a title bar and a content frame. It then stamps a watermark with the logged-in user's
 * names, pads the title bar under the status bar, inflates the subclass layout from initView into
 * the frame, binds ButterKnife and finally calls initData. Subclasses get an injected presenter
 * and error handler, plus helpers for a loading dialog, fragments in the getFragmentContentId()
 * container, delayed callbacks and runtime permissions. Permission results go through
 * checkHavePermission, which either reports success to the listener or shows a dialog listing what
 * is missing.
 */
package com.galtevel.okrmanagement.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * P is the presenter type written into mPresenter by injection. provideLifecycleSubject exposes
 * the activity's lifecycle stream so that Rx work can be bound to it.
 */
public abstract class OkrBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    protected final String TAG                = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject hands its latest ActivityEvent to each new subscriber, so a stream bound
     * late still learns the current lifecycle state.
     */
    private final   BehaviorSubject<ActivityEvent>   mLifecycleSubject = BehaviorSubject.create();
    /**
     * Injected before onCreate runs. onDestroy calls its onDestroy and then nulls it, so it must
     * not be used after the activity is destroyed.
     */
    @Inject
    protected P          mPresenter;
    /**
     * May be null when nothing injected it. requestAllNeedPermissions then falls back to the
     * application component's handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Created lazily by either showLoading overload and shared between them, so only one loading
     * dialog exists per activity.
     */
    public LoadingDialog mLoadingDialog;

    private Cache<String, Object> mCache;
    private Unbinder              mUnbinder;
    /**
     * Assigned near the end of onCreate, after initView, so permission requests made from initView
     * would see it null. Requests made from initData find it ready.
     */
    RxPermissions mRxPermissions;
    protected Context            mContext;
    protected OkrBaseActivity   mActivity;
    protected TextView leftTv;
    protected MyRTextView titleTv;
    protected RTextView rightTv;
    protected ImageView oneRightImg;
    protected ImageView twoRightImg;
    protected ConstraintLayout rightDotLayout;
    protected TextView tvRightDot;
    protected TextView tvRightDotNum;
    protected ConstraintLayout rightImgDotLayout;
    protected ImageView ivRightDot;
    protected TextView tvImgRightDotNum;
    protected FrameLayout     commonContainer;
    protected BaseFragment    mCurrentFragment;
    protected FrameLayout     titleView;

    /**
     * Paging state for list screens in subclasses: page starts at 1 with 10 items per page, and
     * totalPage stays 0 until a subclass sets it.
     */
    protected int page=1;
    protected int pageSize=10;
    protected int totalPage=0;

    /**
     * Default set of five permissions that a subclass can pass to the request methods below.
     */
    public String allNeedPermissions[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION
    };


    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built once on first call from the app component's cache factory. The synchronized method
        // makes concurrent first calls share a single cache.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject () {
        return mLifecycleSubject;
    }

    @Override
    public View onCreateView (String name, Context context, AttributeSet attrs) {
        // convertAutoView may return a substitute view for the tag name. When it returns null,
        // normal inflation handles the tag.
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {//Android 8.0 透明主题时重置屏幕方向
        // Limited to API 26 exactly and to translucent or floating themes. Together with the
        // setRequestedOrientation override, this keeps such activities from holding a fixed
        // orientation on that level.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }
        // Runs before super.onCreate, so a recreated activity whose login token was lost restarts
        // the app before any screen setup.
        checkSystemSettingChange(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The watermark is added only after a successful login with a non-empty user name. The
        // text is the user name, two spaces, then the login name, drawn at size 12 and rotated by
        // -30 degrees.
        if (GlobalConstants.isLoginSuccess && !TextUtils.isEmpty(LocalData.getInstance().getUser().getUserName())) {
            WaterMarkUtils.INSTANCE.setText(LocalData.getInstance().getUser().getUserName() + "  " + LocalData.getInstance().getUser().getLoginName())
                    .setTextTextColor(R.color.white_alpha_5)
                    .setTextSize(12)
                    .setRotation(-30)
                    .showWaterMark(this);
        }
        // mContext and mActivity both point to this activity for use inside anonymous listeners.
        mContext = this;
        mActivity = this;
        // These lookups must follow setContentView(R.layout.activity_base). initEvents, called
        // right after, relies on leftTv being set.
        titleView = findViewById(R.id.title_view);
        leftTv = findViewById(R.id.left_tv);
        titleTv = findViewById(R.id.title_tv);
        rightTv = findViewById(R.id.right_tv);
        oneRightImg = findViewById(R.id.one_right_img);
        twoRightImg = findViewById(R.id.two_right_img);
        rightDotLayout = findViewById(R.id.rightDotLayout);
        tvRightDot = findViewById(R.id.tvRightDot);
        tvRightDotNum = findViewById(R.id.tvRightDotNum);
        rightImgDotLayout = findViewById(R.id.rightImgDotLayout);
        ivRightDot = findViewById(R.id.ivRightDot);
        tvImgRightDotNum = findViewById(R.id.tvImgRightDotNum);
        commonContainer = findViewById(R.id.common_container);
        initEvents();
        // setStatusBar() returns true unless a subclass overrides it. On API 23+ the title bar
        // gets top padding equal to the status bar height, and the status bar is switched to light
        // mode.
        if (setStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this,titleView);
            StatusBarUtil.setLightMode(this);
        }
        try {
            // A non-zero id is inflated into commonContainer. With 0, mUnbinder stays null and
            // onDestroy skips unbinding.
            int layoutResId = initView(savedInstanceState);
            //如果initView返回0,则不加载布局
            if (layoutResId != 0) {
                LayoutInflater.from(this).inflate(layoutResId,commonContainer);
                //使用 ButterKnife 需要添加此行,必须放在布局加载之后
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            // InflateException is rethrown so a broken layout fails at once. Any other exception
            // is only printed, and onCreate goes on to initData.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }

        //初始化RxPermissions
        mRxPermissions = new RxPermissions(this);
        // Runs last, so views, ButterKnife bindings and mRxPermissions are all ready when subclass
        // data loading starts.
        initData(savedInstanceState);
    }

    /**
     * Shows btn_sell_task only when the runtime class is exactly one of the listed activities. A
     * subclass of a listed class does not match, because == compares exact classes. A click opens
     * SellServiceTaskActivity.
     */
    private void initSellTaskButton() {
        List<Class<?>> labelList = new ArrayList<>();
        labelList.add(MeetingListNewActivity.class);
        labelList.add(MeetingDetailNewActivity.class);
        labelList.add(CustomerManageActivity.class);
        labelList.add(CustomerDetailActivity.class);
        labelList.add(MyTaskActivity.class);
        labelList.add(AiManageActivity.class);
        labelList.add(ImportantAffairsActivity.class);
        labelList.add(TaskDetailActivity.class);
        labelList.add(AiDetailActivity.class);

        View viewById = findViewById(R.id.btn_sell_task);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SellServiceTaskActivity.Companion.startActivity(mActivity);

            }
        });

        // Stops at the first match. With no match, the button keeps whatever visibility the layout
        // gave it.
        for (Class aClass : labelList) {
            if (getClass() == aClass) {
                viewById.setVisibility(View.VISIBLE);
                return;
            }
        }

    }

    /**
     *  判断style是否设置了透明主题，
     */
    private boolean isTranslucentOrFloating() {
        // Reads the Window styleable array through reflection and calls
        // ActivityInfo.isTranslucentOrFloating with it. Any reflection failure leaves the result
        // false, so the API 26 orientation handling is skipped.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 通过反射，设置activity的 mActivityInfo screenOrientation 属性为ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
     */
    private boolean fixOrientation() {
        try {
            // Sets the private mActivityInfo.screenOrientation to SCREEN_ORIENTATION_UNSPECIFIED
            // through reflection. It returns false on failure, and onCreate ignores the result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检测系统设置变化
     *
     * @param savedInstanceState
     */
    private void checkSystemSettingChange(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated. A blank static token at that
        // point is treated as lost login state, so restartApp is asked to start the app over.
        if(null != savedInstanceState){
            String token = GlobalConstants.token;
            if(StringUtils.isTrimEmpty(token)){//token 为空时重启App
                OkrBaseApplication.getApplication().restartApp(this);
            }
        }
    }

    /**
     * Subclasses that override this should call super to keep the left title button acting as
     * back.
     */
    protected void initEvents(){
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then SysUtils.finish is applied to this
        // activity.
        super.onBackPressed();

        SysUtils.finish(this);
    }

    /**
     * On API 23+ the title bar keeps only the status bar's height and its left button is hidden,
     * leaving a bare strip under the status bar. Older versions hide the title bar entirely. The
     * cast assumes the title view sits in a LinearLayout.
     */
    public void setStatusBarBackGroundWithNoTitle(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            linearParams.height = StatusBarUtil.getStatusBarHeight(this);
            leftTv.setVisibility(View.GONE);
        }else {
            hideTitleView();
        }
    }

    public void hideTitleView(){
        titleView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy () {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
        // Unbinder.EMPTY is skipped because it has nothing bound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * 是否需要 设置状态栏的背景色，在Android 6.0 以上有效。
     * @return
     */
    public boolean setStatusBar() {
        return true;
    }

    /**
     * 是否使用 EventBus,默认为使用(true)，
     *
     * @return
     */
    @Override
    public boolean useEventBus () {
        return true;
    }

    /**
     * Each call resets the configuration to defaults and copies the application's locales on API
     * 24+. Settings such as font scale therefore stay at their defaults instead of following the
     * system.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config =new Configuration();
        config.setToDefaults();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            config.setLocales(OkrBaseApplication.getApplication().getResources().getConfiguration().getLocales());
        }
        resources.updateConfiguration(config,resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 框架默认使用 Fragment,如果不需要使用，或者对
     * FragmentActivity 有特殊需求，可直接重写该方法
     *
     * @return
     */
    @Override
    public boolean useFragment () {
        return true;
    }

    /**
     * BaseActivity 默认用来添加 Fragment
     * 注意如果 useFragment() 返回 fale 则这里不用写代码
     * See {@link #addFragment}
     *
     * @return
     */
    protected int getFragmentContentId () {
        // The default 0 makes addFragment(fragment) return without doing anything. A subclass must
        // return its container id to host fragments.
        return 0;
    }

    /**
     * Filters only single-pointer events. An ACTION_DOWN inside the fast-click window is consumed,
     * so none of that gesture reaches views. An ACTION_MOVE resets the click time, so dragging or
     * scrolling does not make the next tap count as a fast click.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() == 1) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (FastClickUtils.INSTANCE.isFastClick()) {
                        return true;
                    } else {
                        break;
                    }
                case MotionEvent.ACTION_MOVE:
                    FastClickUtils.INSTANCE.resetLastClickTime();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Lazily creates a non-cancelable dialog. It is not shown again while already showing, or once
     * the activity is finishing.
     */
    public void showLoading(){
        if (mLoadingDialog==null){
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()&&!isFinishing()){
            mLoadingDialog.show();
        }
    }
    /**
     * The text is applied only when the dialog actually gets shown. For example, calling
     * showLoading("A") and then showLoading("B") while it is still showing keeps "A" on screen.
     */
    public void showLoading(CharSequence mShowText){
        if (mLoadingDialog== null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setShowText(mShowText);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()&&!isFinishing()) {
            mLoadingDialog.setShowText(mShowText);
            mLoadingDialog.show();
        }
    }
    /**
     * Does nothing once the activity is finishing. onDestroy dismisses a dialog that is still
     * showing in that case.
     */
    public void hideLoading(){
        if (mLoadingDialog !=null&&mLoadingDialog.isShowing()&&!isFinishing()){
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Uses replace, so any fragment already in the container is removed. The tag is the fragment's
     * simple class name. commitAllowingStateLoss avoids an exception after state is saved, but
     * such a change can be missing after restore.
     */
    protected void addFragment(BaseFragment fragment){
        addFragment(fragment, getFragmentContentId());
    }
    protected void addFragment(BaseFragment fragment, int containerViewId){
        if (fragment == null || containerViewId == 0) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();

    }


    /**
     * Pops when the back stack holds more than one entry and otherwise finishes the activity.
     * addFragment and switchFragment do not add to the back stack, so with only those in use the
     * count is 0 and the activity finishes.
     */
    protected void removeFragment(){
        if (getSupportFragmentManager().getBackStackEntryCount()>1){
            getSupportFragmentManager().popBackStack();
        }else {
            finish();
        }
    }

    /**
     * Switches away from mCurrentFragment. While it is null the call does nothing, so a subclass
     * must assign its first fragment to mCurrentFragment before switching.
     */
    protected void switchFragment(BaseFragment toFragment){
        switchFragment(mCurrentFragment,toFragment);
    }

    /**
     * Fragments are hidden rather than removed, so each one keeps its views and state. Only the
     * first switch to a fragment adds it, using getFragmentContentId() as the container.
     */
    protected void switchFragment(BaseFragment fromFragment, BaseFragment toFragment){
        if (toFragment==null||fromFragment==null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (!toFragment.isAdded()) { // 先判断是否被add过
            transaction.hide(fromFragment).add(getFragmentContentId(), toFragment, toFragment.getClass().getSimpleName()).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
        }
        mCurrentFragment=toFragment;

    }

    /**
     * time is in milliseconds. The Handler uses the calling thread's looper, so this is meant for
     * the main thread. The callback is skipped if the activity is finishing or destroyed when it
     * fires, but it is not cancelled earlier.
     */
    public void postDelayed(int time,EventListener listener){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()&&!isDestroyed()&&listener!=null){
                    listener.run();
                }

            }
        },time);
    }

    /**
     * 权限申请
     * @param listener
     */
    public void requestAllNeedPermissions(String[] needPermissions,PermissionUtil.PermissionRequestListener listener) {
        try {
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
            }, mRxPermissions, null == mErrorHandler ? ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler() : mErrorHandler,needPermissions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Totals results across several callbacks and decides once every requested permission has been
     * reported. Example with three requested: a success callback with 2 gives a count of 2, then a
     * failure with 1 gives 3 with one denied, so checkHavePermission runs on that one. A first
     * success reporting all three returns true at once.
     */
    public void requestAllNeedPermissionsNew(String[] needPermissions,PermissionUtil.PermissionRequestListener listener) {
        try {
            // 已返回结果的权限数量
            int[] resultSize = {0};
            List<String> denyPermission = new ArrayList<>();

            PermissionUtil.requestPermissionNew(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess(List<String> successPermission) {
                    if (needPermissions.length == successPermission.size()) {
                        listener.permissionRequestCallback(true);
                    } else {
                        resultSize[0] += successPermission.size();
                        if (resultSize[0] == needPermissions.length) {
                            checkHavePermission(denyPermission, listener);
                        }
                    }
                }

                @Override
                public void onRequestPermissionFailure(List<String> permission) {
                    resultSize[0] += permission.size();
                    denyPermission.addAll(permission);
                    if (resultSize[0] == needPermissions.length) {
                        checkHavePermission(denyPermission, listener);
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                    resultSize[0] += permission.size();
                    denyPermission.addAll(permission);
                    if (resultSize[0] == needPermissions.length) {
                        checkHavePermission(denyPermission, listener);
                    }
                }
            }, mRxPermissions, mErrorHandler, needPermissions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Builds a message from every permission that is still not granted, checking grants against
     * the app's package name. Permissions without a case, READ_EXTERNAL_STORAGE among them, add no
     * text and so do not block success. With any text, the dialog is shown and false is returned,
     * without calling the listener.
     */
    public boolean checkHavePermission(List<String> permissions, PermissionUtil.PermissionRequestListener listener) {
        StringBuilder builder = new StringBuilder();
        PackageManager pm = getPackageManager();
        for (int i =0; i < permissions.size(); i ++) {
            boolean havePermission = (pm.checkPermission(permissions.get(i), "com.galtevel.okrmanagement") == PackageManager.PERMISSION_GRANTED);
            if (!havePermission) {
                String permission = permissions.get(i);
                switch (permission) {
                    case android.Manifest.permission.ACCESS_FINE_LOCATION:
                    case android.Manifest.permission.ACCESS_COARSE_LOCATION:
                        builder.append(getResources().getString(R.string.LocationMsg));
                        break;
                    case android.Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                        builder.append(getResources().getString(R.string.LocationBackgroundMsg));
                        break;
                    case android.Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        builder.append(getResources().getString(R.string.StorageMsg));
                        break;
                    case android.Manifest.permission.CAMERA:
                        builder.append(getResources().getString(R.string.CameraMsg));
                        break;
                    case android.Manifest.permission.READ_PHONE_STATE:
                        builder.append(getResources().getString(R.string.PhoneMsg));
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        builder.append(getResources().getString(R.string.SoundsRecordingMsg));
                    default:{
                        break;
                    }
                    case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                        builder.append(getResources().getString(R.string.InstallPackagesMsg));
                        break;
                        //通讯录权限
                    case Manifest.permission.READ_CONTACTS:
                        builder.append("通讯录权限，");
                        break;
                }
            }

        }

        String result = builder.toString();
        if (!TextUtils.isEmpty(result)) {
            showMissingPermissionDialog(result);
            return false;
        }else {
            if (null != listener) {
                listener.permissionRequestCallback(true);
            }
        }
        return true;
    }

    /**
     * 某项权限是否被允许
     * @param per
     * @return
     */
    public boolean checkHavePermission(String per) {
        PackageManager pm = getPackageManager();
        return (pm.checkPermission(per, "com.galtevel.okrmanagement") == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 不再提示权限时的展示对话框。
     */
    private void showMissingPermissionDialog(String permissions) {
        StringBuffer msg = new StringBuffer();
        String start = getResources().getString(R.string.startMsg);
        String last = getResources().getString(R.string.lastMsg);
        msg.append(start);
        msg.append(permissions);
        msg.append(last);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(msg.toString());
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
     * On API 26, translucent or floating activities ignore orientation requests. The reflection
     * check runs on every call.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getWindow().getDecorView().requestLayout();
    }

    /**
     * Hook that runs when the missing-permission dialog is confirmed. It is empty by default, and
     * subclasses override it to react.
     */
    public void doSomeThingAfterCheckPermission() {
    }

}
