/*
 * Binds a text item that has a title, a content text and a plain divider view under a
 * ConstraintLayout root. inflate creates the view from its layout and calls bind. bind looks up
 * divide, tvContent and tvTitle in that order, and either wraps all three with the root or throws
 * naming the first id that it cannot find.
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

public final class AdapterItemMeetingMaterailTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts a view of any class that carries this id.
     */
    @NonNull
    public final View divide;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private AdapterItemMeetingMaterailTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divide, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divide = divide;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingMaterailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingMaterailTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching happens below, so root is always
        // the item view, never the parent.
        View root = inflater.inflate(R.layout.adapter_item_meeting_materail_text, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingMaterailTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup stores its id before searching. For example, if tvContent is missing, the
        // block breaks with id set to R.id.tvContent, tvTitle is skipped, and the message names
        // tvContent.
        missingId: {
            id = R.id.divide;
            View divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only when all three views exist. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new AdapterItemMeetingMaterailTextBinding((ConstraintLayout) rootView, divide,
                    tvContent, tvTitle);
        }
        // getResourceName maps the id left by the failing lookup to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
