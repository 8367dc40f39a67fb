/*
 * Wraps the layout_webview_content layout: a LinearLayout root holding one RelativeLayout,
 * rlWebContent. The inflate overloads create the tree and pass it to bind, which checks that
 * rl_web_content exists before building the binding. The caller gets back either a complete
 * binding or a NullPointerException naming rl_web_content.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutWebviewContentBinding implements ViewBinding {
    private @NotNull final LinearLayout rootView;

    public @NotNull final RelativeLayout rlWebContent;

    private LayoutWebviewContentBinding(@NotNull LinearLayout rootView,
            @NotNull RelativeLayout rlWebContent) {
        this.rootView = rootView;
        this.rlWebContent = rlWebContent;
    }

    @Override
    public @NotNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NotNull LayoutWebviewContentBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NotNull LayoutWebviewContentBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and that root is what bind expects to receive.
        View root = inflater.inflate(R.layout.layout_webview_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NotNull LayoutWebviewContentBinding bind(@NotNull View rootView) {
        // Looks up the required view; a missing id is reported.
        int id;
        missingId: {
            id = R.id.rl_web_content;
            RelativeLayout rlWebContent = (RelativeLayout) rootView.findViewById(id);
            if (rlWebContent == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if bind is given a view other than a
            // LinearLayout, even when rl_web_content was found.
            return new LayoutWebviewContentBinding((LinearLayout) rootView, rlWebContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
