/*
 * Wraps the scan layout, whose FrameLayout root holds one ZBarView from the QR code library.
 * inflate builds the tree and passes its root to bind, which finds the ZBarView by id and throws a
 * NullPointerException naming the id if it is absent, so a returned binding always has a usable
 * zbv.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.galtevel.okrmanagement.R;

public final class ActivityScanNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZBarView zbv;

  /**
   * Reached only from bind once zbv has been found, so both arguments are non-null.
   */
  private ActivityScanNewBinding(@NonNull FrameLayout rootView, @NonNull ZBarView zbv) {
    this.rootView = rootView;
    this.zbv = zbv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; attaching, when asked for, happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.zbv;
      ZBarView zbv = rootView.findViewById(id);
      if (zbv == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout only after the lookup succeeds; a root of another type
      // throws ClassCastException.
      return new ActivityScanNewBinding((FrameLayout) rootView, zbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
