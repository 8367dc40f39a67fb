/*
 * Maps the six required children of the search-user row onto final public fields: a circular
 * image, two styled text views and three plain ones. inflate builds the row and delegates to bind.
 * bind looks the children up in a fixed order and stops at the first absent one. The constructor
 * only stores the references it is given, so after a successful bind every field is set once and
 * none is null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RTextView tvDelete,
      @NonNull TextView tvFansNum, @NonNull TextView tvPosition, @NonNull RTextView tvSurname,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvDelete = tvDelete;
    this.tvFansNum = tvFansNum;
    this.tvPosition = tvPosition;
    this.tvSurname = tvSurname;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the row itself, because attach
    // is false. The row is attached by hand below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one. If both tvDelete
      // and tvSurname are absent, the exception names only tvDelete.
      CircleImageView ivUserHead = rootView.findViewById(R.id.ivUserHead);
      if (ivUserHead == null) {
        id = R.id.ivUserHead;
        break missingId;
      }

      RTextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        id = R.id.tvDelete;
        break missingId;
      }

      TextView tvFansNum = rootView.findViewById(R.id.tvFansNum);
      if (tvFansNum == null) {
        id = R.id.tvFansNum;
        break missingId;
      }

      TextView tvPosition = rootView.findViewById(R.id.tvPosition);
      if (tvPosition == null) {
        id = R.id.tvPosition;
        break missingId;
      }

      RTextView tvSurname = rootView.findViewById(R.id.tvSurname);
      if (tvSurname == null) {
        id = R.id.tvSurname;
        break missingId;
      }

      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Any other root type throws
      // ClassCastException even when all six children were found.
      return new AdapterItemSearchUserBinding((ConstraintLayout) rootView, ivUserHead, tvDelete,
          tvFansNum, tvPosition, tvSurname, tvUserName);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
