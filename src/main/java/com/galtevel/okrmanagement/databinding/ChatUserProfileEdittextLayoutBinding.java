/*
 * Wraps chat_user_profile_edittext_layout: a LinearLayout root holding an AppBarLayout, a Toolbar
 * and a ClearableEditTextWithIcon. Each inflate overload inflates the layout detached and passes
 * the root to bind. bind resolves app_bar_layout, edittext and toolbar in that order, and throws a
 * NullPointerException with the resource name of the first one missing. Once built, the binding
 * holds only non-null final references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.galtevel.okrmanagement.R;

public final class ChatUserProfileEdittextLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ClearableEditTextWithIcon edittext;

    @NonNull
    public final Toolbar toolbar;

    /**
     * All three view parameters have different types, so the call in bind cannot swap them and
     * still compile.
     */
    private ChatUserProfileEdittextLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ClearableEditTextWithIcon edittext,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.edittext = edittext;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUserProfileEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. It must be non-null if attachToParent
     * is true, because addView is called on it afterwards.
     */
    @NonNull
    public static ChatUserProfileEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_user_profile_edittext_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUserProfileEdittextLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // findViewById is generic and casts to the declared type. If the edittext id belongs
            // to a view of another type, this assignment throws ClassCastException instead of
            // taking the null branch.
            id = R.id.edittext;
            ClearableEditTextWithIcon edittext = rootView.findViewById(id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a LinearLayout for the
            // cast to pass.
            return new ChatUserProfileEdittextLayoutBinding((LinearLayout) rootView, appBarLayout, edittext, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
