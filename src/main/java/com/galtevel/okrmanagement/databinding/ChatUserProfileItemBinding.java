/*
 * Wraps one chat_user_profile_item view: a RelativeLayout root that holds an ImageView and two
 * TextViews. Both inflate overloads hand the detached root to bind. bind finds arrow_right,
 * attribute and value in that order and throws a NullPointerException naming the first one
 * missing. A returned binding therefore holds three non-null final view references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ChatUserProfileItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final TextView attribute;

    @NonNull
    public final TextView value;

    /**
     * attribute and value share the TextView type, so swapping them in bind's constructor call
     * would compile and bind each name to the other view.
     */
    private ChatUserProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
            @NonNull TextView attribute, @NonNull TextView value) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.attribute = attribute;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout params and
     * the returned root is the layout's RelativeLayout. attachToParent true then calls addView and
     * needs a non-null parent.
     */
    @NonNull
    public static ChatUserProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_user_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUserProfileItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow_right;
            ImageView arrowRight = rootView.findViewById(id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.attribute;
            TextView attribute = rootView.findViewById(id);
            if (attribute == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout. Calling bind on a view of any
            // other type throws ClassCastException here.
            return new ChatUserProfileItemBinding((RelativeLayout) rootView, arrowRight, attribute, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
