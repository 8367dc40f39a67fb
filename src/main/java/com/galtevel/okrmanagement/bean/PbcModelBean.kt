/*
 * Holds one page of PbcModelItemBean results with paging counters, all defaulting to empty or
 * zero.
 */
package com.galtevel.okrmanagement.bean

data class PbcModelBean (
   var list: List<PbcModelItemBean> = emptyList(),
   var pageCount: Int = 0,
   var pageNo: Int = 0,
   var pageSize: Int = 0,
   var total: Int = 0
)
