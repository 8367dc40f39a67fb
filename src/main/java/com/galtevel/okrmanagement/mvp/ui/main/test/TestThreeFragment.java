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
public class TestThreeFragment extends Fragment {

    public static TestThreeFragment getInstance(Bundle bundle) {
        TestThreeFragment fragment = new TestThreeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
