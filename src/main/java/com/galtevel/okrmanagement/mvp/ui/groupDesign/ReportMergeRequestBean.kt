/*
 * Holds a product id and its level, together with source and target host ids, for a merge request.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

data class ReportMergeRequestBean (
    val productId: Long,
    val productLevel: Int,
    val fromHostId: Long,
    val toHostId: Long,
)
