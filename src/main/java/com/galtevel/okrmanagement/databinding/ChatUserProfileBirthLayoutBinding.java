/*
 * Wraps the chat_user_profile_birth_layout screen: a LinearLayout root with an AppBarLayout, a
 * Toolbar, a RelativeLayout and a TextView somewhere in its tree. Both inflate overloads inflate
 * the layout detached and hand the root to bind. bind looks up app_bar_layout,
 * birth_picker_layout, birth_value and toolbar in that order and stops at the first absent one
 * with a NullPointerException naming it. Fields are final and non-null once the object is
 * constructed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;

public final class ChatUserProfileBirthLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout birthPickerLayout;

    @NonNull
    public final TextView birthValue;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each parameter has a distinct type, so a misordered call from bind fails to compile instead
     * of binding the wrong view.
     */
    private ChatUserProfileBirthLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull RelativeLayout birthPickerLayout, @NonNull TextView birthValue, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.birthPickerLayout = birthPickerLayout;
        this.birthValue = birthValue;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUserProfileBirthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so that bind receives the layout's LinearLayout and not
     * parent. A true attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ChatUserProfileBirthLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_user_profile_birth_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUserProfileBirthLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.birth_picker_layout;
            RelativeLayout birthPickerLayout = rootView.findViewById(id);
            if (birthPickerLayout == null) {
                break missingId;
            }

            id = R.id.birth_value;
            TextView birthValue = rootView.findViewById(id);
            if (birthValue == null) {
                break missingId;
            }

            // The ids toolbar and app_bar_layout are also looked up by the edittext and gender
            // bindings. Each binding searches only the rootView it is given, so these shared ids
            // do not clash between layouts inflated separately.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind is called on a root of
            // another type.
            return new ChatUserProfileBirthLayoutBinding((LinearLayout) rootView, appBarLayout, birthPickerLayout,
                    birthValue, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
