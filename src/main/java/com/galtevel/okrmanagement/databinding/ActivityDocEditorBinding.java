/*
 * Binds the activity_doc_editor layout. Its root is a DrawerLayout holding a NavigationView, an
 * EditorToolsView and the title, edit and content containers with their buttons. inflate builds
 * the tree and passes its root to bind. bind takes the root itself as drawerLayout, then finds the
 * fifteen other views by id. Every field is final and set once in the constructor. bind either
 * returns a complete object or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.EditorToolsView;
import com.ruffian.library.RTextView;

public final class ActivityDocEditorBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id. bind casts the root to it, so this field can never be the one reported
   * missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The view under editor_tools must be an EditorToolsView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditorToolsView editorTools;

  @NonNull
  public final ImageView ivMindMap;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final TextView tvExitCheckable;

  @NonNull
  public final RTextView tvLike;

  @NonNull
  public final RTextView tvShare;

  private ActivityDocEditorBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditorToolsView editorTools,
      @NonNull ImageView ivMindMap, @NonNull ImageView ivMore, @NonNull ImageView ivNextStep,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivSave, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llTitleLayout,
      @NonNull NavigationView navigationView, @NonNull TextView tvBack,
      @NonNull RTextView tvComment, @NonNull TextView tvExitCheckable, @NonNull RTextView tvLike,
      @NonNull RTextView tvShare) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.editorTools = editorTools;
    this.ivMindMap = ivMindMap;
    this.ivMore = ivMore;
    this.ivNextStep = ivNextStep;
    this.ivPrevious = ivPrevious;
    this.ivSave = ivSave;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.llTitleLayout = llTitleLayout;
    this.navigationView = navigationView;
    this.tvBack = tvBack;
    this.tvComment = tvComment;
    this.tvExitCheckable = tvExitCheckable;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, the same instance as the public drawerLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityDocEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doc_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever assigned. A root that is not a DrawerLayout therefore
      // fails here with ClassCastException, before any lookup and outside the missing-id path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The first id checked. If editor_tools is absent, id holds R.id.editor_tools at the break
      // and none of the later fourteen views is searched for.
      id = R.id.editor_tools;
      EditorToolsView editorTools = rootView.findViewById(id);
      if (editorTools == null) {
        break missingId;
      }

      id = R.id.ivMindMap;
      ImageView ivMindMap = rootView.findViewById(id);
      if (ivMindMap == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNextStep;
      ImageView ivNextStep = rootView.findViewById(id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_exit_checkable;
      TextView tvExitCheckable = rootView.findViewById(id);
      if (tvExitCheckable == null) {
        break missingId;
      }

      id = R.id.tv_like;
      RTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments are the same object.
      return new ActivityDocEditorBinding((DrawerLayout) rootView, drawerLayout, editorTools,
          ivMindMap, ivMore, ivNextStep, ivPrevious, ivSave, llContent, llEdit, llTitleLayout,
          navigationView, tvBack, tvComment, tvExitCheckable, tvLike, tvShare);
    }
    // Only ids assigned inside the block can reach here, so the message always names one of the
    // fifteen looked-up views, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
