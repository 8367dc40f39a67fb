/*
 * Gives typed access to the popup_meeting_vote_menu layout, a CardView root holding three
 * RTextViews: tvRanking, tvSort and tvVoteSetting. inflate builds the tree from the layout and
 * delegates to bind. bind can also be used on its own with an existing tree, and it returns a
 * holder only when every view is found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupMeetingVoteMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RTextView tvRanking;

  @NonNull
  public final RTextView tvSort;

  @NonNull
  public final RTextView tvVoteSetting;

  private PopupMeetingVoteMenuBinding(@NonNull CardView rootView, @NonNull RTextView tvRanking,
      @NonNull RTextView tvSort, @NonNull RTextView tvVoteSetting) {
    this.rootView = rootView;
    this.tvRanking = tvRanking;
    this.tvSort = tvSort;
    this.tvVoteSetting = tvVoteSetting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingVoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingVoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens separately and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_meeting_vote_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingVoteMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The ids use underscore names (tv_ranking, tv_sort, tv_vote_setting) while the fields are
      // camel case. Renaming an id in the layout means changing both the lookup and the id
      // recorded on failure.
      RTextView tvRanking = rootView.findViewById(R.id.tv_ranking);
      if (tvRanking == null) {
        id = R.id.tv_ranking;
        break missingId;
      }

      RTextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        id = R.id.tv_sort;
        break missingId;
      }

      RTextView tvVoteSetting = rootView.findViewById(R.id.tv_vote_setting);
      if (tvVoteSetting == null) {
        id = R.id.tv_vote_setting;
        break missingId;
      }

      // The root passed to bind must be a CardView, otherwise this cast throws ClassCastException.
      return new PopupMeetingVoteMenuBinding((CardView) rootView, tvRanking, tvSort, tvVoteSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming its id. For example, with
    // tv_ranking found but tv_sort absent, the message ends in the tv_sort resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
