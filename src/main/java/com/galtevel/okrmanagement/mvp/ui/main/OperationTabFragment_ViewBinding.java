package com.galtevel.okrmanagement.mvp.ui.main;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;

@SuppressWarnings("ALL")
public class OperationTabFragment_ViewBinding implements Unbinder {
  private OperationTabFragment target;

  @UiThread
  public OperationTabFragment_ViewBinding(final OperationTabFragment target, View source) {
    this.target = target;

    target.rlvOperation = Utils.findRequiredViewAsType(source, R.id.rlvOperation, "field 'rlvOperation'", RecyclerView.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.whole_layout, "field 'wholeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvOperation = null;
    target.wholeLayout = null;
  }
}
