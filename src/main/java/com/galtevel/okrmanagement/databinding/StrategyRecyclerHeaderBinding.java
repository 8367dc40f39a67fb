/*
 * Holds typed references to the views of the strategy_recycler_header layout: a LinearLayout root,
 * two RecyclerViews, four LinearLayouts and six TextViews. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by ID and builds the instance only when
 * all twelve exist, so no public field of a returned binding is null. bind can also be called on a
 * root inflated elsewhere.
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

public final class StrategyRecyclerHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root must be
   * a LinearLayout.
   */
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
   * Private, so instances come only from bind, after every view has been found.
   */
  private StrategyRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView csfTotalNum, @NonNull LinearLayout layoutCsf,
      @NonNull LinearLayout layoutKeyTask, @NonNull LinearLayout moreCsfLayout,
      @NonNull LinearLayout moreTaskLayout, @NonNull RecyclerView recyclerCsf,
      @NonNull RecyclerView recyclerKeyTask, @NonNull TextView taskTotalNum,
      @NonNull TextView tvAddCsf, @NonNull TextView tvAddTask, @NonNull TextView tvCsfAdjust,
      @NonNull TextView tvTaskAdjust) {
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
  public static StrategyRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is done separately by addView below.
    View root = inflater.inflate(R.layout.strategy_recycler_header, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyRecyclerHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order, and the first child not found breaks out, so only that one ID
    // is reported even if several are missing. For example, if recycler_csf and tv_add_task are
    // both absent, the exception names recycler_csf.
    missingId: {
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new StrategyRecyclerHeaderBinding((LinearLayout) rootView, csfTotalNum, layoutCsf,
          layoutKeyTask, moreCsfLayout, moreTaskLayout, recyclerCsf, recyclerKeyTask, taskTotalNum,
          tvAddCsf, tvAddTask, tvCsfAdjust, tvTaskAdjust);
    }
    // getResourceName turns the failing numeric ID into its full resource name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
