/*
 * Binds the small-project manager layout: a FrameLayout root holding a list, a pull-to-refresh
 * container and an included title bar. bind finds the three children in order and throws a
 * NullPointerException naming the first absent ID. The title bar is not stored as a raw view. It
 * is handed to IndexTopTitleLayoutBinding.bind, and that nested binding is kept, so callers reach
 * the title bar's own children through titleToolBar.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSmallProjectManagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Nested binding made from the view found under title_tool_bar, not the view itself.
     */
    @NonNull
    public final IndexTopTitleLayoutBinding titleToolBar;

    private FragmentSmallProjectManagerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
                                               @NonNull SmartRefreshLayout smartRefreshLayout,
                                               @NonNull IndexTopTitleLayoutBinding titleToolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleToolBar = titleToolBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmallProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmallProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the FrameLayout root comes back for bind. Attaching, when
        // asked, is done by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_small_project_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmallProjectManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_tool_bar;
            // Looked up as a plain View because only the nested bind on the next line uses it, and
            // that call runs only after this null check passes.
            View titleToolBar = rootView.findViewById(id);
            if (titleToolBar == null) {
                break missingId;
            }
            IndexTopTitleLayoutBinding binding_titleToolBar = IndexTopTitleLayoutBinding.bind(titleToolBar);

            return new FragmentSmallProjectManagerBinding((FrameLayout) rootView, recyclerView, smartRefreshLayout,
                    binding_titleToolBar);
        }
        // Names the first of recycler_view, smart_refresh_layout or title_tool_bar whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
