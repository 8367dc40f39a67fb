/*
 * Turns the agenda adapter's callbacks into actions on the owning AgendaFragment: sorting,
 * deleting, renaming, liking, and opening or replacing documents and files. Items form a
 * three-level tree read through _level and parentBean: 0 is an agenda, 1 a material group named
 * after an AgendaType, and 2 a single content item. The listener keeps no state of its own. It
 * writes mClickAgendaBean and mClickAgendaPos on the fragment, so that dialogs and activity
 * results handled later there know which agenda they target.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.view.View
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileDetector
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileFilter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import me.rosuh.filepicker.config.FilePickerManager
import java.io.File

/**
 * 添加议程资料监听
 */
class AgendaMaterialListener(private val fragment: AgendaFragment) : OnAddMaterialListener {

    /**
     * Enters sorting mode. Swiping follows the adapter's sort flag, and groups are collapsed so
     * whole agendas can be dragged. Pull-to-refresh is off while sorting, and the host is told
     * only when it is a MeetingDetailNewActivity.
     */
    override fun onSort() {
        super.onSort()
        fragment.mAgendaDetailAdapter.sortStatus = true
        fragment.mItemSwipeCallBack.mSwipeEnable = fragment.mAgendaDetailAdapter.sortStatus
        if (fragment.mAgendaDetailAdapter.sortStatus) {
            ToastUtils.showMsg("长按议程拖动可进行排序")
            fragment.mAgendaDetailAdapter.collapseAll()
            fragment.mBinding.smartRefreshLayout.setEnableRefresh(false)
            if (fragment.activity is MeetingDetailNewActivity) {
                (fragment.activity as MeetingDetailNewActivity).changeSortStatus(true)
            }
        } else {
            fragment.mBinding.smartRefreshLayout.setEnableRefresh(true)
        }
    }

    /**
     * Records the tapped agenda and its position before opening the bottom dialog, because the
     * actions chosen there read them back from the fragment.
     */
    override fun onAddClick(item: AgendaBean, position: Int) {
        fragment.mClickAgendaBean = item
        fragment.mClickAgendaPos = position
        fragment.showBottomDialog(item, position)
    }

    /**
     * The tree level decides what is deleted. Level 0 removes the whole agenda with type code "4".
     * Level 1 removes a material group, with the code chosen by matching the group name against
     * each AgendaType; a name that matches none deletes nothing.
     */
    override fun onRemoveMaterial(item: AgendaBean, position: Int) {
        super.onRemoveMaterial(item, position)
        when (item._level) {
            0 -> fragment.deleteAgenda(item.id, "4")
            1 -> {
                when (item.name) {
                    AgendaType.VOTE.typeName -> {
                        fragment.deleteAgenda(item.id, "2")
                    }
                    AgendaType.PAPER.typeName -> {
                        fragment.deleteAgenda(item.id, "3")
                    }
                    AgendaType.DOC.typeName -> {
                        fragment.deleteAgenda(item.id, "0")
                    }
                    AgendaType.DAILY.typeName -> {
                        fragment.deleteAgenda(item.id, "5")
                    }
                }
            }
            // A content item deletes through every bean it carries, so an item holding more than
            // one kind of bean sends more than one request.
            2 -> {
                //内容
                item.docsFileBean?.let {
                    fragment.deleteDocFiles(it.id)
                }
                item.voteBean?.let {
                    fragment.deleteVote(it.id)
                }
                item.paperBean?.let {
                    fragment.deletePaper(it.id)
                }
                item.dailyDetailBean?.let {

                    // The daily delete needs the top-level agenda's id, read from the grandparent.
                    // A missing id or parent at any step yields an empty string instead of null.
                    val taskid = it.id?:""
                    val meetingId = item.run {
                        parentBean?.run {
                            parentBean?.id?:""
                        }?:""
                    }?:""

                    fragment.deleteDaily(
                        taskid,meetingId
                    )
                }
            }
        }
    }

    override fun onUpdateAgenda(updateName: String, agenda: AgendaBean) {
        super.onUpdateAgenda(updateName, agenda)
        fragment.saveOrUpdateAgenda(agenda.id, updateName)
    }

    // 同意/反对(暂时只有文档可以点赞)
    override fun onDoLike(item: AgendaBean, position: Int) {
        super.onDoLike(item, position)
        // Only level-2 items with a docsFileBean react. The current hasLike value picks between
        // the add-like and the delete-like request.
        if (item._level == 2) {
            item.docsFileBean?.let {
                if (it.hasLike) {
                    fragment.addLikeRequest(it.id)
                } else {
                    fragment.delLikeRequest(it.id)
                }
            }
        }
    }

