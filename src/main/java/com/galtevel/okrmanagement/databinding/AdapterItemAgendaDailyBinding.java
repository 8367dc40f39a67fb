/*
 * Wraps the agenda daily item layout so callers reach its views through typed fields instead of
 * repeated lookups. The inflate overloads build the view tree from the layout and pass its root to
 * bind. bind finds each required view by id, stops at the first one that is absent, and puts its
 * resource name in a NullPointerException. A binding is returned only when every lookup succeeded,
 * so none of its fields is null. The root is a SwipeMenuLayout, and that same object is exposed
 * both by getRoot and as swipeMenu.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the views it was built with.
 */
public final class AdapterItemAgendaDailyBinding implements ViewBinding {
  /**
   * This is the very object passed to bind, cast to SwipeMenuLayout; it is returned by getRoot.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLikeNum;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * bind does not look this view up by id. It assigns the root itself, so this is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RTextView tvFee;

  @NonNull
  public final ExpandableTextView tvPlanContent;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUnRead;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemAgendaDailyBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatCheckBox cbLikeNum, @NonNull ConstraintLayout layoutContent,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvAction, @NonNull TextView tvComment,
      @NonNull RTextView tvFee, @NonNull ExpandableTextView tvPlanContent,
      @NonNull TextView tvRemove, @NonNull TextView tvTitle, @NonNull RTextView tvUnRead,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvUserName,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.cbLikeNum = cbLikeNum;
    this.layoutContent = layoutContent;
    this.swipeMenu = swipeMenu;
    this.tvAction = tvAction;
    this.tvComment = tvComment;
    this.tvFee = tvFee;
    this.tvPlanContent = tvPlanContent;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.tvUnRead = tvUnRead;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because when it attaches it returns the parent rather
    // than the item root. Passing parent still lets it create matching layout params for the root.
    View root = inflater.inflate(R.layout.adapter_item_agenda_daily, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaDailyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cb_like_num;
      AppCompatCheckBox cbLikeNum = rootView.findViewById(id);
      if (cbLikeNum == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of any other type throws ClassCastException
      // here, before the remaining views are checked.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      RTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvPlanContent;
      ExpandableTextView tvPlanContent = rootView.findViewById(id);
      if (tvPlanContent == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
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

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and swipeMenu refer to one
      // object.
      return new AdapterItemAgendaDailyBinding((SwipeMenuLayout) rootView, cbLikeNum, layoutContent,
          swipeMenu, tvAction, tvComment, tvFee, tvPlanContent, tvRemove, tvTitle, tvUnRead,
          tvUpdateTime, tvUserName, userHeaderView);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if tvAction
    // is absent, id is R.id.tvAction and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
