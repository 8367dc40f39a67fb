/*
 * Binds the activity_chat_team_detail layout to typed references for three TextViews, a
 * RecyclerView and an ImageView. inflate creates the view tree, and bind looks up the five ids in
 * a fixed order. bind builds the binding only if all five are present, and otherwise throws with
 * the name of the first missing id. getRoot returns the same LinearLayout that bind received, so
 * every field lies inside it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityChatTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTeamNameTv;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView memberCountTv;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final ImageView toppingImg;

  private ActivityChatTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTeamNameTv, @NonNull TextView exitTv, @NonNull TextView memberCountTv,
      @NonNull RecyclerView personRecyclerView, @NonNull ImageView toppingImg) {
    this.rootView = rootView;
    this.chatTeamNameTv = chatTeamNameTv;
    this.exitTv = exitTv;
    this.memberCountTv = memberCountTv;
    this.personRecyclerView = personRecyclerView;
    this.toppingImg = toppingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that attachment is controlled only by the check below.
    View root = inflater.inflate(R.layout.activity_chat_team_detail, parent, false);
    // When this is true, parent must not be null; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTeamDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The first null result leaves the
      // block, with id still set to the id that was being looked up.
      id = R.id.chat_team_name_tv;
      TextView chatTeamNameTv = rootView.findViewById(id);
      if (chatTeamNameTv == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = rootView.findViewById(id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountTv = rootView.findViewById(id);
      if (memberCountTv == null) {
        break missingId;
      }

      id = R.id.person_recycler_view;
      RecyclerView personRecyclerView = rootView.findViewById(id);
      if (personRecyclerView == null) {
        break missingId;
      }

      id = R.id.topping_img;
      ImageView toppingImg = rootView.findViewById(id);
      if (toppingImg == null) {
        break missingId;
      }

      // Reached only after all five lookups are non-null. The cast to LinearLayout happens only at
      // this point.
      return new ActivityChatTeamDetailBinding((LinearLayout) rootView, chatTeamNameTv, exitTv,
          memberCountTv, personRecyclerView, toppingImg);
    }
    // For example, if person_recycler_view is missing, the message names that id and topping_img
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
