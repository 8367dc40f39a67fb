/*
 * Exposes the four TextViews of the adapter_month_plan_list layout under a LinearLayout root. A
 * binding comes from inflate, which creates the tree and forwards it to bind, or from bind on a
 * tree that already exists. bind checks all four ids before constructing, so every public field is
 * non-null. If any id is absent, bind throws a NullPointerException naming that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterMonthPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final TextView projectNumTv;

  private AdapterMonthPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departmentTv, @NonNull TextView feeTv, @NonNull TextView planTimeTv,
      @NonNull TextView projectNumTv) {
    this.rootView = rootView;
    this.departmentTv = departmentTv;
    this.feeTv = feeTv;
    this.planTimeTv = planTimeTv;
    this.projectNumTv = projectNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the row root; if true were passed it would return
    // the parent. Manual addView then handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_month_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthPlanListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // On a null result the break jumps to the throw, and id names the failed lookup. If
    // department_tv and fee_tv exist but plan_time_tv does not, plan_time_tv is reported.
    missingId: {
      id = R.id.department_tv;
      TextView departmentTv = (TextView) rootView.findViewById(id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = (TextView) rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.plan_time_tv;
      TextView planTimeTv = (TextView) rootView.findViewById(id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.project_num_tv;
      TextView projectNumTv = (TextView) rootView.findViewById(id);
      if (projectNumTv == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new AdapterMonthPlanListBinding((LinearLayout) rootView, departmentTv, feeTv,
          planTimeTv, projectNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
