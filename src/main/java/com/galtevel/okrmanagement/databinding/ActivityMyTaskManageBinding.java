/*
 * Gives typed access to fifteen views of the activity_my_task_manage layout: the title bar and
 * back image, a search row, six radio buttons and their group, a tab layout, a task list inside a
 * refresh layout, and an add image. The inflate overloads build the layout and pass its root to
 * bind. bind looks up every child by id in field order and stores them in final fields. The first
 * missing id stops the lookups and raises an exception naming it, so a returned binding never
 * holds a null view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyTaskManageBinding implements ViewBinding {
    /**
     * The layout root; bind casts it to ConstraintLayout, so it is distinct from the nested
     * layoutTitle found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RadioButton rbAll;

    /**
     * Each radio button is found from the root by its own id, not through rgTaskType, so each
     * needs a unique id in the whole tree.
     */
    @NonNull
    public final RadioButton rbComplated;

    @NonNull
    public final RadioButton rbEnd;

    @NonNull
    public final RadioButton rbNoStart;

    @NonNull
    public final RadioButton rbOverdue;

    @NonNull
    public final RadioButton rbUnderway;

    @NonNull
    public final RadioGroup rgTaskType;

    @NonNull
    public final RecyclerView rlvTask;

    /**
     * Typed as TextView; any view with id search_et that is a TextView subclass fits, and any
     * other type throws ClassCastException in bind.
     */
    @NonNull
    public final TextView searchEt;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TabLayout tablayout;

    /**
     * Typed as ImageView despite its name, so the view with id tvAddTask must be an ImageView or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvAddTask;

    /**
     * Only bind calls this constructor, and the argument order must match the field order.
     */
    private ActivityMyTaskManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llSearch, @NonNull RadioButton rbAll,
            @NonNull RadioButton rbComplated, @NonNull RadioButton rbEnd, @NonNull RadioButton rbNoStart,
            @NonNull RadioButton rbOverdue, @NonNull RadioButton rbUnderway, @NonNull RadioGroup rgTaskType,
            @NonNull RecyclerView rlvTask, @NonNull TextView searchEt,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tablayout,
            @NonNull ImageView tvAddTask) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
        this.llSearch = llSearch;
        this.rbAll = rbAll;
        this.rbComplated = rbComplated;
        this.rbEnd = rbEnd;
        this.rbNoStart = rbNoStart;
        this.rbOverdue = rbOverdue;
        this.rbUnderway = rbUnderway;
        this.rgTaskType = rgTaskType;
        this.rlvTask = rlvTask;
        this.searchEt = searchEt;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tablayout = tablayout;
        this.tvAddTask = tvAddTask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_task_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTaskManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // Every branch either assigns its view or records an id and breaks, so id is set whenever
        // control reaches the code after the block.
        missingId:
        {
            // The ids mix styles, such as iv_back and search_et beside layoutTitle and rbAll, and
            // each lookup must use the exact id from the layout.
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                id = R.id.iv_back;
                break missingId;
            }
            ConstraintLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                id = R.id.layoutTitle;
                break missingId;
            }
            LinearLayout llSearch = rootView.findViewById(R.id.llSearch);
            if (llSearch == null) {
                id = R.id.llSearch;
                break missingId;
            }
            RadioButton rbAll = rootView.findViewById(R.id.rbAll);
            if (rbAll == null) {
                id = R.id.rbAll;
                break missingId;
            }
            RadioButton rbComplated = rootView.findViewById(R.id.rbComplated);
            if (rbComplated == null) {
                id = R.id.rbComplated;
                break missingId;
            }
            RadioButton rbEnd = rootView.findViewById(R.id.rbEnd);
            if (rbEnd == null) {
                id = R.id.rbEnd;
                break missingId;
            }
            // Lookups stop at the first miss. If rbNoStart and tablayout are both absent, the
            // message names rbNoStart, and the views after it are never searched.
            RadioButton rbNoStart = rootView.findViewById(R.id.rbNoStart);
            if (rbNoStart == null) {
                id = R.id.rbNoStart;
                break missingId;
            }
            RadioButton rbOverdue = rootView.findViewById(R.id.rbOverdue);
            if (rbOverdue == null) {
                id = R.id.rbOverdue;
                break missingId;
            }
            RadioButton rbUnderway = rootView.findViewById(R.id.rbUnderway);
            if (rbUnderway == null) {
                id = R.id.rbUnderway;
                break missingId;
            }
            // The group is looked up by its own id like the other views and is not used to find
            // the buttons above.
            RadioGroup rgTaskType = rootView.findViewById(R.id.rgTaskType);
            if (rgTaskType == null) {
                id = R.id.rgTaskType;
                break missingId;
            }
            RecyclerView rlvTask = rootView.findViewById(R.id.rlvTask);
            if (rlvTask == null) {
                id = R.id.rlvTask;
                break missingId;
            }
            TextView searchEt = rootView.findViewById(R.id.search_et);
            if (searchEt == null) {
                id = R.id.search_et;
                break missingId;
            }
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                id = R.id.smartRefreshLayout;
                break missingId;
            }
            TabLayout tablayout = rootView.findViewById(R.id.tablayout);
            if (tablayout == null) {
                id = R.id.tablayout;
                break missingId;
            }
            ImageView tvAddTask = rootView.findViewById(R.id.tvAddTask);
            if (tvAddTask == null) {
                id = R.id.tvAddTask;
                break missingId;
            }
            // Reached only when all fifteen lookups succeed; the root must be a ConstraintLayout
            // for the cast to pass.
            return new ActivityMyTaskManageBinding((ConstraintLayout) rootView, ivBack, layoutTitle,
                    llSearch, rbAll, rbComplated, rbEnd, rbNoStart, rbOverdue, rbUnderway, rgTaskType, rlvTask,
                    searchEt, smartRefreshLayout, tablayout, tvAddTask);
        }
        // Resolves the recorded id into its resource name so the exception message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
