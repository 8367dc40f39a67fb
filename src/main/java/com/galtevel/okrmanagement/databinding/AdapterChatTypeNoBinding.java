/*
 * Binds R.layout.adapter_chat_type_no, which exposes no child views. The binding holds only the
 * inflated root, typed as a plain View, so a root of any view class is accepted.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * {@link ViewBinding} for {@code R.layout.adapter_chat_type_no}.
 */
@SuppressWarnings("ALL")
public final class AdapterChatTypeNoBinding implements ViewBinding {
    /**
     * The binding's only state, returned unchanged by getRoot.
     */
    @NonNull
    private final View rootView;

    private AdapterChatTypeNoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatTypeNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatTypeNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_chat_type_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatTypeNoBinding bind(@NonNull View rootView) {
        // No IDs are looked up, so the only check is for a null root. A null root is reported as a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterChatTypeNoBinding(rootView);
    }
}
