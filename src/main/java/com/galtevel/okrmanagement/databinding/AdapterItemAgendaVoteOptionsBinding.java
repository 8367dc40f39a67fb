/*
 * Binds the views of the adapter_item_agenda_vote_options layout to typed fields: a check box, a
 * NumberProgressBar and three text views inside a ConstraintLayout root. The inflate methods
 * inflate the layout and delegate to bind, so every construction path runs the same checks. bind
 * resolves the five children by ID in declaration order and returns an instance only when all are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberProgressBar;

public final class AdapterItemAgendaVoteOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOptionName;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvVoteNum;

  @NonNull
  public final TextView tvVotePerson;

  private AdapterItemAgendaVoteOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOptionName, @NonNull NumberProgressBar numberProgressBar,
      @NonNull TextView tvPercent, @NonNull TextView tvVoteNum, @NonNull TextView tvVotePerson) {
    this.rootView = rootView;
    this.cbOptionName = cbOptionName;
    this.numberProgressBar = numberProgressBar;
    this.tvPercent = tvPercent;
    this.tvVoteNum = tvVoteNum;
    this.tvVotePerson = tvVotePerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaVoteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the inflated root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaVoteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done separately so that bind receives
    // the inflated root rather than the parent. addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_agenda_vote_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaVoteOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break leaves id on the view that was not
      // found.
      id = R.id.cb_option_name;
      CheckBox cbOptionName = rootView.findViewById(id);
      if (cbOptionName == null) {
        break missingId;
      }

      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvVoteNum;
      TextView tvVoteNum = rootView.findViewById(id);
      if (tvVoteNum == null) {
        break missingId;
      }

      id = R.id.tvVotePerson;
      TextView tvVotePerson = rootView.findViewById(id);
      if (tvVotePerson == null) {
        break missingId;
      }

      // Reached only after all five views resolve; the cast throws ClassCastException when the
      // bound root is not a ConstraintLayout.
      return new AdapterItemAgendaVoteOptionsBinding((ConstraintLayout) rootView, cbOptionName,
          numberProgressBar, tvPercent, tvVoteNum, tvVotePerson);
    }
    // Example: if cb_option_name and numberProgressBar resolve but tvPercent does not, the break
    // leaves id at R.id.tvPercent, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
