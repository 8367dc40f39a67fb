/*
 * Binds the activity_choose_person layout to typed references for nine views: layouts, text views,
 * a RecyclerView, a SmartRefreshLayout and a ContainsEmojiEditText. inflate creates the view tree,
 * and bind looks up each id in a fixed order, stopping at the first one that is absent. bind
 * reaches the private constructor only with all nine views present, so no public field of a built
 * binding is null. The root is a RelativeLayout, which getRoot returns as that type.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChoosePersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout choosePersonLayout;

  @NonNull
  public final TextView choosePersonTv;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ContainsEmojiEditText userNameEt;

  private ActivityChoosePersonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout choosePersonLayout,
      @NonNull TextView choosePersonTv, @NonNull RelativeLayout confirmLayout,
      @NonNull TextView confirmTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectAllTv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ContainsEmojiEditText userNameEt) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.choosePersonLayout = choosePersonLayout;
    this.choosePersonTv = choosePersonTv;
    this.confirmLayout = confirmLayout;
    this.confirmTv = confirmTv;
    this.recyclerView = recyclerView;
    this.selectAllTv = selectAllTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_choose_person, parent, false);
    // When this is true, parent must be non-null; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The nine lookups run in this order. If, say, only confirm_layout, the fourth, is missing,
      // id holds R.id.confirm_layout when the block is left, and the fifth to ninth lookups are
      // skipped.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.choose_person_layout;
      LinearLayout choosePersonLayout = rootView.findViewById(id);
      if (choosePersonLayout == null) {
        break missingId;
      }

      id = R.id.choose_person_tv;
      TextView choosePersonTv = rootView.findViewById(id);
      if (choosePersonTv == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      RelativeLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_tv;
      TextView selectAllTv = rootView.findViewById(id);
      if (selectAllTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The last lookup. Passing it means every reference is set.
      id = R.id.user_name_et;
      ContainsEmojiEditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      // The argument order must match the constructor, and that order differs from the order of
      // the lookups only in name, not in position.
      return new ActivityChoosePersonBinding((RelativeLayout) rootView, bottomLayout,
          choosePersonLayout, choosePersonTv, confirmLayout, confirmTv, recyclerView, selectAllTv,
          smartRefreshLayout, userNameEt);
    }
    // Resolves the numeric id left by the failed lookup to its package-qualified resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
