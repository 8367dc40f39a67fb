/*
 * Shows a bottom sheet where the user links a PbcKpiIndexBean to either a task-based project or a
 * level-1 product category. The bean arrives through the fragment arguments, and both lists load
 * together from two Retrofit services. The search box drives both lists, with a 300 ms debounce
 * through a Handler, and only the project list pages further as the user scrolls to its end.
 * Picking an entry, or receiving event 102, writes relationId, relationName and type onto the
 * bean, posts it as CommonEvent 3276 and dismisses the sheet. EventBus registration and the
 * keyboard listener live from onCreateView to onDestroyView.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcKpiIndexBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.customview.AtProductAdapter
import com.galtevel.okrmanagement.customview.AtProjectAdapter
import com.galtevel.okrmanagement.databinding.BottomDialogSelectProjectBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.model.GroupService
import com.galtevel.okrmanagement.mvp.model.task.TaskService
import com.galtevel.okrmanagement.mvp.ui.meetingNew.FixedHeightBottomSheetDialog
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.util.KeyboardUtils

/**
 * Implements IView and FragmentLifecycleable so that RxUtils.applySchedulers(this, false) can take
 * the fragment itself. The three view callbacks at the bottom are empty.
 */
class ProjectSelectSheetFragment : BottomSheetDialogFragment(), IView, FragmentLifecycleable {

    /**
     * Exposed only through provideLifecycleSubject; nothing in this class emits into it directly.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    lateinit var mBinding: BottomDialogSelectProjectBinding

    private var mAtProductAdapter: AtProductAdapter? = null
    private var mAtProjectAdapter: AtProjectAdapter? = null

    /**
     * Null when no bean was passed. Every write uses safe calls, so a selection then posts
     * CommonEvent 3276 with null data.
     */
    private var mIndexBean: PbcKpiIndexBean? = null

