/*
 * Holds one meeting's editable state, converts it into the submit form and checks whether the
 * logged-in user may manage it. convert2SubmitData copies the fields one to one, except that
 * agendaList goes through convert2AgendaSubmitData, which calls createSubmitBean on each agenda.
 * defaultTab is not carried over. hasPermission compares the current user's id, as a string, with
 * creator, hostId and the secretary ids.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.common.LocalData

data class MeetingData(
    var id: String = "",
    var name: String = "",
    var creator: String = "",
    var creatorName: String = "",
    var hostId: String = "",
    var hostName: String = "",
    var address: String? = "",
    var state: Int = 0,//会议状态
    var domainId: Long? = null,
    var docsId: String = "",//文档id
    var resource: Int = 0,
    var createTime: Long = System.currentTimeMillis(),//创建时间
    var startTime: Long = 0,
    var endTime: Long = 0,
    var finishTime: Long = 0,
    var secretary: MutableList<UserLabelBean>? = null,
    var conferee: MutableList<UserLabelBean>? = null,
    var allPermission: Boolean = false,//权限
    var agendaList: List<AgendaBean>? = null,
    var allAiNum: Int = 0,//ai生成的数量
    var finishAiNum: Int = 0,//已完成的数量
    var read: Boolean = false,
    var advanceDay: Int = 0,
    var periodType: Int = -1,//周期性会议类型
    var evaNum: Int = 0,
    var likeNum: Int = 0,
    var defaultTab: Int? = 0,//会议 跳转定到那个tab
) {
    fun getConfereeNames(): String {
        // Joins user ids, not display names: conferee ids "a" and "b" give "a,b", and a null list
        // gives "".
        return conferee?.joinToString(",") { it.userId } ?: ""
    }

    fun convert2SubmitData(): MeetingSubmitData {
        // defaultTab is not passed here, so the submit object never receives this instance's
        // value.
        return MeetingSubmitData(
            id = id,
            name = name,
            creator = creator,
            creatorName = creatorName,
            hostId = hostId,
            hostName = hostName,
            address = address,
            state = state,
            domainId = domainId,
            docsId = docsId,
            resource = resource,
            createTime = createTime,
            startTime = startTime,
            endTime = endTime,
            finishTime = finishTime,
            secretary = secretary,
            conferee = conferee,
            allPermission = allPermission,
            agendaList = convert2AgendaSubmitData(agendaList),
            allAiNum = allAiNum,
            finishAiNum = finishAiNum,
            read = read,
            advanceDay = advanceDay,
            periodType = periodType,
            evaNum = evaNum,
            likeNum = likeNum
        )
    }

    fun hasPermission(): Boolean {
        // The template turns userid into a string so it can be compared with the String id fields.
        // For a null secretary list, any returns null, and "== true" turns that into false.
        return "${LocalData.getInstance().user.userid}" == creator || "${LocalData.getInstance().user.userid}" == hostId || secretary?.any { it.userId == "${LocalData.getInstance().user.userid}" } == true
    }

    fun convert2AgendaSubmitData(oldList: List<AgendaBean>?): List<AgendaSubmitBean> {
        val list = mutableListOf<AgendaSubmitBean>()
        // A null oldList yields an empty list rather than null, and agenda order is kept.
        oldList?.forEach {
            list.add(it.createSubmitBean())
        }
        return list
    }
}
