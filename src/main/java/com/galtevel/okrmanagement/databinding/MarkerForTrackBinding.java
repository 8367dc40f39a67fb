/*
 * Binds the marker_for_track layout: a LinearLayout root holding an ImageView ivIcon and a
 * TextView tvTemp. Inflation goes from inflate to bind, and bind looks up iv_icon before tv_temp.
 * It returns a binding only when both exist, and otherwise throws a NullPointerException that
 * names the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarkerForTrackBinding implements ViewBinding {
    private @NotNull final LinearLayout rootView;

    public @NotNull final ImageView ivIcon;

    public @NotNull final TextView tvTemp;

    private MarkerForTrackBinding(@NotNull LinearLayout rootView, @NotNull ImageView ivIcon,
            @NotNull TextView tvTemp) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTemp = tvTemp;
    }

    @Override
    public @NotNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NotNull MarkerForTrackBinding inflate(@NotNull LayoutInflater inflater) {
        // This form inflates with no parent, so the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static @NotNull MarkerForTrackBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns this layout's own root. The addView
        // below attaches it when asked and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.marker_for_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull MarkerForTrackBinding bind(@NotNull View rootView) {
        // Looks up each required view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_temp;
            TextView tvTemp = (TextView) rootView.findViewById(id);
            if (tvTemp == null) {
                break missingId;
            }
            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new MarkerForTrackBinding((LinearLayout) rootView, ivIcon, tvTemp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
