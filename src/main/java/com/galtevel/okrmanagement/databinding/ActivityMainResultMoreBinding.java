/*
 * Binds the activity_main_result_more layout, whose LinearLayout root must hold one FrameLayout,
 * main_result_more_content. inflate builds the layout, adds it to a parent only when asked, and
 * passes it to bind. bind looks up that single view and throws NullPointerException naming the ID
 * when it is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMainResultMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainResultMoreContent;

  private ActivityMainResultMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainResultMoreContent) {
    this.rootView = rootView;
    this.mainResultMoreContent = mainResultMoreContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainResultMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainResultMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and addView below does the attaching instead, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_result_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainResultMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_result_more_content;
      FrameLayout mainResultMoreContent = rootView.findViewById(id);
      if (mainResultMoreContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainResultMoreBinding((LinearLayout) rootView, mainResultMoreContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
