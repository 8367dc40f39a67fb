/*
 * Binds the activity_add_activity layout, a LinearLayout root with twenty-five required child
 * views: text views, custom edit texts and text views, a button, an image, nested linear layouts,
 * a RecyclerView and a TagFlowLayout. inflate produces the root and defers to bind. bind looks
 * each child up by ID in alphabetical order of the ID and hands the full set to the private
 * constructor. Any missing child aborts bind with a NullPointerException naming the first absent
 * ID, so callers get either every view or none.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 添加活动
 */
public final class ActivityAddActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LimitNumTipEditText descEt;

  @NonNull
  public final TextView endTimeRedTv;

  @NonNull
  public final MyRTextView endTimeTv;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final TagFlowLayout levelFlowLayout;

  @NonNull
  public final TextView levelRedTv;

  @NonNull
  public final LinearLayout notMustLayout;

  @NonNull
  public final TextView selectModelChildDescTv;

  @NonNull
  public final RTextView selectModelChildTv;

  @NonNull
  public final LinearLayout selectModelLayout;

  @NonNull
  public final RTextView selectModelTv;

  @NonNull
  public final MyRTextView selectRelationPersonTv;

  @NonNull
  public final TextView selectResponsiblePersonRedTv;

  @NonNull
  public final MyRTextView selectResponsiblePersonTv;

  @NonNull
  public final TextView startTimeRedTv;

  @NonNull
  public final MyRTextView startTimeTv;

  @NonNull
  public final MyRTextView statusTv;

  @NonNull
  public final ContainsEmojiEditText targetValueEt;

  @NonNull
  public final ContainsEmojiEditText topicNameEt;

  @NonNull
  public final TextView topicNameRedTv;

  /**
   * The arguments follow the same order as the lookups in bind. Many parameters share a type, such
   * as eight TextViews and five MyRTextViews, so swapping two would still compile but wire the
   * wrong view to a field.
   */
  private ActivityAddActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addMoreTv,
      @NonNull ImageView belongObjectImg, @NonNull LinearLayout belongObjectLayout,
      @NonNull TextView belongObjectTv, @NonNull Button confirmBtn,
      @NonNull LimitNumTipEditText descEt, @NonNull TextView endTimeRedTv,
      @NonNull MyRTextView endTimeTv, @NonNull RecyclerView fileRecyclerView,
      @NonNull TagFlowLayout levelFlowLayout, @NonNull TextView levelRedTv,
      @NonNull LinearLayout notMustLayout, @NonNull TextView selectModelChildDescTv,
      @NonNull RTextView selectModelChildTv, @NonNull LinearLayout selectModelLayout,
      @NonNull RTextView selectModelTv, @NonNull MyRTextView selectRelationPersonTv,
      @NonNull TextView selectResponsiblePersonRedTv,
      @NonNull MyRTextView selectResponsiblePersonTv, @NonNull TextView startTimeRedTv,
      @NonNull MyRTextView startTimeTv, @NonNull MyRTextView statusTv,
      @NonNull ContainsEmojiEditText targetValueEt, @NonNull ContainsEmojiEditText topicNameEt,
      @NonNull TextView topicNameRedTv) {
    this.rootView = rootView;
    this.addMoreTv = addMoreTv;
    this.belongObjectImg = belongObjectImg;
    this.belongObjectLayout = belongObjectLayout;
    this.belongObjectTv = belongObjectTv;
    this.confirmBtn = confirmBtn;
    this.descEt = descEt;
    this.endTimeRedTv = endTimeRedTv;
    this.endTimeTv = endTimeTv;
    this.fileRecyclerView = fileRecyclerView;
    this.levelFlowLayout = levelFlowLayout;
    this.levelRedTv = levelRedTv;
    this.notMustLayout = notMustLayout;
    this.selectModelChildDescTv = selectModelChildDescTv;
    this.selectModelChildTv = selectModelChildTv;
    this.selectModelLayout = selectModelLayout;
    this.selectModelTv = selectModelTv;
    this.selectRelationPersonTv = selectRelationPersonTv;
    this.selectResponsiblePersonRedTv = selectResponsiblePersonRedTv;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.startTimeRedTv = startTimeRedTv;
    this.startTimeTv = startTimeTv;
    this.statusTv = statusTv;
    this.targetValueEt = targetValueEt;
    this.topicNameEt = topicNameEt;
    this.topicNameRedTv = topicNameRedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: with no parent, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the addView below is the only attaching path. Asking to attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception after the block names exactly the view that
    // failed.
    int id;
    // Any break leaves this block and skips the constructor call, landing on the error path.
    missingId: {
      id = R.id.add_more_tv;
      // Like each lookup below, findViewById searches rootView and its descendants. A null result
      // stops binding at once, so later IDs are not checked.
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
      // The generic result of findViewById is cast to the declared local type. The view under
      // desc_et must therefore be a LimitNumTipEditText, and the same holds for the other custom
      // and library types below, or bind throws a ClassCastException.
      LimitNumTipEditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.end_time_red_tv;
      TextView endTimeRedTv = rootView.findViewById(id);
      if (endTimeRedTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      MyRTextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      // This binding only finds the RecyclerView; it sets neither an adapter nor a layout manager
      // on it.
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.level_flow_layout;
      TagFlowLayout levelFlowLayout = rootView.findViewById(id);
      if (levelFlowLayout == null) {
        break missingId;
      }

      id = R.id.level_red_tv;
      TextView levelRedTv = rootView.findViewById(id);
      if (levelRedTv == null) {
        break missingId;
      }

      id = R.id.not_must_layout;
      LinearLayout notMustLayout = rootView.findViewById(id);
      if (notMustLayout == null) {
        break missingId;
      }

      id = R.id.select_model_child_desc_tv;
      TextView selectModelChildDescTv = rootView.findViewById(id);
      if (selectModelChildDescTv == null) {
        break missingId;
      }

      id = R.id.select_model_child_tv;
      RTextView selectModelChildTv = rootView.findViewById(id);
      if (selectModelChildTv == null) {
        break missingId;
      }

      id = R.id.select_model_layout;
      LinearLayout selectModelLayout = rootView.findViewById(id);
      if (selectModelLayout == null) {
        break missingId;
      }

      id = R.id.select_model_tv;
      RTextView selectModelTv = rootView.findViewById(id);
      if (selectModelTv == null) {
        break missingId;
      }

      id = R.id.select_relation_person_tv;
      MyRTextView selectRelationPersonTv = rootView.findViewById(id);
      if (selectRelationPersonTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_red_tv;
      TextView selectResponsiblePersonRedTv = rootView.findViewById(id);
      if (selectResponsiblePersonRedTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      MyRTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.start_time_red_tv;
      TextView startTimeRedTv = rootView.findViewById(id);
      if (startTimeRedTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      MyRTextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      MyRTextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.target_value_et;
      ContainsEmojiEditText targetValueEt = rootView.findViewById(id);
      if (targetValueEt == null) {
        break missingId;
      }

      id = R.id.topic_name_et;
      ContainsEmojiEditText topicNameEt = rootView.findViewById(id);
      if (topicNameEt == null) {
        break missingId;
      }

      id = R.id.topic_name_red_tv;
      TextView topicNameRedTv = rootView.findViewById(id);
      if (topicNameRedTv == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return non-null. The cast also requires the
      // root to be a LinearLayout.
      return new ActivityAddActivityBinding((LinearLayout) rootView, addMoreTv, belongObjectImg,
          belongObjectLayout, belongObjectTv, confirmBtn, descEt, endTimeRedTv, endTimeTv,
          fileRecyclerView, levelFlowLayout, levelRedTv, notMustLayout, selectModelChildDescTv,
          selectModelChildTv, selectModelLayout, selectModelTv, selectRelationPersonTv,
          selectResponsiblePersonRedTv, selectResponsiblePersonTv, startTimeRedTv, startTimeTv,
          statusTv, targetValueEt, topicNameEt, topicNameRedTv);
    }
    // Example: if level_red_tv is absent but every earlier ID exists, id holds R.id.level_red_tv.
    // The message then ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown as a NullPointerException, a handler for other exception types will
    // not catch a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
