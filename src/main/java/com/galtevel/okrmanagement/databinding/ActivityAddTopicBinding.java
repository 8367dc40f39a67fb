/*
 * Binds the activity_add_topic layout, whose root is a RelativeLayout. inflate and bind follow the
 * same path as the other bindings: inflate produces the tree, and bind checks 18 child ids in
 * field order before calling the private constructor. The public fields are final and set once, so
 * a binding never changes which views it refers to. Text inputs, person and KR selectors, time
 * pickers, a tag flow layout and a file list all live in this one tree. A layout edit that drops
 * or renames any of these ids makes bind throw at runtime.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddTopicBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. It is typed as RelativeLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is assigned once by the constructor and is non-null,
   * because bind refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final TextView addMoreTv;

  @NonNull
  public final ImageView belongObjectImg;

  @NonNull
  public final LinearLayout belongObjectLayout;

  @NonNull
  public final TextView belongObjectTv;

  @NonNull
  public final Button confirmBtn;

  /**
   * Uses a project EditText subclass. bind's lookup under R.id.desc_et must find that class or a
   * subclass of it.
   */
  @NonNull
  public final LimitNumTipEditText descEt;

  @NonNull
  public final RTextView endTimeTv;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final TagFlowLayout levelFlowLayout;

  @NonNull
  public final LinearLayout notMustLayout;

  @NonNull
  public final LinearLayout selectKrLayout;

  @NonNull
  public final RTextView selectKrTv;

  @NonNull
  public final RTextView selectRelationPersonTv;

  @NonNull
  public final RTextView selectResponsiblePersonTv;

  @NonNull
  public final RTextView startTimeTv;

  /**
   * targetValueEt and topicNameEt share the ContainsEmojiEditText type but come from different
   * ids, so swapping them in the layout changes which field each input lands in.
   */
  @NonNull
  public final ContainsEmojiEditText targetValueEt;

  @NonNull
  public final TextView topicNameDescTv;

  @NonNull
  public final ContainsEmojiEditText topicNameEt;

  private ActivityAddTopicBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreTv,
      @NonNull ImageView belongObjectImg, @NonNull LinearLayout belongObjectLayout,
      @NonNull TextView belongObjectTv, @NonNull Button confirmBtn,
      @NonNull LimitNumTipEditText descEt, @NonNull RTextView endTimeTv,
      @NonNull RecyclerView fileRecyclerView, @NonNull TagFlowLayout levelFlowLayout,
      @NonNull LinearLayout notMustLayout, @NonNull LinearLayout selectKrLayout,
      @NonNull RTextView selectKrTv, @NonNull RTextView selectRelationPersonTv,
      @NonNull RTextView selectResponsiblePersonTv, @NonNull RTextView startTimeTv,
      @NonNull ContainsEmojiEditText targetValueEt, @NonNull TextView topicNameDescTv,
      @NonNull ContainsEmojiEditText topicNameEt) {
    this.rootView = rootView;
    this.addMoreTv = addMoreTv;
    this.belongObjectImg = belongObjectImg;
    this.belongObjectLayout = belongObjectLayout;
    this.belongObjectTv = belongObjectTv;
    this.confirmBtn = confirmBtn;
    this.descEt = descEt;
    this.endTimeTv = endTimeTv;
    this.fileRecyclerView = fileRecyclerView;
    this.levelFlowLayout = levelFlowLayout;
    this.notMustLayout = notMustLayout;
    this.selectKrLayout = selectKrLayout;
    this.selectKrTv = selectKrTv;
    this.selectRelationPersonTv = selectRelationPersonTv;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.startTimeTv = startTimeTv;
    this.targetValueEt = targetValueEt;
    this.topicNameDescTv = topicNameDescTv;
    this.topicNameEt = topicNameEt;
  }

  /**
   * Gives callers the RelativeLayout type directly, so they need no cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches with addView afterwards. Calling with
   * attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, when a break leaves the block, id names the
      // view that was not found.
      id = R.id.add_more_tv;
      TextView addMoreTv = rootView.findViewById(id);
      if (addMoreTv == null) {
        break missingId;
      }

      id = R.id.belong_object_img;
      ImageView belongObjectImg = rootView.findViewById(id);
      if (belongObjectImg == null) {
        break missingId;
      }

      id = R.id.belong_object_layout;
      LinearLayout belongObjectLayout = rootView.findViewById(id);
      if (belongObjectLayout == null) {
        break missingId;
      }

      id = R.id.belong_object_tv;
      TextView belongObjectTv = rootView.findViewById(id);
      if (belongObjectTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_et;
      LimitNumTipEditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      RTextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      // findViewById returns a generic type. A view of the wrong class under this id fails here
      // with ClassCastException, not with the missing-view message.
      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.level_flow_layout;
      TagFlowLayout levelFlowLayout = rootView.findViewById(id);
      if (levelFlowLayout == null) {
        break missingId;
      }

      id = R.id.not_must_layout;
      LinearLayout notMustLayout = rootView.findViewById(id);
      if (notMustLayout == null) {
        break missingId;
      }

      id = R.id.select_kr_layout;
      LinearLayout selectKrLayout = rootView.findViewById(id);
      if (selectKrLayout == null) {
        break missingId;
      }

      id = R.id.select_kr_tv;
      RTextView selectKrTv = rootView.findViewById(id);
      if (selectKrTv == null) {
        break missingId;
      }

      id = R.id.select_relation_person_tv;
      RTextView selectRelationPersonTv = rootView.findViewById(id);
      if (selectRelationPersonTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      RTextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.target_value_et;
      ContainsEmojiEditText targetValueEt = rootView.findViewById(id);
      if (targetValueEt == null) {
        break missingId;
      }

      id = R.id.topic_name_desc_tv;
      TextView topicNameDescTv = rootView.findViewById(id);
      if (topicNameDescTv == null) {
        break missingId;
      }

      id = R.id.topic_name_et;
      ContainsEmojiEditText topicNameEt = rootView.findViewById(id);
      if (topicNameEt == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views. The cast to RelativeLayout assumes the
      // layout root has that type.
      return new ActivityAddTopicBinding((RelativeLayout) rootView, addMoreTv, belongObjectImg,
          belongObjectLayout, belongObjectTv, confirmBtn, descEt, endTimeTv, fileRecyclerView,
          levelFlowLayout, notMustLayout, selectKrLayout, selectKrTv, selectRelationPersonTv,
          selectResponsiblePersonTv, startTimeTv, targetValueEt, topicNameDescTv, topicNameEt);
    }
    // For example, if only topic_name_et is absent, the first 17 lookups pass and id equals
    // R.id.topic_name_et. The message then ends with that id's package:id/topic_name_et style
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means code holding a binding never sees a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
