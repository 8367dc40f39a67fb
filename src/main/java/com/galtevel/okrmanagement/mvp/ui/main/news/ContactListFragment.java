/*
 * Shows a fixed contact-list layout inside a lazily loading fragment; getInstance attaches any
 * arguments, initView inflates the layout, and no dependencies are injected.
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

public class ContactListFragment extends LazyLoadFragment {


    /**
     * Stores the given bundle, which may be null, as the fragment arguments, so the system keeps
     * it when it re-creates the fragment.
     */
    public static ContactListFragment getInstance(Bundle bundle) {
        ContactListFragment fragment = new ContactListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contact_list, null);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

}
