/*
 * Second step of password recovery: shows the phone number from the first step, lets the user type
 * a new password with a show/hide switch, and submits it with the saved verification code to the
 * account service's findPwd. The phone number and code arrive as bundle arguments and are copied
 * into tel and verifyCode in initData before any request can be sent. On a successful response,
 * control returns to the step listener through onConfirm. Failures stay on this screen with a
 * toast.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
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
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.common.ISelfView
import com.galtevel.okrmanagement.databinding.FragmentResetPwdBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.model.account.AccountService
import com.galtevel.okrmanagement.utils.ToastUtils

class ResetPwdFragment : OkrBaseBindingFragment<BasePresenter<IModel, IView>, FragmentResetPwdBinding>(), ISelfView{
    companion object {
        /**
         * Sets the listener directly; when it is null, initData falls back to the host parent
         * fragment or activity.
         */
        fun getInstance(arg: Bundle, stepListener: INextStepListener?): ResetPwdFragment {
            return ResetPwdFragment().apply {
                arguments = arg
                mStepListener = stepListener
            }
        }
    }
    var mStepListener : INextStepListener? = null
    /**
     * Filled from the bundle in initData; an absent key leaves an empty string, which findPwd
     * still sends.
     */
    var tel = ""
    var verifyCode = ""
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPwdBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (mStepListener == null) {
            mStepListener = parentFragment as? INextStepListener ?: activity as? INextStepListener
        }
        arguments?.run {
            tel = getString("tel", "")
            verifyCode = getString("verifyCode", "")
        }
        mBinding.tvPageDesc.text = "手机号 $tel"
        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Enabled as soon as any character is typed; the text is trimmed only later, in
                // findPwd.
                mBinding.tvConfirm.isEnabled = !TextUtils.isEmpty(s)
            }

        })
        mBinding.tvConfirm.setOnClickListener {
            findPwd()
        }

        // Changing inputType alone is not enough, because a password input type also swaps the
        // typeface; the typeface is reset to the default and the cursor is put back at the end of
        // the text.
        mBinding.switchPwdCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.etPwd.inputType = (
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or
                                InputType.TYPE_CLASS_TEXT)
            } else {
                mBinding.etPwd.inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or
                        InputType.TYPE_CLASS_TEXT)

            }
            mBinding.etPwd.typeface = Typeface.DEFAULT;
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().length)
        }
    }
    /**
     * The single password field fills both password and secondPassword, so the two always match;
     * the account is the phone number from the first step.
     */
    fun findPwd() {
        val map = hashMapOf<String, String>()
        map["account"] = tel
        map["password"] = mBinding.etPwd.text.toString().trim()
        map["secondPassword"] = mBinding.etPwd.text.toString().trim()
        map["verCode"] = verifyCode
        val errorhandler = ArmsUtils.obtainAppComponentFromContext(mContext)
            .rxErrorHandler()
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .obtainRetrofitService(AccountService::class.java)
            .findPwd(map)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<*>>(errorhandler) {
                override fun onNext(baseBean: BaseBean<*>) {
                    super.onNext(baseBean)
                    // Failure passes the server message and a fallback text to the toast; success
                    // reports TYPE_FORGET_PWD to the listener, which decides what comes next.
                    if (!baseBean.isSuccess) {
                        ToastUtils.showMsg(baseBean.message, "密码重置失败，请重试")
                    } else {
                        mStepListener?.onConfirm(ForgetPwdActivity.TYPE_FORGET_PWD)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    override fun showLoading() {
        super<OkrBaseBindingFragment>.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }
}
