/*
 * Binds the collection manage row layout, a LinearLayout root with three required text views.
 * inflate builds the layout and calls bind, which looks up each ID in turn and throws a
 * NullPointerException naming the first one it cannot find.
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

/**
 * Only bind constructs instances, so all three text fields are non-null for any instance obtained
 * through this class.
 */
public final class AdapterCollecttionManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView operationTv;

    @NonNull
    public final TextView responsiblePersonTv;

    @NonNull
    public final TextView targetNameTv;

    private AdapterCollecttionManageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView operationTv, @NonNull TextView responsiblePersonTv,
            @NonNull TextView targetNameTv) {
        this.rootView = rootView;
        this.operationTv = operationTv;
        this.responsiblePersonTv = responsiblePersonTv;
        this.targetNameTv = targetNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCollecttionManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCollecttionManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params, while false leaves attaching to
        // the explicit step below.
        View root = inflater.inflate(R.layout.adapter_collecttion_manage, parent, false);
        // With a null parent, a true flag throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCollecttionManageBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, which is the missing one when the block
        // is left by a break.
        int id;
        missingId: {
            id = R.id.operation_tv;
            TextView operationTv = rootView.findViewById(id);
            if (operationTv == null) {
                break missingId;
            }

            id = R.id.responsible_person_tv;
            TextView responsiblePersonTv = rootView.findViewById(id);
            if (responsiblePersonTv == null) {
                break missingId;
            }

            id = R.id.target_name_tv;
            TextView targetNameTv = rootView.findViewById(id);
            if (targetNameTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here rather than the
            // missing-ID error.
            return new AdapterCollecttionManageBinding((LinearLayout) rootView, operationTv,
                    responsiblePersonTv, targetNameTv);
        }
        // Converts the numeric ID into its package:type/entry name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
