/*
 * Binds a report model and view through the base presenter and receives four injected framework
 * services, but sends no requests of its own. Its teardown only defers to the base class.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SimplePbcReportPresenter @Inject constructor(model: SimplePbcReportContract.Model, rootView: SimplePbcReportContract.View)
    :
        BasePresenter<SimplePbcReportContract.Model, SimplePbcReportContract.View>(model, rootView) {

    /**
     * Dagger fills these lateinit fields after construction. Reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

}
