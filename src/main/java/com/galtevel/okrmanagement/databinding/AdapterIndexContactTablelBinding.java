/*
 * Binds an expandable table row on a LinearLayout root to typed fields: an expand image, a name
 * layout, a name text and five numbered text cells. Either inflate method creates the tree and
 * calls bind, which looks up each of the eight children by ID and throws on the first one missing.
 * The wholeLayout field is not looked up. It is the root view cast again, so wholeLayout and
 * getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterIndexContactTablelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * expandedImg must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView expandedImg;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView twoTv;

  /**
   * This is the same instance as rootView, because bind assigns it from the root rather than from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * The constructor is private, so only bind creates instances, after every child lookup has
   * succeeded.
   */
  private AdapterIndexContactTablelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandedImg, @NonNull TextView fiveTv, @NonNull TextView fourTv,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv, @NonNull TextView oneTv,
      @NonNull TextView threeTv, @NonNull TextView twoTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.expandedImg = expandedImg;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.oneTv = oneTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndexContactTablelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndexContactTablelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root that bind needs; a non-null parent
    // still provides its layout parameters.
    View root = inflater.inflate(R.layout.adapter_index_contact_tablel, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndexContactTablelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expanded_img;
      ImageView expandedImg = rootView.findViewById(id);
      if (expandedImg == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = rootView.findViewById(id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = rootView.findViewById(id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      // The root stands in for whole_layout, so the layout's root element must be a LinearLayout;
      // that is checked only by this cast.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterIndexContactTablelBinding((LinearLayout) rootView, expandedImg, fiveTv,
          fourTv, nameLayout, nameTv, oneTv, threeTv, twoTv, wholeLayout);
    }
    // Reached only by a break, so id names the first child that was missing; with one_tv and
    // two_tv both absent, the message names one_tv, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
