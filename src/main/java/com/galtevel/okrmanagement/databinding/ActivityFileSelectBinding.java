/*
 * Binds the single RecyclerView of the activity_file_select layout, found by the id
 * rv_file_folder, together with its LinearLayout root; inflate delegates to bind, which throws if
 * that view is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the id rv_file_folder that bind uses to find it.
   */
  @NonNull
  public final RecyclerView rvFileFolder;

  private ActivityFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFileFolder) {
    this.rootView = rootView;
    this.rvFileFolder = rvFileFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attaching to parent, if asked for, happens only after
    // inflation.
    View root = inflater.inflate(R.layout.activity_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view there is a single way to fail: id still equals
      // R.id.rv_file_folder and the message names it.
      id = R.id.rv_file_folder;
      RecyclerView rvFileFolder = (RecyclerView) rootView.findViewById(id);
      if (rvFileFolder == null) {
        break missingId;
      }

      return new ActivityFileSelectBinding((LinearLayout) rootView, rvFileFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
