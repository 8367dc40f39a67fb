/*
 * Binds the marker_view_br_fee_time layout, a LinearLayout holding three text views, to typed
 * fields so callers can read and set them without repeated lookups. Both inflate overloads end in
 * bind, which resolves all three children by ID and builds a holder whose fields never change.
 * bind can also be called directly on a view that was inflated elsewhere.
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

public final class MarkerViewBrFeeTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myFeeTv;

    @NonNull
    public final TextView myHourTv;

    @NonNull
    public final TextView titleTv;

    private MarkerViewBrFeeTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView myFeeTv,
                                       @NonNull TextView myHourTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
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
    public static MarkerViewBrFeeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters. Attaching happens afterwards through addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static MarkerViewBrFeeTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.marker_view_br_fee_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerViewBrFeeTimeBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants. id keeps the last ID tried, so
        // leaving the block early leaves it holding the first missing one: with my_fee_tv present
        // but my_hour_tv absent, the exception names my_hour_tv and title_tv is never searched.
        int id;
        missingId:
        {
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

            return new MarkerViewBrFeeTimeBinding((LinearLayout) rootView, myFeeTv, myHourTv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
