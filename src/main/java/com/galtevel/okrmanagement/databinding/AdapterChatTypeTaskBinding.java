/*
 * Binds R.layout.adapter_chat_type_task, a ConstraintLayout row containing the nested
 * ConstraintLayouts layoutBlock and layoutContent, a plain View named divide, user images, timeTv,
 * and text views such as tvTaskName, tvCreator, tvDutyOfficer and the RTextView tvDeadline.
 * Callers either call inflate, which creates the views and passes the root on, or call bind on an
 * existing root. bind fills fifteen public fields: fourteen by ID lookup in a fixed order, and
 * layout by casting the root itself. The first absent ID aborts with a NullPointerException that
 * names it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * {@link ViewBinding} for {@code R.layout.adapter_chat_type_task}.
 */
@SuppressWarnings("ALL")
public final class AdapterChatTypeTaskBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts a view of any class with this ID.
     */
    @NonNull
    public final android.view.View divide;

    /**
     * Same object as rootView: bind assigns the cast root here instead of looking up a child.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBlock;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final android.widget.ImageView leftUserImg;

    @NonNull
    public final android.widget.ImageView rightUserImg;

    @NonNull
    public final android.widget.TextView timeTv;

    @NonNull
    public final android.widget.TextView tvCreator;

    @NonNull
    public final android.widget.TextView tvCreatorTag;

    @NonNull
    public final com.ruffian.library.RTextView tvDeadline;

    @NonNull
    public final android.widget.TextView tvDutyOfficer;

    @NonNull
    public final android.widget.TextView tvDutyOfficerTag;

    @NonNull
    public final android.widget.TextView tvTaskLeaveMessage;

    @NonNull
    public final android.widget.TextView tvTaskName;

    @NonNull
    public final android.widget.TextView tvTaskTag;

    /**
     * Private, so only bind constructs it, after all fourteen lookups have returned non-null.
     */
    private AdapterChatTypeTaskBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.view.View divide,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutBlock,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContent,
            @NonNull android.widget.ImageView leftUserImg,
            @NonNull android.widget.ImageView rightUserImg,
            @NonNull android.widget.TextView timeTv,
            @NonNull android.widget.TextView tvCreator,
            @NonNull android.widget.TextView tvCreatorTag,
            @NonNull com.ruffian.library.RTextView tvDeadline,
            @NonNull android.widget.TextView tvDutyOfficer,
            @NonNull android.widget.TextView tvDutyOfficerTag,
            @NonNull android.widget.TextView tvTaskLeaveMessage,
            @NonNull android.widget.TextView tvTaskName,
            @NonNull android.widget.TextView tvTaskTag) {
        this.rootView = rootView;
        this.divide = divide;
        this.layout = layout;
        this.layoutBlock = layoutBlock;
        this.layoutContent = layoutContent;
        this.leftUserImg = leftUserImg;
        this.rightUserImg = rightUserImg;
        this.timeTv = timeTv;
        this.tvCreator = tvCreator;
        this.tvCreatorTag = tvCreatorTag;
        this.tvDeadline = tvDeadline;
        this.tvDutyOfficer = tvDutyOfficer;
        this.tvDutyOfficerTag = tvDutyOfficerTag;
        this.tvTaskLeaveMessage = tvTaskLeaveMessage;
        this.tvTaskName = tvTaskName;
        this.tvTaskTag = tvTaskTag;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatTypeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatTypeTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the inflater never adds the root; a non-null
        // parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.adapter_chat_type_task, parent, false);
        // Manual attach. If attachToParent is true and parent is null, this call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static AdapterChatTypeTaskBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error path after the block can name it.
        int id;
        missingId: {
            // divide is looked up first. If it is absent, the block is left before the root cast
            // is ever attempted.
            id = R.id.divide;
            android.view.View divide = rootView.findViewById(R.id.divide);
            if (divide == null) {
                break missingId;
            }

            // Here the root cast happens early, right after divide is found. A root of another
            // type that contains divide throws ClassCastException here, before any later missing
            // ID would be reported.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.layoutBlock;
            androidx.constraintlayout.widget.ConstraintLayout layoutBlock = rootView.findViewById(R.id.layoutBlock);
            if (layoutBlock == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            androidx.constraintlayout.widget.ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
            if (layoutContent == null) {
                break missingId;
            }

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

            id = R.id.tvCreator;
            android.widget.TextView tvCreator = rootView.findViewById(R.id.tvCreator);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tvCreatorTag;
            android.widget.TextView tvCreatorTag = rootView.findViewById(R.id.tvCreatorTag);
            if (tvCreatorTag == null) {
                break missingId;
            }

            id = R.id.tvDeadline;
            com.ruffian.library.RTextView tvDeadline = rootView.findViewById(R.id.tvDeadline);
            if (tvDeadline == null) {
                break missingId;
            }

            id = R.id.tvDutyOfficer;
            android.widget.TextView tvDutyOfficer = rootView.findViewById(R.id.tvDutyOfficer);
            if (tvDutyOfficer == null) {
                break missingId;
            }

            id = R.id.tvDutyOfficerTag;
            android.widget.TextView tvDutyOfficerTag = rootView.findViewById(R.id.tvDutyOfficerTag);
            if (tvDutyOfficerTag == null) {
                break missingId;
            }

            id = R.id.tvTaskLeaveMessage;
            android.widget.TextView tvTaskLeaveMessage = rootView.findViewById(R.id.tvTaskLeaveMessage);
            if (tvTaskLeaveMessage == null) {
                break missingId;
            }

            id = R.id.tvTaskName;
            android.widget.TextView tvTaskName = rootView.findViewById(R.id.tvTaskName);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tvTaskTag;
            android.widget.TextView tvTaskTag = rootView.findViewById(R.id.tvTaskTag);
            if (tvTaskTag == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root is cast again for the rootView
            // field, which is therefore the same object as layout.
            return new AdapterChatTypeTaskBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, divide, layout,
                    layoutBlock, layoutContent, leftUserImg, rightUserImg, timeTv, tvCreator, tvCreatorTag,
                    tvDeadline, tvDutyOfficer, tvDutyOfficerTag, tvTaskLeaveMessage, tvTaskName, tvTaskTag);
        }
        // For example, if divide and layoutBlock are present but layoutContent is absent, the
        // block is left with id equal to R.id.layoutContent, and the message ends in
        // id/layoutContent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it propagates out of bind and inflate without a throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
