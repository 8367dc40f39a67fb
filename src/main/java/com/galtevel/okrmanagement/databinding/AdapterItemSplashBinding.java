/*
 * Binds the splash item layout, a ConstraintLayout root with an ImageView and an RTextView.
 * inflate creates the tree from adapter_item_splash, attaches it only when asked, and passes the
 * root to bind. bind finds ivSplash and then tvConfirm, throwing a NullPointerException that names
 * the first one missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final RTextView tvConfirm;

  /**
   * Private; the only caller is bind, after both lookups have succeeded.
   */
  private AdapterItemSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull RTextView tvConfirm) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater's attach flag is false, so this returns
    // the item root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If ivSplash is missing, tvConfirm is never looked up, and the message names ivSplash even if
    // both are absent.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException.
      return new AdapterItemSplashBinding((ConstraintLayout) rootView, ivSplash, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
