/*
 * Binds adapter_rule_field_item, whose whole layout is a single RTextView from the
 * com.ruffian.library package. There are no child lookups: bind checks the root for null and
 * reuses it as nameTv, so getRoot() and nameTv return the same object.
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

public final class AdapterRuleFieldItemBinding implements ViewBinding {
  @NonNull
  private final com.ruffian.library.RTextView rootView;

  /**
   * Same object as rootView, so any text or style change made through nameTv shows on the root.
   */
  @NonNull
  public final com.ruffian.library.RTextView nameTv;

  private AdapterRuleFieldItemBinding(@NonNull com.ruffian.library.RTextView rootView,
      @NonNull com.ruffian.library.RTextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public com.ruffian.library.RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRuleFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRuleFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the RTextView root itself; a true attachToParent
    // with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.adapter_rule_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRuleFieldItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and yield a binding with null
    // fields, because casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    RTextView nameTv = (RTextView) rootView;

    return new AdapterRuleFieldItemBinding((com.ruffian.library.RTextView) rootView, nameTv);
  }
}
