/*
 * Finds MembersFragment's refresh layout and RecyclerView under the given root view and assigns
 * them to the fragment's fields. unbind clears both fields. No click listeners are bound here.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MembersFragment_ViewBinding implements Unbinder {

   private MembersFragment target;

   @UiThread
   public MembersFragment_ViewBinding( MembersFragment target, View source ) {
      this.target = target;

      // Throws IllegalStateException if the id is missing or the view has another type.
      target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MembersFragment target = this.target;
      // A second unbind throws rather than clearing twice.
      if (target == null) { throw new IllegalStateException("Bindings already cleared." ); }
      this.target = null;

      target.smartRefreshLayout = null;
      target.recyclerView = null;
   }
}
