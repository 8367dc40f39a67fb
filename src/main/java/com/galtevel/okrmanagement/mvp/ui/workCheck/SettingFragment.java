package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;

/**
 * Fragment that only inflates fragment_clock_in through its factory-created instance. initData and
 * setupFragmentComponent are empty, so it binds no data and injects nothing.
 */
public class SettingFragment extends OkrBaseFragment {

    /**
     * Factory that attaches the given bundle as the fragment's arguments, so they survive the
     * fragment being recreated.
     */
    public static SettingFragment getInstance(Bundle bundle){
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and ignores the container parameter, so the layout root's
        // layout_ attributes are not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_clock_in, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
