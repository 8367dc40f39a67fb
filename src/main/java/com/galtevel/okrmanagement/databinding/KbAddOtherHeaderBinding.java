/*
 * Binds the kb_add_other_header layout: a root LinearLayout with a delete text view and an
 * emoji-aware title editor from the app's customview package. Both inflate overloads end in bind.
 * bind finds the two children by ID in a fixed order and builds the binding only if both exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

/**
 * A view binding for the layout `R.layout.kb_add_other_header`.
 */
public final class KbAddOtherHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView delTv;
    @NonNull
    public final ContainsEmojiEditText editAddTitle;

    /**
     * Only bind calls this, after both lookups have returned non-null.
     */
    private KbAddOtherHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView delTv,
            @NonNull ContainsEmojiEditText editAddTitle) {
        this.rootView = rootView;
        this.delTv = delTv;
        this.editAddTitle = editAddTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbAddOtherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbAddOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only supplies layout params. The
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kb_add_other_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbAddOtherHeaderBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // del_tv is looked up before edit_add_title, so when both are missing the exception names
        // del_tv.
        missingId: {
            id = R.id.del_tv;
            TextView delTv = rootView.findViewById(id);
            if (delTv == null) {
                break missingId;
            }

            id = R.id.edit_add_title;
            ContainsEmojiEditText editAddTitle = rootView.findViewById(id);
            if (editAddTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new KbAddOtherHeaderBinding((LinearLayout) rootView, delTv, editAddTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
