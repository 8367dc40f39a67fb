/*
 * Lazy-loading fragment that only inflates fragment_session_list. It builds no component, injects
 * nothing, loads no data and wires no views, and its factory merely attaches the given bundle as
 * arguments.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;

public class SessionListFragment extends LazyLoadFragment {
    public static SessionListFragment getInstance(Bundle bundle) {
        SessionListFragment sessionListFragment = new SessionListFragment();
        sessionListFragment.setArguments(bundle);
        return sessionListFragment;
    }

    /**
     * Left empty, so no presenter or other dependency is injected.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout parameters come from the
        // fragment container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_session_list, null);
    }
}
