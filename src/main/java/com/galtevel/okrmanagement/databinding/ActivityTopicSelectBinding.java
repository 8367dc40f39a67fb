/*
 * Wraps the inflated topic-selection layout and exposes its confirm label, filter row, list,
 * refresh container and two label views as typed fields, so callers do not repeat lookups. Callers
 * either inflate through one of the two inflate methods, which both end in bind, or pass an
 * already inflated tree straight to bind. bind finds each view once, in a fixed order, and the
 * constructor stores them in final fields, so a finished binding never changes. A tree that lacks
 * any of the six views produces no binding at all; bind throws instead.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicSelectBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to RelativeLayout, and getRoot hands it back to
   * callers such as an activity setting its content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView statusTypeTv;

  @NonNull
  public final TextView topicNameTv;

  private ActivityTopicSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmTv,
      @NonNull LinearLayout filterLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView statusTypeTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusTypeTv = statusTypeTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the tree itself; the parent only supplies layout
    // parameters, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_topic_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSelectBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was missing; for example, if confirm_tv is found but filter_layout is not, id holds
    // R.id.filter_layout and the message below names that view.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_type_tv;
      TextView statusTypeTv = rootView.findViewById(id);
      if (statusTypeTv == null) {
        break missingId;
      }

      id = R.id.topic_name_tv;
      TextView topicNameTv = rootView.findViewById(id);
      if (topicNameTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityTopicSelectBinding((RelativeLayout) rootView, confirmTv, filterLayout,
          recyclerView, smartRefreshLayout, statusTypeTv, topicNameTv);
    }
    // getResourceName turns the numeric ID into a readable full name of the form package:id/entry,
    // so the exception names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
