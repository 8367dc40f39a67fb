/*
 * Holds typed references to the views of the layout_meeting_sort_del layout: the LinearLayout
 * root, a TextView tvDelete and an RTextView tvSort. Both inflate overloads build the view tree
 * and end in bind, and bind can also be given a tree inflated elsewhere. bind resolves each child
 * by id and throws before anything is constructed if one is absent, so a returned binding never
 * has a null field.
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
import com.ruffian.library.RTextView;

public final class LayoutMeetingSortDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final RTextView tvSort;

  private LayoutMeetingSortDelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull RTextView tvSort) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetingSortDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetingSortDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_meeting_sort_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetingSortDelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSort;
      RTextView tvSort = (RTextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      return new LayoutMeetingSortDelBinding((LinearLayout) rootView, tvDelete, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
