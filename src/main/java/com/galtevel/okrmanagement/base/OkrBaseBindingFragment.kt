/*
 * Gives view-binding fragments shared plumbing: analytics events when the view is created and
 * destroyed, a reusable blocking loading dialog, delayed callbacks guarded against a finishing
 * activity, runtime permission requests with an explanatory dialog, and a root-height adjustment
 * for multi-window mode. onViewCreated must run before requestAllNeedPermissions, because it
 * creates the RxPermissions instance the request uses. Subclasses assign _binding, and
 * onDestroyView clears it. Denied permissions flow from requestAllNeedPermissions through
 * checkHavePermission to showMissingPermissionDialog, whose button ends in
 * doSomeThingAfterCheckPermission.
 */
package com.galtevel.okrmanagement.base

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.huawei.hms.analytics.HiAnalytics
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.LoadingDialog
import com.galtevel.okrmanagement.utils.PermissionUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler

abstract class OkrBaseBindingFragment<P : IPresenter, VB : ViewBinding> : BaseFragment<P>() {
    /**
     * When null, permission requests fall back to the application component's error handler.
     */
    var mErrorHandler: RxErrorHandler? = null
    /**
     * Set by onMultiWindowModeChanged and read by onConfigurationChanged to choose the root
     * height.
     */
    var isInMultiWindowMode = false
    lateinit var mRxPermissions: RxPermissions
    var mLoadingDialog: LoadingDialog? = null
    /**
     * Paging state for subclasses: page starts at 1 with 10 items per page, and nothing in this
     * class changes these values.
     */
    protected var totalPage:Int = 0
    protected var page = 1
    protected var pageSize = 10

    protected var _binding: VB? = null

    /**
     * Non-null access to _binding; throws NullPointerException before a subclass sets _binding or
     * after onDestroyView clears it.
     */
    val mBinding get() = _binding!!

