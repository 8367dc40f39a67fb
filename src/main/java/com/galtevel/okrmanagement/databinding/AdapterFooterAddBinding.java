/*
 * Binds the adapter_footer_add layout: a ConstraintLayout root holding an ImageView and a
 * TextView, each looked up once and exposed as a final field. Both inflate overloads end in bind,
 * which finds the child views by ID and stops with an exception if the layout lacks either one.
 * Because bind is the only route to an instance, a binding exists only when every field is
 * non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterFooterAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNewTag;

    @NonNull
    public final TextView tvNewDesc;

    /**
     * Private, so instances come only from bind, after both views were found.
     */
    private AdapterFooterAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewTag,
            @NonNull TextView tvNewDesc) {
        this.rootView = rootView;
        this.ivNewTag = ivNewTag;
        this.tvNewDesc = tvNewDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but the attach
        // flag is forced to false. Attaching is done by hand below, and a true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_footer_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivNewTag;
            ImageView ivNewTag = rootView.findViewById(id);
            if (ivNewTag == null) {
                break missingId;
            }

            id = R.id.tvNewDesc;
            TextView tvNewDesc = rootView.findViewById(id);
            if (tvNewDesc == null) {
                break missingId;
            }

            return new AdapterFooterAddBinding((ConstraintLayout) rootView, ivNewTag, tvNewDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
