/*
 * Binds the contrast comment item layout, a ConstraintLayout root with one plain text view, one
 * RTextView and a time text view. inflate builds the layout and hands it to bind. bind looks up
 * the three IDs in order and returns an instance only if all are present, otherwise it throws an
 * exception that names the first missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterContrastCommentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final RTextView tvReplyNum;

    @NonNull
    public final TextView tvTime;

    private AdapterContrastCommentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView commentTv, @NonNull RTextView tvReplyNum, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.commentTv = commentTv;
        this.tvReplyNum = tvReplyNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterContrastCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterContrastCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent here lets layout params follow the container without the inflater
        // attaching the root.
        View root = inflater.inflate(R.layout.adapter_contrast_comment_item, parent, false);
        // This path requires a non-null parent; a null parent with a true flag fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterContrastCommentItemBinding bind(@NonNull View rootView) {
        int id;
        // The block ends in the return only when all three lookups succeed; any null breaks out
        // with id set to the missing view's ID.
        missingId: {
            id = R.id.comment_tv;
            TextView commentTv = rootView.findViewById(id);
            if (commentTv == null) {
                break missingId;
            }

            // The result is assigned as RTextView, so a view of an unrelated class under this ID
            // throws ClassCastException here.
            id = R.id.tvReplyNum;
            RTextView tvReplyNum = rootView.findViewById(id);
            if (tvReplyNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The ConstraintLayout cast means a root of any other type fails here, after all child
            // lookups have passed.
            return new AdapterContrastCommentItemBinding((ConstraintLayout) rootView, commentTv,
                    tvReplyNum, tvTime);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
