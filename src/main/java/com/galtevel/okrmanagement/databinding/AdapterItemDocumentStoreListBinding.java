/*
 * Binds a row rooted at a ConstraintLayout with a CheckBox, a plain View with id divide, an
 * ImageView and two TextViews. inflate feeds bind, which resolves five ids in a fixed order. bind
 * either returns final references to the found views or throws with the name of the first one
 * missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemDocumentStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CheckBox: the view with id checkBox must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Declared as a plain View, so a view of any type with id divide passes the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivFileImg;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvFileName;

  private AdapterItemDocumentStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divide, @NonNull ImageView ivFileImg,
      @NonNull TextView tvDescContent, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divide = divide;
    this.ivFileImg = ivFileImg;
    this.tvDescContent = tvDescContent;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDocumentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDocumentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is attached by hand so that it, not the
    // parent, is bound, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_document_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDocumentStoreListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order checkBox, divide, ivFileImg, tvDescContent, tvFileName. When
      // several are absent, the earliest one in this order is the one reported.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ivFileImg;
      ImageView ivFileImg = rootView.findViewById(id);
      if (ivFileImg == null) {
        break missingId;
      }

      id = R.id.tvDescContent;
      TextView tvDescContent = rootView.findViewById(id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // All five views are non-null here, and the root cast to ConstraintLayout is the last step
      // that can fail.
      return new AdapterItemDocumentStoreListBinding((ConstraintLayout) rootView, checkBox, divide,
          ivFileImg, tvDescContent, tvFileName);
    }
    // For example, if tvDescContent and tvFileName are both absent, the message names
    // com.galtevel.okrmanagement:id/tvDescContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
