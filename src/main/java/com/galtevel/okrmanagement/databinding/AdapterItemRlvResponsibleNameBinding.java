/*
 * Wraps a list item layout whose root is itself the user-name RTextView. inflate creates the view
 * from the layout resource, adds it to a parent only on request, and passes it to bind. bind
 * checks the view for null and casts it once, so getRoot and tvUserName hold the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemRlvResponsibleNameBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tvUserName;

  private AdapterItemRlvResponsibleNameBinding(@NonNull RTextView rootView,
      @NonNull RTextView tvUserName) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvResponsibleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvResponsibleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the layout root comes back (not the
    // parent) for bind to use. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_item_rlv_responsible_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvResponsibleNameBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the parameter name when a caller passes null despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The root view must itself be an RTextView, or this cast throws
    // ClassCastException.
    RTextView tvUserName = (RTextView) rootView;

    return new AdapterItemRlvResponsibleNameBinding((RTextView) rootView, tvUserName);
  }
}
