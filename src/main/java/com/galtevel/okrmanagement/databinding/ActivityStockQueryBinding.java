/*
 * Binds the four views of the activity_stock_query layout to final fields: an
 * EditTextWithDelAndSearch, an ImageView, a RecyclerView and a SmartRefreshLayout. inflate creates
 * the tree and passes its root to bind, which looks up each view by id and throws, naming the
 * first id it cannot find. getRoot returns the LinearLayout root of that tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.EditTextWithDelAndSearch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStockQueryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared with the EditTextWithDelAndSearch type, so the layout must use that class for
     * et_search; the generic result of findViewById is cast on assignment, and a different class
     * there fails with ClassCastException.
     */
    @NonNull
    public final EditTextWithDelAndSearch etSearch;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityStockQueryBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextWithDelAndSearch etSearch, @NonNull ImageView ivAdd,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root and not parent; parent
        // only supplies layout params, and addView attaches the root when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_stock_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockQueryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first null breaks out of this block, leaving id set to that lookup's id for the
        // message below; the later lookups are skipped.
        missingId: {
            id = R.id.et_search;
            EditTextWithDelAndSearch etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // smart_refresh_layout is also looked up by the station list binding, but this lookup
            // is confined to this rootView, so only this layout's view is found.
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; rootView must be a
            // LinearLayout or the cast throws.
            return new ActivityStockQueryBinding((LinearLayout) rootView, etSearch, ivAdd, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only through a break, so id names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
