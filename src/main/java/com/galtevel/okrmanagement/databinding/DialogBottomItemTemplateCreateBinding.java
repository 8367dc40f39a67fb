/*
 * Inflates the dialog_bottom_item_template_create layout and keeps typed references to its
 * LinearLayout root and four children: one ImageView, two RTextView views and one TextView. Both
 * inflate overloads end in bind, which looks up each child once by id and builds the binding only
 * when all four are present. Callers then read the public final fields instead of searching the
 * tree again.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class DialogBottomItemTemplateCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTemplateImg;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSelectClassify;

  private DialogBottomItemTemplateCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTemplateImg, @NonNull RTextView tvCancel, @NonNull RTextView tvConfirm,
      @NonNull TextView tvSelectClassify) {
    this.rootView = rootView;
    this.ivTemplateImg = ivTemplateImg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectClassify = tvSelectClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemTemplateCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching waits for addView
    // below. If attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_item_template_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemTemplateCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below names its id.
    int id;
    missingId: {
      id = R.id.iv_template_img;
      ImageView ivTemplateImg = rootView.findViewById(id);
      if (ivTemplateImg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_classify;
      TextView tvSelectClassify = rootView.findViewById(id);
      if (tvSelectClassify == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogBottomItemTemplateCreateBinding((LinearLayout) rootView, ivTemplateImg,
          tvCancel, tvConfirm, tvSelectClassify);
    }
    // id still holds the first id whose lookup failed, because lookups run in order. For example,
    // if tv_confirm is absent while iv_template_img and tv_cancel exist, the message names
    // tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
