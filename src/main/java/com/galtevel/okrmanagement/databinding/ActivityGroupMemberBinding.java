/*
 * Wraps the inflated activity_group_member layout and exposes six of its child views as typed
 * final fields. The one-argument inflate calls the three-argument inflate, which inflates the
 * layout and hands the root to bind. Code that already holds an inflated view can call bind
 * directly. bind finds each child by id in a fixed order and builds the object only when every
 * lookup succeeds, so no field is null afterwards.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupMemberBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. The cast in bind requires the layout's top view to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvRemove;

  @NonNull
  public final TextView tvSelectNum;

  private ActivityGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxAll, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rlvMember, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvRemove, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.llBottom = llBottom;
    this.rlvMember = rlvMember;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRemove = tvRemove;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so parent can still supply layout params,
    // then adds the view only when asked. Because the add happens before bind, a missing id throws
    // after the view is already in parent.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the view that failed.
    // Example: if tvRemove is absent, the first four lookups pass and id holds R.id.tvRemove.
    missingId: {
      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlvMember;
      RecyclerView rlvMember = rootView.findViewById(id);
      if (rlvMember == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      RTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityGroupMemberBinding((LinearLayout) rootView, checkBoxAll, llBottom,
          rlvMember, smartRefreshLayout, tvRemove, tvSelectNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so the message reads "Missing required view with ID: " followed by a name ending in
    // id/tvRemove in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
