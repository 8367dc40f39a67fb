/*
 * Binds the pop_up_keybord2_edit layout, a LinearLayout root with a single MentionEditText, to a
 * typed field. Whether it is created through inflate or bind, a binding exists only if et_input is
 * found, so etInput is never null once an instance is returned.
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
import com.galtevel.okrmanagement.customview.MentionEditText;

public final class PopUpKeybord2EditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MentionEditText etInput;

  private PopUpKeybord2EditBinding(@NonNull LinearLayout rootView,
      @NonNull MentionEditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpKeybord2EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpKeybord2EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the addView call below
    // dereferences it. The one-argument overload passes null with false and so skips that step.
    View root = inflater.inflate(R.layout.pop_up_keybord2_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpKeybord2EditBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.et_input;
      MentionEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      return new PopUpKeybord2EditBinding((LinearLayout) rootView, etInput);
    }
    // Reached only when et_input is missing; the message carries its resource name, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
