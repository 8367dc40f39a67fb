/*
 * Binds the views of the dialog_no_right layout: a ConstraintLayout root holding one ImageView,
 * four plain TextViews and three RTextViews. The one-argument inflate builds the layout detached;
 * the three-argument form lets the caller supply a parent and choose whether to attach it. Both
 * hand the new root to bind. bind checks eight ids in a fixed order and either returns a binding
 * holding all of them or throws for the first one absent, so a binding never has a null field.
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
import com.ruffian.library.RTextView;

public final class DialogNoRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * tvCallPhone, tvCancel and tvSendMsg are RTextView from the com.ruffian library, so the layout
   * must declare those ids with that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RTextView tvCallPhone;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerTel;

  @NonNull
  public final RTextView tvSendMsg;

  @NonNull
  public final TextView tvTag;

  private DialogNoRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull RTextView tvCallPhone, @NonNull RTextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvManagerName, @NonNull TextView tvManagerTel, @NonNull RTextView tvSendMsg,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvCallPhone = tvCallPhone;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvManagerName = tvManagerName;
    this.tvManagerTel = tvManagerTel;
    this.tvSendMsg = tvSendMsg;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_right, parent, false);
    if (attachToParent) {
      // Passing true to LayoutInflater.inflate would return the parent instead of the layout's own
      // root, so the root is added by hand and the layout root itself is what bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      RTextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvManagerTel;
      TextView tvManagerTel = rootView.findViewById(id);
      if (tvManagerTel == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      RTextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned a view; the root must also be a
      // ConstraintLayout for the cast.
      return new DialogNoRightBinding((ConstraintLayout) rootView, ivTag, tvCallPhone, tvCancel,
          tvDesc, tvManagerName, tvManagerTel, tvSendMsg, tvTag);
    }
    // Example: with ivTag and tvCallPhone present but tvCancel absent, the block is left at the
    // third check, so the message names tvCancel and the five later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
