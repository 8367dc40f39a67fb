/*
 * Binds each help page to one banner slide. It plays the page's GIF, fills the title and text, and
 * shows the two action buttons only on the final slide. Their clicks go to the listener that the
 * popup sets.
 */
package com.galtevel.okrmanagement.mvp.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.youth.banner.adapter.BannerAdapter

class HelpBannerAdapter(mData: MutableList<BannerData>) : BannerAdapter<BannerData, HelpBannerHolder>(mData) {
    var mContext: Context? = null
    var mOnHelpClickListener: OnHelpClickListener? = null
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HelpBannerHolder {
        // The context is kept here because onBindView loads the GIF with it. Until a holder is
        // created it is null, and the GIF is skipped.
        mContext = parent?.context
        return HelpBannerHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_item_home_help_banner, parent, false))
    }

    override fun onBindView(holder: HelpBannerHolder?, data: BannerData?, position: Int, size: Int) {
        mContext?.let {
            ImageUtil.loadRecycleGif(it, data!!.gifRes, holder!!.imageView)
        }
        holder!!.tvPageTitle.text = DataUtils.checkString(data!!.pageTitle)
        holder.tvPageContent.text = DataUtils.checkString(data.pageContent)

        // With six pages, only position 5 shows the buttons. INVISIBLE keeps their space, so every
        // slide has the same layout.
        if (position == size-1) {
            holder.tvReLook.visibility = View.VISIBLE
            holder.tvUse.visibility = View.VISIBLE
        } else {
            holder.tvReLook.visibility = View.INVISIBLE
            holder.tvUse.visibility = View.INVISIBLE
        }
        // The listener field is read at click time, so a listener set after setAdapter still
        // works.
        holder.tvReLook.setOnClickListener {
            mOnHelpClickListener?.onReLook()
        }
        holder.tvUse.setOnClickListener {
            mOnHelpClickListener?.onUse()
        }
    }
}
