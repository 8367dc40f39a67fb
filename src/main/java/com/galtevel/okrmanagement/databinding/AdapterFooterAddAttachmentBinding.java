/*
 * Wraps the adapter_footer_add_attachment layout and keeps only its ConstraintLayout root. No
 * child view is bound, so bind only null-checks and casts.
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

public final class AdapterFooterAddAttachmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AdapterFooterAddAttachmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated view itself. It is added to parent only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_footer_add_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterAddAttachmentBinding bind(@NonNull View rootView) {
        // This is the only check bind makes: a null argument becomes a NullPointerException whose
        // message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new AdapterFooterAddAttachmentBinding((ConstraintLayout) rootView);
    }
}
