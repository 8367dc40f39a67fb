/*
 * Binds the dialog_pbc_key_work_temp layout, whose LinearLayout root holds thirteen views: three
 * EditText inputs, one ImageView, one RTextView and eight plain TextViews. Callers get a binding
 * from either inflate overload or from bind on an already inflated root, and every path ends in
 * bind. bind searches the tree once per id in declaration order and stops at the first gap, so the
 * constructor runs only when every view exists. The fields are public and final, so each view
 * reference is fixed for the life of the binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class DialogPbcKeyWorkTempBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaName;

  @NonNull
  public final EditText etRelevantName;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvKeyWork;

  @NonNull
  public final TextView tvMaTag;

  /**
   * tvNumber is the only RTextView here; the view with id tv_number must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RTextView tvNumber;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanTimeTag;

  @NonNull
  public final TextView tvRelevantTag;

  @NonNull
  public final TextView tvResponseName;

  @NonNull
  public final TextView tvResponseNameTag;

  @NonNull
  public final TextView tvTaskNameTag;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private DialogPbcKeyWorkTempBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaName,
      @NonNull EditText etRelevantName, @NonNull EditText etTaskName, @NonNull ImageView ivClose,
      @NonNull TextView tvKeyWork, @NonNull TextView tvMaTag, @NonNull RTextView tvNumber,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPlanTimeTag,
      @NonNull TextView tvRelevantTag, @NonNull TextView tvResponseName,
      @NonNull TextView tvResponseNameTag, @NonNull TextView tvTaskNameTag) {
    this.rootView = rootView;
    this.etMaName = etMaName;
    this.etRelevantName = etRelevantName;
    this.etTaskName = etTaskName;
    this.ivClose = ivClose;
    this.tvKeyWork = tvKeyWork;
    this.tvMaTag = tvMaTag;
    this.tvNumber = tvNumber;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTimeTag = tvPlanTimeTag;
    this.tvRelevantTag = tvRelevantTag;
    this.tvResponseName = tvResponseName;
    this.tvResponseNameTag = tvResponseNameTag;
    this.tvTaskNameTag = tvTaskNameTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPbcKeyWorkTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPbcKeyWorkTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would make inflate return the parent
    // rather than the LinearLayout root that bind must receive.
    View root = inflater.inflate(R.layout.dialog_pbc_key_work_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPbcKeyWorkTempBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.et_ma_name;
      EditText etMaName = rootView.findViewById(id);
      if (etMaName == null) {
        break missingId;
      }

      id = R.id.et_relevant_name;
      EditText etRelevantName = rootView.findViewById(id);
      if (etRelevantName == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_key_work;
      TextView tvKeyWork = rootView.findViewById(id);
      if (tvKeyWork == null) {
        break missingId;
      }

      id = R.id.tv_ma_tag;
      TextView tvMaTag = rootView.findViewById(id);
      if (tvMaTag == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_tag;
      TextView tvPlanTimeTag = rootView.findViewById(id);
      if (tvPlanTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_relevant_tag;
      TextView tvRelevantTag = rootView.findViewById(id);
      if (tvRelevantTag == null) {
        break missingId;
      }

      id = R.id.tv_response_name;
      TextView tvResponseName = rootView.findViewById(id);
      if (tvResponseName == null) {
        break missingId;
      }

      id = R.id.tv_response_name_tag;
      TextView tvResponseNameTag = rootView.findViewById(id);
      if (tvResponseNameTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name_tag;
      TextView tvTaskNameTag = rootView.findViewById(id);
      if (tvTaskNameTag == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded; the cast requires the root passed
      // to bind to be a LinearLayout.
      return new DialogPbcKeyWorkTempBinding((LinearLayout) rootView, etMaName, etRelevantName,
          etTaskName, ivClose, tvKeyWork, tvMaTag, tvNumber, tvPlanTime, tvPlanTimeTag,
          tvRelevantTag, tvResponseName, tvResponseNameTag, tvTaskNameTag);
    }
    // Example: if the twelve views up to tv_response_name_tag exist but tv_task_name_tag does not,
    // id holds R.id.tv_task_name_tag after the last check and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
