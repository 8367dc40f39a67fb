/*
 * Binds the include_item_theme_time layout, rooted at a LinearLayout, to four typed fields: one
 * ContainsEmojiEditText and three TextViews. inflate inflates the layout and passes its root to
 * bind. bind looks each id up in turn and throws a NullPointerException naming the first missing
 * one, so any instance it returns has all four fields set.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class IncludeItemThemeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etTheme;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The constructor is private, so its arguments always come from bind, which has already checked
   * them against null.
   */
  private IncludeItemThemeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etTheme, @NonNull TextView tvAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etTheme = etTheme;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemThemeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemThemeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that bind gets the inflated root rather than parent, which
    // inflate would return with true.
    View root = inflater.inflate(R.layout.include_item_theme_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemThemeTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // The first null lookup breaks out of this block with its id still held, and only full success
    // reaches the return below.
    missingId: {
      id = R.id.etTheme;
      ContainsEmojiEditText etTheme = rootView.findViewById(id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The three TextViews share a type, so
      // swapping tvEndTime and tvStartTime would compile and bind each field to the other's view.
      return new IncludeItemThemeTimeBinding((LinearLayout) rootView, etTheme, tvAddress, tvEndTime,
          tvStartTime);
    }
    // If, for example, only tvEndTime is absent, etTheme and tvAddress bind, and the message names
    // the tvEndTime resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
