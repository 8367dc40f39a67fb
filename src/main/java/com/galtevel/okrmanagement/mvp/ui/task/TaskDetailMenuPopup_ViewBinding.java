/*
 * Connects the views of TaskDetailMenuPopup's content layout to the popup's fields and sends their
 * clicks to its onClick, then undoes both in unbind. The constructor finds each id in the given
 * root view, stores the typed view in the target and keeps it in a private View field so unbind
 * can detach its listener. unbind can run only once, because a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class TaskDetailMenuPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it to detect that it has already run.
     */
    private TaskDetailMenuPopup target;

    /**
     * Each of these holds one clickable view so unbind can remove its listener; the constructor
     * decides which id each one holds.
     */
    private View view7f090d54;
    private View view7f090ebf;
    private View view7f090ed3;
    private View view7f090e52;
    private View view7f090cb2;
    private View view7f090d7d;

    public TaskDetailMenuPopup_ViewBinding(final TaskDetailMenuPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the layout lacks this id, so
        // every id listed here must exist in the popup layout.
        view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
        view7f090ed3 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, which limits repeated menu actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSeekHelp, "field 'tvSeekHelp' and method 'onClick'");
        target.tvSeekHelp = Utils.castView(view, R.id.tvSeekHelp, "field 'tvSeekHelp'", TextView.class);
        view7f090ebf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFocus, "field 'tvFocus' and method 'onClick'");
        target.tvFocus = Utils.castView(view, R.id.tvFocus, "field 'tvFocus'", TextView.class);
        view7f090d54 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvImportJob, "field 'tvImportJob' and method 'onClick'");
        target.tvImportJob = Utils.castView(view, R.id.tvImportJob, "field 'tvImportJob'", TextView.class);
        view7f090d7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvProjectDetail, "field 'tvProjectDetail' and method 'onClick'");
        target.tvProjectDetail = Utils.castView(view, R.id.tvProjectDetail, "field 'tvProjectDetail'", TextView.class);
        view7f090e52 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The grid gets no click route here; its taps go through FunctionAdapter's item listener.
        target.rlvFunction = Utils.findRequiredViewAsType(source, R.id.rlvFunction, "field 'rlvFunction'", RecyclerView.class);
        // Cancel has no field on the popup, only a click route.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        view7f090cb2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskDetailMenuPopup target = this.target;
        // A second call fails here, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields stops the popup from holding on to its layout after onDestroy.
        target.tvShare = null;
        target.tvSeekHelp = null;
        target.tvFocus = null;
        target.tvImportJob = null;
        target.tvProjectDetail = null;
        target.rlvFunction = null;

        // Removing each listener drops the view's reference back to target.
        view7f090ed3.setOnClickListener(null);
        view7f090ed3 = null;
        view7f090ebf.setOnClickListener(null);
        view7f090ebf = null;
        view7f090d54.setOnClickListener(null);
        view7f090d54 = null;
        view7f090d7d.setOnClickListener(null);
        view7f090d7d = null;
        view7f090e52.setOnClickListener(null);
        view7f090e52 = null;
        view7f090cb2.setOnClickListener(null);
        view7f090cb2 = null;
    }
}
