/*
 * Shows a report as a scrollable table built from a PbcDetailNewBean. The companion's
 * startActivity puts the bean in a Bundle under "pbcDetailBean" and passes it to
 * SysUtils.startActivity. initData reads a bundle extra named "b" and takes the bean back out
 * under the same key. It then flattens the bean into PbcReportTableItem rows for PbcReportAdapter:
 * a KPI header, one row per KPI and, if there are tasks, a task header and one row per task.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.databinding.ActivityPbcReportBinding
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract
import com.galtevel.okrmanagement.mvp.presenter.SimplePbcReportPresenter
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.PbcReportAdapter
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean.PbcReportTableItem
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.vincent.filepicker.DividerListItemDecoration

class PbcReportActivity : OkrBaseBindingActivity<SimplePbcReportPresenter, ActivityPbcReportBinding>(), SimplePbcReportContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcReportBinding = ActivityPbcReportBinding.inflate(layoutInflater, parent, true)

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_report

    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setFullScreen(this)
        StatusBarUtil.hideFakeStatusBarView(this)
        mViewBinding.ivBack.setOnClickListener { finish() }
        // The shared title bar is hidden; the layout's own title text and back button take its
        // place.
        titleView.visibility = View.GONE
        mViewBinding.recyclerView.setEnableScale(true)
        mViewBinding.recyclerView.addItemDecoration(DividerListItemDecoration(mContext,
                LinearLayoutManager.VERTICAL, R.drawable.pbc_report_divider))
        val list= mutableListOf<MultiItemEntity>()
        val b = intent.getBundleExtra("b")
        val pbcDetailBean= b!!.getSerializable("pbcDetailBean") as PbcDetailNewBean?
        mViewBinding.tvTitle.text=pbcDetailBean?.title?:""
        // The trailing number tells the row kinds apart: 0 here, 1 for KPI rows, 3 for the task
        // header and 2 for task rows. Header labels sit in the same slots as the values below
        // them; for example, the amount label in slot 9 heads the challenge, normal and minimal
        // values that KPI rows put in slots 10 to 12.
        list.add(PbcReportTableItem("序号","KPI","权重","指标说明","指标要求",null,null,null,"金额(万元)",null,null,null,0))
        pbcDetailBean?.kpiList!!.forEachIndexed { index, bean ->
            list.add(PbcReportTableItem((index+1).toString(),when(bean.kpiType){
                1->"合同额"
                2 ->"销售收入"
                3->"回款额"
                else ->"其它"
            },"${bean.weight}%",when(bean.kpiType){
                1 ->"合同签约总额"
                2 ->"销售输入(销售合同额-税费)"
                3->"项目回款额度"
                else->"其它"
            },null,"挑战","正常","保底",null,bean.challenge,bean.normal,bean.minimal,1))
        }
        // The task header is added only when the task list is non-null and non-empty.
        if (!pbcDetailBean?.pbcTaskList.isNullOrEmpty()){
            list.add(PbcReportTableItem("序号","重点工作","权重","指标说明",null,null,null,null,null,null,null,null,3))
            pbcDetailBean?.pbcTaskList?.forEachIndexed { index, bean ->
                val content=StringBuilder()
                // This inner index shadows the task index, so children are numbered from 1 within
                // each task: children A and B give "1.A" and "2.B" on two lines. Null children
                // leave the description empty.
                bean.children?.forEachIndexed { index, bean ->
                    run {
                        if (content.isNotEmpty()){
                            content.append("\n")
                        }
                        content.append("${index+1}.")
                        content.append(bean.taskName ?: "")
                    }
                }
                list.add(PbcReportTableItem((index+1).toString(),bean.taskName,"${bean.weight}%",content.toString(),null,null,null,null,null,null,null,null,2))
            }
        }
        val adapter=PbcReportAdapter(list)
        adapter.bindToRecyclerView(mViewBinding.recyclerView)
    }

    // Lists the tree nodes one per line, labelled a., b., c., ...
    fun getTreesContent(bean: PbcEditBean): String {
        var content = StringBuilder()
        bean.treeNodes?.forEachIndexed { index, treeNode ->
            if (content.isNotEmpty()) {
                content.append("\n")
            }
            // Index 0 gives 'a' (code 97) and index 25 gives 'z'; from the 27th node on, the
            // characters after 'z' are used. A null content is written as "null".
            content.append("${(97+index).toChar()}")
            content.append(".")
            content.append("${treeNode.content}")
        }
        return content.toString()
    }
    /**
     * These view callbacks do nothing on this screen.
     */
    override fun showLoading() {
    }
    override fun showMessage(message: String) {
    }
    override fun hideLoading() {
    }

    companion object {
        fun startActivity(context: Context, kpiBean: PbcDetailNewBean?) {
            val bundle = Bundle()
            bundle.putSerializable("pbcDetailBean", kpiBean)
            SysUtils.startActivity(context, PbcReportActivity::class.java, bundle)
        }
    }
}
