/*
 * Maps numeric status ids 1 to 4 to enum constants that carry display names.
 */
package com.galtevel.okrmanagement.bean

enum class DeliverStatus(val statusId: Int,  val statusName: String) {
    APPLY(1, "发货申请"),
    CHECK(2, "发货审批"),
    EXECUTE(3, "发货执行"),
    COMPLETE(4, "发货完成");

    companion object {
        fun getDeliverStatusById(id: Int?): DeliverStatus? {
            for (status in values()) {
                // A null id never matches, so the lookup returns null; for example, id 3 gives
                // EXECUTE and id 5 gives null.
                if (null != id && status.statusId == id) {
                    return status
                }
            }
            return null
        }
    }
}
