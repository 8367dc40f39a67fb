/*
 * Shows a sectioned contact list: header rows show a group title, and item rows show a
 * SelectContactsBean with checkbox, name, position and avatar. Each bean's isCheck holds the check
 * state, which binding reads and setDataChecked writes. The getCheckedData overloads collect the
 * checked beans, and getCheckedDataNames turns them into comma-joined strings keyed by
 * SelectContactsActivity constants, along with mRequestCode. scrollHeader maps a header title to
 * its index in data.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

class ContactUserAdapter(mData: MutableList<SectionContacts>?)
    : BaseSectionQuickAdapter<SectionContacts, BaseViewHolder>(R.layout.adapter_item_select_contacts,
        R.layout.header_item_commont_contact, mData) {
    //是否多选
    var isMulSelect: Boolean = false
    //请求code
    var mRequestCode = -1

    override fun convertHead(helper: BaseViewHolder, item: SectionContacts) {
        helper.setText(R.id.tvHead, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: SectionContacts) {
        val bean = item.t
        if (bean != null) {
            val checkBox = helper.getView<CheckBox>(R.id.checkBox)
            // The drawable is set on every bind because recycled rows may have been bound under
            // the other selection mode.
            val drawable = if (isMulSelect) ContextCompat.getDrawable(mContext, R.drawable.selector_product_line_select)
            else ContextCompat.getDrawable(mContext, R.drawable.choose_person_select_checkbox)
            checkBox.buttonDrawable = drawable
            helper.setVisible(R.id.divider, showDivider(helper.layoutPosition, item))
            helper.setChecked(R.id.checkBox, bean.isCheck)
            helper.setText(R.id.tvUserName, DataUtils.checkString(bean.userName))
                    .setText(R.id.tvPosition, DataUtils.checkString(bean.positionName))
                    .setGone(R.id.tvPosition, !StringUtils.isTrimEmpty(bean.positionName))
            ImageUtil.loadUserHead(helper.getView(R.id.ivUserHead), bean.userId.toString(), helper.getView(R.id.tvLabelName), DataUtils.checkString(bean.userName))
        }

    }

    /**
     * 选中或勾选
     */
    fun setDataChecked(checked: Boolean) {
        data.forEach {
            if (!it.isHeader && it.t != null) {
                it.t!!.isCheck = checked
            }
        }
        // A full refresh makes every bound row read its isCheck value again.
        this.notifyDataSetChanged()
    }

    /**
     * 获取勾选的数据
     */
    fun getCheckedData(): MutableList<SelectContactsBean> {
        return getCheckedData(data)
    }

    /**
     * 按条件获取数据（按userId去重）
     */
    fun getCheckedData(dataList: MutableList<SectionContacts>): MutableList<SelectContactsBean> {
        // Non-header rows are expected to carry a bean in t, since it is dereferenced with !!.
        val userList = dataList.filter {
            !it.isHeader && it.t!!.isCheck
        }.map {
            it.t!!
        }
        // When the same userId appears in several sections, distinctBy keeps the first occurrence,
        // so each person is returned once.
        return userList.distinctBy { it.userId }.toMutableList()
    }

    fun getCheckedDataNames(): Map<String, String> {
        return getCheckedDataNames(data)
    }

    /**
     * 按条件获取名称等
     */
    fun getCheckedDataNames(dataList: MutableList<SectionContacts>): Map<String, String> {
        val userNames = StringBuilder()
        val userNamesShort = StringBuilder()
        val userIds = StringBuilder()
        val deptIds = StringBuilder()
        val deptNames = StringBuilder()
        getCheckedData(dataList).withIndex().forEach {
            // A separator goes in before every entry except the first, which keeps all five lists
            // aligned index for index.
            if (!StringUtils.isTrimEmpty(userNames.toString())) {
                userNames.append(",")
                userIds.append(",")
                deptIds.append(",")
                deptNames.append(",")
                // The short list holds at most five names, for example indexes 0 through 4 when
                // seven are checked.
                if (it.index < 5) {
                    userNamesShort.append(",")
                }

            }
            if (it.index < 5) {
                userNamesShort.append(it.value.userName)
            }
            userNames.append(it.value.userName)
            userIds.append(it.value.userId)
            deptIds.append(it.value.deptId)
            deptNames.append(it.value.deptName)
        }
        // The count comes from getCheckedData() on the whole adapter data, not from dataList; with
        // seven checked, the short text ends with 等7人.
        userNamesShort.append("等" + getCheckedData().size + "人")
        return mapOf<String, String>(
                SelectContactsActivity.KEY_USER_NAMES to userNames.toString(),
                SelectContactsActivity.KEY_USER_IDS to userIds.toString(),
                SelectContactsActivity.KEY_USER_NAMES_SHORT to userNamesShort.toString(),
                SelectContactsActivity.KEY_DEPT_IDS to deptIds.toString(),
                SelectContactsActivity.KEY_DEPT_NAMES to deptNames.toString(),
                SelectContactsActivity.KEY_REQUEST_CODE to mRequestCode.toString()
        )
    }

    private fun showDivider(position: Int, bean: SectionContacts): Boolean {
        //header 不包含header
        return when {
            // Example: if data holds five rows and position is 2, the check below reads data[2]
            // and hides the divider when that next row is a header.
            bean.isHeader -> false
            //最后一个不包含分割线
            position == data.size - 1 -> false
            //positon比总数小的时候判断是否是分组的最后一个
            // position is the layout position, one past the data index because of the header view
            // SelectContactsActivity adds, so data[position] is the next row.
            position < data.size -> !data[position].isHeader
            else -> false
        }
    }

    /**
     * Returns an index into data, not a layout position, or -1 when no header matches; the first
     * matching header wins.
     */
    fun scrollHeader(header: String): Int {
        data.forEachIndexed { index, sectionContacts ->
            if (sectionContacts.isHeader && header == sectionContacts.header)
                return index

        }
        return -1
    }
}
