/*
 * Turns the adapter_today_plan_project layout into an object that holds typed references to its
 * root LinearLayout and fifteen further views, one of which is the root itself. inflate creates
 * the view tree and hands the root to bind. bind finds fourteen children by id in a fixed order,
 * takes the root as wholeLayout, and only then calls the private constructor. If a child is
 * absent, bind throws a NullPointerException naming the id that failed, and no binding is built.
 * Every field is final and set once, so the references stay tied to the tree passed to bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterTodayPlanProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in wholeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed as RTextView, so the view under model_tv must be that class or the cast in bind throws
   * ClassCastException. The same holds for projectTv.
   */
  @NonNull
  public final RTextView modelTv;

  @NonNull
  public final EditText planContentEt;

  @NonNull
  public final TextView projectNumTv;

  @NonNull
  public final RTextView projectTv;

  /**
   * One of two RecyclerView fields, alongside rlvFee. Each is a separate view found under its own
   * id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvFee;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAddAction;

  @NonNull
  public final TextView tvAddFee;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvTemplateTitle;

  /**
   * Not looked up by id: bind casts the root itself, so this and rootView always refer to one
   * object.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so instances are built only by bind once all fourteen lookups have succeeded.
   */
  private AdapterTodayPlanProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull LinearLayout infoLayout, @NonNull RTextView modelTv,
      @NonNull EditText planContentEt, @NonNull TextView projectNumTv, @NonNull RTextView projectTv,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlvFee, @NonNull TextView tipTv,
      @NonNull LinearLayout topLayout, @NonNull TextView tvAddAction, @NonNull TextView tvAddFee,
      @NonNull TextView tvProjectTitle, @NonNull TextView tvTemplateTitle,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.infoLayout = infoLayout;
    this.modelTv = modelTv;
    this.planContentEt = planContentEt;
    this.projectNumTv = projectNumTv;
    this.projectTv = projectTv;
    this.recyclerView = recyclerView;
    this.rlvFee = rlvFee;
    this.tipTv = tipTv;
    this.topLayout = topLayout;
    this.tvAddAction = tvAddAction;
    this.tvAddFee = tvAddFee;
    this.tvProjectTitle = tvProjectTitle;
    this.tvTemplateTitle = tvTemplateTitle;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTodayPlanProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTodayPlanProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The false flag defers attaching to the explicit step
    // that follows.
    View root = inflater.inflate(R.layout.adapter_today_plan_project, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTodayPlanProjectBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // id is updated before every search, so on exit it names the first absent view. If delete_img
    // and info_layout exist but model_tv does not, id is model_tv and the eleven later lookups are
    // skipped.
    missingId: {
      id = R.id.delete_img;
      // findViewById searches the root and its descendants. A view with this id but another type
      // throws ClassCastException here.
      ImageView deleteImg = (ImageView) rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.model_tv;
      RTextView modelTv = (RTextView) rootView.findViewById(id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.plan_content_et;
      EditText planContentEt = (EditText) rootView.findViewById(id);
      if (planContentEt == null) {
        break missingId;
      }

      id = R.id.project_num_tv;
      TextView projectNumTv = (TextView) rootView.findViewById(id);
      if (projectNumTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      RTextView projectTv = (RTextView) rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlvFee;
      RecyclerView rlvFee = (RecyclerView) rootView.findViewById(id);
      if (rlvFee == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAddAction;
      TextView tvAddAction = (TextView) rootView.findViewById(id);
      if (tvAddAction == null) {
        break missingId;
      }

      id = R.id.tvAddFee;
      TextView tvAddFee = (TextView) rootView.findViewById(id);
      if (tvAddFee == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = (TextView) rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tvTemplateTitle;
      TextView tvTemplateTitle = (TextView) rootView.findViewById(id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      // Uses the root directly, so it cannot be missing and needs no null check. It fails only
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterTodayPlanProjectBinding((LinearLayout) rootView, deleteImg, infoLayout,
          modelTv, planContentEt, projectNumTv, projectTv, recyclerView, rlvFee, tipTv, topLayout,
          tvAddAction, tvAddFee, tvProjectTitle, tvTemplateTitle, wholeLayout);
    }
    // Converts the numeric id into its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
