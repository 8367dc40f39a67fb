/*
 * Wraps a view tree inflated from the adapter_item_task_cate layout and exposes its six TextViews
 * as final fields. The inflate overloads build the tree and pass it to bind. bind finds each
 * TextView by id in a fixed order and builds the binding on success; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class AdapterItemTaskCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupTag;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTag;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeTag;

  /**
   * Private; bind is its only caller and passes the six views in field order after checking each
   * one.
   */
  private AdapterItemTaskCateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGroup,
      @NonNull TextView tvGroupTag, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTag,
      @NonNull TextView tvTaskType, @NonNull TextView tvTaskTypeTag) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
    this.tvGroupTag = tvGroupTag;
    this.tvRemark = tvRemark;
    this.tvRemarkTag = tvRemarkTag;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeTag = tvTaskTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so parent only shapes the layout parameters; when
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_task_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskCateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The throw after this block is reached only through a break, with id left at the first
    // TextView that was missing.
    missingId: {
      id = R.id.tvGroup;
      // An element with this id that is not a TextView makes the generic findViewById cast throw
      // ClassCastException rather than break.
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupTag;
      TextView tvGroupTag = rootView.findViewById(id);
      if (tvGroupTag == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTag;
      TextView tvRemarkTag = rootView.findViewById(id);
      if (tvRemarkTag == null) {
        break missingId;
      }

      id = R.id.tvTaskType;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tvTaskTypeTag;
      TextView tvTaskTypeTag = rootView.findViewById(id);
      if (tvTaskTypeTag == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; the six TextView
      // arguments share one type, so their order must match the constructor by position.
      return new AdapterItemTaskCateBinding((ConstraintLayout) rootView, tvGroup, tvGroupTag,
          tvRemark, tvRemarkTag, tvTaskType, tvTaskTypeTag);
    }
    // getResourceName gives the full name, for example <package>:id/tvGroup, which concat appends
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
