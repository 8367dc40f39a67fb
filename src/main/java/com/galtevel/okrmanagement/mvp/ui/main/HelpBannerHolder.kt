/*
 * Caches the GIF view and the four text views of one help slide. They are looked up by id once,
 * when the holder is built, so binding never searches the layout again.
 */
package com.galtevel.okrmanagement.mvp.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtevel.okrmanagement.R

class HelpBannerHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {
    var imageView: ImageView = contentView.findViewById(R.id.ivGif)
    var tvPageTitle: TextView = contentView.findViewById(R.id.tvPageTitle)
    var tvPageContent: TextView = contentView.findViewById(R.id.tvPageContent)
    var tvReLook: TextView = contentView.findViewById(R.id.tvReLook)
    var tvUse: TextView = contentView.findViewById(R.id.tvUse)
}
