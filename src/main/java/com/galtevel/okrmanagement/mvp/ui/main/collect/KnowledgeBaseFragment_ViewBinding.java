/*
 * Connects a KnowledgeBaseFragment to its inflated layout. The constructor looks up four views by
 * id, assigns them to the fragment's fields and routes the search field's clicks to the fragment's
 * onClick; unbind later detaches all of it.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KnowledgeBaseFragment_ViewBinding implements Unbinder {
  private KnowledgeBaseFragment target;

  /**
   * Kept so that unbind can still remove the click listener from the search view after the
   * fragment's field has been cleared.
   */
  private View searchEditView;

  public KnowledgeBaseFragment_ViewBinding(final KnowledgeBaseFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.knowledge_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_search_edit, "field 'searchEdit' and method 'onClick'");
    target.searchEdit = Utils.castView(view, R.id.title_search_edit, "field 'searchEdit'", TextView.class);
    searchEditView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after
    // each accepted click, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeBaseFragment target = this.target;
    // A second unbind finds target null and throws, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;

    searchEditView.setOnClickListener(null);
    searchEditView = null;
  }
}
