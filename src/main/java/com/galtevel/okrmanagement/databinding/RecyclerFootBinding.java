/*
 * Binds the recycler_foot layout, a LinearLayout root with a single TextView, footerMore. The
 * inflate overloads create the view and pass it to bind. bind returns a binding only if that text
 * view is found, and otherwise throws naming its id.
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

/**
 * A view binding class for the recycler_foot layout file.
 */
@SuppressWarnings("ConstantConditions")
public final class RecyclerFootBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** A reference to the {@link #getRoot()} view, declared as non-null. */
  @NonNull
  public final LinearLayout getRoot() {
    // The LinearLayout root checked in bind.
    return rootView;
  }

  @NonNull
  public final TextView footerMore;

  private RecyclerFootBinding(@NonNull LinearLayout rootView, @NonNull TextView footerMore) {
    this.rootView = rootView;
    this.footerMore = footerMore;
  }

  @NonNull
  public static RecyclerFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFootBinding bind(@NonNull View rootView) {
    // With only one child, the id for the error message is known before the lookup, so it is set
    // once outside the block.
    int id = R.id.footer_more;
    missingId: {
      TextView footerMore = rootView.findViewById(R.id.footer_more);
      if (footerMore == null) {
        break missingId;
      }

      // Reached only when footer_more exists; the root must be a LinearLayout for the cast to
      // succeed.
      return new RecyclerFootBinding((LinearLayout) rootView, footerMore);
    }
    // Only footer_more can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
