/*
 * Binds the footer_view_renew_sign layout: a RelativeLayout root and a required RTextView child,
 * addPlanProjectTv. Here that field is found by ID rather than being the root. inflate attaches
 * the tree only if asked, then calls bind. bind returns the binding or throws naming the missing
 * ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FooterViewRenewSignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RTextView addPlanProjectTv;

    private FooterViewRenewSignBinding(@NonNull RelativeLayout rootView, @NonNull RTextView addPlanProjectTv) {
        this.rootView = rootView;
        this.addPlanProjectTv = addPlanProjectTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterViewRenewSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterViewRenewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it; otherwise
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.footer_view_renew_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterViewRenewSignBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Unlike a layout whose root is the RTextView, this child must be found by ID; a match
            // of another type throws ClassCastException at the assignment.
            id = R.id.add_plan_project_tv;
            RTextView addPlanProjectTv = rootView.findViewById(id);
            if (addPlanProjectTv == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after the child is found.
            return new FooterViewRenewSignBinding((RelativeLayout) rootView, addPlanProjectTv);
        }
        // Only the break reaches this line, so id is R.id.add_plan_project_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
