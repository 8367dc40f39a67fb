/*
 * Binds the activity_department_member_detail layout, giving typed access to its ConstraintLayout
 * root and thirteen child views: a bottom LinearLayout, four plain Views, two RTextViews and six
 * TextViews. Views come from inflate, which builds the tree and forwards its root to bind, or from
 * bind on an existing tree. bind looks up the thirteen ids one by one. It either builds the object
 * with all of them or throws a NullPointerException for the first missing id, so a caller never
 * gets a partly filled binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityDepartmentMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed only as View, so any widget under dividerDepartment satisfies the lookup. The same holds
   * for dividerName, dividerPhone and space.
   */
  @NonNull
  public final View dividerDepartment;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View space;

  /**
   * RTextView comes from a UI library. The views under tvCallPhone and tvChat must be RTextView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvCallPhone;

  @NonNull
  public final RTextView tvChat;

  @NonNull
  public final TextView tvDepartmentContent;

  @NonNull
  public final TextView tvDepartmentTag;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvPhoneTag;

  private ActivityDepartmentMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View dividerDepartment,
      @NonNull View dividerName, @NonNull View dividerPhone, @NonNull View space,
      @NonNull RTextView tvCallPhone, @NonNull RTextView tvChat,
      @NonNull TextView tvDepartmentContent, @NonNull TextView tvDepartmentTag,
      @NonNull TextView tvNameContent, @NonNull TextView tvNameTag,
      @NonNull TextView tvPhoneContent, @NonNull TextView tvPhoneTag) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dividerDepartment = dividerDepartment;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.space = space;
    this.tvCallPhone = tvCallPhone;
    this.tvChat = tvChat;
    this.tvDepartmentContent = tvDepartmentContent;
    this.tvDepartmentTag = tvDepartmentTag;
    this.tvNameContent = tvNameContent;
    this.tvNameTag = tvNameTag;
    this.tvPhoneContent = tvPhoneContent;
    this.tvPhoneTag = tvPhoneTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. With attachToParent true, addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_department_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentMemberDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. For example, if tvNameTag is missing, the ten
    // lookups before it succeed, id is R.id.tvNameTag at the break, and the message ends in
    // id/tvNameTag.
    missingId: {
      // Ids mix snake case (bottom_layout) with camel case (dividerDepartment, tvCallPhone). Each
      // must match the layout's spelling exactly, or that lookup returns null and bind throws.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dividerDepartment;
      View dividerDepartment = rootView.findViewById(id);
      if (dividerDepartment == null) {
        break missingId;
      }

      id = R.id.dividerName;
      View dividerName = rootView.findViewById(id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.dividerPhone;
      View dividerPhone = rootView.findViewById(id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      RTextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvChat;
      RTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDepartmentContent;
      TextView tvDepartmentContent = rootView.findViewById(id);
      if (tvDepartmentContent == null) {
        break missingId;
      }

      id = R.id.tvDepartmentTag;
      TextView tvDepartmentTag = rootView.findViewById(id);
      if (tvDepartmentTag == null) {
        break missingId;
      }

      id = R.id.tvNameContent;
      TextView tvNameContent = rootView.findViewById(id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = R.id.tvNameTag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tvPhoneContent;
      TextView tvPhoneContent = rootView.findViewById(id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tvPhoneTag;
      TextView tvPhoneTag = rootView.findViewById(id);
      if (tvPhoneTag == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. Casting rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityDepartmentMemberDetailBinding((ConstraintLayout) rootView, bottomLayout,
          dividerDepartment, dividerName, dividerPhone, space, tvCallPhone, tvChat,
          tvDepartmentContent, tvDepartmentTag, tvNameContent, tvNameTag, tvPhoneContent,
          tvPhoneTag);
    }
    // Resolves the id left by the break to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
