/*
 * Binds the map_company_position_marker_view layout: a LinearLayout root holding a TextView
 * addressTv, an ImageView positionImg and a CircleImageView userImg. Both inflate overloads create
 * the tree and finish in bind. bind resolves address_tv, position_img and user_img in that order
 * and returns a binding only when all three exist, so every public field of a returned instance is
 * non-null.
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
import com.galtevel.okrmanagement.customview.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapCompanyPositionMarkerViewBinding implements ViewBinding {
    private @NotNull final LinearLayout rootView;

    public @NotNull final TextView addressTv;

    public @NotNull final ImageView positionImg;

    public @NotNull final CircleImageView userImg;

    private MapCompanyPositionMarkerViewBinding(@NotNull LinearLayout rootView,
            @NotNull TextView addressTv, @NotNull ImageView positionImg,
            @NotNull CircleImageView userImg) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.positionImg = positionImg;
        this.userImg = userImg;
    }

    @Override
    public @NotNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NotNull MapCompanyPositionMarkerViewBinding inflate(
            @NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NotNull MapCompanyPositionMarkerViewBinding inflate(
            @NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; because attachToRoot is false, it
        // returns this layout's own root. Attaching is done by the addView below, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.map_company_position_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull MapCompanyPositionMarkerViewBinding bind(@NotNull View rootView) {
        // Looks up each required view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.address_tv;
            TextView addressTv = (TextView) rootView.findViewById(id);
            if (addressTv == null) {
                break missingId;
            }
            id = R.id.position_img;
            ImageView positionImg = (ImageView) rootView.findViewById(id);
            if (positionImg == null) {
                break missingId;
            }
            id = R.id.user_img;
            // The cast to CircleImageView throws ClassCastException if the view under user_img is
            // of another class, instead of the missing-view exception.
            CircleImageView userImg = (CircleImageView) rootView.findViewById(id);
            if (userImg == null) {
                break missingId;
            }
            return new MapCompanyPositionMarkerViewBinding((LinearLayout) rootView, addressTv,
                    positionImg, userImg);
        }
        // id is the last id assigned before the break. For example, a layout lacking position_img
        // yields a message naming position_img even if user_img is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
