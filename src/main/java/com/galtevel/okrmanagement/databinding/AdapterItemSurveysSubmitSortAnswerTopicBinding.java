/*
 * Wraps a view tree inflated from the adapter_item_surveys_submit_sort_answer_topic layout so that
 * callers reach its six child views through typed fields. Either inflate overload builds the tree
 * and hands it to bind. bind resolves each child by id and passes the set to the private
 * constructor, or throws on the first id it cannot find. The fields are final and set once, so the
 * held views do not change after bind returns.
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
import com.ruffian.library.RTextView;

public final class AdapterItemSurveysSubmitSortAnswerTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMust;

  @NonNull
  public final RecyclerView rlvTopicItem;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final RTextView tvTypeTag;

  private AdapterItemSurveysSubmitSortAnswerTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMust, @NonNull RecyclerView rlvTopicItem,
      @NonNull TextView tvTemplate, @NonNull TextView tvTopicDesc, @NonNull TextView tvTopicTitle,
      @NonNull RTextView tvTypeTag) {
    this.rootView = rootView;
    this.ivMust = ivMust;
    this.rlvTopicItem = rlvTopicItem;
    this.tvTemplate = tvTemplate;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSurveysSubmitSortAnswerTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the row comes back detached, and the inflater has no container
    // from which to take layout parameters for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSurveysSubmitSortAnswerTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; the addView
    // below does the attaching and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.adapter_item_surveys_submit_sort_answer_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSurveysSubmitSortAnswerTopicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_must;
      // findViewById searches rootView and its descendants and casts to the declared type, so an
      // element with this id that is of another type throws ClassCastException instead of breaking
      // out.
      ImageView ivMust = rootView.findViewById(id);
      if (ivMust == null) {
        break missingId;
      }

      id = R.id.rlvTopicItem;
      RecyclerView rlvTopicItem = rootView.findViewById(id);
      if (rlvTopicItem == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = rootView.findViewById(id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      RTextView tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new AdapterItemSurveysSubmitSortAnswerTopicBinding((ConstraintLayout) rootView,
          ivMust, rlvTopicItem, tvTemplate, tvTopicDesc, tvTopicTitle, tvTypeTag);
    }
    // The block ends in a return, so this line runs only after a break, and getResourceName turns
    // id into its full name, for example <package>:id/iv_must.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
