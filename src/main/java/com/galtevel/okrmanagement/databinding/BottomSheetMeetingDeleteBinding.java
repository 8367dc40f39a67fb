/*
 * Gives typed access to the meeting-delete bottom sheet: a LinearLayout root and four RTextView
 * children for cancel and three delete choices. The inflate overloads create the view tree and
 * pass its root to bind, which looks the four children up by id and either builds the binding or
 * throws, naming the first one it could not find. The binding only keeps references; it sets no
 * listeners or text.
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

public final class BottomSheetMeetingDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDeleteAfter;

  @NonNull
  public final RTextView tvDeleteAll;

  @NonNull
  public final RTextView tvDeleteCurrent;

  private BottomSheetMeetingDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvCancel, @NonNull RTextView tvDeleteAfter, @NonNull RTextView tvDeleteAll,
      @NonNull RTextView tvDeleteCurrent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeleteAfter = tvDeleteAfter;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteCurrent = tvDeleteCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMeetingDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMeetingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent, and bind needs that
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_meeting_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMeetingDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // findViewById searches the root and its descendants; if an id appears more than once, the
      // first match found is the one bound.
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_after;
      RTextView tvDeleteAfter = rootView.findViewById(id);
      if (tvDeleteAfter == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      RTextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_current;
      RTextView tvDeleteCurrent = rootView.findViewById(id);
      if (tvDeleteCurrent == null) {
        break missingId;
      }

      return new BottomSheetMeetingDeleteBinding((LinearLayout) rootView, tvCancel, tvDeleteAfter,
          tvDeleteAll, tvDeleteCurrent);
    }
    // id still holds the value set just before the failing lookup; for example, a tree lacking
    // only tv_delete_all reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
