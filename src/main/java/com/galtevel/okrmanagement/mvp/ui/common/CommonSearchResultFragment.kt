/*
 * Shows search results as pages in a ViewPager, built from a module id found in the arguments. A
 * known module gets one result page and the tab strip is hidden. Any other id, or no arguments,
 * gets a combined "综合" page followed by ten per-module pages, with tabs shown. initData fills
 * mTitles and mFragmentList together, so the same index names a tab and its page. requestSearch
 * sends a keyword to every page but reloads only the selected one, and onLookMore lets the
 * combined page jump to a tab by its title.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchResultBinding
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter

/**
 * Implements SearchListener so that SearchTotalFragment, which receives this fragment in the
 * combined branch, can call onLookMore.
 */
class CommonSearchResultFragment : OkrBaseBindingFragment<CommonSearchPresenter, FragmentCommonSearchResultBinding>(), CommonSearchContract.View, SearchListener {
	/**
	 * Parallel to mFragmentList: entry i is the tab title for page i. Both lists are assigned in
	 * initData, so calling requestSearch or onPeriodChanged before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mTitles: ArrayList<String>
	/**
	 * Each page is cast to SearchBaseFragment<CommonSearchPresenter, ViewBinding> so that
	 * requestSearch can set mSearchContent and call refreshData on every page the same way.
	 */
	lateinit var mFragmentList: ArrayList<SearchBaseFragment<CommonSearchPresenter, ViewBinding>>
	/**
	 * Assigned only in the E_MEETING branch; in MEETING mode and combined mode it stays null, so
	 * onPeriodChanged has nothing to update.
	 */
	var mMeetingFragment: SearchMeetingFragment? = null
	/**
	 * The view callbacks from CommonSearchContract are empty here, so messages, loading state and
	 * errors are not shown by this fragment.
	 */
	override fun showMessage(message: String) {
	}

	override fun setupFragmentComponent(appComponent: AppComponent) {

	}

