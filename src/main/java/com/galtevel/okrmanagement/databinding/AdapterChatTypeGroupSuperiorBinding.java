/*
 * Wraps the row layout R.layout.adapter_chat_type_group_superior and exposes its child views as
 * final fields, so callers do not repeat findViewById calls. Callers either call inflate, which
 * inflates the layout and passes the root to bind, or call bind directly on a view already
 * inflated from that layout. bind looks up each required ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. When every view is present,
 * bind passes them all to the private constructor. The fields are final, so each keeps the
 * reference found at bind time.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

/**
 * {@link ViewBinding} for {@code R.layout.adapter_chat_type_group_superior}.
 */
@SuppressWarnings("ALL")
public final class AdapterChatTypeGroupSuperiorBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot. bind fills it by casting the passed view to
     * ConstraintLayout, so it is the same object as the public layout field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    /**
     * A ConstraintLayout Group: setting visibility on it applies that visibility to the views it
     * references in the layout XML.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupMerge;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final CircleImageView ivUserHeadHost;

    @NonNull
    public final CircleImageView ivUserHeadInvite;

    /**
     * Not found by ID. bind assigns the root view itself here, so layout and getRoot() refer to
     * one object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBlock;

    @NonNull
    public final android.widget.ImageView leftUserImg;

    @NonNull
    public final android.widget.ImageView rightUserImg;

    @NonNull
    public final android.widget.TextView timeTv;

    @NonNull
    public final com.ruffian.library.RTextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final com.ruffian.library.RTextView tvHandleStatus;

    @NonNull
    public final com.ruffian.library.RTextView tvLabelNameHost;

    @NonNull
    public final com.ruffian.library.RTextView tvLabelNameInvite;

    @NonNull
    public final android.widget.TextView tvProductNameHost;

    @NonNull
    public final android.widget.TextView tvProductNameInvite;

    @NonNull
    public final com.ruffian.library.RTextView tvRefuse;

    @NonNull
    public final com.ruffian.library.RTextView tvStatus;

    @NonNull
    public final android.widget.TextView tvUserNameHost;

    @NonNull
    public final android.widget.TextView tvUserNameInvite;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has returned
     * non-null. The constructor only stores the references.
     */
    private AdapterChatTypeGroupSuperiorBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.Barrier barrier,
            @NonNull androidx.constraintlayout.widget.Group groupMerge,
            @NonNull android.widget.ImageView ivArrow,
            @NonNull CircleImageView ivUserHeadHost,
            @NonNull CircleImageView ivUserHeadInvite,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutBlock,
            @NonNull android.widget.ImageView leftUserImg,
            @NonNull android.widget.ImageView rightUserImg,
            @NonNull android.widget.TextView timeTv,
            @NonNull com.ruffian.library.RTextView tvConfirm,
            @NonNull android.widget.TextView tvContent,
            @NonNull android.widget.TextView tvDesc,
            @NonNull com.ruffian.library.RTextView tvHandleStatus,
            @NonNull com.ruffian.library.RTextView tvLabelNameHost,
            @NonNull com.ruffian.library.RTextView tvLabelNameInvite,
            @NonNull android.widget.TextView tvProductNameHost,
            @NonNull android.widget.TextView tvProductNameInvite,
            @NonNull com.ruffian.library.RTextView tvRefuse,
            @NonNull com.ruffian.library.RTextView tvStatus,
            @NonNull android.widget.TextView tvUserNameHost,
            @NonNull android.widget.TextView tvUserNameInvite) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.groupMerge = groupMerge;
        this.ivArrow = ivArrow;
        this.ivUserHeadHost = ivUserHeadHost;
        this.ivUserHeadInvite = ivUserHeadInvite;
        this.layout = layout;
        this.layoutBlock = layoutBlock;
        this.leftUserImg = leftUserImg;
        this.rightUserImg = rightUserImg;
        this.timeTv = timeTv;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvHandleStatus = tvHandleStatus;
        this.tvLabelNameHost = tvLabelNameHost;
        this.tvLabelNameInvite = tvLabelNameInvite;
        this.tvProductNameHost = tvProductNameHost;
        this.tvProductNameInvite = tvProductNameInvite;
        this.tvRefuse = tvRefuse;
        this.tvStatus = tvStatus;
        this.tvUserNameHost = tvUserNameHost;
        this.tvUserNameInvite = tvUserNameInvite;
    }

    /**
     * Returns the same ConstraintLayout on every call; this is the view a caller places in its own
     * hierarchy.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container, and the caller
     * must attach getRoot() itself.
     */
    @NonNull
    public static AdapterChatTypeGroupSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatTypeGroupSuperiorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent is still used to build the
        // root's LayoutParams, and any attaching is done in the next step by addView.
        View root = inflater.inflate(R.layout.adapter_chat_type_group_superior, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the exception is thrown with the
        // inflated root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required IDs; findViewById searches the view and
     * all its descendants, so the IDs may sit at any depth. The view must also be a
     * ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static AdapterChatTypeGroupSuperiorBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a failed lookup the code after the
        // block knows which ID to report.
        int id;
        // Labeled block: each break skips the return and jumps to the error path. Only the first
        // missing ID in this order is reported, even if several are absent.
        missingId: {
            id = R.id.barrier;
            androidx.constraintlayout.widget.Barrier barrier = rootView.findViewById(R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.groupMerge;
            androidx.constraintlayout.widget.Group groupMerge = rootView.findViewById(R.id.groupMerge);
            if (groupMerge == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            android.widget.ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivUserHeadHost;
            CircleImageView ivUserHeadHost = rootView.findViewById(R.id.ivUserHeadHost);
            if (ivUserHeadHost == null) {
                break missingId;
            }

            id = R.id.ivUserHeadInvite;
            CircleImageView ivUserHeadInvite = rootView.findViewById(R.id.ivUserHeadInvite);
            if (ivUserHeadInvite == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast. This throws ClassCastException if bind
            // received a view of another type and the five lookups above succeeded.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.layoutBlock;
            androidx.constraintlayout.widget.ConstraintLayout layoutBlock = rootView.findViewById(R.id.layoutBlock);
            if (layoutBlock == null) {
                break missingId;
            }

            // From here some IDs are snake_case while the fields are camelCase. The R.id names
            // follow the layout XML, not the field names.
            id = R.id.left_user_img;
            android.widget.ImageView leftUserImg = rootView.findViewById(R.id.left_user_img);
            if (leftUserImg == null) {
                break missingId;
            }

            id = R.id.right_user_img;
            android.widget.ImageView rightUserImg = rootView.findViewById(R.id.right_user_img);
            if (rightUserImg == null) {
                break missingId;
            }

            id = R.id.time_tv;
            android.widget.TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            com.ruffian.library.RTextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            android.widget.TextView tvContent = rootView.findViewById(R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            android.widget.TextView tvDesc = rootView.findViewById(R.id.tvDesc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvHandleStatus;
            com.ruffian.library.RTextView tvHandleStatus = rootView.findViewById(R.id.tvHandleStatus);
            if (tvHandleStatus == null) {
                break missingId;
            }

            id = R.id.tvLabelNameHost;
            com.ruffian.library.RTextView tvLabelNameHost = rootView.findViewById(R.id.tvLabelNameHost);
            if (tvLabelNameHost == null) {
                break missingId;
            }

            id = R.id.tvLabelNameInvite;
            com.ruffian.library.RTextView tvLabelNameInvite = rootView.findViewById(R.id.tvLabelNameInvite);
            if (tvLabelNameInvite == null) {
                break missingId;
            }

            id = R.id.tvProductNameHost;
            android.widget.TextView tvProductNameHost = rootView.findViewById(R.id.tvProductNameHost);
            if (tvProductNameHost == null) {
                break missingId;
            }

            id = R.id.tvProductNameInvite;
            android.widget.TextView tvProductNameInvite = rootView.findViewById(R.id.tvProductNameInvite);
            if (tvProductNameInvite == null) {
                break missingId;
            }

            id = R.id.tvRefuse;
            com.ruffian.library.RTextView tvRefuse = rootView.findViewById(R.id.tvRefuse);
            if (tvRefuse == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            com.ruffian.library.RTextView tvStatus = rootView.findViewById(R.id.tvStatus);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvUserNameHost;
            android.widget.TextView tvUserNameHost = rootView.findViewById(R.id.tvUserNameHost);
            if (tvUserNameHost == null) {
                break missingId;
            }

            id = R.id.tvUserNameInvite;
            android.widget.TextView tvUserNameInvite = rootView.findViewById(R.id.tvUserNameInvite);
            if (tvUserNameInvite == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. rootView is cast again here to
            // fill the private root field.
            return new AdapterChatTypeGroupSuperiorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, barrier,
                    groupMerge, ivArrow, ivUserHeadHost, ivUserHeadInvite, layout, layoutBlock, leftUserImg,
                    rightUserImg, timeTv, tvConfirm, tvContent, tvDesc, tvHandleStatus, tvLabelNameHost,
                    tvLabelNameInvite, tvProductNameHost, tvProductNameInvite, tvRefuse, tvStatus, tvUserNameHost,
                    tvUserNameInvite);
        }
        // For example, if every view before tvDesc was found but tvDesc was not, id holds
        // R.id.tvDesc, and getResourceName returns a name of the form package:id/tvDesc for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it propagates out of bind and inflate without a throws
        // clause. It surfaces at bind time rather than leaving a field null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
