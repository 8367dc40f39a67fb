/*
 * Binds the replay add/modify layout under a LinearLayout root: a content FrameLayout, a
 * RecyclerView, and a bottom bar with previous, next and save buttons. bind resolves the six ids
 * in order and either returns a fully populated instance or throws, naming the first id it could
 * not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityAddModifyReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * contentLayout is a FrameLayout, and bind's cast requires that class or a subclass under
   * content_layout.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * The three buttons are separate fields and bind checks each one, so a layout that drops any of
   * them fails in bind even if that button is never used.
   */
  @NonNull
  public final Button nextStepBtn;

  @NonNull
  public final Button previousStepBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveBtn;

  private ActivityAddModifyReplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull Button nextStepBtn, @NonNull Button previousStepBtn,
      @NonNull RecyclerView recyclerView, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.nextStepBtn = nextStepBtn;
    this.previousStepBtn = previousStepBtn;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ActivityAddModifyReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModifyReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root, the view bind expects;
    // when attaching, the root is added to parent by hand just below.
    View root = inflater.inflate(R.layout.activity_add_modify_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModifyReplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block and leaves id at the view that failed; on
    // success the method returns from inside the block.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = (Button) rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.previous_step_btn;
      Button previousStepBtn = (Button) rootView.findViewById(id);
      if (previousStepBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = (Button) rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // All six lookups succeeded; casting the root throws ClassCastException unless the layout's
      // top element is a LinearLayout.
      return new ActivityAddModifyReplayBinding((LinearLayout) rootView, bottomLayout, contentLayout,
          nextStepBtn, previousStepBtn, recyclerView, saveBtn);
    }
    // Example: without save_btn, five lookups pass and the sixth breaks out, so the message ends
    // with the full resource name of save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
