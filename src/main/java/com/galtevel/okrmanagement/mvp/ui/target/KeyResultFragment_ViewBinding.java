/*
 * Looks up the single RecyclerView of KeyResultFragment by id in the given root view and stores it
 * on the fragment. unbind clears it again and may run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;

@SuppressWarnings("ALL")
public class KeyResultFragment_ViewBinding implements Unbinder {
  private KeyResultFragment target;

  @UiThread
  public KeyResultFragment_ViewBinding(final KeyResultFragment target, View source) {
    this.target = target;

    // The lookup throws when recycler_view is missing from source or is not a RecyclerView, so the
    // layout must contain it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyResultFragment target = this.target;
    // A second unbind hits a null target and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
