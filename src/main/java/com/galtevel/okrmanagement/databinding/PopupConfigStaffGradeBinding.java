/*
 * Binds the popup_config_staff_grade layout to typed final fields, including one nested binding
 * for an included header. The inflate overloads build the tree unattached and pass it to bind.
 * bind resolves card_view, rlv_staff, title_view, tv_cancel and tv_submit in that order.
 * title_view is wrapped with CommonHeadBinding.bind before the remaining lookups run. The root is
 * cast to ConstraintLayout, and the first ID not found is reported by name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupConfigStaffGradeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields hold only the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rlvStaff;

  /**
   * Holds the nested binding for the included title_view rather than the view itself, so the
   * header's own views are reached through this object.
   */
  @NonNull
  public final CommonHeadBinding titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private PopupConfigStaffGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RecyclerView rlvStaff,
      @NonNull CommonHeadBinding titleView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rlvStaff = rlvStaff;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfigStaffGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfigStaffGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.popup_config_staff_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfigStaffGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase, so a field name cannot be
      // used as the ID name when editing the layout.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rlv_staff;
      RecyclerView rlvStaff = rootView.findViewById(id);
      if (rlvStaff == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The included view is first fetched as a plain View so its presence is checked the same way
      // as every other child.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after title_view is known to be non-null, and before tv_cancel and tv_submit are
      // checked.
      CommonHeadBinding binding_titleView = CommonHeadBinding.bind(titleView);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopupConfigStaffGradeBinding((ConstraintLayout) rootView, cardView, rlvStaff,
          binding_titleView, tvCancel, tvSubmit);
    }
    // id still holds the ID whose lookup failed; for example, a missing tv_submit leaves id as
    // R.id.tv_submit, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
