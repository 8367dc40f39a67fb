/*
 * Binds a row rooted at a ConstraintLayout holding a CircleImageView, two RTextViews and three
 * TextViews. inflate creates the layout and hands its root to bind. bind looks up six ids in order
 * and either builds a holder of final references or throws with the name of the first id not
 * found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemFansFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from this app's customview package, and the view with id ivUserHead must
   * be of that type.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  /**
   * tvDelete and tvSurname are RTextView, while tvFansNum, tvFansTitle and tvUserName are plain
   * TextView. Changing the view type of any of them in the layout makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after all six lookups have returned non-null views.
   */
  private AdapterItemFansFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RTextView tvDelete, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansTitle, @NonNull RTextView tvSurname, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvDelete = tvDelete;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvSurname = tvSurname;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by hand so the inflated
    // row is what bind receives, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_fans_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFansFollowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups is ivUserHead, tvDelete, tvFansNum, tvFansTitle, tvSurname, tvUserName,
      // and only the first missing one is reported.
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansTitle;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      RTextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type shows up after every
      // child lookup has passed.
      return new AdapterItemFansFollowBinding((ConstraintLayout) rootView, ivUserHead, tvDelete,
          tvFansNum, tvFansTitle, tvSurname, tvUserName);
    }
    // Turns the id left by the break into a resource name, for example
    // com.galtevel.okrmanagement:id/tvSurname if tvSurname was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
