/*
 * Holds one questionnaire's settings, assignees, fill progress and like and comment counts as a
 * serializable record. It also checks whether the signed-in user may submit. Equality and hashing
 * share one rule: by id, or by creation time when the record has no id yet.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.common.LocalData
import java.io.Serializable

/**
 * createTime defaults to the construction moment, so two blank-id beans built in different
 * milliseconds never compare equal.
 */
data class PaperBean(
        var id : String = "",
        var tips: String = "",
        var title: String = "",// 标题
        var domainId: Long? = null,
        var relationId: String = "", //关联id，问卷关联任务id（目前只有任务）
        var modelId: String = "",    //任务的模板id，用来判断是否需要关联
        var type: Int = 0, // 0,1,  问卷类型 0使用问卷，1创建问卷
        var state: Int = 0, //状态 1未开始，2进行中， 3已结束 PaperConstant.PaperStateIng
        var userId: String = "", //填写人id，多选
        var userName: String = "", //填写人名，多选
        var showUser: Boolean = false, //是否显示负责人信息
        var editAnswer: Boolean = false, //是否可以修改答案
        var creator: String = "",  // 创建人id
        var creatorName: String = "",// 创建人名
        var createTime: Long = System.currentTimeMillis(), //创建时间
        var finishTime: Long? = 0L,
        var examList: MutableList<PaperTopicBean>? = null,
        var finished: Boolean = false, //是否填写：false：否，true：是
        var finishNum: Long = 0L,// 已填写人数
        var finishUser: String = "",// 已填写人id
        var finishUserName: String = "",// 已填写人名
        var allPermission: Boolean = false,// 是否有全部权限
        var hasLike: Boolean = false,
        var likeNum: Long = 0L,// 点赞数量
        var evaNum: Long = 0L,// 评论数量
        var unReadEva: Long = 0L,//未读评论
        var read: Boolean = false// 是否评论过
) : Serializable {
    // 重写equals方法：id都为空时按创建时间比较，否则按id比较
    override fun equals(other: Any?): Boolean {
        // Only when both ids are blank does creation time decide; a blank id against a filled one
        // is unequal.
        return if (other is PaperBean) {
            (if (other.id.isNullOrBlank() && id.isNullOrBlank()) other.createTime == createTime else other.id == id)
        } else {
            // A non-PaperBean argument falls back to the inherited reference check, so it is never
            // equal.
            super.equals(other)
        }
    }

    /**
     * Matches equals, e.g. two blank-id beans with createTime 5 both hash to 5L.hashCode().
     */
    override fun hashCode(): Int = if (id.isNullOrBlank()) createTime.hashCode() else id.hashCode()

    /**
     * userId is a comma-separated list matched by whole entries, so "12,34" admits user 34 but not
     * user 3.
     */
    fun canSubmit(): Boolean = userId.split(",").contains(LocalData.getInstance().user.userid.toString())
}
