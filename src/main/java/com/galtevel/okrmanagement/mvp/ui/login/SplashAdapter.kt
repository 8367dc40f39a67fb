/*
 * Supplies the pages of the splash banner, each showing one image. Only the last page has a
 * confirm button, which opens login, closes the host activity and records that the splash has been
 * seen. mActivity must be set by the caller before a click can do anything.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.utils.SysUtils
import com.youth.banner.adapter.BannerAdapter

class SplashAdapter(mData: MutableList<SplashData>) :
    BannerAdapter<SplashData, SplashViewHolder>(mData) {

    var mActivity: Activity? = null
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SplashViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_splash, parent, false)
        return SplashViewHolder(inflate)
    }

    override fun onBindView(
        holder: SplashViewHolder,
        data: SplashData,
        position: Int,
        size: Int
    ) {
        holder.ivSplash.setImageResource(data.resId)
        // With two pages, position 1 equals mDatas.size - 1, so only the second page shows the
        // button.
        holder.tvConfirm.visibility = if (position == mDatas.size - 1) View.VISIBLE else View.GONE
        holder.tvConfirm.setOnClickListener {
            mActivity?.let {
                SysUtils.startToLoginActivity(it)
                it.finish()
                LocalData.getInstance().lastVersion = (SysUtils.getVersionName())
                LocalData.getInstance().showSplashEnable = (false)
            }
        }
    }
}
