/*
 * Gives typed access to the button and list in the activity_model_detail layout. The inflate
 * overloads build the layout and hand its root to bind, which finds each child by id and stores
 * both in final fields. If a child is missing, bind fails with an exception that names it and
 * builds no partial binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityModelDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityModelDetailBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
                                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the view is attached afterwards if
        // requested. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_model_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModelDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first miss. If both views are missing,
            // the message names confirm_btn only, and recycler_view is never looked up.
            Button confirmBtn = rootView.findViewById(R.id.confirm_btn);
            if (confirmBtn == null) {
                id = R.id.confirm_btn;
                break missingId;
            }
            // findViewById is generic, so a view with this id that is not a RecyclerView makes
            // this assignment throw ClassCastException.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityModelDetailBinding((LinearLayout) rootView, confirmBtn, recyclerView
            );
        }
        // Resolves the id recorded before the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
