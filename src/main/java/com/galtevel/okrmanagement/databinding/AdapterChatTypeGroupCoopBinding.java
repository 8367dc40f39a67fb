/*
 * Binds the adapter_chat_type_group_coop layout: a root ConstraintLayout holding an inner block,
 * left and right user images, a time text, content and description texts, and two RTextView
 * controls named tvConfirm and tvRefuse. Inflation always goes through bind. bind checks eight
 * child IDs in order and throws on the first one that is absent, so a constructed instance has no
 * null fields.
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

public final class AdapterChatTypeGroupCoopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutBlock;

  @NonNull
  public final ImageView leftUserImg;

  @NonNull
  public final ImageView rightUserImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RTextView tvRefuse;

  private AdapterChatTypeGroupCoopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutBlock,
      @NonNull ImageView leftUserImg, @NonNull ImageView rightUserImg, @NonNull TextView timeTv,
      @NonNull RTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull RTextView tvRefuse) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBlock = layoutBlock;
    this.leftUserImg = leftUserImg;
    this.rightUserImg = rightUserImg;
    this.timeTv = timeTv;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTypeGroupCoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTypeGroupCoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that the returned view is the layout's root. The parent still supplies layout
    // params, and the attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.adapter_chat_type_group_coop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTypeGroupCoopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Set before any ID check because it needs no lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException before any missing-ID message can be produced.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Assigning id before each lookup keeps the ID of a failed lookup available to the code
      // after the labeled block.
      id = R.id.layoutBlock;
      ConstraintLayout layoutBlock = rootView.findViewById(id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.left_user_img;
      ImageView leftUserImg = rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.right_user_img;
      ImageView rightUserImg = rootView.findViewById(id);
      if (rightUserImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      RTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is passed twice, once as rootView
      // and once as layout.
      return new AdapterChatTypeGroupCoopBinding((ConstraintLayout) rootView, layout, layoutBlock,
          leftUserImg, rightUserImg, timeTv, tvConfirm, tvContent, tvDesc, tvRefuse);
    }
    // For example, a layout without tvRefuse fails with "Missing required view with ID:
    // com.galtevel.okrmanagement:id/tvRefuse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
