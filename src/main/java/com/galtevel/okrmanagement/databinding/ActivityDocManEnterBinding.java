/*
 * Gives typed access to the root and three children of the activity_doc_man_enter layout: a
 * TabLayout, an RTextView and a NoScrollViewPager. The layout root must be a LinearLayout. Both
 * inflate methods end in bind, which looks up each child by id and builds the instance only when
 * all three are found. All fields are final, so the references are fixed once bind returns.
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

public final class ActivityDocManEnterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RTextView tvRead;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityDocManEnterBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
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
    public static ActivityDocManEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached from
        // any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocManEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so the result is always the layout root and never the
        // parent, which is what bind needs. The parent only supplies layout params, and attaching
        // is done below with addView. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_doc_man_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocManEnterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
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

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            // Children are checked in the order tab_layout, tv_read, view_pager. Example: if
            // tab_layout is present but tv_read is absent, id still holds R.id.tv_read when the
            // block is left, so the message names tv_read.
            return new ActivityDocManEnterBinding((LinearLayout) rootView, tabLayout, tvRead, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
