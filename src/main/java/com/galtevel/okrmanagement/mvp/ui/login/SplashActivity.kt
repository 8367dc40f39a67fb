/*
 * Routes the app at launch. The activity exits at once when it is not the root of its task.
 * Otherwise it hides the title bar and opens the login screen when both stored consent flags are
 * set, or the privacy-policy screen when either is not. showSplash builds a two-page banner of
 * splash images wired to SplashAdapter, whose last page leads to login. The layout is inflated
 * through createViewBinding, which attaches it to the given root.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.ActivitySplashBinding
import com.galtevel.okrmanagement.utils.SysUtils
import com.youth.banner.Banner

class SplashActivity : OkrBaseBindingActivity<IPresenter, ActivitySplashBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        // A relaunch into a task that already has other activities finishes here, so the routing
        // below does not run again.
        if (!isTaskRoot) {
            finish()
            return
        }
        titleView?.visibility = View.GONE
        if (LocalData.getInstance().useStatement && LocalData.getInstance().privacyStatement) {
            SysUtils.startToLoginActivity(this)
        } else {
            SysUtils.startActivity(mActivity, CheckPrivacyPolicyActivity::class.java)
        }
    }

   private fun showSplash() {
       val mSplashList = mutableListOf<SplashData>( SplashData(R.drawable.splash_one), SplashData(R.drawable.splash_two))
       val mSplashAdapter = SplashAdapter(mSplashList)
       mSplashAdapter.mActivity = this
       val mSplashBanner = findViewById<Banner<SplashData, SplashAdapter>>(R.id.mSplashBanner)
       mSplashBanner.setAdapter(mSplashAdapter, false).isAutoLoop(false).start()
   }

    override fun createViewBinding(root: ViewGroup?): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater, root, true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event of a press is consumed, so a single back press does nothing
        // here; repeated events from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }
}
