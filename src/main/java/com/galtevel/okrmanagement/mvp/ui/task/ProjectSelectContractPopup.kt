/*
 * Shows a bottom popup, 70% of the screen height, for searching and picking a contract from a
 * tabbed, pageable list. Every query is handed to mOnSelectContractListener as onSearch(text, tab
 * position, loadMore), whether it comes from the keyboard search key, a tab change,
 * pull-to-refresh or load-more. The results come back through refreshData or showPopup.
 * contractAdapter is built in onViewCreated, so refreshData calls that arrive before then only
 * stop the refresh indicators and show no rows. Choosing a row, or "no contract", reports to the
 * listener and then dismisses.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.customview.EditTextWithDelAndSearch
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vincent.filepicker.DividerListItemDecoration
import razerdp.basepopup.BasePopupWindow

/**
 * The height is computed once, when the popup is built; on a 2000 px tall screen it becomes (2000
 * * 0.7).toInt() = 1400 px.
 */
class ProjectSelectContractPopup(context: Context) :
    BasePopupWindow(
        context,
        0,
        (ScreenUtils.getScreenHeight() * 0.7).toInt()
    ) {
    /**
     * Stays null until onViewCreated builds it, and is replaced with a fresh empty adapter each
     * time the content view is created.
     */
    var contractAdapter: ContractActivity.ContractAdapter? = null
    /**
     * Receives every search, selection and "no contract" event; while it is null, those actions do
     * nothing beyond dismissing where the code says so.
     */
    var mOnSelectContractListener: OnSelectContractListener? = null

    fun showPopup(mData: List<ContractDetailBean?>?, loadMore: Boolean = false) {
        // Stops the host window from resizing or panning when the search field opens the keyboard.
        // It is set before the popup shows.
        context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        refreshData(mData, loadMore)
        showPopupWindow()
    }

    /**
     * With loadMore false the adapter list is replaced by mData. With true, mData is appended, and
     * a null mData appends nothing. The header and refresh indicators are finished first in both
     * cases, so a failed or empty result still ends the spinner.
     */
    fun refreshData(mData: List<ContractDetailBean?>?, loadMore: Boolean = false) {
        contentView?.let {
            val smartRefreshLayout = it.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            smartRefreshLayout?.finishLoadMore()
            smartRefreshLayout?.finishRefresh()
        }
        if (loadMore) {
            contractAdapter?.addData(mData ?: ArrayList())
        } else {
            contractAdapter?.setNewData(mData)
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_project_select_contract)
    }

    /**
     * Every listener reads the current search text and tab at the moment it fires, so a refresh or
     * page load repeats the query that is currently shown.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM
        contentView.run {
            findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
            // The listener is notified before dismiss, so it gets noContract while the popup is
            // still showing.
            findViewById<View>(R.id.tv_no_contract).setOnClickListener {
                mOnSelectContractListener?.noContract()
                dismiss()
            }
            val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
            val etSearch = findViewById<EditTextWithDelAndSearch>(R.id.etSearch)
            // Only the keyboard search action is handled and returns true. Any other action
            // returns false and keeps its default behaviour.
            etSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v)
                    mOnSelectContractListener?.onSearch(
                        etSearch.text.toString(),
                        tabLayout.selectedTabPosition,
                        false
                    )
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Changing tabs starts a fresh search (loadMore false) with the new tab's position
                // and the existing text. Reselecting the same tab does nothing.
                override fun onTabSelected(p0: TabLayout.Tab) {
                    mOnSelectContractListener?.onSearch(
                        etSearch.text.toString(),
                        p0.position,
                        false
                    )
                }

                override fun onTabUnselected(p0: TabLayout.Tab) {

                }

                override fun onTabReselected(p0: TabLayout.Tab) {
                }
            })
            val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            smartRefreshLayout.setOnRefreshListener {
                mOnSelectContractListener?.onSearch(
                    etSearch.text.toString(),
                    tabLayout.selectedTabPosition,
                    false
                )
            }
            // Load-more is the only path that passes true, which lines up with refreshData's
            // append branch.
            smartRefreshLayout.setOnLoadMoreListener {
                mOnSelectContractListener?.onSearch(
                    etSearch.text.toString(),
                    tabLayout.selectedTabPosition,
                    true
                )
            }

            val rlvContractList = findViewById<RecyclerView>(R.id.rlvContractList)
            rlvContractList.layoutManager = LinearLayoutManager(this@ProjectSelectContractPopup.context)
            rlvContractList.addItemDecoration(
                DividerListItemDecoration(
                    this@ProjectSelectContractPopup.context,
                    1,
                    R.drawable.rlv_divider_space
                )
            )
            contractAdapter = ContractActivity.ContractAdapter(ArrayList())
            contractAdapter?.run {
                setShowLookDetail(true)
                // Binding must come first, because the layout-id form of setEmptyView needs the
                // adapter's RecyclerView and fails if none is bound.
                bindToRecyclerView(rlvContractList)
                setEmptyView(R.layout.empty_view)
                // Tapping the detail view opens the contract detail screen and leaves the popup
                // open. Any other registered child view counts as a selection and closes it.
                setOnItemChildClickListener { adapter, view, position ->
                    val item = this.data[position]
                    when (view.id) {
                        R.id.tvLookDetail -> {
                            val bundle = Bundle()
                            bundle.putSerializable("contractDetailBean", item)
                            // The contract goes into the bundle twice, once as the whole
                            // serialized bean and once as its id, under separate keys.
                            bundle.putLong("keyContractId", item.id)
                            SysUtils.startActivity(
                                this@ProjectSelectContractPopup.context,
                                ContractDetailActivity::class.java,
                                bundle
                            )
                        }
                        else -> {
                            mOnSelectContractListener?.onSelected(getItem(position)!!)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

}
