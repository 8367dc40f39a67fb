/*
 * Wraps a view tree inflated from the adapter_item_task_complated layout and exposes thirteen of
 * its views as final fields: a CheckBox, a nested ConstraintLayout, two ImageViews and three
 * RTextViews beside six plain TextViews. Both inflate overloads lead to bind, which resolves the
 * views by id in a fixed order and hands them to the private constructor. A missing view stops the
 * lookup at once and becomes a NullPointerException naming that id, so a partly bound object is
 * never created.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemTaskComplatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxLike;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * A ConstraintLayout inside the root; bind finds it by searching the whole tree, so it need not
   * be a direct child.
   */
  @NonNull
  public final ConstraintLayout layoutChildComment;

  @NonNull
  public final TextView tvChildCommentContent;

  @NonNull
  public final TextView tvChildCommentLook;

  @NonNull
  public final TextView tvChildCommentUser;

  @NonNull
  public final TextView tvCompletedContent;

  @NonNull
  public final TextView tvCompletedTime;

  /**
   * Typed as ImageView, so bind needs the element with id tvDot to be an ImageView or a subclass
   * of it, not a TextView.
   */
  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final RTextView tvParentEvaluate;

  @NonNull
  public final RTextView tvReplyNum;

  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; bind calls it once all thirteen lookups have succeeded, passing the views in field
   * order.
   */
  private AdapterItemTaskComplatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxLike, @NonNull ImageView ivUserHead,
      @NonNull ConstraintLayout layoutChildComment, @NonNull TextView tvChildCommentContent,
      @NonNull TextView tvChildCommentLook, @NonNull TextView tvChildCommentUser,
      @NonNull TextView tvCompletedContent, @NonNull TextView tvCompletedTime,
      @NonNull ImageView tvDot, @NonNull RTextView tvParentEvaluate,
      @NonNull RTextView tvReplyNum, @NonNull RTextView tvSurname, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.checkboxLike = checkboxLike;
    this.ivUserHead = ivUserHead;
    this.layoutChildComment = layoutChildComment;
    this.tvChildCommentContent = tvChildCommentContent;
    this.tvChildCommentLook = tvChildCommentLook;
    this.tvChildCommentUser = tvChildCommentUser;
    this.tvCompletedContent = tvCompletedContent;
    this.tvCompletedTime = tvCompletedTime;
    this.tvDot = tvDot;
    this.tvParentEvaluate = tvParentEvaluate;
    this.tvReplyNum = tvReplyNum;
    this.tvSurname = tvSurname;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskComplatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskComplatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout parameters; the
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_task_complated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskComplatedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.checkboxLike;
      // The generic findViewById casts to CheckBox, so an element with this id that is of another
      // type throws ClassCastException here rather than reaching the break.
      CheckBox checkboxLike = rootView.findViewById(id);
      if (checkboxLike == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.layoutChildComment;
      ConstraintLayout layoutChildComment = rootView.findViewById(id);
      if (layoutChildComment == null) {
        break missingId;
      }

      id = R.id.tvChildCommentContent;
      TextView tvChildCommentContent = rootView.findViewById(id);
      if (tvChildCommentContent == null) {
        break missingId;
      }

      id = R.id.tvChildCommentLook;
      TextView tvChildCommentLook = rootView.findViewById(id);
      if (tvChildCommentLook == null) {
        break missingId;
      }

      id = R.id.tvChildCommentUser;
      TextView tvChildCommentUser = rootView.findViewById(id);
      if (tvChildCommentUser == null) {
        break missingId;
      }

      id = R.id.tvCompletedContent;
      TextView tvCompletedContent = rootView.findViewById(id);
      if (tvCompletedContent == null) {
        break missingId;
      }

      id = R.id.tvCompletedTime;
      TextView tvCompletedTime = rootView.findViewById(id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      id = R.id.tvDot;
      // The ImageView cast applies here as well, so an element with this id that is a TextView
      // fails with ClassCastException.
      ImageView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvParentEvaluate;
      RTextView tvParentEvaluate = rootView.findViewById(id);
      if (tvParentEvaluate == null) {
        break missingId;
      }

      id = R.id.tvReplyNum;
      RTextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      RTextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, and since many arguments share a type, swapping
      // two of them would still compile but bind the wrong views.
      return new AdapterItemTaskComplatedBinding((ConstraintLayout) rootView, checkboxLike,
          ivUserHead, layoutChildComment, tvChildCommentContent, tvChildCommentLook,
          tvChildCommentUser, tvCompletedContent, tvCompletedTime, tvDot, tvParentEvaluate,
          tvReplyNum, tvSurname, tvUsername);
    }
    // For example, if tvReplyNum is absent, the ten earlier lookups pass, the block breaks there,
    // and the message ends with <package>:id/tvReplyNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
