/*
 * Holds one agenda entry for an expandable, multi-type list built on the
 * BaseRecyclerViewAdapterHelper entity types, together with its linked votes, documents, papers,
 * collections and boards. The adapter reads the entry's depth from getLevel and its view type from
 * getItemType. setExpanded also sets hasSetExpand, so callers can tell whether expansion was ever
 * set. clone and createSubmitBean copy the identity fields and linked lists into a new AgendaBean
 * or an AgendaSubmitBean. Only the submit copy carries threeSettings, and clone shares the same
 * list references rather than copying the lists.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @description :议程
 */
data class AgendaBean(
    var id: String = "",
    var name: String = "",
    var creator: String? = "",
    var conferenceId: String? = "",
    var domainId: Long? = null,
    var createTime:Long = 0L,
    val _level:Int = 0,
    var itemType: AgendaType = AgendaType.AGENDA,
    var votes: List<VoteBean>? = null,//关联投票
    var voteBean: VoteBean? = null,//会议投票
    var docsFiles: List<MeetingDocBean>? = null,//关联文档
    var docsFileBean: MeetingDocBean? = null,//会议材料
    var papers: List<PaperBean>? = null,//关联考试
    var paperBean: PaperBean? = null,//会议考试
    var collects: List<CollectBean>? = null,//关联收集
    var collectBean: CollectBean? = null,//会议收集

    var threeSettings: List<DailyCollectBean>? = null,//关联看板
    var dailyCollectBean: DailyCollectBean? = null,//会议看板
    var threeData: List<DailyDetailBean>? = null,//接口获取
    var dailyDetailBean: DailyDetailBean? = null,//包含三个有数据的看板
    var threeDataMessage: String = "",
    var parentBean: AgendaBean?=null,//本agendaBean所属的父级议程
    var agendaPos: Int = 0,//本agendaBean在父级议程list中的下标
    var hasRequest: Boolean = false,//临时变量，判断agendaBean是否已经获取过最新状态
    var hasSetExpand: Boolean = false//临时变量，判断agendaBean是否已经调用过setExpanded
) : AbstractExpandableItem<AgendaBean>(), MultiItemEntity {


    /**
     * _level is a constructor val, so an item's depth is fixed when it is built; clone leaves it
     * at the default 0.
     */
    override fun getLevel(): Int {
        return _level
    }

    /**
     * Maps the AgendaType enum to the int view type the multi-type adapter expects; clone resets
     * it to AGENDA.
     */
    override fun getItemType(): Int {
        return itemType.type
    }


    override fun setExpanded(expanded: Boolean) {
        super.setExpanded(expanded)
        // The flag is set for both true and false, after the parent call, so it shows that
        // expansion was set at least once, not which state is current.
        hasSetExpand = true
    }
    /**
     * 浅copy，只保留基本信息与关联列表，其余字段（itemType、level、会议bean、看板、父级等）重置为默认值
     * @return 新的AgendaBean
     */
    fun clone(): AgendaBean =
        AgendaBean(
            id = id,
            name = name,
            creator = creator,
            conferenceId = conferenceId,
            domainId = domainId,
            createTime = createTime,
            papers = papers,
            docsFiles = docsFiles,
            collects = collects,
            votes = votes)

    /**
     * 拷贝成AgendaSubmitBean
     */
    fun createSubmitBean(): AgendaSubmitBean =
        AgendaSubmitBean(id = id,
            name = name,
            creator = creator,
            conferenceId = conferenceId,
            domainId = domainId,
            createTime = createTime,
            votes = votes,
            papers = papers,
            docsFiles = docsFiles,
            collects = collects,
            threeSettings = threeSettings
        )
}
