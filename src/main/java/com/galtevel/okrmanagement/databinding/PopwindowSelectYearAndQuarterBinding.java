/*
 * Holds typed references to the views of the popwindow_select_year_and_quarter layout: a
 * FrameLayout root with two text buttons, a RecyclerView, an ImageView and a text view. Both
 * inflate overloads end in bind, which looks up every child by id and only then calls the private
 * constructor. A binding therefore exists only when all five views were found, and each field is
 * set once.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * A view binding class for the popwindow_select_year_and_quarter layout file.
 */
@SuppressWarnings("ConstantConditions")
public final class PopwindowSelectYearAndQuarterBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  private final FrameLayout rootView;

  /** A reference to the {@link #getRoot()} view, declared as non-null. */
  @NonNull
  public final FrameLayout getRoot() {
    // Returns the view bind received, so showing it in a window shows exactly the views the fields
    // point to.
    return rootView;
  }

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectTimeImg;

  @NonNull
  public final TextView timeTv;

  private PopwindowSelectYearAndQuarterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull RecyclerView recyclerView, @NonNull ImageView selectTimeImg,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
    this.selectTimeImg = selectTimeImg;
    this.timeTv = timeTv;
  }

  @NonNull
  public static PopwindowSelectYearAndQuarterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSelectYearAndQuarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters because LayoutInflater returns the parent, not the layout root,
    // when attaching is on. bind needs the layout's own root. parent still supplies layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_select_year_and_quarter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSelectYearAndQuarterBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search, so a break leaves id on the first view not found, and the
    // later lookups are skipped. For example, if cancel_btn is found but confirm_btn is not, the
    // block exits with id equal to R.id.confirm_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_time_img;
      ImageView selectTimeImg = rootView.findViewById(id);
      if (selectTimeImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; if the root is not a FrameLayout, this cast
      // throws ClassCastException.
      return new PopwindowSelectYearAndQuarterBinding((FrameLayout) rootView, cancelBtn,
          confirmBtn, recyclerView, selectTimeImg, timeTv);
    }
    // getResourceName turns the id into a full "package:id/name" string, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
