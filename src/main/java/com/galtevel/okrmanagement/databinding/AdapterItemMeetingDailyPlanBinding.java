/*
 * Binds a ConstraintLayout item with a title, plan content, plan summary, an action text and a fee
 * shown in an RTextView. inflate creates the view from its layout and calls bind. bind fetches the
 * five children in a fixed order and either returns them together or throws a NullPointerException
 * that names the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemMeetingDailyPlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAction;

    /**
     * An RTextView, not a plain TextView. The lookup assigns the result to this type, so a plain
     * TextView with this id would fail with ClassCastException rather than the missing-view
     * message.
     */
    @NonNull
    public final RTextView tvFee;

    @NonNull
    public final TextView tvPlanContent;

    @NonNull
    public final TextView tvPlanSummary;

    @NonNull
    public final TextView tvTitle;

    private AdapterItemMeetingDailyPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAction, @NonNull RTextView tvFee, @NonNull TextView tvPlanContent,
            @NonNull TextView tvPlanSummary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvFee = tvFee;
        this.tvPlanContent = tvPlanContent;
        this.tvPlanSummary = tvPlanSummary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingDailyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingDailyPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; attachment happens below so that the
        // returned view is the item root.
        View root = inflater.inflate(R.layout.adapter_item_meeting_daily_plan, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingDailyPlanBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The ids mix two naming styles, tv_fee and camel case, and each lookup uses the exact id
        // from the layout. The check order is tvAction, tv_fee, tvPlanContent, tvPlanSummary,
        // tvTitle, so if tv_fee and tvTitle are both missing, only tv_fee is reported.
        missingId: {
            id = R.id.tvAction;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            RTextView tvFee = rootView.findViewById(id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvPlanContent;
            TextView tvPlanContent = rootView.findViewById(id);
            if (tvPlanContent == null) {
                break missingId;
            }

            id = R.id.tvPlanSummary;
            TextView tvPlanSummary = rootView.findViewById(id);
            if (tvPlanSummary == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This runs only after all five lookups succeed. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new AdapterItemMeetingDailyPlanBinding((ConstraintLayout) rootView, tvAction,
                    tvFee, tvPlanContent, tvPlanSummary, tvTitle);
        }
        // Reached only through a break, with id still holding the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
