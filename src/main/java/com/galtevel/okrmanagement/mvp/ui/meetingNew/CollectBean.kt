package com.galtevel.okrmanagement.mvp.ui.meetingNew

import java.io.Serializable

data class CollectBean(

    var id: String = "",//收藏id

    var type: Int = 0,//收藏的类型 0 无  1 会议提到的 2 提醒项 3 附件

    var title : String = "", //收藏标题 附件: filename 提醒项: contents

    var domainId: Long? = null, //domainId

    var relationId: String = "", //关联id  周期Id:id 提醒id : remainId

    var modelId: String = "", //模块id 提醒传0

    var userId: String = "",//责任人id

    var userName: String = "",//责任人

    var docsId: String = "",//文档id

    var fileId: String = "", //附件收藏的fileId

    var useTemp: Boolean = true, //是否使用的模版

    var creator: String = "", //创建人

    var createTime: Long = System.currentTimeMillis(), //创建时间
) : Serializable{
    /**
     * Two beans match by id. When both ids are blank, as on unsaved items, they match by
     * createTime in milliseconds instead.
     */
    override fun equals(other: Any?): Boolean {
        if(other is CollectBean){
            return  if(other.id.isBlank() && this.id.isBlank())
                other.createTime == this.createTime
            else
                other.id == this.id
        }else{
            // Any other type falls back to identity, so it never equals a CollectBean.
            return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return if (id.isBlank()) createTime.hashCode() else id.hashCode()
    }
}
