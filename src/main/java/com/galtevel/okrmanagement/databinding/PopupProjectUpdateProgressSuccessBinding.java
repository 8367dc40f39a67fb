/*
 * Binds the popup_project_update_progress_success layout to typed view fields under a
 * ConstraintLayout root. inflate creates the tree and defers to bind. bind resolves the five
 * required child views in a fixed order and throws on the first one that is absent. Otherwise it
 * returns an object that just holds those references next to the root.
 */
package com.galtevel.okrmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * The root is stored privately and exposed through getRoot. Child references are public final
 * fields that are never reassigned after construction.
 */
public final class PopupProjectUpdateProgressSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final RecyclerView rlvRecommend;

    @NonNull
    public final RTextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RTextView tvSubmit;

    private PopupProjectUpdateProgressSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llRecommend, @NonNull RecyclerView rlvRecommend,
            @NonNull RTextView tvClose, @NonNull TextView tvContent, @NonNull RTextView tvSubmit) {
        this.rootView = rootView;
        this.llRecommend = llRecommend;
        this.rlvRecommend = rlvRecommend;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent-derived layout params and is
     * not attached anywhere.
     */
    @NonNull
    public static PopupProjectUpdateProgressSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProjectUpdateProgressSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done separately below, so the returned
        // view is this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.popup_project_update_progress_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingResourceType")
    @NonNull
    public static PopupProjectUpdateProgressSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the code after the block knows which view failed. A
        // break skips every later lookup.
        missingId: {
            id = R.id.llRecommend;
            LinearLayout llRecommend = rootView.findViewById(id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.rlvRecommend;
            RecyclerView rlvRecommend = rootView.findViewById(id);
            if (rlvRecommend == null) {
                break missingId;
            }

            id = R.id.tvClose;
            RTextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            RTextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The cast requires the root
            // itself to be a ConstraintLayout.
            return new PopupProjectUpdateProgressSuccessBinding((ConstraintLayout) rootView, llRecommend,
                    rlvRecommend, tvClose, tvContent, tvSubmit);
        }
        // Converts the failing id into its full resource name so the NullPointerException message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
