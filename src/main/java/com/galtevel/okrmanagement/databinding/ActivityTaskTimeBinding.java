/*
 * Holds typed references to the task-time layout: a divider, an inner ConstraintLayout, a list
 * with its refresh wrapper, and three pairs of text views, each a value beside its Tag label. The
 * inflate overloads parse the layout and hand the root to bind. bind finds all ten children in
 * declaration order and returns the instance; otherwise it throws with the resource name of the
 * first one missing. Fields are final and set only by the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  /**
   * A second ConstraintLayout beside the root; findViewById checks the root's own id first, so if
   * the root carried R.id.layout this field would be the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rlvTaskTime;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Each value view has a matching Tag view, and bind treats both halves of every pair as
   * required.
   */
  @NonNull
  public final TextView tvActulTime;

  @NonNull
  public final TextView tvActulTimeTag;

  @NonNull
  public final TextView tvForecastTime;

  @NonNull
  public final TextView tvForecastTimeTag;

  @NonNull
  public final TextView tvRegisterTimes;

  @NonNull
  public final TextView tvRegisterTimesTag;

  private ActivityTaskTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View divide1,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rlvTaskTime,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvActulTime,
      @NonNull TextView tvActulTimeTag, @NonNull TextView tvForecastTime,
      @NonNull TextView tvForecastTimeTag, @NonNull TextView tvRegisterTimes,
      @NonNull TextView tvRegisterTimesTag) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.layout = layout;
    this.rlvTaskTime = rlvTaskTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvActulTime = tvActulTime;
    this.tvActulTimeTag = tvActulTimeTag;
    this.tvForecastTime = tvForecastTime;
    this.tvForecastTimeTag = tvForecastTimeTag;
    this.tvRegisterTimes = tvRegisterTimes;
    this.tvRegisterTimesTag = tvRegisterTimesTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the given parent only shapes layout params and the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.activity_task_time, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskTimeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Any null result breaks out of this block and falls through to the throw; only a full set of
    // ten views reaches the return inside it.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlvTaskTime;
      RecyclerView rlvTaskTime = (RecyclerView) rootView.findViewById(id);
      if (rlvTaskTime == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvActulTime;
      TextView tvActulTime = (TextView) rootView.findViewById(id);
      if (tvActulTime == null) {
        break missingId;
      }

      id = R.id.tvActulTimeTag;
      TextView tvActulTimeTag = (TextView) rootView.findViewById(id);
      if (tvActulTimeTag == null) {
        break missingId;
      }

      id = R.id.tvForecastTime;
      TextView tvForecastTime = (TextView) rootView.findViewById(id);
      if (tvForecastTime == null) {
        break missingId;
      }

      id = R.id.tvForecastTimeTag;
      TextView tvForecastTimeTag = (TextView) rootView.findViewById(id);
      if (tvForecastTimeTag == null) {
        break missingId;
      }

      id = R.id.tvRegisterTimes;
      TextView tvRegisterTimes = (TextView) rootView.findViewById(id);
      if (tvRegisterTimes == null) {
        break missingId;
      }

      id = R.id.tvRegisterTimesTag;
      TextView tvRegisterTimesTag = (TextView) rootView.findViewById(id);
      if (tvRegisterTimesTag == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityTaskTimeBinding((ConstraintLayout) rootView, divide1, layout, rlvTaskTime,
          smartRefreshLayout, tvActulTime, tvActulTimeTag, tvForecastTime, tvForecastTimeTag,
          tvRegisterTimes, tvRegisterTimesTag);
    }
    // For example, if divide1 and layout are found but rlvTaskTime is not, id still holds
    // R.id.rlvTaskTime and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
