/*
 * Binds the adapter_extend_filed layout to typed fields: two ImageViews and two
 * ContainsEmojiEditText fields inside a LinearLayout root. Both inflate overloads create the views
 * and pass the root to bind. bind resolves the four children by ID in order and builds the holder,
 * or throws naming the first ID not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class AdapterExtendFiledBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final ImageView editImg;

    /**
     * Typed as ContainsEmojiEditText, so a view with this ID of another class fails the cast in
     * bind.
     */
    @NonNull
    public final ContainsEmojiEditText nameEt;

    @NonNull
    public final ContainsEmojiEditText valueEt;

    private AdapterExtendFiledBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView deleteImg, @NonNull ImageView editImg,
                                      @NonNull ContainsEmojiEditText nameEt,
                                      @NonNull ContainsEmojiEditText valueEt) {
        this.rootView = rootView;
        this.deleteImg = deleteImg;
        this.editImg = editImg;
        this.nameEt = nameEt;
        this.valueEt = valueEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExtendFiledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExtendFiledBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding happens below when attachToParent is
        // true, and that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_extend_filed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExtendFiledBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out to the throw with id still set. If delete_img and
        // edit_img are found but name_et is not, the message names name_et.
        missingId:
        {
            id = R.id.delete_img;
            ImageView deleteImg = rootView.findViewById(id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.edit_img;
            ImageView editImg = rootView.findViewById(id);
            if (editImg == null) {
                break missingId;
            }

            id = R.id.name_et;
            ContainsEmojiEditText nameEt = rootView.findViewById(id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.value_et;
            ContainsEmojiEditText valueEt = rootView.findViewById(id);
            if (valueEt == null) {
                break missingId;
            }

            // The root is cast, so it must be a LinearLayout or ClassCastException is thrown.
            return new AdapterExtendFiledBinding((LinearLayout) rootView, deleteImg, editImg,
                    nameEt, valueEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
