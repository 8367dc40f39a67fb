/*
 * Binds the adapter_chat layout, a LinearLayout root containing one required TextView found by
 * content_tv. Both inflate overloads inflate the layout and pass its root to bind, which returns
 * the binding when the TextView is found and otherwise throws NullPointerException naming the
 * missing ID.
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

public final class AdapterChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  private AdapterChatBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report it by its ID.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated root is some
      // other type.
      return new AdapterChatBinding((LinearLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
