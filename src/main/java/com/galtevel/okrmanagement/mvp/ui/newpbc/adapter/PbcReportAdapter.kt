/*
 * Fills the rows of a report table from PbcReportTableItem entries, with one layout per item type
 * from 0 to 3. Type 0 writes six columns, type 1 splits the fifth and sixth columns into three
 * cells each, and types 2 and 3 write only the first four columns.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.newpbc.adapter.bean.PbcReportTableItem

/**
 * Report table rows with one layout per type. Only PbcReportTableItem entries are bound; any other
 * entity keeps its inflated layout text.
 */
class PbcReportAdapter(datas: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {
    init {
        addItemType(0, R.layout.pbc_report_item_1)
        addItemType(1, R.layout.pbc_report_item_2)
        addItemType(2, R.layout.pbc_report_item_3)
        addItemType(3, R.layout.pbc_report_item_4)
    }
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Switches on the entity's itemType, the value the base adapter also used to pick the
        // layout, so each branch's view ids exist in the inflated row.
        when(item.itemType) {
            0->{
                // The is check smart-casts item, so pti1 is already typed as PbcReportTableItem.
                if (item is PbcReportTableItem) {
                    val pti1 = item
                    helper.setText(R.id.tv_index1, pti1.index)
                            .setText(R.id.tv_index2, pti1.kpi)
                            .setText(R.id.tv_index3, pti1.weight)
                            .setText(R.id.tv_index4, pti1.remark)
                            .setText(R.id.tv_index5, pti1.ask)
                            .setText(R.id.tv_index6, pti1.cost)
                }
            }
            1-> {
                val b = item is PbcReportTableItem
                if (b && b) {
                    // The cast is reached only after the type check, so it cannot fail here.
                    val pti1 = item as PbcReportTableItem
                    helper.setText(R.id.tv_index1, pti1.index)
                            .setText(R.id.tv_index2, pti1.kpi)
                            .setText(R.id.tv_index3, pti1.weight)
                            .setText(R.id.tv_index4, pti1.remark)
                            .setText(R.id.tv_index5_1, pti1.ask1)
                            .setText(R.id.tv_index5_2, pti1.ask2)
                            .setText(R.id.tv_index5_3, pti1.ask3)
                            .setText(R.id.tv_index6_1, pti1.cost1)
                            .setText(R.id.tv_index6_2, pti1.cost2)
                            .setText(R.id.tv_index6_3, pti1.cost3)
                }
            }
            // Types 2 and 3 share this branch though they inflate different layouts, so both
            // layouts need tv_index1 to tv_index4.
            2,3-> {
                if (item is PbcReportTableItem) {
                    val pti1 = item
                    helper.setText(R.id.tv_index1, pti1.index)
                            .setText(R.id.tv_index2, pti1.kpi)
                            .setText(R.id.tv_index3, pti1.weight)
                            .setText(R.id.tv_index4, pti1.remark)
                }
            }

        }
    }
}
