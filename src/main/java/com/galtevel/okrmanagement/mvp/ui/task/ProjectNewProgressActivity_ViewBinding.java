/*
 * Binds the seven @BindView fields of ProjectNewProgressActivity to views found under a root view
 * and clears them on unbind. The one-argument constructor uses the window's decor view as that
 * root, so it needs the content view already set. Each lookup by findRequiredViewAsType throws
 * when the id is absent or the view has the wrong class, with the quoted field name in the error.
 * unbind nulls target before clearing, so a second call throws IllegalStateException, and
 * afterwards the activity's bound fields are all null.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberSeekBar;

public class ProjectNewProgressActivity_ViewBinding implements Unbinder {
  private ProjectNewProgressActivity target;

  @UiThread
  public ProjectNewProgressActivity_ViewBinding(ProjectNewProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectNewProgressActivity_ViewBinding(ProjectNewProgressActivity target, View source) {
    this.target = target;

    // The seek bar is found by id numberSeekBar but assigned to the field named numberProgressBar.
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.numberSeekBar, "field 'numberProgressBar'", NumberSeekBar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", TextInputEditText.class);
    target.checkboxComplate = Utils.findRequiredViewAsType(source, R.id.checkboxComplate, "field 'checkboxComplate'", CheckBox.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", TextInputLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.rlvHistoryList = Utils.findRequiredViewAsType(source, R.id.rlvHistoryList, "field 'rlvHistoryList'", RecyclerView.class);
    target.groupProgress = Utils.findRequiredViewAsType(source, R.id.groupProgress, "field 'groupProgress'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectNewProgressActivity target = this.target;
    // A null target means unbind already ran; this throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberProgressBar = null;
    target.etInput = null;
    target.checkboxComplate = null;
    target.inputLayout = null;
    target.tvTag = null;
    target.rlvHistoryList = null;
    target.groupProgress = null;
  }
}
