/*
 * Binds the chat detail screen's views from ButterKnife resource IDs into the activity's fields
 * and routes clicks on the left title text, the right title image and the complain view to the
 * activity's single onClick. The constructor must run after the layout is inflated, because each
 * lookup is a required one. unbind reverses the work once and then refuses further calls.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.widget.ChatInputNewLayout;
import com.galtevel.okrmanagement.mvp.ui.im.widget.MsgRecyclerView;

/**
 * The three View fields keep the clicked views so that unbind can detach their listeners after the
 * activity's own fields have been cleared.
 */
public class ChatDetailFormalActivity_ViewBinding implements Unbinder {
  private ChatDetailFormalActivity target;

  private View chatLeftTvView;

  private View chatRightImgView;

  private View tvComplainView;

  public ChatDetailFormalActivity_ViewBinding(ChatDetailFormalActivity target) {
    // Searches the whole window decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailFormalActivity_ViewBinding(final ChatDetailFormalActivity target, View source) {
    this.target = target;

    View view;
    target.chatTitleLayout = Utils.findRequiredViewAsType(source, R.id.chat_title_layout, "field 'chatTitleLayout'", FrameLayout.class);
    // Binds both a field and a click handler, so the same view is looked up once, cast for the
    // field, then kept for unbinding.
    view = Utils.findRequiredView(source, R.id.chat_left_tv, "field 'chatLeftTv' and method 'onClick'");
    target.chatLeftTv = Utils.castView(view, R.id.chat_left_tv, "field 'chatLeftTv'", TextView.class);
    chatLeftTvView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts has run, so a fast
    // double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatTitleTv = Utils.findRequiredViewAsType(source, R.id.chat_title_tv, "field 'chatTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_right_img, "field 'chatRightImg' and method 'onClick'");
    target.chatRightImg = Utils.castView(view, R.id.chat_right_img, "field 'chatRightImg'", ImageView.class);
    chatRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_msg_list, "field 'msgRecyclerView'", MsgRecyclerView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", ChatInputNewLayout.class);
    // The complain view gets only a click handler and no activity field, so its reference lives
    // solely in tvComplainView.
    view = Utils.findRequiredView(source, R.id.tv_complain, "method 'onClick'");
    tvComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatDetailFormalActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTitleLayout = null;
    target.chatLeftTv = null;
    target.chatTitleTv = null;
    target.chatRightImg = null;
    target.msgRecyclerView = null;
    target.mInputLayout = null;

    // Listeners are removed because each anonymous listener holds the activity, which could
    // otherwise outlive its window through the view.
    chatLeftTvView.setOnClickListener(null);
    chatLeftTvView = null;
    chatRightImgView.setOnClickListener(null);
    chatRightImgView = null;
    tvComplainView.setOnClickListener(null);
    tvComplainView = null;
  }
}
