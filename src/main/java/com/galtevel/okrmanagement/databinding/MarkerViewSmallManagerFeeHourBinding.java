/*
 * Holds typed references to the five text views of the marker_view_small_manager_fee_hour layout:
 * titleTv, totalFeeTv, totalHourTv, yesterdayAddFeeTv and yesterdayAddHourTv. Callers get an
 * instance either from inflate, which builds the layout and routes it through bind, or from bind
 * directly on an existing tree. bind checks each of the five IDs in turn, and the resulting object
 * keeps the root and its children in final fields.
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

public final class MarkerViewSmallManagerFeeHourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView totalFeeTv;

    @NonNull
    public final TextView totalHourTv;

    @NonNull
    public final TextView yesterdayAddFeeTv;

    @NonNull
    public final TextView yesterdayAddHourTv;

    /**
     * The constructor is private, so instances exist only through bind, which has already checked
     * that no argument is null.
     */
    private MarkerViewSmallManagerFeeHourBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView titleTv, @NonNull TextView totalFeeTv, @NonNull TextView totalHourTv,
                                                 @NonNull TextView yesterdayAddFeeTv, @NonNull TextView yesterdayAddHourTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.totalFeeTv = totalFeeTv;
        this.totalHourTv = totalHourTv;
        this.yesterdayAddFeeTv = yesterdayAddFeeTv;
        this.yesterdayAddHourTv = yesterdayAddHourTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerViewSmallManagerFeeHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when attachToParent is true, so the root
     * is added by a separate addView call. With attachToParent true, a null parent fails at that
     * call.
     */
    @NonNull
    public static MarkerViewSmallManagerFeeHourBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.marker_view_small_manager_fee_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerViewSmallManagerFeeHourBinding bind(@NonNull View rootView) {
        // Lookups follow the order title_tv, total_fee_tv, total_hour_tv, yesterday_add_fee_tv,
        // yesterday_add_hour_tv, and id is updated before each one. Only the first missing view is
        // reported, even if several are absent.
        int id;
        missingId:
        {
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.total_fee_tv;
            TextView totalFeeTv = rootView.findViewById(id);
            if (totalFeeTv == null) {
                break missingId;
            }

            id = R.id.total_hour_tv;
            TextView totalHourTv = rootView.findViewById(id);
            if (totalHourTv == null) {
                break missingId;
            }

            id = R.id.yesterday_add_fee_tv;
            TextView yesterdayAddFeeTv = rootView.findViewById(id);
            if (yesterdayAddFeeTv == null) {
                break missingId;
            }

            id = R.id.yesterday_add_hour_tv;
            TextView yesterdayAddHourTv = rootView.findViewById(id);
            if (yesterdayAddHourTv == null) {
                break missingId;
            }

            return new MarkerViewSmallManagerFeeHourBinding((LinearLayout) rootView, titleTv,
                    totalFeeTv, totalHourTv, yesterdayAddFeeTv, yesterdayAddHourTv);
        }
        // Reached only by a break. The message is the readable resource name of id appended to a
        // fixed prefix, and it is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
