/*
 * Binds the adapter_footer_meeting_create layout: a ConstraintLayout containing a divider view, a
 * RecyclerView for an agenda list, a plain TextView and four RTextViews. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up all seven children in field order.
 * bind either returns a fully populated binding or throws. Callers keep the binding and use its
 * public final fields instead of repeated findViewById calls.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterFooterMeetingCreateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods for it.
     */
    @NonNull
    public final View divide;

    @NonNull
    public final RecyclerView rlvAgendaList;

    @NonNull
    public final RTextView tvAddAgenda;

    @NonNull
    public final TextView tvAgenda;

    @NonNull
    public final RTextView tvAgendaTag;

    @NonNull
    public final RTextView tvSave;

    @NonNull
    public final RTextView tvSaveDraft;

    /**
     * Private and reached only from bind, which guarantees every argument is non-null.
     */
    private AdapterFooterMeetingCreateBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
            @NonNull RecyclerView rlvAgendaList, @NonNull RTextView tvAddAgenda, @NonNull TextView tvAgenda,
            @NonNull RTextView tvAgendaTag, @NonNull RTextView tvSave, @NonNull RTextView tvSaveDraft) {
        this.rootView = rootView;
        this.divide = divide;
        this.rlvAgendaList = rlvAgendaList;
        this.tvAddAgenda = tvAddAgenda;
        this.tvAgenda = tvAgenda;
        this.tvAgendaTag = tvAgendaTag;
        this.tvSave = tvSave;
        this.tvSaveDraft = tvSaveDraft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterMeetingCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterMeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The parent only supplies layout params
        // here, and the root is added below when requested.
        View root = inflater.inflate(R.layout.adapter_footer_meeting_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterMeetingCreateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its ID in id before searching, so a break leaves id pointing at
            // the first absent view in this order. With only tvSave missing, the exception names
            // tvSave, and tvSaveDraft is never searched.
            id = R.id.divide;
            View divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.rlvAgendaList;
            RecyclerView rlvAgendaList = rootView.findViewById(id);
            if (rlvAgendaList == null) {
                break missingId;
            }

            id = R.id.tv_add_agenda;
            RTextView tvAddAgenda = rootView.findViewById(id);
            if (tvAddAgenda == null) {
                break missingId;
            }

            id = R.id.tvAgenda;
            TextView tvAgenda = rootView.findViewById(id);
            if (tvAgenda == null) {
                break missingId;
            }

            id = R.id.tvAgendaTag;
            RTextView tvAgendaTag = rootView.findViewById(id);
            if (tvAgendaTag == null) {
                break missingId;
            }

            id = R.id.tvSave;
            RTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvSaveDraft;
            RTextView tvSaveDraft = rootView.findViewById(id);
            if (tvSaveDraft == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
            return new AdapterFooterMeetingCreateBinding((ConstraintLayout) rootView, divide, rlvAgendaList,
                    tvAddAgenda, tvAgenda, tvAgendaTag, tvSave, tvSaveDraft);
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // resource by name rather than by its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
