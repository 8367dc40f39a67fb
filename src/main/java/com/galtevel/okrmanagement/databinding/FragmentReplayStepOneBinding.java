/*
 * Binds the fragment_replay_step_one layout, a FrameLayout root with two TextViews and two
 * RTextViews. bind looks up those four children by ID in order and builds the binding only if all
 * of them exist. The inflate overloads create the tree and delegate to bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentReplayStepOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentTimeTv;

  /**
   * bind casts the found view to RTextView, so it throws ClassCastException if the layout declares
   * a view of another type under this ID.
   */
  @NonNull
  public final RTextView selectInsidePersonTv;

  @NonNull
  public final RTextView selectParentTargetTv;

  @NonNull
  public final TextView startTimeDescTv;

  private FragmentReplayStepOneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentTimeTv, @NonNull RTextView selectInsidePersonTv,
      @NonNull RTextView selectParentTargetTv, @NonNull TextView startTimeDescTv) {
    this.rootView = rootView;
    this.currentTimeTv = currentTimeTv;
    this.selectInsidePersonTv = selectInsidePersonTv;
    this.selectParentTargetTv = selectParentTargetTv;
    this.startTimeDescTv = startTimeDescTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. addView adds the root
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_replay_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayStepOneBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the shared exception. Lookups stop at the first gap, so
    // if select_inside_person_tv is missing, the later IDs are not checked.
    missingId: {
      id = R.id.current_time_tv;
      TextView currentTimeTv = (TextView) rootView.findViewById(id);
      if (currentTimeTv == null) {
        break missingId;
      }

      id = R.id.select_inside_person_tv;
      RTextView selectInsidePersonTv = (RTextView) rootView.findViewById(id);
      if (selectInsidePersonTv == null) {
        break missingId;
      }

      id = R.id.select_parent_target_tv;
      RTextView selectParentTargetTv = (RTextView) rootView.findViewById(id);
      if (selectParentTargetTv == null) {
        break missingId;
      }

      id = R.id.start_time_desc_tv;
      TextView startTimeDescTv = (TextView) rootView.findViewById(id);
      if (startTimeDescTv == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a FrameLayout.
      return new FragmentReplayStepOneBinding((FrameLayout) rootView, currentTimeTv,
          selectInsidePersonTv, selectParentTargetTv, startTimeDescTv);
    }
    // Converts the stored int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
