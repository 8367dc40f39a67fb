/*
 * Binds the task template row: a ConstraintLayout holding a check box, a FlowView, an
 * OkrTemplateView, a nested RecyclerView and four text views, two of them RTextView. Both inflate
 * overloads produce the root and hand it to bind. bind finds the eight children by id in
 * declaration order and builds the holder only when every lookup succeeds. On the first missing
 * child it throws a NullPointerException naming that id, so a holder that is built has no null
 * fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.FlowView;
import com.galtevel.okrmanagement.customview.OkrTemplateView;
import com.ruffian.library.RTextView;

public final class AdapterItemTaskTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FlowView childFlow;

  @NonNull
  public final OkrTemplateView okrTemplateView;

  @NonNull
  public final RecyclerView rlvChild;

  /**
   * Typed as RTextView rather than plain TextView, so the layout must declare this id with that
   * class. A plain TextView under this id makes the typed lookup in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final RTextView tvTaskType;

  @NonNull
  public final TextView tvTemplateDesc;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final RTextView tvTemplateType;

  private AdapterItemTaskTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull FlowView childFlow,
      @NonNull OkrTemplateView okrTemplateView, @NonNull RecyclerView rlvChild,
      @NonNull RTextView tvTaskType, @NonNull TextView tvTemplateDesc,
      @NonNull TextView tvTemplateName, @NonNull RTextView tvTemplateType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.childFlow = childFlow;
    this.okrTemplateView = okrTemplateView;
    this.rlvChild = rlvChild;
    this.tvTaskType = tvTaskType;
    this.tvTemplateDesc = tvTemplateDesc;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplateType = tvTemplateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. The addView below does any attaching
    // and needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.adapter_item_task_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskTemplateBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id always holds the last id tried. For example, if checkBox and childFlow are found but
    // okrTemplateView is absent, the break leaves id at R.id.okrTemplateView and that name is
    // reported.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.childFlow;
      FlowView childFlow = rootView.findViewById(id);
      if (childFlow == null) {
        break missingId;
      }

      id = R.id.okrTemplateView;
      OkrTemplateView okrTemplateView = rootView.findViewById(id);
      if (okrTemplateView == null) {
        break missingId;
      }

      id = R.id.rlvChild;
      RecyclerView rlvChild = rootView.findViewById(id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.tvTaskType;
      RTextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tvTemplateDesc;
      TextView tvTemplateDesc = rootView.findViewById(id);
      if (tvTemplateDesc == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = rootView.findViewById(id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tvTemplateType;
      RTextView tvTemplateType = rootView.findViewById(id);
      if (tvTemplateType == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new AdapterItemTaskTemplateBinding((ConstraintLayout) rootView, checkBox, childFlow,
          okrTemplateView, rlvChild, tvTaskType, tvTemplateDesc, tvTemplateName, tvTemplateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
