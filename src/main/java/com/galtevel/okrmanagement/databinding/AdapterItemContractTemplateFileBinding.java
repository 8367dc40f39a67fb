/*
 * Binds the views of one contract-template file row: four images and a file-name label. inflate
 * creates the row from its layout and delegates to bind. bind resolves every child by id in a
 * fixed order and either returns a complete binding or throws for the first one it cannot find.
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

/**
 * Instances can only be made by bind, since the constructor is private; getRoot returns the same
 * root view that bind received.
 */
public final class AdapterItemContractTemplateFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFileImg;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final TextView tvFileName;

  private AdapterItemContractTemplateFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDownload, @NonNull ImageView ivFileImg,
      @NonNull ImageView ivShareWechat, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivFileImg = ivFileImg;
    this.ivShareWechat = ivShareWechat;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractTemplateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractTemplateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attachment happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.adapter_item_contract_template_file, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContractTemplateFileBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with id already
    // naming that view.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFileImg;
      ImageView ivFileImg = rootView.findViewById(id);
      if (ivFileImg == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterItemContractTemplateFileBinding((ConstraintLayout) rootView, ivDelete,
          ivDownload, ivFileImg, ivShareWechat, tvFileName);
    }
    // getResourceName turns the numeric id into its full resource name; if iv_download were
    // missing, the message would name that id, and ivFileImg and later views would never be looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
