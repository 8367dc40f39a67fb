/*
 * Entry screen with two tappable areas: one opens ReClockApplyActivity to file an application, the
 * other opens ApplyRecordListActivity to list past ones. Its work is layout inflation and click
 * routing, and ApplyFragment_ViewBinding attaches the click listeners that call onClick.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;

public class ApplyFragment extends OkrBaseFragment<ThreeContrastPresenter> implements ThreeContrastContract.View{

    /**
     * Stores the given bundle as the fragment's arguments, so they survive the system recreating
     * the fragment; a null bundle leaves no arguments.
     */
    public static ApplyFragment getInstance(Bundle bundle) {
        ApplyFragment fragment = new ApplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the returned root is not attached to container
        // here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_apply, null);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.apply_layout, R.id.record_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_layout:
                //申请
                SysUtils.startActivity((Activity) mContext,ReClockApplyActivity.class);
                break;
            case R.id.record_layout:
                //申请记录
                SysUtils.startActivity((Activity) mContext, ApplyRecordListActivity.class);
                break;
        }
    }
}
