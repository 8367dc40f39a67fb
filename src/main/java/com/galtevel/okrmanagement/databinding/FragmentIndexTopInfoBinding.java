/*
 * Gives typed access to the top information block built from fragment_index_top_info under a
 * LinearLayout root. It covers the user avatar, name and time tip, two CardViews, a Banner named
 * ideaBanner, a RecyclerView, a divider view, and four name groups (important reminder, notice,
 * follow, feedback), each made of an ImageView, two TextViews and a ConstraintLayout. bind
 * resolves all 25 views one by one and returns a binding only if every lookup succeeds, and
 * inflate builds the layout and delegates to it. Because the constructor is private, every
 * instance has all fields non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.youth.banner.Banner;

public final class FragmentIndexTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardViewBanner and cardViewShortCut are bound from camel-case IDs, as are ideaBanner and
   * llImportantAffairs. Every other field maps to a snake_case ID.
   */
  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final CardView cardViewShortCut;

  @NonNull
  public final View divideLine10;

  @NonNull
  public final TextView feedbackAddTv;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView followAddTv;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final TextView followTv;

  /**
   * Typed as the Banner widget from the com.youth.banner library. The lookup only works if the
   * view with ID ideaBanner is an instance of it, otherwise the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final Banner ideaBanner;

  @NonNull
  public final TextView importantReminderAddTv;

  @NonNull
  public final ImageView importantReminderImg;

  @NonNull
  public final TextView importantReminderTv;

  /**
   * The ConstraintLayout for the important reminder group. Unlike notice_layout, follow_layout and
   * feedback_layout, it is named llImportantAffairs.
   */
  @NonNull
  public final ConstraintLayout llImportantAffairs;

  @NonNull
  public final TextView noticeAddTv;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTipTv;

  /**
   * CircleImageView comes from the app's customview package, and bind requires the user_img view
   * to be that type.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Takes all 25 views in the same alphabetical order that bind looks them up. Adding a view means
   * updating the field, this parameter list, the lookup and the constructor call together.
   */
  private FragmentIndexTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBanner, @NonNull CardView cardViewShortCut,
      @NonNull View divideLine10, @NonNull TextView feedbackAddTv, @NonNull ImageView feedbackImg,
      @NonNull ConstraintLayout feedbackLayout, @NonNull TextView feedbackTv,
      @NonNull TextView followAddTv, @NonNull ImageView followImg,
      @NonNull ConstraintLayout followLayout, @NonNull TextView followTv, @NonNull Banner ideaBanner,
      @NonNull TextView importantReminderAddTv, @NonNull ImageView importantReminderImg,
      @NonNull TextView importantReminderTv, @NonNull ConstraintLayout llImportantAffairs,
      @NonNull TextView noticeAddTv, @NonNull ImageView noticeImg,
      @NonNull ConstraintLayout noticeLayout, @NonNull TextView noticeTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeTipTv,
      @NonNull CircleImageView userImg, @NonNull ConstraintLayout userInfoLayout,
      @NonNull TextView userNameTv) {
    // Fields are final and set once here, so a binding keeps pointing at the same views for its
    // lifetime.
    this.rootView = rootView;
    this.cardViewBanner = cardViewBanner;
    this.cardViewShortCut = cardViewShortCut;
    this.divideLine10 = divideLine10;
    this.feedbackAddTv = feedbackAddTv;
    this.feedbackImg = feedbackImg;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTv = feedbackTv;
    this.followAddTv = followAddTv;
    this.followImg = followImg;
    this.followLayout = followLayout;
    this.followTv = followTv;
    this.ideaBanner = ideaBanner;
    this.importantReminderAddTv = importantReminderAddTv;
    this.importantReminderImg = importantReminderImg;
    this.importantReminderTv = importantReminderTv;
    this.llImportantAffairs = llImportantAffairs;
    this.noticeAddTv = noticeAddTv;
    this.noticeImg = noticeImg;
    this.noticeLayout = noticeLayout;
    this.noticeTv = noticeTv;
    this.recyclerView = recyclerView;
    this.timeTipTv = timeTipTv;
    this.userImg = userImg;
    this.userInfoLayout = userInfoLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentIndexTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no container is known yet. The root is neither given parent
    // layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters, and attaching is done by hand so bind always
    // receives the layout's own root. Passing attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_index_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexTopInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 25 lookups sets id first, then breaks on null, so the exception reports the
    // first missing view in this order. findViewById searches the root and its descendants.
    missingId: {
      id = R.id.cardViewBanner;
      // findViewById casts to the declared type at the assignment. A view with the right ID but
      // another class therefore throws ClassCastException instead of reaching the missing-view
      // path.
      CardView cardViewBanner = rootView.findViewById(id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.cardViewShortCut;
      CardView cardViewShortCut = rootView.findViewById(id);
      if (cardViewShortCut == null) {
        break missingId;
      }

      id = R.id.divide_line_10;
      View divideLine10 = rootView.findViewById(id);
      if (divideLine10 == null) {
        break missingId;
      }

      id = R.id.feedback_add_tv;
      TextView feedbackAddTv = rootView.findViewById(id);
      if (feedbackAddTv == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = rootView.findViewById(id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      ConstraintLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.follow_add_tv;
      TextView followAddTv = rootView.findViewById(id);
      if (followAddTv == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = rootView.findViewById(id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      ConstraintLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      // A missing ideaBanner stops the bind here, so the reminder, notice, recycler and user
      // lookups below are never tried.
      id = R.id.ideaBanner;
      Banner ideaBanner = rootView.findViewById(id);
      if (ideaBanner == null) {
        break missingId;
      }

      id = R.id.important_reminder_add_tv;
      TextView importantReminderAddTv = rootView.findViewById(id);
      if (importantReminderAddTv == null) {
        break missingId;
      }

      id = R.id.important_reminder_img;
      ImageView importantReminderImg = rootView.findViewById(id);
      if (importantReminderImg == null) {
        break missingId;
      }

      id = R.id.important_reminder_tv;
      TextView importantReminderTv = rootView.findViewById(id);
      if (importantReminderTv == null) {
        break missingId;
      }

      id = R.id.llImportantAffairs;
      ConstraintLayout llImportantAffairs = rootView.findViewById(id);
      if (llImportantAffairs == null) {
        break missingId;
      }

      id = R.id.notice_add_tv;
      TextView noticeAddTv = rootView.findViewById(id);
      if (noticeAddTv == null) {
        break missingId;
      }

      id = R.id.notice_img;
      ImageView noticeImg = rootView.findViewById(id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      ConstraintLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tip_tv;
      TextView timeTipTv = rootView.findViewById(id);
      if (timeTipTv == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // This is the last lookup, and getting past it means all 25 views were found.
      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share a type,
      // such as the ten TextViews, so a swap would compile and silently bind the wrong view.
      return new FragmentIndexTopInfoBinding((LinearLayout) rootView, cardViewBanner,
          cardViewShortCut, divideLine10, feedbackAddTv, feedbackImg, feedbackLayout, feedbackTv,
          followAddTv, followImg, followLayout, followTv, ideaBanner, importantReminderAddTv,
          importantReminderImg, importantReminderTv, llImportantAffairs, noticeAddTv, noticeImg,
          noticeLayout, noticeTv, recyclerView, timeTipTv, userImg, userInfoLayout, userNameTv);
    }
    // Only reached after a failed lookup. The resource name, rather than the raw integer, makes
    // the crash point at one of the 25 IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
