/*
 * Binds adapter_item_pay_method: a RelativeLayout root with two EditTexts, a delete ImageView and
 * a title TextView. inflate creates the tree and passes it to bind. bind looks up the four
 * children in order and either returns the binding or throws, naming the first ID it could not
 * find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemPayMethodBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final EditText etInputPrice;
    public final EditText etPayMethod;
    public final ImageView ivDelete;
    public final TextView tvPayMethodTitle;

    private AdapterItemPayMethodBinding(RelativeLayout rootView, EditText etInputPrice, EditText etPayMethod, ImageView ivDelete, TextView tvPayMethodTitle) {
        this.rootView = rootView;
        this.etInputPrice = etInputPrice;
        this.etPayMethod = etPayMethod;
        this.ivDelete = ivDelete;
        this.tvPayMethodTitle = tvPayMethodTitle;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterItemPayMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater, so a non-null
     * parent is required when attachToParent is true.
     */
    public static AdapterItemPayMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_pay_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is et_input_price, et_pay_method, iv_delete, then tv_pay_method_title, with
     * i set before each. If iv_delete is missing, i holds R.id.iv_delete when control reaches the
     * throw.
     */
    public static AdapterItemPayMethodBinding bind(View rootView) {
        int i = R.id.et_input_price;
        EditText etInputPrice = (EditText) rootView.findViewById(R.id.et_input_price);
        if (etInputPrice != null) {
            i = R.id.et_pay_method;
            EditText etPayMethod = (EditText) rootView.findViewById(R.id.et_pay_method);
            if (etPayMethod != null) {
                i = R.id.iv_delete;
                ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
                if (ivDelete != null) {
                    i = R.id.tv_pay_method_title;
                    TextView tvPayMethodTitle = (TextView) rootView.findViewById(R.id.tv_pay_method_title);
                    if (tvPayMethodTitle != null) {
                        // The root is cast to RelativeLayout, so the layout's top element must be
                        // one or this throws ClassCastException.
                        return new AdapterItemPayMethodBinding((RelativeLayout) rootView, etInputPrice, etPayMethod, ivDelete, tvPayMethodTitle);
                    }
                }
            }
        }
        // getResourceName expands i into the full resource name; a null rootView would already
        // have thrown at the first lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
