package com.galtevel.okrmanagement.qrcode

import android.os.Bundle
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.databinding.ActivityScanNewBinding

/**
 * 扫一扫. The scanner view can't reach a camera here, so nothing is ever read: the screen shows the
 * view and closes on back with no result.
 */
class ScanNewActivity : OkrBaseBindingActivity<IPresenter, ActivityScanNewBinding>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "扫一扫"
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityScanNewBinding {
        return ActivityScanNewBinding.inflate(layoutInflater, parent, true)
    }
}
