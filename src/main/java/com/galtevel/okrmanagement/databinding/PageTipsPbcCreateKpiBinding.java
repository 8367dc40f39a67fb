/*
 * Binds the page_tips_pbc_create_kpi layout to seven typed views: an ImageView line5, three
 * RTextViews (tvClose, tvNext, tvTips) and three TextViews (tvContract, tvReturnMoney,
 * tvSaleRevenue). Both inflate overloads inflate the layout and call bind. bind resolves the ids
 * in a fixed order and throws a NullPointerException for the first one missing. The
 * ConstraintLayout root passed to bind is what getRoot returns.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PageTipsPbcCreateKpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView found under R.id.line5.
   */
  @NonNull
  public final ImageView line5;

  /**
   * Field names are camelCase forms of snake_case ids, so tvClose is the view found under
   * R.id.tv_close.
   */
  @NonNull
  public final RTextView tvClose;

  /**
   * tvContract, tvReturnMoney and tvSaleRevenue are cast to TextView, while tvClose, tvNext and
   * tvTips are cast to RTextView. Each cast in bind must match the view type in the layout, or it
   * throws ClassCastException.
   */
  @NonNull
  public final TextView tvContract;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvSaleRevenue;

  @NonNull
  public final RTextView tvTips;

  private PageTipsPbcCreateKpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView line5, @NonNull RTextView tvClose, @NonNull TextView tvContract,
      @NonNull RTextView tvNext, @NonNull TextView tvReturnMoney, @NonNull TextView tvSaleRevenue,
      @NonNull RTextView tvTips) {
    this.rootView = rootView;
    this.line5 = line5;
    this.tvClose = tvClose;
    this.tvContract = tvContract;
    this.tvNext = tvNext;
    this.tvReturnMoney = tvReturnMoney;
    this.tvSaleRevenue = tvSaleRevenue;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipsPbcCreateKpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsPbcCreateKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attaching waits for the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_tips_pbc_create_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsPbcCreateKpiBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    // Lookups follow the order line5, tv_close, tv_contract, tv_next, tv_return_money,
    // tv_sale_revenue, tv_tips. So if tv_contract and tv_tips are both missing, the error names
    // tv_contract.
    missingId: {
      id = R.id.line5;
      ImageView line5 = (ImageView) rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RTextView tvClose = (RTextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = (TextView) rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RTextView tvNext = (RTextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = (TextView) rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale_revenue;
      TextView tvSaleRevenue = (TextView) rootView.findViewById(id);
      if (tvSaleRevenue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RTextView tvTips = (RTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // All seven references are non-null here, which is what the NonNull annotations on the
      // fields rely on.
      return new PageTipsPbcCreateKpiBinding((ConstraintLayout) rootView, line5, tvClose,
          tvContract, tvNext, tvReturnMoney, tvSaleRevenue, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
