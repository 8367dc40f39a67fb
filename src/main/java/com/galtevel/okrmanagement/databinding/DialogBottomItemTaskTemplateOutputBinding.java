/*
 * Binds the dialog_bottom_item_task_template_output layout: two LinearLayout rows, ll_attach and
 * ll_doc, and an RTextView cancel control. inflate builds the tree and hands it to bind, which
 * throws if any of the three ids is absent. getRoot returns the LinearLayout root for display.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class DialogBottomItemTaskTemplateOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llAttach and llDoc are containers rather than text views, so listeners on them cover
   * everything inside each row.
   */
  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final RTextView tvCancel;

  /**
   * Private; bind supplies the validated views.
   */
  private DialogBottomItemTaskTemplateOutputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAttach, @NonNull LinearLayout llDoc, @NonNull RTextView tvCancel) {
    this.rootView = rootView;
    this.llAttach = llAttach;
    this.llDoc = llDoc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemTaskTemplateOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemTaskTemplateOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the layout's own root comes back; a parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_item_task_template_output, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemTaskTemplateOutputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out leaves id on the first view that was not found.
    missingId: {
      id = R.id.ll_attach;
      LinearLayout llAttach = rootView.findViewById(id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.ll_doc;
      LinearLayout llDoc = rootView.findViewById(id);
      if (llDoc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomItemTaskTemplateOutputBinding((LinearLayout) rootView, llAttach, llDoc,
          tvCancel);
    }
    // For example, with ll_doc missing, ll_attach passes, the message names ll_doc, and tv_cancel
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
