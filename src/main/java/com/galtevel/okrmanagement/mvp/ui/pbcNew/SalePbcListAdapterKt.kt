@file:JvmName("SalePbcListAdapterKt")

package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.widget.ImageView

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PBCTreeDetailBean

// Title icons use the document drawables, list dots the circle drawables; blue when the item has data.
fun changeDocTint(iv: ImageView, item: PBCTreeDetailBean, isTitle: Boolean = true) {
    // isTitle defaults to true, so a call with only the view and item gets the document icon.
    if (isTitle) {
        iv.setImageResource(if (item.hasData) R.drawable.doc_blue else R.drawable.doc_glay)
    } else iv.setImageResource(if (item.hasData) R.drawable.circle_blue_track else R.drawable.circle_glay_track)
}
