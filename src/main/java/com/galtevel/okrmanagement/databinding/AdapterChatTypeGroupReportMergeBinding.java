/*
 * Binds the adapter_chat_type_group_report_merge layout. It pairs Host and Invite views (a head
 * image, user name, product name and label for each side, plus an arrow view) with the same block,
 * user images, time, content, description, confirm and refuse views as the group coop binding. The
 * inflate overloads feed bind, which looks up seventeen child IDs in a fixed order. bind throws
 * NullPointerException naming the first ID it cannot find. Only a complete set reaches the private
 * constructor, so every public field of an instance is non-null.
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
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterChatTypeGroupReportMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this ID. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View ivArrow;

  /**
   * bind assigns the lookup result to this declared type. A view of another class under this ID
   * therefore fails with ClassCastException rather than with the missing-ID error.
   */
  @NonNull
  public final CircleImageView ivUserHeadHost;

  @NonNull
  public final CircleImageView ivUserHeadHostInvite;

  /**
   * Same object as rootView. bind fills it from the root instead of a lookup.
   */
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
  public final RTextView tvLabelNameHost;

  @NonNull
  public final RTextView tvLabelNameInvite;

  @NonNull
  public final TextView tvProductNameHost;

  @NonNull
  public final TextView tvProductNameInvite;

  @NonNull
  public final RTextView tvRefuse;

  @NonNull
  public final TextView tvUserNameHost;

  @NonNull
  public final TextView tvUserNameInvite;

  /**
   * Arguments are positional, and many of them share a type (TextView, RTextView, CircleImageView,
   * ImageView). Two swapped arguments in the call from bind would still compile but would wire the
   * wrong views.
   */
  private AdapterChatTypeGroupReportMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivArrow, @NonNull CircleImageView ivUserHeadHost,
      @NonNull CircleImageView ivUserHeadHostInvite, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutBlock, @NonNull ImageView leftUserImg,
      @NonNull ImageView rightUserImg, @NonNull TextView timeTv, @NonNull RTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull RTextView tvLabelNameHost,
      @NonNull RTextView tvLabelNameInvite, @NonNull TextView tvProductNameHost,
      @NonNull TextView tvProductNameInvite, @NonNull RTextView tvRefuse,
      @NonNull TextView tvUserNameHost, @NonNull TextView tvUserNameInvite) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivUserHeadHost = ivUserHeadHost;
    this.ivUserHeadHostInvite = ivUserHeadHostInvite;
    this.layout = layout;
    this.layoutBlock = layoutBlock;
    this.leftUserImg = leftUserImg;
    this.rightUserImg = rightUserImg;
    this.timeTv = timeTv;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvLabelNameHost = tvLabelNameHost;
    this.tvLabelNameInvite = tvLabelNameInvite;
    this.tvProductNameHost = tvProductNameHost;
    this.tvProductNameInvite = tvProductNameInvite;
    this.tvRefuse = tvRefuse;
    this.tvUserNameHost = tvUserNameHost;
    this.tvUserNameInvite = tvUserNameInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTypeGroupReportMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTypeGroupReportMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout's root comes back. The parent only provides layout params,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_chat_type_group_report_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTypeGroupReportMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording the ID before each lookup is what lets the code after the labeled block name the
      // view that was not found.
      id = R.id.ivArrow;
      View ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivUserHeadHost;
      CircleImageView ivUserHeadHost = rootView.findViewById(id);
      if (ivUserHeadHost == null) {
        break missingId;
      }

      id = R.id.ivUserHeadHostInvite;
      CircleImageView ivUserHeadHostInvite = rootView.findViewById(id);
      if (ivUserHeadHostInvite == null) {
        break missingId;
      }

      // Taken from the root between the ivUserHeadHostInvite and layoutBlock lookups. It cannot be
      // missing, but a root that is not a ConstraintLayout throws ClassCastException here, after
      // the first three lookups have already passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      id = R.id.tvLabelNameHost;
      RTextView tvLabelNameHost = rootView.findViewById(id);
      if (tvLabelNameHost == null) {
        break missingId;
      }

      id = R.id.tvLabelNameInvite;
      RTextView tvLabelNameInvite = rootView.findViewById(id);
      if (tvLabelNameInvite == null) {
        break missingId;
      }

      id = R.id.tvProductNameHost;
      TextView tvProductNameHost = rootView.findViewById(id);
      if (tvProductNameHost == null) {
        break missingId;
      }

      id = R.id.tvProductNameInvite;
      TextView tvProductNameInvite = rootView.findViewById(id);
      if (tvProductNameInvite == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      RTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvUserNameHost;
      TextView tvUserNameHost = rootView.findViewById(id);
      if (tvUserNameHost == null) {
        break missingId;
      }

      id = R.id.tvUserNameInvite;
      TextView tvUserNameInvite = rootView.findViewById(id);
      if (tvUserNameInvite == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root appears twice, as rootView and
      // as layout.
      return new AdapterChatTypeGroupReportMergeBinding((ConstraintLayout) rootView, ivArrow,
          ivUserHeadHost, ivUserHeadHostInvite, layout, layoutBlock, leftUserImg, rightUserImg,
          timeTv, tvConfirm, tvContent, tvDesc, tvLabelNameHost, tvLabelNameInvite,
          tvProductNameHost, tvProductNameInvite, tvRefuse, tvUserNameHost, tvUserNameInvite);
    }
    // For example, a layout lacking tvUserNameInvite fails with "Missing required view with ID:
    // com.galtevel.okrmanagement:id/tvUserNameInvite".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in the order above is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
