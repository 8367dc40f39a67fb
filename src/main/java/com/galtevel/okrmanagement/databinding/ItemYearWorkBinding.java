/*
 * Binds the item_year_work layout: a LinearLayout root with two TextViews and two RTextViews found
 * by ID. Both inflate overloads hand the new tree to bind. bind checks the four children in order
 * and builds the instance only when all are present; otherwise it throws a NullPointerException
 * with the name of the first missing ID.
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
import com.ruffian.library.RTextView;

public final class ItemYearWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResponseName;

  @NonNull
  public final RTextView yearWorkComments;

  @NonNull
  public final TextView yearWorkContent;

  @NonNull
  public final RTextView yearWorkZan;

  private ItemYearWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResponseName,
      @NonNull RTextView yearWorkComments, @NonNull TextView yearWorkContent,
      @NonNull RTextView yearWorkZan) {
    this.rootView = rootView;
    this.tvResponseName = tvResponseName;
    this.yearWorkComments = yearWorkComments;
    this.yearWorkContent = yearWorkContent;
    this.yearWorkZan = yearWorkZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the LinearLayout itself for bind. attachToParent
    // true requires a non-null parent, and the root is appended as its last child.
    View root = inflater.inflate(R.layout.item_year_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_response_name;
      // Lookups run tv_response_name, year_work_comments, year_work_content, year_work__zan; the
      // first null leaves the block with id set to that ID.
      TextView tvResponseName = (TextView) rootView.findViewById(id);
      if (tvResponseName == null) {
        break missingId;
      }

      id = R.id.year_work_comments;
      RTextView yearWorkComments = (RTextView) rootView.findViewById(id);
      if (yearWorkComments == null) {
        break missingId;
      }

      id = R.id.year_work_content;
      TextView yearWorkContent = (TextView) rootView.findViewById(id);
      if (yearWorkContent == null) {
        break missingId;
      }

      // The ID here is year_work__zan, with two underscores, although the field is yearWorkZan;
      // the layout view must carry exactly this ID for the lookup to succeed.
      id = R.id.year_work__zan;
      RTextView yearWorkZan = (RTextView) rootView.findViewById(id);
      if (yearWorkZan == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all four lookups return views.
      return new ItemYearWorkBinding((LinearLayout) rootView, tvResponseName, yearWorkComments,
          yearWorkContent, yearWorkZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
