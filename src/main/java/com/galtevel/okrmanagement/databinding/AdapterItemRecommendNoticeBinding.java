/*
 * Inflates the recommended-notice list item and gathers six children: a divider, a delete icon,
 * content and description text, a module name label and a pin label. The layout is inflated and
 * optionally attached to a parent, then bind checks each id in a fixed order and builds the holder
 * from the results. A missing child aborts the whole binding with a NullPointerException naming
 * it.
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

public final class AdapterItemRecommendNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as RTextView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvModuleName;

  @NonNull
  public final TextView tvPin;

  private AdapterItemRecommendNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivDelete, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull RTextView tvModuleName, @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvModuleName = tvModuleName;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRecommendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRecommendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_recommend_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRecommendNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The divider is checked first, so when several children are absent the message always names
      // the earliest one in this order.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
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

      id = R.id.tvModuleName;
      RTextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = rootView.findViewById(id);
      if (tvPin == null) {
        break missingId;
      }

      return new AdapterItemRecommendNoticeBinding((ConstraintLayout) rootView, divider, ivDelete,
          tvContent, tvDesc, tvModuleName, tvPin);
    }
    // Builds the error text from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
