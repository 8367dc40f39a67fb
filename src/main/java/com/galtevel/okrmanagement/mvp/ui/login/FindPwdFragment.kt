/*
 * Drives a change-password form with old, new and confirm fields, each with a checkbox that
 * toggles whether its text is shown. Every text change re-checks whether the confirm button should
 * be enabled. A click then runs verify and, only if it passes, sends all three values to the
 * injected presenter. The presenter's answer comes back through the updateUserInfo(bean) view
 * callback, which on success tells the step listener to move on with TYPE_FIND_PWD. The
 * forgot-old-password link instead pops the back stack and asks the listener for the
 * forgotten-password flow.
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
import android.widget.CompoundButton
import android.widget.Toast
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.databinding.FragmentFindPwdBinding
import com.galtevel.okrmanagement.di.component.DaggerUserInfoComponent
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter
import com.galtevel.okrmanagement.utils.Utils

/**
 * Acts as its own TextWatcher, so one instance serves all three password fields.
 */
class FindPwdFragment :
    OkrBaseBindingFragment<UserInfoPresenter, FragmentFindPwdBinding>(),
    UserInfoContract.View,
    TextWatcher {

    companion object {
        /**
         * The listener is kept only in this field, not in the arguments. An instance the system
         * recreates starts with it null; initData then takes it from the parent or host if either
         * implements INextStepListener.
         */
        fun getInstance(arg: Bundle?, stepListener: INextStepListener?): FindPwdFragment {
            val fragment = FindPwdFragment()
            fragment.arguments = arg
            fragment.mStepListener = stepListener
            return fragment
        }
    }

    /**
     * Receives onConfirm after a successful update and onForgetPwd from the link. Every call goes
     * through ?., so a null listener silently drops the step.
     */
    var mStepListener: INextStepListener? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which is what
        // fills the mPresenter used by updateUserInfo().
        DaggerUserInfoComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Looked up only when getInstance supplied none. An explicitly passed listener wins over
        // the parent fragment, which in turn wins over the host activity.
        if (mStepListener == null) {
            mStepListener = parentFragment as? INextStepListener ?: activity as? INextStepListener
        }
        // The same watcher is attached to all three fields, so typing in any of them calls
        // changeConfirmEnable through afterTextChanged.
        mBinding.etPwdOld.addTextChangedListener(this)
        mBinding.etPwdNew.addTextChangedListener(this)
        mBinding.etPwdNewConfirm.addTextChangedListener(this)
        mBinding.cbSwitchPwdOld.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // Checked shows the text as plain visible-password input; unchecked returns the
                // field to masked password input.
                if (isChecked) {
                    mBinding.etPwdOld.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    mBinding.etPwdOld.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                // Switching inputType to a password variation can change the field to a monospace
                // font, so the default typeface is set again after each toggle.
                mBinding.etPwdOld.typeface = Typeface.DEFAULT
                // Puts the cursor back after the last character once the input type has changed.
                mBinding.etPwdOld.setSelection(mBinding.etPwdOld.length())
            }
        })
        mBinding.cbSwitchPwdNew.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // Same show/hide handling as the old-password checkbox, applied to the
                // new-password field.
                if (isChecked) {
                    mBinding.etPwdNew.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    mBinding.etPwdNew.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                mBinding.etPwdNew.typeface = Typeface.DEFAULT
                mBinding.etPwdNew.setSelection(mBinding.etPwdNew.length())
            }
        })
        mBinding.cbSwitchPwdNewConfirm.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // Same show/hide handling, applied to the confirmation field.
                if (isChecked) {
                    mBinding.etPwdNewConfirm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    mBinding.etPwdNewConfirm.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                mBinding.etPwdNewConfirm.typeface = Typeface.DEFAULT
                mBinding.etPwdNewConfirm.setSelection(mBinding.etPwdNewConfirm.length())
            }
        })
        mBinding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The button is enabled only once all three fields are non-blank, but verify still
                // checks the new password and its match with the confirmation before anything is
                // sent.
                if (verify()) updateUserInfo()
            }
        })
        mBinding.tvForgetOldPwd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Pops the fragment back stack before the listener shows the next screen. In
                // ForgetPwdActivity, onForgetPwd adds a ForgetPwdFragment into the same container.
                fragmentManager?.popBackStack()
                mStepListener?.onForgetPwd()
            }
        })
    }

    /**
     * Shows a short toast and returns false at the first failed check, so only one message appears
     * per click. The first check passes only when Utils.isWrongPwd returns true for the new
     * password. The second needs the new and confirm texts to be exactly equal, with no trimming,
     * so "abc12345" and "abc12345 " fail.
     */
    private fun verify(): Boolean {
        if (!Utils.isWrongPwd(mBinding.etPwdNew.text.toString())) {
            ToastUtils.showShort("密码至少8位(字母,数字,特殊字符至少两种)")
            return false
        }
        if (mBinding.etPwdNew.text.toString() != mBinding.etPwdNewConfirm.text.toString()) {
            ToastUtils.showShort("确认密码不一致，请检查")
            return false
        }
        return true
    }

    private fun changeConfirmEnable() {
        // Enabled only when none of the three fields is empty after trimming; old = "   " keeps
        // the button disabled even if the other two are filled. verify never looks at the old
        // password, so this is its only check here.
        mBinding.tvConfirm.isEnabled = !StringUtils.isTrimEmpty(mBinding.etPwdOld.text.toString())
                && !StringUtils.isTrimEmpty(mBinding.etPwdNew.text.toString())
                && !StringUtils.isTrimEmpty(mBinding.etPwdNewConfirm.text.toString())
    }
    fun updateUserInfo() {
        // LinkedHashMap keeps the keys in insertion order: oldPwd, newPwd, newPwdConfirm. If
        // mPresenter was not injected, the ?. call skips the request without any feedback.
        val hashMap = LinkedHashMap<String, String>()
        hashMap["oldPwd"] = mBinding.etPwdOld.text.toString()
        hashMap["newPwd"] = mBinding.etPwdNew.text.toString()
        hashMap["newPwdConfirm"] = mBinding.etPwdNewConfirm.text.toString()
        mPresenter?.updateUserInfo(
            hashMap
        )
    }

    /**
     * Called with the presenter's result, after super.updateUserInfo runs. A success moves to the
     * next step. A failure with a non-empty message shows it as a toast, and a failure with an
     * empty message shows nothing.
     */
    override fun updateUserInfo(bean: BaseBean<*>?) {
        super.updateUserInfo(bean)
        if (bean!!.isSuccess) {
            mStepListener?.onConfirm(ForgetPwdActivity.TYPE_FIND_PWD)
        } else if (!TextUtils.isEmpty(bean.message)) {
            Toast.makeText(mContext, bean.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false because the fragment framework attaches the returned
        // root view itself.
        this._binding = FragmentFindPwdBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only afterTextChanged does work; the other two TextWatcher callbacks are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        changeConfirmEnable()
    }
}
