/*
 * Gives typed access to the views of the activity_login layout: name and password fields, a
 * verify-code field with its container and image, a checkbox, forget and register texts, and two
 * images. Both inflate overloads end in bind, which looks up ten views by id in a fixed order and
 * stops at the first one that is absent. The top RelativeLayout is not looked up but cast, and it
 * is stored both as the private root behind getRoot and as the public parentLayout field. Only a
 * fully filled binding is ever returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.DeleteEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; this is the same object as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final DeleteEditText nameEt;

  /**
   * Not found by id: bind casts the top view into this field, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final DeleteEditText pwdEt;

  @NonNull
  public final ImageView startImg;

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
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginIv,
      @NonNull DeleteEditText nameEt, @NonNull RelativeLayout parentLayout,
      @NonNull DeleteEditText pwdEt, @NonNull ImageView startImg, @NonNull CheckBox switchPwdCb,
      @NonNull TextView tvForget, @NonNull TextView tvRegister,
      @NonNull ContainsEmojiEditText verifyCodeEt, @NonNull LinearLayout verifyCodeLayout,
      @NonNull ImageView verifyImg) {
    this.rootView = rootView;
    this.loginIv = loginIv;
    this.nameEt = nameEt;
    this.parentLayout = parentLayout;
    this.pwdEt = pwdEt;
    this.startImg = startImg;
    this.switchPwdCb = switchPwdCb;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyImg = verifyImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching stays false so the call returns the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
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
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.login_iv;
      ImageView loginIv = rootView.findViewById(id);
      if (loginIv == null) {
        break missingId;
      }

      id = R.id.name_et;
      DeleteEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // Placed between two lookups, so if the top element is not a RelativeLayout,
      // ClassCastException is thrown once name_et has been found, before pwd_et is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pwd_et;
      DeleteEditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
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

      // Declared as ContainsEmojiEditText, so the view with this id has to be of that type or a
      // subclass for the assignment to succeed.
      id = R.id.verify_code_et;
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

      // Reached only when all ten lookups and the cast succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginIv, nameEt, parentLayout,
          pwdEt, startImg, switchPwdCb, tvForget, tvRegister, verifyCodeEt, verifyCodeLayout,
          verifyImg);
    }
    // Gives the failed id's full resource name, e.g. com.galtevel.okrmanagement:id/verify_img when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
