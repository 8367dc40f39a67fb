/*
 * Maps the meeting-repeat bottom sheet layout onto typed fields: a ConstraintLayout root, a
 * divider, a list, a back text view and a page title. Creation always flows through bind, whether
 * it starts from an inflate overload or from an existing root; bind resolves the four children by
 * id in declaration order and throws on the first one missing.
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

public final class BottomSheetMeetingRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rlvRepeat;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPageTitle;

  private BottomSheetMeetingRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView rlvRepeat, @NonNull TextView tvBack,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlvRepeat = rlvRepeat;
    this.tvBack = tvBack;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMeetingRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMeetingRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; when attachToParent is true the root
    // is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_meeting_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMeetingRepeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlv_repeat;
      RecyclerView rlvRepeat = rootView.findViewById(id);
      if (rlvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new BottomSheetMeetingRepeatBinding((ConstraintLayout) rootView, divider, rlvRepeat,
          tvBack, tvPageTitle);
    }
    // If divider and rlv_repeat resolve but tv_back does not, id equals R.id.tv_back here and
    // tv_page_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
