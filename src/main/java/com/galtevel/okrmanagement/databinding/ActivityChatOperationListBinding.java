/*
 * Binds the activity_chat_operation_list layout to typed references for six LinearLayout rows and
 * one TextView. A LayoutInflater goes through inflate into bind, which checks the ids one after
 * another and builds the binding only when every view exists. If a view is missing, bind throws
 * instead of returning a partial binding, so holders of an instance can use all seven fields
 * without null checks. Each field is final and points into the single view tree returned by
 * getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityChatOperationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createChatTeamLayout;

  @NonNull
  public final LinearLayout joinChatTeamLayout;

  @NonNull
  public final LinearLayout myChatTeamLayout;

  @NonNull
  public final TextView myChatTeamTv;

  @NonNull
  public final LinearLayout myDeptLayout;

  @NonNull
  public final LinearLayout personApplyLayout;

  @NonNull
  public final LinearLayout structureLayout;

  private ActivityChatOperationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createChatTeamLayout, @NonNull LinearLayout joinChatTeamLayout,
      @NonNull LinearLayout myChatTeamLayout, @NonNull TextView myChatTeamTv,
      @NonNull LinearLayout myDeptLayout, @NonNull LinearLayout personApplyLayout,
      @NonNull LinearLayout structureLayout) {
    this.rootView = rootView;
    this.createChatTeamLayout = createChatTeamLayout;
    this.joinChatTeamLayout = joinChatTeamLayout;
    this.myChatTeamLayout = myChatTeamLayout;
    this.myChatTeamTv = myChatTeamTv;
    this.myDeptLayout = myDeptLayout;
    this.personApplyLayout = personApplyLayout;
    this.structureLayout = structureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params. The explicit addView below
    // decides attachment, and the root view is then bound in either case.
    View root = inflater.inflate(R.layout.activity_chat_operation_list, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatOperationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in a fixed order. If, say, only my_chat_team_tv is missing, the first
      // three lookups succeed, id holds R.id.my_chat_team_tv when the block is left, and the last
      // three lookups never run.
      id = R.id.create_chat_team_layout;
      LinearLayout createChatTeamLayout = rootView.findViewById(id);
      if (createChatTeamLayout == null) {
        break missingId;
      }

      id = R.id.join_chat_team_layout;
      LinearLayout joinChatTeamLayout = rootView.findViewById(id);
      if (joinChatTeamLayout == null) {
        break missingId;
      }

      id = R.id.my_chat_team_layout;
      LinearLayout myChatTeamLayout = rootView.findViewById(id);
      if (myChatTeamLayout == null) {
        break missingId;
      }

      id = R.id.my_chat_team_tv;
      TextView myChatTeamTv = rootView.findViewById(id);
      if (myChatTeamTv == null) {
        break missingId;
      }

      id = R.id.my_dept_layout;
      LinearLayout myDeptLayout = rootView.findViewById(id);
      if (myDeptLayout == null) {
        break missingId;
      }

      id = R.id.person_apply_layout;
      LinearLayout personApplyLayout = rootView.findViewById(id);
      if (personApplyLayout == null) {
        break missingId;
      }

      id = R.id.structure_layout;
      LinearLayout structureLayout = rootView.findViewById(id);
      if (structureLayout == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups returned non-null views.
      return new ActivityChatOperationListBinding((LinearLayout) rootView, createChatTeamLayout,
          joinChatTeamLayout, myChatTeamLayout, myChatTeamTv, myDeptLayout, personApplyLayout,
          structureLayout);
    }
    // Turns the numeric id left by the failed lookup into its package-qualified resource name, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
