/*
 * Binds the dialog_share_list layout, a ConstraintLayout that holds a divider View, a message
 * EditText, a UserHeaderView, a LinearLayout and four TextViews. inflate builds the tree without
 * letting the inflater attach it, optionally adds it to the parent, then calls bind. bind walks
 * eight ids in field order. It either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class DialogShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final EditText etLeaveMsg;

  @NonNull
  public final UserHeaderView ivShareImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShareTag;

  private DialogShareListBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
      @NonNull EditText etLeaveMsg, @NonNull UserHeaderView ivShareImg,
      @NonNull LinearLayout llName, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvShareTag) {
    this.rootView = rootView;
    this.divide = divide;
    this.etLeaveMsg = etLeaveMsg;
    this.ivShareImg = ivShareImg;
    this.llName = llName;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvShareTag = tvShareTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. If the inflater
    // attached it, the return value would be parent, and the ConstraintLayout cast in bind could
    // fail.
    View root = inflater.inflate(R.layout.dialog_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.divide;
      // findViewById checks rootView and all its descendants, so these ids may sit at any depth.
      // If an id is repeated, the first match the search reaches is used.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.etLeaveMsg;
      EditText etLeaveMsg = rootView.findViewById(id);
      if (etLeaveMsg == null) {
        break missingId;
      }

      id = R.id.ivShareImg;
      UserHeaderView ivShareImg = rootView.findViewById(id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvShareTag;
      TextView tvShareTag = rootView.findViewById(id);
      if (tvShareTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new DialogShareListBinding((ConstraintLayout) rootView, divide, etLeaveMsg, ivShareImg,
          llName, tvCancel, tvName, tvSend, tvShareTag);
    }
    // Only the first missing id is reported. For instance, if both tvName and tvSend are absent,
    // the block exits at tvName and the message names tvName alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
