/*
 * Hosts the password screens in the flContent container and acts as their INextStepListener,
 * switching fragments as each step reports back. The launch bundle comes from the intent extra
 * "b", and its KEY_TYPE picks the first screen: FindPwdFragment or ForgetPwdFragment. Later steps
 * replace the container and go on the back stack, so onBackPressed pops back through them and
 * finishes the activity only when none remain.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseActivity
import com.galtevel.okrmanagement.utils.SysUtils

class ForgetPwdActivity : OkrBaseActivity<IPresenter>(), INextStepListener {

    companion object {
        /**
         * Step type values passed under KEY_TYPE. FindPwdFragment reports TYPE_FIND_PWD to
         * onConfirm on success.
         */
        val TYPE_FIND_PWD = 0x0000_0001
        val TYPE_FORGET_PWD = 0x0000_0002
        val KEY_TYPE = "keyType"
    }

    /**
     * Launch bundle, kept so onForgetPwd can hand the same arguments to a new ForgetPwdFragment.
     */
    var bundle: Bundle? = null
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_pwd
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Null when the intent carries no "b" bundle; the when below then gets null and falls to
        // the else branch.
        bundle = this.intent.getBundleExtra("b")
        leftTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@ForgetPwdActivity.onBackPressed()
            }
        })
        // Without a type the forgotten-password flow is shown
        if (savedInstanceState == null) when (bundle?.getInt(KEY_TYPE,TYPE_FORGET_PWD)) {
            // Reached only when savedInstanceState is null, since a recreated activity gets its
            // fragments back from the fragment manager and adding them again would put a second
            // copy in flContent. The first screen is added without the back stack, so pressing
            // back from it finishes the activity.
            TYPE_FIND_PWD -> supportFragmentManager.beginTransaction()
                .add(
                    R.id.flContent,
                    FindPwdFragment.getInstance(bundle, this),
                    FindPwdFragment::class.java.simpleName
                )
                .commitAllowingStateLoss()
            else -> {
                val frag = ForgetPwdFragment.getInstance(bundle)
                frag.nextStepListener = this
                supportFragmentManager.beginTransaction().add(
                    R.id.flContent,
                    frag,
                    frag.javaClass.simpleName
                ).commitAllowingStateLoss()
            }
        }
    }

    override fun onNextStep(tel: String, verifyCode: String) {
        // This local bundle shadows the field, so the launch bundle is left unchanged. The new one
        // carries only tel and verifyCode for ResetPwdFragment.
        var bundle = Bundle()
        bundle.putString("tel", tel)
        bundle.putString("verifyCode", verifyCode)
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, ResetPwdFragment.getInstance(bundle,this),
                ResetPwdFragment::class.java.simpleName)
            .addToBackStack(ResetPwdFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun onConfirm(type: Int) {
        // Passes the reporting step's type on to the success screen, for example 1 when
        // FindPwdFragment confirms.
        var bundle = Bundle()
        bundle.putInt(KEY_TYPE, type)
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, ResetPwdSuccessFragment.getInstance(bundle,this),
                ResetPwdSuccessFragment::class.java.simpleName)
            .addToBackStack(ResetPwdSuccessFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun onForgetPwd() {
        val frag = ForgetPwdFragment.getInstance(bundle)
        frag.nextStepListener = this
        // Uses add without the back stack, so the new fragment is placed over the current content
        // rather than replacing it.
        supportFragmentManager.beginTransaction().add(
            R.id.flContent,
            frag,
            frag.javaClass.simpleName
        ).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Pops one step at a time, for example from ResetPwdSuccessFragment back to the previous
        // screen. With an empty back stack it finishes through SysUtils.finish.
        if(supportFragmentManager.backStackEntryCount>0) supportFragmentManager.popBackStack() else SysUtils.finish(this)
    }

}
