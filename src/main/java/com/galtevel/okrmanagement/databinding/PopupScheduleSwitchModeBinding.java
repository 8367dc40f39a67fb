/*
 * Holds typed references to the two required child views of the popup_schedule_switch_mode layout.
 * The binding is created either by inflate or directly by bind, which throws when either view is
 * missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;

public final class PopupScheduleSwitchModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods from this field, and any view
     * class at R.id.emptyView is accepted.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final TabLayout switchMenu;

    private PopupScheduleSwitchModeBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyView,
            @NonNull TabLayout switchMenu) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.switchMenu = switchMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupScheduleSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupScheduleSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the parent's layout params apply to the root.
        // The view is added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_schedule_switch_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupScheduleSwitchModeBinding bind(@NonNull View rootView) {
        int id;
        // emptyView is checked before switchMenu, so if both are missing the error names
        // emptyView.
        missingId: {
            id = R.id.emptyView;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.switchMenu;
            TabLayout switchMenu = rootView.findViewById(id);
            if (switchMenu == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new PopupScheduleSwitchModeBinding((ConstraintLayout) rootView, emptyView, switchMenu);
        }
        // The resource name of the last id tried becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
