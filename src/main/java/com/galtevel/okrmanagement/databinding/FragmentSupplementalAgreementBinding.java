/*
 * Binds the supplemental-agreement fragment layout to fourteen of its views: one RelativeLayout,
 * three RecyclerViews, nine TextViews and one RTextView. Either inflate overload builds the tree
 * from R.layout.fragment_supplemental_agreement and passes it to bind. bind searches the ids in
 * the order of the constructor parameters, stops at the first one not found and throws. An
 * instance therefore exists only when all fourteen views were located. getRoot returns the
 * ConstraintLayout top view, which is taken from bind's argument and not looked up by id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentSupplementalAgreementBinding implements ViewBinding {
    /**
     * Top view of the tree and the value getRoot returns. It comes from the view handed to bind,
     * narrowed by a cast, not from an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlAfterGoods;

    @NonNull
    public final RecyclerView rlvAfterGoods;

    @NonNull
    public final RecyclerView rlvBeforeGoods;

    @NonNull
    public final RecyclerView rlvPay;

    @NonNull
    public final TextView tvAfterTotalPrice;

    @NonNull
    public final TextView tvAfterTotalPriceTitle;

    @NonNull
    public final TextView tvBeforeTotalPrice;

    @NonNull
    public final TextView tvBeforeTotalPriceTitle;

    /**
     * Declared as RTextView rather than TextView. Because findViewById's result is assigned to
     * this type in bind, a plain TextView at tv_change_goods makes bind throw ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public final RTextView tvChangeGoods;

    @NonNull
    public final TextView tvPayTotalPrice;

    @NonNull
    public final TextView tvPayTotalPriceTitle;

    @NonNull
    public final TextView tvPreStep;

    @NonNull
    public final TextView tvSaveDraft;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind. The parameter order matches the lookup order in
     * bind, and every argument has already been checked for null there.
     */
    private FragmentSupplementalAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlAfterGoods, @NonNull RecyclerView rlvAfterGoods,
            @NonNull RecyclerView rlvBeforeGoods, @NonNull RecyclerView rlvPay,
            @NonNull TextView tvAfterTotalPrice, @NonNull TextView tvAfterTotalPriceTitle,
            @NonNull TextView tvBeforeTotalPrice, @NonNull TextView tvBeforeTotalPriceTitle,
            @NonNull RTextView tvChangeGoods, @NonNull TextView tvPayTotalPrice,
            @NonNull TextView tvPayTotalPriceTitle, @NonNull TextView tvPreStep,
            @NonNull TextView tvSaveDraft, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.rlAfterGoods = rlAfterGoods;
        this.rlvAfterGoods = rlvAfterGoods;
        this.rlvBeforeGoods = rlvBeforeGoods;
        this.rlvPay = rlvPay;
        this.tvAfterTotalPrice = tvAfterTotalPrice;
        this.tvAfterTotalPriceTitle = tvAfterTotalPriceTitle;
        this.tvBeforeTotalPrice = tvBeforeTotalPrice;
        this.tvBeforeTotalPriceTitle = tvBeforeTotalPriceTitle;
        this.tvChangeGoods = tvChangeGoods;
        this.tvPayTotalPrice = tvPayTotalPrice;
        this.tvPayTotalPriceTitle = tvPayTotalPriceTitle;
        this.tvPreStep = tvPreStep;
        this.tvSaveDraft = tvSaveDraft;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupplementalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the root is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupplementalAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to derive layout params and never attaches the view
        // itself; addView below does that, so a null parent with attachToParent true fails at that
        // call.
        View root = inflater.inflate(R.layout.fragment_supplemental_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupplementalAgreementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before each of the fourteen lookups, so on a break it identifies
        // exactly the first absent view. For example, if rlv_pay is missing, the three earlier
        // views were found, id equals R.id.rlv_pay, and the ten later ids are never searched.
        missingId: {
            id = R.id.rl_after_goods;
            RelativeLayout rlAfterGoods = rootView.findViewById(id);
            if (rlAfterGoods == null) {
                break missingId;
            }

            id = R.id.rlv_after_goods;
            RecyclerView rlvAfterGoods = rootView.findViewById(id);
            if (rlvAfterGoods == null) {
                break missingId;
            }

            id = R.id.rlv_before_goods;
            RecyclerView rlvBeforeGoods = rootView.findViewById(id);
            if (rlvBeforeGoods == null) {
                break missingId;
            }

            id = R.id.rlv_pay;
            RecyclerView rlvPay = rootView.findViewById(id);
            if (rlvPay == null) {
                break missingId;
            }

            id = R.id.tv_after_total_price;
            TextView tvAfterTotalPrice = rootView.findViewById(id);
            if (tvAfterTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_after_total_price_title;
            TextView tvAfterTotalPriceTitle = rootView.findViewById(id);
            if (tvAfterTotalPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_before_total_price;
            TextView tvBeforeTotalPrice = rootView.findViewById(id);
            if (tvBeforeTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_before_total_price_title;
            TextView tvBeforeTotalPriceTitle = rootView.findViewById(id);
            if (tvBeforeTotalPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_change_goods;
            // The result is checked only for null; a view of the wrong class at this id fails on
            // the assignment itself with ClassCastException before the null test is reached.
            RTextView tvChangeGoods = rootView.findViewById(id);
            if (tvChangeGoods == null) {
                break missingId;
            }

            id = R.id.tv_pay_total_price;
            TextView tvPayTotalPrice = rootView.findViewById(id);
            if (tvPayTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_total_price_title;
            TextView tvPayTotalPriceTitle = rootView.findViewById(id);
            if (tvPayTotalPriceTitle == null) {
                break missingId;
            }

            id = R.id.tvPreStep;
            TextView tvPreStep = rootView.findViewById(id);
            if (tvPreStep == null) {
                break missingId;
            }

            id = R.id.tvSaveDraft;
            TextView tvSaveDraft = rootView.findViewById(id);
            if (tvSaveDraft == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when none of the fourteen lookups returned null. The cast of rootView
            // to ConstraintLayout is the last check and throws ClassCastException for any other
            // top view type.
            return new FragmentSupplementalAgreementBinding((ConstraintLayout) rootView, rlAfterGoods,
                    rlvAfterGoods, rlvBeforeGoods, rlvPay, tvAfterTotalPrice, tvAfterTotalPriceTitle,
                    tvBeforeTotalPrice, tvBeforeTotalPriceTitle, tvChangeGoods, tvPayTotalPrice,
                    tvPayTotalPriceTitle, tvPreStep, tvSaveDraft, tvSubmit);
        }
        // getResourceName converts the saved id into its package:type/name string, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
