/*
 * Gives typed access to the views of the activity_add_pbc layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up five views by id in a fixed order and calls
 * the private constructor only after every lookup has succeeded. If a view is missing, bind throws
 * a NullPointerException naming the first id not found, so callers never get an instance with an
 * empty field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityAddPbcBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvPbcKpi;

  @NonNull
  public final RecyclerView rlvPbcPriority;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private ActivityAddPbcBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlvPbcKpi,
      @NonNull RecyclerView rlvPbcPriority, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvSelectDate, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rlvPbcKpi = rlvPbcKpi;
    this.rlvPbcPriority = rlvPbcPriority;
    this.scrollView = scrollView;
    this.tvSelectDate = tvSelectDate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPbcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root is inflated without parent layout parameters and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching happens below. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_pbc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPbcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id. If both
    // rlvPbcKpi and tvSubmit are absent, rlvPbcKpi is reported because it is checked first.
    missingId: {
      id = R.id.rlvPbcKpi;
      RecyclerView rlvPbcKpi = rootView.findViewById(id);
      if (rlvPbcKpi == null) {
        break missingId;
      }

      id = R.id.rlvPbcPriority;
      RecyclerView rlvPbcPriority = rootView.findViewById(id);
      if (rlvPbcPriority == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddPbcBinding((ConstraintLayout) rootView, rlvPbcKpi, rlvPbcPriority,
          scrollView, tvSelectDate, tvSubmit);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message ends in
    // id/tvSubmit when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
