/*
 * Holds one record with an auditor id, status, message and creation time; only auditorName can
 * change after construction.
 */
package com.galtevel.okrmanagement.bean

data class PbcCheckBean  constructor(
     val auditor :Long,
    var auditorName :String = "",
  val createTime :Long,
     val id :Long,
     val marketingId :Long,
    val message :String,
     val status :Int


)
