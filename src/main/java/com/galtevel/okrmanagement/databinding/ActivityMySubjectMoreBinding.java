/*
 * Gives typed access to the single FrameLayout child of the activity_my_subject_more layout, held
 * under a LinearLayout root. Either inflate overload builds the layout and passes its root to
 * bind. bind finds the child by id and wraps both in final fields, or throws an exception naming
 * the id if the child is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMySubjectMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by the id my_subject_more_content among the root's descendants and fixed for the
     * life of the binding.
     */
    @NonNull
    public final FrameLayout mySubjectMoreContent;

    private ActivityMySubjectMoreBinding(@NonNull LinearLayout rootView,
                                         @NonNull FrameLayout mySubjectMoreContent) {
        this.rootView = rootView;
        this.mySubjectMoreContent = mySubjectMoreContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMySubjectMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching leaves the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySubjectMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and addView below attaches the view when
        // asked. A true attachToParent with a null parent fails.
        View root = inflater.inflate(R.layout.activity_my_subject_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMySubjectMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            // A view with this id that is not a FrameLayout makes this assignment throw
            // ClassCastException rather than report a missing view.
            FrameLayout mySubjectMoreContent = rootView.findViewById(R.id.my_subject_more_content);
            if (mySubjectMoreContent == null) {
                id = R.id.my_subject_more_content;
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityMySubjectMoreBinding((LinearLayout) rootView, mySubjectMoreContent
            );
        }
        // Turns the recorded id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
