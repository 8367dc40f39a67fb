/*
 * Binds the activity_meeting_task_list layout. inflate builds the tree and passes its root to
 * bind, which finds four required views by id and keeps them in final public fields beside the
 * private root. A missing view ends bind with a NullPointerException naming the first absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingTaskListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayout llSearch;

    public final RecyclerView rlvContract;

    public final TextView searchEt;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Reached only from bind once all four lookups have succeeded, so every field is non-null.
     */
    private ActivityMeetingTaskListBinding(ConstraintLayout rootView, LinearLayout llSearch,
            RecyclerView rlvContract, TextView searchEt, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.rlvContract = rlvContract;
        this.searchEt = searchEt;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMeetingTaskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the root itself when asked, so bind always receives the
     * layout root rather than the parent. A true attachToParent needs a non-null parent.
     */
    public static ActivityMeetingTaskListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_meeting_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stores each id in id before looking it up. A failed lookup breaks out of the labelled block
     * and skips the return, so id still holds the absent view's id when the exception is built.
     */
    public static ActivityMeetingTaskListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llSearch;
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rlvContract;
            RecyclerView rlvContract = (RecyclerView) rootView.findViewById(id);
            if (rlvContract == null) {
                break missingId;
            }

            // search_et is cast to TextView; if the view with that id is of another class, bind
            // fails with ClassCastException.
            id = R.id.search_et;
            TextView searchEt = (TextView) rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new ActivityMeetingTaskListBinding((ConstraintLayout) rootView, llSearch,
                    rlvContract, searchEt, smartRefreshLayout);
        }
        // Resolves the id to its resource name, so the message reads as package:id/llSearch rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
