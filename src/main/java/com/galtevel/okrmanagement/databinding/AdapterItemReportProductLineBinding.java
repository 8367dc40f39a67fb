/*
 * Inflates the report product line item and exposes its three dotted line views and the product
 * line name text. The inflate overloads inflate the layout, attach it when asked and then call
 * bind. bind searches each id in order and either returns a holder over a ConstraintLayout root or
 * throws naming the first absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemReportProductLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dotted line fields are typed as plain View, so their lookups fail only when the id is
   * absent, not because of the widget class.
   */
  @NonNull
  public final View dottedLineBottom;

  @NonNull
  public final View dottedLineHor;

  @NonNull
  public final View dottedLineTop;

  @NonNull
  public final TextView tvProductLineName;

  private AdapterItemReportProductLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dottedLineBottom, @NonNull View dottedLineHor, @NonNull View dottedLineTop,
      @NonNull TextView tvProductLineName) {
    this.rootView = rootView;
    this.dottedLineBottom = dottedLineBottom;
    this.dottedLineHor = dottedLineHor;
    this.dottedLineTop = dottedLineTop;
    this.tvProductLineName = tvProductLineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReportProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReportProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_report_product_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so an error here leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterItemReportProductLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dottedLineBottom;
      View dottedLineBottom = rootView.findViewById(id);
      if (dottedLineBottom == null) {
        break missingId;
      }

      id = R.id.dottedLineHor;
      View dottedLineHor = rootView.findViewById(id);
      if (dottedLineHor == null) {
        break missingId;
      }

      id = R.id.dottedLineTop;
      View dottedLineTop = rootView.findViewById(id);
      if (dottedLineTop == null) {
        break missingId;
      }

      id = R.id.tvProductLineName;
      TextView tvProductLineName = rootView.findViewById(id);
      if (tvProductLineName == null) {
        break missingId;
      }

      return new AdapterItemReportProductLineBinding((ConstraintLayout) rootView, dottedLineBottom,
          dottedLineHor, dottedLineTop, tvProductLineName);
    }
    // Only one id is ever reported: the first break ends the search, leaving later lookups unrun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
