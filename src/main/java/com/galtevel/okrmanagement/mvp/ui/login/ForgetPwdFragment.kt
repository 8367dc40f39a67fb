/*
 * Collects a phone number and a six-digit verification code, requests the code from the account
 * service, and hands both values to an INextStepListener when the user moves on. initData wires
 * everything. Text watchers on the phone and code fields decide which buttons are enabled. The
 * get-code button validates the number, starts a 60-second countdown and sends the request. The
 * countdown callbacks keep mCountDownTimerRunning in step with the button state. The listener
 * comes from the host parent fragment or activity unless it was set beforehand, and onDestroyView
 * cancels the timer.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.common.ISelfView
import com.galtevel.okrmanagement.databinding.FragmentForgetPwdBinding
import com.galtevel.okrmanagement.mvp.model.account.AccountService
import com.galtevel.okrmanagement.utils.PhoneUtils
import com.galtevel.okrmanagement.utils.ToastUtils

class ForgetPwdFragment : OkrBaseBindingFragment<BasePresenter<IModel, IView>, FragmentForgetPwdBinding>(), ISelfView {
    /**
     * Built in initData and started only after the phone number passes both checks in the get-code
     * click handler.
     */
    var mCountDownTimer : CountDownTimer? = null
    /**
     * True from the first tick until onFinish; while it is true, the phone watcher keeps the
     * get-code button disabled even for a full-length number.
     */
    var mCountDownTimerRunning : Boolean = false
    /**
     * Receives the phone and code on next step; it may be assigned before initData, otherwise it
     * is resolved there.
     */
    var nextStepListener: INextStepListener? = null
    companion object {
        /**
         * Only stores the bundle; the listener is looked up later from the host.
         */
        fun getInstance(arg: Bundle?): ForgetPwdFragment {
            return ForgetPwdFragment().apply {
                arguments = arg
            }
        }
    }
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgetPwdBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Prefers a parent fragment that implements the interface, then the activity; if neither
        // does, the next-step click does nothing.
        if (nextStepListener == null) {
            nextStepListener = parentFragment as? INextStepListener ?: activity as? INextStepListener
        }
        // A type of 1 selects the reset title; a missing bundle or any other value gives the other
        // title.
        val type = arguments?.getInt("type", 0)
        if (type == 1) {
            mBinding.tvPageTitle.text = "重置密码"
        } else {
            mBinding.tvPageTitle.text = "忘记登录密码？"
        }

        mBinding.etVerify.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Next step needs exactly 6 code characters and a phone of at least 11 characters,
            // e.g. 6 and 11 enable it, while 5 or 10 do not; the phone watcher repeats the same
            // check so either field can be finished last.
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvNextStep.isEnabled = s?.length == 6 && mBinding.etTel.text.length > 10
            }

        })
        mBinding.etTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // During the countdown the button stays off, so editing the number cannot start a
                // second request; otherwise 11 or more characters enable it.
                mBinding.tvGetVerifyCode?.isEnabled =  when(mCountDownTimerRunning) {
                    false -> s!!.length > 10
                    else -> false
                }
                mBinding.tvNextStep.isEnabled = mBinding.etVerify.text.length == 6 && (s?.length ?: 0) > 10
            }
        })
        mBinding.tvNextStep.setOnClickListener {
            nextStepListener?.onNextStep(mBinding.etTel.text.toString(), mBinding.etVerify.text.toString())
        }
        mBinding.tvGetVerifyCode.setOnClickListener {
            // An empty or invalid number only shows a toast and starts neither the timer nor the
            // request.
            if (TextUtils.isEmpty(mBinding.etTel.text.toString())) {
                ToastUtils.showMsg("请输入手机号")
            } else if (PhoneUtils.isNotValidChinesePhone(mBinding.etTel.text.toString())) {
                ToastUtils.showMsg("请输入合法的手机号")
            } else {
                mCountDownTimer?.start()
                requestVerifyCode()
            }
        }
        // The extra 50 ms makes the first tick report about 60050 ms left, which integer division
        // shows as 60 seconds instead of 59; later ticks count down one second each.
        mCountDownTimer = object : CountDownTimer(60050, 1000){
            override fun onTick(l: Long) {
                mBinding.tvGetVerifyCode?.let {
                    it.isEnabled = false
                    it.text = "${l / 1000}s后重新获取"
                }
                 // Set on every tick rather than at start, so the flag turns true only once the
                 // first tick arrives.
                 mCountDownTimerRunning = true
            }

            override fun onFinish() {
                mBinding.tvGetVerifyCode?.let {
                    it.isEnabled = true
                    it.text = "重新获取"
                }
                mCountDownTimerRunning = false

            }

        }
    }
    /**
     * Sends the number with the PWDFINDBACK use type to registerCode; the subscriber reacts only
     * to an unsuccessful response, with a toast, and the already running countdown keeps the
     * button disabled either way.
     */
    fun requestVerifyCode() {
        val map = hashMapOf<String, String>()
        map["mobile"] = mBinding.etTel.text.toString()
        map["useType"] = "PWDFINDBACK"
        val errorHandler = ArmsUtils.obtainAppComponentFromContext(mContext)
            .rxErrorHandler()
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .obtainRetrofitService(AccountService::class.java)
            .registerCode(map)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(RequestVerifyCodeSubscriber(errorHandler, errorHandler))
    }
    override fun showLoading() {
        super<OkrBaseBindingFragment>.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks from writing to the binding after the view is gone; nulling it drops
        // the callback's reference to this fragment.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

}
