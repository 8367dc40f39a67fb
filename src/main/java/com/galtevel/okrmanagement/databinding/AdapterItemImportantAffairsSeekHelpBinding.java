/*
 * Binds the four views of the adapter_item_important_affairs_seek_help layout, a CircleImageView,
 * two TextViews and an RTextView, to final fields. Both inflate overloads inflate that layout and
 * call bind. bind resolves ivUserHead, tvContent, tvSurname and tvUserName in that order and
 * throws a NullPointerException naming the first missing one.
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

public final class AdapterItemImportantAffairsSeekHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, so the fields are set once from checked, non-null views and never
   * change.
   */
  private AdapterItemImportantAffairsSeekHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvContent,
      @NonNull RTextView tvSurname, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvContent = tvContent;
    this.tvSurname = tvSurname;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemImportantAffairsSeekHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemImportantAffairsSeekHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned View is this layout's root for bind; attaching, when
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_important_affairs_seek_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemImportantAffairsSeekHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    // id tracks the current lookup, so after a break it names the missing view; if both tvSurname
    // and tvUserName are absent, only tvSurname is reported.
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new AdapterItemImportantAffairsSeekHelpBinding((ConstraintLayout) rootView, ivUserHead,
          tvContent, tvSurname, tvUserName);
    }
    // getResourceName yields the full name for the message, such as package:id/tvSurname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
