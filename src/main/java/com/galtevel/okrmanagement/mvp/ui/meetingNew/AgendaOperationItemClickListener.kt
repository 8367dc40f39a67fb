/*
 * Handles taps on the agenda fragment's operation sheet by the item's string id. Ids 1 to 6 open a
 * document picker, a file picker, vote creation, survey creation, the collection sheet or a time
 * lookup. Id 7 offers gallery or camera capture behind a permission check. Several branches read
 * the fragment's mClickAgendaBean, so an agenda must be chosen before the sheet is opened, and the
 * sheet is dismissed after every tap.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.Manifest
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileDetector
import com.galtevel.okrmanagement.mvp.ui.task.OutputFileFilter
import com.galtevel.okrmanagement.utils.CompressUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.PermissionUtil
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import me.rosuh.filepicker.config.FilePickerManager

class AgendaOperationItemClickListener(private val fragment: AgendaFragment,
                                       private val operationAdapter: OperationAdapter) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (operationAdapter.getItem(position)!!.id) {
            "1" -> {//文档
                SelectDocActivity.startActivity(fragment.activity!!, 0)
            }
            "2" -> {//文件
                // Allows one file through the custom detector and filter, and the pick comes back
                // to the fragment under REQUEST_CODE_AGENDE_FILE.
                FilePickerManager
                        .from(fragment)
                        .customDetector(OutputFileDetector())
                        .maxSelectable(1)
                        .filter(OutputFileFilter())
                        .forResult(AgendaFragment.REQUEST_CODE_AGENDE_FILE)
            }
            "3" -> {//投票
                // Requires mClickAgendaBean to be set, as it is unwrapped with !!, and the meeting
                // id and agenda id seed the new vote.
                CreateVoteActivity.startActivity(fragment.activity!!,fragment.mMeetingId,fragment.mClickAgendaBean!!.id,null,true,null,null)
            }
            "4" -> {//问卷
                SurveysCreateActivity.startActivity(fragment.activity!!,fragment.mTempUserList,null,null, fragment.mClickAgendaBean!!.id,true)
            }
            "5" -> {//信息收集
                // Opens the collection sheet with a fresh, empty CollectBean.
                fragment.showCollectBottomSheet(CollectBean())
            }
            "6" -> {// 工作纪实
                fragment.getThreeCollectTime(fragment.mClickAgendaBean!!.id)
            }
            "7"->{
                DialogUtil.showTakePictureDialog(fragment.requireContext(), View.OnClickListener {
                    when(it.id){
                        R.id.get->{//选择照片
                            // The gallery opens only if storage permission is granted, and a
                            // denial does nothing further.
                            fragment.requestAllNeedPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionUtil.PermissionRequestListener {
                                override fun permissionRequestCallback(grantedPermission: Boolean) {
                                    if (grantedPermission) {
                                        val intent = Intent(fragment.activity, MultiImageSelectorActivity::class.java)
                                        // Hides the camera tile in the selector, and the chosen
                                        // photos return to the fragment under CHOOSE_PHOTO.
                                        intent.putExtra("show_camera", false)
                                        intent.putExtra("select_count_mode", 1)
                                        fragment.startActivityForResult(intent, fragment.CHOOSE_PHOTO)
                                    }
                                }
                            })
                        }
                        R.id.take->{//拍照
                            fragment.requestAllNeedPermissions(arrayOf(Manifest.permission.CAMERA), object : PermissionUtil.PermissionRequestListener {
                                override fun permissionRequestCallback(grantedPermission: Boolean) {
                                    if (grantedPermission) {
                                        // The list is cleared and given just the new file's
                                        // absolute path before capture, so after TAKE_PHOTO the
                                        // fragment sees only this photo's path and no earlier
                                        // entries.
                                        val mCurrentPhotoFile = CompressUtil.getFile()
                                        fragment.pathList.clear()
                                        fragment.pathList.add(mCurrentPhotoFile.absolutePath)
                                        ImageUtil.toTakePhoto(mCurrentPhotoFile, fragment.activity, fragment.TAKE_PHOTO)
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }
        // Runs after every branch, including ids with no match, and before any permission
        // callback, so the sheet closes at once; mBottomDialog must be non-null.
        fragment.mBottomDialog!!.dismiss()
    }
}
