/*
 * Connects a chat input layout to the widgets in its view tree: the constructor looks up each
 * required child by id, stores it in a field of the layout, and wires the four tappable views
 * (input type, expression, more, send) to the layout's handler methods. It keeps the layout and
 * those four clickable views, so that unbind() can clear the layout's fields and remove the
 * listeners. The constructor must run before the layout touches its widget fields. unbind() may
 * run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.im.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezreal.emojilibrary.ExpressLayout;
import com.ezreal.emojilibrary.IndicatorView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.audiorecordbutton.AudioRecordButton;

public class ChatInputLayout_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(), which sets it to null; that null is how a second unbind is
   * detected.
   */
  private ChatInputLayout target;

  /**
   * Only views that got a click listener are kept here, so unbind() can detach them later.
   */
  private View ivInputTypeView;
  private View ivExpressionView;
  private View ivMoreView;
  private View tvBtnSendView;

  public ChatInputLayout_ViewBinding(ChatInputLayout target) {
    // Uses the layout itself as the search root, so every id is looked up inside its own view
    // hierarchy.
    this(target, target);
  }

  public ChatInputLayout_ViewBinding(final ChatInputLayout target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string is there only to name the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_input_type, "field 'mIvInputType' and method 'clickInputTypeBtn'");
    target.mIvInputType = Utils.castView(view, R.id.iv_input_type, "field 'mIvInputType'", ImageView.class);
    ivInputTypeView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInputTypeBtn();
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this binding.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_chat_message, "field 'mEtInput'", EditText.class);
    target.mBtnAudioRecord = Utils.findRequiredViewAsType(source, R.id.btn_audio_record, "field 'mBtnAudioRecord'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'mIvExpress' and method 'clickExpressBtn'");
    target.mIvExpress = Utils.castView(view, R.id.iv_expression, "field 'mIvExpress'", ImageView.class);
    ivExpressionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExpressBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'clickMoreBtn'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_send, "field 'mBtnSend' and method 'sendTextMessage'");
    target.mBtnSend = Utils.castView(view, R.id.tv_btn_send, "field 'mBtnSend'", Button.class);
    tvBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTextMessage();
      }
    });
    target.mExtensionLayout = Utils.findRequiredViewAsType(source, R.id.layout_extension, "field 'mExtensionLayout'", RelativeLayout.class);
    target.operationVp = Utils.findRequiredViewAsType(source, R.id.operation_vp, "field 'operationVp'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    target.mExpressLayout = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'mExpressLayout'", ExpressLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the layout reachable after the field is nulled, so its widget fields can
    // still be cleared.
    ChatInputLayout target = this.target;
    if (target == null) {
      // A second unbind() fails here instead of calling setOnClickListener on views that were
      // already set to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvInputType = null;
    target.mEtInput = null;
    target.mBtnAudioRecord = null;
    target.mIvExpress = null;
    target.mIvMore = null;
    target.mBtnSend = null;
    target.mExtensionLayout = null;
    target.operationVp = null;
    target.mIndicatorView = null;
    target.mExpressLayout = null;

    // Each anonymous listener captures the layout, so removing it stops the views from holding the
    // layout after unbinding.
    ivInputTypeView.setOnClickListener(null);
    ivInputTypeView = null;
    ivExpressionView.setOnClickListener(null);
    ivExpressionView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvBtnSendView.setOnClickListener(null);
    tvBtnSendView = null;
  }
}
