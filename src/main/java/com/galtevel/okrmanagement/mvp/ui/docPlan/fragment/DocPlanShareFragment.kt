/*
 * Lists plan documents shared with the user and lets them browse folders, sort the list, and
 * delete or share an entry. Each load goes through requestList, which builds the query from
 * curFolderId, page and the selected sort key and hands it to the presenter; the presenter replies
 * through getDocListRes, getDocDelRes and getDocAddCopyRes. Those callbacks fill or reset the
 * adapter and reload page 1 after a change. The item menu and the share sheet are each built once
 * and reused, so they read the chosen document from curDoc, curDocId, shareDocId and
 * shareDocTitle. Those fields must be set before either dialog is shown.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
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
import com.galtevel.okrmanagement.databinding.FragmentDocPlanShareBinding
import com.galtevel.okrmanagement.di.component.DaggerDocPlanShareComponent
import com.galtevel.okrmanagement.di.module.DocPlanShareModule
import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract
import com.galtevel.okrmanagement.mvp.presenter.DocPlanSharePresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.MyDocListAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.BottomMenuAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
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
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus

class DocPlanShareFragment : OkrBaseBindingFragment<DocPlanSharePresenter, FragmentDocPlanShareBinding>(), DocPlanShareContract.View {

    /**
     * Unused here; the filter lives in the drawer layout instead.
     */
    var bottomDlg: BottomSheetDialog? = null
    var docListAdapter: MyDocListAdapter? = null
    /**
     * Created on the first tap of an item's more button and reused after that, so its click
     * handler reads curDoc and curDocId at click time rather than capturing one item.
     */
    var currentItemMenuDlg: BottomSheetDialog? = null
    /**
     * Set together with curDocId just before showItemMoreMenu is called. curDoc is the nested docs
     * object, while curDocId is the id of the list entry itself.
     */
    var curDoc: DocInfo? = null
    private var mBottomShareDialog: BottomSheetDialog? = null
    /**
     * Empty string means the top level; any other value is the id of the folder being browsed and
     * is sent as relationId.
     */
    var curFolderId = ""
    var curDocId = ""
    private var shareDocId = ""
    private var shareDocTitle = ""

    companion object {
        fun newInstance(): DocPlanShareFragment {
            return DocPlanShareFragment()
        }
    }

    /**
     * Injects the presenter, which must happen before any request since every request goes through
     * mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDocPlanShareComponent
            .builder()
            .appComponent(appComponent)
            .docPlanShareModule(DocPlanShareModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDocPlanShareBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The order matters: the sort selector must hold its items before requestList reads
     * getSelectItem, and pageSize must be set before the first query is built.
     */
    override fun initData(savedInstanceState: Bundle?) {
        pageSize = 20
        initFileter()
        initDrawer()
        initRefresh()
        requestList()
    }

    /**
     * Ignores the data argument and only opens the filter drawer from the end side.
     */
    override fun setData(data: Any?) {
        mBinding.drawerLayout.openDrawer(Gravity.END)
    }

    fun initDrawer() {
        // Reset puts the sort back on the first entry (shareTime) and reloads from page 1, but
        // leaves the drawer open.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            page = 1
            mBinding.processItemsView.resetSelitem(0)
            requestList()
        }
        // Confirm closes the drawer and reloads from page 1 with whatever key is now selected.
        mBinding.drawerLayout.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            page = 1
            mBinding.drawerLayout.closeDrawer(Gravity.END)
            requestList()
        }
    }

    fun initFileter() {
        // Each filter id is sent as orderBy, so these ids must match the server's sort fields; the
        // labels are what the user sees.
        val list = ArrayList<CustomerFilterBean.FilterBean>()
        list.add(CustomerFilterBean.FilterBean("shareTime", "按分享时间"))
        list.add(CustomerFilterBean.FilterBean("shareNames", "按分享人姓名"))
        list.add(CustomerFilterBean.FilterBean("title", "按文件名称"))
        list.add(CustomerFilterBean.FilterBean("createUserName", "按创建者姓名"))
        // Index 0 is the entry that reset goes back to.
        mBinding.processItemsView.initItems(activity, list, 0, 3)
    }

    fun showItemMoreMenu(item: DocListBean) {
        if (currentItemMenuDlg == null) {
            // Only ids 3 and 2 are put in this menu, so only those branches of the click handler
            // below can be reached.
            val moreMenuList = ArrayList<BottomMenuBean>()
            moreMenuList.add(BottomMenuBean(3, "转发", R.drawable.share_black))
            moreMenuList.add(BottomMenuBean(2, "删除", R.drawable.delete_black))

            currentItemMenuDlg = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            currentItemMenuDlg?.setContentView(R.layout.dialog_bottom_item_menu_rlv)
            val rlvMenu = currentItemMenuDlg?.findViewById<RecyclerView>(R.id.rlvMenu)!!
            rlvMenu.layoutManager = GridLayoutManager(mContext, 4)
            rlvMenu.addItemDecoration(DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space_5dp))
            rlvMenu.addItemDecoration(DividerListItemDecoration(mContext, 0, R.drawable.rlv_divider_space_5dp))
            val adapter = BottomMenuAdapter(moreMenuList)
            adapter.bindToRecyclerView(rlvMenu)
            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)
                when (bean?.menuId) {
                    1 -> {
                        requestAddCopy(curDoc)
                    }
                    2 -> {
                        // Delete asks for confirmation first and always sends isFolder as false.
                        DialogUtil.showChooseDialog(
                            activity, "删除文件", "删除后在共享计划中不可见该文档",
                            View.OnClickListener { requestDelDoc(false) }, null)
                    }
                    3 -> {
                        currentItemMenuDlg?.dismiss()
                        // the dialog is reused, so share the document picked last
                        showBottomShareDialog(
                            curDoc?.id ?: "",
                            curDoc?.title ?: ""
                        )
                    }
                }
            }
        }
        // the dialog is reused, so refresh its header for the current item
        currentItemMenuDlg?.findViewById<TextView>(R.id.tv_title)?.text = item.docs?.title
        // A missing lastUpdateTime falls back to 0L before it is formatted.
        currentItemMenuDlg?.findViewById<TextView>(R.id.tv_time)?.text = "最后更新于${TimeUtils.millis2String(item.docs?.lastUpdateTime ?: 0L)}"
        currentItemMenuDlg?.show()
    }

    fun initRefresh() {
        if (docListAdapter == null) {
            // Built once; the click listeners below read the adapter's live data by position, so
            // they follow any later setNewData or addData.
            docListAdapter = MyDocListAdapter(ArrayList())
            docListAdapter?.showShareInfo = true
            docListAdapter?.bindToRecyclerView(mBinding.rvDocList)
            docListAdapter?.setEmptyView(R.layout.empty_view)
            docListAdapter?.setOnItemClickListener { adapter, view, position ->
                val type = docListAdapter?.data?.get(position)?.type
                // Type "0" opens the document read-only; any other type is treated as a folder and
                // the list is reloaded with that row's id as the new folder.
                if ("0" == type) {
                    val bean = docListAdapter?.data?.get(position)
                    DocEditorActivity.startActivity(
                        activity!!,
                        bean?.id,
                        DocTypeEnum.TYPE_PLAN.typeId,
                        false,
                        curFolderId,
                        viewType = DocViewType.TYPE_VIEW
                    )
                    // Marks the row read locally and refreshes only that row, so no reload is
                    // needed to clear the unread state.
                    bean?.docs?.read = true
                    docListAdapter?.notifyItemChanged(position)
                } else {
                    curFolderId = docListAdapter?.data?.get(position)?.id ?: ""
                    // Clears the old rows before the request so the previous folder's entries do
                    // not show while page 1 loads.
                    docListAdapter?.data?.clear()
                    page = 1
                    requestList()
                }
            }
            docListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_more -> {
                        curDoc = docListAdapter?.data?.get(position)?.docs
                        curDocId = docListAdapter?.data?.get(position)?.id ?: ""
                        // curDoc and curDocId are assigned first because the reused menu reads
                        // them when an action is picked.
                        showItemMoreMenu(docListAdapter?.data?.get(position)!!)
                    }
                }
            }
        }
        // Load-more and refresh both post the same CommonEvent to the EventBus in addition to
        // requesting their page.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            page += 1
            requestList()
            EventBus.getDefault().post(CommonEvent<Any>(276))
        }
        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestList()
            EventBus.getDefault().post(CommonEvent<Any>(276))
        }
    }

    fun requestList() {
        val params = HashMap<String, String>()
        params["type"] = "1"
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        params["relationId"] = curFolderId
        mBinding.processItemsView.getSelectItem().run {
            // Only the title key sorts ascending; for example, choosing createUserName sends
            // sort=desc and orderBy=createUserName.
            params["sort"] = if ("title" == this.id) "asc" else "desc"
            params["orderBy"] = this.id
        }
        params["onlyPlan"] = "true"
        // The query always asks for type "1" and onlyPlan "true"; an empty relationId asks for the
        // top level.
        mPresenter?.requestDocList(params)
    }

    override fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {
        // Both spinners are stopped before the success check so that a failed response does not
        // leave the layout loading.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess) {
            // Page 1 replaces the list, and later pages are appended. The choice uses the pageNo
            // the server returns, not the local page counter.
            if (res.data.pageNo == 1) {
                if (TextUtils.isEmpty(curFolderId)) {
                    // The add button is shown only inside a folder.
                    mBinding.ivAdd.visibility = View.GONE
                    docListAdapter?.setNewData(res.data.list)
                } else {
                    mBinding.ivAdd.visibility = View.VISIBLE
                    val data = docListAdapter?.data
                    data?.clear()
                    // Inside a folder, page 1 starts with an extra folder row labelled as going
                    // back up, followed by the server's entries; tapping it runs the folder branch
                    // of the item click handler.
                    data?.add(
                        DocListBean(
                            "",
                            "1", folder = DocFolder("", "返回上层", 0, updateTime = -1L)
                        )
                    )
                    data?.addAll(res.data.list)
                }
            } else {
                docListAdapter?.addData(res.data.list)
            }
            // Also covers the folder branch, which edits the adapter's list directly and would not
            // otherwise redraw.
            docListAdapter?.notifyDataSetChanged()
        } else {
            ToastUtils.showMsg(res.message)
        }
    }

    fun requestDelDoc(isFolder: Boolean) {
        val params = HashMap<String, String>()
        // Uses the list entry's id from curDocId, not the id inside curDoc.
        params["id"] = curDocId
        params["isFolder"] = isFolder.toString()
        params["isDelete"] = "true"
        params["deleteAll"] = "false"
        mPresenter?.requestDocDel(params)
    }

    /**
     * On success the menu is closed and page 1 is reloaded so the deleted entry disappears; on
     * failure the server message is shown and the menu stays open.
     */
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
        // Nothing is sent when no document is chosen. The request itself uses curDocId and copies
        // into the folder being browsed.
        if (doc == null) return
        val params = HashMap<String, String>()
        params["id"] = curDocId
        params["isDocs"] = "true"
        params["relationId"] = curFolderId
        mPresenter?.requestAddCopy(params)
    }

    /**
     * Mirrors getDocDelRes: on success it closes the menu and reloads page 1; otherwise it only
     * shows the message.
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

    /**
     * The id and title come from curDoc, falling back to empty strings when it is null.
     */
    private fun showBottomShareDialog(id: String, title: String) {
        // the dialog is reused, so its listeners read the document from these fields
        shareDocId = id
        shareDocTitle = title
        if (mBottomShareDialog == null) {
            mBottomShareDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mBottomShareDialog?.setContentView(R.layout.dialog_bottom_item_share)
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvCopyLink)!!.setOnClickListener {
                ClipboardUtil.clipboardCopyText(mContext, getDocShareUrl(shareDocId, shareDocTitle))
                ToastUtils.showMsg("复制成功")
                mBottomShareDialog!!.dismiss()
            }
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvShare)!!.setOnClickListener {
                // Opens contact selection without passing the document id or title.
                SelectContactsActivity.startActivity(activity!!, false, "", false, true)
                mBottomShareDialog!!.dismiss()
            }
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeChat)!!.setOnClickListener {
                doShare(getDocShareUrl(shareDocId, shareDocTitle), SHARE_MEDIA.WEIXIN, shareDocTitle)
                mBottomShareDialog!!.dismiss()
            }
            mBottomShareDialog!!.findViewById<RTextView>(R.id.tvWeCircle)!!.setOnClickListener {
                doShare(getDocShareUrl(shareDocId, shareDocTitle), SHARE_MEDIA.WEIXIN_CIRCLE, shareDocTitle)
                mBottomShareDialog!!.dismiss()
            }
        }
        // Avoids calling show again on a sheet that is already open.
        if (!mBottomShareDialog!!.isShowing) {
            mBottomShareDialog!!.show()
        }
    }

    private fun getDocShareUrl(id: String, title: String): String {
        // shareTime is taken when the link is built, so each copy or share gets a fresh timestamp.
        // The title is URI-encoded; for example, "Q3 plan" becomes "Q3%20plan".
        return "https://docs.example:16443/doc/index.html?id=${id}&shareTime=${System.currentTimeMillis()}&shareName=${Uri.encode(title)}"
    }

    /**
     * Builds a web card with the link, the title, the app logo as thumbnail and a description that
     * quotes the title, then shares it to the chosen platform and reports back through
     * shareListener.
     */
    private fun doShare(url: String, shareMedia: SHARE_MEDIA, title: String) {
        val umWeb = UMWeb(url)
        umWeb.setTitle(title)
        umWeb.setThumb(UMImage(mContext, R.mipmap.logo_white_background))
        umWeb.setDescription("分享一篇品行者文档《$title》")
        ShareAction(activity)
            .withMedia(umWeb)
            .setPlatform(shareMedia)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Only onResult and onError show a toast to the user; onStart and onCancel are only logged.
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
            // Passes the throwable's message together with a fixed failure text.
            ToastUtils.showMsg(t.message, "分享失败")
            Log.e(TAG, "onError:${t.message}")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Log.e(TAG, "onCancel")
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Both loading hooks are empty, so the hideLoading calls in the result callbacks have no
     * visible effect.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killMyself() {

    }

}
