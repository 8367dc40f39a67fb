/*
 * Binds the PersonalPBCListFragment's ButterKnife fields to views found by ID in the inflated
 * layout and routes clicks on the mine toggle, the search bar and the add button to the fragment's
 * onClick. The constructor performs the binding, and unbind clears the fields and detaches the
 * listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonalPBCListFragment_ViewBinding implements Unbinder {
  private PersonalPBCListFragment target;

  /**
   * These three fields keep the clickable views so unbind can still remove their listeners after
   * the fragment's own fields are set to null.
   */
  private View view7f0906f1;

  private View view7f090671;

  private View view7f090071;

  public PersonalPBCListFragment_ViewBinding(final PersonalPBCListFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the ID is absent from the layout or the view has the
    // wrong type, so a layout change surfaces here at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.knowledge_recycler, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.title_search_edit, "field 'searchEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_tv, "field 'mineTv' and method 'onClick'");
    target.mineTv = Utils.castView(view, R.id.mine_tv, "field 'mineTv'", RTextView.class);
    view7f0906f1 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap does not start two screens or two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.add_btn, "field 'btnAdd'", Button.class);
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalPBCListFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.mineTv = null;
    target.llSearch = null;
    target.btnAdd = null;

    // Removes each listener so the views no longer hold a reference to this binding or to the
    // fragment.
    view7f0906f1.setOnClickListener(null);
    view7f0906f1 = null;
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
