/*
 * Holds the four TextViews of the pbc_report_item_4 layout under a LinearLayout root. The inflate
 * methods create the view tree from the layout resource and hand it to bind. bind finds each view
 * by ID, stops at the first one that is missing with a NullPointerException naming it, and
 * otherwise wraps all of them in a new holder.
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

public final class PbcReportItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvIndex3;

  @NonNull
  public final TextView tvIndex4;

  private PbcReportItem4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex1,
      @NonNull TextView tvIndex2, @NonNull TextView tvIndex3, @NonNull TextView tvIndex4) {
    this.rootView = rootView;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvIndex3 = tvIndex3;
    this.tvIndex4 = tvIndex4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbcReportItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML layout_ attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbcReportItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the LayoutParams here; attaching happens in the next step
    // so that the root, not the parent, is bound.
    View root = inflater.inflate(R.layout.pbc_report_item_4, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbcReportItem4Binding bind(@NonNull View rootView) {
    int id;
    // The ID lookups run in field order, and a miss at any point skips to the exception below.
    missingId: {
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

      // The root view is cast to LinearLayout, so the layout's top element must be one.
      return new PbcReportItem4Binding((LinearLayout) rootView, tvIndex1, tvIndex2, tvIndex3,
          tvIndex4);
    }
    // getResourceName can itself throw a Resources.NotFoundException if the ID does not resolve in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
