/*
 * Wraps the adapter_item_operation_tab layout, whose root is itself an RTextView, so bind looks up
 * no children and only checks for null and casts the root.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemOperationTabBinding implements ViewBinding {
    private final RTextView rootView;

    private AdapterItemOperationTabBinding(RTextView rootView) {
        this.rootView = rootView;
    }

    public RTextView getRoot() {
        return this.rootView;
    }

    public static AdapterItemOperationTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is always told not to attach, and addView is called afterwards instead; parent
     * still supplies layout params during inflation, but it must be non-null when attachToParent
     * is true or addView throws NullPointerException.
     */
    public static AdapterItemOperationTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_operation_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemOperationTabBinding bind(View rootView) {
        if (rootView != null) {
            return new AdapterItemOperationTabBinding((RTextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
