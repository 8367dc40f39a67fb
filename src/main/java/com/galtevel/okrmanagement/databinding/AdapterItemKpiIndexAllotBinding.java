/*
 * Gives typed access to the two child views of the adapter_item_kpi_index_allot layout: a money
 * EditText and a month TextView. inflate creates the tree and optionally attaches it to a parent,
 * then passes the root to bind. bind resolves both ids and throws naming the first one absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemKpiIndexAllotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvMonth;

  /**
   * Only bind constructs this, after both views are found; the constructor stores them as given.
   */
  private AdapterItemKpiIndexAllotBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMoney, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKpiIndexAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKpiIndexAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so the inflated root, not the parent, reaches bind. A given
    // parent still turns the layout_ attributes into layout params.
    View root = inflater.inflate(R.layout.adapter_item_kpi_index_allot, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKpiIndexAllotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // et_money is checked first, so if both views are missing the error names et_money.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Succeeds only when rootView is itself a ConstraintLayout; otherwise the cast throws
      // ClassCastException after both lookups pass.
      return new AdapterItemKpiIndexAllotBinding((ConstraintLayout) rootView, etMoney, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
