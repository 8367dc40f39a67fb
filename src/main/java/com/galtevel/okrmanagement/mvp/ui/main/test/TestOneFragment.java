/*
 * An empty fragment page whose only state is the Bundle that getInstance sets as its arguments.
 */
package com.galtevel.okrmanagement.mvp.ui.main.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A page of TestActivity's view pager.
 */
public class TestOneFragment extends Fragment {

    public static TestOneFragment getInstance(Bundle bundle) {
        TestOneFragment fragment = new TestOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
