/*
 * Holds typed references to the views of a contact person list item so an adapter can fill in and
 * wire up a row directly. inflate builds the layout and hands its root to bind. bind looks up ten
 * required child IDs in order and throws on the first one missing. The outermost LinearLayout is
 * stored twice, as the private root returned by getRoot and as the public wholeLayout field, so
 * both refer to the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Instances are immutable and every field is non-null once built through bind or inflate.
 */
public final class AdapterContactPersonListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView callImg;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView firstNameTv;

    @NonNull
    public final TextView modifyTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final LinearLayout operateLayout;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final RTextView placeTv;

    @NonNull
    public final TextView tvBirthday;

    /**
     * Not found by ID: bind assigns the root view itself here, so changes through wholeLayout
     * affect the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout wholeLayout;

    /**
     * Positional arguments with several of the same type, so a reordering that still type-checks
     * would silently bind fields to the wrong views.
     */
    private AdapterContactPersonListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView callImg, @NonNull TextView deleteTv, @NonNull View divideLine,
            @NonNull TextView firstNameTv, @NonNull TextView modifyTv, @NonNull TextView nameTv,
            @NonNull LinearLayout operateLayout, @NonNull TextView phoneTv,
            @NonNull RTextView placeTv, @NonNull TextView tvBirthday,
            @NonNull LinearLayout wholeLayout) {
        this.rootView = rootView;
        this.callImg = callImg;
        this.deleteTv = deleteTv;
        this.divideLine = divideLine;
        this.firstNameTv = firstNameTv;
        this.modifyTv = modifyTv;
        this.nameTv = nameTv;
        this.operateLayout = operateLayout;
        this.phoneTv = phoneTv;
        this.placeTv = placeTv;
        this.tvBirthday = tvBirthday;
        this.wholeLayout = wholeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterContactPersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterContactPersonListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the inflater the parent only for layout params; whether the root is attached is
        // decided by the flag below.
        View root = inflater.inflate(R.layout.adapter_contact_person_list_item, parent, false);
        // If the flag is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterContactPersonListItemBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any of the ten lookups breaks here to the error path, and id still
        // holds that lookup's ID.
        missingId: {
            id = R.id.call_img;
            ImageView callImg = rootView.findViewById(id);
            if (callImg == null) {
                break missingId;
            }

            id = R.id.delete_tv;
            TextView deleteTv = rootView.findViewById(id);
            if (deleteTv == null) {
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

            id = R.id.modify_tv;
            TextView modifyTv = rootView.findViewById(id);
            if (modifyTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.operate_layout;
            LinearLayout operateLayout = rootView.findViewById(id);
            if (operateLayout == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.place_tv;
            RTextView placeTv = rootView.findViewById(id);
            if (placeTv == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            // The root needs no lookup or null check because rootView is non-null by contract; a
            // root that is not a LinearLayout throws ClassCastException at this cast.
            LinearLayout wholeLayout = (LinearLayout) rootView;

            // rootView is passed twice, once as the root and once as wholeLayout.
            return new AdapterContactPersonListItemBinding((LinearLayout) rootView, callImg, deleteTv,
                    divideLine, firstNameTv, modifyTv, nameTv, operateLayout, phoneTv, placeTv,
                    tvBirthday, wholeLayout);
        }
        // Resolves the missing ID to its package:type/entry name, for example
        // "<package>:id/phone_tv", for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
