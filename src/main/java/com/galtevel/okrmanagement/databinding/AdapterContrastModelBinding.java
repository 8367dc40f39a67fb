/*
 * Gives typed access to the views of the adapter_contrast_model layout: an image, a text label and
 * a checkbox under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * required child by ID and either builds the holder or throws naming the first ID it could not
 * find. The rootView and wholeLayout fields hold the same LinearLayout.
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

public final class AdapterContrastModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView expandedImg;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final CheckBox selectCb;

    @NonNull
    public final LinearLayout wholeLayout;

    private AdapterContrastModelBinding(@NonNull LinearLayout rootView,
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
    public static AdapterContrastModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterContrastModelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still give the root
        // layout params from parent, while attaching is done in the next step. Calling with
        // attachToParent true and a null parent fails in addView.
        View root = inflater.inflate(R.layout.adapter_contrast_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterContrastModelBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the throw below, and id still holds
        // the ID being checked. If expanded_img is found but name_tv is not, id is R.id.name_tv
        // and the message names it.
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

            // The root itself serves as wholeLayout, so no search is made. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout wholeLayout = (LinearLayout) rootView;

            return new AdapterContrastModelBinding((LinearLayout) rootView, expandedImg, nameTv,
                    selectCb, wholeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
