/*
 * Finds TemplateListActivity's refresh layout, list and name field in its layout and assigns them
 * to the activity's fields. The one-argument constructor searches the activity's decor view, and a
 * missing required view makes construction fail.
 */
package com.galtevel.okrmanagement.template;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TemplateListActivity_ViewBinding implements Unbinder {
  private TemplateListActivity target;

  @UiThread
  public TemplateListActivity_ViewBinding(TemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateListActivity_ViewBinding(TemplateListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.template_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.template_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.template_name_edit, "field 'nameEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    TemplateListActivity target = this.target;
    // unbind nulls the three fields and can run only once; a second call throws because target is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.nameEdit = null;
  }
}
