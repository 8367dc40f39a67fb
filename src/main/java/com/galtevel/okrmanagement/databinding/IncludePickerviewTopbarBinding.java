/*
 * Wraps an include_pickerview_topbar layout whose root is a RelativeLayout holding two Buttons and
 * a title TextView. bind resolves the buttons and the title by id and reuses the root itself as
 * rvTopbar, so getRoot() and rvTopbar are the same object. Every inflate path ends in bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class IncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  private IncludePickerviewTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull RelativeLayout rvTopbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go btnCancel, btnSubmit, tvTitle; the first one missing stops the search, and its id
    // is what the exception reports.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup or null check is needed because rvTopbar is the bound view itself; it only has
      // to be a RelativeLayout for the cast to hold.
      RelativeLayout rvTopbar = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludePickerviewTopbarBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          rvTopbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
