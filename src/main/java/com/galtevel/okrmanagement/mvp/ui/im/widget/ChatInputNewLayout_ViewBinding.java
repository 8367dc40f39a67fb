/*
 * Connects the views of the inflated input layout to the fields of a ChatInputNewLayout and routes
 * four views' clicks to its handler methods. The constructor finds every view by id and casts it
 * to the field's type; a missing view fails with the given description. unbind clears the fields,
 * detaches the four listeners and throws if called a second time.
 */
package com.galtevel.okrmanagement.mvp.ui.im.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezreal.emojilibrary.ExpressLayout;
import com.ezreal.emojilibrary.IndicatorView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.record.PressedView;

public class ChatInputNewLayout_ViewBinding implements Unbinder {
  private ChatInputNewLayout target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view7f090539;
  private View view7f09052f;
  private View view7f090542;
  private View view7f090fce;

  @UiThread
  public ChatInputNewLayout_ViewBinding(ChatInputNewLayout target) {
    // With one argument, the layout itself is the root searched for the views.
    this(target, target);
  }

  @UiThread
  public ChatInputNewLayout_ViewBinding(final ChatInputNewLayout target, View source) {
    this.target = target;

    View view;
    // Each clickable view is stored in its field and in a slot here, and its clicks reach the
    // layout through the library's debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_input_type, "field 'mIvInputType' and method 'clickInputTypeBtn'");
    target.mIvInputType = Utils.castView(view, R.id.iv_input_type, "field 'mIvInputType'", ImageView.class);
    view7f090539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInputTypeBtn();
      }
    });
    // Views without click handlers are only found and cast.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_chat_message, "field 'mEtInput'", EditText.class);
    target.soundRecordView = Utils.findRequiredViewAsType(source, R.id.sound_record_view, "field 'soundRecordView'", PressedView.class);
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'mIvExpress' and method 'clickExpressBtn'");
    target.mIvExpress = Utils.castView(view, R.id.iv_expression, "field 'mIvExpress'", ImageView.class);
    view7f09052f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExpressBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'clickMoreBtn'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view7f090542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoreBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_send, "field 'mBtnSend' and method 'sendTextMessage'");
    target.mBtnSend = Utils.castView(view, R.id.tv_btn_send, "field 'mBtnSend'", Button.class);
    view7f090fce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendTextMessage();
      }
    });
    target.mExtensionLayout = Utils.findRequiredViewAsType(source, R.id.layout_extension, "field 'mExtensionLayout'", RelativeLayout.class);
    target.operationVp = Utils.findRequiredViewAsType(source, R.id.operation_vp, "field 'operationVp'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    target.mExpressLayout = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'mExpressLayout'", ExpressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInputNewLayout target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvInputType = null;
    target.mEtInput = null;
    target.soundRecordView = null;
    target.mIvExpress = null;
    target.mIvMore = null;
    target.mBtnSend = null;
    target.mExtensionLayout = null;
    target.operationVp = null;
    target.mIndicatorView = null;
    target.mExpressLayout = null;

    // Removing the listeners stops these views from holding the anonymous classes that refer to
    // the layout.
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f09052f.setOnClickListener(null);
    view7f09052f = null;
    view7f090542.setOnClickListener(null);
    view7f090542 = null;
    view7f090fce.setOnClickListener(null);
    view7f090fce = null;
  }
}
