/*
 * Connects the replay detail screen's views to the fields of a ReplayDetailNewActivity and routes
 * their clicks to its onViewClick, then undoes both in unbind. The constructor looks up each view
 * by id under one root view, using ButterKnife's required-view lookups, which throw if an id is
 * absent or the view has the wrong type. Seven clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. Bindings must be created once the layout
 * exists and cleared with exactly one unbind call, since a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReplayDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, so a non-null value means the bindings are still
   * live.
   */
  private ReplayDetailNewActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because unbind needs them to
   * remove listeners, and five of them (evaluate and the four tab layouts) have no activity field
   * at all.
   */
  private View likeTvView;
  private View collectTvView;
  private View evaluateLayoutView;
  private View tabOneLayoutView;
  private View tabTwoLayoutView;
  private View tabThreeLayoutView;
  private View tabFourLayoutView;

  @UiThread
  public ReplayDetailNewActivity_ViewBinding(ReplayDetailNewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayDetailNewActivity_ViewBinding(final ReplayDetailNewActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message if the id is missing or the view
    // is not a TextView.
    target.replayTitleTv = Utils.findRequiredViewAsType(source, R.id.replay_title_tv, "field 'replayTitleTv'", TextView.class);
    target.personTimeTv = Utils.findRequiredViewAsType(source, R.id.person_time_tv, "field 'personTimeTv'", TextView.class);
    target.membersTv = Utils.findRequiredViewAsType(source, R.id.members_tv, "field 'membersTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.evaluateEt = Utils.findRequiredViewAsType(source, R.id.evaluate_et, "field 'evaluateEt'", EditText.class);
    View view;
    // like_tv is looked up once as a plain View and then cast, so the same instance is stored on
    // the activity, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.like_tv, "field 'likeTv' and method 'onViewClick'");
    target.likeTv = Utils.castView(view, R.id.like_tv, "field 'likeTv'", RTextView.class);
    likeTvView = view;
    // A debouncing listener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onViewClick'");
    target.collectTv = Utils.castView(view, R.id.collect_tv, "field 'collectTv'", RTextView.class);
    collectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tab_title_layout, "field 'tabTitleLayout'", LinearLayout.class);
    target.tabOneTv = Utils.findRequiredViewAsType(source, R.id.tab_one_tv, "field 'tabOneTv'", TextView.class);
    // Tab underline views are bound as plain View with no type check, since only visibility or
    // similar View-level state is needed from them.
    target.tabOneLine = Utils.findRequiredView(source, R.id.tab_one_line, "field 'tabOneLine'");
    target.tabTwoTv = Utils.findRequiredViewAsType(source, R.id.tab_two_tv, "field 'tabTwoTv'", TextView.class);
    target.tabTwoLine = Utils.findRequiredView(source, R.id.tab_two_line, "field 'tabTwoLine'");
    target.tabThreeTv = Utils.findRequiredViewAsType(source, R.id.tab_three_tv, "field 'tabThreeTv'", TextView.class);
    target.tabThreeLine = Utils.findRequiredView(source, R.id.tab_three_line, "field 'tabThreeLine'");
    target.tabFourTv = Utils.findRequiredViewAsType(source, R.id.tab_four_tv, "field 'tabFourTv'", TextView.class);
    target.tabFourLine = Utils.findRequiredView(source, R.id.tab_four_line, "field 'tabFourLine'");
    // evaluate_layout is found only to receive clicks; it is not stored on the activity, so
    // onViewClick must tell it apart by view id.
    view = Utils.findRequiredView(source, R.id.evaluate_layout, "method 'onViewClick'");
    evaluateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_one_layout, "method 'onViewClick'");
    tabOneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_two_layout, "method 'onViewClick'");
    tabTwoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_three_layout, "method 'onViewClick'");
    tabThreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_four_layout, "method 'onViewClick'");
    tabFourLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayDetailNewActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the listeners of views already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind call hits the guard above.
    this.target = null;

    target.replayTitleTv = null;
    target.personTimeTv = null;
    target.membersTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.evaluateEt = null;
    target.likeTv = null;
    target.collectTv = null;
    target.tabTitleLayout = null;
    target.tabOneTv = null;
    target.tabOneLine = null;
    target.tabTwoTv = null;
    target.tabTwoLine = null;
    target.tabThreeTv = null;
    target.tabThreeLine = null;
    target.tabFourTv = null;
    target.tabFourLine = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    likeTvView.setOnClickListener(null);
    likeTvView = null;
    collectTvView.setOnClickListener(null);
    collectTvView = null;
    evaluateLayoutView.setOnClickListener(null);
    evaluateLayoutView = null;
    tabOneLayoutView.setOnClickListener(null);
    tabOneLayoutView = null;
    tabTwoLayoutView.setOnClickListener(null);
    tabTwoLayoutView = null;
    tabThreeLayoutView.setOnClickListener(null);
    tabThreeLayoutView = null;
    tabFourLayoutView.setOnClickListener(null);
    tabFourLayoutView = null;
  }
}
