/*
 * Binds the activity_simple_pbc_report layout to an object holding its root LinearLayout and two
 * SmartTable views, table1 and table2. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up both tables and either returns a binding holding them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;

public final class ActivitySimplePbcReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTable table1;

  @NonNull
  public final SmartTable table2;

  private ActivitySimplePbcReportBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTable table1, @NonNull SmartTable table2) {
    this.rootView = rootView;
    this.table1 = table1;
    this.table2 = table2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePbcReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePbcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_simple_pbc_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePbcReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.table1;
      SmartTable table1 = rootView.findViewById(id);
      if (table1 == null) {
        break missingId;
      }

      // This lookup is reached only after table1 was found, so if both tables are absent the
      // message names table1.
      id = R.id.table2;
      SmartTable table2 = rootView.findViewById(id);
      if (table2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ActivitySimplePbcReportBinding((LinearLayout) rootView, table1, table2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
