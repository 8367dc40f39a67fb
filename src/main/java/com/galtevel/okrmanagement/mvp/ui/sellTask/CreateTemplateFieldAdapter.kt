/*
 * Binds several kinds of template field in one RecyclerView. Each FieldBean's item type picks the
 * row layout, and convert fills the value by casting valueStr to the object that kind of field
 * carries. Search rows show a search box only in edit mode, group-person rows hold a nested
 * participant list with invite and confirmed delete, and annex rows hold a nested output-file
 * list. mEditEnable is read on each bind.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CustomerListBean
import com.galtevel.okrmanagement.bean.ParticipantBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.bean.TemplateNodeOutputBean
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity
import com.galtevel.okrmanagement.mvp.ui.task.ProjectOutputAdapter
import com.galtevel.okrmanagement.mvp.ui.task.VisibleAdapter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.PhoneContractUtils

class CreateTemplateFieldAdapter(mData: MutableList<FieldBean>,var mEditEnable: Boolean = false) :
BaseMultiItemQuickAdapter<FieldBean, BaseViewHolder>(mData) {
    /**
     * Several types share one layout, so the type id, not the layout, decides how convert fills
     * the row.
     */
    init {
        addItemType(FieldType.TYPE_SELECT.id, R.layout.adapter_item_rlv_field_select)
        addItemType(FieldType.TYPE_SELECT_DATE.id, R.layout.adapter_item_rlv_field_select)
        addItemType(FieldType.TYPE_SELECT_PERSON.id, R.layout.adapter_item_rlv_field_select)
        addItemType(FieldType.TYPE_SELECT_ADDRESS.id, R.layout.adapter_item_rlv_field_select)
        addItemType(FieldType.TYPE_SELECT_MAIL.id, R.layout.adapter_item_rlv_field_select)
        addItemType(FieldType.TYPE_SELECT_SEARCH.id, R.layout.adapter_item_rlv_field_select_search)
        addItemType(FieldType.TYPE_SELECT_PROJECT.id, R.layout.adapter_item_rlv_field_select_search)
        addItemType(FieldType.TYPE_SELECT_CUSTOMER.id, R.layout.adapter_item_rlv_field_select_search)
        addItemType(FieldType.TYPE_SELECT_GROUP_PERSON.id, R.layout.adapter_item_rlv_field_select_group_person)
        addItemType(FieldType.TYPE_SELECT_ANNEX.id, R.layout.adapter_item_rlv_field_select_annex)
        addItemType(FieldType.TYPE_INPUT_MUL.id, R.layout.adapter_item_rlv_field_input_mul)
    }

    override fun convert(helper: BaseViewHolder, item: FieldBean) {
        helper.setText(R.id.tv_item_name, DataUtils.checkString(item.name))
        // findFieldType maps the stored id back to a FieldType; kinds with an empty branch or no
        // branch, such as TYPE_SELECT, TYPE_SELECT_SEARCH and TYPE_INPUT_MUL, show only the name.
        when (FieldType.findFieldType(item.itemType)) {
            FieldType.TYPE_SELECT -> {

            }
            FieldType.TYPE_SELECT_DATE -> {
                // For date and person fields valueStr holds a String; the nullable cast lets null
                // through, and any other type throws ClassCastException.
                helper.setText(R.id.tv_item_value, DataUtils.checkString(item.valueStr as String?))
            }
            FieldType.TYPE_SELECT_PERSON -> {
                helper.setText(R.id.tv_item_value, DataUtils.checkString(item.valueStr as String?))
            }
            FieldType.TYPE_SELECT_MAIL -> {
                // Mail fields carry a PhoneDto: a contact named A with telPhone 123 is shown as
                // A(123), and a null contact writes nothing.
                val mBean = item.valueStr as PhoneContractUtils.PhoneDto?
                if (mBean != null) {
                    helper.setText(R.id.tv_item_value, mBean.name + "(" + mBean.telPhone + ")")
                }
            }
            FieldType.TYPE_SELECT_ADDRESS -> {
                setAddressData(helper,item)
            }
            FieldType.TYPE_SELECT_PROJECT -> {
                setProjectData(helper,item)
            }
            FieldType.TYPE_SELECT_CUSTOMER -> {
                setCustomerData(helper,item)
            }
            FieldType.TYPE_SELECT_GROUP_PERSON -> {
                setGroupPerson(helper,item)
            }
            FieldType.TYPE_SELECT_ANNEX -> {
                setAnnexData(helper,item)
            }
            else -> {}
        }
    }
    private fun setAddressData(helper: BaseViewHolder, item: FieldBean) {
        val mBean = item.valueStr as CustomerListBean.AddressBean?
        if(mBean!=null){
            helper.setText(R.id.tv_item_value,DataUtils.checkString(mBean.address))
        }
    }


    private fun setProjectData(helper: BaseViewHolder, item: FieldBean) {
        val mBean=item.valueStr as TaskDetailBean?
        if(mBean!=null){
            val name=mBean.taskM?.taskComplexName?:""
            helper.setText(R.id.tv_item_value,DataUtils.checkString(name))
        }
        // BaseViewHolder.setGone makes the view VISIBLE when the flag is true and GONE otherwise,
        // so the search box appears only in edit mode.
        helper.setGone(R.id.et_search,mEditEnable)
    }
    private fun setCustomerData(helper: BaseViewHolder, item: FieldBean) {
        val mBean=item.valueStr as CustomerListBean.CustomerItemBean?
        if(mBean!=null){
            val name= mBean.name?: ""
            helper.setText(R.id.tv_item_value,DataUtils.checkString(name))
        }
        helper.setGone(R.id.et_search,mEditEnable)
    }
    /**
     * Each bind of the row creates and binds a new VisibleAdapter over the field's participant
     * list.
     */
    private fun setGroupPerson(helper: BaseViewHolder, item: FieldBean) {
        val mRecyclerView = helper.getView<RecyclerView>(R.id.rlv_group_person)
        // Because of erasure this list cast is unchecked, so a wrong element type shows up only
        // when an element is read.
        val rvAdapter =
            VisibleAdapter(item.valueStr as MutableList<ParticipantBean>?, mEditEnable)
        rvAdapter.bindToRecyclerView(mRecyclerView)
        //邀请图标点击事件
        rvAdapter.setOnItemClickListener { _, _, position ->
            if ("邀请" == (rvAdapter.data[position] as ParticipantBean).name) {
                // Tapping the entry whose name is the invite label opens contact selection with
                // the current selectIds and the group-person type id; mContext must be an
                // Activity, or the cast throws.
                SelectContactsActivity.startActivity(
                    mContext as Activity,
                    false,
                    rvAdapter.selectIds,
                    false,
                    true,
                    FieldType.TYPE_SELECT_GROUP_PERSON.id,
                    true
                )
            }
        }


        // Deleting needs edit mode and a confirmation; the position is captured at click time and
        // removed from the adapter's data in the confirm callback.
        rvAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete && mEditEnable) {
                DialogUtil
                    .showChooseDialog(mContext, "", "确认删除该人员？",
                        { _ ->
                            rvAdapter.data.removeAt(position)
                            // A full refresh rebinds every remaining entry, so positions after the
                            // removed one stay consistent.
                            rvAdapter.notifyDataSetChanged()
                        }
                    ) {}
            }
        }

    }

    private fun setAnnexData(helper: BaseViewHolder, item: FieldBean) {
        val mRvAnnexList = helper.getView<RecyclerView>(R.id.rlv_annex_list)
        // Annex rows are the field's list of output files.
        val rvAdapter = ProjectOutputAdapter(item.valueStr as MutableList<TemplateNodeOutputBean>?)
        rvAdapter.bindToRecyclerView(mRvAnnexList)
    }
}
