/*
 * Binds activity_chat_detail. Its root is a ChatParentLayout that also fills the chatLayout field,
 * and eight more views are found by id: an EditText, a Button, a RecyclerView, two ImageViews, two
 * LinearLayouts and a TextView. inflate builds the tree and calls bind. bind checks the eight ids
 * in turn and, if any is missing, throws a NullPointerException naming the first, so a binding
 * exists only when all are present.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.widget.ChatParentLayout;

public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final ChatParentLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root itself, so it and getRoot() are the same
   * instance.
   */
  @NonNull
  public final ChatParentLayout chatLayout;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceTv;

  private ActivityChatDetailBinding(@NonNull ChatParentLayout rootView,
      @NonNull ChatParentLayout chatLayout, @NonNull EditText contentEt,
      @NonNull LinearLayout contentLayout, @NonNull ImageView moreImg,
      @NonNull LinearLayout operateLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button sendBtn, @NonNull ImageView voiceImg, @NonNull TextView voiceTv) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.contentEt = contentEt;
    this.contentLayout = contentLayout;
    this.moreImg = moreImg;
    this.operateLayout = operateLayout;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
    this.voiceImg = voiceImg;
    this.voiceTv = voiceTv;
  }

  @Override
  @NonNull
  public ChatParentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root. addView below attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException before any missing id could be reported.
      ChatParentLayout chatLayout = (ChatParentLayout) rootView;

      // The order of checks decides the message: with voice_img and voice_tv both absent, the
      // break at voice_img skips the last lookup, and voice_img is the name reported.
      id = R.id.content_et;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_tv;
      TextView voiceTv = rootView.findViewById(id);
      if (voiceTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the one object stored in
      // rootView and in chatLayout.
      return new ActivityChatDetailBinding((ChatParentLayout) rootView, chatLayout, contentEt,
          contentLayout, moreImg, operateLayout, recyclerView, sendBtn, voiceImg, voiceTv);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
