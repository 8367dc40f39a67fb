/*
 * Binds the task table row: a LinearLayout root holding a nested RecyclerView and five text views.
 * bind resolves the six children by id in declaration order and returns the holder only when all
 * are present; the first absent child is named in a NullPointerException. Either inflate overload
 * ends in bind, so every row created through this class has passed the same checks.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemTaskTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside the row; the binding only exposes it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rlvTableTaskSub;

  @NonNull
  public final TextView tvImportJob;

  @NonNull
  public final TextView tvImportJobTarget;

  @NonNull
  public final TextView tvKeyTask;

  @NonNull
  public final TextView tvKeyTaskTarget;

  @NonNull
  public final TextView tvResponsible;

  private AdapterItemTaskTableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvTableTaskSub, @NonNull TextView tvImportJob,
      @NonNull TextView tvImportJobTarget, @NonNull TextView tvKeyTask,
      @NonNull TextView tvKeyTaskTarget, @NonNull TextView tvResponsible) {
    this.rootView = rootView;
    this.rlvTableTaskSub = rlvTableTaskSub;
    this.tvImportJob = tvImportJob;
    this.tvImportJobTarget = tvImportJobTarget;
    this.tvKeyTask = tvKeyTask;
    this.tvKeyTaskTarget = tvKeyTaskTarget;
    this.tvResponsible = tvResponsible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching comes from the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_task_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskTableBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the missing child's id.
    // For example, if rlvTableTaskSub and tvImportJob were found but tvImportJobTarget is absent,
    // tvImportJobTarget is the id reported.
    missingId: {
      id = R.id.rlvTableTaskSub;
      RecyclerView rlvTableTaskSub = rootView.findViewById(id);
      if (rlvTableTaskSub == null) {
        break missingId;
      }

      id = R.id.tvImportJob;
      TextView tvImportJob = rootView.findViewById(id);
      if (tvImportJob == null) {
        break missingId;
      }

      id = R.id.tvImportJobTarget;
      TextView tvImportJobTarget = rootView.findViewById(id);
      if (tvImportJobTarget == null) {
        break missingId;
      }

      id = R.id.tvKeyTask;
      TextView tvKeyTask = rootView.findViewById(id);
      if (tvKeyTask == null) {
        break missingId;
      }

      id = R.id.tvKeyTaskTarget;
      TextView tvKeyTaskTarget = rootView.findViewById(id);
      if (tvKeyTaskTarget == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a LinearLayout.
      return new AdapterItemTaskTableBinding((LinearLayout) rootView, rlvTableTaskSub, tvImportJob,
          tvImportJobTarget, tvKeyTask, tvKeyTaskTarget, tvResponsible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
