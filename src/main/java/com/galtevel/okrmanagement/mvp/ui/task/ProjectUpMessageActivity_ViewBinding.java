/*
 * Looks up the activity's list, refresh layout and more-messages text view in a given view tree
 * and stores them in the activity's fields. It also routes taps on the text view to onViewClick;
 * unbind reverses all of this.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectUpMessageActivity_ViewBinding implements Unbinder {
  private ProjectUpMessageActivity target;

  private View tvMoreMsgView;

  public ProjectUpMessageActivity_ViewBinding(ProjectUpMessageActivity target) {
    // With no view given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectUpMessageActivity_ViewBinding(final ProjectUpMessageActivity target, View source) {
    this.target = target;

    target.rlvProjectUp = Utils.findRequiredViewAsType(source, R.id.rlvProjectUp, "field 'rlvProjectUp'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // A required lookup throws if the id is missing and names the field in its message. The view
    // is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tvMoreMsg, "field 'tvMoreMsg' and method 'onViewClick'");
    target.tvMoreMsg = Utils.castView(view, R.id.tvMoreMsg, "field 'tvMoreMsg'", TextView.class);
    tvMoreMsgView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before it forwards to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectUpMessageActivity target = this.target;
    // A second unbind throws because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvProjectUp = null;
    target.smartRefreshLayout = null;
    target.tvMoreMsg = null;

    tvMoreMsgView.setOnClickListener(null);
    tvMoreMsgView = null;
  }
}
