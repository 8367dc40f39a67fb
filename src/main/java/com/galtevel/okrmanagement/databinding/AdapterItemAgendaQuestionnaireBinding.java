/*
 * Wraps the agenda questionnaire item layout, a ConstraintLayout root holding a nested list and
 * several text and icon views, in typed fields. inflate creates the tree and calls bind. bind
 * finds thirteen views by id in a fixed order and throws a NullPointerException naming the first
 * missing one. Each field of a returned binding therefore refers to a view inside the inflated
 * tree. The nested RecyclerView is only located here; configuring it is up to the caller.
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

public final class AdapterItemAgendaQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A ConstraintLayout nested under the root and found by its own id, so it is a different object
   * from getRoot.
   */
  @NonNull
  public final ConstraintLayout layerItem;

  /**
   * Only looked up here. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rlvPaperItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final RTextView tvSubmitPaper;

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
  public final UserHeaderView userHeaderView;

  private AdapterItemAgendaQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull ImageView ivDelete, @NonNull ConstraintLayout layerItem,
      @NonNull RecyclerView rlvPaperItem, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull RTextView tvSubmitPaper, @NonNull TextView tvTitle, @NonNull RTextView tvUnRead,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvUserName, @NonNull RTextView tvVote,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.divide = divide;
    this.ivDelete = ivDelete;
    this.layerItem = layerItem;
    this.rlvPaperItem = rlvPaperItem;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvSubmitPaper = tvSubmitPaper;
    this.tvTitle = tvTitle;
    this.tvUnRead = tvUnRead;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
    this.tvVote = tvVote;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so the root's layout attributes from the
    // file are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since attaching would make it return the parent
    // instead of the item root.
    View root = inflater.inflate(R.layout.adapter_item_agenda_questionnaire, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaQuestionnaireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of lookups decides which id is reported when several views are missing. Only the
    // first absent one reaches the exception.
    missingId: {
      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layer_item;
      ConstraintLayout layerItem = rootView.findViewById(id);
      if (layerItem == null) {
        break missingId;
      }

      id = R.id.rlvPaperItem;
      RecyclerView rlvPaperItem = rootView.findViewById(id);
      if (rlvPaperItem == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_submit_paper;
      RTextView tvSubmitPaper = rootView.findViewById(id);
      if (tvSubmitPaper == null) {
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

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The root is cast after all thirteen lookups have succeeded, so a root that is not a
      // ConstraintLayout fails only once every view has been found.
      return new AdapterItemAgendaQuestionnaireBinding((ConstraintLayout) rootView, divide,
          ivDelete, layerItem, rlvPaperItem, tvComment, tvLike, tvSubmitPaper, tvTitle, tvUnRead,
          tvUpdateTime, tvUserName, tvVote, userHeaderView);
    }
    // id still holds the id assigned just before the break. For example, if rlvPaperItem is
    // absent, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
