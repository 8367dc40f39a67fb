/*
 * Holds the two children of the activity_deliver_record layout, a SmartRefreshLayout and a
 * SmartTable, together with its RelativeLayout root. inflate builds the tree and hands the root to
 * bind. bind can also be used on a tree built elsewhere, provided its root is a RelativeLayout and
 * both ids are present; otherwise it throws.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeliverRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartTable smartTable;

  private ActivityDeliverRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SmartTable smartTable) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartTable = smartTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. A true attachToParent attaches it below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deliver_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // smart_refresh_layout is checked first, so if both views are missing the exception names
      // smart_refresh_layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This id is written in camel case (smartTable), while the refresh layout's is snake case.
      // Each must match the layout's spelling exactly.
      id = R.id.smartTable;
      SmartTable smartTable = rootView.findViewById(id);
      if (smartTable == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type even after both lookups succeed.
      return new ActivityDeliverRecordBinding((RelativeLayout) rootView, smartRefreshLayout,
          smartTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
