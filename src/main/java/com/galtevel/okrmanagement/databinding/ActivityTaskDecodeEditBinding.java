/*
 * Binds the activity_task_decode_edit layout, whose ConstraintLayout root holds a
 * NestedScrollView, a RecyclerView, several editable text fields, their title labels, five divider
 * views and an RTextView. inflate produces the view tree and passes its root to bind, which
 * resolves every child by id in a fixed order. The first id that resolves to nothing ends the
 * search and becomes a NullPointerException carrying that id's resource name. When all ids
 * resolve, the views go to the private constructor and stay fixed in final fields for the life of
 * the instance.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityTaskDecodeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerImportJob;

  @NonNull
  public final View dividerImportJobTarget;

  @NonNull
  public final View dividerResponsiable;

  @NonNull
  public final View dividerTask;

  @NonNull
  public final View dividerTaskTarget;

  @NonNull
  public final RecyclerView rlvSubProject;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as EditText rather than TextView, so callers can read and change what the user typed
   * without casting; the same holds for the other three content fields.
   */
  @NonNull
  public final EditText tvImportJobConent;

  @NonNull
  public final EditText tvImportJobTargetConent;

  @NonNull
  public final TextView tvImportJobTargetTitle;

  @NonNull
  public final TextView tvImportJobTitle;

  @NonNull
  public final TextView tvResponsiable;

  @NonNull
  public final TextView tvResponsiableTitle;

  @NonNull
  public final TextView tvSubProjectTag;

  @NonNull
  public final TextView tvSubProjectTitle;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final EditText tvTaskConent;

  @NonNull
  public final EditText tvTaskTargetConent;

  @NonNull
  public final TextView tvTaskTargetTitle;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Only bind calls this, after confirming each view exists, which is what the NonNull annotations
   * rely on.
   */
  private ActivityTaskDecodeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerImportJob, @NonNull View dividerImportJobTarget,
      @NonNull View dividerResponsiable, @NonNull View dividerTask,
      @NonNull View dividerTaskTarget, @NonNull RecyclerView rlvSubProject,
      @NonNull NestedScrollView scrollView, @NonNull EditText tvImportJobConent,
      @NonNull EditText tvImportJobTargetConent, @NonNull TextView tvImportJobTargetTitle,
      @NonNull TextView tvImportJobTitle, @NonNull TextView tvResponsiable,
      @NonNull TextView tvResponsiableTitle, @NonNull TextView tvSubProjectTag,
      @NonNull TextView tvSubProjectTitle, @NonNull RTextView tvSubmit,
      @NonNull EditText tvTaskConent, @NonNull EditText tvTaskTargetConent,
      @NonNull TextView tvTaskTargetTitle, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.dividerImportJob = dividerImportJob;
    this.dividerImportJobTarget = dividerImportJobTarget;
    this.dividerResponsiable = dividerResponsiable;
    this.dividerTask = dividerTask;
    this.dividerTaskTarget = dividerTaskTarget;
    this.rlvSubProject = rlvSubProject;
    this.scrollView = scrollView;
    this.tvImportJobConent = tvImportJobConent;
    this.tvImportJobTargetConent = tvImportJobTargetConent;
    this.tvImportJobTargetTitle = tvImportJobTargetTitle;
    this.tvImportJobTitle = tvImportJobTitle;
    this.tvResponsiable = tvResponsiable;
    this.tvResponsiableTitle = tvResponsiableTitle;
    this.tvSubProjectTag = tvSubProjectTag;
    this.tvSubProjectTitle = tvSubProjectTitle;
    this.tvSubmit = tvSubmit;
    this.tvTaskConent = tvTaskConent;
    this.tvTaskTargetConent = tvTaskTargetConent;
    this.tvTaskTargetTitle = tvTaskTargetTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDecodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDecodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_decode_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attachment, so a failure in bind leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDecodeEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block bypasses the return and falls through to the error code
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.dividerImportJob;
      // The five divider lookups take no cast, so any View subclass satisfies them; from
      // rlvSubProject on, a view of the wrong class throws ClassCastException at the cast.
      View dividerImportJob = rootView.findViewById(id);
      if (dividerImportJob == null) {
        break missingId;
      }

      id = R.id.dividerImportJobTarget;
      View dividerImportJobTarget = rootView.findViewById(id);
      if (dividerImportJobTarget == null) {
        break missingId;
      }

      id = R.id.dividerResponsiable;
      View dividerResponsiable = rootView.findViewById(id);
      if (dividerResponsiable == null) {
        break missingId;
      }

      id = R.id.dividerTask;
      View dividerTask = rootView.findViewById(id);
      if (dividerTask == null) {
        break missingId;
      }

      id = R.id.dividerTaskTarget;
      View dividerTaskTarget = rootView.findViewById(id);
      if (dividerTaskTarget == null) {
        break missingId;
      }

      id = R.id.rlvSubProject;
      RecyclerView rlvSubProject = (RecyclerView) rootView.findViewById(id);
      if (rlvSubProject == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvImportJobConent;
      // If an id exists but is bound to a plain TextView instead of an EditText, the failure is
      // ClassCastException here rather than the missing-view message.
      EditText tvImportJobConent = (EditText) rootView.findViewById(id);
      if (tvImportJobConent == null) {
        break missingId;
      }

      id = R.id.tvImportJobTargetConent;
      EditText tvImportJobTargetConent = (EditText) rootView.findViewById(id);
      if (tvImportJobTargetConent == null) {
        break missingId;
      }

      id = R.id.tvImportJobTargetTitle;
      TextView tvImportJobTargetTitle = (TextView) rootView.findViewById(id);
      if (tvImportJobTargetTitle == null) {
        break missingId;
      }

      id = R.id.tvImportJobTitle;
      TextView tvImportJobTitle = (TextView) rootView.findViewById(id);
      if (tvImportJobTitle == null) {
        break missingId;
      }

      id = R.id.tvResponsiable;
      TextView tvResponsiable = (TextView) rootView.findViewById(id);
      if (tvResponsiable == null) {
        break missingId;
      }

      id = R.id.tvResponsiableTitle;
      TextView tvResponsiableTitle = (TextView) rootView.findViewById(id);
      if (tvResponsiableTitle == null) {
        break missingId;
      }

      id = R.id.tvSubProjectTag;
      TextView tvSubProjectTag = (TextView) rootView.findViewById(id);
      if (tvSubProjectTag == null) {
        break missingId;
      }

      id = R.id.tvSubProjectTitle;
      TextView tvSubProjectTitle = (TextView) rootView.findViewById(id);
      if (tvSubProjectTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = (RTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTaskConent;
      EditText tvTaskConent = (EditText) rootView.findViewById(id);
      if (tvTaskConent == null) {
        break missingId;
      }

      id = R.id.tvTaskTargetConent;
      EditText tvTaskTargetConent = (EditText) rootView.findViewById(id);
      if (tvTaskTargetConent == null) {
        break missingId;
      }

      id = R.id.tvTaskTargetTitle;
      TextView tvTaskTargetTitle = (TextView) rootView.findViewById(id);
      if (tvTaskTargetTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = (TextView) rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast here fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTaskDecodeEditBinding((ConstraintLayout) rootView, dividerImportJob,
          dividerImportJobTarget, dividerResponsiable, dividerTask, dividerTaskTarget,
          rlvSubProject, scrollView, tvImportJobConent, tvImportJobTargetConent,
          tvImportJobTargetTitle, tvImportJobTitle, tvResponsiable, tvResponsiableTitle,
          tvSubProjectTag, tvSubProjectTitle, tvSubmit, tvTaskConent, tvTaskTargetConent,
          tvTaskTargetTitle, tvTaskTitle);
    }
    // At this point id holds the first id in lookup order that was absent; getResourceName expands
    // it to package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
