/*
 * Turns the per-person brief report count item layout into a typed object holding its root and
 * seven views: a barrier, a divider, an inner ConstraintLayout, a RecyclerView of times, two text
 * views and a UserHeaderView. Both inflate overloads finish in bind, which searches the seven ids
 * in a fixed order under the root and builds the object only if every one is present. The first id
 * not found ends the search and is named in the thrown NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemBriefReportCountPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final View divider;

  /**
   * Found with findViewById, which also matches the root itself, so this is the root only if the
   * root carries the layoutItem id; otherwise it is a descendant.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final RecyclerView rlvTimeList;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemBriefReportCountPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier4, @NonNull View divider, @NonNull ConstraintLayout layoutItem,
      @NonNull RecyclerView rlvTimeList, @NonNull TextView tvTimes, @NonNull TextView tvUserName,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.divider = divider;
    this.layoutItem = layoutItem;
    this.rlvTimeList = rlvTimeList;
    this.tvTimes = tvTimes;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBriefReportCountPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBriefReportCountPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_brief_report_count_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBriefReportCountPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Seven lookups run in declaration order and stop at the first null; for example, with
      // barrier4, divider and layoutItem present but rlvTimeList absent, id is R.id.rlvTimeList at
      // the break and tvTimes, tvUserName and userHeaderView are never searched.
      id = R.id.barrier4;
      // The Barrier is looked up like any other view, so the layout must give it this id even
      // though it only positions other views.
      Barrier barrier4 = rootView.findViewById(id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.rlvTimeList;
      RecyclerView rlvTimeList = rootView.findViewById(id);
      if (rlvTimeList == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // Every view is present here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new AdapterItemBriefReportCountPersonBinding((ConstraintLayout) rootView, barrier4,
          divider, layoutItem, rlvTimeList, tvTimes, tvUserName, userHeaderView);
    }
    // Only the break reaches here, so the message names whichever of the seven ids first failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
