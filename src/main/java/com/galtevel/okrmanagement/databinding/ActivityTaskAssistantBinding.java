/*
 * Binds the task-assistant layout, a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and an RTextView from an external view library. Both inflate overloads end in
 * bind, which returns a binding only when all three ids are found and otherwise throws naming the
 * first missing one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The layout ids here are camelCase, so each field carries its id's exact name; for example, the
 * id tvMoreMsg fills the field tvMoreMsg.
 */
public final class ActivityTaskAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvTaskAssistant;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvMoreMsg;

  private ActivityTaskAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvTaskAssistant, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvMoreMsg) {
    this.rootView = rootView;
    this.rlvTaskAssistant = rlvTaskAssistant;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMoreMsg = tvMoreMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates without attaching so that bind sees the whole root first; addView below runs only
    // for attachToParent and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskAssistantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run rlvTaskAssistant, smartRefreshLayout, tvMoreMsg; id always holds the one being
    // tried, so a break reports exactly that view.
    missingId: {
      id = R.id.rlvTaskAssistant;
      RecyclerView rlvTaskAssistant = rootView.findViewById(id);
      if (rlvTaskAssistant == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreMsg;
      RTextView tvMoreMsg = rootView.findViewById(id);
      if (tvMoreMsg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ActivityTaskAssistantBinding((ConstraintLayout) rootView, rlvTaskAssistant,
          smartRefreshLayout, tvMoreMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
