/*
 * Enumerates invoicing states as numeric ids paired with display names.
 */
package com.galtevel.okrmanagement.bean

enum class InvoicingStatus(val statusId: Int, val statusName: String) {
    CONFIRM(1, "待确认"),
    CHECK(2, "待审批"),
    INVOICING(3, "待开票"),
    COMPLETE(4, "已开具"),
    END(5, "已终止");

    companion object {
        /**
         * Linear scan; a null or unmatched id returns null, e.g. 3 gives INVOICING.
         */
        fun getInvoicingStatusById(id: Int?): InvoicingStatus? {
            for (status in values()) {
                if (id != null && status.statusId == id) {
                    return status
                }
            }
            return null
        }
    }
}