    override fun setData(data: Any?) {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, so a permission request before this point hits an uninitialized lateinit
        // property; requestAllNeedPermissions catches that and only prints the stack trace.
        mRxPermissions = RxPermissions(this)

        // Logs an enterFragment event with the simple class name, full class name, current user
        // name and formatted time, then opens an analytics page that onDestroyView closes with
        // pageEnd.
        val instance = HiAnalytics.getInstance(mContext)
        val bundle = Bundle()
        bundle.putString("fragmentName", javaClass.simpleName)
        bundle.putString("fragmentId", javaClass.name)
        bundle.putString("userName", LocalData.getInstance().user.userName)
        bundle.putString("enterTime", TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT))
        instance.onEvent("enterFragment", bundle)
        instance.pageStart(javaClass.simpleName, javaClass.name)
    }


    /**
     * 显示Loading
     */
    open fun showLoading() {
        if (mLoadingDialog == null) {
            // Built on the first call, made non-cancelable, and reused on later calls.
            mLoadingDialog = LoadingDialog(activity)
            mLoadingDialog!!.setCancelable(false)
        }
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    /**
     * 显示Loading
     *
     */
    open fun showLoading(text: CharSequence?) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(activity)
            mLoadingDialog!!.setShowText(text)
            mLoadingDialog!!.setCancelable(false)
        }
        // Text is updated only when the dialog is not already showing; a call while it is up keeps
        // the old text.
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.setShowText(text)
            mLoadingDialog!!.show()
        }
    }

    /**
     * 隐藏Loading
     */
    open fun hideLoading() {
        // Does nothing when showLoading has never run or the dialog is already hidden.
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }

    fun postDelayed(timeMillis: Int, listener: EventListener) {
        if (activity == null) {
            return
        }
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one.
        Handler().postDelayed({
            // The activity may finish during the delay, so it is checked again before the listener
            // runs; with no activity attached at call time, nothing is scheduled.
            if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
                listener?.run()
            }
        }, timeMillis.toLong())
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Mirrors onViewCreated with an exitFragment event and pageEnd, so each view lifetime
        // yields one enter and one exit record.
        val instance = HiAnalytics.getInstance(mContext)
        val bundle = Bundle()
        bundle.putString("fragmentName", javaClass.simpleName)
        bundle.putString("fragmentId", javaClass.name)
        bundle.putString("userName", LocalData.getInstance().user.userName)
        bundle.putString("exitTime", TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT))
        instance.onEvent("exitFragment", bundle)
        instance.pageEnd(javaClass.simpleName)

        _binding = null
    }

    /**
     * 权限请求
     *
     * @param needPermissions 需要申请的权限
     */
    open fun requestAllNeedPermissions(needPermissions: Array<String?>, listener: PermissionUtil.PermissionRequestListener) {
        try {
            // Success reports true; both failure paths re-check the denied permissions, which
            // either shows the missing-permission dialog or reports true.
            val permission: PermissionUtil.RequestPermission = object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    listener.permissionRequestCallback(true)
                }

                override fun onRequestPermissionFailure(permissions: List<String?>) {
                    checkHavePermission(permissions, listener)
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String?>) {
                    checkHavePermission(permissions, listener)
                }
            }
            PermissionUtil.requestPermission(
                    permission,
                    mRxPermissions,
                    mErrorHandler
                            ?: ArmsUtils.obtainAppComponentFromContext(
                                    OkrBaseApplication.getContext()
                            ).rxErrorHandler(),
                    *needPermissions
            )
        } catch (e: Exception) {
            // Any exception, including an uninitialized mRxPermissions, is only printed, and the
            // listener is not called.
            e.printStackTrace()
        }
    }

    /**
     * 检查任务列表权限是否有
     * @param needPermissions 缺少的所有权限列表
     * @return
     */
    open fun checkHavePermission(needPermissions: List<String?>, listener: PermissionUtil.PermissionRequestListener?): Boolean {
        val _permissionTextBuilder = StringBuilder()
        val pm = mContext.packageManager
        // Each entry is checked with the package manager against this app's package name; only
        // denied ones can add text.
        for (i in needPermissions.indices) {
            val bool = pm.checkPermission(
                    needPermissions[i], "com.galtevel.okrmanagement"
            ) == PackageManager.PERMISSION_GRANTED
            if (!bool) {
                // Permissions without a case here add no text, so if only such permissions are
                // denied the method reports success. Example: CAMERA and RECORD_AUDIO denied gives
                // CameraMsg followed by SoundsRecordingMsg.
                when (needPermissions[i]) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.LocationMsg
                            )
                    )
                    Manifest.permission.ACCESS_COARSE_LOCATION -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.LocationMsg
                            )
                    )
                    Manifest.permission.READ_PHONE_STATE -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.PhoneMsg
                            )
                    )
                    Manifest.permission.CAMERA -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.CameraMsg
                            )
                    )
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.StorageMsg
                            )
                    )
                    Manifest.permission.REQUEST_INSTALL_PACKAGES -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.InstallPackagesMsg
                            )
                    )
                    Manifest.permission.RECORD_AUDIO -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.SoundsRecordingMsg
                            )
                    )
                    Manifest.permission.READ_CONTACTS -> _permissionTextBuilder.append("通讯录权限，")
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION -> _permissionTextBuilder.append(
                            resources.getString(
                                    R.string.LocationBackgroundMsg
                            )
                    ) // 后台定位权限
                    else -> {
                    }
                }
            }
        }
        val noPermission = _permissionTextBuilder.toString()
        // An empty or all-granted list takes the else branch; on a mapped denial the listener is
        // never called with false, and the dialog is shown instead.
        if (!TextUtils.isEmpty(noPermission)) {
            showMissingPermissionDialog(noPermission)
            return false
        } else {
            if (listener != null) {
                listener.permissionRequestCallback(true)
            }
            return true
        }
    }

    /**
     * 显示提示对话框
     *
     * @param noPermission 显示哪些没有的权限
     */
    fun showMissingPermissionDialog(noPermission: String) {
        // The message is startMsg, then the joined permission texts, then lastMsg.
        val _showMsgBuffer = StringBuffer()
        _showMsgBuffer.append(resources.getString(R.string.startMsg))
        _showMsgBuffer.append(noPermission)
        _showMsgBuffer.append(resources.getString(R.string.lastMsg))
        // 构建对话框
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(R.string.notifyTitle)
        builder.setMessage(_showMsgBuffer.toString())
        // The dialog is non-cancelable and has this single button, so
        // doSomeThingAfterCheckPermission runs once when it is closed.
        builder.setNegativeButton(R.string.sure) { di, i ->
            doSomeThingAfterCheckPermission()
            di.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * 在检查权限之后做点事情，权限提示框确认后调用，默认不做处理
     */
    open fun doSomeThingAfterCheckPermission() {}

    /**
     * 检查单个权限
     */
    open fun checkHavePermission(permission: String): Boolean {
        return mContext.packageManager.checkPermission(
                permission, "com.galtevel.okrmanagement"
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        this.isInMultiWindowMode = isInMultiWindowMode
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Height is adjusted only when the root already has layout params; requestLayout runs
        // whenever a binding exists.
        if (_binding?.root?.layoutParams != null) {
            if (isInMultiWindowMode) {
                // Pixel height is screenHeightDp converted by dp2px, truncated, minus
                // getDiffHeight. Example: 600 dp at density 2.0 gives 1200 px, minus the default
                // 0.
                _binding?.root?.layoutParams?.height =
                        dp2px(newConfig.screenHeightDp.toFloat()).toInt() - getDiffHeight()
            } else {
                _binding?.root?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        _binding?.root?.requestLayout()
    }

    open fun getDiffHeight(): Int {
        // Subtracted in pixels from the multi-window height; subclasses override it to reserve
        // space.
        return 0
    }

    fun dp2px(dpValue: Float): Float {
        // For DIP units this is dpValue times the display density, for example 10 dp at density
        // 3.0 gives 30 px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.resources.displayMetrics
        )
    }
}
