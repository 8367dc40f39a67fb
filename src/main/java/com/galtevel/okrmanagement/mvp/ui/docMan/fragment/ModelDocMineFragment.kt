/*
 * Shows the user's document templates as a paged list, lets them open folders and documents, and
 * runs create, share, move, delete, copy, rename and save-as-template actions on them. Every
 * change follows the same path: a request method puts string parameters in a map and passes it to
 * mPresenter, the presenter answers through a get…Res callback, and on success the callback shows
 * a toast, closes the open dialog, sets page back to 1 and calls requestList again. The item menu
 * records the tapped row in curDocId, curDoc and toRenameFolder, and all later actions read those
 * fields. curFolderId holds the folder being viewed, with empty meaning the top level. Share and
 * move choices come back as EventBus events and are handled only while isCurrentShowFm is true.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.CustomerFilterBean
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.FragmentModelDocMineBinding
import com.galtevel.okrmanagement.di.component.DaggerModelDocMineComponent
import com.galtevel.okrmanagement.di.module.ModelDocMineModule
import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract
import com.galtevel.okrmanagement.mvp.presenter.ModelDocMinePresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.MyDocListAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Intent

/**
 * Acts as the view side of ModelDocMineContract: the presenter injected below calls the get…Res
 * methods with server responses.
 */
