/*
 * Binds the adapter_item_operation_header layout, whose whole content is a single TextView at its
 * root, so the binding holds only that root and no child fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemOperationHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterItemOperationHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemOperationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemOperationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the TextView itself comes back for bind; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_operation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemOperationHeaderBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is that the root is present; a root that is not
    // a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemOperationHeaderBinding((TextView) rootView);
  }
}
