/*
 * Binds the fragment_meeting layout: a RelativeLayout root holding one required name_tv TextView,
 * with bind throwing a NullPointerException naming name_tv when it is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentMeetingBinding implements ViewBinding {
    public final TextView nameTv;
    private final RelativeLayout rootView;

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentMeetingBinding(RelativeLayout relativeLayout, TextView textView) {
        this.rootView = relativeLayout;
        this.nameTv = textView;
    }

    public static FragmentMeetingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, the inflated view is added to viewGroup, which must then be non-null. Otherwise
     * viewGroup, when given, only supplies layout parameters.
     */
    public static FragmentMeetingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meeting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMeetingBinding bind(View view) {
        // With only one required view there is no running id variable, so the throw uses
        // R.id.name_tv directly.
        TextView textView = (TextView) view.findViewById(R.id.name_tv);
        if (textView != null) {
            return new FragmentMeetingBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name_tv)));
    }
}
