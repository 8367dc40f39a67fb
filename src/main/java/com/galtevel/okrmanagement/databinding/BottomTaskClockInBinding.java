/*
 * Wraps the inflated bottom_task_clock_in layout, whose root must be a LinearLayout, and gives
 * typed references to thirteen views found by resource id. Callers get an instance from either
 * inflate overload, which inflates the layout and passes its root to bind, or they call bind on a
 * view tree they already hold. bind finds every view before it builds the object, so a returned
 * binding never has a null field. The first id that is not found stops the lookup and raises a
 * NullPointerException. All fields are final and set once by the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

/**
 * 任务打卡弹窗
 */
public final class BottomTaskClockInBinding implements ViewBinding {
    /**
     * The root exactly as it was passed to bind; it is private and reached only through getRoot,
     * which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null once bind succeeds. These references point into
     * rootView's tree, so keeping this binding alive keeps that whole tree reachable.
     */
    @NonNull
    public final LimitNumTipEditText etDealResult;

    @NonNull
    public final AppCompatImageView ivClockInPicOne;

    @NonNull
    public final AppCompatImageView ivClockInPicThree;

    @NonNull
    public final AppCompatImageView ivClockInPicTwo;

    @NonNull
    public final AppCompatImageView ivDeleteOne;

    @NonNull
    public final AppCompatImageView ivDeleteThree;

    @NonNull
    public final AppCompatImageView ivDeleteTwo;

    @NonNull
    public final LinearLayout llDealResult;

    @NonNull
    public final RTextView rtvCancel;

    @NonNull
    public final RTextView rtvConfirm;

    @NonNull
    public final SuperTextView stvDealResultTitle;

    @NonNull
    public final SuperTextView stvQuestionTypeTitle;

    @NonNull
    public final TextView tvLocationAddress;

    /**
     * Private, so instances come only from bind, which checks every view first. Six parameters
     * share the AppCompatImageView type and two share RTextView, so swapping two of them in bind's
     * call would still compile and bind the wrong views; keep this order in step with that call.
     */
    private BottomTaskClockInBinding(@NonNull LinearLayout rootView, @NonNull LimitNumTipEditText etDealResult,
            @NonNull AppCompatImageView ivClockInPicOne, @NonNull AppCompatImageView ivClockInPicThree,
            @NonNull AppCompatImageView ivClockInPicTwo, @NonNull AppCompatImageView ivDeleteOne,
            @NonNull AppCompatImageView ivDeleteThree, @NonNull AppCompatImageView ivDeleteTwo,
            @NonNull LinearLayout llDealResult, @NonNull RTextView rtvCancel, @NonNull RTextView rtvConfirm,
            @NonNull SuperTextView stvDealResultTitle, @NonNull SuperTextView stvQuestionTypeTitle,
            @NonNull TextView tvLocationAddress) {
        this.rootView = rootView;
        this.etDealResult = etDealResult;
        this.ivClockInPicOne = ivClockInPicOne;
        this.ivClockInPicThree = ivClockInPicThree;
        this.ivClockInPicTwo = ivClockInPicTwo;
        this.ivDeleteOne = ivDeleteOne;
        this.ivDeleteThree = ivDeleteThree;
        this.ivDeleteTwo = ivDeleteTwo;
        this.llDealResult = llDealResult;
        this.rtvCancel = rtvCancel;
        this.rtvConfirm = rtvConfirm;
        this.stvDealResultTitle = stvDealResultTitle;
        this.stvQuestionTypeTitle = stvQuestionTypeTitle;
        this.tvLocationAddress = tvLocationAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root
     * element's layout_width and layout_height are ignored until the view is added somewhere that
     * assigns params.
     */
    @NonNull
    public static BottomTaskClockInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the inflater returns the layout's
     * own root rather than parent, which the LinearLayout cast in bind needs. When parent is given
     * it only supplies layout params. Passing attachToParent true needs a non-null parent, because
     * addView is then called on it.
     */
    @NonNull
    public static BottomTaskClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_task_clock_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view with findViewById, which also checks rootView itself, in the fixed order
     * below. The labelled block lets any failed lookup jump past the constructor call while id
     * still holds the id that failed. Example: if both iv_clock_in_pic_three and
     * tv_location_address are absent, the lookup stops at the third check and only
     * iv_clock_in_pic_three is reported. rootView must be a LinearLayout, or the cast at the end
     * throws ClassCastException.
     */
    @NonNull
    public static BottomTaskClockInBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.et_deal_result;
            LimitNumTipEditText etDealResult = rootView.findViewById(id);
            if (etDealResult == null) {
                break missingId;
            }

            id = R.id.iv_clock_in_pic_one;
            AppCompatImageView ivClockInPicOne = rootView.findViewById(id);
            if (ivClockInPicOne == null) {
                break missingId;
            }

            id = R.id.iv_clock_in_pic_three;
            AppCompatImageView ivClockInPicThree = rootView.findViewById(id);
            if (ivClockInPicThree == null) {
                break missingId;
            }

            id = R.id.iv_clock_in_pic_two;
            AppCompatImageView ivClockInPicTwo = rootView.findViewById(id);
            if (ivClockInPicTwo == null) {
                break missingId;
            }

            id = R.id.iv_delete_one;
            AppCompatImageView ivDeleteOne = rootView.findViewById(id);
            if (ivDeleteOne == null) {
                break missingId;
            }

            id = R.id.iv_delete_three;
            AppCompatImageView ivDeleteThree = rootView.findViewById(id);
            if (ivDeleteThree == null) {
                break missingId;
            }

            id = R.id.iv_delete_two;
            AppCompatImageView ivDeleteTwo = rootView.findViewById(id);
            if (ivDeleteTwo == null) {
                break missingId;
            }

            id = R.id.ll_deal_result;
            LinearLayout llDealResult = rootView.findViewById(id);
            if (llDealResult == null) {
                break missingId;
            }

            id = R.id.rtv_cancel;
            RTextView rtvCancel = rootView.findViewById(id);
            if (rtvCancel == null) {
                break missingId;
            }

            id = R.id.rtv_confirm;
            RTextView rtvConfirm = rootView.findViewById(id);
            if (rtvConfirm == null) {
                break missingId;
            }

            id = R.id.stv_deal_result_title;
            SuperTextView stvDealResultTitle = rootView.findViewById(id);
            if (stvDealResultTitle == null) {
                break missingId;
            }

            id = R.id.stv_question_type_title;
            SuperTextView stvQuestionTypeTitle = rootView.findViewById(id);
            if (stvQuestionTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_location_address;
            TextView tvLocationAddress = rootView.findViewById(id);
            if (tvLocationAddress == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed.
            return new BottomTaskClockInBinding((LinearLayout) rootView, etDealResult, ivClockInPicOne,
                    ivClockInPicThree, ivClockInPicTwo, ivDeleteOne, ivDeleteThree, ivDeleteTwo, llDealResult, rtvCancel,
                    rtvConfirm, stvDealResultTitle, stvQuestionTypeTitle, tvLocationAddress);
        }
        // Reached only through a break. The full resource name, for example
        // com.galtevel.okrmanagement:id/et_deal_result, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
