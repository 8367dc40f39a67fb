/*
 * Wraps the my_subject_head layout, whose root is a LinearLayout, in a holder that exposes only
 * that root, because bind looks up no child views. inflate builds the layout and passes it to
 * bind, which checks the root for null and casts it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class MySubjectHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MySubjectHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySubjectHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySubjectHeadBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_subject_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySubjectHeadBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard. A null root throws
        // NullPointerException with the message rootView, and a root that is not a LinearLayout
        // throws ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MySubjectHeadBinding((LinearLayout) rootView);
    }
}
