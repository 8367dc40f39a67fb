/*
 * Holds direct references to the views of the fragment_ai_detail layout, whose root is a
 * RelativeLayout, so callers can reach its text fields, two buttons, image and bottom LinearLayout
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which is the single place instances are created. bind looks up every required ID under that root
 * and either returns a fully populated binding or throws. Because the constructor is private and
 * only bind calls it, every public field of an instance is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentAiDetailBinding implements ViewBinding {
  /**
   * The view that bind received; it is both the layout root and the container every other field
   * was found in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualTimeTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button changeStatusBtn;

  @NonNull
  public final TextView currentStatusTv;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView followPersonTv;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView noSeePersonTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final TextView overStatusTv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final TextView promiseTimeTv;

  @NonNull
  public final TextView raisePersonTv;

  @NonNull
  public final TextView raiseTimeTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView seePersonTv;

  /**
   * Stores views that bind has already checked; because this constructor is private, no caller
   * outside this class can build an instance with missing views.
   */
  private FragmentAiDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualTimeTv,
      @NonNull LinearLayout bottomLayout, @NonNull Button changeStatusBtn,
      @NonNull TextView currentStatusTv, @NonNull Button editBtn, @NonNull TextView followPersonTv,
      @NonNull TextView modelTv, @NonNull TextView noSeePersonTv, @NonNull TextView noTv,
      @NonNull ImageView operationImg, @NonNull TextView overStatusTv, @NonNull TextView placeTv,
      @NonNull TextView problemTv, @NonNull TextView promiseTimeTv, @NonNull TextView raisePersonTv,
      @NonNull TextView raiseTimeTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView seePersonTv) {
    this.rootView = rootView;
    this.actualTimeTv = actualTimeTv;
    this.bottomLayout = bottomLayout;
    this.changeStatusBtn = changeStatusBtn;
    this.currentStatusTv = currentStatusTv;
    this.editBtn = editBtn;
    this.followPersonTv = followPersonTv;
    this.modelTv = modelTv;
    this.noSeePersonTv = noSeePersonTv;
    this.noTv = noTv;
    this.operationImg = operationImg;
    this.overStatusTv = overStatusTv;
    this.placeTv = placeTv;
    this.problemTv = problemTv;
    this.promiseTimeTv = promiseTimeTv;
    this.raisePersonTv = raisePersonTv;
    this.raiseTimeTv = raiseTimeTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.seePersonTv = seePersonTv;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent is still used to create fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_ai_detail, parent, false);
    // Attaching is done here by hand after inflation; with attachToParent true the parent must not
    // be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout or an equivalent tree: findViewById
   * searches that view and its descendants, and the final cast requires a RelativeLayout,
   * otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static FragmentAiDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, so the code after the block knows which one to report.
    missingId: {
      id = R.id.actual_time_tv;
      // findViewById casts its result to the declared variable type, so a view with this ID but of
      // another class causes a ClassCastException rather than the missing-view error below.
      TextView actualTimeTv = rootView.findViewById(id);
      if (actualTimeTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.change_status_btn;
      Button changeStatusBtn = rootView.findViewById(id);
      if (changeStatusBtn == null) {
        break missingId;
      }

      id = R.id.current_status_tv;
      TextView currentStatusTv = rootView.findViewById(id);
      if (currentStatusTv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      Button editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.follow_person_tv;
      TextView followPersonTv = rootView.findViewById(id);
      if (followPersonTv == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = rootView.findViewById(id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.no_see_person_tv;
      TextView noSeePersonTv = rootView.findViewById(id);
      if (noSeePersonTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.operation_img;
      ImageView operationImg = rootView.findViewById(id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.over_status_tv;
      TextView overStatusTv = rootView.findViewById(id);
      if (overStatusTv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = rootView.findViewById(id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.problem_tv;
      TextView problemTv = rootView.findViewById(id);
      if (problemTv == null) {
        break missingId;
      }

      id = R.id.promise_time_tv;
      TextView promiseTimeTv = rootView.findViewById(id);
      if (promiseTimeTv == null) {
        break missingId;
      }

      id = R.id.raise_person_tv;
      TextView raisePersonTv = rootView.findViewById(id);
      if (raisePersonTv == null) {
        break missingId;
      }

      id = R.id.raise_time_tv;
      TextView raiseTimeTv = rootView.findViewById(id);
      if (raiseTimeTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.see_person_tv;
      TextView seePersonTv = rootView.findViewById(id);
      if (seePersonTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast to RelativeLayout here.
      return new FragmentAiDetailBinding((RelativeLayout) rootView, actualTimeTv, bottomLayout,
          changeStatusBtn, currentStatusTv, editBtn, followPersonTv, modelTv, noSeePersonTv, noTv,
          operationImg, overStatusTv, placeTv, problemTv, promiseTimeTv, raisePersonTv, raiseTimeTv,
          responsiblePersonTv, seePersonTv);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:id/entry. For example, if the layout lacked edit_btn, the first four lookups
    // succeed, id equals R.id.edit_btn at the break, and the exception message ends in
    // id/edit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
