/*
 * Shows a read-only report table built from two serialized PbcEditBean trees passed in the intent.
 * initData flattens the required "kpiBean" tree into a header row (type 0) and one row per KPI
 * node (type 1). Only when the optional "workBean" tree has nodes does it add a second header row
 * (type 3) and one row per work node (type 2). The flat list then goes to PbcReportAdapter, and
 * getTreesContent builds the lettered multi-line description used in the work rows.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.databinding.ActivityPbcReportBinding
import com.galtevel.okrmanagement.di.component.DaggerSimplePbcReportComponent
import com.galtevel.okrmanagement.di.module.SimplePbcReportModule
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract
import com.galtevel.okrmanagement.mvp.presenter.SimplePbcReportPresenter
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.PbcReportAdapter
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean.PbcReportTableItem
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.vincent.filepicker.DividerListItemDecoration

public class PbcReportActivity : OkrBaseBindingActivity<SimplePbcReportPresenter, ActivityPbcReportBinding>(), SimplePbcReportContract.View {

    /**
     * Builds the Dagger component from the app component and a module that is given this activity
     * as its view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSimplePbcReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .simplePbcReportModule(SimplePbcReportModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_report
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcReportBinding {
        // Passing true attaches the inflated root to parent right away.
        return ActivityPbcReportBinding.inflate(layoutInflater, parent, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setFullScreen(this)
        StatusBarUtil.hideFakeStatusBarView(this)
        mViewBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The base title bar is hidden because this layout has its own back button and tvTitle,
        // which is filled from the "title" extra.
        titleView.visibility = View.GONE
        mViewBinding.tvTitle.text = intent.getStringExtra("title")
        mViewBinding.recyclerView.setEnableScale(true)
        mViewBinding.recyclerView.addItemDecoration(DividerListItemDecoration(mContext, 1, R.drawable.pbc_report_divider))
        val dataList = mutableListOf<MultiItemEntity>()
        // The "kpiBean" extra must be present and its treeNodes non-null. Each KPI node is read by
        // position: child 0 gives the weight (content plus "%"), child 2's tail gives the
        // description, and child 1's first three children give the three amount cells, which
        // become null when child 1 has no treeNodes.
        val kpi = intent.getSerializableExtra("kpiBean") as PbcEditBean
        dataList.add(PbcReportTableItem("序号", "KPI", "权重", "指标说明", "指标要求", null, null, null, "金额(万元)", null, null, null, 0))
        kpi.treeNodes!!.forEachIndexed { index, okrTreeNodesBean ->
            dataList.add(PbcReportTableItem("${index + 1}", okrTreeNodesBean.head, okrTreeNodesBean.treeNodes[0].content + "%", okrTreeNodesBean.treeNodes[2].tail,
                    null, "挑战", "正常", "保底", null, okrTreeNodesBean.treeNodes[1].treeNodes?.get(0)?.content, okrTreeNodesBean.treeNodes[1].treeNodes?.get(1)?.content,
                    okrTreeNodesBean.treeNodes[1].treeNodes?.get(2)?.content, 1))
        }
        // This is a nullable cast, so with no workBean or an empty list the work header and rows
        // are left out entirely.
        val work = intent.getSerializableExtra("workBean") as PbcEditBean?
        if (work?.treeNodes != null && work?.treeNodes!!.size > 0) {
            dataList.add(PbcReportTableItem("序号", "重点工作", "权重", "指标说明", null, null, null, null, null, null, null, null, 3))
            // A work row takes the node's own content as its title, child 0 as its weight and
            // child 1's children, lettered by getTreesContent, as its description.
            work?.treeNodes?.forEachIndexed { index, okrTreeNodesBean ->
                dataList.add(PbcReportTableItem("${index + 1}", okrTreeNodesBean.content, okrTreeNodesBean.treeNodes[0].content + "%", getTreesContent(okrTreeNodesBean.treeNodes[1]), null, null, null, null, null, null, null, null, 2))
            }
        }
        val adapter = PbcReportAdapter(dataList)
        adapter.bindToRecyclerView(mViewBinding.recyclerView)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {

    }

    /**
     * Joins the content of bean's children one per line, each prefixed by a letter taken from its
     * index: children "x" and "y" give "a.x\nb.y", and a null child list gives an empty string.
     */
    fun getTreesContent(bean: PbcEditBean): String {
        var targetText = StringBuilder()
        bean.treeNodes?.let {
            it.forEachIndexed { index, okrTreeNodesBean ->
                if (targetText.isNotEmpty()) {
                    targetText.append("\n")
                }
                // 97 is 'a', so index 0 gives 'a.' and index 1 gives 'b.'.
                var c: Char = (97 + index).toChar()
                var s = "$c."
                targetText.append(s + okrTreeNodesBean.content)
            }
        }
        return targetText.toString()
    }

}
