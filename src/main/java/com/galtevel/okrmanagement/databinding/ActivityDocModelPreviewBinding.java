/*
 * Binds the activity_doc_model_preview layout, whose root is a LinearLayout, to typed fields for a
 * content container and two TextViews. Callers either inflate through one of the inflate overloads
 * or pass an existing view to bind. Either way, bind checks the children by id in the order
 * ll_content, tv_edit_module, tv_use_module. It throws a NullPointerException naming the first id
 * it cannot find, so no instance ever holds a null field.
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

public final class ActivityDocModelPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvEditModule;

    @NonNull
    public final TextView tvUseModule;

    private ActivityDocModelPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TextView tvEditModule, @NonNull TextView tvUseModule) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvEditModule = tvEditModule;
        this.tvUseModule = tvUseModule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root that
        // bind expects. Attaching through addView afterwards still lets the parent supply layout
        // params. Calling this with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_doc_model_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocModelPreviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_edit_module;
            TextView tvEditModule = (TextView) rootView.findViewById(id);
            if (tvEditModule == null) {
                break missingId;
            }

            id = R.id.tv_use_module;
            TextView tvUseModule = (TextView) rootView.findViewById(id);
            if (tvUseModule == null) {
                break missingId;
            }

            // Each child is cast to its declared type, so a view with a matching id but a
            // different class causes a ClassCastException rather than the missing-view error.
            return new ActivityDocModelPreviewBinding((LinearLayout) rootView, llContent, tvEditModule, tvUseModule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
