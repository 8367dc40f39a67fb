/*
 * Holds typed references to the views of the include_editor_tools layout, whose root is a
 * LinearLayout. Callers either pass an already-inflated view to bind, or call inflate, which
 * inflates the layout and then hands its root to bind. bind looks up thirty-one views by id in a
 * fixed order and stops at the first one that is absent, so any instance it returns has every
 * public field set. The fields are final, so they keep pointing at the views found at bind time
 * for the life of the object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout.
 */
public final class IncludeEditorToolsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivToolAt;

  /**
   * This field and the others named after colours (default, green, purple, red, yellow) are
   * RTextView rather than ImageView, so the layout must use that type under these ids.
   */
  @NonNull
  public final RTextView ivToolBlue;

  @NonNull
  public final ImageView ivToolBold;

  @NonNull
  public final ImageView ivToolComplete;

  @NonNull
  public final ImageView ivToolCopy;

  @NonNull
  public final RTextView ivToolDefault;

  @NonNull
  public final ImageView ivToolDelete;

  @NonNull
  public final ImageView ivToolFormat;

  @NonNull
  public final RTextView ivToolGreen;

  @NonNull
  public final ImageView ivToolItalic;

  @NonNull
  public final ImageView ivToolKeyboard;

  @NonNull
  public final ImageView ivToolLeft;

  @NonNull
  public final RTextView ivToolPurple;

  @NonNull
  public final RTextView ivToolRed;

  @NonNull
  public final ImageView ivToolRemark;

  @NonNull
  public final ImageView ivToolRight;

  @NonNull
  public final ImageView ivToolUnderlined;

  @NonNull
  public final RTextView ivToolYellow;

  @NonNull
  public final ConstraintLayout layoutAtContent;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llToolLayout;

  @NonNull
  public final RadioButton rbAtDoc;

  @NonNull
  public final RadioButton rbAtProject;

  @NonNull
  public final RadioButton rbAtUser;

  @NonNull
  public final RadioGroup rgAtType;

  @NonNull
  public final RelativeLayout rlAnimationLine;

  @NonNull
  public final RecyclerView rlvAtDoc;

  @NonNull
  public final RecyclerView rlvAtProject;

  @NonNull
  public final RecyclerView rlvAtUser;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null; here they are just stored.
   */
  private IncludeEditorToolsBinding(@NonNull LinearLayout rootView, @NonNull View divide,
      @NonNull Guideline guideline, @NonNull ImageView ivToolAt, @NonNull RTextView ivToolBlue,
      @NonNull ImageView ivToolBold, @NonNull ImageView ivToolComplete,
      @NonNull ImageView ivToolCopy, @NonNull RTextView ivToolDefault,
      @NonNull ImageView ivToolDelete, @NonNull ImageView ivToolFormat,
      @NonNull RTextView ivToolGreen, @NonNull ImageView ivToolItalic,
      @NonNull ImageView ivToolKeyboard, @NonNull ImageView ivToolLeft,
      @NonNull RTextView ivToolPurple, @NonNull RTextView ivToolRed,
      @NonNull ImageView ivToolRemark, @NonNull ImageView ivToolRight,
      @NonNull ImageView ivToolUnderlined, @NonNull RTextView ivToolYellow,
      @NonNull ConstraintLayout layoutAtContent, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llToolLayout, @NonNull RadioButton rbAtDoc,
      @NonNull RadioButton rbAtProject, @NonNull RadioButton rbAtUser,
      @NonNull RadioGroup rgAtType, @NonNull RelativeLayout rlAnimationLine,
      @NonNull RecyclerView rlvAtDoc, @NonNull RecyclerView rlvAtProject,
      @NonNull RecyclerView rlvAtUser) {
    this.rootView = rootView;
    this.divide = divide;
    this.guideline = guideline;
    this.ivToolAt = ivToolAt;
    this.ivToolBlue = ivToolBlue;
    this.ivToolBold = ivToolBold;
    this.ivToolComplete = ivToolComplete;
    this.ivToolCopy = ivToolCopy;
    this.ivToolDefault = ivToolDefault;
    this.ivToolDelete = ivToolDelete;
    this.ivToolFormat = ivToolFormat;
    this.ivToolGreen = ivToolGreen;
    this.ivToolItalic = ivToolItalic;
    this.ivToolKeyboard = ivToolKeyboard;
    this.ivToolLeft = ivToolLeft;
    this.ivToolPurple = ivToolPurple;
    this.ivToolRed = ivToolRed;
    this.ivToolRemark = ivToolRemark;
    this.ivToolRight = ivToolRight;
    this.ivToolUnderlined = ivToolUnderlined;
    this.ivToolYellow = ivToolYellow;
    this.layoutAtContent = layoutAtContent;
    this.llFont = llFont;
    this.llToolLayout = llToolLayout;
    this.rbAtDoc = rbAtDoc;
    this.rbAtProject = rbAtProject;
    this.rbAtUser = rbAtUser;
    this.rgAtType = rgAtType;
    this.rlAnimationLine = rlAnimationLine;
    this.rlvAtDoc = rlvAtDoc;
    this.rlvAtProject = rlvAtProject;
    this.rlvAtUser = rlvAtUser;
  }

  /**
   * Returns the same LinearLayout on every call, and callers can use LinearLayout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static IncludeEditorToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditorToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. With true, LayoutInflater
    // would return the parent rather than the inflated root, and bind needs the root. Passing
    // parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.include_editor_tools, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable mark, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout. The cast happens only after every lookup has
   * succeeded, and any other type throws ClassCastException there.
   */
  @NonNull
  public static IncludeEditorToolsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // Each failed lookup jumps from this labelled block to the error path below it, so the return
    // inside the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.divide;
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth.
      // If an id occurs more than once, the match the search reaches first is used.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a ConstraintLayout helper, but it is still required here like the visible
      // views.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_tool_at;
      ImageView ivToolAt = rootView.findViewById(id);
      if (ivToolAt == null) {
        break missingId;
      }

      id = R.id.iv_tool_blue;
      // The declared RTextView type sets the generic return type of findViewById. If the view
      // under this id is of another type, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      RTextView ivToolBlue = rootView.findViewById(id);
      if (ivToolBlue == null) {
        break missingId;
      }

      id = R.id.iv_tool_bold;
      ImageView ivToolBold = rootView.findViewById(id);
      if (ivToolBold == null) {
        break missingId;
      }

      id = R.id.iv_tool_complete;
      ImageView ivToolComplete = rootView.findViewById(id);
      if (ivToolComplete == null) {
        break missingId;
      }

      id = R.id.iv_tool_copy;
      ImageView ivToolCopy = rootView.findViewById(id);
      if (ivToolCopy == null) {
        break missingId;
      }

      id = R.id.iv_tool_default;
      RTextView ivToolDefault = rootView.findViewById(id);
      if (ivToolDefault == null) {
        break missingId;
      }

      id = R.id.iv_tool_delete;
      ImageView ivToolDelete = rootView.findViewById(id);
      if (ivToolDelete == null) {
        break missingId;
      }

      id = R.id.iv_tool_format;
      ImageView ivToolFormat = rootView.findViewById(id);
      if (ivToolFormat == null) {
        break missingId;
      }

      id = R.id.iv_tool_green;
      RTextView ivToolGreen = rootView.findViewById(id);
      if (ivToolGreen == null) {
        break missingId;
      }

      id = R.id.iv_tool_italic;
      ImageView ivToolItalic = rootView.findViewById(id);
      if (ivToolItalic == null) {
        break missingId;
      }

      id = R.id.iv_tool_keyboard;
      ImageView ivToolKeyboard = rootView.findViewById(id);
      if (ivToolKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_tool_left;
      ImageView ivToolLeft = rootView.findViewById(id);
      if (ivToolLeft == null) {
        break missingId;
      }

      id = R.id.iv_tool_purple;
      RTextView ivToolPurple = rootView.findViewById(id);
      if (ivToolPurple == null) {
        break missingId;
      }

      id = R.id.iv_tool_red;
      RTextView ivToolRed = rootView.findViewById(id);
      if (ivToolRed == null) {
        break missingId;
      }

      id = R.id.iv_tool_remark;
      ImageView ivToolRemark = rootView.findViewById(id);
      if (ivToolRemark == null) {
        break missingId;
      }

      id = R.id.iv_tool_right;
      ImageView ivToolRight = rootView.findViewById(id);
      if (ivToolRight == null) {
        break missingId;
      }

      id = R.id.iv_tool_underlined;
      ImageView ivToolUnderlined = rootView.findViewById(id);
      if (ivToolUnderlined == null) {
        break missingId;
      }

      id = R.id.iv_tool_yellow;
      RTextView ivToolYellow = rootView.findViewById(id);
      if (ivToolYellow == null) {
        break missingId;
      }

      id = R.id.layout_at_content;
      ConstraintLayout layoutAtContent = rootView.findViewById(id);
      if (layoutAtContent == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = rootView.findViewById(id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_tool_layout;
      LinearLayout llToolLayout = rootView.findViewById(id);
      if (llToolLayout == null) {
        break missingId;
      }

      // These ids are camelCase, unlike the snake_case ones above. Renaming one in the layout
      // changes its R.id constant, and this line must change with it.
      id = R.id.rbAtDoc;
      RadioButton rbAtDoc = rootView.findViewById(id);
      if (rbAtDoc == null) {
        break missingId;
      }

      id = R.id.rbAtProject;
      RadioButton rbAtProject = rootView.findViewById(id);
      if (rbAtProject == null) {
        break missingId;
      }

      id = R.id.rbAtUser;
      RadioButton rbAtUser = rootView.findViewById(id);
      if (rbAtUser == null) {
        break missingId;
      }

      id = R.id.rgAtType;
      RadioGroup rgAtType = rootView.findViewById(id);
      if (rgAtType == null) {
        break missingId;
      }

      id = R.id.rl_animation_line;
      RelativeLayout rlAnimationLine = rootView.findViewById(id);
      if (rlAnimationLine == null) {
        break missingId;
      }

      id = R.id.rlvAtDoc;
      RecyclerView rlvAtDoc = rootView.findViewById(id);
      if (rlvAtDoc == null) {
        break missingId;
      }

      id = R.id.rlvAtProject;
      RecyclerView rlvAtProject = rootView.findViewById(id);
      if (rlvAtProject == null) {
        break missingId;
      }

      id = R.id.rlvAtUser;
      RecyclerView rlvAtUser = rootView.findViewById(id);
      if (rlvAtUser == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share a type,
      // such as ImageView or RTextView, so swapping two of them would still compile and would bind
      // the wrong views.
      return new IncludeEditorToolsBinding((LinearLayout) rootView, divide, guideline, ivToolAt,
          ivToolBlue, ivToolBold, ivToolComplete, ivToolCopy, ivToolDefault, ivToolDelete,
          ivToolFormat, ivToolGreen, ivToolItalic, ivToolKeyboard, ivToolLeft, ivToolPurple,
          ivToolRed, ivToolRemark, ivToolRight, ivToolUnderlined, ivToolYellow, layoutAtContent,
          llFont, llToolLayout, rbAtDoc, rbAtProject, rbAtUser, rgAtType, rlAnimationLine,
          rlvAtDoc, rlvAtProject, rlvAtUser);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if R.id.iv_tool_red is absent, the fifteen lookups before it succeed, the block
    // breaks with that id, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
