/*
 * Wraps the activity_doc_my_plan layout, which must have a LinearLayout root, and exposes only
 * that root. Both inflate overloads inflate the layout detached and hand the result to bind.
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

public final class ActivityDocMyPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityDocMyPlanBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocMyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params, because attachment is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_doc_my_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocMyPlanBinding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only thing that rejects a null root;
        // casting null to LinearLayout would otherwise succeed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDocMyPlanBinding((LinearLayout) rootView);
    }
}
