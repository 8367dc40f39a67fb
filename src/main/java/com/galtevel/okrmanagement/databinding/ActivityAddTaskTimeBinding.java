/*
 * Gives typed access to the views of the activity_add_task_time layout. Either inflate builds the
 * view tree and passes it to bind, or a caller hands bind a tree that is already inflated. bind
 * looks up six children by id and passes them to the private constructor, so an instance exists
 * only when every child was found; a missing child makes bind throw rather than return a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public final class ActivityAddTaskTimeBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ConstraintLayout, so a tree with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputHourNum;

  @NonNull
  public final LimitNumTipEditText etTaskTimeDesc;

  /**
   * Child found under R.id.layout. It is a different view from rootView even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaskTimeDescTag;

  private ActivityAddTaskTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputHourNum, @NonNull LimitNumTipEditText etTaskTimeDesc,
      @NonNull ConstraintLayout layout, @NonNull TextView tvJobTime,  @NonNull TextView tvSubmit,
      @NonNull TextView tvTaskTimeDescTag) {
    this.rootView = rootView;
    this.etInputHourNum = etInputHourNum;
    this.etTaskTimeDesc = etTaskTimeDesc;
    this.layout = layout;
    this.tvJobTime = tvJobTime;
    this.tvSubmit = tvSubmit;
    this.tvTaskTimeDescTag = tvTaskTimeDescTag;
  }

  /**
   * Returns ConstraintLayout, which is narrower than the View the ViewBinding interface declares,
   * so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching the view.
    // Attaching happens only through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_task_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.etInputHourNum;
      EditText etInputHourNum = rootView.findViewById(id);
      if (etInputHourNum == null) {
        break missingId;
      }

      id = R.id.etTaskTimeDesc;
      LimitNumTipEditText etTaskTimeDesc = rootView.findViewById(id);
      if (etTaskTimeDesc == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvJobTime;
      TextView tvJobTime = rootView.findViewById(id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTaskTimeDescTag;
      TextView tvTaskTimeDescTag = rootView.findViewById(id);
      if (tvTaskTimeDescTag == null) {
        break missingId;
      }

      return new ActivityAddTaskTimeBinding((ConstraintLayout) rootView, etInputHourNum,
          etTaskTimeDesc, layout, tvJobTime, tvSubmit, tvTaskTimeDescTag);
    }
    // For example, if only etTaskTimeDesc is missing, the block is left with id equal to
    // R.id.etTaskTimeDesc. getResourceName then turns that integer into a
    // package:id/etTaskTimeDesc style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
