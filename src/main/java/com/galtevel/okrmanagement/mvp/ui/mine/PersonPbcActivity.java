/*
 * Shows the personal PBC list by placing a PersonalPBCListFragment into the content container.
 * Tapping the title bar's right icon opens AddModifyDetailPersonalPBCActivity.
 * setupActivityComponent is empty, so nothing is injected into this screen.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddModifyDetailPersonalPBCActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
import com.galtevel.okrmanagement.utils.SysUtils;

public class PersonPbcActivity extends OkrBaseActivity {
  PersonalPBCListFragment personalPBCFragment;
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    titleTv.setText("个人PBC");
    // The icon set here is the view bound to onClick below.
    oneRightImg.setImageResource(R.drawable.tianjia_xian);
    return R.layout.activity_person_pbc;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
      personalPBCFragment=PersonalPBCListFragment.getInstance(null);
      // The fragment goes into the R.id.content container of the layout returned by initView.
      addFragment(personalPBCFragment, R.id.content);
  }
  @OnClick({R.id.one_right_img})
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.one_right_img:
        // mContext is cast to Activity for SysUtils.startActivity.
        SysUtils.startActivity((Activity) mContext, AddModifyDetailPersonalPBCActivity.class);
        break;
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }
}
