/*
 * Binds the ew_adapter_item layout: a LinearLayout root holding a FrameLayout, intoImg, and four
 * TextViews found by the IDs tv_warn_createTime, tv_warn_fallProcess, tv_warn_name and
 * tv_warn_objectiveName. Both inflate overloads pass the new tree to bind. bind resolves the five
 * children in a fixed order and builds the binding only when all of them are found, so every
 * public field is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class EwAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout intoImg;

    @NonNull
    public final TextView tvWarnCreateTime;

    @NonNull
    public final TextView tvWarnFallProcess;

    @NonNull
    public final TextView tvWarnName;

    @NonNull
    public final TextView tvWarnObjectiveName;

    private EwAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout intoImg,
                                 @NonNull TextView tvWarnCreateTime, @NonNull TextView tvWarnFallProcess,
                                 @NonNull TextView tvWarnName, @NonNull TextView tvWarnObjectiveName) {
        this.rootView = rootView;
        this.intoImg = intoImg;
        this.tvWarnCreateTime = tvWarnCreateTime;
        this.tvWarnFallProcess = tvWarnFallProcess;
        this.tvWarnName = tvWarnName;
        this.tvWarnObjectiveName = tvWarnObjectiveName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EwAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EwAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent only supplies layout params; when attachToParent is true, addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ew_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EwAdapterItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it holds the ID of the lookup
        // that returned null.
        int id;
        missingId:
        {
            // Lookups stop at the first miss. For example, if into_img and tv_warn_createTime
            // resolve but tv_warn_fallProcess does not, id stays R.id.tv_warn_fallProcess, the
            // last two lookups never run, and the exception names that resource.
            id = R.id.into_img;
            FrameLayout intoImg = rootView.findViewById(id);
            if (intoImg == null) {
                break missingId;
            }

            id = R.id.tv_warn_createTime;
            TextView tvWarnCreateTime = rootView.findViewById(id);
            if (tvWarnCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_warn_fallProcess;
            TextView tvWarnFallProcess = rootView.findViewById(id);
            if (tvWarnFallProcess == null) {
                break missingId;
            }

            id = R.id.tv_warn_name;
            TextView tvWarnName = rootView.findViewById(id);
            if (tvWarnName == null) {
                break missingId;
            }

            id = R.id.tv_warn_objectiveName;
            TextView tvWarnObjectiveName = rootView.findViewById(id);
            if (tvWarnObjectiveName == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root that is not a
            // LinearLayout surfaces as ClassCastException rather than a missing-ID error.
            return new EwAdapterItemBinding((LinearLayout) rootView, intoImg, tvWarnCreateTime, tvWarnFallProcess,
                    tvWarnName, tvWarnObjectiveName);
        }
        // getResourceName yields the package:type/name form of the ID; a missing required child is
        // therefore reported as NullPointerException with a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
