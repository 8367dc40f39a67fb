/*
 * Gives typed access to the two RecyclerViews in the popup_surveys_complete_detail layout under a
 * LinearLayout root. inflate creates the tree, and bind checks both ids before building the
 * binding, throwing if either is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.annotation.SuppressLint;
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
 * Instances are immutable holders; getRoot and the two public fields keep returning the views
 * found at bind time.
 */
public final class PopupSurveysCompleteDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvComplete;

    @NonNull
    public final RecyclerView rlvUndone;

    private PopupSurveysCompleteDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlvComplete, @NonNull RecyclerView rlvUndone) {
        this.rootView = rootView;
        this.rlvComplete = rlvComplete;
        this.rlvUndone = rlvUndone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSurveysCompleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSurveysCompleteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned view as the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.popup_surveys_complete_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingResourceType")
    @NonNull
    public static PopupSurveysCompleteDetailBinding bind(@NonNull View rootView) {
        int id;
        // rlv_complete is checked first, so if both lists are missing the message names
        // rlv_complete.
        missingId: {
            id = R.id.rlv_complete;
            RecyclerView rlvComplete = rootView.findViewById(id);
            if (rlvComplete == null) {
                break missingId;
            }

            id = R.id.rlv_undone;
            RecyclerView rlvUndone = rootView.findViewById(id);
            if (rlvUndone == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
            return new PopupSurveysCompleteDetailBinding((LinearLayout) rootView, rlvComplete, rlvUndone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
