/*
 * Binds the eight views of the activity_add_plan layout: a file list, a description editor, four
 * RTextView pickers and a submit button. inflate builds the view tree and hands its root to bind.
 * bind checks each id in turn and constructs the binding only when all eight are present. The root
 * must be a RelativeLayout, because bind casts it before calling the private constructor. A failed
 * lookup ends in a NullPointerException that names the missing id instead of leaving a field
 * unset.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

public final class ActivityAddPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field is private so callers reach the root only as a RelativeLayout
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final LimitNumTipEditText planDescEt;

  @NonNull
  public final RTextView planEndTimeTv;

  @NonNull
  public final RTextView planStartTimeTv;

  @NonNull
  public final RTextView planTimeTv;

  @NonNull
  public final RTextView selectCustomerTv;

  @NonNull
  public final RTextView selectProjectTv;

  @NonNull
  public final Button submitBtn;

  /**
   * Only bind calls this, so every field it sets has already been checked as non-null.
   */
  private ActivityAddPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fileRecyclerView, @NonNull LimitNumTipEditText planDescEt,
      @NonNull RTextView planEndTimeTv, @NonNull RTextView planStartTimeTv,
      @NonNull RTextView planTimeTv, @NonNull RTextView selectCustomerTv,
      @NonNull RTextView selectProjectTv, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.fileRecyclerView = fileRecyclerView;
    this.planDescEt = planDescEt;
    this.planEndTimeTv = planEndTimeTv;
    this.planStartTimeTv = planStartTimeTv;
    this.planTimeTv = planTimeTv;
    this.selectCustomerTv = selectCustomerTv;
    this.selectProjectTv = selectProjectTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root without
    // attaching it. The explicit addView then attaches it only on request, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in field order. If plan_time_tv is absent while the four ids before it are
    // found, the fifth check breaks out and id still holds plan_time_tv for the message.
    missingId: {
      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.plan_desc_et;
      // findViewById's generic result is cast to the declared type, so a view with this id that is
      // not a LimitNumTipEditText throws ClassCastException rather than returning null.
      LimitNumTipEditText planDescEt = rootView.findViewById(id);
      if (planDescEt == null) {
        break missingId;
      }

      id = R.id.plan_end_time_tv;
      RTextView planEndTimeTv = rootView.findViewById(id);
      if (planEndTimeTv == null) {
        break missingId;
      }

      id = R.id.plan_start_time_tv;
      RTextView planStartTimeTv = rootView.findViewById(id);
      if (planStartTimeTv == null) {
        break missingId;
      }

      id = R.id.plan_time_tv;
      RTextView planTimeTv = rootView.findViewById(id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.select_customer_tv;
      RTextView selectCustomerTv = rootView.findViewById(id);
      if (selectCustomerTv == null) {
        break missingId;
      }

      id = R.id.select_project_tv;
      RTextView selectProjectTv = rootView.findViewById(id);
      if (selectProjectTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityAddPlanBinding((RelativeLayout) rootView, fileRecyclerView, planDescEt,
          planEndTimeTv, planStartTimeTv, planTimeTv, selectCustomerTv, selectProjectTv, submitBtn);
    }
    // Resolves the failing id to its full resource name so the exception message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
