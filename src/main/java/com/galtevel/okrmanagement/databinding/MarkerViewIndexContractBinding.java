/*
 * Binds the marker_view_index_contract layout, a LinearLayout with three text views and two image
 * views, to typed final fields. inflate builds the view tree without attaching it to the inflation
 * parent, optionally adds it afterwards, and passes it to bind. bind resolves the five children by
 * ID one after another, then either returns a new holder or throws naming the first child it could
 * not find.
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

public final class MarkerViewIndexContractBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final ImageView oneImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final ImageView twoImg;

    private MarkerViewIndexContractBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
                                           @NonNull ImageView oneImg, @NonNull TextView titleTv, @NonNull TextView totalTv,
                                           @NonNull ImageView twoImg) {
        this.rootView = rootView;
        this.addTv = addTv;
        this.oneImg = oneImg;
        this.titleTv = titleTv;
        this.totalTv = totalTv;
        this.twoImg = twoImg;
    }

    /**
     * Returns the same root object that bind received, so adding it to a hierarchy places the
     * inflated tree itself.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerViewIndexContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the root gets no parent layout parameters and is not added
        // anywhere, so the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerViewIndexContractBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.marker_view_index_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerViewIndexContractBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one shared exit for all five checks: any null lookup breaks to
        // the code below it, where id still holds the failing ID. For example, if one_img is
        // missing after add_tv was found, the message reports one_img.
        missingId:
        {
            id = R.id.add_tv;
            TextView addTv = rootView.findViewById(id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.one_img;
            ImageView oneImg = rootView.findViewById(id);
            if (oneImg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.total_tv;
            TextView totalTv = rootView.findViewById(id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.two_img;
            ImageView twoImg = rootView.findViewById(id);
            if (twoImg == null) {
                break missingId;
            }

            // Text and image views come from the same generic findViewById. A view with a matching
            // ID but a different class fails with ClassCastException at its assignment and never
            // reaches this line.
            return new MarkerViewIndexContractBinding((LinearLayout) rootView, addTv, oneImg, titleTv,
                    totalTv, twoImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
