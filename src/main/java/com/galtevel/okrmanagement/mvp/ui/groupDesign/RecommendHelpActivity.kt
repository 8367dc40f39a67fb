/*
 * Shows a fixed help screen titled "How to use the contacts list?": initView sets the title and
 * returns the layout id, while initData and setupActivityComponent do nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseActivity

class RecommendHelpActivity : OkrBaseActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        titleTv.text = "如何使用通讯录？"
        return R.layout.activity_recommend_help
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }
}
