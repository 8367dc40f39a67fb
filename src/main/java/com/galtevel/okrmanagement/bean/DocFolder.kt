package com.galtevel.okrmanagement.bean

/**
 * Not Serializable; every field has a non-null default, giving a no-argument constructor.
 */
data class DocFolder(
    var id:String = "", // 文件夹id
    var name:String = "",// 文件夹名字
    var type:Int = 0,// 类型
    var domainId:String = "",// 域id
    var pId:String = "",// 父id
    var path:String = "",// 路径
    var realName:String = "", // 实际名字
    var canUse:String = "", // 是否可以使用
    var createTime:Long = 0L, // 创建时间
    var updateTime:Long = 0L, // 更新时间
    var creator:String = "", // 创建者
    var creatorName:String = "" // 创建者名字
)
