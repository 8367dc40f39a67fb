/*
 * Binds layout_bubble_add, a LinearLayout root holding six text views looked up by the ids
 * tvAddContract, tvAddCustomer, tvAddProject, tvCreateDoc, tvInvite and tvScan. Either inflate
 * method inflates the layout and hands the root to bind. bind resolves all six ids and returns the
 * binding only if each one exists; otherwise it throws NullPointerException naming the first
 * absent id. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class LayoutBubbleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvCreateDoc;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvScan;

  private LayoutBubbleAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddContract,
      @NonNull TextView tvAddCustomer, @NonNull TextView tvAddProject,
      @NonNull TextView tvCreateDoc, @NonNull TextView tvInvite, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.tvAddContract = tvAddContract;
    this.tvAddCustomer = tvAddCustomer;
    this.tvAddProject = tvAddProject;
    this.tvCreateDoc = tvCreateDoc;
    this.tvInvite = tvInvite;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere, and its XML layout params are not applied until a caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the root and not the parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_bubble_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    // The order of lookups decides which id is reported: if tvInvite and tvScan were both missing,
    // the message would name only tvInvite.
    missingId: {
      id = R.id.tvAddContract;
      // findViewById searches rootView and its descendants. If the view under this id is not a
      // TextView, the assignment's cast throws ClassCastException rather than taking the
      // missing-view path.
      TextView tvAddContract = rootView.findViewById(id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tvAddCustomer;
      TextView tvAddCustomer = rootView.findViewById(id);
      if (tvAddCustomer == null) {
        break missingId;
      }

      id = R.id.tvAddProject;
      TextView tvAddProject = rootView.findViewById(id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.tvCreateDoc;
      TextView tvCreateDoc = rootView.findViewById(id);
      if (tvCreateDoc == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutBubbleAddBinding((LinearLayout) rootView, tvAddContract, tvAddCustomer,
          tvAddProject, tvCreateDoc, tvInvite, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
