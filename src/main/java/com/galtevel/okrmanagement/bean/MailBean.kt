/*
 * Holds one mail record: its creator, domain, mail number, relation number, remark and three Long
 * timestamps.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * Every field defaults to null, so any subset can be given, and Serializable allows Java
 * serialization.
 */
data class MailBean(val createDate:Long? = null,val creatorId:String?=null,val creatorName:String?=null,val domainId:String?=null,val mailCompany:String?=null,val mailDate:Long?=null,val mailId:String?=null,val mailNo:String?=null,val mailStringId:String?=null,val relationNo:String?=null,val remark:String?=null,val updateDate:Long?=null):Serializable
