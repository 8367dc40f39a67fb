/*
 * Holds the view tree inflated from adapter_question_hour_list together with direct references to
 * its hour input field and question label. inflate builds the tree and hands it to bind. bind can
 * also be called on a view that is already inflated, such as a recycled item view. bind looks up
 * each required child by id and throws as soon as one is absent. All fields are final, so one
 * binding stays tied to one view tree for its lifetime.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class AdapterQuestionHourListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainsEmojiEditText hourEt;

  @NonNull
  public final TextView questionTv;

  private AdapterQuestionHourListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainsEmojiEditText hourEt, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.hourEt = hourEt;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionHourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionHourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching still lets the inflater build layout params from parent,
    // and it returns the new root rather than parent, which bind needs. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_question_hour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionHourListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.hour_et;
      ContainsEmojiEditText hourEt = rootView.findViewById(id);
      if (hourEt == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = rootView.findViewById(id);
      if (questionTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new AdapterQuestionHourListBinding((ConstraintLayout) rootView, hourEt, questionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
