/*
 * Binds the activity_document_store_folder layout, whose root must be a ConstraintLayout, to a
 * RecyclerView for the file list and a SmartRefreshLayout. Either inflate overload produces the
 * root detached and passes it to bind. Bind looks up both children by id, first rlvFileList and
 * then smartRefreshLayout. It throws a NullPointerException naming whichever is absent first, so a
 * returned instance never holds null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDocumentStoreFolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlvFileList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityDocumentStoreFolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rlvFileList, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.rlvFileList = rlvFileList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentStoreFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller is responsible for attaching getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentStoreFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater so the returned view is always the layout root. A
        // true attachToParent with a null parent fails at the addView below.
        View root = inflater.inflate(R.layout.activity_document_store_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentStoreFolderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // If rlvFileList is absent, the refresh layout is never looked up and the message names
        // rlvFileList. Only when the list is found does a missing smartRefreshLayout get reported.
        missingId: {
            id = R.id.rlvFileList;
            RecyclerView rlvFileList = (RecyclerView) rootView.findViewById(id);
            if (rlvFileList == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, or, earlier, if
            // either child has a different class than declared.
            return new ActivityDocumentStoreFolderBinding((ConstraintLayout) rootView, rlvFileList,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
