/*
 * Binds the adapter_three_contrast_list_empty layout, exposing its add image and time text view
 * beside the LinearLayout root. bind checks add_img before time_tv, so when both are absent the
 * error names add_img.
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

/**
 * Viewbinding 的封装类
 */
public final class AdapterThreeContrastListEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addImg;

    @NonNull
    public final TextView timeTv;

    private AdapterThreeContrastListEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addImg, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.addImg = addImg;
        this.timeTv = timeTv; 
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterThreeContrastListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds getRoot() wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThreeContrastListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_three_contrast_list_empty, parent, false);
        if (attachToParent) {
            // The view is added after inflation but before binding, so if bind then throws, the
            // view stays added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterThreeContrastListEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_img;
            ImageView addImg = rootView.findViewById(id);
            if (addImg == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new AdapterThreeContrastListEmptyBinding((LinearLayout) rootView, addImg, timeTv);
        }
        // Only reached through a break, never after the successful return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
