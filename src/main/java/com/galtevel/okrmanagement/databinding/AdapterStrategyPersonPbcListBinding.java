/*
 * Collects the seven TextViews of the adapter_strategy_person_pbc_list layout, which sit under a
 * RelativeLayout root, into typed fields. Both inflate overloads end in bind, which finds every
 * child by id before the private constructor runs, so an instance never holds a null field. A
 * missing id, or a root of another type, fails inside bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterStrategyPersonPbcListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView departmentDescTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeDescTv;

  @NonNull
  public final TextView timeTv;

  private AdapterStrategyPersonPbcListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView departmentDescTv, @NonNull TextView departmentTv,
      @NonNull TextView firstNameTv, @NonNull TextView nameTv, @NonNull TextView statusTv,
      @NonNull TextView timeDescTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.departmentDescTv = departmentDescTv;
    this.departmentTv = departmentTv;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.timeDescTv = timeDescTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyPersonPbcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyPersonPbcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done by
    // addView below instead, so attachToParent true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_strategy_person_pbc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyPersonPbcListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order department_desc_tv, department_tv, first_name_tv, name_tv,
    // status_tv, time_desc_tv, time_tv. If name_tv and time_tv are both absent, name_tv is
    // reported because it comes first.
    missingId: {
      id = R.id.department_desc_tv;
      TextView departmentDescTv = rootView.findViewById(id);
      if (departmentDescTv == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = rootView.findViewById(id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_desc_tv;
      TextView timeDescTv = rootView.findViewById(id);
      if (timeDescTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterStrategyPersonPbcListBinding((RelativeLayout) rootView, departmentDescTv,
          departmentTv, firstNameTv, nameTv, statusTv, timeDescTv, timeTv);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
