/*
 * Binds the two views of the activity_personal_plan_detail layout, a RecyclerView and a TextView,
 * under a LinearLayout root. inflate creates the layout and passes it to bind, which looks up both
 * views once and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityPersonalPlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalFeeTv;

  private ActivityPersonalPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalFeeTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.totalFeeTv = totalFeeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPlanDetailBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so after a break it names the absent view: if recycler_view is
    // found but total_fee_tv is not, the message names total_fee_tv.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_fee_tv;
      TextView totalFeeTv = rootView.findViewById(id);
      if (totalFeeTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPersonalPlanDetailBinding((LinearLayout) rootView, recyclerView,
          totalFeeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
