/*
 * Binds the adapter_item_popup_common_select layout, a ConstraintLayout holding one RTextView, to
 * typed fields. The inflate overloads pass the new view to bind. bind looks up tvName and throws a
 * NullPointerException carrying its resource name if the view is absent.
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

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_popup_common_select.
 */
public final class AdapterItemPopupCommonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvName;

  private AdapterItemPopupCommonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPopupCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPopupCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_popup_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPopupCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that, after the break, getResourceName can turn it into
    // a readable name of the form package:id/tvName for the exception.
    missingId: {
      id = R.id.tvName;
      RTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException instead of
      // the missing-view error.
      return new AdapterItemPopupCommonSelectBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
