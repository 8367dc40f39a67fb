/*
 * Holds the views of the customview_msg_head_view layout: a LinearLayout root that contains a
 * ProgressBar. bind treats the root itself as the header content, so msgHeaderContent and getRoot
 * return the same object, and only the progress bar is looked up. If the progress bar is absent,
 * bind throws a NullPointerException naming its ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class CustomviewMsgHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout msgHeaderContent;

  @NonNull
  public final ProgressBar progress;

  private CustomviewMsgHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgHeaderContent, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.msgHeaderContent = msgHeaderContent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewMsgHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewMsgHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.customview_msg_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewMsgHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root doubles as the content container; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout msgHeaderContent = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new CustomviewMsgHeadViewBinding((LinearLayout) rootView, msgHeaderContent, progress);
    }
    // This is reached only when progress was missing, so id still holds R.id.progress and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
