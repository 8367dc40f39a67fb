/*
 * Binds the activity_surveys_create layout to twenty-one typed references under a ConstraintLayout
 * root. These include two checkboxes, two EditTexts, a Group, two RecyclerViews, a
 * NestedScrollView, three RTextViews, six TextViews, two plain divider views and a LinearLayout.
 * inflate builds the view tree and passes the root to bind, which looks up each child by id and
 * stops at the first one missing. One field, layoutContent, is not looked up but is the root
 * itself, so it and getRoot refer to the same view. Callers use the public fields, which are final
 * and non-null once built.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivitySurveysCreateBinding implements ViewBinding {
  /**
   * Shared with layoutContent: bind passes the same rootView object for both, so changes through
   * either reference affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAllowEditAnswer;

  @NonNull
  public final AppCompatCheckBox cbAnonymity;

  /**
   * The two divider fields are typed as plain View, so any view class in the layout satisfies
   * them; only the ids are checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAllowEditAnswer;

  @NonNull
  public final AppCompatEditText etSurveysDesc;

  @NonNull
  public final AppCompatEditText etSurveysTitle;

  /**
   * Typed as ConstraintLayout's Group, which has no visual content of its own.
   */
  @NonNull
  public final Group groupEditAnswer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlvCollectObject;

  @NonNull
  public final RecyclerView rlvSurveysItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RTextView tvAddAnswer;

  @NonNull
  public final RTextView tvAddMul;

  @NonNull
  public final RTextView tvAddSingle;

  @NonNull
  public final TextView tvAllowEditAnswerTag;

  @NonNull
  public final TextView tvAnonymityTag;

  @NonNull
  public final TextView tvCollectObjectTag;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSurveysDescTag;

  @NonNull
  public final TextView tvSurveysTitleTag;

  /**
   * The constructor is private; bind is the only caller here and guarantees each argument is
   * non-null before calling.
   */
  private ActivitySurveysCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAllowEditAnswer, @NonNull AppCompatCheckBox cbAnonymity,
      @NonNull View divider, @NonNull View dividerAllowEditAnswer,
      @NonNull AppCompatEditText etSurveysDesc, @NonNull AppCompatEditText etSurveysTitle,
      @NonNull Group groupEditAnswer, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rlvCollectObject,
      @NonNull RecyclerView rlvSurveysItem, @NonNull NestedScrollView scrollView,
      @NonNull RTextView tvAddAnswer, @NonNull RTextView tvAddMul, @NonNull RTextView tvAddSingle,
      @NonNull TextView tvAllowEditAnswerTag, @NonNull TextView tvAnonymityTag,
      @NonNull TextView tvCollectObjectTag, @NonNull TextView tvPublish,
      @NonNull TextView tvSurveysDescTag, @NonNull TextView tvSurveysTitleTag) {
    this.rootView = rootView;
    this.cbAllowEditAnswer = cbAllowEditAnswer;
    this.cbAnonymity = cbAnonymity;
    this.divider = divider;
    this.dividerAllowEditAnswer = dividerAllowEditAnswer;
    this.etSurveysDesc = etSurveysDesc;
    this.etSurveysTitle = etSurveysTitle;
    this.groupEditAnswer = groupEditAnswer;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.rlvCollectObject = rlvCollectObject;
    this.rlvSurveysItem = rlvSurveysItem;
    this.scrollView = scrollView;
    this.tvAddAnswer = tvAddAnswer;
    this.tvAddMul = tvAddMul;
    this.tvAddSingle = tvAddSingle;
    this.tvAllowEditAnswerTag = tvAllowEditAnswerTag;
    this.tvAnonymityTag = tvAnonymityTag;
    this.tvCollectObjectTag = tvCollectObjectTag;
    this.tvPublish = tvPublish;
    this.tvSurveysDescTag = tvSurveysDescTag;
    this.tvSurveysTitleTag = tvSurveysTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveysCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveysCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachToParent decides whether addView runs;
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_surveys_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveysCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null breaks out with id naming that view. Checks follow
    // field order from cb_allow_edit_answer to tvSurveysTitleTag. For example, if both
    // rlvSurveysItem and tvPublish are absent, the message names rlvSurveysItem because it is
    // checked earlier. The ids mix snake_case and camelCase, and each string must match the layout
    // exactly.
    missingId: {
      id = R.id.cb_allow_edit_answer;
      AppCompatCheckBox cbAllowEditAnswer = rootView.findViewById(id);
      if (cbAllowEditAnswer == null) {
        break missingId;
      }

      id = R.id.cb_anonymity;
      AppCompatCheckBox cbAnonymity = rootView.findViewById(id);
      if (cbAnonymity == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_allow_edit_answer;
      View dividerAllowEditAnswer = rootView.findViewById(id);
      if (dividerAllowEditAnswer == null) {
        break missingId;
      }

      id = R.id.et_surveys_desc;
      AppCompatEditText etSurveysDesc = rootView.findViewById(id);
      if (etSurveysDesc == null) {
        break missingId;
      }

      id = R.id.et_surveys_title;
      AppCompatEditText etSurveysTitle = rootView.findViewById(id);
      if (etSurveysTitle == null) {
        break missingId;
      }

      id = R.id.group_edit_answer;
      Group groupEditAnswer = rootView.findViewById(id);
      if (groupEditAnswer == null) {
        break missingId;
      }

      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlvCollectObject;
      RecyclerView rlvCollectObject = rootView.findViewById(id);
      if (rlvCollectObject == null) {
        break missingId;
      }

      id = R.id.rlvSurveysItem;
      RecyclerView rlvSurveysItem = rootView.findViewById(id);
      if (rlvSurveysItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_answer;
      // The three RTextView lookups assign findViewById's generic result directly, so a view with
      // one of these ids but another class throws ClassCastException instead of reaching the null
      // check.
      RTextView tvAddAnswer = rootView.findViewById(id);
      if (tvAddAnswer == null) {
        break missingId;
      }

      id = R.id.tv_add_mul;
      RTextView tvAddMul = rootView.findViewById(id);
      if (tvAddMul == null) {
        break missingId;
      }

      id = R.id.tv_add_single;
      RTextView tvAddSingle = rootView.findViewById(id);
      if (tvAddSingle == null) {
        break missingId;
      }

      id = R.id.tvAllowEditAnswerTag;
      TextView tvAllowEditAnswerTag = rootView.findViewById(id);
      if (tvAllowEditAnswerTag == null) {
        break missingId;
      }

      id = R.id.tvAnonymityTag;
      TextView tvAnonymityTag = rootView.findViewById(id);
      if (tvAnonymityTag == null) {
        break missingId;
      }

      id = R.id.tvCollectObjectTag;
      TextView tvCollectObjectTag = rootView.findViewById(id);
      if (tvCollectObjectTag == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSurveysDescTag;
      TextView tvSurveysDescTag = rootView.findViewById(id);
      if (tvSurveysDescTag == null) {
        break missingId;
      }

      id = R.id.tvSurveysTitleTag;
      TextView tvSurveysTitleTag = rootView.findViewById(id);
      if (tvSurveysTitleTag == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; rootView is passed twice, once as the root and
      // once as layoutContent.
      return new ActivitySurveysCreateBinding((ConstraintLayout) rootView, cbAllowEditAnswer,
          cbAnonymity, divider, dividerAllowEditAnswer, etSurveysDesc, etSurveysTitle,
          groupEditAnswer, layoutContent, llBottom, rlvCollectObject, rlvSurveysItem, scrollView,
          tvAddAnswer, tvAddMul, tvAddSingle, tvAllowEditAnswerTag, tvAnonymityTag,
          tvCollectObjectTag, tvPublish, tvSurveysDescTag, tvSurveysTitleTag);
    }
    // Reached only after a break; the failing int id becomes its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
