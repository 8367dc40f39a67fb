/*
 * Binds the meeting_detail_recycler_header layout, a LinearLayout whose children include two
 * RecyclerViews, four nested LinearLayouts and six text views, to typed final fields. Field names
 * pair up under csf and task. inflate produces the view tree and passes it to bind. bind checks
 * twelve IDs in a fixed order and either builds the holder or throws for the first one it cannot
 * find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class MeetingDetailRecyclerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView csfTotalNum;

    @NonNull
    public final LinearLayout layoutCsf;

    @NonNull
    public final LinearLayout layoutKeyTask;

    @NonNull
    public final LinearLayout moreCsfLayout;

    @NonNull
    public final LinearLayout moreTaskLayout;

    /**
     * The RecyclerView fields are located by findViewById like the rest. They get no adapter or
     * layout manager here, so the user of this holder must set those before any items can show.
     */
    @NonNull
    public final RecyclerView recyclerCsf;

    @NonNull
    public final RecyclerView recyclerKeyTask;

    @NonNull
    public final TextView taskTotalNum;

    @NonNull
    public final TextView tvAddCsf;

    @NonNull
    public final TextView tvAddTask;

    @NonNull
    public final TextView tvCsfAdjust;

    @NonNull
    public final TextView tvTaskAdjust;

    /**
     * All twelve child references are passed by position, so their order must match the call at
     * the end of bind. Several share a type, and a swap would still compile.
     */
    private MeetingDetailRecyclerHeaderBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView csfTotalNum, @NonNull LinearLayout layoutCsf,
                                               @NonNull LinearLayout layoutKeyTask, @NonNull LinearLayout moreCsfLayout,
                                               @NonNull LinearLayout moreTaskLayout, @NonNull RecyclerView recyclerCsf,
                                               @NonNull RecyclerView recyclerKeyTask, @NonNull TextView taskTotalNum,
                                               @NonNull TextView tvAddCsf, @NonNull TextView tvAddTask,
                                               @NonNull TextView tvCsfAdjust, @NonNull TextView tvTaskAdjust) {
        this.rootView = rootView;
        this.csfTotalNum = csfTotalNum;
        this.layoutCsf = layoutCsf;
        this.layoutKeyTask = layoutKeyTask;
        this.moreCsfLayout = moreCsfLayout;
        this.moreTaskLayout = moreTaskLayout;
        this.recyclerCsf = recyclerCsf;
        this.recyclerKeyTask = recyclerKeyTask;
        this.taskTotalNum = taskTotalNum;
        this.tvAddCsf = tvAddCsf;
        this.tvAddTask = tvAddTask;
        this.tvCsfAdjust = tvCsfAdjust;
        this.tvTaskAdjust = tvTaskAdjust;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingDetailRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate is called with attachToRoot false regardless of attachToParent. This lets
     * parent supply layout parameters while the root is added by addView only on request; a null
     * parent with attachToParent true fails at addView.
     */
    @NonNull
    public static MeetingDetailRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_detail_recycler_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingDetailRecyclerHeaderBinding bind(@NonNull View rootView) {
        // id records the ID being searched. Every null result breaks out with it unchanged, so the
        // thrown message names the first missing view in this order.
        int id;
        missingId:
        {
            id = R.id.csf_total_num;
            TextView csfTotalNum = rootView.findViewById(id);
            if (csfTotalNum == null) {
                break missingId;
            }

            id = R.id.layout_csf;
            LinearLayout layoutCsf = rootView.findViewById(id);
            if (layoutCsf == null) {
                break missingId;
            }

            // These two IDs are spelled in mixed case, so their R.id constants must be written
            // exactly as layout_keyTask and recycler_keyTask to match the layout.
            id = R.id.layout_keyTask;
            LinearLayout layoutKeyTask = rootView.findViewById(id);
            if (layoutKeyTask == null) {
                break missingId;
            }

            id = R.id.more_csf_layout;
            LinearLayout moreCsfLayout = rootView.findViewById(id);
            if (moreCsfLayout == null) {
                break missingId;
            }

            id = R.id.more_task_layout;
            LinearLayout moreTaskLayout = rootView.findViewById(id);
            if (moreTaskLayout == null) {
                break missingId;
            }

            id = R.id.recycler_csf;
            RecyclerView recyclerCsf = rootView.findViewById(id);
            if (recyclerCsf == null) {
                break missingId;
            }

            id = R.id.recycler_keyTask;
            RecyclerView recyclerKeyTask = rootView.findViewById(id);
            if (recyclerKeyTask == null) {
                break missingId;
            }

            id = R.id.task_total_num;
            TextView taskTotalNum = rootView.findViewById(id);
            if (taskTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_add_csf;
            TextView tvAddCsf = rootView.findViewById(id);
            if (tvAddCsf == null) {
                break missingId;
            }

            id = R.id.tv_add_task;
            TextView tvAddTask = rootView.findViewById(id);
            if (tvAddTask == null) {
                break missingId;
            }

            id = R.id.tv_csf_adjust;
            TextView tvCsfAdjust = rootView.findViewById(id);
            if (tvCsfAdjust == null) {
                break missingId;
            }

            id = R.id.tv_task_adjust;
            TextView tvTaskAdjust = rootView.findViewById(id);
            if (tvTaskAdjust == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed, and the cast needs the layout's top
            // element to be a LinearLayout. For example, if tv_csf_adjust is absent but every
            // earlier ID exists, control breaks before this line and the message names
            // tv_csf_adjust.
            return new MeetingDetailRecyclerHeaderBinding((LinearLayout) rootView, csfTotalNum,
                    layoutCsf, layoutKeyTask, moreCsfLayout, moreTaskLayout, recyclerCsf,
                    recyclerKeyTask, taskTotalNum, tvAddCsf, tvAddTask, tvCsfAdjust,
                    tvTaskAdjust);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
