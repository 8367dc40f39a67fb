/*
 * Wraps the adapter_shortcut_entry_item layout, a LinearLayout root with an ImageView (image) and
 * a TextView (name_tv), in a holder with final fields. bind is the shared end point of both
 * inflate overloads. It finds the two children, then either constructs the holder or throws,
 * naming the ID that could not be found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterShortcutEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTv;

  private AdapterShortcutEntryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.image = image;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShortcutEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortcutEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself; passing parent still
    // lets the root pick up that container's layout params.
    View root = inflater.inflate(R.layout.adapter_shortcut_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortcutEntryItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new AdapterShortcutEntryItemBinding((LinearLayout) rootView, image, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
