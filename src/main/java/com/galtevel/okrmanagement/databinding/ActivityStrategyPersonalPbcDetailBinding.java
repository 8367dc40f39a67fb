/*
 * Binds the activity_strategy_personal_pbc_detail layout to twenty-one required views held in
 * final fields. Under its LinearLayout root are an AppBarLayout, a TabLayout, a NoScrollViewPager,
 * seven Buttons, one EditText, five MyRTextViews, three nested LinearLayouts and two TextViews.
 * The inflate methods create the tree and pass its root to bind. bind looks the views up one at a
 * time in field order and stops at the first that is absent, throwing NullPointerException with
 * its resource name. Otherwise it hands all of them to the private constructor in one call.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public final class ActivityStrategyPersonalPbcDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to LinearLayout in bind; nested containers such as topLayout
   * and bottomLayout are separate fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button fileBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button passBtn;

  /**
   * Typed as a plain EditText, unlike the ContainsEmojiEditText fields in the other bindings of
   * this package.
   */
  @NonNull
  public final EditText placeEt;

  @NonNull
  public final MyRTextView promiseTimeTv;

  @NonNull
  public final Button saveDraftBtn;

  @NonNull
  public final Button scoreBtn;

  @NonNull
  public final MyRTextView selectCheckPersonTv;

  @NonNull
  public final MyRTextView selectDepartmentTv;

  @NonNull
  public final LinearLayout selectModelLayout;

  @NonNull
  public final MyRTextView selectModelTv;

  @NonNull
  public final MyRTextView selectProjectTv;

  @NonNull
  public final Button settleBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topicNameDescTv;

  /**
   * Typed as NoScrollViewPager, so a view of another class under vp_content fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Takes the views in the order bind finds them. The constructor is private, so every instance
   * has passed all of bind's checks.
   */
  private ActivityStrategyPersonalPbcDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button backBtn,
      @NonNull LinearLayout bottomLayout, @NonNull Button fileBtn, @NonNull TextView nameTv,
      @NonNull Button passBtn, @NonNull EditText placeEt, @NonNull MyRTextView promiseTimeTv,
      @NonNull Button saveDraftBtn, @NonNull Button scoreBtn,
      @NonNull MyRTextView selectCheckPersonTv, @NonNull MyRTextView selectDepartmentTv,
      @NonNull LinearLayout selectModelLayout, @NonNull MyRTextView selectModelTv,
      @NonNull MyRTextView selectProjectTv, @NonNull Button settleBtn, @NonNull Button submitBtn,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView topicNameDescTv, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.fileBtn = fileBtn;
    this.nameTv = nameTv;
    this.passBtn = passBtn;
    this.placeEt = placeEt;
    this.promiseTimeTv = promiseTimeTv;
    this.saveDraftBtn = saveDraftBtn;
    this.scoreBtn = scoreBtn;
    this.selectCheckPersonTv = selectCheckPersonTv;
    this.selectDepartmentTv = selectDepartmentTv;
    this.selectModelLayout = selectModelLayout;
    this.selectModelTv = selectModelTv;
    this.selectProjectTv = selectProjectTv;
    this.settleBtn = settleBtn;
    this.submitBtn = submitBtn;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.topicNameDescTv = topicNameDescTv;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyPersonalPbcDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyPersonalPbcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the tree is added to parent below only when asked, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_strategy_personal_pbc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyPersonalPbcDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, and with twenty-one lookups the error names only
      // the first absent one. A layout missing both tab_layout and vp_content reports tab_layout
      // alone.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.file_btn;
      Button fileBtn = rootView.findViewById(id);
      if (fileBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // name_tv is also looked up by the comment_new binding, but findViewById searches only the
      // tree under this rootView, so the two lookups never cross.
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pass_btn;
      Button passBtn = rootView.findViewById(id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.place_et;
      EditText placeEt = rootView.findViewById(id);
      if (placeEt == null) {
        break missingId;
      }

      id = R.id.promise_time_tv;
      MyRTextView promiseTimeTv = rootView.findViewById(id);
      if (promiseTimeTv == null) {
        break missingId;
      }

      id = R.id.save_draft_btn;
      Button saveDraftBtn = rootView.findViewById(id);
      if (saveDraftBtn == null) {
        break missingId;
      }

      id = R.id.score_btn;
      Button scoreBtn = rootView.findViewById(id);
      if (scoreBtn == null) {
        break missingId;
      }

      id = R.id.select_check_person_tv;
      MyRTextView selectCheckPersonTv = rootView.findViewById(id);
      if (selectCheckPersonTv == null) {
        break missingId;
      }

      id = R.id.select_department_tv;
      MyRTextView selectDepartmentTv = rootView.findViewById(id);
      if (selectDepartmentTv == null) {
        break missingId;
      }

      // select_model_layout is checked before select_model_tv, so if both are missing the message
      // names select_model_layout.
      id = R.id.select_model_layout;
      LinearLayout selectModelLayout = rootView.findViewById(id);
      if (selectModelLayout == null) {
        break missingId;
      }

      id = R.id.select_model_tv;
      MyRTextView selectModelTv = rootView.findViewById(id);
      if (selectModelTv == null) {
        break missingId;
      }

      id = R.id.select_project_tv;
      MyRTextView selectProjectTv = rootView.findViewById(id);
      if (selectProjectTv == null) {
        break missingId;
      }

      id = R.id.settle_btn;
      Button settleBtn = rootView.findViewById(id);
      if (settleBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topic_name_desc_tv;
      TextView topicNameDescTv = rootView.findViewById(id);
      if (topicNameDescTv == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // vp_content is the last lookup, so passing this check means all twenty-one ids resolved.
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here, after every
      // lookup has succeeded.
      return new ActivityStrategyPersonalPbcDetailBinding((LinearLayout) rootView, appbarLayout,
          backBtn, bottomLayout, fileBtn, nameTv, passBtn, placeEt, promiseTimeTv, saveDraftBtn,
          scoreBtn, selectCheckPersonTv, selectDepartmentTv, selectModelLayout, selectModelTv,
          selectProjectTv, settleBtn, submitBtn, tabLayout, topLayout, topicNameDescTv, vpContent);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
