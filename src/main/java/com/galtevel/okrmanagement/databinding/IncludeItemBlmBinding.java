/*
 * Holds typed references to the fourteen views of the include_item_blm layout, whose root is a
 * HorizontalScrollView. inflate builds the layout and passes its root to bind. bind fetches each
 * view by id and stops at the first absent one with a NullPointerException that names it. Only a
 * fully bound instance is ever returned, so every public field is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class IncludeItemBlmBinding implements ViewBinding {
  /**
   * A HorizontalScrollView takes only one direct child, so at most one of the two
   * ConstraintLayouts below can be its direct child. findViewById still finds both at any depth.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ConstraintLayout groupOne;

  @NonNull
  public final ConstraintLayout groupTwo;

  /**
   * Unlike the other RTextView fields, this id has an rt prefix. The field name follows the id as
   * written, so the two must change together.
   */
  @NonNull
  public final RTextView rtMarketOutcomes;

  @NonNull
  public final RTextView tvBusinessInvolves;

  @NonNull
  public final RTextView tvCulture;

  @NonNull
  public final RTextView tvDisparity;

  @NonNull
  public final RTextView tvFormalGroup;

  @NonNull
  public final RTextView tvInnovationFocus;

  @NonNull
  public final RTextView tvKeyTask;

  @NonNull
  public final RTextView tvLeadership;

  @NonNull
  public final RTextView tvMarketInsight;

  @NonNull
  public final RTextView tvStrategicIntent;

  @NonNull
  public final RTextView tvValues;

  /**
   * The lower-case talent comes from the id R.id.tvtalent, and the field and id must be renamed
   * together.
   */
  @NonNull
  public final RTextView tvtalent;

  /**
   * The constructor is private and is used only by bind after all fourteen lookups have succeeded.
   */
  private IncludeItemBlmBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout groupOne, @NonNull ConstraintLayout groupTwo,
      @NonNull RTextView rtMarketOutcomes, @NonNull RTextView tvBusinessInvolves,
      @NonNull RTextView tvCulture, @NonNull RTextView tvDisparity,
      @NonNull RTextView tvFormalGroup, @NonNull RTextView tvInnovationFocus,
      @NonNull RTextView tvKeyTask, @NonNull RTextView tvLeadership,
      @NonNull RTextView tvMarketInsight, @NonNull RTextView tvStrategicIntent,
      @NonNull RTextView tvValues, @NonNull RTextView tvtalent) {
    this.rootView = rootView;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.rtMarketOutcomes = rtMarketOutcomes;
    this.tvBusinessInvolves = tvBusinessInvolves;
    this.tvCulture = tvCulture;
    this.tvDisparity = tvDisparity;
    this.tvFormalGroup = tvFormalGroup;
    this.tvInnovationFocus = tvInnovationFocus;
    this.tvKeyTask = tvKeyTask;
    this.tvLeadership = tvLeadership;
    this.tvMarketInsight = tvMarketInsight;
    this.tvStrategicIntent = tvStrategicIntent;
    this.tvValues = tvValues;
    this.tvtalent = tvtalent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBlmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBlmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that bind gets the inflated HorizontalScrollView. With true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.include_item_blm, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBlmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // Any null lookup breaks out of this block with its id still held, and only full success
    // reaches the return inside it.
    missingId: {
      id = R.id.groupOne;
      ConstraintLayout groupOne = rootView.findViewById(id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.groupTwo;
      ConstraintLayout groupTwo = rootView.findViewById(id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.rtMarketOutcomes;
      RTextView rtMarketOutcomes = rootView.findViewById(id);
      if (rtMarketOutcomes == null) {
        break missingId;
      }

      id = R.id.tvBusinessInvolves;
      RTextView tvBusinessInvolves = rootView.findViewById(id);
      if (tvBusinessInvolves == null) {
        break missingId;
      }

      id = R.id.tvCulture;
      RTextView tvCulture = rootView.findViewById(id);
      if (tvCulture == null) {
        break missingId;
      }

      id = R.id.tvDisparity;
      RTextView tvDisparity = rootView.findViewById(id);
      if (tvDisparity == null) {
        break missingId;
      }

      id = R.id.tvFormalGroup;
      RTextView tvFormalGroup = rootView.findViewById(id);
      if (tvFormalGroup == null) {
        break missingId;
      }

      id = R.id.tvInnovationFocus;
      RTextView tvInnovationFocus = rootView.findViewById(id);
      if (tvInnovationFocus == null) {
        break missingId;
      }

      id = R.id.tvKeyTask;
      RTextView tvKeyTask = rootView.findViewById(id);
      if (tvKeyTask == null) {
        break missingId;
      }

      id = R.id.tvLeadership;
      RTextView tvLeadership = rootView.findViewById(id);
      if (tvLeadership == null) {
        break missingId;
      }

      id = R.id.tvMarketInsight;
      RTextView tvMarketInsight = rootView.findViewById(id);
      if (tvMarketInsight == null) {
        break missingId;
      }

      id = R.id.tvStrategicIntent;
      RTextView tvStrategicIntent = rootView.findViewById(id);
      if (tvStrategicIntent == null) {
        break missingId;
      }

      id = R.id.tvValues;
      RTextView tvValues = rootView.findViewById(id);
      if (tvValues == null) {
        break missingId;
      }

      id = R.id.tvtalent;
      RTextView tvtalent = rootView.findViewById(id);
      if (tvtalent == null) {
        break missingId;
      }

      // The cast to HorizontalScrollView runs only after every lookup succeeds. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new IncludeItemBlmBinding((HorizontalScrollView) rootView, groupOne, groupTwo,
          rtMarketOutcomes, tvBusinessInvolves, tvCulture, tvDisparity, tvFormalGroup,
          tvInnovationFocus, tvKeyTask, tvLeadership, tvMarketInsight, tvStrategicIntent, tvValues,
          tvtalent);
    }
    // getResourceName gives the full resource name of the failed id, for example the tvCulture
    // entry if that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
