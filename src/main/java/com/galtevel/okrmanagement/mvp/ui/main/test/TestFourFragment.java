/*
 * Builds a page with no views or logic of its own; getInstance attaches the given Bundle as its
 * arguments before returning it.
 */
package com.galtevel.okrmanagement.mvp.ui.main.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A page of TestActivity's view pager.
 */
public class TestFourFragment extends Fragment {

    public static TestFourFragment getInstance(Bundle bundle) {
        TestFourFragment fragment = new TestFourFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
