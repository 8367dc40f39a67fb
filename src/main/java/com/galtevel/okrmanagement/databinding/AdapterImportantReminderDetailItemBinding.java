/*
 * Binds a reminder detail item, rooted at a RelativeLayout, to typed fields for seven required
 * children: five TextViews, a plain divider View and a nested RecyclerView. The inflate methods
 * build the tree and defer to bind. bind checks the children in alphabetical order of ID and fails
 * on the first one missing. Because of this, a layout edit that drops or renames any of these IDs
 * shows up as an exception when the item is bound, not as a null field later.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterImportantReminderDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nameTv;

  /**
   * This class only looks the nested list up; nothing here gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final TextView timeTv;

  /**
   * The constructor is private, so instances come only through bind, which passes only views it
   * has already found.
   */
  private AdapterImportantReminderDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView descTv, @NonNull View divideLine,
      @NonNull TextView firstNameTv, @NonNull TextView nameTv,
      @NonNull RecyclerView soundRecyclerView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.descTv = descTv;
    this.divideLine = divideLine;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.soundRecyclerView = soundRecyclerView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantReminderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantReminderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view handed to bind; the parent, when given, is
    // used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_important_reminder_detail_item, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantReminderDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sound_recycler_view;
      RecyclerView soundRecyclerView = rootView.findViewById(id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new AdapterImportantReminderDetailItemBinding((RelativeLayout) rootView, contentTv,
          descTv, divideLine, firstNameTv, nameTv, soundRecyclerView, timeTv);
    }
    // For example, a layout without sound_recycler_view stops at that lookup, so the message names
    // sound_recycler_view even if time_tv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
