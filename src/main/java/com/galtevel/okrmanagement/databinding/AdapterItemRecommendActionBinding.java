/*
 * Inflates the recommended-action list item and exposes its check box, divider view and action
 * name text. Either inflate overload builds the tree from the layout and hands it to bind, which
 * looks up the three children in order and returns a holder only when all are present.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemRecommendActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed only as View, so any widget carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView tvActionName;

  private AdapterItemRecommendActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divide, @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divide = divide;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRecommendActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRecommendActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root; the parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_item_recommend_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRecommendActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root must be a ConstraintLayout or the cast
      // fails.
      return new AdapterItemRecommendActionBinding((ConstraintLayout) rootView, checkBox, divide,
          tvActionName);
    }
    // id still holds the value from the lookup that broke out, e.g. checkBox when the first search
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