class ModelDocMineFragment : OkrBaseBindingFragment<ModelDocMinePresenter, FragmentModelDocMineBinding>(),
    ModelDocMineContract.View {
    /**
     * Created once in initRefresh; the null check there stops a second adapter from replacing this
     * one and dropping its listeners.
     */
    var docListAdapter: MyDocListAdapter? = null
    /**
     * Starts false; events 181 and 268 in onSubScribeResult return early unless it is true.
     */
    var isCurrentShowFm = false
    /**
     * Folder whose contents are listed, sent as relationId. Empty means the top level; when it is
     * not empty, a "返回上层" row is put at the top of page 1 of each list.
     */
    var curFolderId = ""
    /**
     * Name of the last tapped folder, used to pre-fill the folder rename dialog; it is only
     * overwritten when the tapped row has a folder.
     */
    var toRenameFolder = ""
    /**
     * Id of the row whose menu was opened last; it is the target of share, move, delete, copy and
     * both renames.
     */
    var curDocId = ""
    var temp = ""
    /**
     * Document data of the last tapped row; it is null for folder rows, so copy and
     * save-as-template do nothing for them.
     */
    var curDoc: DocInfo? = null
    /**
     * Rebuilt every time showItemMoreMenu runs.
     */
    var currentItemMenuDlg: BottomSheetDialog? = null
    /**
     * Built on the first showBottomDlg call and reused after that.
     */
    var bottomDlg: BottomSheetDialog? = null
    /**
     * Builds the Dagger component with a module that holds this fragment, so the presenter
     * injected here can call back into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerModelDocMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .modelDocMineModule(ModelDocMineModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates without attaching to the container and keeps the binding in _binding; every later
     * view lookup goes through mBinding.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentModelDocMineBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The order matters: initFileter must fill processItemsView before requestList reads its
     * selectItem, and initRefresh must create the adapter before the first response arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        pageSize = 20
        initFileter()
        mBinding.ivAdd.setOnClickListener {
            showBottomDlg()
        }
        initDrawer()
        initRefresh()
        requestList()
    }

    /**
     * Any Int opens the sort drawer from the end edge; all other data is ignored.
     */
    override fun setData(data: Any?) {
        if (data is Int) {
            mBinding.drawerLayout.openDrawer(GravityCompat.END)
            return
        }
    }

    /**
     * Reset selects option 0 (edit time) and reloads page 1 but leaves the drawer open; Confirm
     * closes the drawer and reloads with the current choice.
     */
    fun initDrawer() {
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            page = 1
            mBinding.processItemsView.resetSelitem(0)
            requestList()
        }
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            page = 1
            mBinding.drawerLayout.closeDrawer(GravityCompat.END)
            requestList()
        }
    }


    /**
     * Sets up the adapter and its click handling once, then attaches the pull-to-refresh and
     * load-more listeners.
     */
    fun initRefresh() {
        if (null == docListAdapter) {
            docListAdapter = MyDocListAdapter(arrayListOf()).apply {
                bindToRecyclerView(mBinding.rvDocList)
                setOnItemClickListener { _, _, position ->
                    if ("0" == docListAdapter?.data?.get(position)?.type) {
                        docListAdapter?.data?.get(position)?.run {
                            // toIntOrNull passes null when type is not numeric.
                            DocModelPreviewActivity.startActivity(activity!!, id, type.toIntOrNull())
                        }
                    } else {
                        // Goes into the tapped folder. The "返回上层" row has id "", so tapping it
                        // sets curFolderId back to "", which is the top level.
                        curFolderId = docListAdapter?.data?.get(position)?.id ?: ""
                        // Clears the old rows at once so they are not shown while the first page
                        // of the new folder loads.
                        docListAdapter?.data?.clear()
                        docListAdapter?.notifyDataSetChanged()
                        page = 1
                        requestList()
                    }
                }
                setOnItemChildClickListener { adapter, v, position ->
                    when (v.id) {
                        R.id.iv_more -> {
                            //更多
                            curDoc = docListAdapter?.data?.get(position)?.docs
                            if (docListAdapter?.data?.get(position)?.folder != null) {
                                toRenameFolder =
                                    docListAdapter?.data?.get(position)?.folder?.name ?: ""
                            }
                            curDocId = docListAdapter?.data?.get(position)?.id ?: ""
                            // The !! throws if the row at position has become null.
                            showItemMoreMenu(docListAdapter?.data?.get(position)!!)
                        }
                    }
                }
            }
        }


        // page is increased before the request; getDocListRes appends the result because its
        // pageNo is not 1.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            requestList()
        }
        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestList()
        }
    }

    /**
     * Shows the sheet for creating a document or a folder. The listeners read curFolderId when
     * tapped, so the reused dialog always acts on the current folder.
     */
    fun showBottomDlg() {
        if (null == bottomDlg) {
            bottomDlg = BottomSheetDialog(context!!, R.style.BottomSheetDialog).also {
                it.setContentView(R.layout.bottom_dialog_model_add)
                val ivFolder = it.findViewById<ImageView>(R.id.iv_folder)
                ivFolder?.setImageResource(R.drawable.folder)
                val rlNewFile = it.findViewById<RelativeLayout>(R.id.rl_new_file)
                //新建文档，直接跳转至文档编辑页
                rlNewFile?.setOnClickListener {
                    // Passes curFolderId as it stands, so at the top level relationId is empty
                    // here, while requestAddNewDoc would send "-1".
                    DocEditorActivity.startActivity(activity!!, docType = 1, relationId = curFolderId)
                    bottomDlg?.dismiss()
                }
                val rlNewFolder = it.findViewById<RelativeLayout>(R.id.rl_new_folder)
                rlNewFolder?.setOnClickListener {
                    // The entered name goes to requestAddNewFolder; getDocOtherOperateRes closes
                    // bottomDlg if the request succeeds.
                    DialogUtil.showEditDialog(context, "请输入文件夹名", "",
                        object : DialogUtil.OnConfirmClickListener {
                            override fun onConfirmClick(value: String) {
                                requestAddNewFolder(value)
                            }
                        })
                }
            }
        }
        // Looked up on every show so the visibility follows the current folder: the new-folder row
        // is visible only at the top level ("-1" or empty). INVISIBLE keeps its space in the
        // layout.
        val rlNewFolder = bottomDlg?.findViewById<RelativeLayout>(R.id.rl_new_folder)
        if ("-1" == curFolderId || TextUtils.isEmpty(curFolderId)) {
            rlNewFolder?.visibility = View.VISIBLE
        } else {
            rlNewFolder?.visibility = View.INVISIBLE
        }
        bottomDlg?.show()
    }

    /**
     * Fills the sort drawer with three options whose ids become orderBy in requestList; index 0,
     * edit time, is selected first.
     */
    fun initFileter() {
        val filters = arrayListOf<CustomerFilterBean.FilterBean>()
        val time1 = CustomerFilterBean.FilterBean("lastUpdateTime", "按编辑时间")
        filters.add(time1)
        val time2 = CustomerFilterBean.FilterBean("createTime", "按创建时间")
        filters.add(time2)
        val time3 = CustomerFilterBean.FilterBean("title", "按标题A-Z")
        filters.add(time3)
        mBinding.processItemsView.initItems(activity, filters, 0, filters.size)
    }

    /**
     * 弹出item 更多菜单
     */
    fun showItemMoreMenu(item: DocListBean) {
        // Closes any earlier menu and builds a new one each time, so rows hidden for one item do
        // not stay hidden for the next.
        currentItemMenuDlg?.run {
            if (isShowing) {
                dismiss()
            }
        }
        currentItemMenuDlg = null
        currentItemMenuDlg = BottomSheetDialog(context!!, R.style.BottomSheetDialog)
        currentItemMenuDlg?.also {
            it.setContentView(R.layout.dialog_bottom_item_menu_model)
            val ivDt = it.findViewById<ImageView>(R.id.iv)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            val tvTime = it.findViewById<TextView>(R.id.tv_time)
            val ll1 = it.findViewById<LinearLayout>(R.id.ll1)
            val ll2 = it.findViewById<LinearLayout>(R.id.ll2)
            val ll3 = it.findViewById<LinearLayout>(R.id.ll3)
            // For documents ll3 is hidden; for folders ll1 and ll2 are hidden. A missing update
            // time is shown as time 0.
            if ("0" == item.type) {
                ivDt?.setImageResource(R.drawable.documentation_blue)
                tvTitle?.text = item?.docs?.title
                tvTime?.text = "最后更新于${TimeUtils.millis2String(item?.docs?.lastUpdateTime ?: 0L)}"
                ll3?.visibility = View.GONE
            } else {
                ivDt?.setImageResource(R.drawable.folder)
                tvTitle?.text = item?.folder?.name
                tvTime?.text = "最后更新于${TimeUtils.millis2String(item?.folder?.updateTime ?: 0L)}"
                ll1?.visibility = View.GONE
                ll2?.visibility = View.GONE
            }

            //分享
            val rlShare = it.findViewById<RelativeLayout>(R.id.rl_share)
            rlShare?.setOnClickListener {
                // Opens the contact picker; the chosen ids come back as event 181, which shares
                // curDocId.
                SelectContactsActivity.startActivity(activity!!, false, "", false, true)
            }
            //移动
            val rlMove = it.findViewById<RelativeLayout>(R.id.rl_move)
            rlMove?.setOnClickListener {
                // Opens the folder picker with type "5"; the chosen folder comes back as event
                // 268, which moves curDocId there.
                ActivityUtils.startActivity(
                    Bundle().apply { putString("type", "5") },
                    FileSelectActivity::class.java
                )
            }
            //删除
            val rlDel = it.findViewById<RelativeLayout>(R.id.rl_del)
            rlDel?.setOnClickListener {
                DialogUtil.showChooseDialog(
                    activity,
                    "删除文件",
                    "删除后可从回收站找回",
                    View.OnClickListener {
                        // Sends isFolder false for document deletion.
                        requestDelDoc(false)
                    },
                    null
                )
            }
            //创建副本
            val rlCopy = it.findViewById<RelativeLayout>(R.id.rl_copy)
            rlCopy?.setOnClickListener {
                // curDoc is null for folder rows, so requestAddCopy returns without a request.
                requestAddCopy(curDoc)
            }
            //重命名
            val rlRename = it.findViewById<RelativeLayout>(R.id.rl_rename)
            rlRename?.setOnClickListener {
                // Pre-fills the dialog with the current document title.
                DialogUtil.showEditDialog(context, "请输入新的模板名称", "", curDoc?.title,
                    object : DialogUtil.OnConfirmClickListener {
                        override fun onConfirmClick(value: String) {
                            requestRename(value)
                        }
                    })
            }
            //另存为模板
            val rlModel = it.findViewById<RelativeLayout>(R.id.rl_model)
            rlModel?.setOnClickListener {
                requestAsModel(curDoc)
            }
            //删除文件夹
            val rlDelFolder = it.findViewById<RelativeLayout>(R.id.rl_del_folder)
            rlDelFolder?.setOnClickListener {
                DialogUtil.showChooseDialog(
                    activity,
                    "删除文件夹",
                    "文件夹下的文件将一起删除，确认继续删除？",
                    View.OnClickListener {
                        // Same delete request as for documents, but with isFolder true.
                        requestDelDoc(true)
                    },
                    null
                )
            }
            //重命名文件夹
            val rlRenameFolder = it.findViewById<RelativeLayout>(R.id.rl_rename_folder)
            rlRenameFolder?.setOnClickListener {
                // Pre-fills with the name saved in toRenameFolder.
                DialogUtil.showEditDialog(context, "请输入新的文件夹名", "", toRenameFolder,
                    object : DialogUtil.OnConfirmClickListener {
                        override fun onConfirmClick(value: String) {
                            requestRenameFolder(value)
                        }
                    })
            }
        }
        currentItemMenuDlg?.show()
    }

    /**
     * 获取文档列表
     */
    fun requestList() {
        // Builds the list query. Type is always "2", relationId is curFolderId, and sort is "asc"
        // only when sorting by title, so createTime gives orderBy=createTime, sort=desc.
        val params = hashMapOf<String, String>()
        //  type : 1 云 ；2 模板
        params["type"] = "2"
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        params["relationId"] = curFolderId
        val itemSelectBean = mBinding.processItemsView.selectItem
        if ("title" == itemSelectBean.id) {
            params["sort"] = "asc"
        } else {
            params["sort"] = "desc"
        }
        params["orderBy"] = itemSelectBean.id
        params["onlyPlan"] = false.toString()
        mPresenter?.requestDocList(params)
    }

    /**
     * 文档列表返回
     */
    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        // Both loading states end whatever the result, so the refresh spinner always stops.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess()) {
            // Page 1 replaces the list and later pages are appended. Inside a folder, page 1 is
            // cleared and starts with a back row of id "" and type "1". With 20 results that makes
            // 21 rows.
            if (res.data.pageNo == 1) {
                if (TextUtils.isEmpty(curFolderId)) {
                    docListAdapter?.setNewData(res.data.list)
                } else {
                    docListAdapter?.data?.run {
                        clear()
                        add(
                            DocListBean(
                                "",
                                "1",
                                folder = DocFolder("", "返回上层", updateTime = -1L)
                            )
                        )
                        // The rows are changed directly on the adapter's list, so the call to
                        // notifyDataSetChanged below is what redraws them.
                        addAll(res.data.list)
                    }
                }
            } else {
                docListAdapter?.addData(res.data.list)
            }
            docListAdapter?.notifyDataSetChanged()
        } else {
            ToastUtils.showMsg(res.message)
        }

    }

    /**
     * 请求系统预设模板
     */
    fun requestModels() {
        // Asks the presenter for the system preset templates, with onlyPlan false.
        val params = hashMapOf<String, String>()
        params["onlyPlan"] = false.toString()
        mPresenter?.requestModelList(params)
    }

    /**
     * 系统预设模板返回
     */
    override fun getSysModelRes(res: BaseBean<List<DocListBean>>) {
        // Puts each returned entry into its own one-key map, folder name to children. A missing
        // name becomes "未定义" and missing children become an empty list, so entries with the same
        // name stay as separate maps.
        hideLoading()
        val modelList = arrayListOf<HashMap<String, List<DocInfo>>>()
        res.data?.run {
            for (docListBean in this) {
                val map = hashMapOf<String, List<DocInfo>>()
                val key = docListBean.folder?.name ?: "未定义"
                val value = docListBean.children ?: arrayListOf<DocInfo>()
                map[key] = value
                modelList.add(map)
            }
        }
    }

    //新增文档（空文档）
    fun requestAddNewDoc(title: String) {
        // An empty curFolderId is sent as "-1"; content and image are sent as empty strings.
        val params = hashMapOf<String, String>()
        params["title"] = title
        params["content"] = ""
        params["type"] = "1"
        params["relationId"] = if (TextUtils.isEmpty(curFolderId)) "-1" else curFolderId
        params["image"] = ""
        mPresenter?.requestDocOperate(params)
    }

    /**
     * 新增文档返回
     */
    override fun getDocOperateRes(res: BaseBean<Any>) {
        // On success, closes the item menu and reloads page 1; on failure, shows the server
        // message.
        if (res.isSuccess()) {
            ToastUtils.showMsg("新建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    //新建文件夹
    fun requestAddNewFolder(title: String) {
        // Sends only the name and type "5"; no relationId is included.
        val params = hashMapOf<String, String>()
        params["realName"] = title
        params["type"] = "5"
        mPresenter?.requestAddFolder(params)
    }

    /**
     * Closes both sheets, because a folder can be created from the add sheet.
     */
    override fun getDocOtherOperateRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("新建成功")
            bottomDlg?.dismiss()
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 分享文档
     */
    fun requestDocShare(docId: String, ids: String) {
        /**
         * id：是	 String	文档id
         * userIds	是	 String	用户ids
         */

        val params = hashMapOf<String, String>()
        // ids is the string from the contact picker, passed on unchanged.
        params["userIds"] = ids
        params["id"] = docId
        mPresenter?.requestDocShare(params)
    }

    /**
     * 文档分享结果
     */
    override fun getDocShareRes(res: BaseBean<Any>) {
        // Does not reload the list, because sharing does not change its rows.
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("共享成功")
            currentItemMenuDlg?.dismiss()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 文档移动
     */

    fun requestDocMove(fileId: String, folderId: String) {
        /**
         * id String 被移动的文档id
         * relationId String 目标文件夹id
         */
        val params = hashMapOf<String, String>()
        // folderId comes from the DocFolder sent in event 268.
        params["id"] = fileId
        params["relationId"] = folderId
        mPresenter?.requestDocMove(params)
    }


    /**
     * 文档移动结果返回
     */
    override fun getDocMoveRes(res: BaseBean<Any>) {
        // Reloads page 1 so the moved item leaves the current list.
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("移动成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 删除文档或文件夹
     */
    fun requestDelDoc(isFolder: Boolean) {
        /**
         * id: String , 文档/文件夹 id
         * isFolder: Boolean 是否文件夹（true or false）
         * isDelete: Boolean 是否删除(true：删除到回收站；false：彻底删除)
         */
        val params = hashMapOf<String, String>()
        // The id is always curDocId; isFolder tells documents from folders, and isDelete is always
        // "true".
        params["id"] = curDocId
        params["isFolder"] = isFolder.toString()
        params["isDelete"] = true.toString()
        mPresenter?.requestDocDel(params)
    }

    /**
     * 删除文档结果
     */
    override fun getDocDelRes(res: BaseBean<Any>) {
        // Reloads page 1 so the deleted row disappears.
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("删除成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 创建文档副本
     */
    fun requestAddCopy(doc: DocInfo?) {
        // Returns early for folders, but the id sent is curDocId, not doc's own id.
        if (null == doc) {
            return
        }
        val params = hashMapOf<String, String>()
        params["id"] = curDocId
        params["isDocs"] = "true"
        mPresenter?.requestAddCopy(params)
    }

    /**
     * 创建文档副本结果
     */
    override fun getDocAddCopyRes(res: BaseBean<Any>) {
        // Reloads page 1 so the new copy appears.
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("副本创建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 文档重命名
     */
    fun requestRename(title: String) {
        val params = hashMapOf<String, String>()
        params["id"] = curDocId
        params["title"] = title
        // The title is passed to the presenter so it comes back with the result and can be shown
        // in the toast.
        mPresenter?.requestDocRename(params, title)
    }


    /**
     * 文档重命名结果
     */
    override fun getDocRenameRes(res: BaseBean<Any>, title: String) {
        // Shows the new title from the request, because the response body is not read on success.
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("已重命名为：$title")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 另存为模板
     */
    fun requestAsModel(doc: DocInfo?) {
        if (null == doc) {
            return
        }

        val params = hashMapOf<String, String>()
        params["id"] = curDocId
        // Same id as the copy request, but isDocs is "false".
        params["isDocs"] = false.toString()
        mPresenter?.requestAsModel(params)
    }

    /**
     * 另存为模板结果
     */
    override fun getDocAsModelRes(res: BaseBean<Any>) {
        // Reloads page 1 after saving the template.
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("保存模板成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 文件夹重命名
     */
    fun requestRenameFolder(title: String) {
        /**
         * 文件夹重命名 realName 文件夹名称
         * id 文件夹id
         * type String 固定值3
         */

        val params = hashMapOf<String, String>()
        // Type is always "3"; the title is passed back to getRenameFolderRes for its toast.
        params["id"] = curDocId
        params["realName"] = title
        params["type"] = "3"
        mPresenter?.requestRenameFolder(params, title)
    }


    /**
     * 文件夹重命名结果
     */
    override fun getRenameFolderRes(res: BaseBean<Any>, title: String) {
        // Reloads page 1 so the new folder name is shown.
        hideLoading()
        if (res.isSuccess()) {
            ToastUtils.showMsg("已重命名为：$title")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 订阅接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onSubScribeResult(event: CommonEvent<Any>) {
        // Runs on the main thread. Codes 181 and 268 are handled only while this fragment is
        // flagged as shown; 273 and 269 reload page 1 in every case.
        when (event.eventCode) {
            181 -> { // 人员选择完毕
                if (!isCurrentShowFm) {
                    return
                }
                // This unchecked cast throws if the event carries another type; a null or empty id
                // string means no share request is sent.
                val data = event.eventData as HashMap<String, String>
                val ids = data[SelectContactsActivity.KEY_USER_IDS]
                if (!TextUtils.isEmpty(ids)) {
                    requestDocShare(curDocId, ids!!)
                }
            }
            273 -> {
                page = 1
                requestList()
            }

            268 -> { // 文件夹选择完毕
                if (!isCurrentShowFm) {
                    return
                }
                // The event data must be a DocFolder, or the cast throws; the item moved is the
                // last one whose menu was opened.
                val data = event.eventData as DocFolder
                requestDocMove(curDocId, data.id)
            }

            269 -> {
                //执行本地模板移动后请刷新数据
                page = 1
                requestList()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Needs no arguments, because all state starts in its field defaults.
         */
        fun newInstance(): ModelDocMineFragment {
            return ModelDocMineFragment()
        }
    }

    override fun showMessage(message: String) {
        // Shows the message as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Both loading hooks are empty, so the hideLoading calls in the callbacks have no visible
     * effect.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
    }
}
