/*
 * Binds the loding_dialog_layout layout, whose RelativeLayout root holds a ProgressBar and a
 * TextView. bind looks up iv_route_progressbar and then tv_view, and builds the binding only when
 * both are present. Otherwise it throws a NullPointerException naming the id it was searching for
 * when the lookup failed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LodingDialogLayoutBinding implements ViewBinding {
    private @NotNull final RelativeLayout rootView;

    public @NotNull final ProgressBar ivRouteProgressbar;

    public @NotNull final TextView tvView;

    private LodingDialogLayoutBinding(@NotNull RelativeLayout rootView,
            @NotNull ProgressBar ivRouteProgressbar, @NotNull TextView tvView) {
        this.rootView = rootView;
        this.ivRouteProgressbar = ivRouteProgressbar;
        this.tvView = tvView;
    }

    @Override
    public @NotNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NotNull LodingDialogLayoutBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NotNull LodingDialogLayoutBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater set up the root with layout params for that
        // parent. The root is added to the parent only by the addView call below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.loding_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull LodingDialogLayoutBinding bind(@NotNull View rootView) {
        // Looks up each required view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_route_progressbar;
            ProgressBar ivRouteProgressbar = (ProgressBar) rootView.findViewById(id);
            if (ivRouteProgressbar == null) {
                // Breaking out skips the tv_view lookup, so a layout missing both ids is reported
                // as missing iv_route_progressbar.
                break missingId;
            }
            id = R.id.tv_view;
            TextView tvView = (TextView) rootView.findViewById(id);
            if (tvView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root passed in is not a RelativeLayout.
            return new LodingDialogLayoutBinding((RelativeLayout) rootView, ivRouteProgressbar,
                    tvView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
