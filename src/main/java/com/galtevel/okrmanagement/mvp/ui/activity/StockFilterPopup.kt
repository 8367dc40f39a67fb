/*
 * A popup anchored to the right edge holds two single-choice option grids: one for warehouses and
 * one for business units, which can be hidden. Both adapters are created in onViewCreated, so the
 * safe calls in setSelectData and setBusinessData do nothing if either is called before then.
 * Reset clears the checked flags in both grids but does not close the popup. Confirm gathers the
 * checked warehouse names and the checked business-unit ids, passes them to mConfirmListener, and
 * then dismisses the popup.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.CommonSelectBean
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration
import razerdp.basepopup.BasePopupWindow

class StockFilterPopup(mContext: Context) : BasePopupWindow(mContext) {

    private var mFilterAdapter: StockFilterAdapter? = null
    private var mBusinessAdapter: StockFilterAdapter? = null
    private var mTvBusinessTitle: TextView? = null // 事业部布局
    private var mRlvBusiness: RecyclerView? = null
    /**
     * The first argument holds the names of checked warehouses and the second holds the ids of
     * checked business units; a list is empty when nothing in its grid is checked.
     */
    var mConfirmListener: ((List<String>, List<String>) -> Unit)? = null

    override fun onCreateContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.popupwindow_stock_filter, null)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.RIGHT)
        // The width is 80% of the app screen width, so a screen 1080px wide gives (1080 *
        // 0.8).toInt() = 864px.
        this.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        this.height = ScreenUtils.getAppScreenHeight()
        // Both grids start with empty lists, and the public setters fill them later.
        mFilterAdapter = StockFilterAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.rlv_filter_item).run {
            addItemDecoration(GridSpacingItemDecoration(2, ConvertUtils.dp2px(15f), false))
            mFilterAdapter?.bindToRecyclerView(this)
        }
        mTvBusinessTitle = findViewById(R.id.tv_business_unit)
        mRlvBusiness = findViewById(R.id.rlv_filter_business_unit)
        mRlvBusiness!!.addItemDecoration(GridSpacingItemDecoration(2, ConvertUtils.dp2px(15f), false))
        mBusinessAdapter = StockFilterAdapter(ArrayList())
        mBusinessAdapter?.bindToRecyclerView(mRlvBusiness)
        // 重置
        findViewById<View>(R.id.reset_btn).setOnClickListener {
            // Reset only changes flags and redraws, so mConfirmListener is not told until Confirm
            // is pressed.
            mFilterAdapter?.data?.forEach { it.checked = false }
            mFilterAdapter?.notifyDataSetChanged()
            mBusinessAdapter?.data?.forEach { it.checked = false }
            mBusinessAdapter?.notifyDataSetChanged()
        }
        // 确认
        findViewById<View>(R.id.confirm_btn).setOnClickListener {
            // 仓库
            val list1 = if (mFilterAdapter?.data?.filter { it.checked }?.isEmpty() == true) ArrayList<String>()
            else mFilterAdapter?.data?.filter { it.checked }?.map { it.name }?.toMutableList() as MutableList<String>
            // Ids are joined with commas and then split again, so checked ids "3" and "7" become
            // "3,7" and then ["3", "7"]; an id that itself contains a comma would split into
            // several entries.
            val list2 = if (mBusinessAdapter?.data?.filter { it.checked }?.isEmpty() == true) ArrayList<String>()
            else mBusinessAdapter?.data?.filter { it.checked }?.map { it.id }?.joinToString(",")?.split(",") as MutableList<String>
            mConfirmListener?.invoke(list1, list2)
            // The popup closes after the listener has run.
            dismiss()
        }
    }

    // 设置仓库数据
    fun setSelectData(data: MutableList<CommonSelectBean>) {
        // This replaces the warehouse list wholesale, so any earlier selection state comes only
        // from the checked flags in the new data.
        mFilterAdapter?.setNewData(data)
    }

    // 设置事业部数据
    fun setBusinessData(data: MutableList<CommonSelectBean>) {
        mBusinessAdapter?.setNewData(data)
        // The title and the grid are shown or hidden together, so an empty business-unit list
        // leaves no empty section heading.
        if(data.isEmpty()){
            mTvBusinessTitle?.visibility = View.GONE
            mRlvBusiness?.visibility = View.GONE
        }else{
            mTvBusinessTitle?.visibility = View.VISIBLE
            mRlvBusiness?.visibility = View.VISIBLE
        }
    }
}
