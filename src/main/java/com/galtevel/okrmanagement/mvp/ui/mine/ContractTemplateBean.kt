/*
 * Contract template record. Name and id default to empty, the other fields are nullable, and
 * checked is mutable selection state.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

data class ContractTemplateBean(
    val name:String="",
    val id:String="",
    val updateDate:Long?=null,
    val imageId:String?=null,
    val relationName:String?=null,
    val relationId:String?=null,
    val creatorId:String?=null,
    val creatorName:String?=null,
    val domainId:String?=null,
    val fileId:String?=null,
    val createDate:Long?=null,

    var checked:Boolean=false
)
