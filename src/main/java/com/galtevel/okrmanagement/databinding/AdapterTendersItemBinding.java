/*
 * Gives typed access to the three text views of the adapter_tenders_item layout, whose root must
 * be a RelativeLayout. Both inflate overloads end in bind. bind looks up each child by id once and
 * stores it in a public final field, so callers read the views directly afterwards instead of
 * searching again.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Viewbinding 的封装类
 */
public final class AdapterTendersItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView departmentTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    private AdapterTendersItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView departmentTv,
            @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.departmentTv = departmentTv; 
        this.timeTv = timeTv; 
        this.titleTv = titleTv; 
    }

    @NonNull 
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTendersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTendersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_tenders_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTendersItemBinding bind(@NonNull View rootView) {
        // id always holds the id most recently looked up, so after a break it names the first
        // child that was not found.
        int id;
        missingId: {
            id = R.id.department_tv;
            TextView departmentTv = rootView.findViewById(id);
            if (departmentTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new AdapterTendersItemBinding((RelativeLayout) rootView, departmentTv, timeTv,
                    titleTv);
        }
        // Example: if department_tv and time_tv are found but title_tv is not, the break leaves id
        // at R.id.title_tv and the message names title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
