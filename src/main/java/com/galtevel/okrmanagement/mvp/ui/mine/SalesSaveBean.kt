/*
 * Payload for saving one income entry of a contract product; id may be null.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

data class SalesSaveBean(
    var incomeTime: Long,
    var income: Double,
    var id: String? = null,
    var contractProductId: Long,
    var contractId: Long
)
