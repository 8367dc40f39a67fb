/*
 * Binds the kb_add_img_item layout, whose root is itself an ImageView. No child is looked up, so
 * rootView and imgItem refer to the same view object. bind does no ID search; it only checks for
 * null and casts.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * A view binding for the layout `R.layout.kb_add_img_item`.
 */
public final class KbAddImgItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView imgItem;

    private KbAddImgItemBinding(@NonNull ImageView rootView, @NonNull ImageView imgItem) {
        this.rootView = rootView;
        this.imgItem = imgItem;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static KbAddImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbAddImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, addView runs on parent, so a null parent is not allowed in
        // that case.
        View root = inflater.inflate(R.layout.kb_add_img_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbAddImgItemBinding bind(@NonNull View rootView) {
        // The parameter is annotated non-null but is still checked. A null from a caller fails
        // here, with the parameter name as the message, instead of later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not an ImageView.
        ImageView imgItem = (ImageView) rootView;

        return new KbAddImgItemBinding((ImageView) rootView, imgItem);
    }
}
