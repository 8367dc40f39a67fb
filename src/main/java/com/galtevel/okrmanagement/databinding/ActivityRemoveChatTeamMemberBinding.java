/*
 * Gives typed access to the two views of the activity_remove_chat_team_member layout, a button and
 * a RecyclerView, under a LinearLayout root. The inflate overloads build the layout and hand its
 * root to bind. bind looks up both ids, throws if either is missing, and otherwise builds the
 * binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityRemoveChatTeamMemberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button confirmBtn;

  public final RecyclerView recyclerView;

  private ActivityRemoveChatTeamMemberBinding(LinearLayout rootView, Button confirmBtn,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRemoveChatTeamMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater still receives parent so it
   * can build layout params for the root.
   */
  public static ActivityRemoveChatTeamMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_chat_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRemoveChatTeamMemberBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // confirm_btn is checked first, so if both views are missing the error names confirm_btn.
      id = R.id.confirm_btn;
      Button confirmBtn = (Button) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast expects the layout's outer view to be a LinearLayout.
      return new ActivityRemoveChatTeamMemberBinding((LinearLayout) rootView, confirmBtn,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
