/*
 * Shows a single-choice list of four star levels, from three stars down to none. The row matching
 * oldStarLevel, read from the "b" bundle extra, starts checked. Confirm posts event 182 with the
 * chosen level as text, then closes. initRlv must run after mOldStarLevel is read, because each
 * row's checked flag is fixed when the list is built.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.databinding.ActivitySettingStarBinding

import org.greenrobot.eventbus.EventBus

class StarSettingActivity : OkrBaseBindingActivity<IPresenter,ActivitySettingStarBinding>() {

    /**
     * Stays 0 when no bundle is passed, which preselects the no-star row.
     */
    var mOldStarLevel: Int = 0;
    var mStarSettingAdapter: StarSettingAdapter? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "设置星标成员"
        rightTv.text = "确定"
        rightTv.visibility = View.VISIBLE
        rightTv.setOnClickListener {
            // getCheckedData throws if no row is checked. That happens when oldStarLevel falls
            // outside 0 to 3 and the user has not yet tapped a row.
            EventBus.getDefault().post(CommonEvent(182,mStarSettingAdapter!!.getCheckedData().level.toString()));
            finish()

        }
        if(intent !=null && intent.getBundleExtra("b") !=null){
            // Bundle.getInt returns 0 when the key is absent.
            mOldStarLevel = intent.getBundleExtra("b")!!.getInt("oldStarLevel")
        }
        initRlv()
    }

    fun initRlv() {
        mViewBinding.rlvStar.layoutManager = LinearLayoutManager(mContext)
        mStarSettingAdapter =
            StarSettingAdapter(listOf<StarBean>(StarBean(3, 3, "三星成员", mOldStarLevel == 3),
                StarBean(2, 2, "二星成员", mOldStarLevel == 2),
                StarBean(1, 1, "一星成员", mOldStarLevel == 1),
                StarBean(0, 0, "无星标", mOldStarLevel == 0)))
        mStarSettingAdapter!!.bindToRecyclerView(mViewBinding.rlvStar)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivitySettingStarBinding {
        return ActivitySettingStarBinding.inflate(layoutInflater, parent, true);
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_star;
    }
}
