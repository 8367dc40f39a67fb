/*
 * Gives typed access to the views of the adapter_add_key_result_item layout. Its LinearLayout root
 * contains plain text views and RTextView instances, image views, nested LinearLayouts, a
 * TagFlowLayout and several custom edit text types. inflate turns the layout into a view tree and
 * passes it to bind, which resolves all eighteen children by id. bind aborts with a
 * NullPointerException naming the first child not found; otherwise it builds the binding through
 * the private constructor, and getRoot returns the root LinearLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds only final references, set once by the constructor; reading or writing the edit fields'
 * contents is left to the caller.
 */
public final class AdapterAddKeyResultItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView deleteTv;

  @NonNull public final ImageView endTimeImg;

  @NonNull public final TextView endTimeTv;

  /**
   * Typed as LimitNumTipEditText, while the other editable fields are ContainsEmojiEditText, so
   * callers reach each class's own methods without a cast.
   */
  @NonNull public final LimitNumTipEditText keyResultEt;

  /**
   * A TagFlowLayout from the com.zhy flow layout library; it is only stored here, and its tags and
   * adapter are set elsewhere.
   */
  @NonNull public final TagFlowLayout modeFlowLayout;

  @NonNull public final LinearLayout moreLayout;

  @NonNull public final TextView noTv;

  /**
   * Declared as RTextView from com.ruffian.library, so the caller sees that class's API rather
   * than a plain TextView.
   */
  @NonNull public final RTextView selectResponsiblePersonTv;

  @NonNull public final LinearLayout selectTargetLayout;

  @NonNull public final RTextView selectTargetTv;

  @NonNull public final LinearLayout selfLayout;

  @NonNull public final ContainsEmojiEditText startPercentEt;

  @NonNull public final ImageView startTimeImg;

  @NonNull public final TextView startTimeTv;

  @NonNull public final TextView switchTv;

  @NonNull public final ContainsEmojiEditText targetPercentEt;

  @NonNull public final ContainsEmojiEditText unitEt;

  @NonNull public final ContainsEmojiEditText weightEt;

  /**
   * Private so that the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private AdapterAddKeyResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteTv, @NonNull ImageView endTimeImg, @NonNull TextView endTimeTv,
      @NonNull LimitNumTipEditText keyResultEt, @NonNull TagFlowLayout modeFlowLayout,
      @NonNull LinearLayout moreLayout, @NonNull TextView noTv,
      @NonNull RTextView selectResponsiblePersonTv, @NonNull LinearLayout selectTargetLayout,
      @NonNull RTextView selectTargetTv, @NonNull LinearLayout selfLayout,
      @NonNull ContainsEmojiEditText startPercentEt, @NonNull ImageView startTimeImg,
      @NonNull TextView startTimeTv, @NonNull TextView switchTv,
      @NonNull ContainsEmojiEditText targetPercentEt, @NonNull ContainsEmojiEditText unitEt,
      @NonNull ContainsEmojiEditText weightEt) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.endTimeImg = endTimeImg;
    this.endTimeTv = endTimeTv;
    this.keyResultEt = keyResultEt;
    this.modeFlowLayout = modeFlowLayout;
    this.moreLayout = moreLayout;
    this.noTv = noTv;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.selectTargetLayout = selectTargetLayout;
    this.selectTargetTv = selectTargetTv;
    this.selfLayout = selfLayout;
    this.startPercentEt = startPercentEt;
    this.startTimeImg = startTimeImg;
    this.startTimeTv = startTimeTv;
    this.switchTv = switchTv;
    this.targetPercentEt = targetPercentEt;
    this.unitEt = unitEt;
    this.weightEt = weightEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddKeyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddKeyResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's own root; attaching to the
    // parent is done by hand afterwards so that bind still receives that root.
    View root = inflater.inflate(R.layout.adapter_add_key_result_item, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddKeyResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so the first failure is the one reported: if only
    // unit_et is missing, the seventeen earlier lookups succeed and the break leaves id equal to
    // R.id.unit_et.
    missingId: {
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.end_time_img;
      ImageView endTimeImg = rootView.findViewById(id);
      if (endTimeImg == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.key_result_et;
      // The generic findViewById result is cast to LimitNumTipEditText at this assignment, so a
      // different view class under key_result_et throws ClassCastException here instead of leaving
      // the block.
      LimitNumTipEditText keyResultEt = rootView.findViewById(id);
      if (keyResultEt == null) {
        break missingId;
      }

      id = R.id.mode_flow_layout;
      TagFlowLayout modeFlowLayout = rootView.findViewById(id);
      if (modeFlowLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.select_target_layout;
      LinearLayout selectTargetLayout = rootView.findViewById(id);
      if (selectTargetLayout == null) {
        break missingId;
      }

      id = R.id.select_target_tv;
      RTextView selectTargetTv = rootView.findViewById(id);
      if (selectTargetTv == null) {
        break missingId;
      }

      id = R.id.self_layout;
      LinearLayout selfLayout = rootView.findViewById(id);
      if (selfLayout == null) {
        break missingId;
      }

      id = R.id.start_percent_et;
      ContainsEmojiEditText startPercentEt = rootView.findViewById(id);
      if (startPercentEt == null) {
        break missingId;
      }

      id = R.id.start_time_img;
      ImageView startTimeImg = rootView.findViewById(id);
      if (startTimeImg == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = rootView.findViewById(id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.target_percent_et;
      ContainsEmojiEditText targetPercentEt = rootView.findViewById(id);
      if (targetPercentEt == null) {
        break missingId;
      }

      id = R.id.unit_et;
      ContainsEmojiEditText unitEt = rootView.findViewById(id);
      if (unitEt == null) {
        break missingId;
      }

      id = R.id.weight_et;
      ContainsEmojiEditText weightEt = rootView.findViewById(id);
      if (weightEt == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new AdapterAddKeyResultItemBinding((LinearLayout) rootView, deleteTv, endTimeImg,
          endTimeTv, keyResultEt, modeFlowLayout, moreLayout, noTv, selectResponsiblePersonTv,
          selectTargetLayout, selectTargetTv, selfLayout, startPercentEt, startTimeImg, startTimeTv,
          switchTv, targetPercentEt, unitEt, weightEt);
    }
    // Converts the id of the failed lookup into its full resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
