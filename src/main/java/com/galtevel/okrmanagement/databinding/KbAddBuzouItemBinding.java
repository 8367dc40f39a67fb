/*
 * Wraps the views of the kb_add_buzou_item layout so callers reach the delete text, fold layout,
 * image recycler, step number, switch text and description editor through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID and builds the binding only when every lookup succeeds. The first
 * child it cannot find stops binding with a NullPointerException naming that ID, so a layout edit
 * that drops a view fails here rather than at first use.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

/**
 * A view binding for the layout `R.layout.kb_add_buzou_item`.
 */
public final class KbAddBuzouItemBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts it to LinearLayout, so a layout with a different root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final LinearLayout foldLayout;
    @NonNull
    public final RecyclerView llImgRecycler;
    @NonNull
    public final TextView stepNumber;
    @NonNull
    public final TextView switchTv;
    @NonNull
    public final ContainsEmojiEditText tvDesc;

    /**
     * Private, so instances come only from bind, which has already checked that every child is
     * non-null.
     */
    private KbAddBuzouItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTv,
            @NonNull LinearLayout foldLayout, @NonNull RecyclerView llImgRecycler,
            @NonNull TextView stepNumber, @NonNull TextView switchTv,
            @NonNull ContainsEmojiEditText tvDesc) {
        this.rootView = rootView;
        this.deleteTv = deleteTv;
        this.foldLayout = foldLayout;
        this.llImgRecycler = llImgRecycler;
        this.stepNumber = stepNumber;
        this.switchTv = switchTv;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbAddBuzouItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbAddBuzouItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only supplies layout params and the
        // layout's own root is returned rather than the parent. Attaching happens in the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kb_add_buzou_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbAddBuzouItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // Each lookup breaks out of this block on the first null, so only the first missing view
        // in this order is reported. For example, with delete_tv present and fold_layout absent,
        // id holds R.id.fold_layout at the break.
        missingId: {
            id = R.id.delete_tv;
            TextView deleteTv = rootView.findViewById(id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.fold_layout;
            LinearLayout foldLayout = rootView.findViewById(id);
            if (foldLayout == null) {
                break missingId;
            }

            id = R.id.ll_img_recycler;
            RecyclerView llImgRecycler = rootView.findViewById(id);
            if (llImgRecycler == null) {
                break missingId;
            }

            id = R.id.step_number;
            TextView stepNumber = rootView.findViewById(id);
            if (stepNumber == null) {
                break missingId;
            }

            id = R.id.switch_tv;
            TextView switchTv = rootView.findViewById(id);
            if (switchTv == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            ContainsEmojiEditText tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            return new KbAddBuzouItemBinding((LinearLayout) rootView, deleteTv, foldLayout,
                    llImgRecycler, stepNumber, switchTv, tvDesc);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
