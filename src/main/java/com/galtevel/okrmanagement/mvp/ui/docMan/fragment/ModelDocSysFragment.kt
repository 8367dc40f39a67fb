/*
 * Shows system document templates as a row of category heads above a grid of templates grouped
 * under sticky category headers, and keeps the two lists in step. A pull-to-refresh, a newly added
 * category or a 269 event each call requestList, and the presenter answers in getDocSysModelRes.
 * That method rebuilds both adapters from the folder list and pads each group to an even count.
 * Tapping a head scrolls the grid to its group, while scrolling the grid by hand re-marks the head
 * of the first fully visible item. The add button opens a bottom sheet that starts the editor or
 * asks for a new category name, and that button is shown only to the user with id 1.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ModelDocHeadBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.databinding.FragmentModelDocSysBinding
import com.galtevel.okrmanagement.di.component.DaggerModelDocSysComponent
import com.galtevel.okrmanagement.di.module.ModelDocSysModule
import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract
import com.galtevel.okrmanagement.mvp.presenter.ModelDocSysPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.DocModelAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.adapter.ModelDocHeadsAdapter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文档管理-系统模板，上方分类列表与下方按分类分组的模板网格列表联动展示
 */
class ModelDocSysFragment : OkrBaseBindingFragment<ModelDocSysPresenter, FragmentModelDocSysBinding>(),
                            ModelDocSysContract.View {
    var currentItemMenuDlg: BottomSheetDialog? = null
    var isCurrentShowFm = false
    /**
     * Created on first use by showBottomDlg and reused on later taps, so its click listeners are
     * attached once.
     */
    var bottomDlg: BottomSheetDialog? = null
    var docHeadAdapter: ModelDocHeadsAdapter? = null
    var docModelAdapter:DocModelAdapter? = null
    /**
     * Holds the name of the tapped head, which jumpToPos matches against each item's section.
     */
    var selSection="1"//首先显示第几部分吧
    /**
     * Last value seen from findFirstCompletelyVisibleItemPosition, so the heads are only re-marked
     * when it changes.
     */
    var visionItemPos=0//记录滚动首位View 的position 是多少（左右滑展示哪一类见就定位到哪个位置）
    /**
     * Set by a head tap so the single onScrolled call caused by jumpToPos does not re-mark the
     * heads; onScrolled clears it again.
     */
    var ignoreScrollListen=false//是否忽略滚动监听，只有当遍历到垂直滑动时，点击了左右的item（下方列表滚动）就需要忽略之前对垂直滑动的监听（联动显示作用）


    companion object {
        fun newInstance(): ModelDocSysFragment = ModelDocSysFragment()
    }

    /**
     * Builds the component with this fragment as the view module and injects it, which supplies
     * mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerModelDocSysComponent.builder().appComponent(appComponent).modelDocSysModule(ModelDocSysModule(this))
            .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentModelDocSysBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRv()
        requestList()
        val user = LocalData.getInstance().user
        // The add button is shown only when the stored user's id is 1; for every other user
        // showBottomDlg cannot be reached.
        mBinding.ivAdd.visibility = if (1L == user.userid) View.VISIBLE else View.GONE
        mBinding.ivAdd.setOnClickListener {
            showBottomDlg()
        }
    }

    /**
     * The adapters are created and bound only while null, so a repeated call does not rebind them.
     * The refresh and scroll listeners are added on every call, though.
     */
    fun initRv(){
        mBinding.smartRefreshLayout.setOnRefreshListener {
            requestList()
        }
        if (docModelAdapter==null){
            docModelAdapter=DocModelAdapter(ArrayList())
            docModelAdapter!!.bindToRecyclerView(mBinding.rvDocList)
            docModelAdapter!!.setOnItemClickListener{ _, _, position ->
                val data = docModelAdapter!!.data[position]
                // Padding items made in getDocSysModelRes carry only a section, yet they are still
                // clicked through with their id.
                if (data != null){
                    DocModelPreviewActivity.startActivity(activity!!,data.id,DocTypeEnum.TYPE_SYS_MODULE.typeId)
                }
            }
        }
        if (docHeadAdapter==null){
            docHeadAdapter=ModelDocHeadsAdapter(ArrayList())
            docHeadAdapter!!.bindToRecyclerView(mBinding.rvDocHeads)
            // The tapped head becomes the only checked one, and then the grid jumps to the first
            // item of that section.
            docHeadAdapter!!.setOnItemClickListener{ _, _, position ->
                //调整左右移动rv 内容全部置为false
                for (bean in docHeadAdapter!!.data ){
                    bean.checked=false
                }
                docHeadAdapter!!.data[position].checked=true
                ignoreScrollListen=true
                docHeadAdapter!!.notifyDataSetChanged()
                selSection = docHeadAdapter!!.data[position].name
                jumpToPos()

            }

        }
        addScrollListen()

    }

    /**
     * The sticky header for each position shows the item's section, and the decoration compares
     * group names to decide where a new header starts. resetSpan is given the grid's
     * GridLayoutManager.
     */
    fun addDecoration() {
        val decoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupView(pos: Int): View? {
                val bindingGroup = layoutInflater.inflate(R.layout.item_group,null,false)
                bindingGroup.findViewById<TextView>(R.id.tv).text=docModelAdapter!!.data[pos].section
                return bindingGroup

            }

            override fun getGroupName(pos: Int): String? {
                return docModelAdapter!!.data[pos].section
            }

        }).resetSpan(mBinding.rvDocList,mBinding.rvDocList.layoutManager as GridLayoutManager).build()
        //清除之前添加的divder
        var index = 0
        while (index < mBinding.rvDocList.itemDecorationCount){
            mBinding.rvDocList.removeItemDecorationAt(index)
            index++
        }
        // Added after the old decorations are removed so that the headers are not drawn twice
        // after a reload.
        mBinding.rvDocList.addItemDecoration(decoration)
    }

    fun addScrollListen(){
        mBinding.rvDocList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Consumes one callback only. With the flag cleared, later scrolls update the
                // heads again.
                if (ignoreScrollListen){
                    ignoreScrollListen=false
                    return
                }
                val  manager = recyclerView.layoutManager as GridLayoutManager
                // Returns -1 when no item is fully visible, and setHorizontalDataCheck then
                // returns early.
                val findFirstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                if (findFirstVisibleItemPosition != visionItemPos){
                    visionItemPos=findFirstVisibleItemPosition
                    setHorizontalDataCheck()
                }

            }
        })
    }

    fun setHorizontalDataCheck() {
        // Returns early for -1 and also for position 0, so at the top of the list the checked head
        // is left as it was.
        if (visionItemPos <=0)
            return
        val position = docModelAdapter?.data?.get(visionItemPos)?.section
        for (bean in docHeadAdapter!!.data ){
            // The head whose name equals the visible item's section becomes checked and all others
            // are cleared. With duplicate folder names, every head with that name is checked.
            bean.checked = (position == bean.name)
        }
        docHeadAdapter!!.notifyDataSetChanged()

    }

    fun jumpToPos() {
        // Index of the first item in the selected section, or 0 if none matches. For example, with
        // sections A,A,A,A,B,B, selecting B gives 4.
        val indexOfFirst = docModelAdapter!!.data.withIndex().firstOrNull{it.value.section == selSection}?.index ?: 0
        // The cast holds for the grid because GridLayoutManager extends LinearLayoutManager. An
        // offset of 0 puts the item at the top edge.
        val manager = mBinding.rvDocList.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(indexOfFirst,0)
        manager.stackFromEnd = false
    }

    fun requestList() {
        val params =HashMap<String,String>()
        params["onlyPlan"]="false"
        mPresenter?.requestDocSysModel(params)
    }

    /**
     * The refresh spinner is stopped before the result is checked, so it also stops on failure. On
     * failure both lists keep their old data.
     */
    override fun getDocSysModelRes(res: BaseBean<List<DocListBean>>) {
        mBinding.smartRefreshLayout.finishRefresh()
        if (res.isSuccess){
            val docHeads = ArrayList<ModelDocHeadBean>()
            val listBeans  = ArrayList<DocInfo>()
            for (bean in res.data) {
                // One head per folder, with an empty id or name when the folder or its fields are
                // null.
                docHeads.add(ModelDocHeadBean(bean.folder?.id ?:"",bean.folder?.name ?: ""))
                if (bean.children!=null && bean.children!!.isNotEmpty()){
                    for (info in bean.children!!){
                        info.section = bean.folder?.name ?: ""
                        listBeans.add(info)
                    }
                }else{
                    // An empty folder still gets one item carrying only its section, so its header
                    // is drawn.
                    listBeans.add(DocInfo(section = bean.folder?.name ?: ""))
                }
                // After each folder the total count is even. So if the running total is odd, only
                // this folder added an odd number, and one blank item is appended. For example, a
                // folder with 3 children brings 3 to 4, and an empty folder then brings 5 to 6.
                if (listBeans.size % 2==1 )//只所以添加这些没数据的项，是因为我的列表是采用gridLayoutManager来实现这个展示的，同时当前可能只有部分
                    //所以需要对他进行一下填充（最终不显示只是为了对齐）
                    listBeans.add(DocInfo(section = bean.folder?.name ?: ""))
            }
            mBinding.rvDocList.removeAllViews()
            docHeadAdapter?.setNewData(docHeads)
            docModelAdapter?.setNewData(listBeans)
            // The decoration is only built for a non-empty list, because the group callbacks index
            // into the adapter data.
            if (listBeans.size >0){
                addDecoration()
            }
        }

    }
    fun showBottomDlg(){
        if (this.bottomDlg == null) {
            bottomDlg = BottomSheetDialog(context!!,R.style.BottomSheetDialog)
            bottomDlg!!.setContentView(R.layout.bottom_dialog_model_add)
            bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_file)?.setOnClickListener {
                DocEditorActivity.startActivity(activity!!, 2)
                bottomDlg!!.dismiss()
            }
            // The entered name is sent through requestAddNewModelType, and getAddNewModelType
            // reloads the list when it succeeds.
            bottomDlg!!.findViewById<RelativeLayout>(R.id.rl_new_folder)?.setOnClickListener {
                DialogUtil.showEditDialog(context, "请输入分类名称", "",
                        object : DialogUtil.OnConfirmClickListener {
                            override fun onConfirmClick(value: String) { requestAddNewModelType(value) }
                        })
            }
        }
        bottomDlg!!.show()
    }
    /**
     * Sends the given title with empty content and image under fixed type and relation values, and
     * the result arrives in getDocOperateRes.
     */
    fun requestAddNewDoc(title:String){
        val params = HashMap<String,String>()
        params["title"]=title
        params["content"]=""
        params["type"]="0"
        params["relationId"]="-1"
        params["image"]=""
        mPresenter?.requestDocOperate(params)

    }

    override fun getDocOperateRes(res: BaseBean<Any>) {
        if (res.isSuccess){
            ToastUtils.showMsg("新建成功")
            currentItemMenuDlg?.dismiss()
            // Event 269 is also handled by this fragment's own subscriber, which reloads the list.
            EventBus.getDefault().post(CommonEvent<Any>(269))
        }else{
            ToastUtils.showMsg(res.message)
        }

    }

    fun requestAddNewModelType(title:String){
        val params = HashMap<String,String>()
        params["realName"]=title
        // The category name goes under realName together with the fixed type value "6".
        params["type"]="6"
        mPresenter?.addNewModelType(params)

    }

    override fun getAddNewModelType(res: BaseBean<Any>) {
        if (res.isSuccess){
            ToastUtils.showMsg("新建模板分类成功")
            currentItemMenuDlg?.dismiss()
            requestList()//直接刷新列表，新建一个系统分类
        }else{
            ToastUtils.showMsg(res.message)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when(event.eventCode){
            269->{
                    page = 1
                    requestList()
            }
        }
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message)
    }

    override fun hideLoading() {
    }

    override fun showLoading() {

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)

    }

    override fun setData(data: Any?) {

    }

    override fun killMyself() {

    }
}
