/*
 * Binds the popup_ai_detail_menu layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, to two RTextView fields, tvEdit and tvEditStatus. Both inflate overloads funnel
 * into bind, which finds each view once and returns a binding only when both are present.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupAiDetailMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvEdit;

  @NonNull
  public final RTextView tvEditStatus;

  private PopupAiDetailMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView tvEdit,
      @NonNull RTextView tvEditStatus) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvEditStatus = tvEditStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attachToRoot stays false, so the returned
    // view is the ConstraintLayout root that bind casts. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_ai_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiDetailMenuBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // tvEdit is checked first, so if both ids are missing the exception names tvEdit.
    missingId: {
      id = R.id.tvEdit;
      RTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditStatus;
      RTextView tvEditStatus = rootView.findViewById(id);
      if (tvEditStatus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the type getRoot declares.
      return new PopupAiDetailMenuBinding((ConstraintLayout) rootView, tvEdit, tvEditStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
