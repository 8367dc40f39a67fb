/*
 * Binds the include_item_strategy_name_desc layout: two ContainsEmojiEditText fields found by id,
 * plus the LinearLayout root exposed under a second name. inflate creates the layout and hands its
 * root to bind. bind throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class IncludeItemStrategyNameDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etStrategyDesc;

  @NonNull
  public final ContainsEmojiEditText etStrategyName;

  /**
   * This is the same object as rootView, not a child of it, so both names reach one LinearLayout.
   */
  @NonNull
  public final LinearLayout llGroupStrategy;

  private IncludeItemStrategyNameDescBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etStrategyDesc, @NonNull ContainsEmojiEditText etStrategyName,
      @NonNull LinearLayout llGroupStrategy) {
    this.rootView = rootView;
    this.etStrategyDesc = etStrategyDesc;
    this.etStrategyName = etStrategyName;
    this.llGroupStrategy = llGroupStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemStrategyNameDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemStrategyNameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that bind receives the inflated LinearLayout rather than parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_item_strategy_name_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemStrategyNameDescBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      // The description field is looked up before the name field, so if both are missing the error
      // names etStrategyDesc.
      id = R.id.etStrategyDesc;
      ContainsEmojiEditText etStrategyDesc = rootView.findViewById(id);
      if (etStrategyDesc == null) {
        break missingId;
      }

      id = R.id.etStrategyName;
      ContainsEmojiEditText etStrategyName = rootView.findViewById(id);
      if (etStrategyName == null) {
        break missingId;
      }

      // This view is taken from rootView by cast rather than by findViewById, so it can never be
      // missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llGroupStrategy = (LinearLayout) rootView;

      return new IncludeItemStrategyNameDescBinding((LinearLayout) rootView, etStrategyDesc,
          etStrategyName, llGroupStrategy);
    }
    // Reached only through a break, with id holding the first failed lookup, and turned into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
