/*
 * Binds the activity_document_store_file_detail layout, whose root must be a ConstraintLayout. It
 * exposes a divider view, a file image, three TextViews and an RTextView download control.
 * Inflation through either overload leads to bind, which resolves the six children by id in
 * declaration order. Bind throws a NullPointerException with the resource name of the first id it
 * cannot find, so every field of a returned instance is non-null and fixed.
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
import com.ruffian.library.RTextView;

public final class ActivityDocumentStoreFileDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so any widget type under the id divide satisfies bind.
     */
    @NonNull
    public final View divide;

    @NonNull
    public final ImageView ivFileImg;

    @NonNull
    public final TextView tvDescContent;

    /**
     * Must be an RTextView; a plain TextView with this id fails the cast in bind.
     */
    @NonNull
    public final RTextView tvDownLoad;

    @NonNull
    public final TextView tvFileDesc;

    @NonNull
    public final TextView tvFileName;

    private ActivityDocumentStoreFileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
            @NonNull ImageView ivFileImg, @NonNull TextView tvDescContent, @NonNull RTextView tvDownLoad,
            @NonNull TextView tvFileDesc, @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.divide = divide;
        this.ivFileImg = ivFileImg;
        this.tvDescContent = tvDescContent;
        this.tvDownLoad = tvDownLoad;
        this.tvFileDesc = tvFileDesc;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentStoreFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentStoreFileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the result the layout root, so bind searches it
        // directly. The later addView needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_document_store_file_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentStoreFileDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The search order is divide, ivFileImg, tvDescContent, tvDownLoad, tvFileDesc,
        // tvFileName. Example: if only tvFileName is missing, the first five lookups succeed, id
        // is left as R.id.tvFileName, and the message names it.
        missingId: {
            id = R.id.divide;
            // No cast is applied, so this lookup can only fail by being absent, never with
            // ClassCastException.
            View divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.ivFileImg;
            ImageView ivFileImg = (ImageView) rootView.findViewById(id);
            if (ivFileImg == null) {
                break missingId;
            }

            id = R.id.tvDescContent;
            TextView tvDescContent = (TextView) rootView.findViewById(id);
            if (tvDescContent == null) {
                break missingId;
            }

            id = R.id.tvDownLoad;
            RTextView tvDownLoad = (RTextView) rootView.findViewById(id);
            if (tvDownLoad == null) {
                break missingId;
            }

            id = R.id.tvFileDesc;
            TextView tvFileDesc = (TextView) rootView.findViewById(id);
            if (tvFileDesc == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = (TextView) rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityDocumentStoreFileDetailBinding((ConstraintLayout) rootView, divide, ivFileImg,
                    tvDescContent, tvDownLoad, tvFileDesc, tvFileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
