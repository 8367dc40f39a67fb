/*
 * Connects six menu entries of CustomerDetailMenuPopup to its onClick handler. The constructor
 * looks up each entry in the source view, keeps it in a field and attaches a listener that
 * forwards the clicked view, so onClick must tell the entries apart by view id. unbind is to be
 * called once after construction: it drops the target and detaches every listener, so the views no
 * longer reach the popup.
 */
package com.galtevel.okrmanagement.popwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public final class CustomerDetailMenuPopup_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private CustomerDetailMenuPopup target;

    private View view7f090d2e;

    private View view7f090d6b;

    private View view7f090e92;

    private View view7f090d16;

    private View view7f090ed4;

    private View view7f090cb2;

    public CustomerDetailMenuPopup_ViewBinding(CustomerDetailMenuPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the source view lacks this id; the quoted text names the
        // method that needed the view in that error message.
        view = Utils.findRequiredView(source, R.id.tvEditCustome, "method 'onClick'");
        view7f090d2e = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHandleCustomer, "method 'onClick'");
        view7f090d6b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvResetDuty, "method 'onClick'");
        view7f090e92 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDeleteCustomer, "method 'onClick'");
        view7f090d16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareCustomer, "method 'onClick'");
        view7f090ed4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        view7f090cb2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here instead of failing later on the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that reach the target.
        view7f090d2e.setOnClickListener(null);
        view7f090d2e = null;
        view7f090d6b.setOnClickListener(null);
        view7f090d6b = null;
        view7f090e92.setOnClickListener(null);
        view7f090e92 = null;
        view7f090d16.setOnClickListener(null);
        view7f090d16 = null;
        view7f090ed4.setOnClickListener(null);
        view7f090ed4 = null;
        view7f090cb2.setOnClickListener(null);
        view7f090cb2 = null;
    }
}
