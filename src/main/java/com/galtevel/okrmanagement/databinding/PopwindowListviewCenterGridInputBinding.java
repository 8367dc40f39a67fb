/*
 * Binds popwindow_listview_center_grid_input to typed fields for two text views, an EditText, a
 * RecyclerView, a title and an inner LinearLayout, with the RelativeLayout root doubling as
 * parentLayout. The inflate overloads inflate the tree and pass it to bind. bind checks six ids in
 * a fixed order and either returns a fully populated instance or throws for the first id it cannot
 * find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopwindowListviewCenterGridInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Typed as a plain EditText, so any EditText subclass carrying input_et passes the cast.
   */
  @NonNull
  public final EditText inputEt;

  /**
   * The root itself, so parentLayout and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout wholeLayout;

  private PopwindowListviewCenterGridInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull EditText inputEt,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.inputEt = inputEt;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowListviewCenterGridInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListviewCenterGridInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below attaches instead, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popwindow_listview_center_grid_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListviewCenterGridInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.input_et;
      // The order cancel_tv, confirm_tv, input_et, recycler_view, title_tv, whole_layout decides
      // which id the exception names when several are missing.
      EditText inputEt = (EditText) rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first three
      // lookups and before the last three.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = (LinearLayout) rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The root cast cannot fail here because the same cast already succeeded for parentLayout.
      return new PopwindowListviewCenterGridInputBinding((RelativeLayout) rootView, cancelTv,
          confirmTv, inputEt, parentLayout, recyclerView, titleTv, wholeLayout);
    }
    // If input_et is absent, the message ends with its resource name, as in
    // "com.galtevel.okrmanagement:id/input_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
