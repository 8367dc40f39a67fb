/*
 * Shows the terms-of-use and privacy-policy notice before login. initData builds a message with
 * two tappable titles, each opening WebViewActivity on the matching document. It also wires the
 * confirm button to go to login only once LocalData reports both documents accepted. Otherwise the
 * button opens whichever document is still outstanding, checking the terms of use first.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.ActivityCheckPrivacyPolicyBinding
import com.galtevel.okrmanagement.mvp.ui.tenders.WebViewActivity
import com.galtevel.okrmanagement.utils.SysUtils

class CheckPrivacyPolicyActivity : OkrBaseBindingActivity<IPresenter, ActivityCheckPrivacyPolicyBinding>() {
    override fun createViewBinding(parent: ViewGroup?): ActivityCheckPrivacyPolicyBinding {
        // Inflates straight into parent with attachToParent set to true, so the returned binding's
        // root is already added to it.
        return ActivityCheckPrivacyPolicyBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_check_privacy_policy



    override fun initData(savedInstanceState: Bundle?) {
        val useClauseSpannable = SpannableString("《使用条款》")

        // The span covers the whole bracketed title, so a tap anywhere on it opens the terms page.
        useClauseSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("link","https://portal.example:16443/okrs/partials/termsOfUse.html")
                bundle.putString("title","使用条款")
                bundle.putBoolean("showButton",true)
                // mContext is cast to Activity, and the bundle's link, title and showButton extras
                // are passed on to WebViewActivity.
                SysUtils.startActivity(mContext as Activity,WebViewActivity::class.java,bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Recolours the link with the primary colour after the default ClickableSpan
                // styling has been applied.
                ds.color = resources.getColor(R.color.colorPrimary)
            }
        }, 0, useClauseSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val privacySpannable = SpannableString("《隐私政策》")

        privacySpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("link","https://portal.example:16443/okrs/partials/privacyStatement.html")
                bundle.putString("title","隐私政策")
                bundle.putBoolean("showButton",true)
                SysUtils.startActivity(mContext as Activity,WebViewActivity::class.java,bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.colorPrimary)
            }
        }, 0, privacySpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("在您使用示例 APP前，请您务必认真阅读、充分理解")
        spannableStringBuilder.append(useClauseSpannable)
        spannableStringBuilder.append("、")
        spannableStringBuilder.append(privacySpannable)
        spannableStringBuilder.append("中的条款内容，我们的隐私政策主要包含以下内容:")
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither title would open.
        mViewBinding.checkTv.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.checkTv.text = spannableStringBuilder

        mViewBinding.sureTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both flags are read from LocalData on every tap rather than cached in the
                // activity.
                if(LocalData.getInstance().useStatement && LocalData.getInstance().privacyStatement){
                    SysUtils.startToLoginActivity(this@CheckPrivacyPolicyActivity)
                }else{
                    // If the terms are accepted but the privacy policy is not, the privacy page
                    // opens. In every other unaccepted case, including when neither is accepted,
                    // the terms page opens.
                    if(LocalData.getInstance().useStatement){
                        val bundle = Bundle()
                        bundle.putString("link","https://portal.example:16443/okrs/partials/privacyStatement.html")
                        bundle.putString("title","隐私政策")
                        bundle.putBoolean("showButton",true)
                        SysUtils.startActivity(mContext as Activity,WebViewActivity::class.java,bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putString("link","https://portal.example:16443/okrs/partials/termsOfUse.html")
                        bundle.putString("title","使用条款")
                        bundle.putBoolean("showButton",true)
                        SysUtils.startActivity(mContext as Activity,WebViewActivity::class.java,bundle)
                    }

                }
            }

        })
    }

    /**
     * Left empty, so nothing is injected for this activity here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

}
