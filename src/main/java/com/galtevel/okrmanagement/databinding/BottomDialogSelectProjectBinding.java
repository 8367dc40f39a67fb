/*
 * Binds the select-project bottom dialog: a search field, an add icon, a radio group with two
 * radio buttons, two recycler lists and a guideline. inflate loads the layout and passes its root
 * to bind. bind looks up eight child views by id and builds the binding only when every one is
 * found. layoutAtContent is not looked up; it is set from the root, so getRoot and layoutAtContent
 * return the same object. A missing child ends in a NullPointerException naming its id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class BottomDialogSelectProjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Holds the same instance as rootView, so anything done to it applies to the dialog's root.
     */
    @NonNull
    public final ConstraintLayout layoutAtContent;

    @NonNull
    public final RadioButton rbProduct;

    @NonNull
    public final RadioButton rbProject;

    @NonNull
    public final RadioGroup rgAtType;

    @NonNull
    public final RecyclerView rlvProduct;

    @NonNull
    public final RecyclerView rlvProject;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private BottomDialogSelectProjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull Guideline guideline, @NonNull ImageView ivAdd,
            @NonNull ConstraintLayout layoutAtContent, @NonNull RadioButton rbProduct,
            @NonNull RadioButton rbProject, @NonNull RadioGroup rgAtType,
            @NonNull RecyclerView rlvProduct, @NonNull RecyclerView rlvProject) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.guideline = guideline;
        this.ivAdd = ivAdd;
        this.layoutAtContent = layoutAtContent;
        this.rbProduct = rbProduct;
        this.rbProject = rbProject;
        this.rgAtType = rgAtType;
        this.rlvProduct = rlvProduct;
        this.rlvProject = rlvProject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that layoutAtContent holds.
        return rootView;
    }

    @NonNull
    public static BottomDialogSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and with no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach false, which builds layout params for it while returning
        // the layout root. addView then attaches it when asked. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.bottom_dialog_select_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogSelectProjectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out with id set to the id just tried. The throw after the
        // block therefore reports the first missing view in lookup order.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            // The content layout is the root view itself.
            ConstraintLayout layoutAtContent = (ConstraintLayout) rootView;

            // The cast just above has no id of its own. If the root is not a ConstraintLayout, a
            // ClassCastException is thrown there, after et_search, guideline and iv_add are found
            // and before this lookup runs.
            id = R.id.rbProduct;
            RadioButton rbProduct = rootView.findViewById(id);
            if (rbProduct == null) {
                break missingId;
            }

            id = R.id.rbProject;
            RadioButton rbProject = rootView.findViewById(id);
            if (rbProject == null) {
                break missingId;
            }

            // findViewById searches the whole subtree of the root, so the radio buttons are found
            // whether or not they sit inside this group.
            id = R.id.rgAtType;
            RadioGroup rgAtType = rootView.findViewById(id);
            if (rgAtType == null) {
                break missingId;
            }

            id = R.id.rlvProduct;
            RecyclerView rlvProduct = rootView.findViewById(id);
            if (rlvProduct == null) {
                break missingId;
            }

            id = R.id.rlvProject;
            RecyclerView rlvProject = rootView.findViewById(id);
            if (rlvProject == null) {
                break missingId;
            }

            // The root is cast a second time here. It is the same object already stored in
            // layoutAtContent.
            return new BottomDialogSelectProjectBinding((ConstraintLayout) rootView, etSearch,
                    guideline, ivAdd, layoutAtContent, rbProduct, rbProject, rgAtType, rlvProduct,
                    rlvProject);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
