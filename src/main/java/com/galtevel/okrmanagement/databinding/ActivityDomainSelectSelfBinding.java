/*
 * Binds the activity_domain_select_self layout, whose root must be a ConstraintLayout. It exposes
 * a select-all CheckBox, a ConstraintLayout Group, a RecyclerView and two text views. Callers
 * obtain it through either inflate overload or by passing an existing view to bind. Bind resolves
 * the five children by id in declaration order and throws a NullPointerException naming the first
 * missing id. Every field of a returned instance is therefore non-null and final.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityDomainSelectSelfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkboxAll;

    /**
     * A Group is looked up by id like any other child, so it must exist in the layout for bind to
     * succeed.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RTextView tvConfirm;

    @NonNull
    public final TextView tvSelectMember;

    private ActivityDomainSelectSelfBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxAll,
            @NonNull Group group, @NonNull RecyclerView recyclerView, @NonNull RTextView tvConfirm,
            @NonNull TextView tvSelectMember) {
        this.rootView = rootView;
        this.checkboxAll = checkboxAll;
        this.group = group;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvSelectMember = tvSelectMember;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDomainSelectSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDomainSelectSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root for bind.
        // Attaching afterwards through addView requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_domain_select_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDomainSelectSelfBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The lookup order is checkboxAll, group, recycler_view, tvConfirm, tvSelectMember.
        // Example: with group absent, the loop-free chain stops after checkboxAll, id holds
        // R.id.group, and the error message names it without checking the remaining three.
        missingId: {
            id = R.id.checkboxAll;
            CheckBox checkboxAll = (CheckBox) rootView.findViewById(id);
            if (checkboxAll == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = (Group) rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            // Must be an RTextView; a plain TextView under tvConfirm makes the cast throw
            // ClassCastException.
            RTextView tvConfirm = (RTextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvSelectMember;
            TextView tvSelectMember = (TextView) rootView.findViewById(id);
            if (tvSelectMember == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityDomainSelectSelfBinding((ConstraintLayout) rootView, checkboxAll, group, recyclerView,
                    tvConfirm, tvSelectMember);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
