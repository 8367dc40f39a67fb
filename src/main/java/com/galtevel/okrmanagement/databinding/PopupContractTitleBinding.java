/*
 * Gives typed access to the three required views of the popup_contract_title layout, whose root is
 * a ConstraintLayout. Both inflate methods lead into bind. bind resolves tvAllContract,
 * tvMyContract and view_dismiss in that order and builds the instance only after all three are
 * found, so a returned binding always holds each of them.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupContractTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvAllContract;

  @NonNull
  public final RTextView tvMyContract;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available on it
   * without a cast.
   */
  @NonNull
  public final View viewDismiss;

  private PopupContractTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvAllContract, @NonNull RTextView tvMyContract, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.tvAllContract = tvAllContract;
    this.tvMyContract = tvMyContract;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so this method decides on attaching itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_contract_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvAllContract;
      RTextView tvAllContract = rootView.findViewById(id);
      if (tvAllContract == null) {
        break missingId;
      }

      id = R.id.tvMyContract;
      RTextView tvMyContract = rootView.findViewById(id);
      if (tvMyContract == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout; any other root fails
      // with a ClassCastException.
      return new PopupContractTitleBinding((ConstraintLayout) rootView, tvAllContract, tvMyContract,
          viewDismiss);
    }
    // id holds whichever lookup broke out. If tvMyContract is absent, that id is reported even
    // though tvAllContract was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
