/*
 * Binds the adapter_item_sure_user_radio row, a ConstraintLayout holding a single CheckBox with ID
 * cb_user. Both inflate overloads route through bind, which does the one lookup and builds the
 * binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemSureUserRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only looked-up child; the root is reachable only through getRoot.
   */
  @NonNull
  public final CheckBox cbUser;

  private AdapterItemSureUserRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbUser) {
    this.rootView = rootView;
    this.cbUser = cbUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSureUserRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that bind gets the row root. Attaching through addView then
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdapterItemSureUserRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sure_user_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSureUserRadioBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, this keeps the shared exit path: a missing cb_user breaks out, and id
    // still holds R.id.cb_user for the message.
    missingId: {
      id = R.id.cb_user;
      CheckBox cbUser = rootView.findViewById(id);
      if (cbUser == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after cb_user was found, so a root of another type
      // throws ClassCastException here.
      return new AdapterItemSureUserRadioBinding((ConstraintLayout) rootView, cbUser);
    }
    // Produces a name ending in id/cb_user, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
