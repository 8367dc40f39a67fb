/*
 * Binds the adapter_chat_contrast layout: a LinearLayout root holding a plain View and a TextView.
 * Both inflate overloads inflate the layout and hand its root to bind, which looks up circle_view
 * then name_tv and throws NullPointerException naming the first one absent. The wholeLayout field
 * is the root itself rather than a looked-up child, so it and getRoot() always return the same
 * object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterChatContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterChatContrastBinding(@NonNull LinearLayout rootView, @NonNull View circleView,
      @NonNull TextView nameTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.nameTv = nameTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.adapter_chat_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatContrastBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.circle_view;
      View circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // No ID lookup is needed because wholeLayout is the root view, so it can never be the
      // missing one.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the earlier cast fails with ClassCastException before
      // any binding is built.
      return new AdapterChatContrastBinding((LinearLayout) rootView, circleView, nameTv,
          wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
