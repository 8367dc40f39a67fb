/*
 * Reads QR codes with the camera view zbv and sends each result as "strategyId" to
 * CommonPresenter.joinByQRCode. The reply arrives back in this activity's joinByQRCode, which
 * opens the meeting or strategy page and closes the scanner. The presenter is built by hand in
 * initData, and the scanner's delegate is set only after that. Scanning runs between onStart and
 * onStop, and the camera view is released in onDestroy.
 */
package com.galtevel.okrmanagement.qrcode

import android.os.Bundle
import android.view.ViewGroup
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.databinding.ActivityScanNewBinding
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingDetailActivity
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyBaseActivity
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils

/**
 * 扫一扫. The code read is the id of a meeting or strategy map (ParticipantActivity's QR code); it
 * joins the user through /okrBoard/addParticipant and opens what the server returns, as the
 * meeting list opens its items.
 */
class ScanNewActivity : OkrBaseBindingActivity<IPresenter, ActivityScanNewBinding>(), CommonContract.View,
    QRCodeView.Delegate {

    /**
     * lateinit and assigned in initData before the scanner delegate is set, so scan callbacks
     * through that delegate find it ready.
     */
    private lateinit var commonPresenter: CommonPresenter

    /**
     * Left empty because nothing here is injected; initData builds the presenter directly from the
     * app component's repository manager.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "扫一扫"
        // The presenter gets this activity as its view, so its answers come back to joinByQRCode
        // and the loading methods below.
        commonPresenter = CommonPresenter(CommonModel((application as BaseApplication).appComponent.repositoryManager()), this)
        mViewBinding.zbv.setDelegate(this)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityScanNewBinding {
        // With attachToParent true, the inflated layout is added directly to the parent the base
        // class passes in.
        return ActivityScanNewBinding.inflate(layoutInflater, parent, true)
    }

    override fun onStart() {
        super.onStart()
        // Each return to the foreground restarts recognition and the scan frame, because onStop
        // below stops the camera.
        mViewBinding.zbv.startSpotAndShowRect()
    }

    override fun onStop() {
        // The camera is stopped before super.onStop, so it is not held while the activity is in
        // the background.
        mViewBinding.zbv.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // The camera view's own onDestroy runs before the activity is destroyed.
        mViewBinding.zbv.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String) {
        // The strategy requests name the meeting's id "strategyId".
        val params = HashMap<String, Any>()
        params["strategyId"] = result
        // The raw scanned text is sent unchanged; this activity does not check it before the
        // request.
        commonPresenter.joinByQRCode(params)
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("打开相机出错")
    }

    override fun joinByQRCode(data: StrategyDecodeActivity.StrategyDecodeBean?) {
        // On a null reply the method returns without opening anything and the scanner stays open.
        if (data == null) {
            return
        }
        val bundle = Bundle()
        // Both target pages receive the whole bean under the same key "strategyItem".
        bundle.putSerializable("strategyItem", data)
        /*如果是会议类型*/
        if ("1" == data.meetingType) {
            // The comparison is written "1" == meetingType, so a null meetingType gives false and
            // falls through to StrategyBaseActivity.
            SysUtils.startActivity(this, MeetingDetailActivity::class.java, bundle)
        } else {
            SysUtils.startActivity(this, StrategyBaseActivity::class.java, bundle)
        }
        // The scanner closes after either page opens, so Back from that page does not return here.
        SysUtils.finish(this)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
