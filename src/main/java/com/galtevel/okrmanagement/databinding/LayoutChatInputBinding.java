/*
 * Binds layout_chat_input, a RelativeLayout root for a chat input area. It exposes a message
 * EditText, a send Button, an AudioRecordButton, three icon ImageViews, an ExpressLayout, a
 * ViewPager with an IndicatorView, two container layouts and one untyped view. Either inflate
 * method inflates the layout and passes the root to bind. bind resolves twelve ids in a fixed
 * order and builds the binding only when every one is found, so callers can use all public fields
 * without null checks. getRoot returns the RelativeLayout that was bound.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ezreal.emojilibrary.ExpressLayout;
import com.ezreal.emojilibrary.IndicatorView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.audiorecordbutton.AudioRecordButton;

public final class LayoutChatInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioRecordButton btnAudioRecord;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * This field is typed as plain View, so bind accepts any view type under internal_view. Every
   * other field's typed lookup throws ClassCastException if the view found has a different type.
   */
  @NonNull
  public final View internalView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ImageView ivInputType;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ExpressLayout layoutExpress;

  @NonNull
  public final RelativeLayout layoutExtension;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ViewPager operationVp;

  @NonNull
  public final Button tvBtnSend;

  private LayoutChatInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioRecordButton btnAudioRecord, @NonNull EditText etChatMessage,
      @NonNull IndicatorView indicatorView, @NonNull View internalView,
      @NonNull ImageView ivExpression, @NonNull ImageView ivInputType, @NonNull ImageView ivMore,
      @NonNull ExpressLayout layoutExpress, @NonNull RelativeLayout layoutExtension,
      @NonNull LinearLayout layoutInput, @NonNull ViewPager operationVp, @NonNull Button tvBtnSend) {
    this.rootView = rootView;
    this.btnAudioRecord = btnAudioRecord;
    this.etChatMessage = etChatMessage;
    this.indicatorView = indicatorView;
    this.internalView = internalView;
    this.ivExpression = ivExpression;
    this.ivInputType = ivInputType;
    this.ivMore = ivMore;
    this.layoutExpress = layoutExpress;
    this.layoutExtension = layoutExtension;
    this.layoutInput = layoutInput;
    this.operationVp = operationVp;
    this.tvBtnSend = tvBtnSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until a caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, because an attaching inflate returns the
    // parent and bind needs the root. The parent is still passed so the root gets matching layout
    // params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    // The twelve lookups run in declaration order and stop at the first absent id. For example, if
    // et_chat_message and tv_btn_send were both missing, only et_chat_message would appear in the
    // exception.
    missingId: {
      id = R.id.btn_audio_record;
      // The view under btn_audio_record must be an AudioRecordButton. A different class with that
      // id makes this assignment throw ClassCastException.
      AudioRecordButton btnAudioRecord = rootView.findViewById(id);
      if (btnAudioRecord == null) {
        break missingId;
      }

      id = R.id.et_chat_message;
      EditText etChatMessage = rootView.findViewById(id);
      if (etChatMessage == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.internal_view;
      View internalView = rootView.findViewById(id);
      if (internalView == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = rootView.findViewById(id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.iv_input_type;
      ImageView ivInputType = rootView.findViewById(id);
      if (ivInputType == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_express;
      // layout_express must be an ExpressLayout from the emoji library, so swapping in another
      // view type breaks bind.
      ExpressLayout layoutExpress = rootView.findViewById(id);
      if (layoutExpress == null) {
        break missingId;
      }

      id = R.id.layout_extension;
      RelativeLayout layoutExtension = rootView.findViewById(id);
      if (layoutExtension == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.operation_vp;
      ViewPager operationVp = rootView.findViewById(id);
      if (operationVp == null) {
        break missingId;
      }

      id = R.id.tv_btn_send;
      Button tvBtnSend = rootView.findViewById(id);
      if (tvBtnSend == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // after all twelve lookups have succeeded.
      return new LayoutChatInputBinding((RelativeLayout) rootView, btnAudioRecord, etChatMessage,
          indicatorView, internalView, ivExpression, ivInputType, ivMore, layoutExpress,
          layoutExtension, layoutInput, operationVp, tvBtnSend);
    }
    // The numeric id left by the break is turned into a "package:id/name" string, for example one
    // ending in "id/operation_vp", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
