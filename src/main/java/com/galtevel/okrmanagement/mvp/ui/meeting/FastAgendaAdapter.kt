/*
 * Shows quick-entry agenda names numbered from 1, with a delete button whose click goes to the
 * adapter's child-click listener. convertAgendaItem turns the current list into AgendaBean
 * objects. Their orderNumber counts from 0, and each carries a document item (type 12) and an
 * attachment item (type 1, order 1).
 */
package com.galtevel.okrmanagement.mvp.ui.meeting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.AgendaBean
import com.galtevel.okrmanagement.utils.DataUtils

class FastAgendaAdapter(data: MutableList<FastAgendaBean>?) :BaseQuickAdapter<FastAgendaBean,BaseViewHolder>(R.layout.adapter_item_fast_agenda,data) {
    override fun convert(helper: BaseViewHolder, item: FastAgendaBean) {
        helper.setText(R.id.tvNumber,"${helper.layoutPosition+1}.")
            .setText(R.id.tvAgendaName, DataUtils.checkString(item.agendaName))
            .addOnClickListener(R.id.ivDelete)
    }
    /**
     * 转换为会议议程MoudleBean
     */
    fun convertAgendaItem():MutableList<AgendaBean>{
        val list = mutableListOf<AgendaBean>()
        val agendaItem = mutableListOf<AgendaBean.ItemListBean>()
        val doc = AgendaBean.ItemListBean()
        doc.itemName = "文档"
        doc.itemType = 12
        val enclosure = AgendaBean.ItemListBean()
        enclosure.itemName = "附件"
        enclosure.itemType = 1
        enclosure.orderNumber = 1
        agendaItem.add(doc)
        agendaItem.add(enclosure)

        var index = 0
        mData.forEach {
            val agenda = AgendaBean()
            agenda.agendumName = it.agendaName
            agenda.orderNumber = index
            // Every agenda references this same list instance, so a change to one agenda's items
            // shows in all of them.
            agenda.itemList = agendaItem
            list.add(agenda)
            index ++
        }
        return list
    }
}
