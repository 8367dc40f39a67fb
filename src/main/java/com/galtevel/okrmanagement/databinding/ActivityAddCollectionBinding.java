/*
 * Binds the activity_add_collection layout, under a RelativeLayout root, to five typed views: two
 * RTextViews, a Button, a TagFlowLayout from the flowlayout library and a ContainsEmojiEditText.
 * Callers either inflate the layout through one of the inflate overloads or bind a tree they
 * already have, and both paths end in bind. bind looks each id up in order and throws a
 * NullPointerException naming the first missing one, so a built instance has no null field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView deadlineTimeTv;

  @NonNull
  public final Button operationBtn;

  @NonNull
  public final RTextView selectTargetPersonTv;

  /**
   * The lookup assigns whatever view carries this id to a TagFlowLayout variable. Any view that is
   * not a TagFlowLayout or a subclass fails with ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final TagFlowLayout tipFlowLayout;

  @NonNull
  public final ContainsEmojiEditText topicNameEt;

  private ActivityAddCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView deadlineTimeTv, @NonNull Button operationBtn,
      @NonNull RTextView selectTargetPersonTv, @NonNull TagFlowLayout tipFlowLayout,
      @NonNull ContainsEmojiEditText topicNameEt) {
    this.rootView = rootView;
    this.deadlineTimeTv = deadlineTimeTv;
    this.operationBtn = operationBtn;
    this.selectTargetPersonTv = selectTargetPersonTv;
    this.tipFlowLayout = tipFlowLayout;
    this.topicNameEt = topicNameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the inflated layout itself. If
    // attachToParent is true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_add_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if deadline_time_tv and operation_btn exist but select_target_person_tv does not,
    // id stays R.id.select_target_person_tv, tip_flow_layout and topic_name_et are never looked
    // up, and the message names select_target_person_tv.
    missingId: {
      id = R.id.deadline_time_tv;
      RTextView deadlineTimeTv = rootView.findViewById(id);
      if (deadlineTimeTv == null) {
        break missingId;
      }

      id = R.id.operation_btn;
      Button operationBtn = rootView.findViewById(id);
      if (operationBtn == null) {
        break missingId;
      }

      id = R.id.select_target_person_tv;
      RTextView selectTargetPersonTv = rootView.findViewById(id);
      if (selectTargetPersonTv == null) {
        break missingId;
      }

      id = R.id.tip_flow_layout;
      TagFlowLayout tipFlowLayout = rootView.findViewById(id);
      if (tipFlowLayout == null) {
        break missingId;
      }

      id = R.id.topic_name_et;
      ContainsEmojiEditText topicNameEt = rootView.findViewById(id);
      if (topicNameEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityAddCollectionBinding((RelativeLayout) rootView, deadlineTimeTv,
          operationBtn, selectTargetPersonTv, tipFlowLayout, topicNameEt);
    }
    // Converts the failing id to its full resource name, so the NullPointerException text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
