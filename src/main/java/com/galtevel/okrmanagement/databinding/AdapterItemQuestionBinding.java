/*
 * Inflates the question list item and exposes its delete icon, item content text and item number
 * text as typed fields. The inflate overloads create the view tree and pass it to bind, which
 * resolves each child id in order and stops at the first one that is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemNum;

  private AdapterItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvItemContent, @NonNull TextView tvItemNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvItemContent = tvItemContent;
    this.tvItemNum = tvItemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_question, parent, false);
    // Attaching happens before bind runs, so the root is already in the parent even if a required
    // child is then found missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemNum;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      return new AdapterItemQuestionBinding((ConstraintLayout) rootView, ivDelete, tvItemContent,
          tvItemNum);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
