/*
 * Holds typed references to the views of one row of the adapter_conversation_list layout: an
 * image, a divider and five text views under a ConstraintLayout root. Callers get an instance from
 * either inflate overload or from bind on an existing view. bind finds every child by ID in a
 * fixed order and throws for the first one it cannot find. The rootView and wholeLayout fields
 * point to the same ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterConversationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTv;

    /**
     * Typed as a plain View, so a view of any class with this ID is accepted.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView firstNameTv;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView unreadTv;

    @NonNull
    public final ConstraintLayout wholeLayout;

    private AdapterConversationListBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView contentTv, @NonNull View divideLine,
                                           @NonNull TextView firstNameTv, @NonNull ImageView image,
                                           @NonNull TextView timeTv, @NonNull TextView titleTv,
                                           @NonNull TextView unreadTv,
                                           @NonNull ConstraintLayout wholeLayout) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.divideLine = divideLine;
        this.firstNameTv = firstNameTv;
        this.image = image;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.unreadTv = unreadTv;
        this.wholeLayout = wholeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root rather than
        // parent. The root is added by hand only when attachToParent is true, and that path needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.adapter_conversation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConversationListBinding bind(@NonNull View rootView) {
        int id;
        // All seven lookups share one id variable, and whichever fails first breaks out to the
        // throw. If content_tv and divide_line exist but first_name_tv does not, the message names
        // first_name_tv.
        missingId:
        {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = rootView.findViewById(id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.first_name_tv;
            TextView firstNameTv = rootView.findViewById(id);
            if (firstNameTv == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.unread_tv;
            TextView unreadTv = rootView.findViewById(id);
            if (unreadTv == null) {
                break missingId;
            }

            // No lookup is made here because the root is reused as wholeLayout. The cast fails
            // with ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

            return new AdapterConversationListBinding((ConstraintLayout) rootView, contentTv,
                    divideLine, firstNameTv, image, timeTv, titleTv, unreadTv, wholeLayout);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. This
        // line is reached only after a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
