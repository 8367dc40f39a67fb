/*
 * Hosts OperationTabFragment under the title "我的应用". initView supplies the layout,
 * getFragmentContentId names the container, and initData adds the fragment with an empty Bundle.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseActivity
import com.galtevel.okrmanagement.mvp.ui.main.OperationTabFragment

/**
 * 我的应用构建的activity
 */
class OperationTabActivity : OkrBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        titleTv.text = "我的应用"
        return R.layout.activity_operation_tab
    }

    override fun getFragmentContentId(): Int {
        return R.id.flContent
    }

    override fun initData(savedInstanceState: Bundle?) {
        addFragment(OperationTabFragment.getInstance(Bundle()))
    }

    /**
     * Left empty, so no dependencies are injected for this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }
}
