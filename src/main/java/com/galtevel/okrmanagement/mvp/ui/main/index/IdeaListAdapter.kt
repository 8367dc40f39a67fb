/*
 * Binds each idea item to a card row, choosing text and background by the item's type. When type
 * is 1, the subtitle shows the content and the background is loaded from a network URL built from
 * the item's image. For any other type, the subtitle shows the unit and the background is a local
 * drawable.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.HomeIdeaBannerBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

/**
 *@description 首页广场 适配器
 *
 */
class IdeaListAdapter(data: List<HomeIdeaBannerBean>?) : BaseQuickAdapter<HomeIdeaBannerBean, BaseViewHolder>(R.layout.adapter_item_home_idea_list, data) {
    // 背景图片
    private val mImageArrays = mutableListOf(
        R.drawable.banner_01,
        R.drawable.banner_02,
        R.drawable.banner_03,
        R.drawable.banner_04
    )

    /**
     * Text fields go through DataUtils.checkString before display.
     */
    override fun convert(helper: BaseViewHolder, item: HomeIdeaBannerBean) {
        helper.setText(R.id.tvTitle, DataUtils.checkString(item.title))
            .setText(R.id.tvAuthor, DataUtils.checkString(item.author))
            .setText(R.id.tvSubTitle, DataUtils.checkString(if (item.type == 1) item.content else item.unit))
            .setText(R.id.tvContent, DataUtils.checkString(item.content))
            .setGone(R.id.tvContent, item.type != 1)
            .setGone(R.id.viewTempTag, StringUtils.isTrimEmpty(item.content).not() && item.type != 1)
            .setGone(R.id.tvShareLogo,false)

        if (item.type == 1) {
            // 动态获取 网图
            ImageUtil.loadImage(
                helper.getView<ImageView>(R.id.ivIdeaBg),
                ImageUtil.generateNetImgUrl("1", item.image),
                R.drawable.banner_01
            )
        } else {
            // 本地图片
            helper.setImageResource(R.id.ivIdeaBg, mImageArrays.random())
        }
    }
}
