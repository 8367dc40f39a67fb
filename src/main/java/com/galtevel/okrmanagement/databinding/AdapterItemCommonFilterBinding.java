/*
 * Wraps a row layout whose root is a RelativeLayout holding one RTextView, tvName. Unlike the
 * ConstraintLayout rows, getRoot here returns RelativeLayout, and bind casts to that type.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemCommonFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView tvName;

  private AdapterItemCommonFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add happens through parent.addView
    // rather than through the inflater.
    View root = inflater.inflate(R.layout.adapter_item_common_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommonFilterBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup decides the outcome: a missing tvName leads straight to the throw with its
    // resource name.
    missingId: {
      id = R.id.tvName;
      RTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterItemCommonFilterBinding((RelativeLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
