/*
 * Lets the user choose up to four common operation tabs and saves their ids to LocalData as one
 * comma-separated string. initData first reads the saved string, then builds mTabDatas from
 * OperationTabEnum, skipping the fixed home tabs and any tab the user lacks permission for. Each
 * OperationTab starts checked if its id is among the saved ids. Taps toggle isChecked on these
 * shared objects and update the count on rightTv. The search box swaps the adapter data for a
 * filtered view of the same objects. Confirm saves the string, posts event 161 and closes.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.OperationTabEnum
import com.galtevel.okrmanagement.databinding.ActivitySelectOperationTabCommonBinding
import com.galtevel.okrmanagement.mvp.ui.main.OperationTabFragment.OperationTab
import com.galtevel.okrmanagement.utils.BusinessUtil

import org.greenrobot.eventbus.EventBus

class SelectOperationTabCommonActivity : OkrBaseBindingActivity<IPresenter, ActivitySelectOperationTabCommonBinding>()  {
    /**
     * 维护常用应用list数据
     */
    var tabCommonAdapter: TabCommonAdapter? = null

    /**
     * Master list of selectable tabs. filterData returns either this list or a subset of its
     * elements, so the adapter always holds these same OperationTab objects.
     */
    val mTabDatas: MutableList<OperationTab> = ArrayList()

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "添加常用应用"
        rightTv.visibility = View.VISIBLE
        rightTv.text = "确定"
        rightTv.setOnClickListener {
            // Joins the checked ids with commas, adding no separator before the first id. For
            // example, ids 3 and 7 give "3,7", and no checked tabs give an empty string.
            val sb: StringBuilder = StringBuilder()
            tabCommonAdapter!!.getCheckedTab().forEach {
                if (StringUtils.isTrimEmpty(sb.toString())) {
                    sb.append(it.id)
                } else {
                    sb.append(",")
                    sb.append(it.id)
                }
            }
            LocalData.getInstance().operationTabCommon = sb.toString()
            EventBus.getDefault().post(CommonEvent<Any>(161))
            finish()
        }
        // Left empty when nothing is stored, because splitting an empty string yields one empty
        // element and would show a count of 1.
        var split: List<String> = emptyList()
        if(!TextUtils.isEmpty(LocalData.getInstance().getOperationTabCommon())){
            split = LocalData.getInstance().getOperationTabCommon().split(",")
        }
        // The count comes from the stored ids, so it can include ids whose tabs are dropped by the
        // filters below.
        rightTv.text = "确定 " + split.size

        OperationTabEnum.values().forEach {
            //过滤掉首页常用的和自定义tab
            if(it == OperationTabEnum.TAB_DAILY_PLAN ||
                    it == OperationTabEnum.TAB_KNOWLEDGE ||
                    it == OperationTabEnum.TAB_REVIEW ||
                    it == OperationTabEnum.TAB_COLLECTION ||
                    it == OperationTabEnum.TAB_TARGET ||
                    it == OperationTabEnum.TAB_SELL_PLAN
            ){
                return@forEach
            }
            //判断是否有渠道交付权限 没有不进行展示
            if (it.tabName == OperationTabEnum.TAB_DELIVER.tabName && !BusinessUtil.judgeHaveAuth("app_contract_deliver")) {
                return@forEach
            }
            //电站没有权限不显示
            if (it.tabName == OperationTabEnum.TAB_STATION.tabName && !BusinessUtil.taskStationAuth()) {
                return@forEach
            }
            //合同没有权限的不显示“合同新增、审批、跟踪”
            if (it.tabName == OperationTabEnum.TAB_CONTRACT.tabName && !BusinessUtil.appContractInfoAuth()) {
                return@forEach
            }
            //开票没有权限不显示“合同开票”
            if (it.tabName == OperationTabEnum.TAB_INVOICE.tabName && !BusinessUtil.appContractInvoice()) {
                return@forEach
            }
            val elem = OperationTab(it.id, it.tabName,it.tabDesc, it.drawableRes)
            // Matching is by id text, so a tab with id 5 starts checked when "5" is one of the
            // saved parts.
            elem.isChecked = split.contains(elem.id.toString())
            mTabDatas.add(elem)
        }

        mViewBinding.rlvOperationTab.layoutManager = LinearLayoutManager(mContext)
        tabCommonAdapter = TabCommonAdapter(mTabDatas)
        tabCommonAdapter!!.bindToRecyclerView(mViewBinding.rlvOperationTab)
        tabCommonAdapter!!.setOnItemClickListener { adapter, view, position ->
            if(!tabCommonAdapter!!.getItem(position)!!.isChecked && tabCommonAdapter!!.getCheckedTab().size >= 4){
                ToastUtils.showShort("常用应用最多四个，请重新选择")
                return@setOnItemClickListener
            }
            tabCommonAdapter!!.getItem(position)!!.isChecked = !tabCommonAdapter!!.getItem(position)!!.isChecked
            tabCommonAdapter!!.notifyItemChanged(position)
            // Refreshes the confirm count after every accepted toggle.
            rightTv.text = "确定 " + tabCommonAdapter!!.getCheckedTab().size
        }
        mViewBinding.etSearch.setUserNameChangeLister{
            // Each text change replaces the adapter data. The OperationTab objects are shared, so
            // their checked flags carry across searches.
            tabCommonAdapter!!.setNewData(filterData(it.toString()))
        }
    }

    /**
     * A blank or whitespace-only keyword returns mTabDatas itself. Otherwise it returns a new list
     * of tabs whose tabName contains the keyword, case-sensitive.
     */
    private fun filterData(keyWord: String): List<OperationTab> {
        return if (StringUtils.isTrimEmpty(keyWord)) {
            mTabDatas
        } else {
            mTabDatas.filter {
                it.tabName.contains(keyWord)
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivitySelectOperationTabCommonBinding {
        return ActivitySelectOperationTabCommonBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_operation_tab_common
    }
}
