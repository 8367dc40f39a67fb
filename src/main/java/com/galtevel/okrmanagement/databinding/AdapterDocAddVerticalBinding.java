/*
 * Holds typed references for the adapter_doc_add_vertical layout: llHead as a LinearLayout, a
 * RecyclerView and a TextView under a LinearLayout root. bind finds the three children by ID and
 * builds the holder, or throws naming the first one missing. Both inflate overloads go through
 * bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterDocAddVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHead;

    /**
     * Only the reference is held, and no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitle;

    private AdapterDocAddVerticalBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout llHead, @NonNull RecyclerView rv,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llHead = llHead;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDocAddVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDocAddVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated view itself. With attachToParent true it
        // is added to parent below, so parent must not be null.
        View root = inflater.inflate(R.layout.adapter_doc_add_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDocAddVerticalBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks to the throw after this block with id still naming it. If ll_head
        // and rv exist but tv_title does not, the message names tv_title.
        missingId:
        {
            id = R.id.ll_head;
            LinearLayout llHead = rootView.findViewById(id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so it must be a LinearLayout.
            return new AdapterDocAddVerticalBinding((LinearLayout) rootView, llHead, rv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
