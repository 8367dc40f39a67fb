/*
 * Binds KnowledgeBaseAddActivity's views by id. It fills six view fields and attaches debouncing
 * click listeners to kb_btn_add_more, btn_save and btn_publish. All three listeners forward to the
 * activity's single onClick. unbind clears the fields and listeners, and it may be called only
 * once.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class KnowledgeBaseAddActivity_ViewBinding implements Unbinder {
  private KnowledgeBaseAddActivity target;

  private View view2131296367;

  private View view2131296380;

  private View view2131296374;

  public KnowledgeBaseAddActivity_ViewBinding(KnowledgeBaseAddActivity target) {
    // Passing the decor view makes every lookup below search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeBaseAddActivity_ViewBinding(final KnowledgeBaseAddActivity target, View source) {
    this.target = target;

    View view;
    // kb_btn_add_more is used twice: it is stored in btnAddMore and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.kb_btn_add_more, "field 'btnAddMore' and method 'onClick'");
    target.btnAddMore = Utils.castView(view, R.id.kb_btn_add_more, "field 'btnAddMore'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only assigned to fields and get no listener. Each lookup throws if its
    // id is missing or the view is not the expected type.
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.kb_add_more_layout, "field 'moreLayout'", LinearLayout.class);
    target.otherRecycler = Utils.findRequiredViewAsType(source, R.id.kb_step_recycler, "field 'otherRecycler'", RecyclerView.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'descEdit'", EditText.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.baseConditionEdit = Utils.findRequiredViewAsType(source, R.id.edit_base_condition, "field 'baseConditionEdit'", EditText.class);
    // btn_save, like kb_btn_add_more, is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_publish gets only a listener, so the activity has no field for it. view2131296374 is the
    // sole reference unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is already set to null.
    KnowledgeBaseAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null so the activity no longer holds
    // the views.
    target.btnAddMore = null;
    target.moreLayout = null;
    target.otherRecycler = null;
    target.descEdit = null;
    target.titleEdit = null;
    target.baseConditionEdit = null;
    target.btnSave = null;

    // Listeners are removed in the same order they were attached, and each held view reference is
    // dropped.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
