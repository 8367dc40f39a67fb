/*
 * Shows the user's plan documents as a paged list that can be browsed into folders, sorted by a
 * choice in an end-side drawer, and acted on through a bottom menu (forward, move, delete, rename,
 * copy) or a new-document sheet filled from template groups. Each request method builds a string
 * map and hands it to the presenter, which calls back one of the matching `get...Res` methods.
 * Those callbacks reset the page and call `requestList` again. `curFolderId`, `curDocId` and
 * `curDoc` are the shared state: the "more" click sets the latter two, and the menu actions and
 * EventBus results (268 move, 181 contacts, 269 refresh) later read them.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BottomMenuBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.CustomerFilterBean
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.FragmentDocPlanMineBinding
import com.galtevel.okrmanagement.di.component.DaggerDocPlanMineComponent
import com.galtevel.okrmanagement.di.module.DocPlanMineModule
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract
import com.galtevel.okrmanagement.mvp.presenter.DocPlanMinePresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocModelActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocAddVerticalAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.MyDocListAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.BottomMenuAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.vincent.filepicker.DividerListItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *我的方案
 */
class DocPlanMineFragment : OkrBaseBindingFragment<DocPlanMinePresenter, FragmentDocPlanMineBinding>(),
    DocPlanMineContract.View {

    /**
     * Built once in `initRefresh`; rows whose `type` is "0" open the editor and all other rows are
     * treated as folders to enter.
     */
    var docListAdapter: MyDocListAdapter? = null
    /**
     * Empty string means the top level. It is sent as `relationId`, shows or hides `ivAdd`, and
     * decides whether a "返回上层" row is put first in the list.
     */
    var curFolderId = ""
    /**
     * Set together with `curDoc` when an item's `iv_more` is tapped; both keep their values after
     * the menu closes, so later events 268 and 181 act on the last item picked.
     */
    var curDocId = ""
    var curDoc: DocInfo? = null
    /**
     * Created on the first `showItemMoreMenu` call and reused afterwards; only its title and time
     * text change per item.
     */
    var currentItemMenuDlg: BottomSheetDialog? = null
    /**
     * Dagger builds the component with a module holding this view, and `inject` fills
     * `mPresenter`, which every request method needs.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDocPlanMineComponent
            .builder()
            .appComponent(appComponent)
            .docPlanMineModule(DocPlanMineModule(this))
            .build()
            .inject(this)
    }

    companion object{
        fun newInstance(): DocPlanMineFragment {
            return DocPlanMineFragment()
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDocPlanMineBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * `pageSize` must be set before `requestList` sends it. `initFileter` must run first as well,
     * because `requestList` reads `processItemsView.selectItem`.
     */
    override fun initData(savedInstanceState: Bundle?) {
        pageSize=20
        initRefresh()
        initFileter()
        initDrawer()
        mBinding.ivAdd.setOnClickListener {
            requestModels()
        }
        requestList()
    }

    /**
     * The `data` argument is ignored; any call just opens the sort drawer from the end edge.
     */
    override fun setData(data: Any?) {
        mBinding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * 初始化刷新控件
     */
    fun initRefresh(){
        // The null check keeps the adapter and its click listeners from being created twice, while
        // the refresh listeners below are set again on every call.
        if (docListAdapter== null) {
            docListAdapter = MyDocListAdapter(
                mutableListOf())
            docListAdapter?.bindToRecyclerView(mBinding.rvDocList)
            // The type string is parsed with `toIntOrNull`, so a non-numeric type reaches the
            // editor as null. Folder rows take their id as the new `curFolderId`; the "返回上层" row
            // has id "", so tapping it returns to the top level.
            docListAdapter?.setOnItemClickListener { adapter, view, i ->
                if ("0" == docListAdapter?.data?.get(i)?.type){
                    //打开编辑器
                    DocEditorActivity.startActivity(activity!!, docListAdapter?.data?.get(i)?.id,docListAdapter?.data?.get(i)?.type?.toIntOrNull(),false,curFolderId)
                }else{
                    //文件夹内部：更换列表数据
                    curFolderId = docListAdapter?.data?.get(i)?.id ?: ""
                    // Clearing before the request keeps the old folder's rows off screen while the
                    // new page loads. Setting page to 1 makes the response replace the list rather
                    // than append to it.
                    docListAdapter?.data?.clear()
                    docListAdapter?.notifyDataSetChanged()
                    page=1
                    requestList()
                }
            }
            docListAdapter?.setOnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.iv_more){
                    // `curDoc` is the row's `docs` field and may be null for folder rows; rename
                    // prefill and copy depend on it.
                    curDoc = docListAdapter?.data?.get(i)?.docs
                    curDocId = docListAdapter?.data?.get(i)?.id ?: ""
                    showItemMoreMenu(docListAdapter?.data?.get(i)!!)
                }
            }
        }
        // The page is increased before the request; `getDocListRes` lowers it again if the call
        // fails.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            requestList()
        }
        mBinding.smartRefreshLayout.setOnRefreshListener (OnRefreshListener{
            page=1
            requestList()
        })
    }

    // 初始化抽屉
    fun initDrawer(){
        // `resetSelitem(0)` picks the first sort option, "lastUpdateTime", and then the list
        // reloads from page 1.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            page=1
            mBinding.processItemsView.resetSelitem(0)
            requestList()
        }
        // Confirm closes the drawer and reloads page 1 using whatever sort option is now selected.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            page=1
            mBinding.drawerLayout.closeDrawer(GravityCompat.END)
            requestList()
        }
    }
    //初始化过滤控件
    fun initFileter() {
        // Each id is sent unchanged as `orderBy`; index 0, edit time, is the starting selection.
        val mShowItems: MutableList<CustomerFilterBean.FilterBean> = ArrayList()
        mShowItems.add(CustomerFilterBean.FilterBean("lastUpdateTime", "按编辑时间"))
        mShowItems.add(CustomerFilterBean.FilterBean("createTime", "按创建时间"))
        mShowItems.add(CustomerFilterBean.FilterBean("title", "按标题A-Z"))
        mBinding.processItemsView.initItems(activity, mShowItems, 0, mShowItems.size)
    }
    /**
     * 弹出更多按钮menu对话框
     * item 当前item
     */
    fun showItemMoreMenu(item: DocListBean) {
        // The dialog and its adapter are built only once. Actions are chosen by `menuId`, not by
        // list position, so reordering these entries changes only the layout.
        if(currentItemMenuDlg== null) {
            val bottomMenuBeanList: MutableList<BottomMenuBean> = ArrayList()
            bottomMenuBeanList.add(
                BottomMenuBean(
                    3, "转发", R.drawable.share_black
                )
            )
            bottomMenuBeanList.add(
                BottomMenuBean(
                    0, "移动", R.drawable.move_black
                )
            )
            bottomMenuBeanList.add(
                BottomMenuBean(
                    2, "删除", R.drawable.delete_black
                )
            )
            bottomMenuBeanList.add(
                BottomMenuBean(
                    1, "重命名", R.drawable.rename_black
                )
            )
            bottomMenuBeanList.add(
                BottomMenuBean(
                    4, "创建副本", R.drawable.copy_black
                )
            )
            currentItemMenuDlg = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            currentItemMenuDlg?.setContentView(R.layout.dialog_bottom_item_menu_rlv)
            //底部弹出框
            val rv: RecyclerView = currentItemMenuDlg?.findViewById(R.id.rlvMenu)!!
            /**列表布局Lister */
            rv.layoutManager = GridLayoutManager(mContext, 4)
            rv.addItemDecoration(
                DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space_5dp)
            )
            rv.addItemDecoration(
                DividerListItemDecoration(mContext, 0, R.drawable.rlv_divider_space_5dp)
            )
            val adapter = BottomMenuAdapter(bottomMenuBeanList).also { it.bindToRecyclerView(rv)
            }

            adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val menuBean = adapter.getItem(position)
                when (menuBean?.menuId) {
                    //转发
                    3 -> {
                        // The chosen contacts come back through event 181, which shares `curDocId`
                        // with the ids it carries.
                        SelectContactsActivity.startActivity(activity as Activity, false, "", false, true)
                    }
                    //移动
                    0 -> {
                        // The folder picker opens with type "4" and the root hidden; the chosen
                        // folder comes back as event 268.
                        val bundle = Bundle().apply {
                            putString("type", "4")
                            putBoolean("showRootDir", false)
                        }
                        ActivityUtils.startActivity(bundle, FileSelectActivity::class.java)
                    }
                    //删除
                    2 -> {
                        //文件删除
                        DialogUtil.showChooseDialog(
                            activity, "删除文件", "删除后可从回收站找回",
                            View.OnClickListener {
                                // Always deletes as a document, never as a folder, using
                                // `curDocId`.
                                requestDelDoc(false)
                            },
                            null
                        )
                    }
                    //重命名
                    1 -> {
                        // The edit box is prefilled with the current title, which is empty when
                        // `curDoc` is null.
                        DialogUtil.showEditDialog(context, "请输入新的文件名", "", curDoc?.title,
                            object : DialogUtil.OnConfirmClickListener {
                                override fun onConfirmClick(value: String) {
                                    requestRename(value)
                                }
                            })
                    }
                    // 创建副本
                    4 -> {
                        // `requestAddCopy` stops at once when `curDoc` is null, so folder rows get
                        // no copy.
                        requestAddCopy(curDoc)
                    }
                    else -> {}
                }
            }
        }
        currentItemMenuDlg?.findViewById<TextView>(R.id.tv_title)?.text = item.docs?.title
        // A missing `lastUpdateTime` falls back to 0 and is formatted as that millisecond value.
        currentItemMenuDlg?.findViewById<TextView>(R.id.tv_time)?.text = "最后更新于${TimeUtils.millis2String(item.docs?.lastUpdateTime?:0)}"
        currentItemMenuDlg?.show()
    }

    /**
     * 获取文档列表
     */
    fun requestList(){
        // Example: page 2 inside folder "abc" sorted by title sends type=0, page=2, pageSize=20,
        // relationId=abc, onlyPlan=true, sort=asc, orderBy=title. Both time sorts send desc.
        val params = HashMap<String,String?>()
        params["type"] = "0"
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        params["relationId"] = curFolderId
        params["onlyPlan"] = true.toString()
        mBinding.processItemsView.selectItem.let {
            if ("title" == it.id) {
                params["sort"] = "asc"
            } else {
                params["sort"] = "desc"
            }
            params["orderBy"] = it.id
        }
        mPresenter?.requestDocList(params)
    }

    /**
     * 获取文档列表响应
     */
    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        // Both finish calls run on every response, so whichever spinner started the request stops,
        // even when the request failed.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess) {
            // Uses the server's `pageNo`, not the local page, to decide between replacing the list
            // and appending to it.
            if (res.data.pageNo == 1) {
                if (TextUtils.isEmpty(curFolderId)) {
                    mBinding.ivAdd.visibility = View.GONE
                    docListAdapter?.setNewData(res.data.list)
                }else {
                    mBinding.ivAdd.visibility = View.VISIBLE;
                    // The first page inside a folder is rebuilt by hand: a synthetic back row (id
                    // "", type "1", folder "返回上层", updateTime -1) followed by the results. Later
                    // pages go through `addData`, so the back row appears only once.
                    docListAdapter?.data?.clear()
                    //首项为“返回上层”
                    docListAdapter?.data?.add(
                        DocListBean(
                            "",
                            "1",
                            folder = DocFolder(
                                "",
                                "返回上层",
                                0,
                                updateTime = -1,
                            )
                        )
                    )
                    docListAdapter?.data?.addAll(res.data.list)
                }

            } else {
                docListAdapter?.addData(res.data.list)
            }

            // Needed because `clear`/`add`/`addAll` on the data list do not notify the adapter on
            // their own.
            docListAdapter?.notifyDataSetChanged()
        } else {
            // Rolling back a failed load-more lets the next pull ask for the same page again; page
            // 1 is never lowered.
            if (page > 1) page--
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 获取方案模板列表
     */
    fun requestModels(){
        val params = HashMap<String,String?>()
        params["onlyPlan"] = true.toString()
        mPresenter?.requestModelList(params)
    }

    /**
     * 获取模板列表
     */
    override fun getSysModelRes(res: BaseBean<List<DocListBean>>) {
        // `hideLoading` is empty in this class, so this call has no visible effect here.
        hideLoading()
        // Each group becomes its own one-entry map of folder name to children. A missing name
        // becomes "未定义" and missing children an empty list, so two groups with the same name stay
        // as two separate maps.
        val list: MutableList<HashMap<String, List<DocInfo>>> = ArrayList()
        if (res.data != null && res.data.size>0) {
            for (item in res.data) {
                val map = HashMap<String, List<DocInfo>>()
                val title: String = item?.folder?.name ?: "未定义"
                var files=item?.children
                if (files == null) {
                    files = ArrayList()
                }
                map[title] = files
                list.add(map)
            }
        }
        showBottomDlg(list)
    }

    /**
     * 文档共享
     */
    fun requestDocShare(docId: String,ids: String){

        val params = HashMap<String,String?>()
        params["userIds"] = ids
        params["id"] = docId

        // `ids` is passed on exactly as the contacts result gave it.
        mPresenter?.requestDocShare(params)
    }
    override fun getDocShareRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("共享成功")
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 文档删除
     */
    fun requestDelDoc(isFolder: Boolean){
        // Marks the item deleted but not fully removed (deleteAll=false), which matches the
        // dialog's note that it can be restored from the recycle bin.
        val params = HashMap<String,String?>()
        params["id"] = curDocId
        params["isFolder"] = isFolder.toString()
        params["isDelete"] = true.toString()
        params["deleteAll"] = false.toString()

        mPresenter?.requestDocDel(params)
    }
    /**
     * Success, like move, rename and copy, closes the item menu and reloads page 1 of the current
     * folder.
     */
    override fun getDocDelRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("删除成功")
            currentItemMenuDlg?.dismiss()
            //刷新
            page =1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 移动文档
     * fileId 文件id
     * folderId 文件夹id
     */
    fun requestDocMove(fileId: String, folderId: String) {
        val params = HashMap<String, String?>()
        params["id"] = fileId
        // `relationId` here is the destination folder, not `curFolderId`.
        params["relationId"] = folderId
        mPresenter?.requestDocMove(params)
    }

    override fun getDocMoveRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("移动成功")
            currentItemMenuDlg?.dismiss()
            //刷新
            page =1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 重命名
     */
    fun requestRename(title: String){
        val params = HashMap<String,String?>()
        params["id"] = curDocId
        params["title"] = title

        // The title is also passed to the presenter so the callback can show it in the success
        // toast.
        mPresenter?.requestDocRename(params,title)
    }
    override fun getDocRenameRes(res: BaseBean<Any>,title:String) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("已重命名为："+title)
            currentItemMenuDlg?.dismiss()
            //刷新
            page =1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 创建副本
     */
    fun requestAddCopy(doc: DocInfo?){
        // `doc` serves only as a guard; the request itself uses `curDocId` and places the copy in
        // the current folder.
        if (doc ==null){
            return
        }
        val params = HashMap<String,String?>()
        params["id"] = curDocId
        params["isDocs"] = true.toString()
        params["relationId"] = curFolderId
        mPresenter?.requestAddCopy(params)
    }
    override fun getDocAddCopyRes(res: BaseBean<Any>) {
        hideLoading()
        if (res.isSuccess) {
            ToastUtils.showMsg("副本创建成功")
            currentItemMenuDlg?.dismiss()
            //刷新
            page =1
            requestList()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    /**
     * 新建操作
     */
    var bottomDlg: BottomSheetDialog? = null
    var mDocAddVerticalAdapter: DocAddVerticalAdapter?=null
    /**
     * The sheet is built on the first call. Later calls only update `relationId` and the template
     * groups before showing it again.
     */
    fun showBottomDlg(models: List<HashMap<String, List<DocInfo>>>) {
        if (bottomDlg == null) {
            bottomDlg = BottomSheetDialog(context!!, R.style.BottomSheetDialog)
            bottomDlg?.setContentView(R.layout.bottom_dialog_add_doc)
            val rv: RecyclerView? = bottomDlg?.findViewById(R.id.rv)
            mDocAddVerticalAdapter = DocAddVerticalAdapter(models)
            // The adapter's header is hidden, and an empty view is set for when no groups come
            // back.
            mDocAddVerticalAdapter?.hideHead = true
            mDocAddVerticalAdapter?.bindToRecyclerView(rv)
            mDocAddVerticalAdapter?.setEmptyView(R.layout.empty_view)
            mDocAddVerticalAdapter?.relationId = curFolderId
            mDocAddVerticalAdapter?.docType = DocTypeEnum.TYPE_PLAN.typeId
            // Hides the template-center link, so this sheet offers only a blank new file plus the
            // listed templates.
            bottomDlg?.findViewById<TextView>(R.id.tv_model_center)?.visibility = View.GONE
            bottomDlg?.findViewById<RelativeLayout>(R.id.rl_new_file)?.setOnClickListener(View.OnClickListener {
                //跳转到新建文件
                DocEditorActivity.startActivity(activity!!, relationId = curFolderId)
                bottomDlg?.dismiss()
            })
            // INVISIBLE keeps the folder button's space in the layout while hiding it.
            bottomDlg?.findViewById<RelativeLayout>(R.id.rl_new_folder)?.visibility = View.INVISIBLE
            bottomDlg?.findViewById<TextView>(R.id.tv_model_center)?.setOnClickListener(View.OnClickListener {
                //跳转到新建方案模板
                ActivityUtils.startActivity(SelectDocModelActivity::class.java)
                bottomDlg?.dismiss()
            })
        }
        // Set again on every show because the user may have entered a different folder since the
        // sheet was built.
        mDocAddVerticalAdapter?.relationId = curFolderId
        mDocAddVerticalAdapter?.setNewData(models)
        bottomDlg?.show()
    }

    /**
     * With `sticky = true`, EventBus also delivers the last posted `CommonEvent` when this
     * subscriber registers. With MAIN, the handler runs on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)  //在ui线程执行
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when(event.eventCode){
            268 -> {
                //移动文件
                val eventData = event.eventData
                // The cast throws if code 268 carries anything other than a `DocFolder`. The move
                // uses `curDocId` from the last "more" click.
                val data: DocFolder = eventData as DocFolder
                requestDocMove( curDocId, data.id)
            }
            269 -> {
                // Reloads the first page of the current folder without changing the sort.
                page = 1
                requestList()
            }
            181 -> {
                //选中联系人回调
                val eventData = event.eventData
                // Expects a string map. A null or empty `KEY_USER_IDS` value means nothing is
                // shared.
                val data: HashMap<String, String> = eventData  as HashMap<String, String>
                //发起转发请求
                val userIds = data.get(SelectContactsActivity.KEY_USER_IDS)
                if (!TextUtils.isEmpty(userIds)){
                    requestDocShare(curDocId,userIds!!)
                }
            }
        }
    }
    //==========================异常处理============================================================
    override fun showMessage(message: String) {
        // Messages go out as a snackbar through `ArmsUtils`, not through the toasts used by the
        // response handlers.
        ArmsUtils.snackbarText(message)
    }
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }
    /**
     * Loading hooks are empty, so no progress indicator is shown or hidden by the request
     * callbacks.
     */
    override fun hideLoading(){
    }

    override fun killMyself() {
    }

    override fun showLoading() {
    }
}
