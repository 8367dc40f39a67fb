/*
 * Binds ContractFragment's app bar and title bar fields from a source view and clears them again
 * on unbind. The constructor finds each view by id and throws if it is missing or of the wrong
 * type.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;

public class ContractFragment_ViewBinding implements Unbinder {
  private ContractFragment target;

  @UiThread
  public ContractFragment_ViewBinding(ContractFragment target, View source) {
    this.target = target;

    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.titleToolBar = Utils.findRequiredViewAsType(source, R.id.title_tool_bar, "field 'titleToolBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ContractFragment target = this.target;
    // unbind works once; a second call throws because the target reference was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment's two view fields are null, so any later use of them in the
    // fragment throws.
    target.appbarLayout = null;
    target.titleToolBar = null;
  }
}
