/*
 * Maps integer ids 0 to 4 to named stock-reserve states with display names, looked up by
 * getStatusById.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

/**
 * 库存预定模块状态
 */
enum class StockReserveStatus(val statusId: Int, val statusName: String) {

    APPLY(0, "申请中"),
    APPROVE(1, "待审批"),
    REJECT(2, "已驳回"),
    RESERVE(3, "预定中"),
    COMPLETE(4, "已完结");

    companion object {
        /**
         * Returns null when id is null or matches no statusId; e.g. 3 gives RESERVE, 7 gives null.
         */
        fun getStatusById(id: Int?): StockReserveStatus? {
            return values().firstOrNull {
                if (id == null){
                    return@firstOrNull false
                }
                return@firstOrNull it.statusId == id
            }
        }
    }
}
