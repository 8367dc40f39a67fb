/*
 * Binds the activity_meeting_add_conclusion layout: a ConstraintLayout root with eight required
 * children, among them two divider views, an EditText for the conclusion title, a RecyclerView and
 * three TextViews. Both inflate overloads end in bind, which resolves every ID in the declared
 * order. It returns a binding only when all eight are found, and otherwise throws
 * NullPointerException naming the first missing ID. The resulting object only holds the references
 * it found, for the caller to use.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMeetingAddConclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final EditText etConclusionTitle;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rlvSubConclusion;

  @NonNull
  public final TextView tvConclusionType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleTag;

  private ActivityMeetingAddConclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide1, @NonNull View divide2, @NonNull EditText etConclusionTitle,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rlvSubConclusion,
      @NonNull TextView tvConclusionType, @NonNull TextView tvSave, @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.etConclusionTitle = etConclusionTitle;
    this.layout = layout;
    this.rlvSubConclusion = rlvSubConclusion;
    this.tvConclusionType = tvConclusionType;
    this.tvSave = tvSave;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingAddConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without any container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingAddConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView below does so only when asked, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_meeting_add_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingAddConclusionBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the eight lookups breaks to the throw below, with id still set to
    // the failed ID. For example, if etConclusionTitle and tvSave are both missing, the message
    // names etConclusionTitle, because it is checked first.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.etConclusionTitle;
      EditText etConclusionTitle = rootView.findViewById(id);
      if (etConclusionTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlvSubConclusion;
      RecyclerView rlvSubConclusion = rootView.findViewById(id);
      if (rlvSubConclusion == null) {
        break missingId;
      }

      id = R.id.tvConclusionType;
      TextView tvConclusionType = rootView.findViewById(id);
      if (tvConclusionType == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = rootView.findViewById(id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast also needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityMeetingAddConclusionBinding((ConstraintLayout) rootView, divide1, divide2,
          etConclusionTitle, layout, rlvSubConclusion, tvConclusionType, tvSave, tvTitleTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
