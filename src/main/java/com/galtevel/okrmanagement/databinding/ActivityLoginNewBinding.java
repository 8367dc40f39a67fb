/*
 * Gives typed access to the views of the activity_login_new layout: a login button, name, password
 * and verify-code fields, a checkbox, forget and register texts, and start images inside a start
 * layout. Both inflate overloads end in bind, which looks up twelve views by id in a fixed order
 * and stops at the first one that is absent. Unlike the other login binding, it has no public
 * field for the top view; the FrameLayout at the top is reached only through getRoot. A binding is
 * returned only when every lookup has succeeded.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.DeleteEditText;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; it is a different object from startLayout, which bind
   * finds by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final DeleteEditText nameEt;

  @NonNull
  public final DeleteEditText pwdEt;

  @NonNull
  public final ImageView startAnimationImg;

  @NonNull
  public final ImageView startImg;

  /**
   * Found by id like the other views, so the layout needs a view with id start_layout below or at
   * the top.
   */
  @NonNull
  public final FrameLayout startLayout;

  @NonNull
  public final CheckBox switchPwdCb;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ContainsEmojiEditText verifyCodeEt;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @NonNull
  public final ImageView verifyImg;

  /**
   * Private so that instances only come from bind, after every lookup has returned a view.
   */
  private ActivityLoginNewBinding(@NonNull FrameLayout rootView, @NonNull Button loginBtn,
      @NonNull DeleteEditText nameEt, @NonNull DeleteEditText pwdEt,
      @NonNull ImageView startAnimationImg, @NonNull ImageView startImg,
      @NonNull FrameLayout startLayout, @NonNull CheckBox switchPwdCb, @NonNull TextView tvForget,
      @NonNull TextView tvRegister, @NonNull ContainsEmojiEditText verifyCodeEt,
      @NonNull LinearLayout verifyCodeLayout, @NonNull ImageView verifyImg) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.nameEt = nameEt;
    this.pwdEt = pwdEt;
    this.startAnimationImg = startAnimationImg;
    this.startImg = startImg;
    this.startLayout = startLayout;
    this.switchPwdCb = switchPwdCb;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyImg = verifyImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching stays false so the call returns the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent only the first one in this
   * order is named in the error.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.name_et;
      DeleteEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      DeleteEditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      // The view with id start_animation_img is looked up separately from the one with id
      // start_img, and each one is required.
      id = R.id.start_animation_img;
      ImageView startAnimationImg = rootView.findViewById(id);
      if (startAnimationImg == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.start_layout;
      FrameLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.switch_pwd_cb;
      CheckBox switchPwdCb = rootView.findViewById(id);
      if (switchPwdCb == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      // Declared as ContainsEmojiEditText, so the view with this id has to be of that type or a
      // subclass for the assignment to succeed.
      ContainsEmojiEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      LinearLayout verifyCodeLayout = rootView.findViewById(id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.verify_img;
      ImageView verifyImg = rootView.findViewById(id);
      if (verifyImg == null) {
        break missingId;
      }

      // If the layout's top element is not a FrameLayout, this cast throws ClassCastException, and
      // that happens only after all twelve lookups have passed.
      return new ActivityLoginNewBinding((FrameLayout) rootView, loginBtn, nameEt, pwdEt,
          startAnimationImg, startImg, startLayout, switchPwdCb, tvForget, tvRegister, verifyCodeEt,
          verifyCodeLayout, verifyImg);
    }
    // Gives the failed id's full resource name, e.g. com.galtevel.okrmanagement:id/login_btn when
    // the first lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view break at bind time instead of at the
    // first later use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
