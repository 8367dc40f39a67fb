/*
 * Binds the popup_stock_reserve_delay layout, whose root is a LinearLayout, to typed fields for
 * its four required child views. The inflate overloads create the tree and pass it to bind. bind
 * checks each view in turn and throws a NullPointerException for the first one missing. Otherwise
 * it returns an object holding those fixed references.
 */
package com.galtevel.okrmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;

/**
 * getRoot is typed as LinearLayout here, so the root passed to bind has to be a LinearLayout or
 * the cast at construction throws ClassCastException.
 */
public final class PopupStockReserveDelayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView stvDelayTime;

    @NonNull
    public final SuperTextView stvEndTime;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private PopupStockReserveDelayBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView stvDelayTime, @NonNull SuperTextView stvEndTime,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.stvDelayTime = stvDelayTime;
        this.stvEndTime = stvEndTime;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupStockReserveDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, a given parent only provides layout params and the root is
     * returned unattached.
     */
    @NonNull
    public static PopupStockReserveDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_stock_reserve_delay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingResourceType")
    @NonNull
    public static PopupStockReserveDelayBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the failure message can name it.
        int id;
        missingId: {
            id = R.id.stv_delay_time;
            SuperTextView stvDelayTime = rootView.findViewById(id);
            if (stvDelayTime == null) {
                break missingId;
            }

            id = R.id.stv_end_time;
            SuperTextView stvEndTime = rootView.findViewById(id);
            if (stvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // The last lookup; reaching the constructor requires this view and the three before it
            // to be non-null.
            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new PopupStockReserveDelayBinding((LinearLayout) rootView, stvDelayTime, stvEndTime,
                    tvCancel, tvConfirm);
        }
        // Reachable only via break missingId, so the binding is never constructed with a missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
