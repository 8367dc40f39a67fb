/*
 * Inflates the merge-report product line selection item and exposes eight children: a check box, a
 * content container, a dot marker, four dotted line views and the product line name. Both inflate
 * overloads build the tree and pass it to bind, which resolves every id in declaration order and
 * returns the holder only when none is missing. The root is a LinearLayout and clContent a
 * separate ConstraintLayout within it; getRoot returns the former.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemReportMergeProductLineSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Found as a descendant of the root; since the root is a LinearLayout, this cannot be the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dotTag;

  /**
   * The four dotted line fields are plain View references; only their ids distinguish them.
   */
  @NonNull
  public final View dottedLineBottom;

  @NonNull
  public final View dottedLineBottomSub;

  @NonNull
  public final View dottedLineHor;

  @NonNull
  public final View dottedLineTop;

  @NonNull
  public final TextView tvProductLineName;

  private AdapterItemReportMergeProductLineSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clContent, @NonNull View dotTag,
      @NonNull View dottedLineBottom, @NonNull View dottedLineBottomSub, @NonNull View dottedLineHor,
      @NonNull View dottedLineTop, @NonNull TextView tvProductLineName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clContent = clContent;
    this.dotTag = dotTag;
    this.dottedLineBottom = dottedLineBottom;
    this.dottedLineBottomSub = dottedLineBottomSub;
    this.dottedLineHor = dottedLineHor;
    this.dottedLineTop = dottedLineTop;
    this.tvProductLineName = tvProductLineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReportMergeProductLineSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReportMergeProductLineSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is honoured by the addView call
    // that follows instead.
    View root = inflater.inflate(R.layout.adapter_item_report_merge_product_line_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemReportMergeProductLineSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clContent;
      // The assignment casts the found view to ConstraintLayout, so a different view type under
      // this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dotTag;
      View dotTag = rootView.findViewById(id);
      if (dotTag == null) {
        break missingId;
      }

      id = R.id.dottedLineBottom;
      View dottedLineBottom = rootView.findViewById(id);
      if (dottedLineBottom == null) {
        break missingId;
      }

      id = R.id.dottedLineBottomSub;
      View dottedLineBottomSub = rootView.findViewById(id);
      if (dottedLineBottomSub == null) {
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

      return new AdapterItemReportMergeProductLineSelectBinding((LinearLayout) rootView, checkBox,
          clContent, dotTag, dottedLineBottom, dottedLineBottomSub, dottedLineHor, dottedLineTop,
          tvProductLineName);
    }
    // id holds the id from the failed lookup; for a layout missing both dotTag and
    // tvProductLineName the message names dotTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
