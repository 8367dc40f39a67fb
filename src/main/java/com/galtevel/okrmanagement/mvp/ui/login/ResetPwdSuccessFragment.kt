/*
 * Shows the final screen of a password flow. The title and button text are chosen from the type
 * stored in the fragment arguments, and pressing the button sends the user to the login screen.
 * getInstance builds the fragment with its arguments and an optional step listener. The host
 * framework then calls initView to inflate the binding before initData reads the arguments and
 * fills the views.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.databinding.FragmentResetPwdSuccessBinding
import com.galtevel.okrmanagement.utils.SysUtils

class ResetPwdSuccessFragment : OkrBaseBindingFragment<BasePresenter<IModel, IView>, FragmentResetPwdSuccessBinding>() {

    var mStepListener: INextStepListener? = null

    override fun initData(savedInstanceState: Bundle?) {
        var isFindPwd = false
        // Missing arguments or a missing key leave isFindPwd false, so the screen falls back to
        // the forget-password wording.
        arguments?.let {
            val type = it.getInt(ForgetPwdActivity.KEY_TYPE, ForgetPwdActivity.TYPE_FORGET_PWD)
            isFindPwd = type == ForgetPwdActivity.TYPE_FIND_PWD
        }
        if (isFindPwd) {
            mBinding.tvPageTitle.text = "修改密码成功"
            mBinding.tvConfirm.text = "重新登录"
        } else {
            mBinding.tvPageTitle.text = "重置密码成功"
            mBinding.tvConfirm.text = "回到首页"
        }

        mBinding.tvConfirm.setOnClickListener{
            if (isFindPwd) {
                SysUtils.startToLoginActivity(activity)
            } else {
                SysUtils.startToLoginActivity(activity)
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned root is not added to container here.
        _binding = FragmentResetPwdSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    companion object {
        fun getInstance(arg: Bundle?, stepListener: INextStepListener?): ResetPwdSuccessFragment {
            // apply sets the arguments and listener on the new instance before it is returned, so
            // both are in place before the fragment is attached.
            return ResetPwdSuccessFragment().apply {
                this.arguments = arg
                mStepListener = stepListener
            }
        }
    }
}
