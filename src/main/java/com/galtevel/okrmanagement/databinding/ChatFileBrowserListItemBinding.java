/*
 * Wraps one chat_file_browser_list_item view: a LinearLayout root that holds an ImageView and a
 * TextView. Either inflate overload inflates the layout detached and passes the root to bind. bind
 * checks file_image, then file_name, and throws a NullPointerException naming the first one
 * missing. A successful bind returns an instance whose fields are all non-null.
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

public final class ChatFileBrowserListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fileImage;

    @NonNull
    public final TextView fileName;

    private ChatFileBrowserListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileImage,
            @NonNull TextView fileName) {
        this.rootView = rootView;
        this.fileImage = fileImage;
        this.fileName = fileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false lets the root's layout attributes be resolved
     * against parent without adding the root to it. attachToParent true then adds the root with
     * addView and requires parent to be non-null.
     */
    @NonNull
    public static ChatFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_file_browser_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFileBrowserListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.file_image;
            ImageView fileImage = rootView.findViewById(id);
            if (fileImage == null) {
                break missingId;
            }

            id = R.id.file_name;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Calling bind on a view of
            // any other type throws ClassCastException here, after both lookups have passed.
            return new ChatFileBrowserListItemBinding((LinearLayout) rootView, fileImage, fileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
