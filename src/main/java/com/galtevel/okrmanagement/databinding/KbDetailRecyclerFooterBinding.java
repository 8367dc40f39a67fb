/*
 * Binds the kb_detail_recycler_footer layout, exposing a comment title container and a message
 * RecyclerView under a root LinearLayout. Both inflate overloads end in bind. bind finds the two
 * children by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * A view binding for the layout `R.layout.kb_detail_recycler_footer`.
 */
public final class KbDetailRecyclerFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout commentTitleLayout;
    @NonNull
    public final RecyclerView kbDetailMessageRecycler;

    /**
     * Reached only from bind, after both children were found.
     */
    private KbDetailRecyclerFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout commentTitleLayout,
            @NonNull RecyclerView kbDetailMessageRecycler) {
        this.rootView = rootView;
        this.commentTitleLayout = commentTitleLayout;
        this.kbDetailMessageRecycler = kbDetailMessageRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbDetailRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbDetailRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only supplies layout params. The
        // addView below attaches only on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.kb_detail_recycler_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbDetailRecyclerFooterBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // comment_title_layout is checked first. If it is missing, id keeps its ID and the
        // recycler lookup is skipped, so the message names comment_title_layout even when both are
        // absent.
        missingId: {
            id = R.id.comment_title_layout;
            LinearLayout commentTitleLayout = rootView.findViewById(id);
            if (commentTitleLayout == null) {
                break missingId;
            }

            id = R.id.kb_detail_message_recycler;
            RecyclerView kbDetailMessageRecycler = rootView.findViewById(id);
            if (kbDetailMessageRecycler == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new KbDetailRecyclerFooterBinding((LinearLayout) rootView, commentTitleLayout,
                    kbDetailMessageRecycler);
        }
        // Converts the last ID tried into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
