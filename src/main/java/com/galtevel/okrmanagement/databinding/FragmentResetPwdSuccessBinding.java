/*
 * Binds the fragment_reset_pwd_success layout, a ConstraintLayout, to an RTextView and two
 * TextViews. The inflate overloads create the tree and call bind. bind checks each view in order,
 * builds the binding when all are present, and otherwise throws naming the first missing ID.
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
import com.ruffian.library.RTextView;

public final class FragmentResetPwdSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an RTextView from the ruffian library or a subclass. A view of another class under
   * tvConfirm makes bind throw ClassCastException.
   */
  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentResetPwdSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvConfirm, @NonNull TextView tvPageDesc, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root rather than the parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reset_pwd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if tvConfirm and a later ID are both absent, only tvConfirm is reported.
      RTextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }

      TextView tvPageDesc = rootView.findViewById(R.id.tvPageDesc);
      if (tvPageDesc == null) {
        id = R.id.tvPageDesc;
        break missingId;
      }

      TextView tvPageTitle = rootView.findViewById(R.id.tvPageTitle);
      if (tvPageTitle == null) {
        id = R.id.tvPageTitle;
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentResetPwdSuccessBinding((ConstraintLayout) rootView, tvConfirm, tvPageDesc,
          tvPageTitle);
    }
    // Only a break leads here, so id is always assigned. A missing tvPageTitle gives a message
    // ending in ":id/tvPageTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
