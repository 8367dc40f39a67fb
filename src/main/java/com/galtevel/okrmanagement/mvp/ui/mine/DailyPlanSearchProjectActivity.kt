/*
 * Runs the screen where a user searches projects for a daily plan and picks one or more of them.
 * Typing posts a delayed message, and the handler searches only once the text has stayed the same
 * for a second; the presenter then answers through searchTaskCb, which fills the history list, the
 * result list and a recommendation list of at most ten results. While the field has focus, the
 * recommendations replace the scrolled history and results view. Confirm gathers the checked
 * history and result items, joins their ids and names, posts them on EventBus and closes the
 * screen.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.SearchHistoryTaskBean
import com.galtevel.okrmanagement.bean.SearchTaskBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.DeleteEditText
import com.galtevel.okrmanagement.databinding.ActivityDailyPlanSearchProjectBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

import kotlin.math.min

/**
 * description 日计划查询项目
 */
class DailyPlanSearchProjectActivity: OkrBaseBindingActivity<TaskPresenter, ActivityDailyPlanSearchProjectBinding>(),TaskContract.View{

    companion object{
        /**
         * Builds a plain explicit intent with no extras, so the screen always starts from the
         * initial empty search.
         */
        fun startActivity(context:Context){
            val intent = Intent(context,DailyPlanSearchProjectActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Tapping a recommendation toggles its checked flag and copies its name into the field with
     * the cursor at the end. It also clears focus, which makes the focus listener swap back to the
     * history and results view, and empties the result list until the next search callback refills
     * it.
     */
    internal val mSearchRecommendAdapter:SearchProjectAdapter by lazy {
        SearchProjectAdapter(arrayListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvSearchRecommend)
            setOnItemClickListener { _, _, position ->
                getItem(position)!!.checked = !getItem(position)!!.checked
                notifyItemChanged(position)
                mViewBinding.etSearch.setText(getItem(position)!!.taskName)
                mViewBinding.etSearch.setSelection(mViewBinding.etSearch.text.toString().length)
                mViewBinding.etSearch.clearFocus()
                mSearchResultAdapter.setNewData(arrayListOf())
            }
        }
    }

    private val mSearchHistoryAdapter:SearchProjectAdapter by lazy {
        SearchProjectAdapter(arrayListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvSearchHistory)
            // A tap only toggles the checked flag; the confirm button reads these flags.
            setOnItemClickListener { _, _, position ->
                getItem(position)!!.checked = !getItem(position)!!.checked
                notifyItemChanged(position)
            }
        }
    }

    internal val mSearchResultAdapter:SearchProjectAdapter by lazy {
        SearchProjectAdapter(arrayListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvSearchResult)
            // A tap only toggles the checked flag; the confirm button reads these flags, together
            // with the history flags.
            setOnItemClickListener { _, _, position ->
                getItem(position)!!.checked = !getItem(position)!!.checked
                notifyItemChanged(position)
            }
        }
    }

    /**
     * The same code tags the posted search messages, picks them out in the handler and removes
     * them in onDestroy.
     */
    internal val mSearchMsgWhat = 123

