/*
 * Hosts SmartAssistantFragment in a container screen. The base activity inflates the container
 * binding, and initData sets the title and adds the fragment into flContent.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.os.Bundle
import android.view.ViewGroup

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.databinding.ActivityContainerBinding

class SmartAssistantActivity : OkrBaseBindingActivity<IPresenter,ActivityContainerBinding>() {
    /**
     * Left empty because this screen uses a plain IPresenter and injects nothing.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * Returns the same layout that createViewBinding inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_container
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "智能助手"
        // This uses add, not replace, so the fragment is only added on a fresh start; a restored
        // flContent keeps its fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flContent, SmartAssistantFragment.getInstance(null))
                .commit()
        }
    }

    /**
     * Passes true for attachToParent, so the inflated root is added to parent directly.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater,parent,true)
    }
}
