package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocMyPlanBean
import com.galtevel.okrmanagement.databinding.FragmentDocMyPlanBinding
import com.galtevel.okrmanagement.di.component.DaggerDocPlanMineComponent
import com.galtevel.okrmanagement.di.module.DocPlanMineModule
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract
import com.galtevel.okrmanagement.mvp.presenter.DocPlanMinePresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocMyPlanAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

/**
 * 我的计划简案：年、季、月、周计划和推荐计划一个列表
 */
class DocMyPlanFragment : OkrBaseBindingFragment<DocPlanMinePresenter, FragmentDocMyPlanBinding>(),
    DocPlanMineContract.View {

    private val planAdapter = DocMyPlanAdapter(mutableListOf())

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDocPlanMineComponent
            .builder()
            .appComponent(appComponent)
            .docPlanMineModule(DocPlanMineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDocMyPlanBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvTime.text = TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD)
        planAdapter.bindToRecyclerView(mBinding.recyclerView)
        planAdapter.setOnItemClickListener { _, _, position ->
            DocEditorActivity.startActivity(activity!!, planAdapter.data[position].id, DocTypeEnum.TYPE_PLAN.typeId, false)
        }
        mBinding.ivAdd.setOnClickListener {
            DocEditorActivity.startActivity(activity!!, DocTypeEnum.TYPE_PLAN.typeId)
        }
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener { requestPlans() }
        requestPlans()
    }

    private fun requestPlans() {
        mPresenter?.requestMyPlanDocs(HashMap())
    }

    override fun getMyPlanDocsRes(res: BaseBean<DocMyPlanBean>) {
        mBinding.smartRefreshLayout.finishRefresh()
        if (!res.isSuccess) {
            ToastUtils.showMsg(res.message)
            return
        }
        val plans = ArrayList<DocInfo>()
        res.data?.let {
            plans.addAll(it.yearList)
            plans.addAll(it.seasonList)
            plans.addAll(it.monthList)
            plans.addAll(it.weekList)
            plans.addAll(it.recommendList)
        }
        planAdapter.setNewData(plans)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
}
