/*
 * Caches the eight views of the adapter_item_important_affairs layout, including a CircleImageView
 * and two RTextViews, so item code reaches them without repeated lookups. Instances come only from
 * bind, reached directly or through either inflate overload. bind resolves the ids from divider
 * through tvUserName in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemImportantAffairsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvCompletedTime;

  @NonNull
  public final TextView tvContent;

  /**
   * tvNoReadNUm is found by R.id.tvNoReadNUm with exactly the same casing; renaming the id in the
   * layout without changing it here makes bind fail.
   */
  @NonNull
  public final RTextView tvNoReadNUm;

  @NonNull
  public final RTextView tvReplyNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private AdapterItemImportantAffairsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivDelete, @NonNull CircleImageView ivUserHead,
      @NonNull TextView tvCompletedTime, @NonNull TextView tvContent,
      @NonNull RTextView tvNoReadNUm, @NonNull RTextView tvReplyNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.ivUserHead = ivUserHead;
    this.tvCompletedTime = tvCompletedTime;
    this.tvContent = tvContent;
    this.tvNoReadNUm = tvNoReadNUm;
    this.tvReplyNum = tvReplyNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemImportantAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemImportantAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned View is the item root that
    // bind expects; parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.adapter_item_important_affairs, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemImportantAffairsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    // Each step sets id first, so a break leaves it naming the view that was not found; the views
    // after it are not searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvCompletedTime;
      TextView tvCompletedTime = rootView.findViewById(id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoReadNUm;
      RTextView tvNoReadNUm = rootView.findViewById(id);
      if (tvNoReadNUm == null) {
        break missingId;
      }

      id = R.id.tvReplyNum;
      RTextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root fails this cast with
      // ClassCastException after all eight lookups succeed.
      return new AdapterItemImportantAffairsBinding((ConstraintLayout) rootView, divider, ivDelete,
          ivUserHead, tvCompletedTime, tvContent, tvNoReadNUm, tvReplyNum, tvUserName);
    }
    // For instance, a layout that has no divider fails at the first check, and the message ends in
    // id/divider, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
