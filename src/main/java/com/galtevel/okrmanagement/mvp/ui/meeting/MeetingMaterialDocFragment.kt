/*
 * Shows the documents attached to one meeting agenda item in a paged, pull-to-refresh list, and
 * lets the user open, delete or attach documents. On first visibility it reads the item id from
 * the arguments, builds the list and asks the presenter for page 1. The presenter's callbacks then
 * fill or extend the adapter. The page counter ties requests and results together: refresh resets
 * it to 1, load-more increments it, and getListDocsRes replaces the data only when it is 1.
 * Attaching launches a selection screen and receives the chosen ids as an EventBus event, which
 * triggers a save and then a reload from page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.BindingLazyLoadFragment
import com.galtevel.okrmanagement.bean.AgendaBean
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.FragmentMeetingMaterialDocBinding
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent
import com.galtevel.okrmanagement.mvp.contract.MeetingContract
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingMaterialDocFragment : BindingLazyLoadFragment<MeetingPresenter, FragmentMeetingMaterialDocBinding>(),
    MeetingContract.View {

    /**
     * Dagger builds the meeting component with this fragment as the contract view and injects the
     * presenter that every request below goes through.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMeetingComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?,
                          savedInstanceState: Bundle?): View {
        _binding = FragmentMeetingMaterialDocBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        // Stops here if the fragment was detached before its lazy first-visible callback ran,
        // since the later steps use activity!! and the binding.
        if (isDetached) {
            return
        }

        if (arguments != null) {
            // The cast expects an AgendaBean.ItemListBean under this key; with no arguments
            // mItemId stays 0 and requests are sent with itemId 0.
            val mAgendaBean = arguments!!.getSerializable("meetingAgendaItemBean") as AgendaBean.ItemListBean
            mItemId = mAgendaBean.id
        }

        // The adapter is created before the first request, so it already exists when the list
        // result arrives.
        initRlv()
        mBinding.floatUpload.setOnClickListener {
            SelectDocActivity.startActivity(activity!!)
        }
        requestList()
    }

    var mDocAdapter: MeetingMaterialDocAdapter? = null
    private var mItemId = 0L //事项id
    private fun initRlv() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the result is appended because
                // page is then above 1.
                page++
                requestList()
            }
        })
        mBinding.rlvDocList.layoutManager = LinearLayoutManager(mContext)
        mDocAdapter = MeetingMaterialDocAdapter(ArrayList()).apply {
            bindToRecyclerView(mBinding.rlvDocList)
            // The adapter shows this inflated view whenever its data is empty.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
            val tvFailHint = emptyView.findViewById<TextView>(R.id.tvFailHint);
            tvFailHint.setText("暂无文档")
            setEmptyView(emptyView)
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                }
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.llContent->{
                        val item = mDocAdapter?.getItem(position)
                        // Passes the whole DocDetail as well as its id to the preview screen.
                        DocModelPreviewActivity.startActivity(activity!!, item?.id, docDetail = item)
                    }
                    R.id.tvDelete->{
                        // Nothing is deleted unless the user confirms; the row is then removed
                        // locally at once, before deleteDocsRes reports the server result.
                        DialogUtil.showChooseDialog(mContext,"","确认删除该文档？",{
                            // The id is read before remove(position) is called; in the opposite
                            // order, the row that moved into this position would supply the id.
                            deleteDoc(mDocAdapter?.getItem(position)?.id?:"")
                            mDocAdapter?.remove(position)
                        },{})
                    }
                }
            }
        }
    }

    //请求查询事项文档
    private fun requestList() {
        // LinkedHashMap keeps the parameters in insertion order when handed to the presenter.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["itemId"] = mItemId
        hashMap["isTemplate"] = false
        hashMap["page"] = page
        hashMap["pageSize"] = pageSize
        // The response arrives later in getListDocsRes.
        mPresenter?.getListDocs(hashMap)

    }

    //新增文档与事项关系
    private fun requestSaveOrUpdateDocs(docId:MutableList<Long>) {
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["itemId"] = mItemId
        // All selected ids go in one request under a single docId key.
        hashMap["docId"] = docId
        mPresenter?.saveOrUpdateDocs(hashMap)

    }

    //删除文档
    fun deleteDoc(id: String){
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["id"] = id
        mPresenter?.deleteDocs(hashMap)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }

    override fun getListDocsRes(bean: BaseBean<ListBean<DocDetail>>) {
        super.getListDocsRes(bean)
        // Both finish calls run whichever gesture started the request, so the active indicator
        // always stops.
        mBinding?.smartRefreshLayout?.finishLoadMore()
        mBinding?.smartRefreshLayout?.finishRefresh()
        bean.data?.apply {
            // Example: a refresh sets page to 1 and the list is replaced. After two load-mores
            // page is 3 and each result is appended. A null list on a later page appends nothing.
            if (page == 1){
                mDocAdapter?.setNewData(this.list)

            }else{
                mDocAdapter?.addData(this.list?: arrayListOf())
            }
        }
    }

    override fun deleteDocsRes(bean: BaseBean<*>) {
        super.deleteDocsRes(bean)
        if (bean.isSuccess){
            ToastUtils.showMsg("删除成功")
        }else{
            ToastUtils.showMsg(bean.message ?: "", "删除失败")
            // Reloads from page 1 so the row removed locally comes back.
            page = 1
            requestList()
        }
    }

    override fun saveOrUpdateDocsRes(bean: BaseBean<*>) {
        super.saveOrUpdateDocsRes(bean)
        if (bean.isSuccess){
            // Reloads from page 1 so the newly attached documents show up in a freshly built list.
            page = 1
            requestList()
        }
    }

    /**
     * Declared sticky, so EventBus also delivers the most recent matching event that was posted
     * before this subscriber registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when(event.eventCode){
            272->{// 选择文档结果
                // Only code 272 is handled: its payload must be a map holding the selected ids
                // under selectDocId. Other codes are ignored.
                val selectDocId = event.eventData as MutableMap<String,Any>;
                requestSaveOrUpdateDocs(selectDocId["selectDocId"] as MutableList<Long>)
            }
        }
    }


    companion object {

        /**
         * Passes the Bundle through unchanged; it should contain meetingAgendaItemBean, which is
         * read on first visibility.
         */
        fun getInstance(argument: Bundle?): MeetingMaterialDocFragment {
            val meetingMaterialDocFragment = MeetingMaterialDocFragment()
            meetingMaterialDocFragment.arguments = argument
            return meetingMaterialDocFragment
        }
    }
}
