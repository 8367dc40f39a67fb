/*
 * Wraps the tag_rtextview_item layout, whose root is itself an RTextView with no child views to
 * look up. bind only checks for null and casts, so getRoot is the only way to reach the view.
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

public final class TagRtextviewItemBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private TagRtextviewItemBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagRtextviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagRtextviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_rtextview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagRtextviewItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time. Without this check the
    // cast would let null through and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagRtextviewItemBinding((RTextView) rootView);
  }
}
