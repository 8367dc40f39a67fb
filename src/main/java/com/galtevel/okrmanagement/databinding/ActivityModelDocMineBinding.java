/*
 * Wraps the activity_model_doc_mine layout, exposing only its root LinearLayout and no child
 * views. The inflate overloads build the layout and pass the root to bind, which checks it for
 * null and wraps it without any id lookup.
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

public final class ActivityModelDocMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityModelDocMineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModelDocMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModelDocMineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true it must be non-null.
        View root = inflater.inflate(R.layout.activity_model_doc_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModelDocMineBinding bind(@NonNull View rootView) {
        // Checks for null even though the parameter is marked non-null, and fails with the message
        // rootView instead of failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout makes this cast throw ClassCastException.
        return new ActivityModelDocMineBinding((LinearLayout) rootView);
    }
}
