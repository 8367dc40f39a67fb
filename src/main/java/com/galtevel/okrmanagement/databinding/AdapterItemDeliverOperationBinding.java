/*
 * Binds the views of a row rooted at a ConstraintLayout. inflate creates the layout and hands its
 * root to bind, which resolves eight required child ids in order. bind then either returns a
 * holder of final references or throws with the name of the first id not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemDeliverOperationBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout. The cast sits in the return
   * statement, so a root of another type throws ClassCastException only after all eight lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, like dividerLine and dividerTop, so a view of any type with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemDeliverOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerLine, @NonNull View dividerTop,
      @NonNull Guideline guideline, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerLine = dividerLine;
    this.dividerTop = dividerTop;
    this.guideline = guideline;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeliverOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeliverOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated root. Attaching by hand keeps the
    // inflated root as the returned view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_deliver_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeliverOperationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids here mix camel case and underscores, for example dividerBottom and divider_line,
      // and each must match the layout's id exactly.
      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a Guideline throws ClassCastException instead of being reported as missing.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      return new AdapterItemDeliverOperationBinding((ConstraintLayout) rootView, dividerBottom,
          dividerLine, dividerTop, guideline, tvDate, tvDesc, tvTitle, userHeaderView);
    }
    // Converts the id left by the break into a resource name, for example
    // com.galtevel.okrmanagement:id/tvDesc if tvDesc was the first one absent. Only that first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
