/*
 * Turns the attachment item layout into a typed object holding its root, an attachment image, a
 * delete image and an attachment name text view. Inflating always ends in bind, which finds the
 * three views by id in a fixed order and builds the object only when all three exist. The first
 * absent view stops the lookup and its resource name goes into the thrown NullPointerException, so
 * callers get either a full binding or an exception.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemBrAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttachImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RTextView tvAttachName;

  private AdapterItemBrAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttachImg, @NonNull ImageView ivDelete,
      @NonNull RTextView tvAttachName) {
    this.rootView = rootView;
    this.ivAttachImg = ivAttachImg;
    this.ivDelete = ivDelete;
    this.tvAttachName = tvAttachName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBrAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBrAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_br_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBrAttachBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Order is image, delete button, name; for example, a layout lacking ivDelete and
      // tvAttachName reports only ivDelete, because the break happens before tvAttachName is
      // searched.
      id = R.id.ivAttachImg;
      ImageView ivAttachImg = rootView.findViewById(id);
      if (ivAttachImg == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAttachName;
      RTextView tvAttachName = rootView.findViewById(id);
      if (tvAttachName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups succeed.
      return new AdapterItemBrAttachBinding((ConstraintLayout) rootView, ivAttachImg, ivDelete,
          tvAttachName);
    }
    // Only the break reaches here, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
