/*
 * Binds the opinion feedback form layout to typed fields: contact and feedback inputs, an
 * attachment list, a submit button, four text views and three divider views. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves the eleven children in a
 * fixed order and constructs the binding only when all are present. A missing child stops the
 * lookup at that point and yields a NullPointerException naming its resource id. The root itself
 * must be a ConstraintLayout because bind casts it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public final class ActivityOpinionFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final LimitNumTipEditText feedbackEt;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvFeedbackTag;

  @NonNull
  public final TextView tvRelateTips;

  @NonNull
  public final TextView tvRelatedContentTag;

  @NonNull
  public final TextView tvSelectScene;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  private ActivityOpinionFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContact, @NonNull LimitNumTipEditText feedbackEt,
      @NonNull RecyclerView fileRecyclerView, @NonNull Button submitBtn,
      @NonNull TextView tvFeedbackTag, @NonNull TextView tvRelateTips,
      @NonNull TextView tvRelatedContentTag, @NonNull TextView tvSelectScene,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.feedbackEt = feedbackEt;
    this.fileRecyclerView = fileRecyclerView;
    this.submitBtn = submitBtn;
    this.tvFeedbackTag = tvFeedbackTag;
    this.tvRelateTips = tvRelateTips;
    this.tvRelatedContentTag = tvRelatedContentTag;
    this.tvSelectScene = tvSelectScene;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opinion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etContact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      // The field name differs from the resource entry name: feedbackEt is found under
      // feedback_et, and fileRecyclerView and submitBtn below follow the same pattern. Searching
      // the layout for the field name will not find these ids.
      id = R.id.feedback_et;
      // The result is typed as the custom LimitNumTipEditText. A view of another class under this
      // id fails with a ClassCastException at this assignment instead of taking the missing-view
      // path.
      LimitNumTipEditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTag;
      TextView tvFeedbackTag = rootView.findViewById(id);
      if (tvFeedbackTag == null) {
        break missingId;
      }

      id = R.id.tvRelateTips;
      TextView tvRelateTips = rootView.findViewById(id);
      if (tvRelateTips == null) {
        break missingId;
      }

      id = R.id.tvRelatedContentTag;
      TextView tvRelatedContentTag = rootView.findViewById(id);
      if (tvRelatedContentTag == null) {
        break missingId;
      }

      id = R.id.tvSelectScene;
      TextView tvSelectScene = rootView.findViewById(id);
      if (tvSelectScene == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      // The dividers are bound as plain View, so any view class under these ids is accepted. They
      // are still required, and a missing divider fails the whole bind just like a missing input.
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would still compile yet bind the wrong view, for example tvRelateTips into
      // tvFeedbackTag.
      return new ActivityOpinionFeedbackBinding((ConstraintLayout) rootView, etContact, feedbackEt,
          fileRecyclerView, submitBtn, tvFeedbackTag, tvRelateTips, tvRelatedContentTag,
          tvSelectScene, viewDivider1, viewDivider2, viewDivider3);
    }
    // If viewDivider3 is the only absent view, all ten earlier lookups run first. The break then
    // leaves id set to viewDivider3's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
