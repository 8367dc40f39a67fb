/*
 * Binds the activity_adjustment_input layout, which has a NestedScrollView root. inflate builds
 * the tree and calls bind, which requires the et_input, iv_add and rlv_adjustment_input views
 * before it constructs the binding. getRoot then exposes the scroll view, and the three children
 * are read through the public fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class ActivityAdjustmentInputBinding implements ViewBinding {
  /**
   * The NestedScrollView that bind casts the view it receives to. A root of any other type makes
   * bind fail with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A project EditText subclass. The view found under R.id.et_input must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ContainsEmojiEditText etInput;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rlvAdjustmentInput;

  private ActivityAdjustmentInputBinding(@NonNull NestedScrollView rootView,
      @NonNull ContainsEmojiEditText etInput, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rlvAdjustmentInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAdd = ivAdd;
    this.rlvAdjustmentInput = rlvAdjustmentInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. attachToParent true adds the view through
   * parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityAdjustmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adjustment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustmentInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If et_input is missing, the block breaks on the first check with id equal to R.id.et_input,
    // and the later lookups never run.
    missingId: {
      id = R.id.et_input;
      ContainsEmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rlv_adjustment_input;
      RecyclerView rlvAdjustmentInput = rootView.findViewById(id);
      if (rlvAdjustmentInput == null) {
        break missingId;
      }

      // Reached only when all three lookups found views.
      return new ActivityAdjustmentInputBinding((NestedScrollView) rootView, etInput, ivAdd,
          rlvAdjustmentInput);
    }
    // The exception message carries the package:id/entry name of the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
