/*
 * Binds the adapter_footer_new layout: a LinearLayout root with two TextViews, one for a tag and
 * one for a description. bind looks up tvNewDesc, then tvNewTag, and builds the binding only when
 * both are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * missing one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterFooterNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNewDesc;

    @NonNull
    public final TextView tvNewTag;

    private AdapterFooterNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewDesc,
            @NonNull TextView tvNewTag) {
        this.rootView = rootView;
        this.tvNewDesc = tvNewDesc;
        this.tvNewTag = tvNewTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent. The result is detached, and its root gets no
     * layout params from a container.
     */
    @NonNull
    public static AdapterFooterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_footer_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains both IDs, but the root must also be a LinearLayout or
     * the cast below throws ClassCastException.
     */
    @NonNull
    public static AdapterFooterNewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched for; it is read only on the failure path.
        int id;
        missingId: {
            id = R.id.tvNewDesc;
            TextView tvNewDesc = rootView.findViewById(id);
            if (tvNewDesc == null) {
                break missingId;
            }

            id = R.id.tvNewTag;
            TextView tvNewTag = rootView.findViewById(id);
            if (tvNewTag == null) {
                break missingId;
            }

            return new AdapterFooterNewBinding((LinearLayout) rootView, tvNewDesc, tvNewTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
