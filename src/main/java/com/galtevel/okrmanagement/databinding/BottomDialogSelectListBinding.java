/*
 * Binds the select-list bottom dialog: a remember-selection checkbox, a recycler list, a confirm
 * text and a page title. inflate loads the layout, optionally adds it to a parent, then defers to
 * bind. bind looks each view up by id and returns a binding only when all four are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class BottomDialogSelectListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are set once in the constructor and are non-null in any binding that bind
     * returns.
     */
    @NonNull
    public final CheckBox cbRememberSelect;

    @NonNull
    public final RecyclerView rlvItem;

    @NonNull
    public final RTextView rtvConfirm;

    @NonNull
    public final TextView tvPageTitle;

    private BottomDialogSelectListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbRememberSelect, @NonNull RecyclerView rlvItem,
            @NonNull RTextView rtvConfirm, @NonNull TextView tvPageTitle) {
        this.rootView = rootView;
        this.cbRememberSelect = cbRememberSelect;
        this.rlvItem = rlvItem;
        this.rtvConfirm = rtvConfirm;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params for that parent while
        // keeping the inflated root as the return value. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bottom_dialog_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogSelectListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookups go in the order cb_remember_select, rlv_item, rtv_confirm, tv_page_title. The
        // first one that returns null decides which id appears in the exception.
        missingId: {
            id = R.id.cb_remember_select;
            CheckBox cbRememberSelect = rootView.findViewById(id);
            if (cbRememberSelect == null) {
                break missingId;
            }

            id = R.id.rlv_item;
            RecyclerView rlvItem = rootView.findViewById(id);
            if (rlvItem == null) {
                break missingId;
            }

            id = R.id.rtv_confirm;
            RTextView rtvConfirm = rootView.findViewById(id);
            if (rtvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = rootView.findViewById(id);
            if (tvPageTitle == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass. A root of another type with all four
            // children present fails with ClassCastException, not with the missing-view exception.
            return new BottomDialogSelectListBinding((ConstraintLayout) rootView, cbRememberSelect,
                    rlvItem, rtvConfirm, tvPageTitle);
        }
        // id still holds the failed lookup's id here, and getResourceName resolves it to its full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
