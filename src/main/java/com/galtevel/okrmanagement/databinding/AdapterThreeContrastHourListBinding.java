/*
 * Holds the root LinearLayout and the three text views of the adapter_three_contrast_hour_list
 * layout, found once in bind. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, optionally adds the view to the parent, then hands the root to bind. An
 * instance can only come from bind, since the constructor is private.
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
 * Viewbinding 的封装类
 */
public final class AdapterThreeContrastHourListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hourDescTv;

    @NonNull
    public final TextView hourTv;

    @NonNull
    public final TextView questionTv;

    /**
     * Each field is set once here and never changes, so a binding stays tied to the view tree it
     * was built from.
     */
    private AdapterThreeContrastHourListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView hourDescTv, @NonNull TextView hourTv, @NonNull TextView questionTv) {
        this.rootView = rootView;
        this.hourDescTv = hourDescTv;
        this.hourTv = hourTv;
        this.questionTv = questionTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterThreeContrastHourListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThreeContrastHourListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it; the false flag
        // keeps the view unattached until the check below.
        View root = inflater.inflate(R.layout.adapter_three_contrast_hour_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterThreeContrastHourListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order hour_desc_tv, hour_tv, question_tv. The first one that
        // returns null breaks out with id still set to that id, which skips the constructor.
        missingId: {
            id = R.id.hour_desc_tv;
            TextView hourDescTv = rootView.findViewById(id);
            if (hourDescTv == null) {
                break missingId;
            }

            id = R.id.hour_tv;
            TextView hourTv = rootView.findViewById(id);
            if (hourTv == null) {
                break missingId;
            }

            id = R.id.question_tv;
            TextView questionTv = rootView.findViewById(id);
            if (questionTv == null) {
                break missingId;
            }

            return new AdapterThreeContrastHourListBinding((LinearLayout) rootView, hourDescTv,
                    hourTv, questionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
