/*
 * Binds activity_chat_detail_formal: a LinearLayout root with seven views found by id. They are
 * three TextViews, an ImageView, a FrameLayout, a ChatInputNewLayout and a MsgRecyclerView.
 * inflate creates the tree and passes the root to bind, which looks up the seven ids in a fixed
 * order. bind throws a NullPointerException naming the first id missing, and otherwise builds the
 * binding that getRoot and the public fields expose.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.widget.ChatInputNewLayout;
import com.galtevel.okrmanagement.mvp.ui.im.widget.MsgRecyclerView;

public final class ActivityChatDetailFormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatLeftTv;

  @NonNull
  public final ImageView chatRightImg;

  @NonNull
  public final FrameLayout chatTitleLayout;

  @NonNull
  public final TextView chatTitleTv;

  @NonNull
  public final ChatInputNewLayout inputLayout;

  @NonNull
  public final MsgRecyclerView rcvMsgList;

  @NonNull
  public final TextView tvComplain;

  /**
   * Private, with bind as its only caller, after every argument has been checked non-null.
   */
  private ActivityChatDetailFormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatLeftTv, @NonNull ImageView chatRightImg,
      @NonNull FrameLayout chatTitleLayout, @NonNull TextView chatTitleTv,
      @NonNull ChatInputNewLayout inputLayout, @NonNull MsgRecyclerView rcvMsgList,
      @NonNull TextView tvComplain) {
    this.rootView = rootView;
    this.chatLeftTv = chatLeftTv;
    this.chatRightImg = chatRightImg;
    this.chatTitleLayout = chatTitleLayout;
    this.chatTitleTv = chatTitleTv;
    this.inputLayout = inputLayout;
    this.rcvMsgList = rcvMsgList;
    this.tvComplain = tvComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailFormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailFormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the inflated root. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_detail_formal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailFormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run from chat_left_tv to tv_complain: if chat_title_tv and tv_complain are both
    // absent, the break at the fourth check skips the rest, and only chat_title_tv is named.
    missingId: {
      id = R.id.chat_left_tv;
      TextView chatLeftTv = rootView.findViewById(id);
      if (chatLeftTv == null) {
        break missingId;
      }

      id = R.id.chat_right_img;
      ImageView chatRightImg = rootView.findViewById(id);
      if (chatRightImg == null) {
        break missingId;
      }

      id = R.id.chat_title_layout;
      FrameLayout chatTitleLayout = rootView.findViewById(id);
      if (chatTitleLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_tv;
      TextView chatTitleTv = rootView.findViewById(id);
      if (chatTitleTv == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ChatInputNewLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.rcv_msg_list;
      MsgRecyclerView rcvMsgList = rootView.findViewById(id);
      if (rcvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      TextView tvComplain = rootView.findViewById(id);
      if (tvComplain == null) {
        break missingId;
      }

      // The cast is done last, so a wrong root type shows up as a ClassCastException only after
      // all seven ids resolve.
      return new ActivityChatDetailFormalBinding((LinearLayout) rootView, chatLeftTv, chatRightImg,
          chatTitleLayout, chatTitleTv, inputLayout, rcvMsgList, tvComplain);
    }
    // getResourceName maps the failed int id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
