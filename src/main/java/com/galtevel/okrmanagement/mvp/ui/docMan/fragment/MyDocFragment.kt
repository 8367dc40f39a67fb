/*
 * Shows the user's documents and folders in a paged, sortable list. The user can step into a
 * folder and back out, and can create, copy, rename, delete, move, save as template or share each
 * row. Each action builds a string map and passes it to MyDocPresenter, which answers through the
 * MyDocContract.View callbacks here; these toast the outcome and, on success, usually reset page
 * to 1 and call requestList again. The fields curFolderId, curDocId, curDoc and toRenameFolder
 * carry context between calls, so the more-menu click must set them before any menu action runs.
 * Moves and contact shares finish through EventBus events handled in onSubScribeResult.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.CustomerFilterBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.customview.bubble.Auto
import com.galtevel.okrmanagement.customview.bubble.BubbleDialog
import com.galtevel.okrmanagement.databinding.FragmentMyDocBinding
import com.galtevel.okrmanagement.di.component.DaggerMyDocComponent
import com.galtevel.okrmanagement.di.module.MyDocModule
import com.galtevel.okrmanagement.mvp.contract.MyDocContract
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocModelActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocAddVerticalAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.MyDocListAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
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

/**
 * View half of the MyDoc pair: it holds the list position and the selected row, while
 * MyDocPresenter sends the requests.
 */
