/*
 * Shows the recycle bin of deleted documents and folders as a paged list. From it the user can
 * restore, permanently delete, rename, copy or otherwise act on one entry through a bottom-sheet
 * menu. initData sets up the sort filter, drawer and refresh listeners, then requestList sends a
 * query built from page, curFolderId and the selected sort item; the presenter answers through
 * getDocListRes and the other get*Res callbacks. Tapping an entry's more button first stores
 * curDoc, curDocId and toRenameFolder, and every menu request reads those fields, so they must be
 * set before the menu acts. Each successful operation resets page to 1 and reloads the current
 * level.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment

import android.content.Intent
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
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.galtevel.okrmanagement.databinding.FragmentRecycleDocBinding
import com.galtevel.okrmanagement.di.component.DaggerRecycleDocComponent
import com.galtevel.okrmanagement.di.module.RecycleDocModule
import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract
import com.galtevel.okrmanagement.mvp.presenter.RecycleDocPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocAddVerticalAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.MyDocListAdapter
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.RecyclerView

/**
 * Implements the recycle-doc view contract; the presenter behind mPresenter is supplied by the
 * Dagger component built in setupFragmentComponent.
 */
class RecycleDocFragment : OkrBaseBindingFragment<RecycleDocPresenter, FragmentRecycleDocBinding>(), RecycleDocContract.View {
    var temp = ""

    companion object {
        fun newInstance(): RecycleDocFragment {
            return RecycleDocFragment()
        }
    }

    /**
     * Built lazily by showBottomDlg on the first template response and reused afterwards.
     */
    var bottomDlg: BottomSheetDialog?=null

    var docListAdapter: MyDocListAdapter ?=null
    /**
     * Document part of the entry whose more button was last tapped; requestAddCopy and
     * requestAsModel return early when it is null.
     */
    var curDoc: DocInfo ?=null
    /**
     * Set by showItemMoreMenu from the entry type ("0" means document) and passed on by the
     * restore and permanent-delete actions.
     */
    var curDocIsFolder = false
    /**
     * Rebuilt on every more-button tap; success callbacks dismiss it after an operation.
     */
    var currentItemMenuDlg: BottomSheetDialog?=null
    var isCurrentShowFm = false
    /**
     * Empty means the top level, anything else is the folder being browsed; it is sent as
     * relationId, and when non-empty getDocListRes prepends a back entry.
     */
    var curFolderId = ""
    /**
     * Prefills the folder rename dialog; only overwritten when the tapped entry has a folder,
     * otherwise it keeps the earlier value.
     */
    var toRenameFolder = ""
    /**
     * Id used by the delete, restore, copy, rename and template requests; taken from the tapped
     * entry.
     */
    var curDocId = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Wires this fragment in as the view of RecycleDocModule, so mPresenter is available once
        // injection has run.
        DaggerRecycleDocComponent.builder()
                .appComponent(appComponent)
                .recycleDocModule(RecycleDocModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecycleDocBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sent as pageSize on every list request; page itself is kept by the base class.
        pageSize = 20
        // Must run before requestList, because requestList reads processItemsView.selectItem to
        // choose orderBy and sort.
        initFileter()

        // The add icon only fetches templates; the sheet opens later, when getSysModelRes arrives.
        mBinding.ivAdd.setOnClickListener {
            requestModels()
        }
        initDrawer()
        initRefresh()

        // First load uses the empty curFolderId, so it lists the top level.
        requestList()


    }

