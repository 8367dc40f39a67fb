/*
 * Binds the activity_project_relationship layout: inflate creates the tree from the layout, and
 * bind finds twelve required views and passes them with the ConstraintLayout root to the private
 * constructor. The found views are a divider, an inner ConstraintLayout, two RecyclerViews, seven
 * TextViews and one RTextView. If a lookup fails, bind stops and throws, naming that view.
 * Bindings hold only these final references, so each one is tied to the tree it was built from.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityProjectRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout found by the id layout inside the root; it is a separate object from
   * rootView, which is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rlvRelationShip;

  @NonNull
  public final RecyclerView rlvRelationShipNotice;

  @NonNull
  public final TextView sampleAgree;

  @NonNull
  public final TextView sampleAwaitAgree;

  @NonNull
  public final TextView sampleColorArea;

  @NonNull
  public final TextView sampleColorContract;

  @NonNull
  public final TextView sampleColorProject;

  @NonNull
  public final TextView sampleColorProjectLine;

  @NonNull
  public final TextView sampleColorTarget;

  @NonNull
  public final RTextView tvProjectName;

  /**
   * Reached only from bind, once all twelve lookups have returned non-null views.
   */
  private ActivityProjectRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout layout, 
      @NonNull RecyclerView rlvRelationShip, @NonNull RecyclerView rlvRelationShipNotice, 
      @NonNull TextView sampleAgree, @NonNull TextView sampleAwaitAgree, 
      @NonNull TextView sampleColorArea, @NonNull TextView sampleColorContract, 
      @NonNull TextView sampleColorProject, @NonNull TextView sampleColorProjectLine, 
      @NonNull TextView sampleColorTarget, @NonNull RTextView tvProjectName) {
    this.rootView = rootView;
    this.divider = divider;
    this.layout = layout;
    this.rlvRelationShip = rlvRelationShip;
    this.rlvRelationShipNotice = rlvRelationShipNotice;
    this.sampleAgree = sampleAgree;
    this.sampleAwaitAgree = sampleAwaitAgree;
    this.sampleColorArea = sampleColorArea;
    this.sampleColorContract = sampleColorContract;
    this.sampleColorProject = sampleColorProject;
    this.sampleColorProjectLine = sampleColorProjectLine;
    this.sampleColorTarget = sampleColorTarget;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; when
    // attachToParent is true, the next lines attach it and need a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectRelationshipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order decides which view is reported. If sampleAgree and tvProjectName are both
    // missing, the error names sampleAgree, because the block exits there before reaching
    // tvProjectName.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Found as a descendant of rootView; rootView itself is not the view bound to this field.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlvRelationShip;
      RecyclerView rlvRelationShip = rootView.findViewById(id);
      if (rlvRelationShip == null) {
        break missingId;
      }

      id = R.id.rlvRelationShipNotice;
      RecyclerView rlvRelationShipNotice = rootView.findViewById(id);
      if (rlvRelationShipNotice == null) {
        break missingId;
      }

      id = R.id.sampleAgree;
      TextView sampleAgree = rootView.findViewById(id);
      if (sampleAgree == null) {
        break missingId;
      }

      id = R.id.sampleAwaitAgree;
      TextView sampleAwaitAgree = rootView.findViewById(id);
      if (sampleAwaitAgree == null) {
        break missingId;
      }

      id = R.id.sampleColorArea;
      TextView sampleColorArea = rootView.findViewById(id);
      if (sampleColorArea == null) {
        break missingId;
      }

      id = R.id.sampleColorContract;
      TextView sampleColorContract = rootView.findViewById(id);
      if (sampleColorContract == null) {
        break missingId;
      }

      id = R.id.sampleColorProject;
      TextView sampleColorProject = rootView.findViewById(id);
      if (sampleColorProject == null) {
        break missingId;
      }

      id = R.id.sampleColorProjectLine;
      TextView sampleColorProjectLine = rootView.findViewById(id);
      if (sampleColorProjectLine == null) {
        break missingId;
      }

      id = R.id.sampleColorTarget;
      TextView sampleColorTarget = rootView.findViewById(id);
      if (sampleColorTarget == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      RTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new ActivityProjectRelationshipBinding((ConstraintLayout) rootView, divider, layout,
          rlvRelationShip, rlvRelationShipNotice, sampleAgree, sampleAwaitAgree, sampleColorArea,
          sampleColorContract, sampleColorProject, sampleColorProjectLine, sampleColorTarget,
          tvProjectName);
    }
    // id still holds the id of the view whose lookup failed, because each lookup sets id just
    // before it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
