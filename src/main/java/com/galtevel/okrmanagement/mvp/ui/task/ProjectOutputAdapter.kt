/*
 * Binds each output item into a swipeable row whose tap opens a document or offers an attachment
 * download, depending on item.type. Types 0 and 1 are shown as online documents and type 2 as an
 * attachment. The delete button is only registered as a child click, so the screen that owns the
 * adapter does the removal through the adapter's child-click listener. editEnable is read on every
 * convert, so a change reaches only rows bound after it.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TemplateNodeOutputBean
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocViewType
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File

/**
 * @description: 任务输出成果列表适配器
 */
class ProjectOutputAdapter(mData: MutableList<TemplateNodeOutputBean>?) : BaseQuickAdapter<TemplateNodeOutputBean, BaseViewHolder>(R.layout.adapter_item_project_output, mData) {

    /**
     * Combined with item.type in convert; rows already on screen keep their swipe state until they
     * are bound again.
     */
    var editEnable: Boolean = true

    override fun convert(helper: BaseViewHolder, item: TemplateNodeOutputBean) {
        helper.run {
            // Swiping, and so reaching delete, needs editing on and a type other than 0:
            // editEnable true with type 1 can swipe, while type 0 never can.
            getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(editEnable && item.type != 0)
            // Routes tvDelete taps to the owner's OnItemChildClickListener instead of handling
            // them here.
            addOnClickListener(R.id.tvDelete)
            getView<ConstraintLayout>(R.id.layoutContent).setOnClickListener {
                // A type outside 0, 1 and 2 makes the tap do nothing.
                when (item.type) {
                    0 -> {
                        // Type 0 opens the detail screen for docsId with the flag set to true.
                        TaskDocDetailActivity.startActivity(mContext as Activity, item.docsId, true) }
                    1 -> {
                        // Type 1 opens the editor in save-only mode with no third argument.
                        DocEditorActivity.startActivity(
                            mContext as Activity,
                            item.docsId,
                            null,
                            true,
                            viewType = DocViewType.TYPE_ONLY_SAVE)
                    }
                    2 -> {
                        // A null, empty or whitespace-only fileId skips the dialog, so the tap is
                        // ignored.
                        if (!StringUtils.isTrimEmpty(item.fileId)) {
                            DialogUtil.showChooseDialog(mContext, "", "是否下载预览${item.name}文件？",
                                {
                                    // The URL comes from the file service id plus fileId, and the
                                    // cached name is fileId followed by name, so two files with
                                    // the same name but different ids get different cache files.
                                    FileUploadUtil.downloadFile(mContext as Activity, ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, item.fileId),
                                        FileUtil.APP_CACHE_IMAGE, "${item.fileId}${item.name}", object : FileUploadUtil.DownloadProgressListener {
                                            override fun onSuccess(file: File) {
                                                FileUtil.openFile(mContext, file)
                                            }

                                            override fun onError() {
                                                ToastUtils.showShort("文件下载失败")
                                            }
                                        })
                                },
                                {})
                        }
                    }
                }
            }

            setText(R.id.tvFileName, DataUtils.checkString(item.name))
            // Types 0 and 1 set the same tag and icon.
            when (item.type) {
                0 -> {
                    setText(R.id.tvTypeTag, "在线文档")
                        .setImageResource(R.id.ivFileImg, R.drawable.documentation_blue)
                }
                1 -> {
                    setText(R.id.tvTypeTag, "在线文档")
                        .setImageResource(R.id.ivFileImg, R.drawable.documentation_blue)
                }
                2 -> {
                    setText(R.id.tvTypeTag, "附件")
                        .setImageResource(R.id.ivFileImg, R.drawable.img_blue)
                }
            }
            // Both branches need item.time; the !! throws if it is null.
            if (StringUtils.isEmpty(item.executionName)) {
                setText(R.id.tvDesc, DataUtils.checkString(item.userName) + "最后更新于 ${TimeUtils.long2String(item.time!!, TimeUtils.DATA_FORMAT_TO_MINUTE)}")
            } else {
                val str = SpannableStringBuilder()
                str.append(DataUtils.checkString(item.executionName))
                // Colours only the execution name: for "Design" it covers characters 0 to 6, and
                // the exclusive flags keep text appended later uncoloured.
                str.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff7c00")),
                    0,
                    DataUtils.checkString(item.executionName).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The result reads "<execution> | <user>最后更新于<time>", with no space before the
                // time, unlike the plain branch.
                str.append(" | ").append(DataUtils.checkString(item.userName)).append("最后更新于")
                    .append(TimeUtils.long2String(item.time!!, TimeUtils.DATA_FORMAT_TO_MINUTE))
                setText(R.id.tvDesc, str)
            }
        }
    }

}
