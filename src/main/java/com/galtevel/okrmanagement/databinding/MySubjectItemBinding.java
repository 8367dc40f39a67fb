/*
 * Binds the my_subject_item layout, a LinearLayout with four text views, to typed final fields.
 * The inflate overloads produce the root and hand it to bind, which finds each child by ID. bind
 * stops at the first absent child and throws with its resource name; otherwise it returns a holder
 * keeping the root and all four children.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class MySubjectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fallProgress;

    @NonNull
    public final TextView subjectName;

    @NonNull
    public final TextView subjectProgress;

    @NonNull
    public final TextView subjectType;

    private MySubjectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fallProgress,
                                 @NonNull TextView subjectName, @NonNull TextView subjectProgress,
                                 @NonNull TextView subjectType) {
        this.rootView = rootView;
        this.fallProgress = fallProgress;
        this.subjectName = subjectName;
        this.subjectProgress = subjectProgress;
        this.subjectType = subjectType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated with attachToRoot false, so parent only contributes layout
     * parameters. When attachToParent is true, addView attaches the root and parent must not be
     * null.
     */
    @NonNull
    public static MySubjectItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySubjectItemBinding bind(@NonNull View rootView) {
        // Checks run fall_progress, subject_name, subject_progress, subject_type, and id is
        // overwritten before each. If subject_name is missing, the message names subject_name and
        // the last two are never searched.
        int id;
        missingId:
        {
            id = R.id.fall_progress;
            TextView fallProgress = rootView.findViewById(id);
            if (fallProgress == null) {
                break missingId;
            }

            id = R.id.subject_name;
            TextView subjectName = rootView.findViewById(id);
            if (subjectName == null) {
                break missingId;
            }

            id = R.id.subject_progress;
            TextView subjectProgress = rootView.findViewById(id);
            if (subjectProgress == null) {
                break missingId;
            }

            id = R.id.subject_type;
            TextView subjectType = rootView.findViewById(id);
            if (subjectType == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout, and getRoot returns
            // this same object.
            return new MySubjectItemBinding((LinearLayout) rootView, fallProgress, subjectName,
                    subjectProgress, subjectType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
