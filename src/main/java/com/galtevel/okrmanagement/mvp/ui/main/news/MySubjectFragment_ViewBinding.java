/*
 * Butter Knife binding for MySubjectFragment. The constructor looks up the recycler view and the
 * refresh layout in the inflated root and assigns them to the fragment's package-private fields.
 * unbind() nulls those fields again and can succeed only once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySubjectFragment_ViewBinding implements Unbinder {
  private MySubjectFragment target;

  @UiThread
  public MySubjectFragment_ViewBinding(MySubjectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. A layout change therefore fails here instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_subject_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_subject_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySubjectFragment target = this.target;
    // A second unbind() throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
