/*
 * Gives typed access to the meeting-update bottom sheet: a LinearLayout root with a cancel option
 * and three update choices as RTextView children. inflate creates the tree and forwards its root
 * to bind, which resolves the four children by id and returns the binding only if every one is
 * present; a missing child ends in a NullPointerException naming its resource.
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

public final class BottomSheetMeetingUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvUpdateAfter;

  @NonNull
  public final RTextView tvUpdateAll;

  @NonNull
  public final RTextView tvUpdateCurrent;

  private BottomSheetMeetingUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvCancel, @NonNull RTextView tvUpdateAfter, @NonNull RTextView tvUpdateAll,
      @NonNull RTextView tvUpdateCurrent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvUpdateAfter = tvUpdateAfter;
    this.tvUpdateAll = tvUpdateAll;
    this.tvUpdateCurrent = tvUpdateCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMeetingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMeetingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so this returns the layout root, which bind requires; the manual
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_meeting_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMeetingUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_after;
      RTextView tvUpdateAfter = rootView.findViewById(id);
      if (tvUpdateAfter == null) {
        break missingId;
      }

      id = R.id.tv_update_all;
      RTextView tvUpdateAll = rootView.findViewById(id);
      if (tvUpdateAll == null) {
        break missingId;
      }

      id = R.id.tv_update_current;
      RTextView tvUpdateCurrent = rootView.findViewById(id);
      if (tvUpdateCurrent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all four lookups pass.
      return new BottomSheetMeetingUpdateBinding((LinearLayout) rootView, tvCancel, tvUpdateAfter,
          tvUpdateAll, tvUpdateCurrent);
    }
    // With tv_cancel and tv_update_after present but tv_update_all absent, the lookup stops there
    // and the message names tv_update_all, even if tv_update_current is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
