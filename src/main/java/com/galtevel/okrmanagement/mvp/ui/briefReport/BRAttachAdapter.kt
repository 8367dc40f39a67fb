/*
 * Binds brief-report attachment rows, each drawn as an add tile, an image thumbnail, or a file
 * name with a type icon. The look is chosen from the lowercase extension of the item's name, so
 * the shared add placeholder is recognised by its "添加" extension. While editEnable is true, real
 * rows show a delete icon. Confirming a delete removes the row and collects its server fileId in
 * mNeedRemoveId.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.util.file.FileUtil
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BRAttachBean
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.mvp.ui.main.chat.file.FileIcons
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.ruffian.library.RTextView
import java.io.File

class BRAttachAdapter(mData: List<BRAttachBean>) :
    BaseQuickAdapter<BRAttachBean, BaseViewHolder>(R.layout.adapter_item_br_attach, mData) {

    /**
     * When false, every row's delete icon is hidden, because the check in convert starts from this
     * value.
     */
    var editEnable = true

    // 待删除的id列表
    var mNeedRemoveId = mutableListOf<String>()

    companion object {

        const val mAddItemTitle = "添加.添加"
        // Placeholder row whose name has the extension "添加", which convert renders as the add
        // tile; it is a single instance shared through the companion.
        val ADD_ATTACH_BEAN = BRAttachBean(filePath = "", name = mAddItemTitle)
    }

    override fun convert(helper: BaseViewHolder, item: BRAttachBean) {
        var isShow = editEnable
        if (isShow) {
            // The add tile never gets a delete icon, even while editing.
            isShow = "添加" != FileUtil.getExtensionName(item.name).toLowerCase()
        }
        helper.setGone(
            R.id.ivDelete, isShow
        )
        helper.getView<ImageView>(R.id.ivDelete).setOnClickListener {
            DialogUtil.showChooseDialog(mContext, "",
                "是否删除${item.name}文件？",
                {
                    // Rows picked locally but not yet uploaded have a blank fileId, so only server
                    // files are queued for removal.
                    if (!StringUtils.isTrimEmpty(item.fileId)) {
                        mNeedRemoveId.add(item.fileId)
                    }
                    // layoutPosition is read at click time, so it points at the row's current
                    // place even after earlier rows were removed.
                    remove(helper.layoutPosition)
                }) { }
        }

        when (FileUtil.getExtensionName(item.name).toLowerCase()) {
            "添加" -> {
                helper.setGone(R.id.ivAttachImg, true)
                    .setGone(R.id.tvAttachName, false)
                    .setImageResource(R.id.ivAttachImg, R.drawable.img_add)
            }
            "jpg", "png", "jpeg" -> {
                helper.setGone(R.id.ivAttachImg, true)
                    .setGone(R.id.tvAttachName, false)
                // A server fileId wins over a local path; with neither, the no-image drawable is
                // shown.
                if (!StringUtils.isTrimEmpty(item.fileId)) {
                    val netImgUrl =
                        ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, item.fileId)
                    ImageUtil.loadImage(
                        helper.getView(R.id.ivAttachImg),
                        netImgUrl,
                        R.drawable.zanwutupian
                    )
                } else if (!StringUtils.isTrimEmpty(item.filePath)) {
                    helper.getView<ImageView>(R.id.ivAttachImg).setImageURI(Uri.fromFile(File(item.filePath)))
                } else {
                    helper.setImageResource(R.id.ivAttachImg, R.drawable.zanwutupian)
                }
            }
            else -> {
                helper.setGone(R.id.ivAttachImg, false)
                    .setGone(R.id.tvAttachName, true)

                helper.getView<RTextView>(R.id.tvAttachName).run {
                    text = DataUtils.checkString(item.name)

                    // The type icon is set as the top drawable, so it sits above the file name.
                    setCompoundDrawablesWithIntrinsicBounds(
                        0, FileIcons.smallIcon(item.name), 0, 0
                    )
                }
            }
        }
    }


}
