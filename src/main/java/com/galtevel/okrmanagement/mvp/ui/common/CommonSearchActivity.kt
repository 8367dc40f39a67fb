/*
 * Runs a keyword search screen that starts on a CommonSearchFragment and swaps to a
 * CommonSearchResultFragment once a search runs. Launch parameters arrive nested in the intent
 * under "b". initData copies them into one shared Bundle that later becomes the result fragment's
 * arguments. A search can start from the search button, the keyboard's search action, or the first
 * fragment calling onNextStep through IContractListener, and every path ends in showSearchResult.
 * That method either switches fragments or, when the result fragment is already resumed, asks it
 * to search again. Period changes split the same way: they are held in the bundle until the result
 * fragment is showing.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.ActivityCommonSearchBinding
import com.galtevel.okrmanagement.room.AppDataBase
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils

class CommonSearchActivity : OkrBaseBindingActivity<BasePresenter<IModel, IView>, ActivityCommonSearchBinding>(), IContractListener {

    lateinit var searchFragment: CommonSearchFragment
    lateinit var searchResultFragment: CommonSearchResultFragment
    /**
     * Shared argument bundle built once in initData; later puts from showSearchResult and
     * onPeriodChanged change these same arguments.
     */
    lateinit var bundle: Bundle

    companion object {
        const val KEY_MODULE_ID = "moduleId"//模块id
        const val KEY_SEARCH_CONTENT = "keySearchContent"//搜索关键字
        const val KEY_SEARCH_PERIOD = "keySearchPeriod"//周期的变动
        const val KEY_MODEL_TYPE = "modelType"// 指明需要的返回类型
        const val KEY_SELECT_ENABLE = "selectEnable" // 是否开启选中

        fun startActivity(act: Activity, moduleId: Int) {
            val bundle = Bundle()
            bundle.putInt(KEY_MODULE_ID, moduleId)
            SysUtils.startActivity(act, CommonSearchActivity::class.java, bundle)
        }

        fun startActivity(act: Activity, moduleId: Int, selectEnable: Boolean) {
            val bundle = Bundle()
            bundle.putInt(KEY_MODULE_ID, moduleId)
            bundle.putBoolean(KEY_SELECT_ENABLE, selectEnable)

            SysUtils.startActivity(act, CommonSearchActivity::class.java, bundle)
        }

        fun startActivity(act: Activity, moduleId: Int, selectEnable: Boolean, modelType: Int) {
            val bundle = Bundle()
            bundle.putInt(KEY_MODULE_ID, moduleId)
            bundle.putBoolean(KEY_SELECT_ENABLE, selectEnable)
            bundle.putInt(KEY_MODEL_TYPE, modelType)


            SysUtils.startActivity(act, CommonSearchActivity::class.java, bundle)
        }



        /**
         * Only this overload passes projectId and projectName; when they are absent, initData
         * falls back to empty strings.
         */
        fun startActivity(act: Activity, moduleId: Int, selectEnable: Boolean, modelType: Int, projectId: String, projectName: String) {
            val bundle = Bundle()
            bundle.putInt(KEY_MODULE_ID, moduleId)
            bundle.putBoolean(KEY_SELECT_ENABLE, selectEnable)
            bundle.putInt(KEY_MODEL_TYPE, modelType)
            bundle.putString("projectId", projectId)
            bundle.putString("projectName", projectName)

            SysUtils.startActivity(act, CommonSearchActivity::class.java, bundle)
        }



    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCommonSearchBinding {
        return ActivityCommonSearchBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        hideTitleView()
        setPaddingTop(mContext)
        bundle = Bundle()
        // When the nested bundle is missing, moduleId is null, so the search fragment gets 0 while
        // the result bundle below gets -1.
        val moduleId = intent.getBundleExtra("b")?.getInt(KEY_MODULE_ID)
        searchFragment = CommonSearchFragment.newInstance(this, moduleId ?: 0)

        // showSearchResult overwrites this entry with the actual keyword before the result
        // fragment is shown.
        bundle.putString(KEY_SEARCH_CONTENT, mViewBinding.searchEt.text.toString())
        bundle.putInt(KEY_MODULE_ID, moduleId ?: -1)
        bundle.putBoolean(KEY_SELECT_ENABLE, intent.getBundleExtra("b")?.getBoolean(KEY_SELECT_ENABLE) ?: false)
        bundle.putInt(KEY_MODEL_TYPE, intent.getBundleExtra("b")?.getInt(KEY_MODEL_TYPE) ?: 0)
        bundle.putString("projectId", intent.getBundleExtra("b")?.getString("projectId") ?: "")
        bundle.putString("projectName", intent.getBundleExtra("b")?.getString("projectName") ?: "")


        searchResultFragment = CommonSearchResultFragment.newInstance(bundle)


        addFragment(searchFragment)
        // Each of these three modules gets its own hint, and two of them also get a smaller text
        // size; any other module id keeps the layout's defaults.
        if (moduleId != null && moduleId == EnumConstant.ModuleEnum.CONTRACT.type) {
            mViewBinding.searchEt.hint = "请输入业务员、客户、合同编号或项目进行搜索"
            mViewBinding.searchEt.textSize = 10f
        } else if(moduleId != null && moduleId == EnumConstant.ModuleEnum.E_MEETING.type) {
            mViewBinding.searchEt.hint = "会议主题、主持人、参与人"
        } else if(moduleId != null && moduleId == EnumConstant.ModuleEnum.TASK.type) {
            mViewBinding.searchEt.hint = "请输入名称、责任人、客户进行搜索"
            mViewBinding.searchEt.textSize = 12f
        }

        mViewBinding.ivBack.setOnClickListener { finish() }

        mViewBinding.tvSearch.setOnClickListener {
            // Blank or whitespace-only input such as "  " stops here with a toast, so no search
            // runs and no history entry is written.
            if (StringUtils.isTrimEmpty(mViewBinding.searchEt.text.toString())) {
                ToastUtils.showShort("请输入关键字搜索")
                return@setOnClickListener
            }
            showSearchResult(mViewBinding.searchEt.text.toString())
            if (!StringUtils.isTrimEmpty(mViewBinding.searchEt.text.toString())) {
                // Stores the keyword as both text fields of a history entry, tagged with the
                // current user's id, after the search has been dispatched.
                AppDataBase.getInstance().insertAddressHistory(mViewBinding.searchEt.text.toString(), mViewBinding.searchEt.text.toString(), 111, LocalData.getInstance().user.userid)
            }

        }

        mViewBinding.searchEt.requestFocus()

        // The keyboard search action hides the keyboard and reuses the button's click handler, so
        // both paths share the blank check and history write; other actions return false and keep
        // their default handling.
        mViewBinding.searchEt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {//在此监听搜索按钮
                    KeyboardUtils.hideSoftInput(v)
                    mViewBinding.tvSearch.performClick()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
    }

    override fun getFragmentContentId(): Int {
        return R.id.flContent
    }

    /**
     * 根据用户输入的关键字展示搜索结果界面
     */
    private fun showSearchResult(keyResult: String) {
        // When the result fragment is not resumed, as on the first search, the keyword goes into
        // its arguments before the switch so it can read them when it starts.
        if (!searchResultFragment.isResumed){
            bundle.putString(KEY_SEARCH_CONTENT, keyResult)
            searchResultFragment.arguments = bundle
            switchFragment(searchFragment, searchResultFragment)
        } else {
            // 如果已经处于展示状态就直接发起新的请求
            searchResultFragment.requestSearch(keyResult)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * On API 23 and above, pads the title bar by the status bar height and turns on light
     * status-bar mode; older versions keep the plain layout.
     */
    fun setPaddingTop(context: Context) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.layoutTitle)
            StatusBarUtil.setLightMode(this)
        }
    }

    /**
     * 响应下一步
     */
    override fun onNextStep(keyResult: String) {
        // Fills the box with the chosen keyword and puts the cursor at its end, e.g. "abc" gives
        // selection 3, then searches without the blank check or a history write.
        mViewBinding.searchEt.setText(keyResult)
        mViewBinding.searchEt.setSelection(keyResult.length)
        showSearchResult(keyResult)
    }

    /**
     * 周期已选择或取消
     */
    override fun onPeriodChanged(checked: Boolean) {
        // Stored under KEY_SEARCH_PERIOD so the result fragment picks up the flag from its
        // arguments once showSearchResult switches to it.
        if (!searchResultFragment.isResumed){
            bundle.putBoolean(KEY_SEARCH_PERIOD, checked)
        } else {
            // 如果已经处于展示状态就直接回调事件
            searchResultFragment.onPeriodChanged(checked)
        }

    }
}
