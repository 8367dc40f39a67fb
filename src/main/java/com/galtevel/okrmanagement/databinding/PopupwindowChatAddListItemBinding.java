/*
 * Binds the popupwindow_chat_add_list_item layout, a LinearLayout root with a divider view and a
 * text item, to typed fields. bind checks the divider first and the text second, so when both are
 * absent the exception names only the divider.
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

public final class PopupwindowChatAddListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so code using it gets no subtype-specific methods without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvPopItem;

  private PopupwindowChatAddListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull TextView tvPopItem) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvPopItem = tvPopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatAddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new tree and nothing is cached, so every call yields a separate binding
    // over separate views.
    View root = inflater.inflate(R.layout.popupwindow_chat_add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatAddListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tv_pop_item;
      TextView tvPopItem = rootView.findViewById(id);
      if (tvPopItem == null) {
        break missingId;
      }

      // The fields are final and set once here, so a binding stays tied to the views it was built
      // from.
      return new PopupwindowChatAddListItemBinding((LinearLayout) rootView, divideLine, tvPopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
