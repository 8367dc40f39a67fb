/*
 * Wraps the inflated webview layout and exposes a button row, two SuperButton views and a
 * LinearLayout that holds the web content, all beside a LinearLayout root. Both inflate overloads
 * delegate to bind, which looks up the four views in order. bind either returns a complete,
 * unchanging binding or throws at the first absent view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.galtevel.okrmanagement.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final SuperButton sbBack;

  @NonNull
  public final SuperButton sbSure;

  @NonNull
  public final LinearLayout webViewLayout;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull SuperButton sbBack, @NonNull SuperButton sbSure,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.sbBack = sbBack;
    this.sbSure = sbSure;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters; attaching is
    // done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    // Each lookup sets id first, so a break reports the exact view missing; if btn_layout and
    // sb_back are found but sb_sure is not, id holds R.id.sb_sure.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.sb_back;
      SuperButton sbBack = rootView.findViewById(id);
      if (sbBack == null) {
        break missingId;
      }

      id = R.id.sb_sure;
      SuperButton sbSure = rootView.findViewById(id);
      if (sbSure == null) {
        break missingId;
      }

      // The resource ID is spelled webView_layout with mixed case, while the field is
      // webViewLayout; layout edits must keep that exact ID spelling.
      id = R.id.webView_layout;
      LinearLayout webViewLayout = rootView.findViewById(id);
      if (webViewLayout == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, btnLayout, sbBack, sbSure,
          webViewLayout);
    }
    // Resolves the failing ID to its full resource name so the thrown message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
