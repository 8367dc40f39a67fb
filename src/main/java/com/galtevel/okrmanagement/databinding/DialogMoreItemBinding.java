/*
 * Inflates the dialog_more_item layout, whose root is a SwipeMenuLayout, and keeps typed
 * references to that root and seven other fields. These are two RTextView views, three TextView
 * views, two LinearLayout views, and the root again as parentLayout. Both inflate overloads pass
 * the tree to bind. bind resolves the children by id in field order and creates the binding only
 * when all are found. The binding holds no state beyond these final references, set once in the
 * private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

public final class DialogMoreItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RTextView dialogMoreComments;

  @NonNull
  public final TextView dialogMoreContent;

  @NonNull
  public final RTextView dialogMoreZan;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final LinearLayout moreResponseLayout;

  @NonNull
  public final TextView moreResponseName;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals the value
   * getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout parentLayout;

  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so bind is the only way to create an instance; it passes the root twice, once as
   * rootView and once as parentLayout.
   */
  private DialogMoreItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RTextView dialogMoreComments, @NonNull TextView dialogMoreContent,
      @NonNull RTextView dialogMoreZan, @NonNull TextView ivDelete,
      @NonNull LinearLayout moreResponseLayout, @NonNull TextView moreResponseName,
      @NonNull SwipeMenuLayout parentLayout, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.dialogMoreComments = dialogMoreComments;
    this.dialogMoreContent = dialogMoreContent;
    this.dialogMoreZan = dialogMoreZan;
    this.ivDelete = ivDelete;
    this.moreResponseLayout = moreResponseLayout;
    this.moreResponseName = moreResponseName;
    this.parentLayout = parentLayout;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below names its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the chain, so the error names only
      // the earliest missing view.
      id = R.id.dialog_more_comments;
      RTextView dialogMoreComments = rootView.findViewById(id);
      if (dialogMoreComments == null) {
        break missingId;
      }

      id = R.id.dialog_more_content;
      TextView dialogMoreContent = rootView.findViewById(id);
      if (dialogMoreContent == null) {
        break missingId;
      }

      id = R.id.dialog_more_zan;
      RTextView dialogMoreZan = rootView.findViewById(id);
      if (dialogMoreZan == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.more_response_layout;
      LinearLayout moreResponseLayout = rootView.findViewById(id);
      if (moreResponseLayout == null) {
        break missingId;
      }

      id = R.id.more_response_name;
      TextView moreResponseName = rootView.findViewById(id);
      if (moreResponseName == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the root is not a SwipeMenuLayout, before whole_layout is checked.
      SwipeMenuLayout parentLayout = (SwipeMenuLayout) rootView;

      // id is reassigned here after the cast above, so a missing whole_layout is still the id that
      // gets reported.
      id = R.id.whole_layout;
      LinearLayout wholeLayout = rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // All seven looked-up or cast views are non-null at this point, so every public field of the
      // binding is set.
      return new DialogMoreItemBinding((SwipeMenuLayout) rootView, dialogMoreComments,
          dialogMoreContent, dialogMoreZan, ivDelete, moreResponseLayout, moreResponseName,
          parentLayout, wholeLayout);
    }
    // For example, if more_response_layout is missing, the four earlier lookups and iv_delete have
    // succeeded, and the message names more_response_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
