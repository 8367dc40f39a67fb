/*
 * Binds the views of the activity_station_list layout to typed, final fields so callers reach them
 * without their own lookups. Callers either use one of the inflate methods, which inflate the
 * layout and pass its root to bind, or call bind directly on a view tree that is already inflated.
 * bind looks up fourteen views by id and builds the binding only if every one is found; otherwise
 * it throws at the first one that is absent. getRoot returns the LinearLayout at the top of the
 * tree, which a caller can pass to setContentView or add to a container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A binding exists only after bind has found all fourteen views, and every field is final, so the
 * references never change after construction.
 */
public final class ActivityStationListBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it, and kept private so that it is
     * reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSwitchModel;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ConstraintLayout llTab;

    @NonNull
    public final RecyclerView rlvStation;

    @NonNull
    public final RecyclerView rlvTaskClassify;

    @NonNull
    public final RecyclerView rlvTaskStatus;

    @NonNull
    public final RTextView rtvAdd;

    @NonNull
    public final TextView searchEt;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RTextView tvConfirm;

    @NonNull
    public final TextView tvSwitchType;

    private ActivityStationListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSwitchModel,
            @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull ConstraintLayout layoutTitle,
            @NonNull LinearLayout llSearch, @NonNull ConstraintLayout llTab, @NonNull RecyclerView rlvStation,
            @NonNull RecyclerView rlvTaskClassify, @NonNull RecyclerView rlvTaskStatus, @NonNull RTextView rtvAdd,
            @NonNull TextView searchEt, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RTextView tvConfirm, @NonNull TextView tvSwitchType) {
        this.rootView = rootView;
        this.cbSwitchModel = cbSwitchModel;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.layoutTitle = layoutTitle;
        this.llSearch = llSearch;
        this.llTab = llTab;
        this.rlvStation = rlvStation;
        this.rlvTaskClassify = rlvTaskClassify;
        this.rlvTaskStatus = rlvTaskStatus;
        this.rtvAdd = rtvAdd;
        this.searchEt = searchEt;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvConfirm = tvConfirm;
        this.tvSwitchType = tvSwitchType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() in the
     * hierarchy itself.
     */
    @NonNull
    public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true so that inflate returns the layout's own
        // root rather than parent, which is what bind needs; parent still supplies the layout
        // params, and addView does the attaching.
        View root = inflater.inflate(R.layout.activity_station_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout holding all fourteen ids; findViewById
     * searches the whole subtree, so the views may sit at any depth.
     */
    @NonNull
    public static ActivityStationListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null result breaks out of this block and skips the constructor call, so reaching its
        // end means every view exists. Lookups stop at the first missing view, so only that one is
        // reported: if both iv_back and ivFilter are absent, the message names iv_back.
        missingId: {
            id = R.id.cbSwitchModel;
            CheckBox cbSwitchModel = rootView.findViewById(id);
            if (cbSwitchModel == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            ImageView ivFilter = rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            ConstraintLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rlv_station;
            RecyclerView rlvStation = rootView.findViewById(id);
            if (rlvStation == null) {
                break missingId;
            }

            id = R.id.rlv_task_classify;
            RecyclerView rlvTaskClassify = rootView.findViewById(id);
            if (rlvTaskClassify == null) {
                break missingId;
            }

            id = R.id.rlv_task_status;
            RecyclerView rlvTaskStatus = rootView.findViewById(id);
            if (rlvTaskStatus == null) {
                break missingId;
            }

            id = R.id.rtv_add;
            RTextView rtvAdd = rootView.findViewById(id);
            if (rtvAdd == null) {
                break missingId;
            }

            id = R.id.search_et;
            TextView searchEt = rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            RTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_switch_type;
            TextView tvSwitchType = rootView.findViewById(id);
            if (tvSwitchType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, and it does so
            // only after all fourteen lookups have succeeded.
            return new ActivityStationListBinding((LinearLayout) rootView, cbSwitchModel, ivBack, ivFilter,
                    layoutTitle, llSearch, llTab, rlvStation, rlvTaskClassify, rlvTaskStatus, rtvAdd, searchEt,
                    smartRefreshLayout, tvConfirm, tvSwitchType);
        }
        // Runs only after a break, so id still holds the id whose lookup failed, and
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
