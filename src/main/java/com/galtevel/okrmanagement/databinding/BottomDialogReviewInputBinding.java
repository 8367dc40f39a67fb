/*
 * Binds the review-input bottom dialog layout to typed view fields. Either inflate overload loads
 * the layout and hands its root to bind. bind finds the five child views by id and builds the
 * binding only when all of them are present, so every public field holds a view from that root.
 * The root itself must be a LinearLayout. If a child is absent, bind throws a NullPointerException
 * that names the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class BottomDialogReviewInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCause;

    @NonNull
    public final EditText etMeasures;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvCauseTag;

    @NonNull
    public final TextView tvMeasuresTag;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private BottomDialogReviewInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etCause,
            @NonNull EditText etMeasures, @NonNull LinearLayout layoutContent, @NonNull TextView tvCauseTag,
            @NonNull TextView tvMeasuresTag) {
        this.rootView = rootView;
        this.etCause = etCause;
        this.etMeasures = etMeasures;
        this.layoutContent = layoutContent;
        this.tvCauseTag = tvCauseTag;
        this.tvMeasuresTag = tvMeasuresTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogReviewInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the root
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogReviewInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false. The root still gets layout params built
        // for that parent, and inflate returns the layout root rather than the parent. Attaching
        // is then done by hand with addView. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.bottom_dialog_review_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogReviewInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A break from this block skips the constructor and lands on the throw, with id still
        // holding the lookup that failed. Lookups run in a fixed order: if et_cause and
        // et_measures were both missing, et_cause is the one reported.
        missingId: {
            id = R.id.et_cause;
            EditText etCause = rootView.findViewById(id);
            if (etCause == null) {
                break missingId;
            }

            id = R.id.et_measures;
            EditText etMeasures = rootView.findViewById(id);
            if (etMeasures == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_cause_tag;
            TextView tvCauseTag = rootView.findViewById(id);
            if (tvCauseTag == null) {
                break missingId;
            }

            id = R.id.tv_measures_tag;
            TextView tvMeasuresTag = rootView.findViewById(id);
            if (tvMeasuresTag == null) {
                break missingId;
            }

            return new BottomDialogReviewInputBinding((LinearLayout) rootView, etCause, etMeasures,
                    layoutContent, tvCauseTag, tvMeasuresTag);
        }
        // getResourceName turns the int id into its full package, type and entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