    // Runs the search only if the input has not changed since the delayed message was posted
    private val mHandler:Handler by lazy {
        Handler(object : Handler.Callback{
            override fun handleMessage(message: Message): Boolean {
                when(message.what){
                    mSearchMsgWhat ->{
                        if (message.obj is String){
                            // Each keystroke posts its own message, and none of them is cancelled,
                            // so stale ones are dropped here. For example, typing "a" then "ab"
                            // posts both; after a second the "a" message finds the text "ab" and
                            // does nothing, while the "ab" message matches and searches.
                            if (message.obj as String == mViewBinding.etSearch.text.toString()){
                                mSearchRecommendAdapter.searchContent = mViewBinding.etSearch.text.toString()
                                requestSearchData()
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Dagger builds the component with this activity as the view and injects the presenter into
     * it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_daily_plan_search_project

    override fun showMessage(message: String) {
    }

    override fun showLoading() {
        super<OkrBaseBindingActivity>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleView.visibility = View.GONE
        // The search bar is padded down by the status bar height only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mViewBinding.cslSearch.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext),0,0)
        }
        initSearchView()
        // The first search runs with an empty name, which loads the history and the first results.
        requestSearchData()
    }

    private fun initSearchView() {
        mViewBinding.etSearch.setUserNameChangeLister(object : DeleteEditText.UserNameTextChangeListener{
            override fun textChange(editable: Editable?) {
                val message = Message.obtain()
                message.what = mSearchMsgWhat
                // The message carries a snapshot of the text at this keystroke, which the handler
                // later compares with the live text.
                message.obj=editable.toString()
                mHandler.sendMessageDelayed(message,1000)
            }
        })

        mViewBinding.etSearch.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // The focused field shows recommendations and hides history and results, and
                // losing focus reverses this.
                if (hasFocus){
                    mViewBinding.nsvSearch.visibility = View.GONE
                    mViewBinding.rlvSearchRecommend.visibility = View.VISIBLE
                }else{
                    mViewBinding.nsvSearch.visibility = View.VISIBLE
                    mViewBinding.rlvSearchRecommend.visibility = View.GONE
                }
            }
        })

        mViewBinding.tvCancel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                onBackPressed()
                KeyboardUtils.hideSoftInput(mActivity)
            }
        })

        mViewBinding.tvSearchHistory.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // History is cleared on screen at once and then deleted on the server for the
                // today-plan module.
                mSearchHistoryAdapter.setNewData(arrayListOf())
                requestDeleteSearchTask()
            }
        })

        mViewBinding.etSearch.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                when(actionId){
                    // The keyboard search key searches at once, without the one-second delay.
                    // Clearing focus also swaps the view back to the results.
                    EditorInfo.IME_ACTION_SEARCH ->{
                        KeyboardUtils.hideSoftInput(view)
                        view.clearFocus()
                        requestSearchData()
                        return true
                    }
                }
                // Other editor actions return false so that their default handling still runs.
                return false
            }
        })

        mViewBinding.tvConfirm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // At least one checked item, from either results or history, is needed before
                // anything is sent.
                if (mSearchResultAdapter.data.none { it.checked } && mSearchHistoryAdapter.data.none { it.checked }){
                    ToastUtils.showMsg("请先选择项目")
                    return
                }
                val allData = arrayListOf<SearchHistoryTaskBean>()
                allData.addAll(mSearchResultAdapter.data.filter { it.checked })
                allData.addAll(mSearchHistoryAdapter.data.filter { it.checked })
                val id = StringBuilder()
                val content = StringBuilder()
                // distinctBy keeps the first item for each taskId. Because results are added
                // before history, a task checked in both lists gives one entry. Ids and names are
                // appended in the same order, so for example "5,7" lines up with "Alpha,Beta".
                allData.distinctBy { it.taskId }.forEach {
                    if (id.isNotEmpty()){
                        id.append(",")
                    }
                    id.append(it.taskId)

                    if (content.isNotEmpty()){
                        content.append(",")
                    }
                    content.append(it.taskName)
                }

                // The comma-joined names and ids are sent on the default EventBus before the
                // screen closes.
                EventBus.getDefault().post(CommonEvent<Any>(3280,content.toString(),id.toString()))

                onBackPressed()
            }
        })
    }

    internal fun requestSearchData() {
        // The safe call skips the request when no presenter was injected. The query sends the
        // module type, the current text and a limit of 10.
        mPresenter?.requestSearchTask(mapOf(
            Pair("modelId", EnumConstant.ModuleEnum.TODAY_PLAN.type),
            Pair("name", mViewBinding.etSearch.text.toString()),
            Pair("limit",10)
        ))
    }

    private fun requestDeleteSearchTask(){
        mPresenter?.requestDeleteSearchTask(mapOf(
            Pair("modelId",EnumConstant.ModuleEnum.TODAY_PLAN.type)
        ))
    }

    override fun searchTaskCb(searchTaskBean: SearchTaskBean?) {
        super.searchTaskCb(searchTaskBean)
        val searchResultArray = arrayListOf<SearchHistoryTaskBean>()
        // A null bean or task list leaves the results empty. Each task becomes an entry whose id
        // is turned into a String and whose name is taskComplexName.
        searchTaskBean?.task?.forEach {
            searchResultArray.add(
                SearchHistoryTaskBean(
                    it.id.toString(),
                    it.taskComplexName
                )
            )
        }
        mSearchHistoryAdapter.setNewData(searchTaskBean?.searchHistory)
        mSearchResultAdapter.setNewData(searchResultArray)
        // min keeps subList in range: 25 results give the first 10, and 4 results give all 4.
        val recommendArray = searchResultArray.subList(0,min(searchResultArray.size,10))
        mSearchRecommendAdapter.setNewData(recommendArray)
    }

    override fun onDestroy() {
        // Pending delayed searches are removed so that none runs after the activity is destroyed.
        mHandler.removeMessages(mSearchMsgWhat)
        super.onDestroy()
    }

    /**
     * The binding is inflated with attachToRoot set to true, so its root is added to the given
     * parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityDailyPlanSearchProjectBinding =
        ActivityDailyPlanSearchProjectBinding.inflate(layoutInflater,parent,true)
}
