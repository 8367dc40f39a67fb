/*
 * Binds the fifteen views of the popup_contract_filter layout to typed final fields. The inflate
 * overloads create the tree without attaching it and then call bind, which looks up fourteen
 * children in alphabetical order of ID. The binding is constructed only when none of them is
 * missing. Here the child with ID layout is a NestedScrollView, while the root is cast to
 * ConstraintLayout. The first ID that is not found is reported by resource name in a
 * NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupContractFilterBinding implements ViewBinding {
  /**
   * Available only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.layout but typed NestedScrollView here, so the same ID name maps to different
   * view types in different popup layouts.
   */
  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final RecyclerView rlvContractClassify;

  @NonNull
  public final RecyclerView rlvContractStatus;

  /**
   * Bound as a plain View, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContractClassify;

  @NonNull
  public final TextView tvContractSignTime;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvDash;

  /**
   * tvEndTime and tvStartTime are RTextViews while the other text fields are plain TextViews; code
   * that swaps the widget type in the layout must change the field type to match.
   */
  @NonNull
  public final RTextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final RTextView tvStartTime;

  /**
   * Both dividers are plain Views, bound only so callers can reach them directly.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  private PopupContractFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView layout, @NonNull RecyclerView rlvContractClassify,
      @NonNull RecyclerView rlvContractStatus, @NonNull View space, @NonNull TextView tvConfirm,
      @NonNull TextView tvContractClassify, @NonNull TextView tvContractSignTime,
      @NonNull TextView tvContractStatus, @NonNull TextView tvDash, @NonNull RTextView tvEndTime,
      @NonNull TextView tvReset, @NonNull RTextView tvStartTime, @NonNull View viewDivider1,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.layout = layout;
    this.rlvContractClassify = rlvContractClassify;
    this.rlvContractStatus = rlvContractStatus;
    this.space = space;
    this.tvConfirm = tvConfirm;
    this.tvContractClassify = tvContractClassify;
    this.tvContractSignTime = tvContractSignTime;
    this.tvContractStatus = tvContractStatus;
    this.tvDash = tvDash;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root is returned; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.popup_contract_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the ID that was not found.
    missingId: {
      id = R.id.layout;
      // The assignment to NestedScrollView fails with ClassCastException if the view with this ID
      // is some other type.
      NestedScrollView layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlvContractClassify;
      RecyclerView rlvContractClassify = rootView.findViewById(id);
      if (rlvContractClassify == null) {
        break missingId;
      }

      id = R.id.rlvContractStatus;
      RecyclerView rlvContractStatus = rootView.findViewById(id);
      if (rlvContractStatus == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContractClassify;
      TextView tvContractClassify = rootView.findViewById(id);
      if (tvContractClassify == null) {
        break missingId;
      }

      id = R.id.tvContractSignTime;
      TextView tvContractSignTime = rootView.findViewById(id);
      if (tvContractSignTime == null) {
        break missingId;
      }

      id = R.id.tvContractStatus;
      TextView tvContractStatus = rootView.findViewById(id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tvDash;
      TextView tvDash = rootView.findViewById(id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      RTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      RTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Arguments follow field declaration order, so this call, the constructor and the fields
      // must change together when a view is added or removed.
      return new PopupContractFilterBinding((ConstraintLayout) rootView, layout, rlvContractClassify,
          rlvContractStatus, space, tvConfirm, tvContractClassify, tvContractSignTime,
          tvContractStatus, tvDash, tvEndTime, tvReset, tvStartTime, viewDivider1, viewDivider2);
    }
    // Because lookups run alphabetically, when both tvDash and viewDivider2 are missing the
    // message names tvDash, and the later view's absence is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
