/*
 * Binds the kb_detail_item layout, exposing a description text, an image container, content and
 * title containers, a title text and a number text under a root LinearLayout. Both inflate
 * overloads build the tree and pass it to bind. bind checks the six children one by one and
 * creates the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID in its lookup order. Holders built from this binding can then reuse the
 * fields without further searches.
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
 * A view binding for the layout `R.layout.kb_detail_item`.
 */
public final class KbDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView kbDetailDesTv;
    @NonNull
    public final LinearLayout kbDetailImgLayout;
    @NonNull
    public final LinearLayout kbDetailItemContentLayout;
    @NonNull
    public final LinearLayout kbDetailItemTitleLayout;
    @NonNull
    public final TextView kbDetailItemTitleTv;
    @NonNull
    public final TextView kbDetailNumberTv;

    /**
     * Private and called only from bind, so every field it sets is a view already confirmed
     * non-null.
     */
    private KbDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView kbDetailDesTv, @NonNull LinearLayout kbDetailImgLayout,
            @NonNull LinearLayout kbDetailItemContentLayout,
            @NonNull LinearLayout kbDetailItemTitleLayout,
            @NonNull TextView kbDetailItemTitleTv, @NonNull TextView kbDetailNumberTv) {
        this.rootView = rootView;
        this.kbDetailDesTv = kbDetailDesTv;
        this.kbDetailImgLayout = kbDetailImgLayout;
        this.kbDetailItemContentLayout = kbDetailItemContentLayout;
        this.kbDetailItemTitleLayout = kbDetailItemTitleLayout;
        this.kbDetailItemTitleTv = kbDetailItemTitleTv;
        this.kbDetailNumberTv = kbDetailNumberTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only lends layout params and the
        // returned view is the layout's own root. The addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.kb_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbDetailItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // Lookups run in field order. For example, if kb_detail_des_tv and kb_detail_img_layout
        // are found but kb_detail_item_content_layout is absent, the break leaves id at
        // R.id.kb_detail_item_content_layout. The later title and number lookups never run.
        missingId: {
            id = R.id.kb_detail_des_tv;
            TextView kbDetailDesTv = rootView.findViewById(id);
            if (kbDetailDesTv == null) {
                break missingId;
            }

            id = R.id.kb_detail_img_layout;
            LinearLayout kbDetailImgLayout = rootView.findViewById(id);
            if (kbDetailImgLayout == null) {
                break missingId;
            }

            id = R.id.kb_detail_item_content_layout;
            LinearLayout kbDetailItemContentLayout = rootView.findViewById(id);
            if (kbDetailItemContentLayout == null) {
                break missingId;
            }

            id = R.id.kb_detail_item_title_layout;
            LinearLayout kbDetailItemTitleLayout = rootView.findViewById(id);
            if (kbDetailItemTitleLayout == null) {
                break missingId;
            }

            id = R.id.kb_detail_item_title_tv;
            TextView kbDetailItemTitleTv = rootView.findViewById(id);
            if (kbDetailItemTitleTv == null) {
                break missingId;
            }

            id = R.id.kb_detail_number_tv;
            TextView kbDetailNumberTv = rootView.findViewById(id);
            if (kbDetailNumberTv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails with
            // ClassCastException.
            return new KbDetailItemBinding((LinearLayout) rootView, kbDetailDesTv,
                    kbDetailImgLayout, kbDetailItemContentLayout, kbDetailItemTitleLayout,
                    kbDetailItemTitleTv, kbDetailNumberTv);
        }
        // getResourceName gives the ID's package:type/entry name, so the message names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
