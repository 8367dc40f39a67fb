/*
 * Binds DocListBean rows for a document picker list: type "0" rows are documents, and any other
 * type is shown as a folder. checkEnable turns on selection mode, which shows the checkbox and an
 * edit icon for documents only, while folders never get a checkbox. Taps on llContent go through
 * the adapter's child-click callback, but the edit icon opens DocEditorActivity directly.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class SelectDocAdapter(mData: MutableList<DocListBean>?) :
    BaseQuickAdapter<DocListBean, BaseViewHolder>(
        R.layout.adapter_item_meeting_material_doc,
        mData
    ) {

    /**
     * Read on each bind, so a change only shows after the list is notified and its rows rebind.
     */
    var checkEnable: Boolean = false

    override fun convert(helper: BaseViewHolder, item: DocListBean) {
        helper.setVisible(R.id.iv_edit, checkEnable && "0" == item.type)
        when (item.type) {
            "0" -> {
                // The checkbox shows only while checkEnable is true and is removed from layout
                // otherwise. A missing docs object reads as unchecked, and a missing update time
                // formats as 0.
                helper.setGone(R.id.checkBox, checkEnable)
                    .addOnClickListener(R.id.llContent)
                    .setChecked(R.id.checkBox, item.docs?.checked ?: false)
                    .setImageResource(R.id.ivDoc, R.drawable.documentation_blue)
                    .setText(R.id.tvDocName, DataUtils.checkString(item.docs?.title))
                    .setText(
                        R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(
                            item.docs?.lastUpdateTime ?: 0,
                            TimeUtils.DATE_FORMAT_HHMMSS_CHINESE
                        )
                    )
                // Set on every bind so the listener uses this row's item; the adapter's context
                // must be an Activity.
                helper.getView<ImageView>(R.id.iv_edit).setOnClickListener {
                    DocEditorActivity.startActivity(mContext as Activity, item.id)
                }
            }
            else -> {
                helper.setGone(R.id.checkBox, false)
                    .addOnClickListener(R.id.llContent)
                    .setChecked(R.id.checkBox, item.docs?.checked ?: false)
                    .setImageResource(R.id.ivDoc, R.drawable.folder)
                    .setText(R.id.tvDocName, DataUtils.checkString(item.folder?.name))
                    .setText(
                        R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(
                            item.folder?.updateTime ?: 0,
                            TimeUtils.DATE_FORMAT_HHMMSS_CHINESE
                        )
                    )
            }
        }
    }
}
