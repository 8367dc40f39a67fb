/*
 * Binds the activity_returned_money_detail layout to typed references for 36 child views under a
 * ConstraintLayout root: four plain dividers, six editable fields, an inner ConstraintLayout, two
 * RecyclerViews, a NestedScrollView and 22 TextViews. inflate builds the view tree and passes its
 * root to bind; bind resolves the children by id one after another in a fixed order. It then
 * either constructs the binding with all of them or throws a NullPointerException naming the first
 * id it could not find. Every public field is final and assigned once in the private constructor,
 * so the references stay the same for the life of the instance.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityReturnedMoneyDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as ConstraintLayout because bind casts the supplied root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The divide fields are bound as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View divide2;

    @NonNull
    public final View divide3;

    @NonNull
    public final View divide4;

    @NonNull
    public final View divide5;

    /**
     * EditText fields; text typed into them is read straight from these references.
     */
    @NonNull
    public final EditText etInvoiceAmount;

    @NonNull
    public final EditText etInvoiceNumber;

    @NonNull
    public final EditText etReturnMoney;

    @NonNull
    public final EditText etTrackingNumber;

    /**
     * A ConstraintLayout found by id inside the root and held apart from rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Both lists are bound independently; this class sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView rlvApproveList;

    @NonNull
    public final RecyclerView rlvOwnerList;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * From here most fields are TextView, whether they hold a label (the Tag names) or a value.
     */
    @NonNull
    public final TextView tvAddCheck;

    @NonNull
    public final TextView tvApproveTag;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvDeptTag;

    @NonNull
    public final TextView tvInvoiceAmountTag;

    @NonNull
    public final TextView tvInvoiceDate;

    @NonNull
    public final TextView tvInvoiceDateTag;

    @NonNull
    public final TextView tvInvoiceNumberTag;

    /**
     * Declared as EditText despite the tv prefix; the view with this id must be an EditText or a
     * subclass, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final EditText tvMoney;

    @NonNull
    public final TextView tvMoneyTag;

    @NonNull
    public final TextView tvPlanDate;

    @NonNull
    public final TextView tvPlanDateTag;

    @NonNull
    public final TextView tvPlanInfo;

    /**
     * Also an EditText under a tv name, with the same type requirement as tvMoney.
     */
    @NonNull
    public final EditText tvReturnCondition;

    @NonNull
    public final TextView tvReturnConditionTag;

    @NonNull
    public final TextView tvReturnDate;

    @NonNull
    public final TextView tvReturnDateTag;

    @NonNull
    public final TextView tvReturnInfo;

    @NonNull
    public final TextView tvReturnMoneyTag;

    @NonNull
    public final TextView tvReturnPersonTag;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTimes;

    @NonNull
    public final TextView tvTimesTag;

    @NonNull
    public final TextView tvTrackingNumberTag;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked for null there. The parameters are positional and many share a type, so reordering
     * the arguments in bind would swap views without any compile error.
     */
    private ActivityReturnedMoneyDetailBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull View divide2, @NonNull View divide3, @NonNull View divide4,
                                               @NonNull View divide5, @NonNull EditText etInvoiceAmount,
                                               @NonNull EditText etInvoiceNumber, @NonNull EditText etReturnMoney,
                                               @NonNull EditText etTrackingNumber, @NonNull ConstraintLayout layout,
                                               @NonNull RecyclerView rlvApproveList, @NonNull RecyclerView rlvOwnerList,
                                               @NonNull NestedScrollView scrollView, @NonNull TextView tvAddCheck,
                                               @NonNull TextView tvApproveTag, @NonNull TextView tvDept,
                                               @NonNull TextView tvDeptTag, @NonNull TextView tvInvoiceAmountTag,
                                               @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceDateTag,
                                               @NonNull TextView tvInvoiceNumberTag, @NonNull EditText tvMoney,
                                               @NonNull TextView tvMoneyTag, @NonNull TextView tvPlanDate,
                                               @NonNull TextView tvPlanDateTag, @NonNull TextView tvPlanInfo,
                                               @NonNull EditText tvReturnCondition, @NonNull TextView tvReturnConditionTag,
                                               @NonNull TextView tvReturnDate, @NonNull TextView tvReturnDateTag,
                                               @NonNull TextView tvReturnInfo, @NonNull TextView tvReturnMoneyTag,
                                               @NonNull TextView tvReturnPersonTag, @NonNull TextView tvSubmit,
                                               @NonNull TextView tvTimes, @NonNull TextView tvTimesTag,
                                               @NonNull TextView tvTrackingNumberTag) {
        this.rootView = rootView;
        this.divide2 = divide2;
        this.divide3 = divide3;
        this.divide4 = divide4;
        this.divide5 = divide5;
        this.etInvoiceAmount = etInvoiceAmount;
        this.etInvoiceNumber = etInvoiceNumber;
        this.etReturnMoney = etReturnMoney;
        this.etTrackingNumber = etTrackingNumber;
        this.layout = layout;
        this.rlvApproveList = rlvApproveList;
        this.rlvOwnerList = rlvOwnerList;
        this.scrollView = scrollView;
        this.tvAddCheck = tvAddCheck;
        this.tvApproveTag = tvApproveTag;
        this.tvDept = tvDept;
        this.tvDeptTag = tvDeptTag;
        this.tvInvoiceAmountTag = tvInvoiceAmountTag;
        this.tvInvoiceDate = tvInvoiceDate;
        this.tvInvoiceDateTag = tvInvoiceDateTag;
        this.tvInvoiceNumberTag = tvInvoiceNumberTag;
        this.tvMoney = tvMoney;
        this.tvMoneyTag = tvMoneyTag;
        this.tvPlanDate = tvPlanDate;
        this.tvPlanDateTag = tvPlanDateTag;
        this.tvPlanInfo = tvPlanInfo;
        this.tvReturnCondition = tvReturnCondition;
        this.tvReturnConditionTag = tvReturnConditionTag;
        this.tvReturnDate = tvReturnDate;
        this.tvReturnDateTag = tvReturnDateTag;
        this.tvReturnInfo = tvReturnInfo;
        this.tvReturnMoneyTag = tvReturnMoneyTag;
        this.tvReturnPersonTag = tvReturnPersonTag;
        this.tvSubmit = tvSubmit;
        this.tvTimes = tvTimes;
        this.tvTimesTag = tvTimesTag;
        this.tvTrackingNumberTag = tvTrackingNumberTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the same root that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityReturnedMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReturnedMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching happens below.
        View root = inflater.inflate(R.layout.activity_returned_money_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityReturnedMoneyDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the error path reads it after a break.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it,
        // skipping the remaining lookups and the constructor.
        missingId:
        {
            // Lookups run in field order. findViewById searches the root and its descendants, so
            // the views may sit at any depth. Only the first missing id is reported; if both
            // divide2 and tvSubmit were absent, the message would name divide2.
            id = R.id.divide2;
            View divide2 = rootView.findViewById(id);
            if (divide2 == null) {
                break missingId;
            }

            id = R.id.divide3;
            View divide3 = rootView.findViewById(id);
            if (divide3 == null) {
                break missingId;
            }

            id = R.id.divide4;
            View divide4 = rootView.findViewById(id);
            if (divide4 == null) {
                break missingId;
            }

            id = R.id.divide5;
            View divide5 = rootView.findViewById(id);
            if (divide5 == null) {
                break missingId;
            }

            id = R.id.etInvoiceAmount;
            EditText etInvoiceAmount = rootView.findViewById(id);
            if (etInvoiceAmount == null) {
                break missingId;
            }

            id = R.id.etInvoiceNumber;
            EditText etInvoiceNumber = rootView.findViewById(id);
            if (etInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.etReturnMoney;
            EditText etReturnMoney = rootView.findViewById(id);
            if (etReturnMoney == null) {
                break missingId;
            }

            id = R.id.etTrackingNumber;
            EditText etTrackingNumber = rootView.findViewById(id);
            if (etTrackingNumber == null) {
                break missingId;
            }

            // findViewById also checks the root itself, so this finds the root only if the root
            // carries this id.
            id = R.id.layout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            // The returned view is cast to the declared local type; a view of another class under
            // this id throws ClassCastException here rather than a NullPointerException.
            id = R.id.rlvApproveList;
            RecyclerView rlvApproveList = rootView.findViewById(id);
            if (rlvApproveList == null) {
                break missingId;
            }

            id = R.id.rlvOwnerList;
            RecyclerView rlvOwnerList = rootView.findViewById(id);
            if (rlvOwnerList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAddCheck;
            TextView tvAddCheck = rootView.findViewById(id);
            if (tvAddCheck == null) {
                break missingId;
            }

            id = R.id.tvApproveTag;
            TextView tvApproveTag = rootView.findViewById(id);
            if (tvApproveTag == null) {
                break missingId;
            }

            id = R.id.tvDept;
            TextView tvDept = rootView.findViewById(id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tvDeptTag;
            TextView tvDeptTag = rootView.findViewById(id);
            if (tvDeptTag == null) {
                break missingId;
            }

            id = R.id.tvInvoiceAmountTag;
            TextView tvInvoiceAmountTag = rootView.findViewById(id);
            if (tvInvoiceAmountTag == null) {
                break missingId;
            }

            id = R.id.tvInvoiceDate;
            TextView tvInvoiceDate = rootView.findViewById(id);
            if (tvInvoiceDate == null) {
                break missingId;
            }

            id = R.id.tvInvoiceDateTag;
            TextView tvInvoiceDateTag = rootView.findViewById(id);
            if (tvInvoiceDateTag == null) {
                break missingId;
            }

            id = R.id.tvInvoiceNumberTag;
            TextView tvInvoiceNumberTag = rootView.findViewById(id);
            if (tvInvoiceNumberTag == null) {
                break missingId;
            }

            // This assignment casts to EditText, so a plain TextView with this id fails here with
            // a ClassCastException.
            id = R.id.tvMoney;
            EditText tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvMoneyTag;
            TextView tvMoneyTag = rootView.findViewById(id);
            if (tvMoneyTag == null) {
                break missingId;
            }

            id = R.id.tvPlanDate;
            TextView tvPlanDate = rootView.findViewById(id);
            if (tvPlanDate == null) {
                break missingId;
            }

            id = R.id.tvPlanDateTag;
            TextView tvPlanDateTag = rootView.findViewById(id);
            if (tvPlanDateTag == null) {
                break missingId;
            }

            id = R.id.tvPlanInfo;
            TextView tvPlanInfo = rootView.findViewById(id);
            if (tvPlanInfo == null) {
                break missingId;
            }

            // Same EditText cast as tvMoney.
            id = R.id.tvReturnCondition;
            EditText tvReturnCondition = rootView.findViewById(id);
            if (tvReturnCondition == null) {
                break missingId;
            }

            id = R.id.tvReturnConditionTag;
            TextView tvReturnConditionTag = rootView.findViewById(id);
            if (tvReturnConditionTag == null) {
                break missingId;
            }

            id = R.id.tvReturnDate;
            TextView tvReturnDate = rootView.findViewById(id);
            if (tvReturnDate == null) {
                break missingId;
            }

            id = R.id.tvReturnDateTag;
            TextView tvReturnDateTag = rootView.findViewById(id);
            if (tvReturnDateTag == null) {
                break missingId;
            }

            id = R.id.tvReturnInfo;
            TextView tvReturnInfo = rootView.findViewById(id);
            if (tvReturnInfo == null) {
                break missingId;
            }

            id = R.id.tvReturnMoneyTag;
            TextView tvReturnMoneyTag = rootView.findViewById(id);
            if (tvReturnMoneyTag == null) {
                break missingId;
            }

            id = R.id.tvReturnPersonTag;
            TextView tvReturnPersonTag = rootView.findViewById(id);
            if (tvReturnPersonTag == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTimes;
            TextView tvTimes = rootView.findViewById(id);
            if (tvTimes == null) {
                break missingId;
            }

            // Each lookup sets id before searching; dropping one of these assignments would make a
            // failure report the previous view's id.
            id = R.id.tvTimesTag;
            TextView tvTimesTag = rootView.findViewById(id);
            if (tvTimesTag == null) {
                break missingId;
            }

            // Last lookup; passing it means all 36 references are non-null.
            id = R.id.tvTrackingNumberTag;
            TextView tvTrackingNumberTag = rootView.findViewById(id);
            if (tvTrackingNumberTag == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly; the root cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityReturnedMoneyDetailBinding((ConstraintLayout) rootView, divide2,
                    divide3, divide4, divide5, etInvoiceAmount, etInvoiceNumber, etReturnMoney,
                    etTrackingNumber, layout, rlvApproveList, rlvOwnerList, scrollView, tvAddCheck,
                    tvApproveTag, tvDept, tvDeptTag, tvInvoiceAmountTag, tvInvoiceDate,
                    tvInvoiceDateTag, tvInvoiceNumberTag, tvMoney, tvMoneyTag, tvPlanDate,
                    tvPlanDateTag, tvPlanInfo, tvReturnCondition, tvReturnConditionTag, tvReturnDate,
                    tvReturnDateTag, tvReturnInfo, tvReturnMoneyTag, tvReturnPersonTag, tvSubmit,
                    tvTimes, tvTimesTag, tvTrackingNumberTag);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException with that name, not as a null field on
        // a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
