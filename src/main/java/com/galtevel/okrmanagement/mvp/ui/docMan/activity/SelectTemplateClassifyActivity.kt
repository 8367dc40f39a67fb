/*
 * Shows the template categories for the user to choose from and lets them create new ones.
 * initData sets up the title bar and the list, then calls requestList. The presenter answers
 * through getDocSysModelRes, which refills the adapter's list in place. A new category name goes
 * from a text dialog to requestAddNewModelType, and on success getAddNewModelType reloads the
 * list. Tapping a row posts the chosen folder as a sticky CommonEvent and closes the screen, so a
 * subscriber that registers later still receives the choice.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.databinding.ActivitySelectTemplateClassifyBinding
import com.galtevel.okrmanagement.di.component.DaggerModelDocSysComponent
import com.galtevel.okrmanagement.di.module.ModelDocSysModule
import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract
import com.galtevel.okrmanagement.mvp.presenter.ModelDocSysPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus

class SelectTemplateClassifyActivity : OkrBaseBindingActivity<ModelDocSysPresenter, ActivitySelectTemplateClassifyBinding>(), ModelDocSysContract.View {
    /**
     * lateinit: it is assigned in initRlv, and reading it before initData runs throws.
     */
    lateinit var mClassifyAdapter: ClassifyAdapter
    override fun getDocOperateRes(res: BaseBean<Any>) {
        super.getDocOperateRes(res)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as the view in ModelDocSysModule, so presenter
        // results arrive at the overrides below.
        DaggerModelDocSysComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .modelDocSysModule(ModelDocSysModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_template_classify
    }

    override fun initData(savedInstanceState: Bundle?) {
        // titleTv and rightTv come from the base activity, and the !! throws if the layout did not
        // provide them.
        titleTv!!.text = "选择分类"
        rightTv!!.text = "新建分类"
        rightTv!!.visibility = View.VISIBLE
        rightTv!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The confirmed text goes straight to requestAddNewModelType. Nothing here trims
                // it or checks for an empty value.
                DialogUtil.showEditDialog(mContext, "请输入分类名称", "", object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        requestAddNewModelType(value)
                    }
                })
            }
        })
        // initRlv must run before requestList, because the list callback reads the lateinit
        // mClassifyAdapter.
        initRlv()
        requestList()
    }

    override fun createViewBinding(parent: ViewGroup?): ActivitySelectTemplateClassifyBinding {
        return ActivitySelectTemplateClassifyBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * The empty body means messages the presenter routes here are not shown.
     */
    override fun showMessage(message: String) {
    }

    fun initRlv() {
        mViewBinding!!.rlvTemplateClassify.layoutManager = LinearLayoutManager(mContext)
        mViewBinding!!.rlvTemplateClassify.addItemDecoration(DividerListItemDecoration(mContext,
                DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_gray_1dp))
        // The adapter starts with an empty list, and getDocSysModelRes later fills this same list.
        mClassifyAdapter = ClassifyAdapter(ArrayList())
        mClassifyAdapter.bindToRecyclerView(mViewBinding!!.rlvTemplateClassify)
        mClassifyAdapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().postSticky(CommonEvent(271, mClassifyAdapter.getItem(position)!!))
            finish()
        }
    }

    // 新建分类
    fun requestAddNewModelType(title: String) {
        // The request carries the typed name as realName plus a fixed type value.
        val map = HashMap<String, String>()
        map["realName"] = title
        map["type"] = "6"
        mPresenter?.addNewModelType(map)
    }

    // 请求文档列表
    fun requestList() {
        val map = HashMap<String, String>()
        // onlyPlan is sent as the string "false".
        map["onlyPlan"] = java.lang.Boolean.FALSE.toString()
        mPresenter?.requestDocSysModel(map)
    }

    override fun getAddNewModelType(res: BaseBean<Any>) {
        super.getAddNewModelType(res)

        // On success the list is fetched again rather than patched locally, so the new category
        // comes from the server. On failure the server message is toasted and the list is left as
        // it was.
        if (res.isSuccess) {
            ToastUtils.showMsg("新建模板分类成功")
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    override fun getDocSysModelRes(res: BaseBean<List<DocListBean>>) {
        super.getDocSysModelRes(res)
        // The adapter's own backing list is cleared and refilled, then notifyDataSetChanged
        // redraws it. Results whose folder is null, or whose folder id is empty or only
        // whitespace, are skipped. For example, three results, one with no folder and one with id
        // " ", give one row.
        val docFolders = mClassifyAdapter.data
        docFolders.clear()
        for (bean in res.data) {
            if (bean.folder != null && !StringUtils.isTrimEmpty(bean.folder.id)) {
                docFolders.add(bean.folder)
            }
        }

        mClassifyAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Starts the screen through SysUtils with no extras. The result comes back only through
         * the sticky event.
         */
        fun startActivity(act: Activity) {
            SysUtils.startActivity(act, SelectTemplateClassifyActivity::class.java)
        }
    }
}
