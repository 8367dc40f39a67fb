/*
 * Binds the single required child of R.layout.activity_forget_pwd, a FrameLayout found by ID under
 * a ConstraintLayout root. Both inflate overloads create the tree and pass it to bind, which
 * checks for that child before building the binding and throws if it is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityForgetPwdBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flContent;

    private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.flContent = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the inflated root, not the parent, is what bind receives;
        // passing true for the flag requires a non-null parent because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_forget_pwd, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.flContent);
        if (frameLayout != null) {
            return new ActivityForgetPwdBinding((ConstraintLayout) view, frameLayout);
        }
        // A tree without flContent ends here, and getResourceName supplies the full resource name
        // of that ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.flContent)));
    }
}
