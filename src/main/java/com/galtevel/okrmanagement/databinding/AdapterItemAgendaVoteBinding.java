/*
 * Binds the views of the adapter_item_agenda_vote layout to typed fields, so callers reach each
 * child without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an existing root view straight to bind. bind
 * looks up all twelve child views by ID in a fixed order. It builds the instance only when every
 * one is found; the first absent ID ends the lookup and is reported in an exception. All fields
 * are final and set once in the constructor, so an instance keeps pointing at the view tree it was
 * bound to.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

public final class AdapterItemAgendaVoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rlvVoteItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUnRead;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RTextView tvVote;

  @NonNull
  public final TextView tvVoteNum;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemAgendaVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rlvVoteItem,
      @NonNull TextView tvComment, @NonNull TextView tvDesc, @NonNull TextView tvLike,
      @NonNull TextView tvTitle, @NonNull RTextView tvUnRead, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUserName, @NonNull RTextView tvVote, @NonNull TextView tvVoteNum,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlvVoteItem = rlvVoteItem;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvUnRead = tvUnRead;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
    this.tvVote = tvVote;
    this.tvVoteNum = tvVoteNum;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching because with true it would return the parent
    // rather than the inflated root, and bind needs the root. Passing parent still lets the
    // inflater build layout params for it. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_agenda_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaVoteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both tvDesc and tvLike were
      // absent, id would hold R.id.tvDesc at the break, and only that name would be reported.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlvVoteItem;
      RecyclerView rlvVoteItem = rootView.findViewById(id);
      if (rlvVoteItem == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      RTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVote;
      RTextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tvVoteNum;
      TextView tvVoteNum = rootView.findViewById(id);
      if (tvVoteNum == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new AdapterItemAgendaVoteBinding((ConstraintLayout) rootView, ivDelete, rlvVoteItem,
          tvComment, tvDesc, tvLike, tvTitle, tvUnRead, tvUpdateTime, tvUserName, tvVote, tvVoteNum,
          userHeaderView);
    }
    // getResourceName turns the failed integer ID into its full resource name, so the message
    // reads as a name such as one ending in id/tvVoteNum rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
