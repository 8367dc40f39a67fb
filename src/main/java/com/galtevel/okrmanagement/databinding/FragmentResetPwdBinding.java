/*
 * Binds the fragment_reset_pwd layout, a ConstraintLayout, to seven typed fields: a password
 * EditText, a CheckBox, an RTextView from the ruffian library, a plain View and three TextViews.
 * The inflate overloads create the tree and pass its root to bind. bind resolves every view in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final CheckBox switchPwdCb;

  /**
   * RTextView is a library class. The view under tvConfirm must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPwdTag1;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private FragmentResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull View divide1,
      @NonNull EditText etPwd, @NonNull CheckBox switchPwdCb, @NonNull RTextView tvConfirm,
      @NonNull TextView tvPageDesc, @NonNull TextView tvPageTitle, @NonNull TextView tvPwdTag1) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.etPwd = etPwd;
    this.switchPwdCb = switchPwdCb;
    this.tvConfirm = tvConfirm;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
    this.tvPwdTag1 = tvPwdTag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root, which bind casts. Attaching is done
    // by hand with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception names when more than one is
      // absent. Here divide1 is reported before any other.
      View divide1 = rootView.findViewById(R.id.divide1);
      if (divide1 == null) {
        id = R.id.divide1;
        break missingId;
      }

      EditText etPwd = rootView.findViewById(R.id.etPwd);
      if (etPwd == null) {
        id = R.id.etPwd;
        break missingId;
      }

      CheckBox switchPwdCb = rootView.findViewById(R.id.switch_pwd_cb);
      if (switchPwdCb == null) {
        id = R.id.switch_pwd_cb;
        break missingId;
      }

      // The success-page binding looks up the same ID, along with tvPageDesc and tvPageTitle. Each
      // bind searches only its own root, so the shared names do not clash.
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

      TextView tvPwdTag1 = rootView.findViewById(R.id.tvPwdTag1);
      if (tvPwdTag1 == null) {
        id = R.id.tvPwdTag1;
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentResetPwdBinding((ConstraintLayout) rootView, divide1, etPwd, switchPwdCb,
          tvConfirm, tvPageDesc, tvPageTitle, tvPwdTag1);
    }
    // id is always set here because only a break reaches this line. For example, a missing
    // switch_pwd_cb yields a message ending in ":id/switch_pwd_cb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
