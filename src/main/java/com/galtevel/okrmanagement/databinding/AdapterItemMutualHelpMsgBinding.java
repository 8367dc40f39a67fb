/*
 * Binds the adapter_item_mutual_help_msg layout. Inflate builds the layout and passes its root to
 * bind, which finds nine views by ID, in the order the fields are declared, and passes them with
 * the root to the private constructor. A failed lookup ends the search and raises a
 * NullPointerException carrying the missing view's resource name, so a layout edit that drops or
 * renames one of these IDs fails at bind time rather than later. Fields are final and public,
 * giving direct access to each child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemMutualHelpMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutMutualHelpMessage;

  @NonNull
  public final LinearLayout layoutUnRead;

  @NonNull
  public final ImageView leftUserImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RTextView tvEvaluate;

  @NonNull
  public final RTextView tvParentEvaluate;

  @NonNull
  public final RTextView tvReplyNow;

  @NonNull
  public final TextView tvTaskAssistantDesc;

  @NonNull
  public final RTextView tvUnRead;

  private AdapterItemMutualHelpMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMutualHelpMessage, @NonNull LinearLayout layoutUnRead,
      @NonNull ImageView leftUserImg, @NonNull TextView timeTv, @NonNull RTextView tvEvaluate,
      @NonNull RTextView tvParentEvaluate, @NonNull RTextView tvReplyNow,
      @NonNull TextView tvTaskAssistantDesc, @NonNull RTextView tvUnRead) {
    this.rootView = rootView;
    this.layoutMutualHelpMessage = layoutMutualHelpMessage;
    this.layoutUnRead = layoutUnRead;
    this.leftUserImg = leftUserImg;
    this.timeTv = timeTv;
    this.tvEvaluate = tvEvaluate;
    this.tvParentEvaluate = tvParentEvaluate;
    this.tvReplyNow = tvReplyNow;
    this.tvTaskAssistantDesc = tvTaskAssistantDesc;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMutualHelpMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMutualHelpMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's root instead of the parent, so bind gets
    // the right view; adding it is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_mutual_help_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMutualHelpMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so the break path knows which one
    // failed. A layout missing both tvEvaluate and tvReplyNow reports tvEvaluate, since it is
    // looked up first.
    missingId: {
      id = R.id.layoutMutualHelpMessage;
      ConstraintLayout layoutMutualHelpMessage = rootView.findViewById(id);
      if (layoutMutualHelpMessage == null) {
        break missingId;
      }

      id = R.id.layoutUnRead;
      LinearLayout layoutUnRead = rootView.findViewById(id);
      if (layoutUnRead == null) {
        break missingId;
      }

      // IDs such as left_user_img and time_tv are snake case, while their fields are camel case.
      id = R.id.left_user_img;
      ImageView leftUserImg = rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      RTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvParentEvaluate;
      RTextView tvParentEvaluate = rootView.findViewById(id);
      if (tvParentEvaluate == null) {
        break missingId;
      }

      id = R.id.tvReplyNow;
      RTextView tvReplyNow = rootView.findViewById(id);
      if (tvReplyNow == null) {
        break missingId;
      }

      id = R.id.tvTaskAssistantDesc;
      TextView tvTaskAssistantDesc = rootView.findViewById(id);
      if (tvTaskAssistantDesc == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      RTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new AdapterItemMutualHelpMsgBinding((ConstraintLayout) rootView,
          layoutMutualHelpMessage, layoutUnRead, leftUserImg, timeTv, tvEvaluate, tvParentEvaluate,
          tvReplyNow, tvTaskAssistantDesc, tvUnRead);
    }
    // getResourceName gives the package:type/entry form of id, so the message ends in, say,
    // id/tvUnRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
