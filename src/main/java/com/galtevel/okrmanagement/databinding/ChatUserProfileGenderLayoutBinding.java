/*
 * Wraps chat_user_profile_gender_layout: a LinearLayout root with an AppBarLayout, a Toolbar,
 * three RelativeLayouts and three ImageViews whose ids carry female, male and other prefixes. Both
 * inflate overloads inflate the layout detached and pass the root to bind. bind resolves all eight
 * views in a fixed order before it constructs the object, so a returned binding has no null field.
 * If a lookup fails, bind throws a NullPointerException naming that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;

public final class ChatUserProfileGenderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The check ImageViews and the RelativeLayouts are independent fields. This class sets no
     * visibility, selection or click behavior on any of them.
     */
    @NonNull
    public final ImageView femaleCheck;

    @NonNull
    public final RelativeLayout femaleLayout;

    @NonNull
    public final ImageView maleCheck;

    @NonNull
    public final RelativeLayout maleLayout;

    @NonNull
    public final ImageView otherCheck;

    @NonNull
    public final RelativeLayout otherLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Three ImageView and three RelativeLayout parameters sit side by side. Swapping femaleCheck
     * and maleCheck in bind's call, for example, would compile and silently bind the wrong views,
     * so keep this order in step with that call.
     */
    private ChatUserProfileGenderLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView femaleCheck, @NonNull RelativeLayout femaleLayout, @NonNull ImageView maleCheck,
            @NonNull RelativeLayout maleLayout, @NonNull ImageView otherCheck, @NonNull RelativeLayout otherLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.femaleCheck = femaleCheck;
        this.femaleLayout = femaleLayout;
        this.maleCheck = maleCheck;
        this.maleLayout = maleLayout;
        this.otherCheck = otherCheck;
        this.otherLayout = otherLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUserProfileGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so that the layout's own LinearLayout reaches bind.
     * attachToParent true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ChatUserProfileGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_user_profile_gender_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUserProfileGenderLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in this order: app_bar_layout, female_check, female_layout, male_check,
        // male_layout, other_check, other_layout, toolbar. Example: in a layout lacking both
        // male_layout and toolbar, the fifth check fails first, so the message names male_layout
        // and the toolbar check never runs.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.female_check;
            ImageView femaleCheck = rootView.findViewById(id);
            if (femaleCheck == null) {
                break missingId;
            }

            id = R.id.female_layout;
            RelativeLayout femaleLayout = rootView.findViewById(id);
            if (femaleLayout == null) {
                break missingId;
            }

            id = R.id.male_check;
            ImageView maleCheck = rootView.findViewById(id);
            if (maleCheck == null) {
                break missingId;
            }

            id = R.id.male_layout;
            RelativeLayout maleLayout = rootView.findViewById(id);
            if (maleLayout == null) {
                break missingId;
            }

            id = R.id.other_check;
            ImageView otherCheck = rootView.findViewById(id);
            if (otherCheck == null) {
                break missingId;
            }

            id = R.id.other_layout;
            RelativeLayout otherLayout = rootView.findViewById(id);
            if (otherLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // eight lookups have succeeded.
            return new ChatUserProfileGenderLayoutBinding((LinearLayout) rootView, appBarLayout, femaleCheck,
                    femaleLayout, maleCheck, maleLayout, otherCheck, otherLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
