package com.galtevel.okrmanagement.mvp.ui.meetingNew

import java.io.Serializable

/**
 * 试卷选项
 */
data class PaperOptionBean(
        var id: String = "", //主键(试题选项id)
        var optionValue: String = "", //选项描述
        var examId: String = "", //试题主键
        var createTime: Long = System.currentTimeMillis(), //创建时间
        //非接口文档字段 begin
        var selected: Boolean = false, //是否选择
        var selectUserName: String = "", //选择人
        var selectUser: String = "", //选择人
        var selectNum: Int = 0, //选中几次
        var percent: Double = 0.0, //百分比
        //非接口文档字段 end
        //非接口文档字段 begin
        var paperId: String = "", //试卷id
        //非接口文档字段 end
        //非接口文档字段 begin
        var isAdd: Boolean = false,
        //非接口文档字段 end

        ) : Serializable
