package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * Serializable, so it can be put in an Intent or Bundle. Every field has a default, giving a
 * no-argument constructor; only createUser can be null.
 */
data class DocDetail(
    var id:String = "",// 文件id
    var title:String = "",// 标题
    var frequency:Long = 0,// 频次
    var content:String = "",// 文件主题内容
    var image:String = "",// 图片地址
    var type:Int = 0,// 类型
    var relationId:String = "",// 关联id
    var relationName:String = "",// 关联名字
    var shareNames:String = "",// 分享名字
    var shareTime:Long = 0L,// 分享时间
    var shareNum:Long = 0L,// 分享次数
    var read:Boolean = false, // 是否已读
    var deleteTime:Long = 0L, // 删除时间
    var expandKey:String = "",
    var lastUpdateTime:Long = 0L, // 最后更新时间
    var checked:Boolean = false, // 是否选中
    var createUser: Long? = null, // 创建者
    var createUserName: String = "", // 创建者姓名
    var modelId: Int = 0 // 模板ID
):Serializable
