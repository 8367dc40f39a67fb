/*
 * Binds the popup_input layout to five typed views: an EditText, a close ImageView, a
 * ConstraintLayout found as a child, and two text views. inflate creates the tree and passes the
 * root to bind, which resolves the five IDs in order and throws if any is missing. Every field is
 * set once through the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Holds two ConstraintLayout references: the root returned by getRoot and titleBar, which is a
 * separate child view found by ID.
 */
public final class PopupInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by findViewById under R.id.titleBar, so it is a descendant of the root and not the root
   * itself, even though both share the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvComplete;

  /**
   * The declared type is RTextView from the com.ruffian library, so the view under tvPageTitle
   * must be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvPageTitle;

  private PopupInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout titleBar, @NonNull TextView tvComplete,
      @NonNull RTextView tvPageTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; it receives the root through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so when a lookup returns null the break carries
    // that ID out of the block for the error.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      RTextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new PopupInputBinding((ConstraintLayout) rootView, etInput, ivClose, titleBar,
          tvComplete, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first missing ID, so fixing one missing view can expose the next one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
