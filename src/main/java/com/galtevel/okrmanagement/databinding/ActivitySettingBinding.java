/*
 * Gives typed, non-null access to the 13 child views of the activity_setting layout, whose root is
 * a LinearLayout. inflate builds the tree and passes it to bind. bind finds each child by id in a
 * fixed order and builds an instance only when all are present, otherwise it throws with the name
 * of the first missing id. The finished object keeps the views in final fields and returns the
 * root from getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Holds references only; check states, cache text and click handling are set by the caller.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final TextView cacheSizeTv;
    @NonNull
    public final CheckBox cbMessageNotify;
    /**
     * Found by id checkboxPush, which uses a different naming style from cb_message_notify; both
     * names are used exactly as they appear in the layout.
     */
    @NonNull
    public final CheckBox checkboxPush;
    /**
     * A LinearLayout inside the root, distinct from rootView even though both share the same type.
     */
    @NonNull
    public final LinearLayout llClearCache;
    @NonNull
    public final RelativeLayout rlMessageNotify;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvCheckVersion;
    @NonNull
    public final TextView tvEditInfo;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvPusTip;
    @NonNull
    public final TextView tvPushNofify;
    @NonNull
    public final TextView tvResetPw;
    @NonNull
    public final View viewDivider1;
    /**
     * The view passed to bind, cast to LinearLayout, and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first LinearLayout parameter is the root and the second is llClearCache. Both have the
     * same type, so swapping them in the call from bind would still compile but bind the wrong
     * views.
     */
    private ActivitySettingBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull View view) {
        this.rootView = linearLayout;
        this.cacheSizeTv = textView;
        this.cbMessageNotify = checkBox;
        this.checkboxPush = checkBox2;
        this.llClearCache = linearLayout2;
        this.rlMessageNotify = relativeLayout;
        this.tvAbout = textView2;
        this.tvCheckVersion = textView3;
        this.tvEditInfo = textView4;
        this.tvLoginOut = textView5;
        this.tvPusTip = textView6;
        this.tvPushNofify = textView7;
        this.tvResetPw = textView8;
        this.viewDivider1 = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup without attaching, so its LayoutParams type reads the root's
     * layout attributes. The view is added manually only when z is true, and then viewGroup must
     * be non-null.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups are nested, so the first missing id skips the rest and reaches the exception.
     * Example: if tvLoginOut is absent, the first eight lookups succeed, i has just been set to
     * R.id.tvLoginOut, and the message names that id.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so it always names the view currently being searched.
        int i = R.id.cache_size_tv;
        TextView textView = (TextView) view.findViewById(R.id.cache_size_tv);
        if (textView != null) {
            i = R.id.cb_message_notify;
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_message_notify);
            if (checkBox != null) {
                i = R.id.checkboxPush;
                CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.checkboxPush);
                if (checkBox2 != null) {
                    i = R.id.llClearCache;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llClearCache);
                    if (linearLayout != null) {
                        i = R.id.rl_message_notify;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_message_notify);
                        if (relativeLayout != null) {
                            i = R.id.tvAbout;
                            TextView textView2 = (TextView) view.findViewById(R.id.tvAbout);
                            if (textView2 != null) {
                                i = R.id.tvCheckVersion;
                                TextView textView3 = (TextView) view.findViewById(R.id.tvCheckVersion);
                                if (textView3 != null) {
                                    i = R.id.tvEditInfo;
                                    TextView textView4 = (TextView) view.findViewById(R.id.tvEditInfo);
                                    if (textView4 != null) {
                                        i = R.id.tvLoginOut;
                                        TextView textView5 = (TextView) view.findViewById(R.id.tvLoginOut);
                                        if (textView5 != null) {
                                            i = R.id.tvPusTip;
                                            TextView textView6 = (TextView) view.findViewById(R.id.tvPusTip);
                                            if (textView6 != null) {
                                                i = R.id.tvPushNofify;
                                                TextView textView7 = (TextView) view.findViewById(R.id.tvPushNofify);
                                                if (textView7 != null) {
                                                    i = R.id.tvResetPw;
                                                    TextView textView8 = (TextView) view.findViewById(R.id.tvResetPw);
                                                    if (textView8 != null) {
                                                        i = R.id.viewDivider1;
                                                        View findViewById = view.findViewById(R.id.viewDivider1);
                                                        if (findViewById != null) {
                                                            // Runs only when all 13 lookups found their view.
                                                            // The cast needs the layout's root element to be a
                                                            // LinearLayout, otherwise a ClassCastException is
                                                            // thrown.
                                                            return new ActivitySettingBinding((LinearLayout) view, textView, checkBox, checkBox2, linearLayout, relativeLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, findViewById);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the failing id as package:type/entry, so the message shows the
        // id's name rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
