/*
 * Binds the adapter_header_address_list layout, a LinearLayout header that hosts a RecyclerView
 * for a group list. Both inflate overloads end in bind, which finds the RecyclerView by ID. If the
 * layout lacks it, bind throws a NullPointerException naming rlvGroupList.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterHeaderAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This class sets no adapter or layout manager on it; that is left to whoever holds the
     * binding.
     */
    @NonNull
    public final RecyclerView rlvGroupList;

    private AdapterHeaderAddressListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvGroupList) {
        this.rootView = rootView;
        this.rlvGroupList = rlvGroupList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHeaderAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHeaderAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_header_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHeaderAddressListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rlvGroupList;
            RecyclerView rlvGroupList = rootView.findViewById(id);
            if (rlvGroupList == null) {
                break missingId;
            }

            // Reached only after the lookup succeeded; the cast requires the root to be a
            // LinearLayout.
            return new AdapterHeaderAddressListBinding((LinearLayout) rootView, rlvGroupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