    /**
     * The page counter applies only to the project list, which starts at 1 and is reset to 1 on
     * every new search.
     */
    private var page = 1
    /**
     * Stays 0 until the first project response, so the scroll listener cannot request a second
     * page before then.
     */
    private var totalPage = 0
    private var pageSize = 10
    /**
     * Set true on any downward scroll, when dy is positive. Load-more only fires if the last
     * movement before going idle was downward.
     */
    private var isSlidingToLast = false
    /**
     * Kept so onDestroyView can detach the same listener from the activity's decor view.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogPbc)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initData, because initData reads and configures views through mBinding.
        mBinding = BottomDialogSelectProjectBinding.inflate(inflater, container, false)
        initData()
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so registration must not move to a callback that can repeat without a
        // matching destroy.
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        super.onDestroyView()
    }

    private fun initData() {
        arguments?.let {
            // A missing key yields null, which the nullable cast accepts.
            mIndexBean = it.getSerializable("indexBean") as PbcKpiIndexBean?
        }
        // Switching tabs only toggles which list is visible. Both lists are loaded and filtered by
        // the same search text regardless of the tab.
        mBinding.rgAtType.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rbProduct -> {
                    mBinding.rlvProject.visibility = View.GONE
                    mBinding.rlvProduct.visibility = View.VISIBLE
                }
                R.id.rbProject -> {
                    mBinding.rlvProject.visibility = View.VISIBLE
                    mBinding.rlvProduct.visibility = View.GONE
                }
            }
        }
        mBinding.ivAdd.setOnClickListener {
            SysUtils.startActivity(context as Activity,AddProjectActivity::class.java)
        }
        initRlvProject()
        initRlvProduct()
        // The first load uses page 1 and the current, normally empty, search text.
        requestProjectData()
        requestProductData()
        // The dialog height becomes half the screen plus the reported keyboard height. For
        // example, a 2000 px screen with an 800 px keyboard gives 1800 px, and the content is
        // padded by that same 800 px at the bottom.
        keyboardListener = KeyboardUtils.observerKeyboardChange(context as Activity){ rect, _ ->
            dialog?.let {
                if (it is FixedHeightBottomSheetDialog){
                    it.setHeight(ScreenUtils.getScreenHeight()/2+rect.height())
                }
            }
            mBinding.layoutAtContent.setPadding(0,0,0,rect.height())
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box reloads both lists at once, skipping the debounce.
                if (TextUtils.isEmpty(s.toString())){
                    page = 1
                    requestProjectData()
                    requestProductData()
                    return
                }
                // Each keystroke queues its own message and none are cancelled. Stale ones are
                // filtered out later in handleMessage by comparing their text with the current
                // box.
                val message = Message.obtain()
                message.what = 1
                message.obj = s.toString()
                handler.sendMessageDelayed(message,300)
            }
        })
        // Returning false lets the default editor-action handling still run after the search.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtils.close(v)
                page = 1
                requestProjectData()
                requestProductData()
            }
            false
        }
    }

    private fun initRlvProduct(){
        mAtProductAdapter = AtProductAdapter(arrayListOf())
        mAtProductAdapter?.bindToRecyclerView(mBinding.rlvProduct)
        mAtProductAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Products are stored with type 1, and their id is converted to a string for
                // relationId.
                val bean = mAtProductAdapter?.getItem(position) ?: return
                mIndexBean?.relationId = bean.id.toString()
                mIndexBean?.relationName = bean.name
                mIndexBean?.type = 1
                EventBus.getDefault().post(CommonEvent(3276,mIndexBean))
                dismiss()
            }
        }
    }
    private fun initRlvProject(){
        mAtProjectAdapter = AtProjectAdapter(arrayListOf())
        mAtProjectAdapter?.bindToRecyclerView(mBinding.rlvProject)
        mAtProjectAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Rows whose taskM is null ignore the click, and the sheet stays open.
                val taskDetailBean = mAtProjectAdapter?.getItem(position) ?: return
                taskDetailBean.taskM?.let {
                    mIndexBean?.relationId = it.id.toString()
                    mIndexBean?.relationName = it.taskComplexName
                    mIndexBean?.type = 0
                    EventBus.getDefault().post(CommonEvent(3276,mIndexBean))
                    dismiss()
                }
            }
        }
        // Only the project list has load-more; the product request has no paging parameters.
        mBinding.rlvProject.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                //是否是 上滑 及 是否是最后一项完全显示，如果都是则进行加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The non-null assertion requires the RecyclerView to have a
                    // LinearLayoutManager by the time scrolling stops.
                    val lastVisibleItemPosition = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    val totalItemCount: Int = layoutManager.itemCount
                    // With a total of 25 and a page size of 10, totalPage is 3. Scrolling to the
                    // bottom loads pages 2 and 3, and then page < totalPage stops further
                    // requests.
                    if (lastVisibleItemPosition == totalItemCount - 1 && isSlidingToLast && page < totalPage) {
                        ++page
                        requestProjectData()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dx:X轴的移动距离，负的说明向左移动，正的说明向右移动
                // dy:Y轴的移动距离，负的说明向上移动，正的说明向下移动
                isSlidingToLast = dy > 0
            }
        })
    }

    // Delayed search: only runs when the text is unchanged after the delay
    private val handler = object : Handler(){
        // Only what 1 is handled, which matches the messages queued by afterTextChanged.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1){
                val msgStr = msg.obj.toString()
                // Typing "a" then "ab" queues two messages. The "a" message arrives after 300 ms
                // while the box reads "ab" and is dropped; only the "ab" message triggers a
                // search.
                if (msgStr == mBinding.etSearch.text.toString()){
                    page = 1
                    requestProjectData()
                    requestProductData()
                }
            }
        }
    }
    private fun requestProjectData(){
        val mParams: HashMap<String, Any> = HashMap()
        mParams["page"] = page
        mParams["pageSize"] = pageSize
        // The trimmed search text is sent as taskName, so whitespace-only input searches as an
        // empty name.
        mParams["taskName"] = mBinding.etSearch.text.toString().trim()
        mParams["simple"] = true
        ArmsUtils.obtainAppComponentFromContext(context)
            .repositoryManager()
            .obtainRetrofitService(TaskService::class.java)
            .getTaskList(mParams)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(t: BaseBean<ListBean<TaskDetailBean>>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // Ceiling division: a total of 25 gives (25+9)/10 = 3 pages, and a total
                        // of 0 gives 0 pages.
                        totalPage = (t.data.total + pageSize - 1) / pageSize
                        // Page 1 replaces the list, which also clears results from an earlier
                        // search. Later pages append, and an empty later page leaves the list
                        // unchanged.
                        if (page == 1) {
                            mAtProjectAdapter?.setNewData(t.data.list)
                        } else {
                            if (t.data.list.isNotEmpty()) {
                                mAtProjectAdapter?.addData(t.data.list)
                            }
                        }
                    }
                }

                // Errors are only forwarded to CommonSubscriber. The page counter is not rolled
                // back, so a failed load-more is not retried for that page.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })

    }
    /**
     * Fetches level-1 categories filtered by name, and each response replaces the whole product
     * list.
     */
    private fun requestProductData(){
        val mParams: HashMap<String, Any> = HashMap()
        mParams["level"] = 1
        mParams["name"] = mBinding.etSearch.text.toString().trim()
        ArmsUtils.obtainAppComponentFromContext(context)
            .repositoryManager()
            .obtainRetrofitService(GroupService::class.java)
            .getCategory(mParams)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<List<CategoryBean>>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(t: BaseBean<List<CategoryBean>>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        // A failed response, where isSuccess is false, leaves the previous list on
                        // screen.
                        mAtProductAdapter?.setNewData(t.data)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            102 -> {
                val taskDetailBean = commonEvent.eventData as TaskDetailBean?
                if(taskDetailBean != null){
                    mIndexBean?.relationId = taskDetailBean.taskM?.let { it.id.toString() }
                    mIndexBean?.relationName = taskDetailBean.taskM?.taskComplexName
                    mIndexBean?.type = 0
                    EventBus.getDefault().post(CommonEvent(3276,mIndexBean))
                    dismiss()
                }
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The initial sheet height is half the screen; the keyboard listener later enlarges it.
        // context!! requires the fragment to be attached when the dialog is built.
        return FixedHeightBottomSheetDialog(context!!,theme,ScreenUtils.getScreenHeight()/2,false)
    }

    /**
     * Returns the same BehaviorSubject instance every time.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    override fun showMessage(message: String) {

    }

    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        /**
         * The bean is stored under "indexBean", the key initData reads back. putSerializable
         * requires PbcKpiIndexBean to be Serializable.
         */
        fun newInstance(mIndexBean: PbcKpiIndexBean?): ProjectSelectSheetFragment {
            return ProjectSelectSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("indexBean", mIndexBean)
                }
            }
        }
    }
}
