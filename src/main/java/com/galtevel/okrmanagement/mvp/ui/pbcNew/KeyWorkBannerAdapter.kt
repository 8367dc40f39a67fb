/*
 * Feeds a banner in which each page holds a list of recommended tasks. For each page, convert
 * creates a KeyWorkRecommendAdapter for that list and binds it to the page's RecyclerView.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.RecommendTaskBean

/**
 * 关键工作推荐 banner
 */
class KeyWorkBannerAdapter(mData: List<List<RecommendTaskBean>>?) :
    BaseQuickAdapter<List<RecommendTaskBean>, BaseViewHolder>(R.layout.banner_pbc_key_work_recommend, mData) {
    override fun convert(helper: BaseViewHolder, item: List<RecommendTaskBean>?) {
        // 设置数据与适配器
        val mbiAdapter = KeyWorkRecommendAdapter(item)
        // A new adapter is bound on every convert, replacing whatever a recycled page view held
        // before.
        mbiAdapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlv_recommend))
    }
}
