/*
 * Binds one voting row with a ConstraintLayout root: a radio button, the option name, a vote
 * count, a percentage text, a NumberProgressBar and an expandable text of voters. inflate builds
 * the row and hands it to bind. bind resolves six children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. Two of the fields are types from
 * outside the platform, an app custom view and an external ExpandableTextView, so the layout must
 * declare those exact classes under these ids.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberProgressBar;

public final class AdapterItemMeetingVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * NumberProgressBar comes from the app's customview package; it is only held here and is
   * configured elsewhere.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * The field rbStatues is looked up under the id rb_statues; renaming either one means keeping
   * the lookup in bind in step.
   */
  @NonNull
  public final AppCompatRadioButton rbStatues;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvVoteItemName;

  @NonNull
  public final TextView tvVoteNum;

  /**
   * Typed as the library's ExpandableTextView rather than TextView, so callers can use its own
   * methods through this field.
   */
  @NonNull
  public final ExpandableTextView tvVotePerson;

  private AdapterItemMeetingVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberProgressBar numberProgressBar, @NonNull AppCompatRadioButton rbStatues,
      @NonNull TextView tvPercent, @NonNull TextView tvVoteItemName, @NonNull TextView tvVoteNum,
      @NonNull ExpandableTextView tvVotePerson) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.rbStatues = rbStatues;
    this.tvPercent = tvPercent;
    this.tvVoteItemName = tvVoteItemName;
    this.tvVoteNum = tvVoteNum;
    this.tvVotePerson = tvVotePerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the row itself. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_item_meeting_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingVoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.rb_statues;
      AppCompatRadioButton rbStatues = rootView.findViewById(id);
      if (rbStatues == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvVoteItemName;
      TextView tvVoteItemName = rootView.findViewById(id);
      if (tvVoteItemName == null) {
        break missingId;
      }

      id = R.id.tvVoteNum;
      TextView tvVoteNum = rootView.findViewById(id);
      if (tvVoteNum == null) {
        break missingId;
      }

      id = R.id.tvVotePerson;
      // The generic lookup is cast to ExpandableTextView on assignment, so a view of another class
      // under this id throws ClassCastException here.
      ExpandableTextView tvVotePerson = rootView.findViewById(id);
      if (tvVotePerson == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new AdapterItemMeetingVoteBinding((ConstraintLayout) rootView, numberProgressBar,
          rbStatues, tvPercent, tvVoteItemName, tvVoteNum, tvVotePerson);
    }
    // For example, if tvVoteNum is absent, the first four lookups pass, the fifth breaks out, and
    // the message names tvVoteNum by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
