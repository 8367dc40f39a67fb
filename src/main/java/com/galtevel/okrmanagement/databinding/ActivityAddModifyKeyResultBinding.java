/*
 * Holds references to the eighteen views of the key-result add/modify layout under a
 * RelativeLayout root: start and end time, target selection, responsible person, status tags,
 * weight, target value with its unit, remark, and the confirm button. Callers get an instance from
 * either inflate overload or by calling bind on an existing view; both inflate paths end in bind,
 * which resolves each id in a fixed order and builds the object only when every view exists. A
 * missing view throws NullPointerException naming its id, and a view of the wrong class throws
 * ClassCastException at the cast, so any layout edit must keep ids and widget classes in step with
 * the field types here.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddModifyKeyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView descTv;

  /**
   * RTextView comes from the com.ruffian library; the time, target and responsible-person fields
   * all use it, and bind's cast requires the layout to declare that class.
   */
  @NonNull
  public final RTextView endTimeTv;

  /**
   * The two multi-line entries, keyResultEt and remarkEt, use LimitNumTipEditText, while
   * targetValueEt and weightEt use ContainsEmojiEditText, so the two groups cannot be swapped in
   * the layout.
   */
  @NonNull
  public final LimitNumTipEditText keyResultEt;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView mustTv;

  @NonNull
  public final RTextView relationTargetTv;

  @NonNull
  public final LimitNumTipEditText remarkEt;

  @NonNull
  public final RTextView selectResponsiblePersonTv;

  @NonNull
  public final LinearLayout selectTargetLayout;

  @NonNull
  public final RTextView selectTargetTv;

  @NonNull
  public final RTextView startTimeTv;

  /**
   * TagFlowLayout comes from the com.zhy flow-layout library; this class only holds the reference
   * and sets no adapter or tags on it.
   */
  @NonNull
  public final TagFlowLayout statusFlowLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView targetUnitTv;

  @NonNull
  public final ContainsEmojiEditText targetValueEt;

  @NonNull
  public final ContainsEmojiEditText weightEt;

  @NonNull
  public final LinearLayout weightLayout;

  /**
   * Takes the root and then the views in the order bind found them; because several parameters
   * share a class, swapping two of them would still compile but would wire the wrong widget to a
   * field.
   */
  private ActivityAddModifyKeyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull TextView descTv, @NonNull RTextView endTimeTv,
      @NonNull LimitNumTipEditText keyResultEt, @NonNull LinearLayout moreLayout,
      @NonNull TextView mustTv, @NonNull RTextView relationTargetTv,
      @NonNull LimitNumTipEditText remarkEt, @NonNull RTextView selectResponsiblePersonTv,
      @NonNull LinearLayout selectTargetLayout, @NonNull RTextView selectTargetTv,
      @NonNull RTextView startTimeTv, @NonNull TagFlowLayout statusFlowLayout,
      @NonNull LinearLayout statusLayout, @NonNull TextView targetUnitTv,
      @NonNull ContainsEmojiEditText targetValueEt, @NonNull ContainsEmojiEditText weightEt,
      @NonNull LinearLayout weightLayout) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.descTv = descTv;
    this.endTimeTv = endTimeTv;
    this.keyResultEt = keyResultEt;
    this.moreLayout = moreLayout;
    this.mustTv = mustTv;
    this.relationTargetTv = relationTargetTv;
    this.remarkEt = remarkEt;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.selectTargetLayout = selectTargetLayout;
    this.selectTargetTv = selectTargetTv;
    this.startTimeTv = startTimeTv;
    this.statusFlowLayout = statusFlowLayout;
    this.statusLayout = statusLayout;
    this.targetUnitTv = targetUnitTv;
    this.targetValueEt = targetValueEt;
    this.weightEt = weightEt;
    this.weightLayout = weightLayout;
  }

  /**
   * Returns the RelativeLayout that bind cast, which is the top of the tree the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is created with no parent and gets no
   * layout params from one.
   */
  @NonNull
  public static ActivityAddModifyKeyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModifyKeyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate always returns the layout root
    // itself, which bind needs; a parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_modify_key_result, parent, false);
    // Attaching after inflation gives the same result as letting the inflater attach, but keeps
    // the returned view the root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only on a view from inflate; the lookups
   * search the root and its descendants.
   */
  @NonNull
  public static ActivityAddModifyKeyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure path: each null lookup breaks out here and skips the
    // return, leaving id set to the view that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; if both confirm_btn and weight_layout are absent, the message names confirm_btn.
      id = R.id.confirm_btn;
      Button confirmBtn = (Button) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      RTextView endTimeTv = (RTextView) rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.key_result_et;
      LimitNumTipEditText keyResultEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (keyResultEt == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = (LinearLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.must_tv;
      TextView mustTv = (TextView) rootView.findViewById(id);
      if (mustTv == null) {
        break missingId;
      }

      id = R.id.relation_target_tv;
      RTextView relationTargetTv = (RTextView) rootView.findViewById(id);
      if (relationTargetTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      LimitNumTipEditText remarkEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = (RTextView) rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.select_target_layout;
      LinearLayout selectTargetLayout = (LinearLayout) rootView.findViewById(id);
      if (selectTargetLayout == null) {
        break missingId;
      }

      id = R.id.select_target_tv;
      RTextView selectTargetTv = (RTextView) rootView.findViewById(id);
      if (selectTargetTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      RTextView startTimeTv = (RTextView) rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.status_flow_layout;
      TagFlowLayout statusFlowLayout = (TagFlowLayout) rootView.findViewById(id);
      if (statusFlowLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = (LinearLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.target_unit_tv;
      TextView targetUnitTv = (TextView) rootView.findViewById(id);
      if (targetUnitTv == null) {
        break missingId;
      }

      id = R.id.target_value_et;
      ContainsEmojiEditText targetValueEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (targetValueEt == null) {
        break missingId;
      }

      id = R.id.weight_et;
      ContainsEmojiEditText weightEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (weightEt == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      LinearLayout weightLayout = (LinearLayout) rootView.findViewById(id);
      if (weightLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityAddModifyKeyResultBinding((RelativeLayout) rootView, confirmBtn, descTv,
          endTimeTv, keyResultEt, moreLayout, mustTv, relationTargetTv, remarkEt,
          selectResponsiblePersonTv, selectTargetLayout, selectTargetTv, startTimeTv,
          statusFlowLayout, statusLayout, targetUnitTv, targetValueEt, weightEt, weightLayout);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows the
    // id as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
