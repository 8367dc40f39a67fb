/*
 * Wraps the dialog_sell_task_waiting_confirm layout, which has a LinearLayout root with a close
 * ImageView, two RTextView children and a title TextView. inflate creates the view tree and hands
 * its root to bind. bind finds each child by id and only then builds the instance, so every public
 * field is non-null and fixed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class DialogSellTaskWaitingConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView rtvProjectOne;

  @NonNull
  public final RTextView rtvProjectTwo;

  @NonNull
  public final TextView tvTitle;

  private DialogSellTaskWaitingConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RTextView rtvProjectOne,
      @NonNull RTextView rtvProjectTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rtvProjectOne = rtvProjectOne;
    this.rtvProjectTwo = rtvProjectTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellTaskWaitingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellTaskWaitingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sell_task_waiting_confirm, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellTaskWaitingConfirmBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Lookups run in the order iv_close, rtv_project_one, rtv_project_two, tv_title. For example,
    // if rtv_project_two is absent, the first two are found and id is left as
    // R.id.rtv_project_two. tv_title is never searched, and the exception names rtv_project_two.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rtv_project_one;
      RTextView rtvProjectOne = rootView.findViewById(id);
      if (rtvProjectOne == null) {
        break missingId;
      }

      id = R.id.rtv_project_two;
      RTextView rtvProjectTwo = rootView.findViewById(id);
      if (rtvProjectTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSellTaskWaitingConfirmBinding((LinearLayout) rootView, ivClose,
          rtvProjectOne, rtvProjectTwo, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // A missing view is reported as a NullPointerException, not as a resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
