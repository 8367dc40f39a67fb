/*
 * Binds the popupwindow_target_setting_score layout: a title, a confirm button and four numbered
 * pairs, each a ContainsEmojiEditText with a TextView, under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up ten ids and builds the binding only when all are found.
 * Lookup and constructor order is alphabetical by id, so the pairs come as four, one, three, two
 * rather than in numeric order.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class PopupwindowTargetSettingScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  /**
   * The numbered views pair by prefix: fourEt goes with fourTv and oneEt with oneTv, matching the
   * ids four_et and four_tv.
   */
  @NonNull
  public final ContainsEmojiEditText fourEt;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final ContainsEmojiEditText oneEt;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final ContainsEmojiEditText threeEt;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ContainsEmojiEditText twoEt;

  @NonNull
  public final TextView twoTv;

  /**
   * The parameters follow alphabetical id order, not pair order; when a view is added, its
   * position here and in the call at the end of bind must match.
   */
  private PopupwindowTargetSettingScoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull ContainsEmojiEditText fourEt, @NonNull TextView fourTv,
      @NonNull ContainsEmojiEditText oneEt, @NonNull TextView oneTv,
      @NonNull ContainsEmojiEditText threeEt, @NonNull TextView threeTv, @NonNull TextView titleTv,
      @NonNull ContainsEmojiEditText twoEt, @NonNull TextView twoTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.fourEt = fourEt;
    this.fourTv = fourTv;
    this.oneEt = oneEt;
    this.oneTv = oneTv;
    this.threeEt = threeEt;
    this.threeTv = threeTv;
    this.titleTv = titleTv;
    this.twoEt = twoEt;
    this.twoTv = twoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTargetSettingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTargetSettingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.popupwindow_target_setting_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTargetSettingScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.four_et;
      // The assignment enforces the ContainsEmojiEditText type, so a view of another class under
      // four_et throws ClassCastException here.
      ContainsEmojiEditText fourEt = rootView.findViewById(id);
      if (fourEt == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = rootView.findViewById(id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.one_et;
      ContainsEmojiEditText oneEt = rootView.findViewById(id);
      if (oneEt == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.three_et;
      ContainsEmojiEditText threeEt = rootView.findViewById(id);
      if (threeEt == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      // The title is checked eighth, so a missing title is reported only after confirm_btn, four,
      // one and three pairs were all found.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.two_et;
      ContainsEmojiEditText twoEt = rootView.findViewById(id);
      if (twoEt == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      return new PopupwindowTargetSettingScoreBinding((LinearLayout) rootView, confirmBtn, fourEt,
          fourTv, oneEt, oneTv, threeEt, threeTv, titleTv, twoEt, twoTv);
    }
    // id names the first of the ten lookups that failed, for example R.id.two_tv when only the
    // last text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
