/*
 * Shows a paged list of shared documents and folders, lets the user sort it, open files, step into
 * folders and act on one item through bottom-sheet menus. Each action builds a string map in a
 * request method and hands it to the presenter. The presenter answers through the matching
 * ShareDocContract.View callback, which shows a toast and, on success, usually resets page to 1
 * and calls requestList again. The item menu sets curDoc, curDocId and toRenameFolder, and later
 * requests and EventBus results read them, so the menu must be opened before those requests run.
 * Sharing to contacts and moving finish through EventBus events instead of direct callbacks.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.CustomerFilterBean
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.FragmentShareDocBinding
import com.galtevel.okrmanagement.di.component.DaggerShareDocComponent
import com.galtevel.okrmanagement.di.module.ShareDocModule
import com.galtevel.okrmanagement.mvp.contract.ShareDocContract
import com.galtevel.okrmanagement.mvp.presenter.ShareDocPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocAddVerticalAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.MyDocListAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocViewType
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.ruffian.library.RTextView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareDocFragment : OkrBaseBindingFragment<ShareDocPresenter, FragmentShareDocBinding>(), ShareDocContract.View {

    var temp: String = ""

    companion object {
        /**
         * The value is assigned as a field on the new instance; no arguments Bundle is used.
         */
        fun newInstance(temp: String): ShareDocFragment {
            val fragment = ShareDocFragment()
            fragment.temp = temp
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection fills in mPresenter. Every request method calls mPresenter?., so before
        // injection they send nothing.
        DaggerShareDocComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shareDocModule(ShareDocModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored in _binding before its root is returned; later code reaches views
        // through mBinding.
        _binding = FragmentShareDocBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // pageSize must be set before the first requestList, because that method sends it as a
        // string.
        pageSize = 20
        // The filter items have to exist before requestList, which reads
        // processItemsView.selectItem to build sort and orderBy.
        initFileter()
        // Tapping add asks for the template list; the add sheet is opened later from
        // getSysModelRes, not here.
        mBinding.ivAdd.setOnClickListener {
            requestModels()
        }
        initDrawer()
        // The adapter must be bound before the first response arrives, or getDocListRes would have
        // no adapter to fill.
        initRefresh()
        requestList()
    }

    /**
     * The data argument is ignored; any call just opens the end drawer that holds the sort
     * choices.
     */
    override fun setData(data: Any?) {
        mBinding.drawerLayout.openDrawer(Gravity.END)
    }

    fun initDrawer() {
        // Reset selects index 0 (shareTime) again and reloads from page 1, but the drawer stays
        // open.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            page = 1
            mBinding.processItemsView.resetSelitem(0)
            requestList()
        }
        // Confirm closes the drawer and reloads page 1 with whatever sort item is selected at that
        // moment.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            page = 1
            mBinding.drawerLayout.closeDrawer(Gravity.END)
            requestList()
        }
    }

    var docListAdapter: MyDocListAdapter? = null
    fun initRefresh() {
        // The guard builds and wires the adapter only once, so calling initRefresh again only
        // replaces the refresh listeners.
        if (docListAdapter == null) {
            docListAdapter = MyDocListAdapter(ArrayList())
            docListAdapter!!.showShareInfo = true
            docListAdapter!!.bindToRecyclerView(mBinding.rvDocList)
            docListAdapter!!.setEmptyView(R.layout.empty_view)
            docListAdapter!!.setOnItemClickListener { adapter, view, i ->
                val item = docListAdapter!!.data[i]
                // Type "0" is handled as a file; every other type is handled as a folder that the
                // list steps into.
                if ("0" == item.type) {
                    val bean = docListAdapter!!.data[i]
                    // The type string is parsed with toIntOrNull, so a non-numeric type reaches
                    // the editor as null.
                    DocEditorActivity.startActivity(activity!!, bean.id, bean.type?.toIntOrNull(), false, curFolderId, viewType = DocViewType.TYPE_VIEW)
                    // The read flag changes only locally and only that row is redrawn; no request
                    // is sent for it here.
                    bean.docs?.read = true
                    docListAdapter!!.notifyItemChanged(i)
                } else {
                    // A null id becomes "", which requestList sends as the root relationId. The
                    // "back" row added in getDocListRes has id "", so tapping it goes to the root
                    // list, not to the parent folder.
                    curFolderId = docListAdapter!!.data[i].id ?: ""
                    // Old rows are cleared at once so the previous folder's items are not shown
                    // while the new page loads.
                    docListAdapter!!.data.clear()
                    docListAdapter!!.notifyDataSetChanged()
                    page = 1
                    requestList()
                }
            }
            docListAdapter!!.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.iv_more -> {
                        // For a folder row docs may be null, so curDoc can become null and copy or
                        // save-as-template then do nothing.
                        curDoc = docListAdapter!!.data[i].docs
                        if (docListAdapter!!.data[i].folder != null) {
                            // toRenameFolder changes only when the row has a folder, so after
                            // tapping a file it still holds the last folder name.
                            toRenameFolder = docListAdapter!!.data[i].folder?.name ?: ""
                        }
                        // curDocId is the id that delete, copy, rename, template, move and contact
                        // sharing all send later.
                        curDocId = docListAdapter!!.data[i].id ?: ""
                        showItemMoreMenu(docListAdapter!!.data[i])
                    }
                }
            }
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more raises page before the request. Both listeners also post event code 276 on
            // each pull.
            page++
            requestList()
            EventBus.getDefault().post(CommonEvent<DocInfo>(276))
        }
        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestList()
            EventBus.getDefault().post(CommonEvent<DocInfo>(276))
        }
    }

    var bottomDlg: BottomSheetDialog? = null
    private var bottomListAdapter: DocAddVerticalAdapter? = null
    /**
     * The dialog and its adapter are built on the first call only. Later calls show the same
     * dialog with its list replaced by the given models.
     */
    fun showBottomDlg(models: List<HashMap<String, List<DocInfo>>>) {
        if (bottomDlg == null) {
            bottomDlg = BottomSheetDialog(context!!, R.style.BottomSheetDialog)
            bottomDlg!!.setContentView(R.layout.bottom_dialog_add_doc)
            val rv = bottomDlg!!.findViewById<RecyclerView>(R.id.rv)
            // Each map in models holds one group name mapped to that group's documents, as built
            // in getSysModelRes.
            val listAdapter = DocAddVerticalAdapter(models)
            bottomListAdapter = listAdapter
            listAdapter.bindToRecyclerView(rv)
            listAdapter.setEmptyView(R.layout.empty_view)
            bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_file)?.setOnClickListener {
                // The create rows do not read models, so later calls that only swap the list keep
                // them working.
                DialogUtil.showEditDialog(context, "请输入文件名", "", object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        requestAddNewDoc(value)
                    }
                })
            }
            bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_folder)?.setOnClickListener {
                DialogUtil.showEditDialog(context, "请输入文件夹名", "", object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        requestAddNewFolder(value)
                    }
                })
            }
        } else {
            bottomListAdapter?.setNewData(models)
        }
        bottomDlg!!.show()
    }

    fun initFileter() {
        // The first argument of each filter is the value requestList sends as orderBy; index 0 is
        // shareTime.
        val filters = arrayListOf<CustomerFilterBean.FilterBean>().apply {
            add(CustomerFilterBean.FilterBean("shareTime", "按分享时间"))
            add(CustomerFilterBean.FilterBean("shareNames", "按分享人姓名"))
            add(CustomerFilterBean.FilterBean("title", "按文件名称"))
            add(CustomerFilterBean.FilterBean("createUserName", "按创建者姓名"))
        }
        mBinding.processItemsView.initItems(activity, filters, 0, 3)
    }

    var currentItemMenuDlg: BottomSheetDialog? = null
    fun showItemMoreMenu(item: DocListBean) {
        // An open menu is dismissed first, and a new dialog is built on every call, so each
        // listener captures this item.
        if (currentItemMenuDlg?.isShowing == true) {
            currentItemMenuDlg?.dismiss()
        }
        currentItemMenuDlg = null
        currentItemMenuDlg = BottomSheetDialog(context!!, R.style.BottomSheetDialog)
        currentItemMenuDlg!!.setContentView(R.layout.dialog_bottom_item_menu_share)
        val iv = currentItemMenuDlg!!.findViewById<ImageView>(R.id.iv)
        val tv_title = currentItemMenuDlg!!.findViewById<TextView>(R.id.tv_title)
        val tv_time = currentItemMenuDlg!!.findViewById<TextView>(R.id.tv_time)
        val layout1 = currentItemMenuDlg!!.findViewById<LinearLayout>(R.id.ll1)
        val layout2 = currentItemMenuDlg!!.findViewById<LinearLayout>(R.id.ll2)
        val layout3 = currentItemMenuDlg!!.findViewById<LinearLayout>(R.id.ll3)
        // Files hide ll3 and folders hide ll1 and ll2, so each type only shows its own rows.
        if ("0" == item.type) {
            // 文件
            iv?.setImageResource(R.drawable.documentation_blue)
            tv_title?.text = item.docs?.title
            tv_time?.text = item.docs?.shareNames + "分享于" + TimeUtils.millis2String(item.docs?.shareTime ?: 0L)
            layout3?.visibility = View.GONE
        } else {
            iv?.setImageResource(R.drawable.folder)
            tv_title?.text = item.folder?.name
            tv_time?.text = "最后更新于" + TimeUtils.millis2String(item.folder?.updateTime ?: 0L)
            layout1?.visibility = View.GONE
            layout2?.visibility = View.GONE
        }
        // The menu closes before the share sheet opens; a null docs gives an empty id and title.
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_share)?.setOnClickListener {
            currentItemMenuDlg?.dismiss()
            showBottomShareDialog(item.docs?.id ?: "", item.docs?.title ?: "")
        }
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_move)?.setOnClickListener {
            // The picker is started with type "3"; the chosen folder comes back as event 268,
            // which moves curDocId into it.
            val bundle = Bundle()
            bundle.putString("type", "3")
            ActivityUtils.startActivity(bundle, FileSelectActivity::class.java)
        }
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_del)?.setOnClickListener {
            // File delete sends isFolder false and folder delete sends true; both delete the item
            // whose id is curDocId.
            DialogUtil.showChooseDialog(activity, "删除文件", "删除后在共享文档中不可见该文档", View.OnClickListener {
                requestDelDoc(false)
            }, null)
        }
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_copy)?.setOnClickListener {
            // curDoc serves only as a null check here; requestAddCopy sends curDocId as the id.
            requestAddCopy(curDoc)
        }
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_rename)?.setOnClickListener {
            // The rename field is pre-filled with the current title of curDoc.
            DialogUtil.showEditDialog(context, "请输入新的文件名", "", curDoc?.title, object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) {
                    requestRename(value)
                }
            })
        }
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_model)?.setOnClickListener {
            requestAsModel(curDoc)
        }
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_del_folder)?.setOnClickListener {
            DialogUtil.showChooseDialog(activity, "删除文件", "删除后可从回收站找回", View.OnClickListener {
                requestDelDoc(true)
            }, null)
        }
        currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_rename_folder)?.setOnClickListener {
            // The folder rename field is pre-filled with toRenameFolder, which was captured when
            // the menu row was tapped.
            DialogUtil.showEditDialog(context, "请输入新的文件夹名", "", toRenameFolder, object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) {
                    requestRenameFolder(value)
                }
            })
        }
        currentItemMenuDlg!!.show()
    }

    /// 网络请求
    var curFolderId = ""
    /**
     * Builds one page request. For example, page 2 sorted by "title" sends page "2", sort "asc"
     * and orderBy "title"; any other filter sends "desc". At the root, relationId is "".
     */
    fun requestList() {
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["page"] = "$page"
        map["pageSize"] = "$pageSize"
        map["relationId"] = curFolderId
        val item = mBinding.processItemsView.selectItem
        map["sort"] = if ("title" == item.id) "asc" else "desc"
        map["orderBy"] = item.id
        map["onlyPlan"] = "false"
        mPresenter?.requestDocList(map)
    }

    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        // Both spinners stop before the result is checked, so they stop on failure too.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess) {
            // The page is chosen by the server's pageNo, not the local page field: page 1 replaces
            // the list and any other page is appended.
            if (res.data.pageNo == 1) {
                if (curFolderId.isEmpty()) {
                    docListAdapter?.setNewData(res.data.list)
                } else {
                    val list = docListAdapter?.data
                    list?.clear()
                    // Inside a folder, a synthetic type "1" row with an empty id is put first so
                    // the user can tap it to leave the folder.
                    list?.add(DocListBean("", "1", folder = DocFolder("", "返回上层", 0, updateTime = -1)))
                    list?.addAll(res.data.list)
                }
            } else {
                docListAdapter?.addData(res.data.list)
            }
            // The branch inside a folder edits the list directly without notifying, so this full
            // notify is what redraws it.
            docListAdapter?.notifyDataSetChanged()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestModels() {
        val map = HashMap<String, String>()
        map["onlyPlan"] = "false"
        mPresenter?.requestModelList(map)
    }

    override fun getSysModelRes(res: BaseBean<List<DocListBean>>) {
        hideLoading()
        // Each template group becomes a one-entry map from its folder name, or "未定义" when the name
        // is null, to its children or an empty list.
        val list1 = ArrayList<HashMap<String, List<DocInfo>>>()
        if (res.data != null && res.data.size > 0) {
            res.data.forEach {
                val map = HashMap<String, List<DocInfo>>()
                map[it.folder?.name ?: "未定义"] = it.children ?: ArrayList()
                list1.add(map)
            }
        }
        // The sheet is shown even when the data is null or empty; the adapter's empty view then
        // fills it.
        showBottomDlg(list1)
    }

    fun requestAddNewDoc(title: String) {
        val map = HashMap<String, String>()
        map["title"] = title
        map["content"] = ""
        map["type"] = "0"
        // A new document at the root sends "-1" as relationId instead of the empty folder id.
        map["relationId"] = if (TextUtils.isEmpty(curFolderId)) "-1" else curFolderId
        map["image"] = ""
        // Type "0" matches the value the list treats as a file.
        mPresenter?.requestDocOperate(map)
    }

    /**
     * On success the item menu closes and the list reloads from page 1 so the new entry appears.
     */
    override fun getDocOperateRes(res: BaseBean<Any>) {
        if (res.isSuccess) {
            ToastUtils.showMsg("新建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestAddNewFolder(title: String) {
        val map = HashMap<String, String>()
        // A folder is created with realName and type "3"; no relationId is sent.
        map["realName"] = title
        map["type"] = "3"
        mPresenter?.requestAddFolder(map)
    }

    /**
     * The new-folder result shares the same success toast and reload behavior as the new-document
     * result.
     */
    override fun getDocOtherOperateRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("新建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestDocShare(docId: String, ids: String) {
        val map = HashMap<String, String>()
        // ids is the string taken from the contact picker result, passed as it is.
        map["userIds"] = ids
        map["id"] = docId
        mPresenter?.requestDocShare(map)
    }

    /**
     * A successful share only closes the menu; the list is not reloaded.
     */
    override fun getDocShareRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("共享成功")
            currentItemMenuDlg?.dismiss()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    var curDoc: DocInfo? = null
    var curDocId: String = ""
    var toRenameFolder: String = ""

    fun requestDocMove(fileId: String, folderId: String) {
        val map = HashMap<String, String>()
        map["id"] = fileId
        map["relationId"] = folderId
        mPresenter?.requestDocMove(map)
    }

    /**
     * After a move succeeds the list reloads from page 1, so the moved item leaves the current
     * folder view.
     */
    override fun getDocMoveRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("移动成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestDelDoc(isFolder: Boolean) {
        val map = HashMap<String, String>()
        map["id"] = curDocId
        map["isFolder"] = isFolder.toString()
        // isDelete is sent as "true" on every call; only isFolder changes between file and folder
        // delete.
        map["isDelete"] = true.toString()
        mPresenter?.requestDocDel(map)
    }

    override fun getDocDelRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("删除成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestAddCopy(doc: DocInfo?) {
        // A null doc sends nothing, but the id sent comes from curDocId, not from doc.
        if (doc == null) return
        val map = HashMap<String, String>()
        map["id"] = curDocId
        map["isDocs"] = "true"
        mPresenter?.requestAddCopy(map)
    }

    override fun getDocAddCopyRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("副本创建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
            // Event 269 is posted after the reload; this class also handles 269 with another page
            // 1 reload when it is subscribed.
            EventBus.getDefault().post(CommonEvent<DocInfo>(269))
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestRename(title: String) {
        val map = HashMap<String, String>()
        map["id"] = curDocId
        map["title"] = title
        // The title is passed to the presenter so the callback can put it in the toast.
        mPresenter?.requestDocRename(map, title)
    }

    override fun getDocRenameRes(res: BaseBean<Any>, title: String) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("已重命名为：$title")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestAsModel(doc: DocInfo?) {
        if (doc == null) return
        val map = HashMap<String, String>()
        map["id"] = curDocId
        // The request differs from the copy request only in isDocs "false"; the same curDocId is
        // sent.
        map["isDocs"] = "false"
        mPresenter?.requestAsModel(map)
    }

    override fun getDocAsModelRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            // Event code 273 is posted before the toast and reload.
            EventBus.getDefault().post(CommonEvent<DocInfo>(273))
            ToastUtils.showMsg("保存模板成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestRenameFolder(title: String) {
        val map = HashMap<String, String>()
        map["id"] = curDocId
        map["realName"] = title
        // Folder rename uses realName and type "3", the same keys as folder creation, plus the
        // folder id.
        map["type"] = "3"
        mPresenter?.requestRenameFolder(map, title)
    }

    override fun getRenameFolderRes(res: BaseBean<Any>, title: String) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("已重命名为：$title")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
    }

    override fun showLoading() {
    }

    var isCurrentShowFm = false
    /**
     * Handled on the main thread, and as a sticky subscriber it can also get the last sticky
     * CommonEvent when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<*>) {
        when (event.eventCode) {
            181 -> {
                // Contact results are ignored unless isCurrentShowFm is true, so only the visible
                // fragment acts on them.
                if (!isCurrentShowFm) return
                // The cast is unchecked; eventData of another type for code 181 throws a
                // ClassCastException.
                val map: HashMap<String, String> = event.eventData as HashMap<String, String>
                val ids = map[SelectContactsActivity.KEY_USER_IDS]
                // A null or empty ids string sends no share request.
                if (!TextUtils.isEmpty(ids)) {
                    // The picker result is tied to curDocId, not to shareId from the share sheet.
                    requestDocShare(curDocId, ids!!)
                }
            }
            268 -> {
                // Code 268 carries the folder picked in FileSelectActivity; the move is skipped
                // unless isCurrentShowFm is true.
                if (!isCurrentShowFm) return
                val folder: DocFolder = event.eventData as DocFolder
                requestDocMove(curDocId, folder.id)
            }
            269 -> {
                // Code 269 reloads page 1 whatever isCurrentShowFm holds.
                page = 1
                requestList()
            }
        }
    }

    private var mBottomShareDialog: BottomSheetDialog? = null
    // The dialog is created once, so its buttons read the document being shared from here
    private var shareId: String = ""
    private var shareTitle: String = ""
    private fun showBottomShareDialog(id: String, title: String) {
        // Both fields are updated before the dialog is reused, so an existing sheet's buttons
        // share the newly chosen document.
        shareId = id
        shareTitle = title
        if (mBottomShareDialog == null) {
            mBottomShareDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomShareDialog!!.setContentView(R.layout.dialog_bottom_item_share)
            val tvCopyLink = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvCopyLink)
            tvCopyLink!!.setOnClickListener {
                ClipboardUtil.clipboardCopyText(mContext, getDocShareUrl(shareId, shareTitle))
                ToastUtils.showMsg("复制成功")
                mBottomShareDialog!!.dismiss()
            }
            val tvShare = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvShare)
            tvShare!!.setOnClickListener {
                // Picking contacts ends in event 181, which onSubScribeResult turns into
                // requestDocShare.
                SelectContactsActivity.startActivity(activity!!, false, "", false, true)
                mBottomShareDialog!!.dismiss()
            }
            val tvWeChat = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeChat)
            tvWeChat!!.setOnClickListener {
                // WeChat and Moments differ only in the SHARE_MEDIA target; each builds a fresh
                // link at tap time.
                doShare(getDocShareUrl(shareId, shareTitle), SHARE_MEDIA.WEIXIN, shareTitle)
                mBottomShareDialog!!.dismiss()
            }
            val tvWeCircle = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeCircle)
            tvWeCircle!!.setOnClickListener {
                doShare(getDocShareUrl(shareId, shareTitle), SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle)
                mBottomShareDialog!!.dismiss()
            }
        }
        // show is skipped when the sheet is already visible.
        if (!mBottomShareDialog!!.isShowing) {
            mBottomShareDialog!!.show()
        }
    }

    private fun getDocShareUrl(id: String, title: String): String {
        // shareTime is the current time at each call, so the copied link and each WeChat share
        // carry different timestamps. The title is appended URL-encoded.
        return "https://docs.example:16443/doc/index.html?id=" + id + "&shareTime=" + System.currentTimeMillis() + "&shareName=" + Uri.encode(title)
    }

    private fun doShare(url: String, shareMedia: SHARE_MEDIA, title: String) {
        // The link is wrapped as a web card with the title, the app logo as thumbnail and a
        // description built from the title; the result goes to shareListener.
        val web = UMWeb(url)
        web.title = title
        web.setThumb(UMImage(mContext, R.mipmap.logo_white_background))
        web.description = "分享一篇协作文档《" + title + "》"
        ShareAction(activity).withMedia(web).setPlatform(shareMedia)
                .setCallback(shareListener).share()
    }

    /**
     * Only onResult and onError show a toast; onStart and onCancel just log. onError gets the
     * throwable message and "分享失败" as its second argument.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            Log.e(TAG, "onStart")
        }

        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtils.showShort("分享成功")
            Log.e(TAG, "onResult")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtils.showMsg(t.message, "分享失败")
            Log.e(TAG, "onError:" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Log.e(TAG, "onCancel")
        }
    }
}
