/*
 * Binds the views of the activity_add_target layout to typed final fields so callers can skip
 * repeated lookups. Callers either use one of the two inflate methods, both of which end in bind,
 * or pass an already inflated root straight to bind. bind looks up each required child by id,
 * stops at the first one it cannot find and throws, and otherwise builds one immutable instance
 * through the private constructor. getRoot hands back the top view for the caller to display or
 * attach.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, so every field below is non-null once an object exists, and none
 * is ever reassigned.
 */
public final class ActivityAddTargetBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView addMoreTv;

  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final RTextView endTimeTv;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final LinearLayout notMustLayout;

  @NonNull
  public final RecyclerView quarterRecyclerView;

  @NonNull
  public final RTextView selectDepartmentTv;

  @NonNull
  public final RTextView selectInsidePersonTv;

  @NonNull
  public final RTextView selectParentTargetTv;

  @NonNull
  public final RTextView selectRelationTargetTv;

  @NonNull
  public final RTextView selectRelationTopicTv;

  @NonNull
  public final RTextView selectResponsiblePersonTv;

  @NonNull
  public final TextView startTimeDescTv;

  @NonNull
  public final RTextView startTimeTv;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ContainsEmojiEditText targetNameEt;

  @NonNull
  public final RecyclerView timeTypeRecyclerView;

  @NonNull
  public final TagFlowLayout typeFlowLayout;

  /**
   * Many parameters share a type, such as the eight RTextView ones, so a swapped argument in bind
   * would still compile; keep this parameter order, the assignments and the call in bind in step
   * when adding or removing a view.
   */
  private ActivityAddTargetBinding(@NonNull RelativeLayout rootView, @NonNull Button addBtn,
      @NonNull TextView addMoreTv, @NonNull LinearLayout departmentLayout,
      @NonNull LinearLayout endTimeLayout, @NonNull RTextView endTimeTv,
      @NonNull RecyclerView fileRecyclerView, @NonNull LinearLayout notMustLayout,
      @NonNull RecyclerView quarterRecyclerView, @NonNull RTextView selectDepartmentTv,
      @NonNull RTextView selectInsidePersonTv, @NonNull RTextView selectParentTargetTv,
      @NonNull RTextView selectRelationTargetTv, @NonNull RTextView selectRelationTopicTv,
      @NonNull RTextView selectResponsiblePersonTv, @NonNull TextView startTimeDescTv,
      @NonNull RTextView startTimeTv, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull ContainsEmojiEditText targetNameEt, @NonNull RecyclerView timeTypeRecyclerView,
      @NonNull TagFlowLayout typeFlowLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addMoreTv = addMoreTv;
    this.departmentLayout = departmentLayout;
    this.endTimeLayout = endTimeLayout;
    this.endTimeTv = endTimeTv;
    this.fileRecyclerView = fileRecyclerView;
    this.notMustLayout = notMustLayout;
    this.quarterRecyclerView = quarterRecyclerView;
    this.selectDepartmentTv = selectDepartmentTv;
    this.selectInsidePersonTv = selectInsidePersonTv;
    this.selectParentTargetTv = selectParentTargetTv;
    this.selectRelationTargetTv = selectRelationTargetTv;
    this.selectRelationTopicTv = selectRelationTopicTv;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.startTimeDescTv = startTimeDescTv;
    this.startTimeTv = startTimeTv;
    this.tagFlowLayout = tagFlowLayout;
    this.targetNameEt = targetNameEt;
    this.timeTypeRecyclerView = timeTypeRecyclerView;
    this.typeFlowLayout = typeFlowLayout;
  }

  /**
   * Returns the same RelativeLayout on every call; the return type is narrowed from the
   * interface's View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied and the root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the root is added afterwards only
   * when asked. Passing parent still lets the inflater build layout params for the root from that
   * container. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout: findViewById searches it and
   * its descendants, and the cast at construction throws ClassCastException for any other root
   * type.
   */
  @NonNull
  public static ActivityAddTargetBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was absent.
    int id;
    // Each break in this labelled block skips the return and lands on the throw below, giving
    // every lookup one shared error path.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_more_tv;
      TextView addMoreTv = rootView.findViewById(id);
      if (addMoreTv == null) {
        break missingId;
      }

      id = R.id.department_layout;
      LinearLayout departmentLayout = rootView.findViewById(id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      RTextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.not_must_layout;
      LinearLayout notMustLayout = rootView.findViewById(id);
      if (notMustLayout == null) {
        break missingId;
      }

      id = R.id.quarter_recycler_view;
      RecyclerView quarterRecyclerView = rootView.findViewById(id);
      if (quarterRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_department_tv;
      RTextView selectDepartmentTv = rootView.findViewById(id);
      if (selectDepartmentTv == null) {
        break missingId;
      }

      id = R.id.select_inside_person_tv;
      RTextView selectInsidePersonTv = rootView.findViewById(id);
      if (selectInsidePersonTv == null) {
        break missingId;
      }

      id = R.id.select_parent_target_tv;
      RTextView selectParentTargetTv = rootView.findViewById(id);
      if (selectParentTargetTv == null) {
        break missingId;
      }

      id = R.id.select_relation_target_tv;
      RTextView selectRelationTargetTv = rootView.findViewById(id);
      if (selectRelationTargetTv == null) {
        break missingId;
      }

      id = R.id.select_relation_topic_tv;
      RTextView selectRelationTopicTv = rootView.findViewById(id);
      if (selectRelationTopicTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.start_time_desc_tv;
      TextView startTimeDescTv = rootView.findViewById(id);
      if (startTimeDescTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      RTextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.target_name_et;
      ContainsEmojiEditText targetNameEt = rootView.findViewById(id);
      if (targetNameEt == null) {
        break missingId;
      }

      id = R.id.time_type_recycler_view;
      RecyclerView timeTypeRecyclerView = rootView.findViewById(id);
      if (timeTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.type_flow_layout;
      TagFlowLayout typeFlowLayout = rootView.findViewById(id);
      if (typeFlowLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new ActivityAddTargetBinding((RelativeLayout) rootView, addBtn, addMoreTv,
          departmentLayout, endTimeLayout, endTimeTv, fileRecyclerView, notMustLayout,
          quarterRecyclerView, selectDepartmentTv, selectInsidePersonTv, selectParentTargetTv,
          selectRelationTargetTv, selectRelationTopicTv, selectResponsiblePersonTv, startTimeDescTv,
          startTimeTv, tagFlowLayout, targetNameEt, timeTypeRecyclerView, typeFlowLayout);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if end_time_tv
    // is absent, the four earlier lookups pass, id is R.id.end_time_tv, and the message ends with
    // the package followed by :id/end_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
