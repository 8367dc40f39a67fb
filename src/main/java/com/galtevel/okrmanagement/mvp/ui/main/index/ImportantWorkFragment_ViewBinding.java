/*
 * Binds ImportantWorkFragment's views from an inflated root view and clears them again. The
 * constructor looks up four required views by id and stores each in a package-visible field of the
 * fragment. It also routes clicks on the see-more text to the fragment's onViewClick. unbind
 * reverses all of this and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ImportantWorkFragment_ViewBinding implements Unbinder {
  private ImportantWorkFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own field is nulled.
   */
  private View seeMoreTvView;

  public ImportantWorkFragment_ViewBinding(final ImportantWorkFragment target, View source) {
    this.target = target;

    target.workTitleLayout = Utils.findRequiredViewAsType(source, R.id.work_title_layout, "field 'workTitleLayout'", LinearLayout.class);
    // Looked up untyped first because the same view serves both the field and the click handler; a
    // missing id makes ButterKnife throw with this description in its message.
    View view = Utils.findRequiredView(source, R.id.see_more_tv, "field 'seeMoreTv' and method 'onViewClick'");
    target.seeMoreTv = Utils.castView(view, R.id.see_more_tv, "field 'seeMoreTv'", TextView.class);
    seeMoreTvView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so onViewClick
    // is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImportantWorkFragment target = this.target;
    // A second unbind call fails here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workTitleLayout = null;
    target.seeMoreTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    seeMoreTvView.setOnClickListener(null);
    seeMoreTvView = null;
  }
}
