package com.galtevel.okrmanagement.bean

/**
 * relationId and createTime have no default, so every construction must pass both explicitly;
 * createTime may still be null.
 */
data class MutualHelpMsgBean(
    var id: String = "",
    //接收主键
    var userId: String = "",
    //点评主键
    var evaId: String = "",
    //父点评主键
    var parentEvaId: String? = "",
    //点评
    var evaluate: EvaluateItemBean? = null,
    //父点评
    var parentEvaluate: EvaluateItemBean? = null,
    //关联okr或考核id
    var relationId: String,
    //模板id
    var modelId: Int = 0,
    //modelId类型（1.OKR分析应用模板ID 2.UMC专项互助日报模板ID）
    var type: Int = 0,
    //阅读状态（0:未阅读 1:阅读）
    var read: Boolean = false,
    //标题
    var title: String = "",
    //发送时间
    var createTime: Long?,
    var showUnRead:Boolean = false,
    var relationTwoId:String? = ""
)
