/*
 * Shows the two template lists in a pager under a tab bar: initView inflates the binding, and
 * initData sets ModelDocPagerAdapter on the pager and links the tabs, which take the adapter's
 * page titles.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.databinding.FragmentModelDocBinding
import com.galtevel.okrmanagement.di.component.DaggerModelDocComponent
import com.galtevel.okrmanagement.di.module.ModelDocModule
import com.galtevel.okrmanagement.mvp.contract.ModelDocContract
import com.galtevel.okrmanagement.mvp.presenter.ModelDocPresenter

/**
 * 模板：系统模板和我的模板两页，页签切换
 */
class ModelDocFragment : OkrBaseBindingFragment<ModelDocPresenter, FragmentModelDocBinding>(), ModelDocContract.View {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerModelDocComponent
            .builder()
            .appComponent(appComponent)
            .modelDocModule(ModelDocModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, since the fragment system attaches the returned root;
        // _binding is set before its root is read through mBinding.
        _binding = FragmentModelDocBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.viewPager.setNoScroll(true)
        // childFragmentManager, because the template pages are fragments nested inside this one.
        mBinding.viewPager.adapter = ModelDocPagerAdapter(childFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
