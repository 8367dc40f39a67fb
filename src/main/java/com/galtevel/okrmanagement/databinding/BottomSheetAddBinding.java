/*
 * Binds the add bottom sheet: one image view and five text entries, held in a LinearLayout root.
 * inflate loads the layout, attaches it to a parent only when asked, and then calls bind. bind
 * looks up all six children by id. It returns a binding only when each is found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class BottomSheetAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the five text views are assigned once and stay non-null for the life of the
     * binding.
     */
    @NonNull
    public final ImageView bottomView;

    @NonNull
    public final TextView tvAddAi;

    @NonNull
    public final TextView tvAddDoc;

    @NonNull
    public final TextView tvAddMeeting;

    @NonNull
    public final TextView tvAddPlan;

    @NonNull
    public final TextView tvAddProject;

    /**
     * Private, so construction goes through bind, which checks every view first.
     */
    private BottomSheetAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomView,
            @NonNull TextView tvAddAi, @NonNull TextView tvAddDoc, @NonNull TextView tvAddMeeting,
            @NonNull TextView tvAddPlan, @NonNull TextView tvAddProject) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.tvAddAi = tvAddAi;
        this.tvAddDoc = tvAddDoc;
        this.tvAddMeeting = tvAddMeeting;
        this.tvAddPlan = tvAddPlan;
        this.tvAddProject = tvAddProject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout rather than View, so callers get the root's real class without
        // casting.
        return rootView;
    }

    @NonNull
    public static BottomSheetAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when a parent is given. The inflater still builds layout
        // params for the parent, and returns the layout root rather than the parent. addView
        // attaches it afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Six lookups run in the order bottom_view, tv_add_ai, tv_add_doc, tv_add_meeting,
        // tv_add_plan, tv_add_project. The first null one leaves its id in id and jumps to the
        // throw.
        missingId: {
            id = R.id.bottom_view;
            ImageView bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.tv_add_ai;
            TextView tvAddAi = rootView.findViewById(id);
            if (tvAddAi == null) {
                break missingId;
            }

            id = R.id.tv_add_doc;
            TextView tvAddDoc = rootView.findViewById(id);
            if (tvAddDoc == null) {
                break missingId;
            }

            id = R.id.tv_add_meeting;
            TextView tvAddMeeting = rootView.findViewById(id);
            if (tvAddMeeting == null) {
                break missingId;
            }

            id = R.id.tv_add_plan;
            TextView tvAddPlan = rootView.findViewById(id);
            if (tvAddPlan == null) {
                break missingId;
            }

            id = R.id.tv_add_project;
            TextView tvAddProject = rootView.findViewById(id);
            if (tvAddProject == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new BottomSheetAddBinding((LinearLayout) rootView, bottomView, tvAddAi, tvAddDoc,
                    tvAddMeeting, tvAddPlan, tvAddProject);
        }
        // getResourceName resolves the failed id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
