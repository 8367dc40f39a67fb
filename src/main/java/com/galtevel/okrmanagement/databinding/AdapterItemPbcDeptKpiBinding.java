/*
 * Binds adapter_item_pbc_dept_kpi: a ConstraintLayout root with five TextViews and a
 * UserHeaderView. inflate creates the view tree and passes it to bind. bind looks up each child by
 * ID in order and returns a binding only when all six exist; otherwise it throws with the name of
 * the missing ID. The final public fields then let callers fill in each row without further
 * lookups.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Every public field is non-null once an instance exists, because the only constructor call is
 * inside bind after all lookups succeeded.
 */
public final class AdapterItemPbcDeptKpiBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvDesc;
    public final TextView tvLeastMoney;
    public final TextView tvMostMoney;
    public final TextView tvNormalMoney;
    public final TextView tvUserName;
    public final UserHeaderView userHeaderView;

    private AdapterItemPbcDeptKpiBinding(ConstraintLayout rootView, TextView tvDesc, TextView tvLeastMoney, TextView tvMostMoney, TextView tvNormalMoney, TextView tvUserName, UserHeaderView userHeaderView) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvLeastMoney = tvLeastMoney;
        this.tvMostMoney = tvMostMoney;
        this.tvNormalMoney = tvNormalMoney;
        this.tvUserName = tvUserName;
        this.userHeaderView = userHeaderView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterItemPbcDeptKpiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflation passes false for attaching and calls addView afterwards, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static AdapterItemPbcDeptKpiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_pbc_dept_kpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run tv_desc, tv_least_money, tv_most_money, tv_normal_money, tv_user_name, then
     * userHeaderView, with i updated before each. If tv_normal_money is missing, three lookups
     * succeed first and the message then names tv_normal_money; later children are not looked up.
     */
    public static AdapterItemPbcDeptKpiBinding bind(View rootView) {
        int i = R.id.tv_desc;
        TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
        if (tvDesc != null) {
            i = R.id.tv_least_money;
            TextView tvLeastMoney = (TextView) rootView.findViewById(R.id.tv_least_money);
            if (tvLeastMoney != null) {
                i = R.id.tv_most_money;
                TextView tvMostMoney = (TextView) rootView.findViewById(R.id.tv_most_money);
                if (tvMostMoney != null) {
                    i = R.id.tv_normal_money;
                    TextView tvNormalMoney = (TextView) rootView.findViewById(R.id.tv_normal_money);
                    if (tvNormalMoney != null) {
                        i = R.id.tv_user_name;
                        TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
                        if (tvUserName != null) {
                            i = R.id.userHeaderView;
                            UserHeaderView userHeaderView = (UserHeaderView) rootView.findViewById(R.id.userHeaderView);
                            if (userHeaderView != null) {
                                // The ConstraintLayout cast on the root throws ClassCastException
                                // if the layout's top element is of another type.
                                return new AdapterItemPbcDeptKpiBinding((ConstraintLayout) rootView, tvDesc, tvLeastMoney, tvMostMoney, tvNormalMoney, tvUserName, userHeaderView);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; a null rootView already throws at the first
        // findViewById, and getResourceName makes i readable in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
