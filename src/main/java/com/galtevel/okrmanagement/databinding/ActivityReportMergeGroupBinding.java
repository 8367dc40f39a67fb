/*
 * Binds the activity_report_merge_group layout, whose ConstraintLayout root holds a
 * CircleImageView, a RecyclerView, a SmartRefreshLayout, an RTextView and two TextViews. inflate
 * builds the layout and bind resolves the six ids in turn. bind returns a binding with all fields
 * set or throws for the first id it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReportMergeGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView ivUserHead;

  public final RecyclerView rlvStaff;

  public final SmartRefreshLayout smartRefreshLayout;

  public final RTextView tvLabelName;

  public final TextView tvProductLineName;

  public final TextView tvUserName;

  /**
   * Only bind calls this, after each of the six lookups has returned a non-null view.
   */
  private ActivityReportMergeGroupBinding(ConstraintLayout rootView, CircleImageView ivUserHead,
      RecyclerView rlvStaff, SmartRefreshLayout smartRefreshLayout, RTextView tvLabelName,
      TextView tvProductLineName, TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rlvStaff = rlvStaff;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLabelName = tvLabelName;
    this.tvProductLineName = tvProductLineName;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportMergeGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportMergeGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives; attachToParent true
    // then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_merge_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportMergeGroupBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // These ids are camelCase like the field names; checks run alphabetically, so with
      // ivUserHead and tvUserName both absent the message names ivUserHead.
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlvStaff;
      RecyclerView rlvStaff = (RecyclerView) rootView.findViewById(id);
      if (rlvStaff == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      // The layout must declare an RTextView, or a subclass of it, under this id.
      RTextView tvLabelName = (RTextView) rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvProductLineName;
      TextView tvProductLineName = (TextView) rootView.findViewById(id);
      if (tvProductLineName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outer view is not a ConstraintLayout.
      return new ActivityReportMergeGroupBinding((ConstraintLayout) rootView, ivUserHead, rlvStaff,
          smartRefreshLayout, tvLabelName, tvProductLineName, tvUserName);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
