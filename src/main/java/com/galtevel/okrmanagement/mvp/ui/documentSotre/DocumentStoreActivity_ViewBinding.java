/*
 * Looks up the four views of DocumentStoreActivity by id and stores them in its fields, then
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;

public class DocumentStoreActivity_ViewBinding implements Unbinder {
  private DocumentStoreActivity target;

  public DocumentStoreActivity_ViewBinding(DocumentStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentStoreActivity_ViewBinding(DocumentStoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tabTitle, "field 'tabTitle'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FixBugsViewPager.class);
  }

  @Override
  public void unbind() {
    DocumentStoreActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHead = null;
    target.tvTitle = null;
    target.tabTitle = null;
    target.viewPager = null;
  }
}
