/*
 * Shows a checkable list of contacts, each with a nested list of product-line nodes, and keeps a
 * map keyed by userId of the contacts that have been ticked. Tapping the checkbox or the name
 * flips the contact's flag and copies it onto every product node. A product-node click coming from
 * the child adapter works the other way: it sets the contact's flag from whether any node is
 * checked, then redraws the row. getCheckedDataList reads the map, and mergeCheckedData copies its
 * state onto a newly loaded list so that selections survive a reload.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.ruffian.library.RTextView

class ReportMergeSelectAdapter(mData: List<SelectContactsBean>?) :
    BaseQuickAdapter<SelectContactsBean, BaseViewHolder>(R.layout.adapter_item_report_staff_select, mData) {

    /**
     * Holds one entry per userId, so ticking the same contact again replaces its entry rather than
     * adding a duplicate; mutableMapOf keeps insertion order.
     */
    private var mSelectedContractMap: MutableMap<Long, SelectContactsBean> = mutableMapOf()
    override fun convert(holder: BaseViewHolder?, item: SelectContactsBean?) {
        holder!!.setText(R.id.tvUserName, item!!.userName)
        ImageUtil.loadUserHead(
            holder.getView(R.id.ivUserHead), item.userId.toString(), holder.getView(
            R.id.tvLabelName
            ), DataUtils.checkString(item.userName)
        )
        holder.getView<RTextView>(R.id.tvLabelName).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        holder.getView<ImageView>(R.id.ivUserHead).setOnClickListener {
            PersonalHomepageActivity.startActivity(mContext as Activity, item.userId)
        }
        val mCheckBox = holder.getView<CheckBox>(R.id.checkBox)
        // Rows are recycled, so the box is set from the model on every bind; toggling goes through
        // a click listener, which this programmatic setChecked does not fire.
        holder.setChecked(R.id.checkBox, item.isCheck)
        val rlvProductLine = holder.getView<RecyclerView>(R.id.rlvProductLine)
        rlvProductLine.layoutManager = LinearLayoutManager(mContext)
        // A new child adapter is built on each bind over the item's own productNodeList object, so
        // node flags changed in the click handlers below show up after notifyDataSetChanged.
        val productLineAdapter = ProductLineSelectAdapter(item.productNodeList)
        productLineAdapter.bindToRecyclerView(rlvProductLine)
        productLineAdapter.mIChildClickListener = object : IChildClickListener {
            override fun onChildClick() {
                // With a null or empty node list, a child click leaves the contact's flag and the
                // map unchanged.
                if (!item.productNodeList.isNullOrEmpty()) {
                    // Example: nodes checked [false, true, false] give true, so the contact is
                    // stored in the map; if all are false it is removed.
                    var tempFlag = false
                    item.productNodeList.forEach {
                        if (it.isChecked) {
                            tempFlag = true
                            return@forEach
                        }
                    }
                    item.isCheck = tempFlag
                    if (item.isCheck) {
                        mSelectedContractMap[item.userId] = item
                    } else {
                        mSelectedContractMap.remove(item.userId)
                    }
                    // Reruns convert for this row so that the checkbox shows the recomputed flag.
                    this@ReportMergeSelectAdapter.notifyItemChanged(holder.layoutPosition)
                }
            }
        }
        mCheckBox.setOnClickListener {
            item.isCheck = !item.isCheck
            if (item.isCheck) {
                mSelectedContractMap[item.userId] = item
            } else {
                mSelectedContractMap.remove(item.userId)
            }
            if (!item.productNodeList.isNullOrEmpty()) {
                // map is used only for its side effect of setting each node to the contact's new
                // flag.
                item.productNodeList.map {
                    it.isChecked = item.isCheck
                }
            }
            productLineAdapter.notifyDataSetChanged()
        }
        // Tapping the name has the same effect as tapping the checkbox.
        holder.getView<TextView>(R.id.tvUserName).setOnClickListener {
            item.isCheck = !item.isCheck
            if (item.isCheck) {
                mSelectedContractMap[item.userId] = item
            } else {
                mSelectedContractMap.remove(item.userId)
            }
            if (!item.productNodeList.isNullOrEmpty()) {
                item.productNodeList.map {
                    it.isChecked = item.isCheck
                }
            }
            productLineAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取选中的联系人数据
     */
    fun getCheckedDataList() : List<SelectContactsBean> {
        val checkList = mutableListOf<SelectContactsBean>()
        mSelectedContractMap.values.forEach {
            // Filters on isCheck so that an entry whose flag has been cleared is left out.
            if (it.isCheck) {
                checkList.add(it)
            }
        }
        return checkList
    }

    /**
     * 合并选中数据
     */
    fun mergeCheckedData(data: MutableList<SelectContactsBean>?): MutableList<SelectContactsBean> {
        if (null != data) {
            data.forEach {
                // Items whose userId is not in the map keep their own state.
                if (it != null && mSelectedContractMap.containsKey(it.userId)) {
                    // The item takes the node list object stored in the map, so both share the
                    // same nodes.
                    it.productNodeList = mSelectedContractMap[it.userId]?.productNodeList
                    it.isCheck = mSelectedContractMap[it.userId]?.isCheck ?: false
                }
            }
        }
        // A null argument yields a new empty list.
        return data ?: mutableListOf()
    }
}
