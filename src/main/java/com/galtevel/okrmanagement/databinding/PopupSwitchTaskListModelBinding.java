/*
 * Wraps the popup_switch_task_list_model layout, a LinearLayout root with three required child
 * containers, in an object with typed fields. Inflation goes through bind, which finds each child
 * by id in a fixed order and throws on the first one that is absent. A returned binding therefore
 * always has all three references set.
 */
package com.galtevel.okrmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupSwitchTaskListModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both ConstraintLayout fields share one type, so swapping csl_task_model_list and
     * csl_task_model_view in the layout would not fail at bind time; only the ids tell them apart.
     */
    @NonNull
    public final ConstraintLayout cslTaskModelList;

    @NonNull
    public final ConstraintLayout cslTaskModelView;

    @NonNull
    public final LinearLayout llContent;

    private PopupSwitchTaskListModelBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cslTaskModelList, @NonNull ConstraintLayout cslTaskModelView,
            @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.cslTaskModelList = cslTaskModelList;
        this.cslTaskModelView = cslTaskModelView;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSwitchTaskListModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and not attached, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSwitchTaskListModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_switch_task_list_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingResourceType")
    @NonNull
    public static PopupSwitchTaskListModelBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so break missingId leaves it pointing at the one
        // that failed.
        missingId: {
            id = R.id.csl_task_model_list;
            ConstraintLayout cslTaskModelList = rootView.findViewById(id);
            if (cslTaskModelList == null) {
                break missingId;
            }

            id = R.id.csl_task_model_view;
            ConstraintLayout cslTaskModelView = rootView.findViewById(id);
            if (cslTaskModelView == null) {
                break missingId;
            }

            // The last required view. A layout missing only this one fails with ll_content in the
            // message.
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // Constructed only after all three lookups succeed.
            return new PopupSwitchTaskListModelBinding((LinearLayout) rootView, cslTaskModelList,
                    cslTaskModelView, llContent);
        }
        // getResourceName turns the numeric id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
