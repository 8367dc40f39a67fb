/*
 * Binds the activity_domain_select layout, whose root must be a LinearLayout, to its one ListView.
 * Both inflate overloads delegate to bind, which fails with the resource name of domain_list if
 * that view is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityDomainSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView domainList;

    private ActivityDomainSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView domainList) {
        this.rootView = rootView;
        this.domainList = domainList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDomainSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The root returned here is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDomainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because the inflater never attaches, bind always receives the layout root. The parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_domain_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDomainSelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.domain_list;
            ListView domainList = (ListView) rootView.findViewById(id);
            if (domainList == null) {
                break missingId;
            }

            // A ListView is required under domain_list; any other class there makes the cast throw
            // ClassCastException, as does a root that is not a LinearLayout.
            return new ActivityDomainSelectBinding((LinearLayout) rootView, domainList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
