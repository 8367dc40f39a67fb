/*
 * Collects an approve or send-back decision with a message and hands it to whichever screen
 * listens on the default EventBus. The screen closes itself without calling any presenter.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.databinding.ActivityPbcAddCheckBinding
import org.greenrobot.eventbus.EventBus

class PbcAddCheckActivity: OkrBaseBindingActivity<IPresenter, ActivityPbcAddCheckBinding>() {
    /**
     * Nothing is injected, so the component setup is empty.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_add_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleView.visibility = View.GONE
        // Tapping the empty area closes the screen without posting anything.
        mViewBinding.emptyView.setOnClickListener {
            finish()
        }
        mViewBinding.tvSubmitCheck.setOnClickListener {
            val paramsMap = LinkedHashMap<String, Any>()
            // Agree maps to status 3 and send-back maps to status 2; if no button is checked, the
            // map carries only the message.
            when (mViewBinding.radioGroup.checkedRadioButtonId) {
                R.id.rbAgree -> {
                    paramsMap["status"] = 3
                    paramsMap["statusName"] = "审核通过"
                }
                R.id.rbSendBack -> {
                    paramsMap["status"] = 2
                    paramsMap["statusName"] = "审核不通过"
                }
            }
            paramsMap["message"] = mViewBinding.etInput.text.toString()
            // finish only schedules the close, so the event below is still posted; subscribers
            // recognise it by code 205.
            finish()
            EventBus.getDefault().post(CommonEvent(205, paramsMap))
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcAddCheckBinding {
        return ActivityPbcAddCheckBinding.inflate(layoutInflater, parent, true)
    }

}
