/*
 * Gives typed access to the fragment_meeting_materail_picture layout. The inflate overloads create
 * the view tree and pass its root to bind, which finds a bottom ConstraintLayout, a picture
 * RecyclerView, a SmartRefreshLayout and a share TextView by ID. If any one is missing, bind
 * throws instead of returning, so a binding always carries all four views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeetingMaterailPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rlvPictureList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvShare;

  /**
   * Called only by bind, after all four lookups are non-null.
   */
  private FragmentMeetingMaterailPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView rlvPictureList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.rlvPictureList = rlvPictureList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingMaterailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingMaterailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and parent only supplies
    // layout params. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_meeting_materail_picture, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingMaterailPictureBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup, with id naming that view. If only tvShare is
    // missing, the three earlier lookups succeed and the error names tvShare.
    missingId: {
      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rlvPictureList;
      RecyclerView rlvPictureList = rootView.findViewById(id);
      if (rlvPictureList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout, or the cast throws.
      return new FragmentMeetingMaterailPictureBinding((ConstraintLayout) rootView, layoutBottom,
          rlvPictureList, smartRefreshLayout, tvShare);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
