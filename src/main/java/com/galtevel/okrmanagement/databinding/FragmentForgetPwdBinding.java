/*
 * Binds the views of the fragment_forget_pwd layout to typed fields: two EditText inputs, two
 * RTextViews, five TextViews and two divider Views. Either inflate overload builds the tree and
 * passes its top view to bind. bind finds each child by id in a fixed order and constructs the
 * binding only after all eleven lookups succeed; the first absent id ends the search with a
 * NullPointerException naming it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final RTextView tvGetVerifyCode;

  @NonNull
  public final RTextView tvNextStep;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTelTag1;

  @NonNull
  public final TextView tvTelTag2;

  @NonNull
  public final TextView tvVerifyTag1;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private FragmentForgetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull View divide1,
      @NonNull View divide2, @NonNull EditText etTel, @NonNull EditText etVerify,
      @NonNull RTextView tvGetVerifyCode, @NonNull RTextView tvNextStep,
      @NonNull TextView tvPageDesc, @NonNull TextView tvPageTitle, @NonNull TextView tvTelTag1,
      @NonNull TextView tvTelTag2, @NonNull TextView tvVerifyTag1) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.etTel = etTel;
    this.etVerify = etVerify;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvNextStep = tvNextStep;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
    this.tvTelTag1 = tvTelTag1;
    this.tvTelTag2 = tvTelTag2;
    this.tvVerifyTag1 = tvVerifyTag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, because inflating with true would return the parent
    // rather than the layout's top view that bind casts. The parent is still passed so the new
    // root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_forget_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw, and id then names the lookup that returned null.
    // For example, if R.id.etVerify were the first missing view, it would be reported even if
    // later ones were missing too.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.etTel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.etVerify;
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.tvGetVerifyCode;
      RTextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      RTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPageDesc;
      TextView tvPageDesc = rootView.findViewById(id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvTelTag1;
      TextView tvTelTag1 = rootView.findViewById(id);
      if (tvTelTag1 == null) {
        break missingId;
      }

      id = R.id.tvTelTag2;
      TextView tvTelTag2 = rootView.findViewById(id);
      if (tvTelTag2 == null) {
        break missingId;
      }

      id = R.id.tvVerifyTag1;
      TextView tvVerifyTag1 = rootView.findViewById(id);
      if (tvVerifyTag1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException after all child lookups have passed.
      return new FragmentForgetPwdBinding((ConstraintLayout) rootView, divide1, divide2, etTel,
          etVerify, tvGetVerifyCode, tvNextStep, tvPageDesc, tvPageTitle, tvTelTag1, tvTelTag2,
          tvVerifyTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
