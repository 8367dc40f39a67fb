/*
 * Holds the views of the fragment_clock_in layout under a LinearLayout root: four TextViews, one
 * RTextView and a RecyclerView. inflate builds the tree and passes its root to bind, which checks
 * the six IDs in turn. The binding is created only when all six are present, so every field of an
 * instance is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeRuleTv;

  /**
   * Typed as RTextView, so the view with this ID must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final RTextView selectTimeTv;

  @NonNull
  public final TextView workCheckTeamTv;

  private FragmentClockInBinding(@NonNull LinearLayout rootView, @NonNull TextView firstNameTv,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView, @NonNull TextView seeRuleTv,
      @NonNull RTextView selectTimeTv, @NonNull TextView workCheckTeamTv) {
    this.rootView = rootView;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.seeRuleTv = seeRuleTv;
    this.selectTimeTv = selectTimeTv;
    this.workCheckTeamTv = workCheckTeamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // findViewById returns the first view with this ID found under the root, so a second view
      // sharing the ID would be ignored.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_rule_tv;
      TextView seeRuleTv = rootView.findViewById(id);
      if (seeRuleTv == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      RTextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.work_check_team_tv;
      TextView workCheckTeamTv = rootView.findViewById(id);
      if (workCheckTeamTv == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root to be a LinearLayout.
      return new FragmentClockInBinding((LinearLayout) rootView, firstNameTv, nameTv, recyclerView,
          seeRuleTv, selectTimeTv, workCheckTeamTv);
    }
    // Example: without see_rule_tv, the first three lookups succeed, id holds R.id.see_rule_tv,
    // and the message ends in id/see_rule_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
