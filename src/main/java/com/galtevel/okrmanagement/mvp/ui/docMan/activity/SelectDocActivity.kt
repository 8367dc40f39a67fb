/*
 * Lets the user tick documents in a paged, tabbed, searchable list and returns the picks through a
 * sticky EventBus event rather than an activity result. The start methods pass requestCode and
 * maxSelectNum in a Bundle that initData reads before it builds the list and asks for the first
 * page. Tab changes, pull-to-refresh, Enter in the search box, folder taps and event 269 all set
 * page to 1 and call requestList. The reply arrives in getDocListRes, which replaces or appends
 * rows. The add button loads templates into a bottom sheet, and creating a folder there reloads
 * the list; curFolderId, page and each row's checked flag are the shared state.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.ActivitySelectDocBinding
import com.galtevel.okrmanagement.di.component.DaggerMyDocComponent
import com.galtevel.okrmanagement.di.module.MyDocModule
import com.galtevel.okrmanagement.mvp.contract.MyDocContract
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocAddVerticalAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：文档选择
 */
class SelectDocActivity :
    OkrBaseBindingActivity<MyDocPresenter, ActivitySelectDocBinding>(),
    MyDocContract.View {
    companion object {
        fun startActivity(act: Activity, requestCode: Long = 0) {
            // Passes Int.MAX_VALUE as the limit, so the caller can tick any number of documents.
            startActivity(act, requestCode, Int.MAX_VALUE)
        }

        /**
         * Not started for a result: the selection comes back only as the sticky event built in the
         * confirm handler.
         */
        fun startActivity(act: Activity, requestCode: Long = 0, maxSelectNum: Int = Int.MAX_VALUE) {
            val bundle = Bundle()
            bundle.putLong("requestCode", requestCode)
            bundle.putInt("maxSelectNum", maxSelectNum)
            SysUtils.startActivity(act, SelectDocActivity::class.java, bundle)
        }

        fun startActivity(
            fragment: Fragment,
            requestCode: Long = 0,
            maxSelectNum: Int = Int.MAX_VALUE,
        ) {
            val intent = Intent(fragment.context, SelectDocActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("requestCode", requestCode)
            bundle.putInt("maxSelectNum", maxSelectNum)
            // The key "b" must match the one initData reads, or the defaults below are used.
            intent.putExtra("b", bundle)
            fragment.startActivityForResult(intent, requestCode.toInt())
        }
    }

    /**
     * Kept between calls so showBottomDlg reuses one sheet, and getDocOtherOperateRes can dismiss
     * it after a folder is created.
     */
    var bottomDlg: BottomSheetDialog? = null
    private lateinit var mSelectDocAdapter: SelectDocAdapter
    private var requestCode: Long = 0L
    /**
     * Int.MAX_VALUE works as no limit, because the count of ticked rows can never reach it.
     */
    private var maxSelectNum: Int = Int.MAX_VALUE

    override fun createViewBinding(parent: ViewGroup?): ActivitySelectDocBinding =
        ActivitySelectDocBinding.inflate(
            layoutInflater,
            parent,
            true
        )

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyDocComponent.builder()
            .appComponent(appComponent)
            .myDocModule(MyDocModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "选择文档"
        // With no bundle, requestCode stays 0 and maxSelectNum stays Int.MAX_VALUE.
        intent?.getBundleExtra("b")?.apply {
            requestCode = getLong("requestCode", 0)
            maxSelectNum = getInt("maxSelectNum", Int.MAX_VALUE)
        }
        // initRlv must run before the first request, because getDocListRes writes into the
        // lateinit adapter it creates.
        initRlv()
        requestList()

        mViewBinding.tvConfirm.setOnClickListener {
            val selectedIds = arrayListOf<Long>() //选中的文档id
            val selectedNames = arrayListOf<String>() //选中的文档name
            // Only rows already loaded are scanned. Folder and root rows have no docs, so they are
            // skipped.
            mSelectDocAdapter.data.forEach {
                if (it.docs?.checked == true) {
                    // An id that does not parse as a number is sent as 0 rather than dropped.
                    selectedIds.add(it.docs.id.toLongOrNull() ?: 0)
                    selectedNames.add(it.docs.title)
                }
            }
            if (selectedIds.isEmpty()) {
                ToastUtils.showMsg("请先选择文档")
            } else {
                // Sticky, so a subscriber that registers after this activity finishes still gets
                // code 272. It can use requestCode to tell which request the ids and names answer.
                EventBus.getDefault().postSticky(CommonEvent(272,
                    mutableMapOf(
                        "requestCode" to requestCode,
                        "selectDocId" to selectedIds,
                        "selectDocName" to selectedNames)))
                finish()
            }
        }

        mViewBinding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                // The key listener fires for both press and release; acting only on ACTION_DOWN
                // runs one search per Enter.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(mActivity)
                    // A new search starts at page 1; requestList reads the search text from
                    // etSearch itself.
                    page = 1
                    requestList()
                }
            }
            // Returning false lets the EditText handle the key as usual.
            false
        }
        mViewBinding.ivAdd.setOnClickListener {
            requestModels()
        }
    }

    private fun initRlv() {
        mViewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Only a change of tab reloads; reselecting the same tab does nothing. curFolderId is
            // kept across tabs.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                page = 1
                requestList()
            }

        })
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; getDocListRes steps it back if the load fails.
                ++page
                requestList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestList()
            }

        })
        mViewBinding.rlvDocList.layoutManager = LinearLayoutManager(mContext)
        mSelectDocAdapter = SelectDocAdapter(arrayListOf())
        mSelectDocAdapter.checkEnable = true
        mSelectDocAdapter.bindToRecyclerView(mViewBinding.rlvDocList)
        mSelectDocAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= mSelectDocAdapter.data.size) return@setOnItemChildClickListener
            val bean = mSelectDocAdapter.data[position]
            // Type "0" is a document row, which toggles its checked flag. Any other type is
            // treated as a folder and opened, including the root row getDocListRes adds, whose
            // empty id returns curFolderId to its starting value.
            when (bean.type) {
                "0" -> {
                    // 上限只限制新的勾选，已选中的仍可取消
                    if (bean.docs?.checked != true &&
                        mSelectDocAdapter.data.filter { it.docs?.checked == true }.size >= maxSelectNum) {
                        ToastUtils.showMsg("最多选择${maxSelectNum}项")
                        return@setOnItemChildClickListener
                    }
                    // Example with maxSelectNum 3 and three rows ticked: tapping an unticked row
                    // only shows the toast, while tapping a ticked row unticks it and leaves two.
                    bean.docs?.checked = bean.docs?.checked != true
                    mSelectDocAdapter.notifyDataSetChanged()
                }
                else -> {
                    curFolderId = bean.id
                    // The list is cleared at once so old rows are not shown while the folder
                    // loads. Ticks made in the previous folder are lost with those rows.
                    mSelectDocAdapter.data.clear()
                    mSelectDocAdapter.notifyDataSetChanged()
                    page = 1
                    requestList()
                }
            }
        }
    }

    //获取模版列表
    fun requestModels() {
        val params = HashMap<String, String>()
        params["onlyPlan"] = false.toString()
        mPresenter?.requestModelList(params)
    }

    //列表
    var curFolderId: String = ""
    /**
     * Builds the query from the current state: the tab index as type, page, pageSize, curFolderId
     * as relationId, and the search text. Callers set page before they call it.
     */
    fun requestList() {
        val params = HashMap<String, String>()
        // selectedTabPosition counts from 0, so the first tab sends "0".
        params["type"] = mViewBinding.tabLayout.selectedTabPosition.toString()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        params["relationId"] = curFolderId
        params["onlyPlan"] = false.toString()
        params["name"] = mViewBinding.etSearch.text.toString()

        mPresenter?.requestDocList(params)
    }

    fun requestAddNewFolder(title: String) {
        val params = HashMap<String, String>()
        params["realName"] = title
        // The type is fixed; only the name comes from the user.
        params["type"] = "3"
        mPresenter?.requestAddFolder(params)
    }

    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        // Both are finished whatever started the load, so neither spinner stays on after a reply
        // or an error.
        mViewBinding.smartRefreshLayout.finishLoadMore()
        mViewBinding.smartRefreshLayout.finishRefresh()

        if (res.isSuccess) {
            // The server's pageNo decides between replace and append, not the local page counter.
            if (res.data.pageNo == 1) {
                mSelectDocAdapter.data.clear()
                // Inside a folder, a synthetic "1" row with an empty id is placed first so the
                // user can go back to the top level.
                if (!TextUtils.isEmpty(curFolderId)) {
                    mSelectDocAdapter.data.add(DocListBean("",
                        "1",
                        folder = DocFolder("", "根目录", 0, updateTime = -1)))
                }
                mSelectDocAdapter.data.addAll(res.data.list)
            } else {
                mSelectDocAdapter.addData(res.data.list)
            }
            mSelectDocAdapter.notifyDataSetChanged()
        } else {
            // Undoes the load-more step. For example, a failed request for page 3 sets page back
            // to 2, so the next pull retries page 3.
            if (page > 1) --page
            ToastUtils.showMsg(res.message)
        }
    }

    override fun getSysModelRes(res: BaseBean<List<DocListBean>>) {
        hideLoading()
        // Each template group becomes a map with one key, its folder name or "未定义", mapped to its
        // children (an empty list when null). Null or empty data yields no groups, so the sheet
        // shows its empty view.
        val models = arrayListOf<HashMap<String, List<DocInfo>>>()

        res.data?.apply {
            if (size > 0) {
                forEach {
                    val map = HashMap<String, List<DocInfo>>()
                    val category = it.folder?.name ?: "未定义"
                    val children = it.children ?: arrayListOf()
                    map[category] = children
                    models.add(map)
                }
            }
        }
        showBottomDlg(models)
    }

    override fun getDocOtherOperateRes(res: BaseBean<Any>) {
        hideLoading()
        // Only the folder-creation request from the bottom sheet leads here in this activity. On
        // success, the sheet closes and the list reloads from page 1.
        if (res.isSuccess) {
            ToastUtils.showMsg("新建成功")
            bottomDlg?.dismiss()

            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun showBottomDlg(models: List<HashMap<String, List<DocInfo>>>) {
        // The dialog is built only on the first call. Its adapter is rebuilt on each call with
        // the current models and relationId, and the click handlers below are set again too.
        if (bottomDlg == null) {
            bottomDlg = BottomSheetDialog(mActivity, R.style.BottomSheetDialog)
            bottomDlg?.setContentView(R.layout.bottom_dialog_add_doc)
        }
        // Views are looked up on the sheet's content each time, so the handlers use the
        // curFolderId of the current call.
        val rv = bottomDlg?.findViewById<RecyclerView>(R.id.rv)
        val adapter = DocAddVerticalAdapter(models)
        adapter.bindToRecyclerView(rv)
        adapter.setEmptyView(R.layout.empty_view)
        adapter.relationId = curFolderId

        bottomDlg?.findViewById<RelativeLayout>(R.id.rl_new_file)?.setOnClickListener {
            // The editor gets the current folder, and the sheet closes before the user returns.
            DocEditorActivity.startActivity(mActivity!!,
                relationId = curFolderId)
            bottomDlg?.dismiss()
        }

        bottomDlg?.findViewById<RelativeLayout>(R.id.rl_new_folder)?.apply {
            // New folders are offered only at the top level. INVISIBLE keeps the row's space, so
            // the layout does not shift.
            if (TextUtils.isEmpty(curFolderId)) {
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
            setOnClickListener {
                //弹出输入文件夹名称dialog
                DialogUtil.showEditDialog(mActivity!!,
                    "请输入文件夹名",
                    "",
                    object : DialogUtil.OnConfirmClickListener {
                        override fun onConfirmClick(value: String) {
                            // The name is sent as typed, even when empty.
                            requestAddNewFolder(value)
                        }
                    })
            }
        }
        bottomDlg?.findViewById<TextView>(R.id.tv_model_center)?.setOnClickListener {
            // Opens the template center without closing the sheet.
            ActivityUtils.startActivity(SelectDocModelActivity::class.java)
        }
        bottomDlg?.show()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_select_doc

    override fun showMessage(message: String) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Any other event code is ignored; code 269 reloads the current folder and tab from page
        // 1.
        if (event.eventCode == 269) {
            page = 1
            requestList()
        }
    }
}
