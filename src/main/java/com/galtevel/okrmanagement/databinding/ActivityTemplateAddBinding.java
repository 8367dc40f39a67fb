/*
 * Holds typed references to the template-add layout, whose LinearLayout root contains a form
 * container and an RTextView. The inflate overloads parse the layout and pass the root to bind.
 * bind requires both children and throws naming the first one missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityTemplateAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RTextView rtvModule;

  private ActivityTemplateAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formLayout, @NonNull RTextView rtvModule) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.rtvModule = rtvModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below so the result is
    // the layout root.
    View root = inflater.inflate(R.layout.activity_template_add, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateAddBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out to the throw, so form_layout is reported ahead of
    // rtv_module when both are absent.
    missingId: {
      id = R.id.form_layout;
      LinearLayout formLayout = (LinearLayout) rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.rtv_module;
      RTextView rtvModule = (RTextView) rootView.findViewById(id);
      if (rtvModule == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTemplateAddBinding((LinearLayout) rootView, formLayout, rtvModule);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
