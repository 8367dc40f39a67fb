/*
 * Exposes the root of the activity_doc_plan_model layout as a LinearLayout and binds no child
 * views. Both inflate paths inflate the layout detached and pass the root to bind, which only
 * null-checks and casts it.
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

public final class ActivityDocPlanModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityDocPlanModelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocPlanModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocPlanModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater, so bind always receives the layout root. Any
        // attachment happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_doc_plan_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocPlanModelBinding bind(@NonNull View rootView) {
        // Because nothing is looked up by id, this explicit check is what turns a null root into
        // an error; the cast alone would accept null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDocPlanModelBinding((LinearLayout) rootView);
    }
}
