/*
 * Wraps a layout whose root is a single TextView, so an adapter item can use it without a lookup;
 * both inflate overloads create the view and pass it to bind, which only checks for null and casts
 * the root.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingAssociatedTaskBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private AdapterItemMeetingAssociatedTaskBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingAssociatedTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingAssociatedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach set to false lets it build layout params that
        // fit the parent, yet it still returns the inflated TextView itself and not the parent.
        View root = inflater.inflate(R.layout.adapter_item_meeting_associated_task, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException; the one-argument inflate passes null with false and never gets
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingAssociatedTaskBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class fails here with ClassCastException.
        return new AdapterItemMeetingAssociatedTaskBinding((TextView) rootView);
    }
}
