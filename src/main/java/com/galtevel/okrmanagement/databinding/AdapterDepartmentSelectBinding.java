/*
 * Exposes the views of the adapter_department_select layout as typed fields: an ImageView, a
 * TextView and a CheckBox under a LinearLayout root. Inflation and binding follow one path,
 * inflate then bind. bind either returns a holder with every field set or throws naming the first
 * ID it could not find. wholeLayout and rootView are the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterDepartmentSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView expandedImg;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final CheckBox selectCb;

    /**
     * Set from the root view itself rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout wholeLayout;

    private AdapterDepartmentSelectBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView expandedImg, @NonNull TextView nameTv,
                                           @NonNull CheckBox selectCb,
                                           @NonNull LinearLayout wholeLayout) {
        this.rootView = rootView;
        this.expandedImg = expandedImg;
        this.nameTv = nameTv;
        this.selectCb = selectCb;
        this.wholeLayout = wholeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent only for layout params. With attachToParent true the root
        // is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_department_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDepartmentSelectBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from this labelled block skips the return and reaches the throw with id set to
        // the failed lookup. If select_cb is absent, id is R.id.select_cb.
        missingId:
        {
            id = R.id.expanded_img;
            ImageView expandedImg = rootView.findViewById(id);
            if (expandedImg == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.select_cb;
            CheckBox selectCb = rootView.findViewById(id);
            if (selectCb == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout wholeLayout = (LinearLayout) rootView;

            return new AdapterDepartmentSelectBinding((LinearLayout) rootView, expandedImg, nameTv,
                    selectCb, wholeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
