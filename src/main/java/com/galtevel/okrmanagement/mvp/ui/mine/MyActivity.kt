/*
 * Hosts MyFragment in a plain container layout under the title "我的". initView sets the title and
 * returns the layout, and initData adds the fragment. No presenter or injection is set up.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseActivity
import com.galtevel.okrmanagement.mvp.ui.main.fragment.MyFragment

class MyActivity : OkrBaseActivity<IPresenter>() {
    /**
     * Left empty, so nothing is injected into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Adds the fragment on first creation; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContent,MyFragment.getInstance(null)).commit()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        titleTv.text ="我的"
        return R.layout.activity_container
    }
}