class MyDocFragment : OkrBaseBindingFragment<MyDocPresenter, FragmentMyDocBinding>(),
    MyDocContract.View {
    companion object {
        /**
         * Stores the given string in temp on a fresh instance before it is attached.
         */
        fun newInstance(temp: String): MyDocFragment {
            val result = MyDocFragment()
            result.temp = temp
            return result
        }
    }

    var temp = ""
    var bubbleDialog: BubbleDialog? = null
    /**
     * Folder whose contents are listed; empty means the top level. This decides whether the back
     * row is prepended, whether the new-folder row shows, and what relationId new documents get.
     */
    var curFolderId = ""
    var docListAdapter: MyDocListAdapter? = null
    /**
     * Name of the folder row whose menu was last opened, used to prefill the rename dialog;
     * opening a document row does not change it.
     */
    var toRenameFolder = ""
    /**
     * Id of the row whose more-menu was last opened; delete, copy, rename, save-as-template, move
     * and contact share all send this id rather than reading the row again.
     */
    var curDocId = ""
    /**
     * Holds the docs of the row whose menu was last opened, and is null when that row has none;
     * copy and save-as-template then return without sending anything.
     */
    var curDoc: DocInfo? = null//仅文档
    var bottomDlg: BottomSheetDialog? = null
    /**
     * Moves from event 268 and shares from event 181 run only while this is true; event 269
     * reloads regardless.
     */
    var isCurrentShowFm = true //刷新当前文档展示界面
    private var mBottomShareDialog: BottomSheetDialog? = null
    /**
     * The one item menu that can be open; showItemMoreMenu dismisses it and builds a fresh one on
     * every call.
     */
    var currentItemMenuDlg: BottomSheetDialog? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {

        // Builds the Dagger component with this fragment as the MyDocModule view and injects into
        // it.
        DaggerMyDocComponent
            .builder()
            .appComponent(appComponent)
            .myDocModule(MyDocModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the caller attaches the returned root.
        _binding = FragmentMyDocBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The order matters: initFileter fills the sort view before requestList reads its
        // selectItem, and initRefresh creates the adapter that getDocListRes fills. Each request
        // asks for 20 rows.
        pageSize = 20
        initFileter()
        mBinding.ivAdd.setOnClickListener { requestModels() }
        initDrawer()
        initRefresh()
        requestList()
    }

    /**
     * Simulates a tap on the add button, which requests the template list; the add sheet opens
     * when getSysModelRes answers.
     */
    fun performAddCLick() {
        mBinding.ivAdd.performClick()
    }

    override fun setData(data: Any?) {
        // Any Int opens the filter drawer from the end edge; the value itself is never read.
        if (data is Int) {
            mBinding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    fun initDrawer() {
        // Reset selects sort item 0, edit time, and reloads page 1 without closing the drawer.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            page = 1
            mBinding.processItemsView.resetSelitem(0)
            requestList()
        }
        // Confirm closes the drawer and reloads page 1 using whatever sort item is now selected.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            page = 1
            mBinding.drawerLayout.closeDrawer(GravityCompat.END)
            requestList()
        }
    }

    fun initRefresh() {
        // The adapter and its click listeners are created only once, while the refresh and
        // load-more listeners are set again on every call.
        if (docListAdapter == null) {
            docListAdapter = MyDocListAdapter(ArrayList())
            docListAdapter!!.bindToRecyclerView(mBinding.rvDocList)
            docListAdapter!!.setOnItemClickListener { _, _, position ->
                val type = docListAdapter?.data?.get(position)?.type
                // Type "0" rows are documents and open in the editor with their id, their type as
                // an Int and the current folder; any other type is handled as a folder.
                if ("0" == type) {//doc
                    docListAdapter?.data?.get(position)?.let {
                        DocEditorActivity.startActivity(requireActivity(), it.id, it.type?.toIntOrNull(), false, curFolderId)
                    }
                } else {
                    // Entering a folder makes the clicked row's id the new curFolderId, clears the
                    // list at once and fetches page 1 of that folder. The back row prepended by
                    // getDocListRes has an empty id, so clicking it returns to the top level.
                    curFolderId = docListAdapter?.data?.get(position)?.id ?: ""
                    docListAdapter?.data?.clear()
                    docListAdapter?.notifyDataSetChanged()
                    page = 1
                    requestList()
                }
            }
            docListAdapter!!.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_more -> {
                        // These fields are set before the menu opens because every menu action
                        // reads them, not the row.
                        curDoc = docListAdapter?.data?.get(position)?.docs
                        docListAdapter?.data?.get(position)?.folder?.let {
                            toRenameFolder = it.name?:""
                        }
                        curDocId = docListAdapter?.data?.get(position)?.id?:""
                        showItemMoreMenu(docListAdapter?.data?.get(position)!!)
                    }
                }
            }
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page, and getDocListRes appends it because its pageNo is
            // no longer 1.
            page++
            requestList()
        }
        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestList()
        }
    }

    fun showBottomDlg(models: List<HashMap<String, List<DocInfo>>>) {
        // The sheet and its adapter are built only on the first call. The models, the relationId,
        // the listeners and the visibility of the new-folder row are refreshed each time.
        if (bottomDlg == null) {
            bottomDlg = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
            bottomDlg!!.setContentView(R.layout.bottom_dialog_add_doc)
            val rv = bottomDlg!!.findViewById<RecyclerView>(R.id.rv)
            val adapter = DocAddVerticalAdapter(models)
            adapter.bindToRecyclerView(rv)
            adapter.setEmptyView(R.layout.empty_view)
            adapter.relationId = curFolderId
        }
        (bottomDlg!!.findViewById<RecyclerView>(R.id.rv)?.adapter as? DocAddVerticalAdapter)?.apply {
            setNewData(models)
            relationId = curFolderId
        }
        bottomDlg!!.setOnDismissListener {
            bubbleDialog?.dismiss()
            SPUtils.getInstance().put("showMoreModelTip", false)
        }

        val rlNewDoc = bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_file)
        rlNewDoc?.setOnClickListener {
            DocEditorActivity.startActivity(requireActivity(), null, null, false, curFolderId)
            bottomDlg?.dismiss()
        }

        val rlNewFolder = bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_folder)
        // New folders can be made only at the top level. Inside a folder the row is INVISIBLE
        // rather than GONE, so it still takes up its space.
        if (TextUtils.isEmpty(curFolderId)) {
            rlNewFolder?.visibility = View.VISIBLE
        } else {
            rlNewFolder?.visibility = View.INVISIBLE
        }
        rlNewFolder?.setOnClickListener {
            // The entered name goes straight to requestAddNewFolder without any check here.
            DialogUtil.showEditDialog(context, "请输入文件夹名", "", object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) { requestAddNewFolder(value) }
            })
        }


        val tvMoreModel = bottomDlg!!.findViewById<TextView>(R.id.tv_model_center)
        tvMoreModel?.setOnClickListener {
            ActivityUtils.startActivity(SelectDocModelActivity::class.java)
        }
        if (tvMoreModel != null) showMoreTips(tvMoreModel)
        bottomDlg!!.show()
    }

    private fun showMoreTips(v: View) {
        // The tip keeps showing until the user taps the bubble or dismisses the sheet; both store
        // false under showMoreModelTip.
        val showMoreModelTip = SPUtils.getInstance().getBoolean("showMoreModelTip", true)
        if (showMoreModelTip) {
            // Waits for a layout pass so the bubble can be placed against the link's measured
            // position. The listener removes itself first so it runs only once.
            v.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val inflater = LayoutInflater.from(mContext)
                    val viewBubble: View = inflater.inflate(R.layout.layout_bubble_schedule, null)
                    bubbleDialog = BubbleDialog(mContext)
                        .autoPosition(Auto.UP_AND_DOWN)
                        .setBubbleContentView(viewBubble)
                        .setTransParentBackground()
                    // Not cancelable, so only a tap on the bubble or dismissing the sheet closes
                    // it.
                    bubbleDialog?.setCancelable(false)
                    viewBubble.setOnClickListener {
                        bubbleDialog?.dismiss()
                        SPUtils.getInstance().put("showMoreModelTip", false)
                    }
                    viewBubble.findViewById<TextView>(R.id.tvContent)?.text =
                        "点击查看更多模板样式"
                    bubbleDialog?.setClickedView(v)
                    bubbleDialog?.show()
                }
            })
        }
    }

    fun initFileter() {
        // requestList sends each FilterBean id as orderBy. Index 0, edit time, is the default and
        // the target of the drawer's reset.
        val filterData: MutableList<CustomerFilterBean.FilterBean> = ArrayList()
        filterData.add(CustomerFilterBean.FilterBean("lastUpdateTime", "按编辑时间"))
        filterData.add(CustomerFilterBean.FilterBean("createTime", "按创建时间"))
        filterData.add(CustomerFilterBean.FilterBean("title", "按标题A-Z"))

        // Starts with index 0 selected and passes the full item count.
        mBinding.processItemsView.initItems(
            activity,
            filterData,
            0,
            filterData.size,
        )
    }

    fun showItemMoreMenu(item: DocListBean) {
        // An open menu is dismissed and a new dialog is built on each call, so its views always
        // match the row passed in.
        currentItemMenuDlg?.let {
            if (it.isShowing) it.dismiss()
        }
        currentItemMenuDlg = null
        currentItemMenuDlg = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        currentItemMenuDlg!!.setContentView(R.layout.dialog_bottom_item_menu)
        val imageView = currentItemMenuDlg!!.findViewById<ImageView>(R.id.iv)
        val tv_title = currentItemMenuDlg!!.findViewById<TextView>(R.id.tv_title)
        val tv_time = currentItemMenuDlg!!.findViewById<TextView>(R.id.tv_time)
        val ll1 = currentItemMenuDlg!!.findViewById<LinearLayout>(R.id.ll1)
        val ll2 = currentItemMenuDlg!!.findViewById<LinearLayout>(R.id.ll2)
        val ll3 = currentItemMenuDlg!!.findViewById<LinearLayout>(R.id.ll3)
        // Documents hide ll3 and folders hide ll1 and ll2, so only one row kind's actions stay
        // visible. A missing update time falls back to 0 millis before formatting.
        if ("0" == item.type) {//doc
            imageView?.setImageResource(R.drawable.documentation_blue)
            tv_title?.text = item.docs?.title
            tv_time?.text = "最后更新于${TimeUtils.millis2String(item.docs?.lastUpdateTime ?: 0)}"
            ll3?.visibility = View.GONE
        } else {
            imageView?.setImageResource(R.drawable.folder)
            tv_title?.text = item.folder?.name
            tv_time?.text = "最后更新于${TimeUtils.millis2String(item.folder?.updateTime ?: 0)}"
            ll1?.visibility = View.GONE
            ll2?.visibility = View.GONE
        }

        val rlShare = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_share)
        rlShare?.setOnClickListener {
            currentItemMenuDlg?.dismiss()
            // Shares the row's own document id and title, or empty strings when the row has no
            // docs.
            showBottomShareDialog(item.docs?.id ?: "", item.docs?.title ?: "")
        }

        val rlMove = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_move)
        rlMove?.setOnClickListener {
            // Opens the folder picker with type "3". The move request itself is sent later, from
            // event 268 in onSubScribeResult, using curDocId.
            val bundle = Bundle()
            bundle.putString("type", "3")
            ActivityUtils.startActivity(bundle, FileSelectActivity::class.java)
        }
        val rlDel = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_del)
        rlDel?.setOnClickListener {
            // Deletion runs only after the confirm dialog; false marks a document, while the
            // folder action below passes true.
            DialogUtil.showChooseDialog(activity, "删除文件", "删除后可从回收站找回", { requestDelDoc(false) }, null)
        }
        val rlCopy = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_copy)
        rlCopy?.setOnClickListener {
            // Copy and save-as-template use curDoc only as a gate: they return when it is null,
            // and the request sends curDocId.
            requestAddCopy(curDoc)
        }
        val rlRename = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_rename)
        rlRename?.setOnClickListener {
            // Prefills the dialog with the current document title.
            DialogUtil.showEditDialog(context, "请输入新的文件名", "", curDoc?.title, object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) { requestRename(value) }
            })
        }
        val rlModel = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_model)
        rlModel?.setOnClickListener {
            requestAsModel(curDoc)
        }

        val rlDelFolder = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_del_folder)
        rlDelFolder?.setOnClickListener {
            DialogUtil.showChooseDialog(activity, "删除文件夹", "文件夹下的文件将一起删除，确认继续删除？", { requestDelDoc(true) }, null)
        }

        val rlRenameFolder = currentItemMenuDlg!!.findViewById<RelativeLayout>(R.id.rl_rename_folder)
        rlRenameFolder?.setOnClickListener {
            DialogUtil.showEditDialog(context, "请输入新的文件夹名", "", toRenameFolder, object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) { requestRenameFolder(value) }
            })
        }

        currentItemMenuDlg!!.show()

    }

    fun requestList() {
        val map = HashMap<String, String>()
        // Every listing sends type "0", and relationId is curFolderId, which is empty at the top
        // level.
        map["type"] = "0" //0 doc 3 folder
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["relationId"] = curFolderId
        val item = mBinding.processItemsView.selectItem
        // Title sorts ascending and the two time fields sort descending. For example, with edit
        // time selected the map gets orderBy=lastUpdateTime and sort=desc.
        if ("title" == item.id) {
            map["sort"] = "asc"
        } else {
            map["sort"] = "desc"
        }
        map["orderBy"] = item.id
        map["onlyPlan"] = false.toString()
        mPresenter?.requestDocList(map)

    }

    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        // Both indicators stop before the success check, so the spinners also end when a request
        // fails.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess) {
            // Page 1 replaces the list. Inside a folder the list is rebuilt by hand with a back
            // row in front (type "1", empty id, updateTime -1), so n rows from the server show as
            // n+1.
            if (res.data.pageNo == 1) {
                if (TextUtils.isEmpty(curFolderId)) {
                    docListAdapter?.setNewData(res.data.list)
                } else {
                    docListAdapter?.data?.clear()
                    docListAdapter?.data?.add(DocListBean("", "1", folder = DocFolder("", "返回上层", updateTime = -1L)))
                    docListAdapter?.data?.addAll(res.data.list)
                }
            } else {
                // Later pages are appended after the rows already shown.
                docListAdapter?.addData(res.data.list)
            }
            docListAdapter?.notifyDataSetChanged()
        } else {
            ToastUtils.showMsg(res.message)
        }

    }

    fun requestModels() {
        val map = HashMap<String, String>()
        map["onlyPlan"] = false.toString()
        mPresenter?.requestModelList(map)
    }

    override fun getSysModelRes(res: BaseBean<List<DocListBean>>) {
        hideLoading()
        val models = ArrayList<HashMap<String, List<DocInfo>>>()
        val data = res.data
        // Each server entry becomes a one-key map from its folder name, or "未定义" when it has none,
        // to its child documents. For example, entries for folders A and B give [{A=[...]},
        // {B=[...]}]. An empty or null list still opens the sheet, which then shows its empty
        // view.
        if (data != null && data.size > 0) {
            for (doc in data) {
                val item = HashMap<String, List<DocInfo>>()
                val folder = doc.folder
                val folderTitle = folder?.name ?: "未定义"
                val children = doc.children ?: ArrayList()
                item[folderTitle] = children
                models.add(item)
            }
        }
        showBottomDlg(models)
    }

    fun requestAddNewDoc(title: String) {
        val map = HashMap<String, String>()
        map["title"] = title
        map["content"] = ""
        map["type"] = "0"
        // At the top level relationId is sent as "-1" rather than as an empty string.
        map["relationId"] = if (TextUtils.isEmpty(curFolderId)) "-1" else curFolderId
        map["image"] = ""
        mPresenter?.requestDocOperate(map)
    }

    fun requestAddNewFolder(title: String) {
        val map = HashMap<String, String>()
        // The name is sent as realName with type "3", and no relationId is included.
        map["realName"] = title
        map["type"] = "3" //文件夹
        mPresenter?.requestAddFolder(map)
    }

    override fun getDocOperateRes(res: BaseBean<Any>) {
        if (res.isSuccess) {
            ToastUtils.showMsg("新建成功")
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Unlike getDocOperateRes, this also stops the loading indicator and closes the add sheet
     * before reloading.
     */
    override fun getDocOtherOperateRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("新建成功")
            bottomDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    override fun getDocDetailRes(res: BaseBean<DocDetail>) {
        super.getDocDetailRes(res)
    }

    fun requestDocShare(docId: String, ids: String) {
        val map = HashMap<String, String>()
        // ids is passed on exactly as the contact picker event delivered it.
        map["userIds"] = ids
        map["id"] = docId
        mPresenter?.requestDocShare(map)
    }

    override fun getDocShareRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("共享成功")
            // A share changes nothing in the list, so no reload follows.
            currentItemMenuDlg?.dismiss()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestDocMove(fileId: String, folderId: String) {
        val map = HashMap<String, String>()
        map["id"] = fileId
        map["relationId"] = folderId
        mPresenter?.requestDocMove(map)
    }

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
        map["isDelete"] = true.toString()
        map["deleteAll"] = false.toString()
        mPresenter?.requestDocDel(map)
    }

    override fun getDocDelRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("删除成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
            // Then posts event 269, the same code onSubScribeResult answers by reloading page 1,
            // so other subscribers to it refresh as well.
            EventBus.getDefault().post(CommonEvent<Any>(269))
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestAddCopy(doc: DocInfo?) {
        doc ?: return
        val map = HashMap<String, String>()
        map["id"] = curDocId
        map["isDocs"] = true.toString()
        mPresenter?.requestAddCopy(map)
    }

    /**
     * 创建副本
     */
    override fun getDocAddCopyRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("副本创建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestRename(title: String) {
        val map = HashMap<String, String>()
        map["id"] = curDocId
        map["title"] = title
        mPresenter?.requestDocRename(map, title)
    }

    /**
     * 重命名文件
     */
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
        doc ?: return
        val map = HashMap<String, String>()
        map["id"] = curDocId
        map["isDocs"] = false.toString()
        mPresenter?.requestAsModel(map)
    }

    /**
     * 将该文档另存为模板
     */
    override fun getDocAsModelRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            // Posts event 273 for its subscribers, then toasts and reloads this list.
            EventBus.getDefault().post(CommonEvent<Any>(273))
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
        // Sends curDocId, which was set from the folder row, with realName and type "3", the same
        // keys as folder creation.
        map["id"] = curDocId
        map["realName"] = title
        map["type"] = "3" //文件夹
        mPresenter?.requestRenameFolder(map, title)
    }

    /**
     * 重命名文件夹
     */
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

    /**
     * Delivery is on the main thread, so the handler can touch views. With sticky = true, a sticky
     * CommonEvent posted before this subscriber registers is still delivered when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            268 -> { //移动文件到指定目录
                if (!isCurrentShowFm) return
                // Casts the event data to DocFolder and moves the file whose menu was last opened
                // into that folder's id.
                val folder = event.eventData as DocFolder
                requestDocMove(curDocId, folder.id!!)
            }
            269 -> { //刷新文件列表
                page = 1
                requestList()
            }
            181 -> { //共享文件到指定用户
                if (!isCurrentShowFm) return
                // Shares only when the picker returned a non-empty id string under KEY_USER_IDS.
                val dataMap = event.eventData as java.util.HashMap<String, String>
                val selectedIds =
                    dataMap[SelectContactsActivity.KEY_USER_IDS]
                if (!TextUtils.isEmpty(selectedIds)) {
                    requestDocShare(curDocId, selectedIds!!)
                }
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        // Messages from the presenter appear as a snackbar rather than as a toast.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    // 分享弹窗只创建一次，当前要分享的文档在每次打开时更新
    private var shareDocId = ""
    private var shareDocTitle = ""
    /**
     * The listeners are attached only when the dialog is first built, so they read shareDocId and
     * shareDocTitle at click time. If they captured this call's arguments, every later share would
     * send the first document.
     */
    private fun showBottomShareDialog(id: String, title: String) {
        shareDocId = id
        shareDocTitle = title
        if (mBottomShareDialog == null) {
            mBottomShareDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomShareDialog!!.setContentView(R.layout.dialog_bottom_item_share)

            val tvCopyLink = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvCopyLink)!!
            // Copies a freshly built link to the clipboard, so each copy carries a new shareTime.
            tvCopyLink.setOnClickListener {
                ClipboardUtil.clipboardCopyText(
                    mContext,
                    getDocShareUrl(shareDocId, shareDocTitle)
                )
                ToastUtils.showMsg("复制成功")
                mBottomShareDialog!!.dismiss()
            }

            val tvShare = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvShare)!!
            tvShare.setOnClickListener {
                // Contacts picked here come back through event 181, which shares curDocId, not
                // shareDocId.
                SelectContactsActivity.startActivity(
                    requireActivity(), false, "", false, true
                )
                mBottomShareDialog!!.dismiss()
            }

            val tvWeChat = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeChat)!!
            tvWeChat.setOnClickListener {
                doShare(getDocShareUrl(shareDocId, shareDocTitle), SHARE_MEDIA.WEIXIN, shareDocTitle)
                mBottomShareDialog!!.dismiss()
            }

            val tvWeCircle = mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeCircle)!!
            tvWeCircle.setOnClickListener {
                doShare(getDocShareUrl(shareDocId, shareDocTitle), SHARE_MEDIA.WEIXIN_CIRCLE, shareDocTitle)
                mBottomShareDialog!!.dismiss()
            }

        }
        // show is skipped while the dialog is already on screen.
        if (mBottomShareDialog != null && !mBottomShareDialog!!.isShowing) {
            mBottomShareDialog!!.show()
        }
    }

    private fun getDocShareUrl(id: String, title: String): String {
        // Builds a new link on each call from the id, the current time in millis as shareTime, and
        // the title. Uri.encode percent-escapes the title so spaces or & in it cannot split the
        // query.
        return ("https://docs.example:16443/doc/index.html?id=" + id + "&shareTime=" + System.currentTimeMillis()
                + "&shareName=" + Uri.encode(title))
    }

    private fun doShare(url: String, shareMedia: SHARE_MEDIA, title: String) {
        // Wraps the link as a web card with the title, the app logo as thumbnail and a description
        // that includes the title. The card goes to the chosen platform, and shareListener reports
        // the outcome.
        val web = UMWeb(url)
        web.title = title
        web.thumb =
            UMImage(mContext, R.mipmap.logo_white_background)
        web.description = "分享一篇云笺文档《${title}》"

        ShareAction(requireActivity()).withMedia(web)
            .setPlatform(shareMedia)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Only success and error reach the user as toasts; start and cancel are only logged under TAG.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         *
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {
            Log.e(TAG, "onStart")
        }

        /**
         * @descrption 分享成功的回调
         *
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtils.showShort("分享成功")
            Log.e(TAG, "onResult")
        }

        /**
         * @descrption 分享失败的回调
         *
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtils.showMsg(t.message, "分享失败")
            Log.e(TAG, "onError:" + t.message)
        }

        /**
         * @descrption 分享取消的回调
         *
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            Log.e(TAG, "onCancel")
        }
    }
}
