/*
 * Binds a file row whose root is a SwipeMenuLayout holding a content ConstraintLayout, a checkbox,
 * two plain divider views, two images and four texts. inflate creates the row and bind resolves
 * its children in declaration order. The swipeMenu field is taken from the root by a cast, with no
 * lookup. bind returns a binding only when every lookup succeeds, and otherwise throws naming the
 * first id that is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

public final class AdapterItemMeetingMaterailFileBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Both divide and divide1 are typed as plain View, so any view class with those ids matches.
     */
    @NonNull
    public final View divide;

    @NonNull
    public final View divide1;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFileImg;

    @NonNull
    public final ConstraintLayout llContent;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    private AdapterItemMeetingMaterailFileBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull CheckBox checkbox, @NonNull View divide, @NonNull View divide1,
            @NonNull ImageView ivDelete, @NonNull ImageView ivFileImg,
            @NonNull ConstraintLayout llContent, @NonNull SwipeMenuLayout swipeMenu,
            @NonNull TextView tvCreateDate, @NonNull TextView tvDelete,
            @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.divide = divide;
        this.divide1 = divide1;
        this.ivDelete = ivDelete;
        this.ivFileImg = ivFileImg;
        this.llContent = llContent;
        this.swipeMenu = swipeMenu;
        this.tvCreateDate = tvCreateDate;
        this.tvDelete = tvDelete;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingMaterailFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingMaterailFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachment is done below so that root stays
        // the swipe layout that bind expects.
        View root = inflater.inflate(R.layout.adapter_item_meeting_materail_file, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingMaterailFileBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // There are ten id lookups, from checkbox through tvFileSize. The first null one breaks
        // out with id set to it. For example, a row without ivFileImg throws naming ivFileImg, and
        // llContent and the texts are never looked up.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.divide;
            View divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.divide1;
            View divide1 = rootView.findViewById(id);
            if (divide1 == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivFileImg;
            ImageView ivFileImg = rootView.findViewById(id);
            if (ivFileImg == null) {
                break missingId;
            }

            id = R.id.llContent;
            ConstraintLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // There is no lookup and no null check here. The cast makes swipeMenu the root itself,
            // so it can never be the id named in the error, but a root of another class throws
            // ClassCastException at this point.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            id = R.id.tvCreateDate;
            TextView tvCreateDate = rootView.findViewById(id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvFileSize;
            TextView tvFileSize = rootView.findViewById(id);
            if (tvFileSize == null) {
                break missingId;
            }

            // The root is cast again for rootView; both fields refer to the one SwipeMenuLayout.
            return new AdapterItemMeetingMaterailFileBinding((SwipeMenuLayout) rootView, checkbox,
                    divide, divide1, ivDelete, ivFileImg, llContent, swipeMenu, tvCreateDate,
                    tvDelete, tvFileName, tvFileSize);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
