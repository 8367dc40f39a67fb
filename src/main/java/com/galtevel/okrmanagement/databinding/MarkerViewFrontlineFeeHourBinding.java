/*
 * Gives typed access to the five text views of the marker_view_frontline_fee_hour layout, whose
 * root must be a LinearLayout. The inflate overloads turn the layout into a view tree and hand it
 * to bind. bind looks up each child by ID in a fixed order and stops at the first one not found;
 * otherwise it stores all of them, with the root, in a holder whose fields never change.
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

public final class MarkerViewFrontlineFeeHourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView averageFeeTv;

    @NonNull
    public final TextView averageHourTv;

    @NonNull
    public final TextView myFeeTv;

    @NonNull
    public final TextView myHourTv;

    @NonNull
    public final TextView titleTv;

    private MarkerViewFrontlineFeeHourBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView averageFeeTv, @NonNull TextView averageHourTv, @NonNull TextView myFeeTv,
                                              @NonNull TextView myHourTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.averageFeeTv = averageFeeTv;
        this.averageHourTv = averageHourTv;
        this.myFeeTv = myFeeTv;
        this.myHourTv = myHourTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerViewFrontlineFeeHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to LayoutInflater.inflate with attachToRoot false, so its layout parameters
     * shape the root without adding it. When attachToParent is true the root is appended with
     * addView, which requires parent to be non-null.
     */
    @NonNull
    public static MarkerViewFrontlineFeeHourBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.marker_view_frontline_fee_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerViewFrontlineFeeHourBinding bind(@NonNull View rootView) {
        // Lookups run in the order average_fee_tv, average_hour_tv, my_fee_tv, my_hour_tv,
        // title_tv. id is reassigned before each one, so a break carries the ID that failed out of
        // the block.
        int id;
        missingId:
        {
            id = R.id.average_fee_tv;
            TextView averageFeeTv = rootView.findViewById(id);
            if (averageFeeTv == null) {
                break missingId;
            }

            id = R.id.average_hour_tv;
            TextView averageHourTv = rootView.findViewById(id);
            if (averageHourTv == null) {
                break missingId;
            }

            id = R.id.my_fee_tv;
            TextView myFeeTv = rootView.findViewById(id);
            if (myFeeTv == null) {
                break missingId;
            }

            id = R.id.my_hour_tv;
            TextView myHourTv = rootView.findViewById(id);
            if (myHourTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root is a LinearLayout; any other root type
            // throws ClassCastException here, after every child was found.
            return new MarkerViewFrontlineFeeHourBinding((LinearLayout) rootView, averageFeeTv,
                    averageHourTv, myFeeTv, myHourTv, titleTv);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
