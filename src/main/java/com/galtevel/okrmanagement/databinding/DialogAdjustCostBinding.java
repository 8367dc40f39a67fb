/*
 * Binds the dialog_adjust_cost layout, a ConstraintLayout root holding three input fields, three
 * tag labels and two RTextViews, to final fields. The inflate overloads create the tree and pass
 * it to bind. bind resolves the eight IDs one after another and constructs the holder only after
 * every lookup has succeeded. The first absent view stops binding with a NullPointerException
 * naming its resource. This means a partly bound dialog is never returned, and callers can use
 * every field without null checks.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.ContainsEmojiPriceEditText;
import com.ruffian.library.RTextView;

public final class DialogAdjustCostBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etDesc;

  /**
   * etForecastCost and etOldForecastCost share the ContainsEmojiPriceEditText type but are bound
   * from separate IDs, so they are distinct views.
   */
  @NonNull
  public final ContainsEmojiPriceEditText etForecastCost;

  @NonNull
  public final ContainsEmojiPriceEditText etOldForecastCost;

  @NonNull
  public final TextView tvAdjustCauseTag;

  @NonNull
  public final TextView tvForecastCostTag;

  @NonNull
  public final TextView tvOldForecastCostTag;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final RTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after all eight views have been
   * found. Its parameter order must match the argument order in bind's return statement when views
   * are added or removed.
   */
  private DialogAdjustCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainsEmojiEditText etDesc, @NonNull ContainsEmojiPriceEditText etForecastCost,
      @NonNull ContainsEmojiPriceEditText etOldForecastCost, @NonNull TextView tvAdjustCauseTag,
      @NonNull TextView tvForecastCostTag, @NonNull TextView tvOldForecastCostTag,
      @NonNull RTextView tvSubmit, @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etForecastCost = etForecastCost;
    this.etOldForecastCost = etOldForecastCost;
    this.tvAdjustCauseTag = tvAdjustCauseTag;
    this.tvForecastCostTag = tvForecastCostTag;
    this.tvOldForecastCostTag = tvOldForecastCostTag;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the dialog content is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and the root is attached afterwards on
    // request. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_adjust_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustCostBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before findViewById, so a break leaves id on the first view that failed.
    // For example, if both tvSubmit and tvTitle are absent, the message names tvSubmit because it
    // is checked first.
    missingId: {
      id = R.id.etDesc;
      ContainsEmojiEditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etForecastCost;
      ContainsEmojiPriceEditText etForecastCost = rootView.findViewById(id);
      if (etForecastCost == null) {
        break missingId;
      }

      id = R.id.etOldForecastCost;
      ContainsEmojiPriceEditText etOldForecastCost = rootView.findViewById(id);
      if (etOldForecastCost == null) {
        break missingId;
      }

      id = R.id.tvAdjustCauseTag;
      TextView tvAdjustCauseTag = rootView.findViewById(id);
      if (tvAdjustCauseTag == null) {
        break missingId;
      }

      id = R.id.tvForecastCostTag;
      TextView tvForecastCostTag = rootView.findViewById(id);
      if (tvForecastCostTag == null) {
        break missingId;
      }

      id = R.id.tvOldForecastCostTag;
      TextView tvOldForecastCostTag = rootView.findViewById(id);
      if (tvOldForecastCostTag == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise. The arguments follow the constructor's parameter order.
      return new DialogAdjustCostBinding((ConstraintLayout) rootView, etDesc, etForecastCost,
          etOldForecastCost, tvAdjustCauseTag, tvForecastCostTag, tvOldForecastCostTag, tvSubmit,
          tvTitle);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
