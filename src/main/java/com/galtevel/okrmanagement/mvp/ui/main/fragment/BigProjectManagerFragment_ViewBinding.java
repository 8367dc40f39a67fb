/*
 * Looks up each view of the fragment's inflated layout by id, casts it to the type of the fragment
 * field it fills, and stores it on that field. Each clickable view gets a debouncing listener that
 * forwards to the fragment's single onClick(View), so that method must tell the views apart by
 * their id. The View fields keep those clickable views so unbind can take their listeners off. The
 * constructor needs the layout already inflated. unbind is meant to run once when the views are
 * torn down, and a second call throws IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds BigProjectManagerFragment's layout views to its fields and sends taps on ten views to its
 * onClick. unbind undoes both.
 */
public class BigProjectManagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. unbind sets this to null, and that null is the
   * marker it checks to refuse a second unbind.
   */
  private BigProjectManagerFragment target;

  /**
   * This field and the nine View fields after it each hold one view that got a click listener
   * below. They exist only so unbind can reach those views after the target's fields have been
   * cleared.
   */
  private View titleToolBarView;

  private View userImgView;

  private View msgImgView;

  private View ivSearchView;

  private View addImgView;

  private View kpiLayoutView;

  private View importLayoutView;

  private View recommendLayoutView;

  private View layoutSmartAssistantView;

  private View llSearchView;

  /**
   * source is the root of the fragment's layout. Each lookup throws as soon as an id is absent or
   * of the wrong type, so a failure leaves the fields set before it filled and the rest untouched.
   */
  public BigProjectManagerFragment_ViewBinding(final BigProjectManagerFragment target, View source) {
    this.target = target;

    // Temporary holder, reused for each view that needs both a field and a click listener.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.topFragmentContainer = Utils.findRequiredViewAsType(source, R.id.top_fragment_container, "field 'topFragmentContainer'", LinearLayout.class);
    target.indexFixTitleLayout = Utils.findRequiredViewAsType(source, R.id.index_fix_title_layout, "field 'indexFixTitleLayout'", ConstraintLayout.class);
    // The description names both the field and the method, so a "not found" error says which uses
    // depend on this id.
    view = Utils.findRequiredView(source, R.id.title_tool_bar, "field 'titleToolBar' and method 'onClick'");
    target.titleToolBar = Utils.castView(view, R.id.title_tool_bar, "field 'titleToolBar'", FrameLayout.class);
    titleToolBarView = view;
    // Butterknife's debouncing listener drops a click that comes before the main thread has
    // finished the previous one. Its gate is shared by all such listeners, so two of these views
    // tapped at once yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", UserHeaderView.class);
    userImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_img, "field 'ivMsg' and method 'onClick'");
    target.ivMsg = Utils.castView(view, R.id.msg_img, "field 'ivMsg'", ImageView.class);
    msgImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgDot = Utils.findRequiredViewAsType(source, R.id.tvMsgDot, "field 'tvMsgDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.add_img, "field 'ivAdd'", ImageView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kpiTv = Utils.findRequiredViewAsType(source, R.id.kpi_tv, "field 'kpiTv'", RTextView.class);
    target.kpiDropdownImg = Utils.findRequiredViewAsType(source, R.id.kpi_dropdown_img, "field 'kpiDropdownImg'", ImageView.class);
    // The divider lines are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.kpiDivideLine = Utils.findRequiredView(source, R.id.kpi_divide_line, "field 'kpiDivideLine'");
    target.importTv = Utils.findRequiredViewAsType(source, R.id.import_tv, "field 'importTv'", RTextView.class);
    target.importDivideLine = Utils.findRequiredView(source, R.id.import_divide_line, "field 'importDivideLine'");
    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", RTextView.class);
    target.recommendDivideLine = Utils.findRequiredView(source, R.id.recommend_divide_line, "field 'recommendDivideLine'");
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_view_pager, "field 'contentViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.kpi_layout, "field 'kpiLayout' and method 'onClick'");
    target.kpiLayout = Utils.castView(view, R.id.kpi_layout, "field 'kpiLayout'", ConstraintLayout.class);
    kpiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_layout, "field 'importLayout' and method 'onClick'");
    target.importLayout = Utils.castView(view, R.id.import_layout, "field 'importLayout'", ConstraintLayout.class);
    importLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_layout, "field 'recommendLayout' and method 'onClick'");
    target.recommendLayout = Utils.castView(view, R.id.recommend_layout, "field 'recommendLayout'", ConstraintLayout.class);
    recommendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSmartAssistant, "field 'layoutSmartAssistant' and method 'onClick'");
    target.layoutSmartAssistant = Utils.castView(view, R.id.layoutSmartAssistant, "field 'layoutSmartAssistant'", ConstraintLayout.class);
    layoutSmartAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNewMsg = Utils.findRequiredViewAsType(source, R.id.ivNewMsg, "field 'ivNewMsg'", ImageView.class);
    // llSearch has no field on the fragment; only its click is bound, which makes llSearchView the
    // only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before anything else, so a repeat call
    // hits the null check and fails fast instead of clearing twice.
    BigProjectManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on without a view.
    target.smartRefreshLayout = null;
    target.appbarLayout = null;
    target.topFragmentContainer = null;
    target.indexFixTitleLayout = null;
    target.titleToolBar = null;
    target.userImg = null;
    target.userNameTv = null;
    target.ivMsg = null;
    target.tvMsgDot = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.kpiTv = null;
    target.kpiDropdownImg = null;
    target.kpiDivideLine = null;
    target.importTv = null;
    target.importDivideLine = null;
    target.recommendTv = null;
    target.recommendDivideLine = null;
    target.contentViewPager = null;
    target.kpiLayout = null;
    target.importLayout = null;
    target.recommendLayout = null;
    target.layoutSmartAssistant = null;
    target.ivNewMsg = null;

    // Removing each listener drops the anonymous listener, which refers to the fragment, from
    // views that may outlive this binding.
    titleToolBarView.setOnClickListener(null);
    titleToolBarView = null;
    userImgView.setOnClickListener(null);
    userImgView = null;
    msgImgView.setOnClickListener(null);
    msgImgView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    kpiLayoutView.setOnClickListener(null);
    kpiLayoutView = null;
    importLayoutView.setOnClickListener(null);
    importLayoutView = null;
    recommendLayoutView.setOnClickListener(null);
    recommendLayoutView = null;
    layoutSmartAssistantView.setOnClickListener(null);
    layoutSmartAssistantView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
