/*
 * Binds the kb_message_item layout, exposing a content container and name, number, message content
 * and time text views under a root LinearLayout. Both inflate overloads end in bind. bind looks up
 * the five children by ID in order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
 * A view binding for the layout `R.layout.kb_message_item`.
 */
public final class KbMessageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Uses the same ID name as a field in the kb_detail_item binding, but here it is found within
     * kb_message_item's own tree.
     */
    @NonNull
    public final LinearLayout kbDetailItemContentLayout;
    @NonNull
    public final TextView kbDetailNameTv;
    @NonNull
    public final TextView kbDetailNumberTv;
    @NonNull
    public final TextView kbMessageContent;
    @NonNull
    public final TextView kbMessageTime;

    /**
     * Called only from bind, after all five lookups succeeded.
     */
    private KbMessageItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout kbDetailItemContentLayout, @NonNull TextView kbDetailNameTv,
            @NonNull TextView kbDetailNumberTv, @NonNull TextView kbMessageContent,
            @NonNull TextView kbMessageTime) {
        this.rootView = rootView;
        this.kbDetailItemContentLayout = kbDetailItemContentLayout;
        this.kbDetailNameTv = kbDetailNameTv;
        this.kbDetailNumberTv = kbDetailNumberTv;
        this.kbMessageContent = kbMessageContent;
        this.kbMessageTime = kbMessageTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only supplies layout params. The
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kb_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbMessageItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // The first null breaks out with id still set. For example, if the content layout and name
        // are found but kb_detail_number_tv is absent, the message names kb_detail_number_tv and
        // the content and time lookups are skipped.
        missingId: {
            id = R.id.kb_detail_item_content_layout;
            LinearLayout kbDetailItemContentLayout = rootView.findViewById(id);
            if (kbDetailItemContentLayout == null) {
                break missingId;
            }

            id = R.id.kb_detail_name_tv;
            TextView kbDetailNameTv = rootView.findViewById(id);
            if (kbDetailNameTv == null) {
                break missingId;
            }

            id = R.id.kb_detail_number_tv;
            TextView kbDetailNumberTv = rootView.findViewById(id);
            if (kbDetailNumberTv == null) {
                break missingId;
            }

            id = R.id.kb_message_content;
            TextView kbMessageContent = rootView.findViewById(id);
            if (kbMessageContent == null) {
                break missingId;
            }

            id = R.id.kb_message_time;
            TextView kbMessageTime = rootView.findViewById(id);
            if (kbMessageTime == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new KbMessageItemBinding((LinearLayout) rootView, kbDetailItemContentLayout,
                    kbDetailNameTv, kbDetailNumberTv, kbMessageContent, kbMessageTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