    /**
     * Any Int opens the filter drawer from the end edge; all other values are ignored.
     */
    override fun setData(data: Any?) {
        if(data is Int){
            mBinding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    fun initDrawer(){
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // Reset passes 0 to resetSelitem and reloads from page 1 while leaving the drawer
            // open, whereas confirm below closes it first.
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

    fun initRefresh() {
        // Guard keeps a repeat call from creating a second adapter; the refresh listeners below
        // are set again on each call.
        if(docListAdapter==null) {
            docListAdapter = MyDocListAdapter(arrayListOf())
            docListAdapter?.let {
                it.bindToRecyclerView(mBinding.rvDocList)
                it.setEmptyView(R.layout.empty_view)
                it.showDelInfo = true
                // Entries whose type is not "0" are folders and are entered; the back entry built
                // in getDocListRes also lands here, and whatever id it carries becomes
                // curFolderId.
                it.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, i ->
                    val type = docListAdapter?.data?.get(i)?.type
                    if ("0"!=type) {
                        val id = docListAdapter?.data?.get(i)?.id ?: ""
                        curFolderId = id
                        // Drops the old level's rows at once and restarts paging at 1 for the new
                        // folder.
                        docListAdapter?.data?.clear()
                        page = 1
                        requestList()
                    }
                }
                // Copies the tapped entry's ids and names into the fragment fields before the menu
                // is built, because the menu actions read them later rather than the entry.
                it.setOnItemChildClickListener { _, view, i ->
                    if(view.id== R.id.iv_more){
                        curDoc = docListAdapter?.data?.get(i)?.docs
                        if(docListAdapter?.data?.get(i)?.folder!=null){
                            toRenameFolder = docListAdapter?.data?.get(i)?.folder?.name?:""
                        }
                        curDocId = docListAdapter?.data?.get(i)?.id?:""
                        showItemMoreMenu(docListAdapter?.data?.get(i)!!)
                    }

                }
            }
        }

        // Load more advances page; if the request fails, getDocListRes steps it back.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            page+=1
            requestList()
        }
        // Pull-to-refresh reloads page 1 of the current folder, not the top level.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestList()
        }
    }

