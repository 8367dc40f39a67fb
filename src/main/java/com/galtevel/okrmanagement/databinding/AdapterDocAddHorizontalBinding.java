/*
 * Gives typed access to the views of the adapter_doc_add_horizontal layout: two ImageViews and two
 * TextViews inside a LinearLayout root. Either inflate overload builds the view tree and calls
 * bind. bind resolves the four children in order and returns the holder only when all are present,
 * otherwise throwing with the name of the first missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterDocAddHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final TextView tvFrequency;

    @NonNull
    public final TextView tvName;

    private AdapterDocAddHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
                                           @NonNull ImageView ivLabel,
                                           @NonNull TextView tvFrequency, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivLabel = ivLabel;
        this.tvFrequency = tvFrequency;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDocAddHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDocAddHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the new root because attachToRoot is false. The caller's attachToParent flag
        // decides the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_doc_add_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDocAddHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break out of this block leaves the throw with
        // the ID that failed. If iv exists but iv_label does not, the message names iv_label.
        missingId:
        {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ImageView ivLabel = rootView.findViewById(id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.tv_frequency;
            TextView tvFrequency = rootView.findViewById(id);
            if (tvFrequency == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type throws
            // ClassCastException.
            return new AdapterDocAddHorizontalBinding((LinearLayout) rootView, iv, ivLabel,
                    tvFrequency, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
