/*
 * Wraps the chart_custom_marker_view layout, whose root must be a ConstraintLayout, and exposes
 * its single RTextView. Both inflate overloads end in bind. bind finds rtv_marker_content or
 * throws a NullPointerException that carries that id's resource name, so a returned binding always
 * holds a non-null view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * 图表自定义Marker
 */
public final class ChartCustomMarkerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RTextView rtvMarkerContent;

    private ChartCustomMarkerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RTextView rtvMarkerContent) {
        this.rootView = rootView;
        this.rtvMarkerContent = rtvMarkerContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the layout's own ConstraintLayout.
        // parent only lends layout params, and it must be non-null when attachToParent is true
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.chart_custom_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartCustomMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rtv_marker_content;
            RTextView rtvMarkerContent = rootView.findViewById(id);
            if (rtvMarkerContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // the child lookup has succeeded.
            return new ChartCustomMarkerViewBinding((ConstraintLayout) rootView, rtvMarkerContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
