/*
 * Holds typed references to the views of the activity_personal_homepage layout so that callers
 * read fields instead of repeating lookups. An instance comes either from inflate, which inflates
 * the layout and passes its root to bind, or from calling bind on a root that is already inflated.
 * bind resolves every required view once, in the fixed order of its statements, and the private
 * constructor only stores the results, so every public field is set once and is non-null after
 * construction. A view that cannot be found ends binding with a NullPointerException naming the
 * first absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class ActivityPersonalHomepageBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; in bind it is the same object as coordinatorLayout,
   * because both come from casting the one root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Group baseInfoGroup;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupSup;

  /**
   * Holds the nested binding built from the included view, not the view itself, so its children
   * are reached through that binding's fields.
   */
  @NonNull
  public final EmptyNoRightBinding layoutEmptyView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RTextView tvCompany;

  @NonNull
  public final RTextView tvCompanyTitle;

  @NonNull
  public final RTextView tvEmail;

  @NonNull
  public final RTextView tvEmailTitle;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final RTextView tvPosition;

  @NonNull
  public final RTextView tvPrivateLetter;

  @NonNull
  public final RTextView tvTelPhone;

  @NonNull
  public final RTextView tvTelPhoneTitle;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind; it performs no checks and relies on bind having
   * already rejected any null view.
   */
  private ActivityPersonalHomepageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Group baseInfoGroup,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider, @NonNull Group groupSup,
      @NonNull EmptyNoRightBinding layoutEmptyView, @NonNull TextView nameTv,
      @NonNull TabLayout tablayout, @NonNull RTextView tvCompany,
      @NonNull RTextView tvCompanyTitle, @NonNull RTextView tvEmail,
      @NonNull RTextView tvEmailTitle, @NonNull RTextView tvFollow, @NonNull RTextView tvPosition,
      @NonNull RTextView tvPrivateLetter, @NonNull RTextView tvTelPhone,
      @NonNull RTextView tvTelPhoneTitle, @NonNull CircleImageView userImg,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.baseInfoGroup = baseInfoGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.groupSup = groupSup;
    this.layoutEmptyView = layoutEmptyView;
    this.nameTv = nameTv;
    this.tablayout = tablayout;
    this.tvCompany = tvCompany;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvFollow = tvFollow;
    this.tvPosition = tvPosition;
    this.tvPrivateLetter = tvPrivateLetter;
    this.tvTelPhone = tvTelPhone;
    this.tvTelPhoneTitle = tvTelPhoneTitle;
    this.userImg = userImg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached; the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's layout params are built from it, but
    // attaching is always left to addView below, so the inflater returns the inflated view and not
    // the parent; a true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_personal_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and always on the inflated root itself.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that was not found.
    int id;
    // Any break jumps past the return to the throw, so the throw runs only after a failed lookup.
    // Example: if appbar_layout is found but baseInfoGroup is not, id holds R.id.baseInfoGroup at
    // the break, the message names it, and the later views are never checked.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById searches the root and all of its descendants and returns null when no view
      // has this id.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.baseInfoGroup;
      Group baseInfoGroup = rootView.findViewById(id);
      if (baseInfoGroup == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupSup;
      Group groupSup = rootView.findViewById(id);
      if (groupSup == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      // Found as a plain View and only then wrapped by EmptyNoRightBinding.bind; any failure
      // inside that call comes from that method, not from this block's break.
      View layoutEmptyView = rootView.findViewById(id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      EmptyNoRightBinding binding_layoutEmptyView = EmptyNoRightBinding.bind(layoutEmptyView);

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      RTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      RTextView tvCompanyTitle = rootView.findViewById(id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      RTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      RTextView tvEmailTitle = rootView.findViewById(id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      RTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPrivateLetter;
      RTextView tvPrivateLetter = rootView.findViewById(id);
      if (tvPrivateLetter == null) {
        break missingId;
      }

      id = R.id.tvTelPhone;
      RTextView tvTelPhone = rootView.findViewById(id);
      if (tvTelPhone == null) {
        break missingId;
      }

      id = R.id.tvTelPhoneTitle;
      RTextView tvTelPhoneTitle = rootView.findViewById(id);
      if (tvTelPhoneTitle == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type RTextView,
      // so swapping two would still compile but would bind the wrong views.
      return new ActivityPersonalHomepageBinding((CoordinatorLayout) rootView, appbarLayout,
          baseInfoGroup, coordinatorLayout, divider, groupSup, binding_layoutEmptyView, nameTv,
          tablayout, tvCompany, tvCompanyTitle, tvEmail, tvEmailTitle, tvFollow, tvPosition,
          tvPrivateLetter, tvTelPhone, tvTelPhoneTitle, userImg, viewpager);
    }
    // Turns the numeric id into its resource name, e.g. "com.galtevel.okrmanagement:id/tablayout",
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a complete binding is ever returned; a partial set of views never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
