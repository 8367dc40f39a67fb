/*
 * Hosts the target-management screen. initView sets the title and the icons of the two right-hand
 * images, then returns the layout. initData reads the "b" bundle from the intent and places a
 * CollectTargetFragment built from it into content_layout. The two images open the add/modify
 * screen with that same bundle, or the search screen for objectives.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.main.collect.CollectTargetFragment;
import com.galtevel.okrmanagement.utils.SysUtils;

@SuppressLint("NonConstantResourceId")
public class TargetManageActivity extends OkrBaseActivity {

    private Bundle bundle;

    /**
     * Left empty, so no component injects anything into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("目标管理");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        twoRightImg.setImageResource(R.drawable.search_blue);
        return R.layout.activity_target_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bundle is null when the intent has no "b" extra; it is passed on unchanged to both
        // the fragment and the add screen.
        bundle = getIntent().getBundleExtra("b");
        addFragment(CollectTargetFragment.getInstance(bundle), R.id.content_layout);
    }

    @OnClick({R.id.one_right_img, R.id.two_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_right_img:
                SysUtils.startActivity(this, AddModifyTargetActivity.class, bundle);
                break;
            case R.id.two_right_img:
                CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.OBJECTIVE.getType());
                break;
            default:break;
        }
    }
}
