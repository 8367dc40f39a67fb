/*
 * Binds the fragment_import_project layout to a holder of ten child views under a LinearLayout
 * root: two plain Views, two ConstraintLayouts, two RecyclerViews, a SmartRefreshLayout and three
 * TextViews. Inflation and binding share one path. inflate creates the view tree, then bind
 * resolves each id in a fixed order. bind either returns the filled holder or reports the first id
 * it could not find. Fields are final, so callers reach the views through the fields set once in
 * the constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentImportProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name matches the layout id R.id.ImportTag. Because it is typed as a
   * plain View, any view type carrying that id matches, and only View members are available
   * without a cast.
   */
  @NonNull
  public final View ImportTag;

  @NonNull
  public final View applyTag;

  @NonNull
  public final ConstraintLayout layoutApply;

  @NonNull
  public final ConstraintLayout layoutProject;

  @NonNull
  public final RecyclerView rlvApplyList;

  @NonNull
  public final RecyclerView rlvImportProject;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvImportTitle;

  @NonNull
  public final TextView tvLookMore;

  private FragmentImportProjectBinding(@NonNull LinearLayout rootView, @NonNull View ImportTag,
      @NonNull View applyTag, @NonNull ConstraintLayout layoutApply,
      @NonNull ConstraintLayout layoutProject, @NonNull RecyclerView rlvApplyList,
      @NonNull RecyclerView rlvImportProject, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvImportTitle,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ImportTag = ImportTag;
    this.applyTag = applyTag;
    this.layoutApply = layoutApply;
    this.layoutProject = layoutProject;
    this.rlvApplyList = rlvApplyList;
    this.rlvImportProject = rlvImportProject;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvApplyTitle = tvApplyTitle;
    this.tvImportTitle = tvImportTitle;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still shapes the root's layout
    // parameters. Attachment happens below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_import_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportProjectBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both ImportTag and tvLookMore are absent, id still
      // holds R.id.ImportTag and only that name is reported.
      id = R.id.ImportTag;
      View ImportTag = rootView.findViewById(id);
      if (ImportTag == null) {
        break missingId;
      }

      id = R.id.applyTag;
      View applyTag = rootView.findViewById(id);
      if (applyTag == null) {
        break missingId;
      }

      id = R.id.layoutApply;
      ConstraintLayout layoutApply = rootView.findViewById(id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.layoutProject;
      ConstraintLayout layoutProject = rootView.findViewById(id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.rlvApplyList;
      RecyclerView rlvApplyList = rootView.findViewById(id);
      if (rlvApplyList == null) {
        break missingId;
      }

      id = R.id.rlvImportProject;
      RecyclerView rlvImportProject = rootView.findViewById(id);
      if (rlvImportProject == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvApplyTitle;
      TextView tvApplyTitle = rootView.findViewById(id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tvImportTitle;
      TextView tvImportTitle = rootView.findViewById(id);
      if (tvImportTitle == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentImportProjectBinding((LinearLayout) rootView, ImportTag, applyTag,
          layoutApply, layoutProject, rlvApplyList, rlvImportProject, smartRefreshLayout,
          tvApplyTitle, tvImportTitle, tvLookMore);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the message
    // ends in, for example, id/tvLookMore when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
