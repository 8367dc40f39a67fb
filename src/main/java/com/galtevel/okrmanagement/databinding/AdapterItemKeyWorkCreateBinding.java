/*
 * Gives typed access to the thirteen child views of the adapter_item_key_work_create layout: three
 * EditText fields, a delete ImageView, an RTextView number badge and eight TextViews. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks each view up by id in a
 * fixed order and stops at the first one that is absent. The object it returns holds only final
 * references, set once in the private constructor and never reassigned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemKeyWorkCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive the ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMaName;

  @NonNull
  public final EditText etRelevantName;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvKeyWork;

  @NonNull
  public final TextView tvMaTag;

  @NonNull
  public final RTextView tvNumber;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanTimeTag;

  @NonNull
  public final TextView tvRelevantTag;

  @NonNull
  public final TextView tvResponseName;

  @NonNull
  public final TextView tvResponseNameTag;

  @NonNull
  public final TextView tvTaskNameTag;

  /**
   * Private, so every instance comes through bind, which has already rejected any null view; the
   * constructor itself checks nothing and only stores references.
   */
  private AdapterItemKeyWorkCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMaName, @NonNull EditText etRelevantName, @NonNull EditText etTaskName,
      @NonNull ImageView ivDelete, @NonNull TextView tvKeyWork, @NonNull TextView tvMaTag,
      @NonNull RTextView tvNumber, @NonNull TextView tvPlanTime, @NonNull TextView tvPlanTimeTag,
      @NonNull TextView tvRelevantTag, @NonNull TextView tvResponseName,
      @NonNull TextView tvResponseNameTag, @NonNull TextView tvTaskNameTag) {
    this.rootView = rootView;
    this.etMaName = etMaName;
    this.etRelevantName = etRelevantName;
    this.etTaskName = etTaskName;
    this.ivDelete = ivDelete;
    this.tvKeyWork = tvKeyWork;
    this.tvMaTag = tvMaTag;
    this.tvNumber = tvNumber;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTimeTag = tvPlanTimeTag;
    this.tvRelevantTag = tvRelevantTag;
    this.tvResponseName = tvResponseName;
    this.tvResponseNameTag = tvResponseNameTag;
    this.tvTaskNameTag = tvTaskNameTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKeyWorkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKeyWorkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so bind receives the layout's own root; with true, inflate
    // would return the parent and bind would search and cast the wrong view. The parent is still
    // passed so it can build layout params for the root.
    View root = inflater.inflate(R.layout.adapter_item_key_work_create, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; each findViewById searches rootView and all of its
   * descendants.
   */
  @NonNull
  public static AdapterItemKeyWorkCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if the layout lacked tv_plan_time, the lookups through tv_number succeed, id is
    // left as R.id.tv_plan_time at the break, and the five later ids are never searched.
    missingId: {
      id = R.id.et_ma_name;
      EditText etMaName = rootView.findViewById(id);
      if (etMaName == null) {
        break missingId;
      }

      id = R.id.et_relevant_name;
      EditText etRelevantName = rootView.findViewById(id);
      if (etRelevantName == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_key_work;
      TextView tvKeyWork = rootView.findViewById(id);
      if (tvKeyWork == null) {
        break missingId;
      }

      id = R.id.tv_ma_tag;
      TextView tvMaTag = rootView.findViewById(id);
      if (tvMaTag == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_tag;
      TextView tvPlanTimeTag = rootView.findViewById(id);
      if (tvPlanTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_relevant_tag;
      TextView tvRelevantTag = rootView.findViewById(id);
      if (tvRelevantTag == null) {
        break missingId;
      }

      id = R.id.tv_response_name;
      TextView tvResponseName = rootView.findViewById(id);
      if (tvResponseName == null) {
        break missingId;
      }

      id = R.id.tv_response_name_tag;
      TextView tvResponseNameTag = rootView.findViewById(id);
      if (tvResponseNameTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name_tag;
      TextView tvTaskNameTag = rootView.findViewById(id);
      if (tvTaskNameTag == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast also requires rootView itself to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new AdapterItemKeyWorkCreateBinding((ConstraintLayout) rootView, etMaName,
          etRelevantName, etTaskName, ivDelete, tvKeyWork, tvMaTag, tvNumber, tvPlanTime,
          tvPlanTimeTag, tvRelevantTag, tvResponseName, tvResponseNameTag, tvTaskNameTag);
    }
    // Turns the numeric id into its full resource name, so the exception names the absent view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
