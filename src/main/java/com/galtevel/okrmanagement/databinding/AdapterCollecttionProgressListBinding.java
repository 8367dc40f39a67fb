/*
 * Binds the collection progress list row, whose LinearLayout root must contain three text views.
 * inflate creates the layout and passes it to bind; bind finds each view by ID and, on the first
 * one it cannot find, throws with that resource's name instead of returning a partial binding.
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

public final class AdapterCollecttionProgressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView finishTimeTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView statusTv;

    private AdapterCollecttionProgressListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView finishTimeTv, @NonNull TextView nameTv, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.finishTimeTv = finishTimeTv;
        this.nameTv = nameTv;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCollecttionProgressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCollecttionProgressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params here; it is not attached by the
        // inflater.
        View root = inflater.inflate(R.layout.adapter_collecttion_progress_list, parent, false);
        // Callers passing true must also pass a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCollecttionProgressListBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this block to the error path; falling through to the
        // return means all three were found.
        missingId: {
            id = R.id.finish_time_tv;
            TextView finishTimeTv = rootView.findViewById(id);
            if (finishTimeTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            // findViewById searches only under rootView, so status_tv here cannot resolve to a
            // view outside this row.
            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            // The LinearLayout cast means a root of any other type fails with ClassCastException.
            return new AdapterCollecttionProgressListBinding((LinearLayout) rootView, finishTimeTv,
                    nameTv, statusTv);
        }
        // The resource name, for example "<package>:id/name_tv", makes the exception point to the
        // specific missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
