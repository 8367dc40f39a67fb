/*
 * Dispatches taps in the editor's bottom menu by the tapped item's menu id, not its position. The
 * ids lead to changing the folder, converting to a template, deleting, sharing, copying, or saving
 * as a personal template. Most branches only set fields on the activity and call back into it, so
 * the activity holds the shared state: document type, detail and template cover. The menu dialog
 * is hidden after every tap.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.bean.BottomMenuBean
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImageUtil

/**
 * 底部菜单项点击事件
 */
internal class BottomMenuItemClickListener(val activity: DocEditorActivity, private val menuAdapter: BottomMenuAdapter) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast assumes every adapter item is a BottomMenuBean. Ids outside 0 to 5 match no
        // branch, but the dialog is still hidden.
        when ((menuAdapter.getItem(position) as BottomMenuBean).menuId) {
            //修改目录
            0 -> {
                activity.folderSave = false
                val bundle = Bundle()
                // The picker type follows the document type: 0 gives "3", 1 gives "5", 2 gives
                // "6", and 3 gives "4" and also hides the root folder. Any other type starts the
                // picker with an empty bundle.
                when {
                    //文档
                    activity.mDocType == DocTypeEnum.TYPE_DOC.typeId -> {
                        bundle.putString("type", "3")
                    }
                    //我的模板
                    activity.mDocType == DocTypeEnum.TYPE_MY_MODULE.typeId -> {
                        bundle.putString("type", "5")
                    }
                    //系统模板
                    activity.mDocType == DocTypeEnum.TYPE_SYS_MODULE.typeId -> {
                        bundle.putString("type", "6")
                    }
                    //计划
                    activity.mDocType == DocTypeEnum.TYPE_PLAN.typeId -> {
                        bundle.putBoolean("showRootDir", false)
                        bundle.putString("type", "4")
                    }
                }
                ActivityUtils.startActivity(bundle, FileSelectActivity::class.java)
            }
            //转为模板
            1 -> {
                // The cover is filled from the loaded detail only while no template image id is
                // set yet, and later opens reuse the cover already chosen. The relation id falls
                // back to an empty string.
                if (activity.mDocDetail != null && StringUtils.isTrimEmpty(activity.mTemplateImageId)) {
                    activity.mTemplateImageId = activity.mDocDetail!!.image
                    activity.mTemplateImgPath = ImageUtil.generateNetImgUrl("1", activity.mDocDetail!!.image)
                    activity.mRelationId = activity.mDocDetail?.relationId ?: ""
                    activity.showBottomTemplate(activity.mTemplateImgPath, activity.mRelationName)
                } else {
                    activity.showBottomTemplate(activity.mTemplateImgPath, activity.mRelationName)
                }
            }
            //删除
            2 -> {
                // The prompt names the item: 文档 for documents, 计划 for plans, and 模板 for both
                // template types.
                DialogUtil.showChooseDialog(
                    activity.mContext, "", "确认删除该"
                            + (if (activity.mDocType == DocTypeEnum.TYPE_DOC.typeId) "文档"
                    else if (activity.mDocType == DocTypeEnum.TYPE_PLAN.typeId) "计划" else "模板") +
                            '？',
                    DeleteDocClickListener(this),
                    ShowBottomMenuNoOpClickListener
                )
            }
            //分享
            3 -> {
                activity.showBottomShareDialog()
            }
            //复制文档
            4 -> {
                activity.copyDoc()
            }
            //保存到我的模板
            5 -> {
                // The add type is set before saveDoc so that the save reads 2.
                activity.mAddDocType = 2
                activity.saveDoc()
            }
        }
        // This runs after every branch and is skipped when the dialog is null.
        activity.mBottomMenuDialog?.hide()
    }

}
