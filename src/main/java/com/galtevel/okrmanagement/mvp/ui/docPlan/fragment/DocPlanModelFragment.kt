/*
 * Shows plan templates grouped by folder: a horizontal row of section heads above a vertical list
 * of templates, with the two kept in step. initData wires both adapters and a scroll listener,
 * then asks the presenter for the data; getDocSysModelRes flattens the folders into heads and
 * items, tagging each item with its folder name as its section. Tapping a head checks it and
 * scrolls the list to that section, while scrolling the list by hand re-checks the head of the
 * first fully visible item. The fields visionItemPos, selSection and ignoreScrollListen carry this
 * shared state between the click, scroll and jump code.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ModelDocHeadBean
import com.galtevel.okrmanagement.databinding.FragmentDocPlanModelBinding
import com.galtevel.okrmanagement.di.component.DaggerDocPlanModelComponent
import com.galtevel.okrmanagement.di.module.DocPlanModelModule
import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract
import com.galtevel.okrmanagement.mvp.presenter.DocPlanModelPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocModelAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.ModelDocHeadsAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum

class DocPlanModelFragment: OkrBaseBindingFragment<DocPlanModelPresenter, FragmentDocPlanModelBinding>(), DocPlanModelContract.View {

    var docModelAdapter: DocModelAdapter ?= null
    var docHeadAdapter: ModelDocHeadsAdapter ?= null
    var currentItemMenuDlg: BottomSheetDialog? = null
    /**
     * First completely visible list position last handled by the scroll listener; heads are only
     * refreshed when it changes.
     */
    var visionItemPos = 0
    /**
     * Name of the selected head, matched against each item's section in jumpToPos.
     */
    var selSection: String = "1"
    // Set when a head is tapped so the programmatic scroll doesn't re-sync the heads
    var ignoreScrollListen = false
    var bottomDlg: BottomSheetDialog? = null

    companion object {
        fun newInstance(): DocPlanModelFragment {
            return DocPlanModelFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDocPlanModelComponent
            .builder()
            .appComponent(appComponent)
            .docPlanModelModule(DocPlanModelModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDocPlanModelBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRv()
        requestList()
    }

    /**
     * The null checks create and bind each adapter only once; pull-to-refresh reloads the whole
     * list.
     */
    fun initRv() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            requestList()
        }

        if (docModelAdapter == null) {
            docModelAdapter = DocModelAdapter(arrayListOf<DocInfo>())
            docModelAdapter!!.bindToRecyclerView(mBinding.rvDocList)
            docModelAdapter!!.setEmptyView(R.layout.empty_view)
            // Opens the preview for the tapped template, always as the plan document type.
            docModelAdapter!!.setOnItemClickListener { adapter, view, position ->
                val info = docModelAdapter?.data?.get(position)
                info?.let{
                    DocModelPreviewActivity.startActivity(activity!!, info.id,
                        DocTypeEnum.TYPE_PLAN.typeId)
                }
            }
        }

        if (docHeadAdapter == null) {
            docHeadAdapter = ModelDocHeadsAdapter(arrayListOf<ModelDocHeadBean>())
            docHeadAdapter!!.bindToRecyclerView(mBinding.rvDocHeads)
            // Clears every head's check before setting the tapped one, so exactly one head ends up
            // checked.
            docHeadAdapter!!.setOnItemClickListener { adapter, view, position ->
                docHeadAdapter?.data!!.forEach {
                    it.checked = false
                }
                docHeadAdapter?.data?.get(position)?.checked = true
                // Must be set before jumpToPos so the onScrolled caused by the jump returns early
                // and doesn't re-check a head from the list position.
                ignoreScrollListen = true
                docHeadAdapter?.notifyDataSetChanged()
                // Head names and item sections both come from the folder name in
                // getDocSysModelRes, which is what lets jumpToPos find a match.
                selSection = docHeadAdapter?.data?.get(position)?.name!!
                jumpToPos()
            }
        }
        addScrollListen()
    }

    /**
     * Builds sticky group headers labelled with each item's section; an empty list yields an empty
     * group name.
     */
    fun addDecoration() {
        var decoration = PowerfulStickyDecoration.Builder
            .init(object: PowerGroupListener {
                override fun getGroupName(position: Int): String? {
                    val size = docModelAdapter?.data?.size ?: 0
                    return if (size > 0) {
                        docModelAdapter?.data?.get(position)?.section!!
                    } else {
                        ""
                    }
                }

                override fun getGroupView(position: Int): View? {
                    val rootView = layoutInflater.inflate(R.layout.item_group, null, false)
                    val size = docModelAdapter?.data?.size ?: 0
                    if (size > 0) {
                        val tv = rootView.findViewById<TextView>(R.id.tv)
                        tv.text = docModelAdapter?.data?.get(position)?.section
                    }
                    return rootView
                }

            }).resetSpan(mBinding.rvDocList, mBinding.rvDocList.layoutManager as GridLayoutManager)
            .build()

        // Removes from the last index downward because each removal shifts later decorations down,
        // so this leaves exactly one decoration.
        for (i in mBinding.rvDocList.itemDecorationCount - 1 downTo 0) {
            mBinding.rvDocList.removeItemDecorationAt(i)
        }
        mBinding.rvDocList.addItemDecoration(decoration)
    }

    fun addScrollListen() {
        mBinding.rvDocList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The flag is consumed by the first scroll event after a head tap and then
                // cleared.
                if (ignoreScrollListen) {
                    ignoreScrollListen = false
                    return
                }
                // Returns -1 when no item is fully visible; that value is stored but ignored by
                // setHorizontalDataCheck.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (firstVisibleItemPosition != visionItemPos) {
                    visionItemPos = firstVisibleItemPosition
                    setHorizontalDataCheck()
                }
            }
        })
    }

    /**
     * Only positions above zero update the heads. For example, if item 5 is first fully visible
     * and its section is "B", head "B" is checked and all others unchecked.
     */
    fun setHorizontalDataCheck() {
        if (visionItemPos > 0) {
            val section = docModelAdapter?.data?.get(visionItemPos)?.section
            docHeadAdapter?.data!!.forEach {
                it.checked = section.equals(it.name)
            }
            docHeadAdapter?.notifyDataSetChanged()
        }
    }

    fun jumpToPos(){
        // Falls back to the top when no item belongs to the selected section
        var pos = docModelAdapter?.data!!.indexOfFirst {
            it.section == selSection
        }.coerceAtLeast(0)
        (mBinding.rvDocList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
        (mBinding.rvDocList.layoutManager as LinearLayoutManager).stackFromEnd = false
    }

    fun requestList() {
        val paramMap = HashMap<String, String>()
        // The flag is sent as the string "true".
        paramMap["onlyPlan"] = true.toString()
        mPresenter?.requestDocSysModel(paramMap)
    }

    override fun getDocSysModelRes(res: BaseBean<List<DocListBean>>) {
        // Called before the success check so the refresh spinner stops on failed responses too.
        mBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess) {
            // Each folder gives one head and contributes its children to a single flat list. For
            // example, folder X with two children and Y with one gives heads [X, Y] and items with
            // sections [X, X, Y].
            var tempHeads = arrayListOf<ModelDocHeadBean>()
            var tempList = arrayListOf<DocInfo>()
            res.data.forEach {
                // A null folder id or name becomes an empty string.
                tempHeads.add(ModelDocHeadBean(it.folder?.id?:"", it?.folder?.name?:""))
                it.children?.forEach { d ->
                    d.section = it.folder?.name ?: ""
                    tempList.add(d)
                }

            }
            // setNewData replaces the previous heads and items instead of appending to them.
            docHeadAdapter?.setNewData(tempHeads)
            docModelAdapter?.setNewData(tempList)
        }
    }

    override fun setData(data: Any?) {}

    override fun showLoading() {}

    override fun hideLoading() {}


    override fun showMessage(message: String) {
        // Presenter messages appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {}
}