    /**
     * The dialog and its adapter are built only on the first call. Later calls reshow that same
     * dialog with its list replaced by the given models.
     */
    fun showBottomDlg(models: MutableList<HashMap<String, List<DocInfo>>>) {
        if (bottomDlg == null) {
            bottomDlg = BottomSheetDialog(context!!,R.style.BottomSheetDialog)
            bottomDlg!!.setContentView(R.layout.bottom_dialog_add_doc)

            val view = bottomDlg!!.findViewById<RecyclerView>(R.id.rv)
            DocAddVerticalAdapter(models).apply {
                bindToRecyclerView(view)
                setEmptyView(R.layout.empty_view)
            }
            // New file names go to requestAddNewDoc, which puts the file into the current folder;
            // new folder names go to requestAddNewFolder, which sends no parent id.
            bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_file)?.setOnClickListener {
                DialogUtil.showEditDialog(context,"请输入文件名","",object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        requestAddNewDoc(value)
                    }
                })
            }
            bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_folder)?.setOnClickListener {
                DialogUtil.showEditDialog(context,"请输入文件夹名","",object : DialogUtil.OnConfirmClickListener {
                    override fun onConfirmClick(value: String) {
                        requestAddNewFolder(value)
                    }
                })
            }
        } else {
            (bottomDlg!!.findViewById<RecyclerView>(R.id.rv)?.adapter as? DocAddVerticalAdapter)?.setNewData(models)
        }
        bottomDlg?.show()
    }

    /**
     * Builds two single-key maps, both keyed "title1", holding three and six identical placeholder
     * entries; the result has the map-of-lists shape showBottomDlg takes, but holds DocListBean
     * rather than DocInfo.
     */
    fun initDemoData():MutableList<HashMap<String,List<DocListBean>>>{
        val datas = arrayListOf<HashMap<String,List<DocListBean>>>()

        val data = HashMap<String,List<DocListBean>>()
        val block = mutableListOf<DocListBean>(
                DocListBean("1","1"),
                DocListBean("1","1"),
                DocListBean("1","1")
        )
        data.put("title1",block)
        datas.add(data)

        val data1 = HashMap<String,List<DocListBean>>()
        val block1 = mutableListOf<DocListBean>(
                DocListBean("1","1"),
                DocListBean("1","1"),
                DocListBean("1","1"),
                DocListBean("1","1"),
                DocListBean("1","1"),
                DocListBean("1","1")
        )
        data1.put("title1",block1)
        datas.add(data1)
        return datas
    }

    /**
     * Each FilterBean id becomes orderBy in requestList; "title" is the only one that switches
     * sort to ascending.
     */
    fun initFileter() {
        val filterDatas = arrayListOf<CustomerFilterBean.FilterBean>()
        filterDatas.add(CustomerFilterBean.FilterBean("lastUpdateTime", "按编辑时间"))
        filterDatas.add(CustomerFilterBean.FilterBean("createTime", "按创建时间"))
        filterDatas.add(CustomerFilterBean.FilterBean("title", "按标题A-Z"))

        mBinding.processItemsView.initItems(activity,filterDatas,0,filterDatas.size)
    }

    fun showItemMoreMenu(item: DocListBean) {
        // Any open menu is dismissed and a new dialog is built, so the listeners below match the
        // entry just tapped.
        if(currentItemMenuDlg?.isShowing == true) currentItemMenuDlg?.dismiss()
        currentItemMenuDlg = null
        currentItemMenuDlg = BottomSheetDialog(context!!,R.style.BottomSheetDialog)
        currentItemMenuDlg?.setContentView(R.layout.dialog_bottom_item_menu_recycle)
        val icon = currentItemMenuDlg?.findViewById<ImageView>(R.id.iv)
        val title = currentItemMenuDlg?.findViewById<TextView>(R.id.tv_title)
        val time = currentItemMenuDlg?.findViewById<TextView>(R.id.tv_time)
        val ll1 = currentItemMenuDlg?.findViewById<LinearLayout>(R.id.ll1)
        val ll2 = currentItemMenuDlg?.findViewById<LinearLayout>(R.id.ll2)
        val ll3 = currentItemMenuDlg?.findViewById<LinearLayout>(R.id.ll3)
        // Type "0" is a document: its deleteTime is shown and ll3 is hidden; anything else is a
        // folder, showing updateTime and hiding ll1 and ll2. A missing time is formatted as 0
        // millis.
        if("0"==item.type){
            curDocIsFolder = false
            icon?.setImageResource(R.drawable.documentation_blue)
            title?.text = item.docs?.title
            time?.text = "删除于"+TimeUtils.millis2String(item.docs?.deleteTime?:0L)
            ll3?.visibility = View.GONE //文档非文件夹状态
        }else{
            curDocIsFolder = true
            icon?.setImageResource(R.drawable.folder)
            title?.text = item.folder?.name
            time?.text = "最后更新于"+TimeUtils.millis2String(item.folder?.updateTime?:0L)
            ll1?.visibility = View.GONE //文档文件夹状态
            ll2?.visibility = View.GONE
        }
        // Share and move only launch other screens; the move screen receives type "3" in its
        // bundle.
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_share)?.setOnClickListener {
            SelectContactsActivity.startActivity(activity!!,false,"",false,true)
        }
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_move)?.setOnClickListener {
            val bundle =Bundle()
            bundle.putString("type","3")
            ActivityUtils.startActivity(bundle,FileSelectActivity::class.java)
        }
        // rl_del and rl_del_folder pass isFolder false and true, rl_del_complete passes the type
        // decided above; all three send curDocId with isDelete true.
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_del)?.setOnClickListener {
            DialogUtil.showChooseDialog(activity,"删除文件","删除后可从回收站找回",
                    View.OnClickListener {
                        requestDelDoc(false)
                    },null)
        }
        // Copy and template use curDoc only as a null check; the request itself carries curDocId.
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_copy)?.setOnClickListener {
            requestAddCopy(curDoc)
        }
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_rename)?.setOnClickListener {
            DialogUtil.showEditDialog(context,"请输入新的文件名","",curDoc?.title,object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) {
                    requestRename(value)
                }
            })
        }
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_model)?.setOnClickListener {
            requestAsModel(curDoc)
        }
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_del_folder)?.setOnClickListener {
            DialogUtil.showChooseDialog(activity,"删除文件","永久删除该文件？", View.OnClickListener {
                requestDelDoc(true)
            },null)
        }
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_rename_folder)?.setOnClickListener {
            DialogUtil.showEditDialog(context,"请输入新的文件夹名","",toRenameFolder,object : DialogUtil.OnConfirmClickListener {
                override fun onConfirmClick(value: String) {
                    requestRenameFolder(value)
                }
            })
        }

        // Restore needs no confirmation and sends the folder flag chosen above.
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_resume)?.setOnClickListener {
            requestResumeDoc(curDocIsFolder)
        }
        currentItemMenuDlg?.findViewById<RelativeLayout>(R.id.rl_del_complete)?.setOnClickListener {
            DialogUtil.showChooseDialog(activity,"删除文件","永久删除该文件？", View.OnClickListener {
                requestDelDoc(curDocIsFolder)
            },null)
        }


        currentItemMenuDlg?.show()

    }


    /**
     * Example: page 2 inside folder "abc" sorted by createTime sends type=0, page=2, pageSize=20,
     * relationId=abc, sort=desc, orderBy=createTime, onlyPlan=false, isDelete=true; sorting by
     * title sends sort=asc instead.
     */
    fun requestList() {
        val map = HashMap<String, String>()
        map.put("type", 0.toString())
        map.put("page", "$page")
        map.put("pageSize", "$pageSize")
        map.put("relationId", curFolderId)
        val selectItem = mBinding.processItemsView.selectItem
        if("title"==selectItem.id)
            map.put("sort", "asc")
        else
            map.put("sort", "desc")

        map.put("orderBy", selectItem.id)
        map.put("onlyPlan", false.toString())
        map.put("isDelete", true.toString())
        mPresenter?.requestDocList(map)

    }

    /**
     * Both indicators are stopped because either pull-to-refresh or load-more may have started
     * this request.
     */
    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        if(res.isSuccess) {
            // The branch follows the pageNo in the response, not the local page. Page 1 at the top
            // level replaces the list; inside a folder the list is rebuilt with the back entry at
            // index 0 and then the results.
            if(res.data.pageNo==1){
                if(TextUtils.isEmpty(curFolderId)) {
                    docListAdapter?.setNewData(res.data.list)
                }else{
                    val data = docListAdapter?.data
                    data?.clear()
                    // entry leading back to the parent level
                    data?.add(DocListBean("", "1",
                            folder = DocFolder("",
                                    "返回上层",
                                    updateTime = -1)))
                    data?.addAll(res.data.list)

                }
            }else{
                // Later pages are appended after what is already shown.
                docListAdapter?.addData(res.data.list)
            }
            docListAdapter?.notifyDataSetChanged()
        }else{
            // Undoes the load-more increment so that the next attempt asks for the same page; page
            // 1 stays at 1.
            if(page>1) page-=1
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestModels() {
        val map = HashMap<String, String>()
        map.put("onlyPlan", false.toString())
        mPresenter?.requestModelList(map)



    }

    /**
     * Each returned bean becomes a one-entry map from its folder name, or a placeholder when
     * absent, to its children, or an empty list; two beans give a list of two maps for the sheet.
     */
    override fun getSysModelRes(res: BaseBean<List<DocListBean>>) {
        hideLoading()
        val list = ArrayList<HashMap<String, List<DocInfo>>>()
        res.data?.let {
            for(bean in it){
                val map = HashMap<String, List<DocInfo>>()
                val title = bean.folder?.name?:"未定义"
                val models = bean.children?: ArrayList<DocInfo>()
                map.put(title,models)
                list.add(map)
            }
        }
        showBottomDlg(list)


    }

    /**
     * Creates an empty document; at the top level relationId is sent as "-1" rather than the empty
     * curFolderId.
     */
    fun requestAddNewDoc(title: String) {
        val map = HashMap<String, String>()
        map.put("title", title)
        map.put("content", "")
        map.put("type", 0.toString())
        map.put("relationId", if(TextUtils.isEmpty(curFolderId)) "-1" else curFolderId)
        map.put("image", "")
        mPresenter?.requestDocOperate(map)


    }

    /**
     * On success the item menu is dismissed and page 1 of the current level is reloaded.
     */
    override fun getDocOperateRes(res: BaseBean<Any>) {
        if(res.isSuccess){
            ToastUtils.showMsg("新建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Sends only the name and type 3; no relationId, so the current folder is not included.
     */
    fun requestAddNewFolder(title: String) {
        val map = HashMap<String, String>()
        map.put("realName", title)
        map.put("type", 3.toString())
        mPresenter?.requestAddFolder(map)

    }

    override fun getDocOtherOperateRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("新建成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestDocShare(docId: String, ids: String) {
        val map = HashMap<String, String>()
        map.put("userIds", ids)
        map.put("id", docId)
        mPresenter?.requestDocShare(map)

    }

    override fun getDocShareRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("共享成功")
            currentItemMenuDlg?.dismiss()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestDocMove(fileId: String, folderId: String) {
        val map = HashMap<String, String>()
        map.put("id", fileId)
        map.put("relationId", folderId)
        mPresenter?.requestDocMove(map)

    }

    override fun getDocMoveRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("移动成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Sends isDelete true; requestResumeDoc builds the same map with false.
     */
    fun requestDelDoc(isFolder: Boolean) {
        val map = HashMap<String, String>()
        map.put("id", curDocId)
        map.put("isFolder", isFolder.toString())
        map.put("isDelete", true.toString())
        mPresenter?.requestDocDel(map)


    }

    override fun getDocDelRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("删除成功")
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Returns without a request when no document part was captured, e.g. for a folder entry.
     */
    fun requestAddCopy(doc: DocInfo?) {
        if(null==doc) return
        val map = HashMap<String, String>()
        map.put("id", curDocId)
        map.put("isDocs", true.toString())
        mPresenter?.requestAddCopy(map)


    }

    override fun getDocAddCopyRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("副本创建成功")
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestRename(title: String) {
        val map = HashMap<String, String>()
        map.put("id", curDocId)
        map.put("title", title)
        mPresenter?.requestDocRename(map, title)

    }

    override fun getDocRenameRes(res: BaseBean<Any>,title: String) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("已重命名为："+title)
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Same null guard as copying, but sends isDocs false where copying sends true.
     */
    fun requestAsModel(doc: DocInfo?) {
        if(null==doc) return
        val map = HashMap<String, String>()
        map.put("id", curDocId)
        map.put("isDocs", false.toString())
        mPresenter?.requestAsModel(map)

    }

    override fun getDocAsModelRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("保存模板成功")
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Uses the same type 3 as folder creation plus the tapped id; the new title is passed through
     * so the success toast can show it.
     */
    fun requestRenameFolder(title: String) {
        val map = HashMap<String, String>()
        map.put("id", curDocId)
        map.put("realName", title)
        map.put("type", 3.toString())
        mPresenter?.requestRenameFolder(map,title)

    }

    override fun getRenameFolderRes(res: BaseBean<Any>,title: String) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("已重命名为："+title)
            currentItemMenuDlg?.dismiss()
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Same id and isFolder as requestDelDoc, only isDelete differs.
     */
    fun requestResumeDoc(isFolder: Boolean) {
        val map = HashMap<String, String>()
        map.put("id", curDocId)
        map.put("isFolder", isFolder.toString())
        map.put("isDelete", false.toString())
        mPresenter?.requestResumeDoc(map)

    }

    override fun getResumeDocRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            ToastUtils.showMsg("文件(夹)已恢复")
            page = 1
            requestList()
            // Event 269 is posted with post, not postSticky; this fragment also subscribes to 269,
            // so while registered it receives its own event and requests the list a second time.
            EventBus.getDefault().post(CommonEvent<Any>(269))
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * Sends only deleteAll=true; the isFolder argument is not put into the map.
     */
    fun requestDelAll(isFolder: Boolean) {
        val map = HashMap<String, String>()
        map.put("deleteAll", true.toString())
        mPresenter?.requestDelAll(map)
    }

    override fun getDelAllDocRes(res: BaseBean<Any>) {
        hideLoading()
        if(res.isSuccess){
            page = 1
            requestList()
        }else{
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * sticky = true also delivers a previously posted sticky event when the subscriber registers;
     * only code 269 triggers a reload from page 1, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            269 -> {
                page = 1
                requestList()
            }
            else -> {
            }
        }
    }




    /**
     * Empty, so the hideLoading calls in the callbacks have no visible effect here.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Reports through a snackbar, while the result callbacks above use ToastUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Does nothing; the fragment is not closed through this contract call.
     */
    override fun killMyself() {
    }
}
