/*
 * Binds the activity_draw_up_contract layout, whose root must be a LinearLayout, to a FrameLayout
 * content area and an IndexView step indicator. Either inflate overload inflates the layout
 * detached and hands it to bind. Bind looks up fl_content and then step_view, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.IndexView;

public final class ActivityDrawUpContractBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final IndexView stepView;

    private ActivityDrawUpContractBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
            @NonNull IndexView stepView) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.stepView = stepView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawUpContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawUpContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so bind always gets the layout root. Attachment,
        // when requested, is done with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_draw_up_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawUpContractBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // A missing fl_content is reported even if step_view is also missing, because the lookup
        // stops at the first absence.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.step_view;
            IndexView stepView = (IndexView) rootView.findViewById(id);
            if (stepView == null) {
                break missingId;
            }

            // Each cast must match: an IndexView under step_view, a FrameLayout under fl_content
            // and a LinearLayout root. Otherwise ClassCastException is thrown instead of the
            // missing-view error.
            return new ActivityDrawUpContractBinding((LinearLayout) rootView, flContent, stepView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