    override fun onItemClick(item: AgendaBean, position: Int, view: View) {
        super.onItemClick(item, position, view)
        //文档
        if (item._level == 2) {
            item.docsFileBean?.let {
                // Unread state is captured before it is cleared locally, so the server flush below
                // still fires for a file that was opened while unread.
                val wasUnRead = !it.read
                if (it.unReadEva > 0 || !it.read) {
                    it.read = true
                    it.unReadEva = 0
                    fragment.mAgendaDetailAdapter.notifyItemChanged(position)
                }
                // Type 0 is handled as an online document; any other type is handled as an
                // uploaded file.
                if (it.type == 0) {
                    fragment.currentAgendaBean = item
                    // An empty document with resource 1 under a group named "待办" first asks the
                    // user to pick a document. The result returns to the fragment with
                    // REQUEST_CODE_AGENDE_TODO_DOC, and currentAgendaBean tells it which item to
                    // fill.
                    if (item.parentBean?.name == "待办" && it.resource == 1 && !it.hasContent) {
                        SelectDocActivity.startActivity(
                            fragment.activity!!,
                            AgendaFragment.REQUEST_CODE_AGENDE_TODO_DOC.toLong(),
                            1
                        )
                    } else {
                        //文档编辑
                        MeetingDocActivity.startActivity(
                            fragment.activity!!,
                            it.id,
                            it.editEnable(fragment.mAllPermission),
                            modelId = EnumConstant.ModuleEnum.E_MEETING_DOCS_FILE.type
                        )
                    }

                } else {
                    if (wasUnRead) {
                        fragment.requestFlushFileUnRead(it.id)
                    }

                    //文档-文件
                    fragment.mClickAgendaBean = item
                    // The clicked item and its position are kept so the file chosen in the picker
                    // can be attached to it when the fragment receives the result.
                    fragment.mClickAgendaPos = position
                    // Tapping the card previews the file. Any other clickable view in the row
                    // replaces the file through the picker, limited to one file and returned with
                    // REQUEST_CODE_AGENDE_DOC_FILE.
                    if (view.id == R.id.cardView) {
                        //查看
                        if (!it.fileId.isNullOrBlank()) {
                            // fileId is preferred over tempFileId. After confirmation, the file is
                            // downloaded into the meeting cache and opened; if neither id is set,
                            // the tap does nothing.
                            DialogUtil.showChooseDialog(fragment.requireContext(), "", "是否下载预览${it.name}文件？", View.OnClickListener { _ ->
                                FileUploadUtil.downloadFile(
                                    fragment.requireContext() as Activity,
                                    ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, it.fileId),
                                    FileUtil.APP_CACHE_MEETING,
                                    it.name,
                                    object : FileUploadUtil.DownloadProgressListener {
                                        override fun onSuccess(file: File) {
                                            FileUtil.openFile(fragment.requireContext(), file)
                                        }
                                        override fun onError() {
                                            ToastUtils.showShort("文件下载失败")
                                        }
                                    })
                            }, View.OnClickListener {

                            })
                        } else if (!it.tempFileId.isNullOrBlank()) {
                            DialogUtil.showChooseDialog(fragment.requireContext(), "", "是否下载预览${it.name}文件？", View.OnClickListener { _ ->
                                FileUploadUtil.downloadFile(
                                    fragment.requireContext() as Activity,
                                    ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, it.tempFileId),
                                    FileUtil.APP_CACHE_MEETING,
                                    it.name,
                                    object : FileUploadUtil.DownloadProgressListener {
                                        override fun onSuccess(file: File) {
                                            FileUtil.openFile(fragment.requireContext(), file)
                                        }
                                        override fun onError() {
                                            ToastUtils.showShort("文件下载失败")
                                        }
                                    })
                            }, View.OnClickListener {

                            })
                        }
                    } else {
                        FilePickerManager.from(fragment)
                            .customDetector(OutputFileDetector())
                            .maxSelectable(1)
                            .filter(OutputFileFilter())
                            .forResult(AgendaFragment.REQUEST_CODE_AGENDE_DOC_FILE)
                    }
                }
            }
        }
    }

    //将对应的itemBean 转换到 第一级议程Bean
    override fun onModifyCurrentItem(item: AgendaBean, position: Int) {
        super.onModifyCurrentItem(item, position)
        // Climbs to the top-level agenda: level 1 uses its parent, level 2 its grandparent, and
        // any other level keeps the previous selection.
        fragment.mClickAgendaBean = when (item._level) {
            0 -> {
                item
            }
            1 -> {
                item.parentBean
            }
            2 -> {
                item.parentBean?.parentBean
            }
            else -> {
                fragment.mClickAgendaBean
            }
        }
        // The position comes from the adapter's flat list, so an agenda shown at index 3 gives 3
        // whichever child was tapped. If the agenda is missing from the list, indexOf gives -1.
        // The tapped position is used only when no agenda was found.
        fragment.mClickAgendaPos = if (fragment.mClickAgendaBean != null) {
            fragment.mAgendaDetailAdapter.data.indexOf(fragment.mClickAgendaBean)
        } else {
            position
        }
    }

}
