/*
 * Hosts the day-plan screen, which holds the list fragment and the report fragment, both created
 * up front in initData. The list fragment is shown first. The first title icon switches between
 * the two fragments and swaps its own image to match the choice. The second icon opens
 * AddPlanActivity. Every finger-up touch in the window posts a CommonEvent with code 46 on the
 * default EventBus before normal dispatch.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.utils.SysUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 三对比页面
 */
public class ThreeContrastManageActivity extends OkrBaseActivity {
    private ThreeContrastListFragment listFragment;
    private ThreeContrastReportFragment reportFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("日计划");

        oneRightImg.setImageResource(R.drawable.shijianxuanzhe);
        twoRightImg.setImageResource(R.drawable.tianjia_xian);
        return R.layout.activity_three_contrast_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both fragments get null arguments, so the list fragment sends no userId.
        mCurrentFragment = listFragment = ThreeContrastListFragment.getInstance(null);
        reportFragment = ThreeContrastReportFragment.getInstance(null);
        addFragment(mCurrentFragment);
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @OnClick({R.id.one_right_img, R.id.two_right_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_right_img:
                // The icon's direction comes from comparing mCurrentFragment with listFragment:
                // from the list it shows the report and sets the qiehuan image; otherwise it
                // returns to the list with the time image.
                if (mCurrentFragment == listFragment) {
                    oneRightImg.setImageResource(R.drawable.qiehuan);
                    switchFragment(reportFragment);
                } else {
                    oneRightImg.setImageResource(R.drawable.shijianxuanzhe);
                    switchFragment(listFragment);
                }
                break;
            case R.id.two_right_img:
                SysUtils.startActivity(this, AddPlanActivity.class);
                break;
        }
    }

    /**
     * 手指抬起时发送触摸事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is posted before super.dispatchTouchEvent, so subscribers see every finger-up
        // even when a child view consumes the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            EventBus.getDefault().post(new CommonEvent(46));
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
