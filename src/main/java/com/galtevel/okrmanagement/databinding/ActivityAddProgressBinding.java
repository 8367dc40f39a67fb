/*
 * Holds typed references to the nine views of the activity_add_progress layout. These are a
 * description editor, finish-time labels, a NumberSeekBar, two RecyclerViews, a submit button and
 * two tag labels. Either inflate path ends in bind, which finds each view by id in a fixed order
 * and builds the binding only after all nine are found. The first absent id stops binding with a
 * NullPointerException naming that id. The root view is cast to RelativeLayout, and getRoot
 * returns it with that type.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.NumberSeekBar;
import com.ruffian.library.RTextView;

public final class ActivityAddProgressBinding implements ViewBinding {
  /**
   * Private root, exposed with its RelativeLayout type through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitNumTipEditText descEt;

  @NonNull
  public final TextView finishTimeDescTv;

  @NonNull
  public final RTextView finishTimeTv;

  @NonNull
  public final NumberSeekBar numberSeekBar;

  @NonNull
  public final RecyclerView rlvAttachments;

  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvAttachTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so the only way to obtain an instance is through bind after every view has been
   * checked.
   */
  private ActivityAddProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitNumTipEditText descEt, @NonNull TextView finishTimeDescTv,
      @NonNull RTextView finishTimeTv, @NonNull NumberSeekBar numberSeekBar,
      @NonNull RecyclerView rlvAttachments, @NonNull RecyclerView statusRecyclerView,
      @NonNull Button submitBtn, @NonNull TextView tvAttachTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.descEt = descEt;
    this.finishTimeDescTv = finishTimeDescTv;
    this.finishTimeTv = finishTimeTv;
    this.numberSeekBar = numberSeekBar;
    this.rlvAttachments = rlvAttachments;
    this.statusRecyclerView = statusRecyclerView;
    this.submitBtn = submitBtn;
    this.tvAttachTag = tvAttachTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent, if given, only shapes the root's layout parameters.
    // When attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProgressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each id is stored in id before its lookup, so a break leaves the failing one there. If
    // desc_et is found but finish_time_desc_tv is not, binding stops at the second check and never
    // looks for the remaining seven.
    missingId: {
      id = R.id.desc_et;
      LimitNumTipEditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.finish_time_desc_tv;
      TextView finishTimeDescTv = rootView.findViewById(id);
      if (finishTimeDescTv == null) {
        break missingId;
      }

      id = R.id.finish_time_tv;
      RTextView finishTimeTv = rootView.findViewById(id);
      if (finishTimeTv == null) {
        break missingId;
      }

      id = R.id.numberSeekBar;
      // The found view is cast to NumberSeekBar through findViewById's generic return; a view of a
      // different class with this id throws ClassCastException instead of breaking out.
      NumberSeekBar numberSeekBar = rootView.findViewById(id);
      if (numberSeekBar == null) {
        break missingId;
      }

      id = R.id.rlvAttachments;
      RecyclerView rlvAttachments = rootView.findViewById(id);
      if (rlvAttachments == null) {
        break missingId;
      }

      id = R.id.status_recycler_view;
      RecyclerView statusRecyclerView = rootView.findViewById(id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvAttachTag;
      TextView tvAttachTag = rootView.findViewById(id);
      if (tvAttachTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Every local here is non-null, which is what lets the fields be marked NonNull.
      return new ActivityAddProgressBinding((RelativeLayout) rootView, descEt, finishTimeDescTv,
          finishTimeTv, numberSeekBar, rlvAttachments, statusRecyclerView, submitBtn, tvAttachTag,
          tvTag);
    }
    // The message carries the full resource name from getResourceName. A missing tvTag, checked
    // last, is therefore reported by its name ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
