/*
 * Binds the marker_chart layout: a LinearLayout root with two TextViews, tvTitle and tvValue. bind
 * resolves tv_title and then tv_value from the given root and constructs the binding only when
 * both are found. The inflate overloads inflate the layout first and then call bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarkerChartBinding implements ViewBinding {
    private @NotNull final LinearLayout rootView;

    public @NotNull final TextView tvTitle;

    public @NotNull final TextView tvValue;

    private MarkerChartBinding(@NotNull LinearLayout rootView, @NotNull TextView tvTitle,
            @NotNull TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public @NotNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NotNull MarkerChartBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NotNull MarkerChartBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without adding it, so the returned root is this layout's own LinearLayout.
        View root = inflater.inflate(R.layout.marker_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull MarkerChartBinding bind(@NotNull View rootView) {
        // Looks up each required view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_value;
            TextView tvValue = (TextView) rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }
            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new MarkerChartBinding((LinearLayout) rootView, tvTitle, tvValue);
        }
        // id names the lookup that failed. For example, with tv_title present and tv_value absent,
        // the message names tv_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
