/*
 * Holds typed references to the views of the activity_task_childs layout so callers can use them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a view tree they already have. bind finds
 * each required view by id beneath the root and stops at the first absent one, throwing with its
 * resource name. Otherwise it passes every view to the private constructor, and since every field
 * is final the instance stays tied to that one view tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskChildsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPersons;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHead;

  @NonNull
  public final TextView tvReportPersonHead;

  @NonNull
  public final RTextView tvStartFlow;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHead;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final View viewBasic;

  @NonNull
  public final View viewTask;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private ActivityTaskChildsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPersons, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBasic, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeHead,
      @NonNull TextView tvReportPersonHead, @NonNull RTextView tvStartFlow,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeHead, @NonNull TextView tvTask,
      @NonNull View viewBasic, @NonNull View viewTask) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.recyclerView = recyclerView;
    this.recyclerViewPersons = recyclerViewPersons;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBasic = tvBasic;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHead = tvEndTimeHead;
    this.tvReportPersonHead = tvReportPersonHead;
    this.tvStartFlow = tvStartFlow;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHead = tvStartTimeHead;
    this.tvTask = tvTask;
    this.viewBasic = viewBasic;
    this.viewTask = viewTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskChildsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskChildsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_childs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only once the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskChildsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the constructor call and reaches the error path
    // with id still holding the lookup that failed. Lookups run in a fixed order, so if iv_star2
    // and tv_task are both absent, only iv_star2 is named.
    missingId: {
      id = R.id.iv_star1;
      ImageView ivStar1 = (ImageView) rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = (ImageView) rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_persons;
      RecyclerView recyclerViewPersons = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPersons == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = (TextView) rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_head;
      TextView tvEndTimeHead = (TextView) rootView.findViewById(id);
      if (tvEndTimeHead == null) {
        break missingId;
      }

      id = R.id.tv_report_person_head;
      TextView tvReportPersonHead = (TextView) rootView.findViewById(id);
      if (tvReportPersonHead == null) {
        break missingId;
      }

      id = R.id.tv_start_flow;
      RTextView tvStartFlow = (RTextView) rootView.findViewById(id);
      if (tvStartFlow == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_head;
      TextView tvStartTimeHead = (TextView) rootView.findViewById(id);
      if (tvStartTimeHead == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.view_basic;
      View viewBasic = rootView.findViewById(id);
      if (viewBasic == null) {
        break missingId;
      }

      id = R.id.view_task;
      View viewTask = rootView.findViewById(id);
      if (viewTask == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityTaskChildsBinding((LinearLayout) rootView, ivStar1, ivStar2, recyclerView,
          recyclerViewPersons, smartRefreshLayout, tvBasic, tvEndTime, tvEndTimeHead,
          tvReportPersonHead, tvStartFlow, tvStartTime, tvStartTimeHead, tvTask, viewBasic,
          viewTask);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
