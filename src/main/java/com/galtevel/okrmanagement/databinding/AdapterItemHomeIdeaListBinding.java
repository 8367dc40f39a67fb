/*
 * Maps the adapter_item_home_idea_list layout to typed fields: a CardView, an ImageView, three
 * TextViews, two RTextViews and a plain View, under a ConstraintLayout root. Inflation goes
 * through bind, which looks up the eight children by id, one after another, and stops at the first
 * absent one. A binding is created only when every lookup succeeds, so its @NonNull fields hold
 * real views. tvContent and tvShareLogo are RTextViews, while the other text fields are plain
 * TextViews.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemHomeIdeaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIdeaBg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final RTextView tvContent;

  @NonNull
  public final RTextView tvShareLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTempTag;

  private AdapterItemHomeIdeaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivIdeaBg, @NonNull TextView tvAuthor,
      @NonNull RTextView tvContent, @NonNull RTextView tvShareLogo, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewTempTag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIdeaBg = ivIdeaBg;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvShareLogo = tvShareLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTempTag = viewTempTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeIdeaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching is done separately by addView, and only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item_home_idea_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeIdeaListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view by its id.
    int id;
    missingId: {
      // findViewById checks the root and its descendants and returns null when nothing carries the
      // id. Because lookups run in declaration order, a layout missing both tvAuthor and tvTitle
      // is reported as missing tvAuthor.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIdeaBg;
      ImageView ivIdeaBg = rootView.findViewById(id);
      if (ivIdeaBg == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvShareLogo;
      RTextView tvShareLogo = rootView.findViewById(id);
      if (tvShareLogo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTempTag;
      View viewTempTag = rootView.findViewById(id);
      if (viewTempTag == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast. Otherwise a ClassCastException is
      // thrown here.
      return new AdapterItemHomeIdeaListBinding((ConstraintLayout) rootView, cardView, ivIdeaBg,
          tvAuthor, tvContent, tvShareLogo, tvSubTitle, tvTitle, viewTempTag);
    }
    // id still holds the id of the lookup that broke out of the block, so the exception names that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
