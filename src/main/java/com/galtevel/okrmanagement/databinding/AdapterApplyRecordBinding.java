/*
 * Binds the six text views of R.layout.adapter_apply_record, under a ConstraintLayout root, so a
 * list row can be filled field by field instead of by repeated lookups. bind resolves
 * clock_desc_tv, date_tv, first_name_tv, reason_tv, result_tv and time_tv in that order, then
 * constructs the binding. The first absent ID ends the process with an exception naming it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterApplyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clockDescTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private: only bind calls it, and only after every argument was found non-null.
   */
  private AdapterApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clockDescTv, @NonNull TextView dateTv, @NonNull TextView firstNameTv,
      @NonNull TextView reasonTv, @NonNull TextView resultTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.clockDescTv = clockDescTv;
    this.dateTv = dateTv;
    this.firstNameTv = firstNameTv;
    this.reasonTv = reasonTv;
    this.resultTv = resultTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; a true attachToParent adds the row afterwards and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplyRecordBinding bind(@NonNull View rootView) {
    int id;
    // If only reason_tv is missing, three lookups succeed and the fourth breaks with id at
    // R.id.reason_tv, which the message below then names.
    missingId: {
      id = R.id.clock_desc_tv;
      TextView clockDescTv = rootView.findViewById(id);
      if (clockDescTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast is checked last, after all six children are known to exist.
      return new AdapterApplyRecordBinding((ConstraintLayout) rootView, clockDescTv, dateTv,
          firstNameTv, reasonTv, resultTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
