/*
 * Binds the editable KPI index row. Either inflate method builds the layout tree and hands its
 * root to bind, which resolves six child views by id, one after another, and keeps them with the
 * root in final fields. The caller then drives the check box, money input, delete icon and two
 * labels through those fields. The Guideline, a ConstraintLayout positioning helper, is required
 * like every other child, so taking it out of the layout makes bind throw.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemKpiIndexEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvIndexMoneyTag;

  @NonNull
  public final TextView tvTaskName;

  private AdapterItemKpiIndexEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText etInputMoney, @NonNull Guideline guideline,
      @NonNull ImageView ivDelete, @NonNull TextView tvIndexMoneyTag, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etInputMoney = etInputMoney;
    this.guideline = guideline;
    this.ivDelete = ivDelete;
    this.tvIndexMoneyTag = tvIndexMoneyTag;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKpiIndexEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKpiIndexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root that bind casts
    // below; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_item_kpi_index_edit, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so parent must be non-null whenever attachToParent is
      // true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKpiIndexEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_box;
      // findViewById checks the root and then its descendants, so a matching id anywhere in the
      // tree satisfies each lookup.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_input_money;
      EditText etInputMoney = rootView.findViewById(id);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_index_money_tag;
      TextView tvIndexMoneyTag = rootView.findViewById(id);
      if (tvIndexMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new AdapterItemKpiIndexEditBinding((ConstraintLayout) rootView, checkBox, etInputMoney,
          guideline, ivDelete, tvIndexMoneyTag, tvTaskName);
    }
    // getResourceName gives "package:type/name" form, e.g. com.galtevel.okrmanagement:id/check_box
    // when the check box is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception is not caught here and propagates through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
