/*
 * Holds typed references to the child views of the fragment_document_store layout, whose root is a
 * ConstraintLayout: a download button, seven radio buttons and their RadioGroup, a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads build the tree and pass it to bind, which also
 * accepts a tree inflated elsewhere. bind checks eleven ids in sequence and throws, naming the
 * first id it cannot find; only when all are found does it cast the root and construct the
 * binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * getRoot exposes the ConstraintLayout; the public fields give direct access to each child without
 * further lookups.
 */
public final class FragmentDocumentStoreBinding implements ViewBinding {

    /**
     * Stored only for getRoot; unlike the DrawerLayout bindings, the root has no public field of
     * its own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbFile;

    @NonNull
    public final RadioButton rbFolder;

    @NonNull
    public final RadioButton rbOther;

    @NonNull
    public final RadioButton rbPicture;

    @NonNull
    public final RadioButton rbVideo;

    @NonNull
    public final RadioButton rbZip;

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final RecyclerView rlvFileList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private so that the only way to get an instance is through bind, which rejects any null
     * child first.
     */
    private FragmentDocumentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
                                         @NonNull RadioButton rbAll, @NonNull RadioButton rbFile,
                                         @NonNull RadioButton rbFolder, @NonNull RadioButton rbOther,
                                         @NonNull RadioButton rbPicture, @NonNull RadioButton rbVideo,
                                         @NonNull RadioButton rbZip, @NonNull RadioGroup rgFilter,
                                         @NonNull RecyclerView rlvFileList,
                                         @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.rbAll = rbAll;
        this.rbFile = rbFile;
        this.rbFolder = rbFolder;
        this.rbOther = rbOther;
        this.rbPicture = rbPicture;
        this.rbVideo = rbVideo;
        this.rbZip = rbZip;
        this.rgFilter = rgFilter;
        this.rlvFileList = rlvFileList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the inflated root as the return
        // value; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_document_store, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentStoreBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId:
        {
            // Storing id before each lookup leaves the failing id in place when the block is
            // exited. For example, if rbFolder and rgFilter are both absent, rbFolder is checked
            // first and is the one reported.
            id = R.id.btnDownload;
            Button btnDownload = rootView.findViewById(id);
            if (btnDownload == null) {
                break missingId;
            }

            // findViewById searches the whole tree under rootView, so the radio buttons are found
            // whether or not they sit inside rgFilter.
            id = R.id.rbAll;
            RadioButton rbAll = rootView.findViewById(id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rbFile;
            RadioButton rbFile = rootView.findViewById(id);
            if (rbFile == null) {
                break missingId;
            }

            id = R.id.rbFolder;
            RadioButton rbFolder = rootView.findViewById(id);
            if (rbFolder == null) {
                break missingId;
            }

            id = R.id.rbOther;
            RadioButton rbOther = rootView.findViewById(id);
            if (rbOther == null) {
                break missingId;
            }

            id = R.id.rbPicture;
            RadioButton rbPicture = rootView.findViewById(id);
            if (rbPicture == null) {
                break missingId;
            }

            id = R.id.rbVideo;
            RadioButton rbVideo = rootView.findViewById(id);
            if (rbVideo == null) {
                break missingId;
            }

            id = R.id.rbZip;
            RadioButton rbZip = rootView.findViewById(id);
            if (rbZip == null) {
                break missingId;
            }

            id = R.id.rgFilter;
            RadioGroup rgFilter = rootView.findViewById(id);
            if (rgFilter == null) {
                break missingId;
            }

            id = R.id.rlvFileList;
            RecyclerView rlvFileList = rootView.findViewById(id);
            if (rlvFileList == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast only here, after all eleven lookups succeed; a root of another type
            // that holds every view fails with ClassCastException, while one missing a view fails
            // earlier with NullPointerException.
            return new FragmentDocumentStoreBinding((ConstraintLayout) rootView, btnDownload, rbAll,
                    rbFile, rbFolder, rbOther, rbPicture, rbVideo, rbZip, rgFilter, rlvFileList,
                    smartRefreshLayout);
        }
        // getResourceName gives the package:type/entry form of the id, so the message shows which
        // view is absent rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
