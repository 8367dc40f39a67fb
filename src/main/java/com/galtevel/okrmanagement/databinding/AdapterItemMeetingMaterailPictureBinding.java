/*
 * Binds a picture item: a ConstraintLayout root holding a CheckBox and an ImageView. Both inflate
 * overloads end in bind. bind finds checkbox first and then ivPicture, and either returns a
 * binding holding both or throws a NullPointerException naming the first id that is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingMaterailPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivPicture;

    private AdapterItemMeetingMaterailPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkbox, @NonNull ImageView ivPicture) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivPicture = ivPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingMaterailPictureBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingMaterailPictureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives layout params that suit the parent
        // while returning the item root itself for bind to search.
        View root = inflater.inflate(R.layout.adapter_item_meeting_materail_picture, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingMaterailPictureBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The order matters for the message. If both views are missing, the break happens at
        // checkbox with id set to R.id.checkbox, and ivPicture is never looked up.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.ivPicture;
            ImageView ivPicture = rootView.findViewById(id);
            if (ivPicture == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups have succeeded.
            return new AdapterItemMeetingMaterailPictureBinding((ConstraintLayout) rootView,
                    checkbox, ivPicture);
        }
        // This runs only after a break. It turns the recorded id into its resource name so the
        // exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
