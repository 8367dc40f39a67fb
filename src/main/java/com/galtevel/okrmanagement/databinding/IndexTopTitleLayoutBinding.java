/*
 * Holds typed references to the views of the index_top_title_layout resource so callers can reach
 * them without their own lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind finds nine required child views by ID, casts each to its declared type and passes
 * them with the FrameLayout root to the private constructor. A missing view stops binding with a
 * NullPointerException naming the resource ID, so an instance only exists when every field is
 * non-null. The object holds no state beyond these final references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

public final class IndexTopTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSmartAssistant;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final RTextView tvMsgDot;

  @NonNull
  public final UserHeaderView userImg;

  @NonNull
  public final TextView userNameTv;

  private IndexTopTitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImg,
      @NonNull ImageView ivNewMsg, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout layoutSmartAssistant, @NonNull LinearLayout llSearch,
      @NonNull ImageView msgImg, @NonNull RTextView tvMsgDot, @NonNull UserHeaderView userImg,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.ivNewMsg = ivNewMsg;
    this.ivSearch = ivSearch;
    this.layoutSmartAssistant = layoutSmartAssistant;
    this.llSearch = llSearch;
    this.msgImg = msgImg;
    this.tvMsgDot = tvMsgDot;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and the view
    // stays detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent type while leaving the view unattached. Attaching happens in the next step, so bind
    // receives the inflated FrameLayout rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.index_top_title_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root is appended as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexTopTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. The
    // lookup order decides which ID is reported when several are missing: if both ivSearch and
    // msg_img are absent, the message names ivSearch.
    missingId: {
      id = R.id.add_img;
      // findViewById searches the root and its descendants. If the view with this ID has another
      // type, the cast throws ClassCastException before the null check is reached.
      ImageView addImg = (ImageView) rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.ivNewMsg;
      ImageView ivNewMsg = (ImageView) rootView.findViewById(id);
      if (ivNewMsg == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutSmartAssistant;
      ConstraintLayout layoutSmartAssistant = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSmartAssistant == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = (ImageView) rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.tvMsgDot;
      RTextView tvMsgDot = (RTextView) rootView.findViewById(id);
      if (tvMsgDot == null) {
        break missingId;
      }

      id = R.id.user_img;
      UserHeaderView userImg = (UserHeaderView) rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a layout whose top-level element is another
      // type fails with ClassCastException even when every child was found.
      return new IndexTopTitleLayoutBinding((FrameLayout) rootView, addImg, ivNewMsg, ivSearch,
          layoutSmartAssistant, llSearch, msgImg, tvMsgDot, userImg, userNameTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this point
    // is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
