/*
 * Holds typed references to the views of the pbc_report_item_2 layout: a LinearLayout root, two
 * nested LinearLayouts and ten TextViews. The inflate overloads turn the layout resource into a
 * view tree and pass it to bind. bind looks up each child by ID in a fixed order and builds the
 * immutable holder only when all twelve are found. Callers then use the public final fields
 * directly, and getRoot gives the top-level view to add to a parent or return from an adapter.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PbcReportItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndex5;

  @NonNull
  public final LinearLayout llIndex6;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvIndex3;

  @NonNull
  public final TextView tvIndex4;

  @NonNull
  public final TextView tvIndex51;

  @NonNull
  public final TextView tvIndex52;

  @NonNull
  public final TextView tvIndex53;

  @NonNull
  public final TextView tvIndex61;

  @NonNull
  public final TextView tvIndex62;

  @NonNull
  public final TextView tvIndex63;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PbcReportItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIndex5,
      @NonNull LinearLayout llIndex6, @NonNull TextView tvIndex1, @NonNull TextView tvIndex2,
      @NonNull TextView tvIndex3, @NonNull TextView tvIndex4, @NonNull TextView tvIndex51,
      @NonNull TextView tvIndex52, @NonNull TextView tvIndex53, @NonNull TextView tvIndex61,
      @NonNull TextView tvIndex62, @NonNull TextView tvIndex63) {
    this.rootView = rootView;
    this.llIndex5 = llIndex5;
    this.llIndex6 = llIndex6;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvIndex3 = tvIndex3;
    this.tvIndex4 = tvIndex4;
    this.tvIndex51 = tvIndex51;
    this.tvIndex52 = tvIndex52;
    this.tvIndex53 = tvIndex53;
    this.tvIndex61 = tvIndex61;
    this.tvIndex62 = tvIndex62;
    this.tvIndex63 = tvIndex63;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbcReportItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams and the returned tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbcReportItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; attaching is
    // done separately below, so the root is returned rather than the parent.
    View root = inflater.inflate(R.layout.pbc_report_item_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbcReportItem2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; the block
    // itself always ends in a return.
    missingId: {
      id = R.id.ll_index5;
      LinearLayout llIndex5 = rootView.findViewById(id);
      if (llIndex5 == null) {
        break missingId;
      }

      id = R.id.ll_index6;
      LinearLayout llIndex6 = rootView.findViewById(id);
      if (llIndex6 == null) {
        break missingId;
      }

      id = R.id.tv_index1;
      TextView tvIndex1 = rootView.findViewById(id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_index2;
      TextView tvIndex2 = rootView.findViewById(id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_index3;
      TextView tvIndex3 = rootView.findViewById(id);
      if (tvIndex3 == null) {
        break missingId;
      }

      id = R.id.tv_index4;
      TextView tvIndex4 = rootView.findViewById(id);
      if (tvIndex4 == null) {
        break missingId;
      }

      id = R.id.tv_index5_1;
      TextView tvIndex51 = rootView.findViewById(id);
      if (tvIndex51 == null) {
        break missingId;
      }

      id = R.id.tv_index5_2;
      TextView tvIndex52 = rootView.findViewById(id);
      if (tvIndex52 == null) {
        break missingId;
      }

      id = R.id.tv_index5_3;
      TextView tvIndex53 = rootView.findViewById(id);
      if (tvIndex53 == null) {
        break missingId;
      }

      id = R.id.tv_index6_1;
      TextView tvIndex61 = rootView.findViewById(id);
      if (tvIndex61 == null) {
        break missingId;
      }

      id = R.id.tv_index6_2;
      TextView tvIndex62 = rootView.findViewById(id);
      if (tvIndex62 == null) {
        break missingId;
      }

      id = R.id.tv_index6_3;
      TextView tvIndex63 = rootView.findViewById(id);
      if (tvIndex63 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new PbcReportItem2Binding((LinearLayout) rootView, llIndex5, llIndex6, tvIndex1,
          tvIndex2, tvIndex3, tvIndex4, tvIndex51, tvIndex52, tvIndex53, tvIndex61, tvIndex62,
          tvIndex63);
    }
    // Turns the ID into its package:type/entry name, so a missing tv_index3 is reported with the
    // entry tv_index3. Lookups stop at the first miss, so only one missing view is named even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
