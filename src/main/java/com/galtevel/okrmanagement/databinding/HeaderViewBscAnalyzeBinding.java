/*
 * Binds the header_view_bsc_analyze layout to typed fields: a ConstraintLayout root plus two
 * divider views, four LinearLayout sections and two TextViews. Both inflate overloads build the
 * view tree and end in bind. bind resolves every required child by ID, so a returned binding never
 * has a null field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class HeaderViewBscAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivTopDivider;

  @NonNull
  public final View ivTopDivider1;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llInternalProgress;

  @NonNull
  public final LinearLayout llLearnGrow;

  @NonNull
  public final TextView tvCsfHeader;

  @NonNull
  public final TextView tvTips;

  private HeaderViewBscAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivTopDivider, @NonNull View ivTopDivider1, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llFinance, @NonNull LinearLayout llInternalProgress,
      @NonNull LinearLayout llLearnGrow, @NonNull TextView tvCsfHeader, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivTopDivider = ivTopDivider;
    this.ivTopDivider1 = ivTopDivider1;
    this.llCustomer = llCustomer;
    this.llFinance = llFinance;
    this.llInternalProgress = llInternalProgress;
    this.llLearnGrow = llLearnGrow;
    this.tvCsfHeader = tvCsfHeader;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBscAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBscAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater only borrows the parent's layout params. The
    // view is added below, and bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.header_view_bsc_analyze, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBscAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out on a null therefore leaves id
    // naming the first missing view, and later views are not checked.
    missingId: {
      id = R.id.ivTopDivider;
      View ivTopDivider = rootView.findViewById(id);
      if (ivTopDivider == null) {
        break missingId;
      }

      id = R.id.ivTopDivider1;
      View ivTopDivider1 = rootView.findViewById(id);
      if (ivTopDivider1 == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llFinance;
      LinearLayout llFinance = rootView.findViewById(id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.llInternalProgress;
      LinearLayout llInternalProgress = rootView.findViewById(id);
      if (llInternalProgress == null) {
        break missingId;
      }

      id = R.id.llLearnGrow;
      LinearLayout llLearnGrow = rootView.findViewById(id);
      if (llLearnGrow == null) {
        break missingId;
      }

      id = R.id.tvCsfHeader;
      TextView tvCsfHeader = rootView.findViewById(id);
      if (tvCsfHeader == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new HeaderViewBscAnalyzeBinding((ConstraintLayout) rootView, ivTopDivider,
          ivTopDivider1, llCustomer, llFinance, llInternalProgress, llLearnGrow, tvCsfHeader,
          tvTips);
    }
    // Example: with llCustomer absent, id still holds R.id.llCustomer, getResourceName gives a
    // name ending in "id/llCustomer", and the exception message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
