/*
 * Wraps the activity_pbc_edit_new layout in one object whose public final fields hold its sixteen
 * required child views, so callers reach them without their own lookups. Callers either call
 * inflate, which builds the layout and hands its root to bind, or call bind on a root they already
 * hold. bind searches for each child in a fixed order and either returns a binding with every
 * field non-null or throws at the first child it cannot find. The root must be a LinearLayout,
 * since bind casts it to one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class ActivityPbcEditNewBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final UserHeaderView ivPbc;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RecyclerView rvKpi;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimePbc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityPbcEditNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMore, @NonNull UserHeaderView ivPbc, @NonNull TextView leftTv,
      @NonNull RelativeLayout rlTitleLayout, @NonNull RecyclerView rvKpi,
      @NonNull RecyclerView rvWork, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddWork, @NonNull TextView tvCreateTime, @NonNull TextView tvCreator,
      @NonNull TextView tvDel, @NonNull TextView tvSave, @NonNull TextView tvSubmit,
      @NonNull TextView tvTimePbc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivPbc = ivPbc;
    this.leftTv = leftTv;
    this.rlTitleLayout = rlTitleLayout;
    this.rvKpi = rvKpi;
    this.rvWork = rvWork;
    this.scrollView = scrollView;
    this.tvAddWork = tvAddWork;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvDel = tvDel;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTimePbc = tvTimePbc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and the caller must add getRoot() to
    // the screen itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent; bind needs that root to search from
    // and to cast. The parent, when given, still serves to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_pbc_edit_new, parent, false);
    // Attaching is done here instead; with attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcEditNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step sets it before searching, so on a break it
    // names the first missing view. For example, if both tv_save and tv_title are absent, the
    // break happens at tv_save and only that name is reported.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the throw, so the
    // constructor is never reached with a null view.
    missingId: {
      id = R.id.iv_head;
      // findViewById searches rootView and all its descendants, so a child nested at any depth of
      // the layout is found.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pbc;
      // findViewById's generic result is cast to UserHeaderView here, so a view of another class
      // under iv_pbc fails with ClassCastException rather than a null check.
      UserHeaderView ivPbc = rootView.findViewById(id);
      if (ivPbc == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = rootView.findViewById(id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_kpi;
      RecyclerView rvKpi = rootView.findViewById(id);
      if (rvKpi == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_work;
      TextView tvAddWork = rootView.findViewById(id);
      if (tvAddWork == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_pbc;
      TextView tvTimePbc = rootView.findViewById(id);
      if (tvTimePbc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityPbcEditNewBinding((LinearLayout) rootView, ivHead, ivMore, ivPbc, leftTv,
          rlTitleLayout, rvKpi, rvWork, scrollView, tvAddWork, tvCreateTime, tvCreator, tvDel,
          tvSave, tvSubmit, tvTimePbc, tvTitle);
    }
    // A missing view fails fast with its resource name, such as
    // "com.galtevel.okrmanagement:id/tv_save", instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