	override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// initData reads mBinding.tablayout and mBinding.viewPager, so it relies on the binding
		// inflated here.
		_binding = FragmentCommonSearchResultBinding.inflate(inflater, container, false)
		return mBinding.root
	}

	override fun initData(savedInstanceState: Bundle?) {
		// This is null when there are no arguments, and -1 when the key is missing. A null id
		// matches no branch, so it opens combined mode.
		val moduleId = arguments?.getInt("moduleId", -1)
		mTitles = arrayListOf()
		mFragmentList = arrayListOf()
		// Each single-module branch hides the tab strip and adds exactly one title and page pair,
		// so both lists have size 1.
		if (moduleId != null && moduleId == EnumConstant.ModuleEnum.USER.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("用户")
			val searchUserFragment = SearchUserFragment.newInstance(arguments)
			mFragmentList.add(searchUserFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.TASK.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("项目")
			val searchProjectFragment = SearchProjectFragment.newInstance(arguments)
			mFragmentList.add(searchProjectFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.TASK_STATION.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("站点")
			val searchStationFragment = SearchStationFragment.newInstance(arguments)
			mFragmentList.add(searchStationFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.MEETING.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("会议")
			val searchMeetingFragment = SearchMeetingFragment.newInstance(arguments)
			mFragmentList.add(searchMeetingFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.CUSTOMER.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("客户")
			val searchCustomerFragment = SearchCustomerFragment.newInstance(arguments)
			mFragmentList.add(searchCustomerFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.CONTRACT.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("合同")
			val searchContractFragment = SearchContractFragment.newInstance(arguments)
			mFragmentList.add(searchContractFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.AI_AND_RISK.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("督办")
			val searchAiFragment = SearchAiFragment.newInstance(arguments)
			mFragmentList.add(searchAiFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.BRIEF_REPORT.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("简报")
			val searchBriefReportFragment = SearchBriefReportFragment.newInstance(arguments)
			mFragmentList.add(searchBriefReportFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.PBC.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("PBC")
			val searchPBCFragment = SearchPBCFragment.newInstance(arguments)
			mFragmentList.add(searchPBCFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.SEARCH_MODEL_HOUR.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("工时")
			val searchModelFragment = SearchModelFragment.newInstance(arguments)
			mFragmentList.add(searchModelFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.SEARCH_MODEL_FEE.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("费用")
			val searchModelFragment = SearchModelFragment.newInstance(arguments)
			mFragmentList.add(searchModelFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.DOC.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("文档")
			val searchDocFragment = SearchDocFragment.newInstance(arguments)
			mFragmentList.add(searchDocFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.PLAN.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("计划")
			val searchPlanFragment = SearchPlanFragment.newInstance(arguments)
			mFragmentList.add(searchPlanFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("要事")
			val searchImportAffairsFragment = SearchImportAffairsFragment.newInstance(arguments)
			mFragmentList.add(searchImportAffairsFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.OBJECTIVE.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("目标")
			val searchTargetFragment = SearchTargetFragment.newInstance(arguments)
			mFragmentList.add(searchTargetFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else if (moduleId != null && moduleId == EnumConstant.ModuleEnum.E_MEETING.type) {
			mBinding.tablayout.visibility = View.GONE
			mTitles.add("会议")
			mMeetingFragment = SearchMeetingFragment.newInstance(arguments)
			mFragmentList.add(mMeetingFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		} else {
			mBinding.tablayout.visibility = View.VISIBLE
			mTitles.add("综合")
			// Only the combined page is given this fragment as a listener, so onLookMore is called
			// only from combined mode.
			val searchTotalFragment = SearchTotalFragment.newInstance(arguments, this)
			mFragmentList.add(searchTotalFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("用户")
			val searchUserFragment = SearchUserFragment.newInstance(arguments)
			mFragmentList.add(searchUserFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("项目")
			val searchProjectFragment = SearchProjectFragment.newInstance(arguments)
			mFragmentList.add(searchProjectFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("站点")
			val searchStationFragment = SearchStationFragment.newInstance(arguments)
			mFragmentList.add(searchStationFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("会议")
			val searchMeetingFragment = SearchMeetingFragment.newInstance(arguments)
			mFragmentList.add(searchMeetingFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("客户")
			val searchCustomerFragment = SearchCustomerFragment.newInstance(arguments)
			mFragmentList.add(searchCustomerFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("合同")
			val searchContractFragment = SearchContractFragment.newInstance(arguments)
			mFragmentList.add(searchContractFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("督办")
			val searchAiFragment = SearchAiFragment.newInstance(arguments)
			mFragmentList.add(searchAiFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("简报")
			val searchBriefReportFragment = SearchBriefReportFragment.newInstance(arguments)
			mFragmentList.add(searchBriefReportFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("PBC")
			val searchPBCFragment = SearchPBCFragment.newInstance(arguments)
			mFragmentList.add(searchPBCFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
			mTitles.add("文档")
			val searchDocFragment = SearchDocFragment.newInstance(arguments)
			mFragmentList.add(searchDocFragment as SearchBaseFragment<CommonSearchPresenter, ViewBinding>)
		}

		for (title in mTitles) {
			mBinding.tablayout.addTab(mBinding.tablayout.newTab().setText(title))
		}
		// childFragmentManager is used because the pages are nested inside this fragment.
		mBinding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, mFragmentList, mTitles)
		// Links tab selection to the pager, so selectedTabPosition is the current page index that
		// requestSearch uses.
		mBinding.tablayout.setupWithViewPager(mBinding.viewPager)
	}

	override fun showLoading() {
	}

	override fun hideLoading() {
	}

	override fun onError() {
	}

	/**
	 *  全局搜索，外部调用
	 *  @param keyWord 关键字
	 */
	fun requestSearch(keyWord: String) {
		// Stores the keyword in this fragment's own arguments. When arguments is null, nothing is
		// stored.
		arguments?.putString("keySearchContent", keyWord)
		// Every page gets the keyword, so a page opened later already has it. Only the visible
		// page is reloaded right away.
		for (fragment in mFragmentList) {
			fragment.mSearchContent = keyWord
		}
		// For example, in combined mode with "站点" selected the position is 3, so only that page
		// calls refreshData. In single-page modes the only page is at index 0.
		val checkedPosition = mBinding.tablayout.selectedTabPosition
		mFragmentList[checkedPosition].refreshData()
	}

	/**
	 * 时间周期切换
	 */
	fun onPeriodChanged(checked: Boolean) {
		// The toggle is forwarded only when there is exactly one page titled "会议". Even then it
		// takes effect only if mMeetingFragment was set, which happens in E_MEETING mode.
		if (mTitles.size == 1) {
			if (mTitles[0] == "会议") {
				if (mFragmentList.size == 1) {
					mMeetingFragment?.isPeriod = checked
				}
			}
		}
	}

	/**
	 * The moduleId parameter is ignored; the tab is matched by its title alone. Combined-mode
	 * titles are unique, so at most one tab is selected, and a title with no match changes
	 * nothing.
	 */
	override fun onLookMore(moduleId: Int, titleName: String) {
		// 选中与标题同名的标签页
		mTitles.forEachIndexed { index, s ->
			if (s == titleName) {
				mBinding.tablayout.getTabAt(index)?.select()
			}
		}

	}

	companion object {
		/**
		 * The bundle is stored as given and may be null. That leads initData into combined mode
		 * and makes requestSearch skip storing the keyword.
		 */
		fun newInstance(arg: Bundle?) = CommonSearchResultFragment().apply {
			arguments = arg
		}
	}
}
