/*
 * Wraps activity_important_reminder_detail: a LinearLayout root with four Buttons, a bottom
 * LinearLayout and a RecyclerView. Creation runs from inflate through the parent-aware inflate to
 * bind. bind resolves the six views by their underscore ids, such as back_btn for backBtn. It
 * builds the binding only when all six are found, otherwise naming the first missing id in a
 * NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityImportantReminderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button leaveMsgBtn;

  @NonNull
  public final Button passBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button settleBtn;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, which is what the
   * NonNull marks on the fields rely on.
   */
  private ActivityImportantReminderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button backBtn, @NonNull LinearLayout bottomLayout, @NonNull Button leaveMsgBtn,
      @NonNull Button passBtn, @NonNull RecyclerView recyclerView, @NonNull Button settleBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.leaveMsgBtn = leaveMsgBtn;
    this.passBtn = passBtn;
    this.recyclerView = recyclerView;
    this.settleBtn = settleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent contributes only layout params here. The later addView, run only
    // when attachToParent is true, is what actually attaches the view.
    View root = inflater.inflate(R.layout.activity_important_reminder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantReminderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order decides only which id is reported: back_btn, bottom_layout, leave_msg_btn, pass_btn,
    // recycler_view, settle_btn. With both pass_btn and settle_btn absent, the break happens at
    // pass_btn and only that id appears in the message.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.leave_msg_btn;
      Button leaveMsgBtn = rootView.findViewById(id);
      if (leaveMsgBtn == null) {
        break missingId;
      }

      id = R.id.pass_btn;
      Button passBtn = rootView.findViewById(id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settle_btn;
      Button settleBtn = rootView.findViewById(id);
      if (settleBtn == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityImportantReminderDetailBinding((LinearLayout) rootView, backBtn,
          bottomLayout, leaveMsgBtn, passBtn, recyclerView, settleBtn);
    }
    // id is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
