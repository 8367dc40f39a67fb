/*
 * Wraps the adapter_target_setting_score layout: a LinearLayout root with four TextViews and one
 * ContainsEmojiEditText. inflate inflates the layout and hands off to bind, which checks each view
 * in order. bind returns an instance whose fields stay fixed, or throws naming the first missing
 * id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class AdapterTargetSettingScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ContainsEmojiEditText scoreEt;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Private, so the only instances are those bind creates after every lookup returns non-null.
   */
  private AdapterTargetSettingScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ContainsEmojiEditText scoreEt, @NonNull TextView scoreTv, @NonNull TextView settingTv,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.scoreEt = scoreEt;
    this.scoreTv = scoreTv;
    this.settingTv = settingTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTargetSettingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTargetSettingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is attached by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_target_setting_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTargetSettingScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.score_et;
      // The lookup result is assigned to ContainsEmojiEditText, so a view with this id of another
      // class throws ClassCastException at this assignment rather than reaching the null check.
      ContainsEmojiEditText scoreEt = rootView.findViewById(id);
      if (scoreEt == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterTargetSettingScoreBinding((LinearLayout) rootView, nameTv, scoreEt, scoreTv,
          settingTv, weightTv);
    }
    // id holds the first id whose lookup returned null; for example, R.id.setting_tv when name_tv,
    // score_et and score_tv were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
