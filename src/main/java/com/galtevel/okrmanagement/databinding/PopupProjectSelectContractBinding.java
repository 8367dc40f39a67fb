/*
 * Gives typed access to the views of the popup_project_select_contract layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up all seven required
 * child views by id and builds the binding only if every one is found. bind can also be called on
 * a root that was inflated elsewhere. The instance holds only final view references fixed at
 * construction, so it always reflects the tree it was bound to.
 */
package com.galtevel.okrmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.EditTextWithDelAndSearch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * getRoot returns a ConstraintLayout, so a root handed to bind must be one, or the cast before
 * construction throws ClassCastException.
 */
public final class PopupProjectSelectContractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditTextWithDelAndSearch etSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rlvContractList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNoContract;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked each argument against
     * null.
     */
    private PopupProjectSelectContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditTextWithDelAndSearch etSearch, @NonNull ImageView ivClose,
            @NonNull RecyclerView rlvContractList, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TabLayout tabLayout, @NonNull TextView tvNoContract, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.rlvContractList = rlvContractList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvNoContract = tvNoContract;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProjectSelectContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, so the inflater returns the
     * layout's own root rather than the parent. A given parent still supplies layout params.
     * attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static PopupProjectSelectContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_project_select_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingResourceType")
    @NonNull
    public static PopupProjectSelectContractBinding bind(@NonNull View rootView) {
        // Keeps the id last tried, so after a break it names the view that was not found.
        int id;
        // Lookups stop at the first missing view, so only the first absent id in this order is
        // reported. If ivClose and tvTitle are both absent, the message names ivClose.
        missingId: {
            id = R.id.etSearch;
            EditTextWithDelAndSearch etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rlvContractList;
            RecyclerView rlvContractList = rootView.findViewById(id);
            if (rlvContractList == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // This id is spelled tv_no_contract in the layout even though the field is
            // tvNoContract, so search the layout for the id, not the field name.
            id = R.id.tv_no_contract;
            TextView tvNoContract = rootView.findViewById(id);
            if (tvNoContract == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopupProjectSelectContractBinding((ConstraintLayout) rootView, etSearch, ivClose,
                    rlvContractList, smartRefreshLayout, tabLayout, tvNoContract, tvTitle);
        }
        // Reached only through a break. The id is turned into its resource name for the message,
        // and no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
