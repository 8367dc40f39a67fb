/*
 * Binds the CSF item layout, R.layout.adapter_item_decoding_csf: a ConstraintLayout root with two
 * CheckBoxes, a delete ImageView, a RelativeLayout, two text views and a divider. inflate builds
 * the tree, optionally adds it to a parent, and hands the root to bind. bind finds the seven
 * children in a fixed order and throws NullPointerException naming the first absent ID, so every
 * public field of a returned binding is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemDecodingCsfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbCsfName;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final RTextView tvDot;

    /**
     * Declared and cast as CheckBox, not TextView, so it carries checked state and its listeners.
     */
    @NonNull
    public final CheckBox tvLike;

    /**
     * Kept as a plain View, so bind needs no cast for it, and any view type with that ID satisfies
     * the lookup.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private. bind has already verified every argument, so the constructor only stores the
     * references.
     */
    private AdapterItemDecodingCsfBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbCsfName, @NonNull ImageView ivDelete,
            @NonNull RelativeLayout leftLayout, @NonNull TextView tvComment,
            @NonNull RTextView tvDot, @NonNull CheckBox tvLike, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.cbCsfName = cbCsfName;
        this.ivDelete = ivDelete;
        this.leftLayout = leftLayout;
        this.tvComment = tvComment;
        this.tvDot = tvDot;
        this.tvLike = tvLike;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemDecodingCsfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDecodingCsfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. parent only supplies layout params,
        // and the optional addView below does the attaching, which throws if parent is null.
        View root = inflater.inflate(R.layout.adapter_item_decoding_csf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDecodingCsfBinding bind(@NonNull View rootView) {
        // The value left in id when a break exits names the first missing child. Because the
        // lookups run cbCsfName first and viewDivider last, an absent cbCsfName is reported even
        // if later views are also missing.
        int id;
        missingId: {
            id = R.id.cbCsfName;
            CheckBox cbCsfName = (CheckBox) rootView.findViewById(id);
            if (cbCsfName == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            RelativeLayout leftLayout = (RelativeLayout) rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = (TextView) rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvDot;
            RTextView tvDot = (RTextView) rootView.findViewById(id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tvLike;
            // findViewById returns a View. If the view found under this ID is not a CheckBox, this
            // cast throws ClassCastException rather than the missing-view error.
            CheckBox tvLike = (CheckBox) rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
            // fails this cast.
            return new AdapterItemDecodingCsfBinding((ConstraintLayout) rootView, cbCsfName,
                    ivDelete, leftLayout, tvComment, tvDot, tvLike, viewDivider);
        }
        // Turns the numeric ID into its package:type/entry name, for example one ending in
        // ":id/viewDivider" when that view is the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
