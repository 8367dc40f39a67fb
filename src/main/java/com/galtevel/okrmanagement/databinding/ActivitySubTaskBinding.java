/*
 * Binds the activity_sub_task layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind, which finds the RecyclerView and the SmartRefreshLayout
 * by id and keeps them alongside the root. Callers show getRoot and use the two public fields,
 * which are never null once construction succeeds.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySubTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvSubTask;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySubTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvSubTask, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvSubTask = rlvSubTask;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params, and addView does the
    // attaching; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_sub_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so the first null breaks out with id naming that
    // view; if both views are absent, the message names rlvSubTask because it is checked first.
    missingId: {
      id = R.id.rlvSubTask;
      RecyclerView rlvSubTask = rootView.findViewById(id);
      if (rlvSubTask == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySubTaskBinding((ConstraintLayout) rootView, rlvSubTask,
          smartRefreshLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, giving a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
