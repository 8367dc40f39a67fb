/*
 * Holds the kb_add_other_footer layout's root LinearLayout and its tv_add_buzou text view. Both
 * inflate overloads end in bind, which finds the text view by ID. bind throws a
 * NullPointerException naming the ID if the view is absent.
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
 * A view binding for the layout `R.layout.kb_add_other_footer`.
 */
public final class KbAddOtherFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAddBuzou;

    /**
     * Only bind calls this, once tv_add_buzou has been found.
     */
    private KbAddOtherFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddBuzou) {
        this.rootView = rootView;
        this.tvAddBuzou = tvAddBuzou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbAddOtherFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbAddOtherFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false whatever attachToParent is, so the returned view is the layout
        // root, not the parent. The addView below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.kb_add_other_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbAddOtherFooterBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // A missing tv_add_buzou breaks to the error path with id still set to its ID, which the
        // message then names.
        missingId: {
            id = R.id.tv_add_buzou;
            TextView tvAddBuzou = rootView.findViewById(id);
            if (tvAddBuzou == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new KbAddOtherFooterBinding((LinearLayout) rootView, tvAddBuzou);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
