/*
 * Binds the activity's four @BindView fields to views found under the given root and sets them
 * back to null on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KnowledgeBaseDetailActivity_ViewBinding implements Unbinder {
  private KnowledgeBaseDetailActivity target;

  @UiThread
  public KnowledgeBaseDetailActivity_ViewBinding(KnowledgeBaseDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeBaseDetailActivity_ViewBinding(KnowledgeBaseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.kb_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.comment_confirm_tv, "field 'confirmTv'", TextView.class);
    target.contentSmartLayout = Utils.findRequiredViewAsType(source, R.id.kb_detail_message_smartLayout, "field 'contentSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeBaseDetailActivity target = this.target;
    // target is set to null right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later use of them by the activity fails.
    target.recyclerView = null;
    target.commentEdit = null;
    target.confirmTv = null;
    target.contentSmartLayout = null;
  }
}
