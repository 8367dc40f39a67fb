/*
 * Binds the activity_doc_plan layout, whose root must be a LinearLayout, to a TabLayout, an
 * RTextView and a NoScrollViewPager. The shape matches the other tabbed-pager bindings: inflate
 * produces a detached root, optionally adds it to a parent, then delegates to bind. Bind resolves
 * each child by id and aborts with the resource name of the first missing one, so a returned
 * instance always has every field set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.ruffian.library.RTextView;

public final class ActivityDocPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RTextView tvRead;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityDocPlanBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull RTextView tvRead, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvRead = tvRead;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that never attaches: the result has no parent and no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the return value as the layout root, not the parent, so bind
        // searches the right view. Attachment, if requested, then happens through addView, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_doc_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocPlanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The lookups run in the order tab_layout, tv_read, view_pager, and stop at the first
        // absence. Example: with view_pager absent, id ends as R.id.view_pager, and
        // getResourceName turns it into a package:id/view_pager string for the message.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_read;
            RTextView tvRead = (RTextView) rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityDocPlanBinding((LinearLayout) rootView, tabLayout, tvRead, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
