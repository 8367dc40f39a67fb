/*
 * Holds the kb_add_footer layout's root LinearLayout and its tv_add_other text view, built either
 * by inflate or by bind on an existing view. bind throws a NullPointerException naming
 * tv_add_other if that child is absent from the tree.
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

/**
 * A view binding for the layout `R.layout.kb_add_footer`.
 */
public final class KbAddFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAddOther;

    /**
     * Reached only through bind, after tv_add_other was found.
     */
    private KbAddFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddOther) {
        this.rootView = rootView;
        this.tvAddOther = tvAddOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbAddFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so the parent only lends layout params. Attaching
        // is done by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kb_add_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbAddFooterBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // The single lookup sits in a labeled block so a missing view falls through to the shared
        // error path below.
        missingId: {
            id = R.id.tv_add_other;
            TextView tvAddOther = rootView.findViewById(id);
            if (tvAddOther == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, or ClassCastException is
            // thrown.
            return new KbAddFooterBinding((LinearLayout) rootView, tvAddOther);
        }
        // Converts the numeric ID into its package:type/entry name, ending in id/tv_add_other, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
