/*
 * Wraps the adapter_stragegy_adjust layout as final fields. Its LinearLayout root contains a
 * ContainsEmojiEditText, an inner LinearLayout, a text view and a RecyclerView. inflate builds the
 * view tree and hands it to bind. bind resolves the four child IDs in order and returns a binding
 * once every one is present; otherwise it throws with the name of the first ID it could not find.
 * The RecyclerView is exposed as found, with no adapter or layout manager set here.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class AdapterStragegyAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText adjustEt;

  @NonNull
  public final LinearLayout adjustLayout;

  @NonNull
  public final TextView adjustTv;

  @NonNull
  public final RecyclerView recyclerView;

  private AdapterStragegyAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText adjustEt, @NonNull LinearLayout adjustLayout,
      @NonNull TextView adjustTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adjustEt = adjustEt;
    this.adjustLayout = adjustLayout;
    this.adjustTv = adjustTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stragegy_adjust, parent, false);
    // A true attachToParent requires a non-null parent. addView follows inflation so that bind
    // still receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyAdjustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adjust_et;
      // The cast means the view under adjust_et must be a ContainsEmojiEditText or a subclass of
      // it; any other view type there throws ClassCastException.
      ContainsEmojiEditText adjustEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (adjustEt == null) {
        break missingId;
      }

      id = R.id.adjust_layout;
      LinearLayout adjustLayout = (LinearLayout) rootView.findViewById(id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.adjust_tv;
      TextView adjustTv = (TextView) rootView.findViewById(id);
      if (adjustTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so no binding returned from here
      // holds a null field.
      return new AdapterStragegyAdjustBinding((LinearLayout) rootView, adjustEt, adjustLayout,
          adjustTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
