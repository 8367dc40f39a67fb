/*
 * Binds the adapter_header_kpi_index_detail layout: a ConstraintLayout containing a Barrier, a
 * divider view, a TabLayout, seven TextViews, a TwoOvalProgressView and a UserHeaderView. The
 * inflate overloads inflate the layout and delegate to bind, which resolves all twelve children in
 * a fixed order. bind constructs the binding only when each child is found. A layout missing any
 * of them fails at bind time with a NullPointerException naming the first absent ID, rather than
 * later when a field is used.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.TwoOvalProgressView;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * KPI指标详情头部视图
 */
public final class AdapterHeaderKpiIndexDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Barrier is a ConstraintLayout helper that draws nothing, yet binding still requires its
     * ID in the layout.
     */
    @NonNull
    public final Barrier barrier1;

    /**
     * Typed as plain View, so the layout may declare any view class under line_index.
     */
    @NonNull
    public final View lineIndex;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCompleteMoney;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFocusUser;

    @NonNull
    public final TextView tvIndexName;

    @NonNull
    public final TextView tvPlanMoney;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TwoOvalProgressView twoOvalView;

    @NonNull
    public final UserHeaderView userHeaderView;

    /**
     * Private; only bind calls it, after confirming all twelve views, so no field can be null.
     */
    private AdapterHeaderKpiIndexDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
            @NonNull View lineIndex, @NonNull TabLayout tabLayout, @NonNull TextView tvCompleteMoney,
            @NonNull TextView tvDesc, @NonNull TextView tvFocusUser, @NonNull TextView tvIndexName,
            @NonNull TextView tvPlanMoney, @NonNull TextView tvProjectName, @NonNull TextView tvUserName,
            @NonNull TwoOvalProgressView twoOvalView, @NonNull UserHeaderView userHeaderView) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.lineIndex = lineIndex;
        this.tabLayout = tabLayout;
        this.tvCompleteMoney = tvCompleteMoney;
        this.tvDesc = tvDesc;
        this.tvFocusUser = tvFocusUser;
        this.tvIndexName = tvIndexName;
        this.tvPlanMoney = tvPlanMoney;
        this.tvProjectName = tvProjectName;
        this.tvUserName = tvUserName;
        this.twoOvalView = twoOvalView;
        this.userHeaderView = userHeaderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHeaderKpiIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHeaderKpiIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and the third argument is false regardless
        // of attachToParent. The view is attached below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_header_kpi_index_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHeaderKpiIndexDetailBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup; the failure path after the labeled block reads it
        // to name the missing view.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if tab_layout is
            // absent, barrier1 and line_index are found, id is left at R.id.tab_layout, and the
            // nine later IDs are never searched.
            id = R.id.barrier1;
            Barrier barrier1 = rootView.findViewById(id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.line_index;
            View lineIndex = rootView.findViewById(id);
            if (lineIndex == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_complete_money;
            TextView tvCompleteMoney = rootView.findViewById(id);
            if (tvCompleteMoney == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_focus_user;
            TextView tvFocusUser = rootView.findViewById(id);
            if (tvFocusUser == null) {
                break missingId;
            }

            id = R.id.tv_index_name;
            TextView tvIndexName = rootView.findViewById(id);
            if (tvIndexName == null) {
                break missingId;
            }

            id = R.id.tv_plan_money;
            TextView tvPlanMoney = rootView.findViewById(id);
            if (tvPlanMoney == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.two_oval_view;
            // findViewById is generic, so the result is assigned to the custom view type without
            // an explicit cast. A view with this ID of another class would throw
            // ClassCastException here.
            TwoOvalProgressView twoOvalView = rootView.findViewById(id);
            if (twoOvalView == null) {
                break missingId;
            }

            // Unlike most IDs in this layout, this one is camelCase, so the layout's android:id
            // must match userHeaderView exactly.
            id = R.id.userHeaderView;
            UserHeaderView userHeaderView = rootView.findViewById(id);
            if (userHeaderView == null) {
                break missingId;
            }

            return new AdapterHeaderKpiIndexDetailBinding((ConstraintLayout) rootView, barrier1, lineIndex, tabLayout,
                    tvCompleteMoney, tvDesc, tvFocusUser, tvIndexName, tvPlanMoney, tvProjectName, tvUserName,
                    twoOvalView, userHeaderView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
