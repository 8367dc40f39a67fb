/*
 * Gives typed access to the adapter_chat_type_tip layout, whose RelativeLayout root holds one
 * required text view. inflate builds the tree and hands the root to bind, which looks up that view
 * and throws if it is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterChatTypeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipTv;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root it was given.
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  private AdapterChatTypeTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tipTv,
      @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTypeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTypeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent, even
    // when a parent is passed for its layout params.
    View root = inflater.inflate(R.layout.adapter_chat_type_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTypeTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, reaching the code after this block always means tip_tv was not found
    // under the root.
    missingId: {
      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      RelativeLayout wholeLayout = (RelativeLayout) rootView;

      return new AdapterChatTypeTipBinding((RelativeLayout) rootView, tipTv, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
