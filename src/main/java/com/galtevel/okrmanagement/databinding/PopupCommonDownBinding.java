/*
 * Binds the popup_common_down layout's root and four children (a content container, a
 * RecyclerView, and two TextViews) to typed final fields. The inflate overloads create the tree
 * without attaching it and hand it to bind. bind looks up content, rlvItemList, tvCancle and
 * tvPopupTitle in that order, and the first one absent ends binding with a NullPointerException
 * naming it. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupCommonDownBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView rlvItemList;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupCommonDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView rlvItemList,
      @NonNull TextView tvCancle, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.content = content;
    this.rlvItemList = rlvItemList;
    this.tvCancle = tvCancle;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView that follows means a null parent
    // combined with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_common_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonDownBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block while id still holds the failing ID, and the error
    // path below reads that ID.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rlvItemList;
      RecyclerView rlvItemList = rootView.findViewById(id);
      if (rlvItemList == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = rootView.findViewById(id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new PopupCommonDownBinding((ConstraintLayout) rootView, content, rlvItemList, tvCancle,
          tvPopupTitle);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
