/*
 * Binds a layout made of one CheckBox: inflate creates it and may add it to a parent, and bind
 * casts the root and exposes that same box through both getRoot and the public rgSample field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingBscSampleBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    /**
     * The same object as rootView, so a change made through either field affects one view.
     */
    @NonNull
    public final CheckBox rgSample;

    private AdapterItemMeetingBscSampleBinding(@NonNull CheckBox rootView, @NonNull CheckBox rgSample) {
        this.rootView = rootView;
        this.rgSample = rgSample;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingBscSampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingBscSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_meeting_bsc_sample, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingBscSampleBinding bind(@NonNull View rootView) {
        // This explicit check makes a null argument fail with the message rootView before the cast
        // is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no findViewById call here because the root itself is the field, so this class
        // has no missing-id error path; a root that is not a CheckBox throws ClassCastException.
        CheckBox rgSample = (CheckBox) rootView;

        return new AdapterItemMeetingBscSampleBinding((CheckBox) rootView, rgSample);
    }
}
