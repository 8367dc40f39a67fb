/*
 * Binds the views of the adapter_item_contacts_select_person layout to typed fields so callers can
 * reach them without looking them up again. Either inflate overload builds the layout and passes
 * its root to bind. bind finds four required child views by id and hands them, with the root, to
 * the private constructor. bind can also wrap a view that was inflated elsewhere. If any view is
 * missing, bind throws instead of returning a partly filled binding.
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
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemContactsSelectPersonBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the given view to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemContactsSelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull TextView tvUserName,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContactsSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContactsSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is left to addView below, so bind sees the
    // same root either way. Passing attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_contacts_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContactsSelectPersonBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so when the block is left early it names the first missing view
    // in this lookup order.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      return new AdapterItemContactsSelectPersonBinding((ConstraintLayout) rootView, ivAdd,
          ivDelete, tvUserName, userHeaderView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
