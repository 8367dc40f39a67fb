/*
 * Binds the map_person_position_marker_view layout: a LinearLayout root with an RTextView fieldTv,
 * an ImageView positionImg and a CircleImageView userImg. The inflate overloads route through
 * bind, which finds field_tv, position_img and user_img in that order and only then calls the
 * private constructor. Any absent id ends the search with a NullPointerException naming it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapPersonPositionMarkerViewBinding implements ViewBinding {
    private @NotNull final LinearLayout rootView;

    public @NotNull final RTextView fieldTv;

    public @NotNull final ImageView positionImg;

    public @NotNull final CircleImageView userImg;

    private MapPersonPositionMarkerViewBinding(@NotNull LinearLayout rootView,
            @NotNull RTextView fieldTv, @NotNull ImageView positionImg,
            @NotNull CircleImageView userImg) {
        this.rootView = rootView;
        this.fieldTv = fieldTv;
        this.positionImg = positionImg;
        this.userImg = userImg;
    }

    @Override
    public @NotNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NotNull MapPersonPositionMarkerViewBinding inflate(
            @NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NotNull MapPersonPositionMarkerViewBinding inflate(
            @NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the marker's own root rather than the parent. The
        // explicit addView then attaches it only on request, and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.map_person_position_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull MapPersonPositionMarkerViewBinding bind(@NotNull View rootView) {
        // Looks up each required view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.field_tv;
            RTextView fieldTv = (RTextView) rootView.findViewById(id);
            if (fieldTv == null) {
                // Leaving the block here means position_img and user_img are never searched, so
                // only field_tv is reported.
                break missingId;
            }
            id = R.id.position_img;
            ImageView positionImg = (ImageView) rootView.findViewById(id);
            if (positionImg == null) {
                break missingId;
            }
            id = R.id.user_img;
            CircleImageView userImg = (CircleImageView) rootView.findViewById(id);
            if (userImg == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if bind received a view other than a
            // LinearLayout.
            return new MapPersonPositionMarkerViewBinding((LinearLayout) rootView, fieldTv,
                    positionImg, userImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
