/*
 * Binds the footer_meeting_look_more layout, exposing only its ConstraintLayout root. Both inflate
 * overloads end in bind, which rejects null and casts the view to ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FooterMeetingLookMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FooterMeetingLookMoreBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterMeetingLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterMeetingLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent only informs layout params unless attachToParent is true, in which case it must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.footer_meeting_look_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterMeetingLookMoreBinding bind(@NonNull View rootView) {
        // The cast below lets null through, so this check is what keeps getRoot() from ever
        // returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other root type throws ClassCastException.
        return new FooterMeetingLookMoreBinding((ConstraintLayout) rootView);
    }
}
