/*
 * Shows a centered help popup that slides in from the top and pages through six help pages in a
 * non-looping banner. The last page's buttons either jump back to the first page or close the
 * popup. Every dismissal stores the current version name and turns the home help flag off.
 */
package com.galtevel.okrmanagement.mvp.ui.main

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.utils.SysUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import razerdp.basepopup.BasePopupWindow

class HomeMainHelpPopup(context: Context) : BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_home_main_help)
    }

    override fun onViewCreated(contentView: View?) {
        super.onViewCreated(contentView)
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_pop_top_in))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_pop_top_out))
        setPopupGravity(Gravity.CENTER)

        // The layout must hold a banner with id banner, because the !! below throws if it is
        // missing.
        val banner: Banner<BannerData, HelpBannerAdapter>? = contentView?.findViewById(R.id.banner)
        val list: MutableList<BannerData> = mutableListOf()
        // List order is the page order. The adapter treats the last entry as the final page that
        // has the buttons.
        list.add(BannerData("布局自定义", "支持添加自己常用的应用到首页，访问更加快捷。", R.drawable.home_help_1))
        list.add(BannerData("页面帮助随心看", "页面功能怎么用，点击问号就知道。", R.drawable.home_help_2))
        list.add(BannerData("有动态，随时看", "想看团体动态？想看KPI？想看重点项目进展？这里都有。", R.drawable.home_help_3))
        list.add(BannerData("流程审核需要您", "随时看这里，成为一个高效人士。", R.drawable.home_help_4))
        list.add(BannerData("\"隐藏功能\"很好用", "双击Tab Bars，快速回到页面顶部。", R.drawable.home_help_5))
        list.add(BannerData("另一个消息中心", "公司公告、同事建议、我的关注督办问题，都可以在这里快速查看。", R.drawable.home_help_6))
        val adapter = HelpBannerAdapter(list)
        // Passing false turns infinite looping off, so item 0 is the first page and
        // setCurrentItem(0) returns to it.
        banner!!.setAdapter(adapter, false)
        adapter.mOnHelpClickListener = object : OnHelpClickListener {
            override fun onReLook() {
                banner?.setCurrentItem(0)
            }
            override fun onUse() {
                dismiss()
            }
        }
        banner.isAutoLoop(false)
        banner.setIndicator(CircleIndicator(context))
        banner.setIndicatorNormalColor(ContextCompat.getColor(context, R.color.color_eeeeee))
        banner.setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.color_4ba4f8))
        // Indicator dots are 6 dp when normal and 8 dp when selected, converted to pixels for this
        // device.
        banner.setIndicatorWidth(ConvertUtils.dp2px(6f), ConvertUtils.dp2px(8f))
        banner.setIndicatorRadius(ConvertUtils.dp2px(6f))
        banner.start()

        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                // Both values are written on each dismissal, whether it comes from the Use button
                // or any other close.
                LocalData.getInstance().lastVersion = SysUtils.getVersionName()
                LocalData.getInstance().homeHelpEnable = false
            }
        })
    }
}
