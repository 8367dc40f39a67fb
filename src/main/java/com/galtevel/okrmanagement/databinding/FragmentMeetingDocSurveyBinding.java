/*
 * Wraps the fragment_meeting_doc_survey layout in an object with one final field per required
 * child view, including a HideSoftRecyclerView and a SmartRefreshLayout. inflate builds the tree
 * and hands its root to bind. bind resolves the five children by ID, and either all of them are
 * set or it throws, so code that receives a binding can use the fields without null checks.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.HideSoftRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeetingDocSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HideSoftRecyclerView rlvQuestion;

  @NonNull
  public final RecyclerView rlvSubject;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private FragmentMeetingDocSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HideSoftRecyclerView rlvQuestion, @NonNull RecyclerView rlvSubject,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rlvQuestion = rlvQuestion;
    this.rlvSubject = rlvSubject;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDocSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent, so it has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingDocSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root, not parent. Attaching,
    // when asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_meeting_doc_survey, parent, false);
    // Calling with attachToParent true and a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDocSurveyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and break out at the first null. For example, if
    // rlvQuestion and rlvSubject exist but smartRefreshLayout does not, id is
    // R.id.smartRefreshLayout when control reaches the throw.
    missingId: {
      id = R.id.rlvQuestion;
      HideSoftRecyclerView rlvQuestion = rootView.findViewById(id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.rlvSubject;
      RecyclerView rlvSubject = rootView.findViewById(id);
      if (rlvSubject == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMeetingDocSurveyBinding((ConstraintLayout) rootView, rlvQuestion,
          rlvSubject, smartRefreshLayout, tvSaveDraft, tvSubmit);
    }
    // Converts the failing ID into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
