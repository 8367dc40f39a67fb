/*
 * Gives typed, non-null access to every view of the activity_service_task_detail_hw layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order and, only when all are found, passes them to the private
 * constructor, so an instance exists only if every view was present. The object then keeps the
 * views in final fields and exposes the root through getRoot. Instances share no state, and a
 * caller that already holds an inflated tree can call bind directly instead of inflate.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

/**
 * Holds references only: it sets no listeners, adapters or text, so all behavior of these views is
 * configured by whoever uses the binding.
 */
public final class ActivityServiceTaskDetailHwBinding implements ViewBinding {
    /**
     * Barrier from the ConstraintLayout library, whose position follows the outermost of the views
     * it references; it is kept so callers can reach it, not because the binding uses it.
     */
    @NonNull
    public final Barrier barrier;
    /**
     * Typed as a plain View because no cast is applied when it is found, so only View-level
     * methods such as setVisibility are available without casting.
     */
    @NonNull
    public final View dividerDevice;
    /**
     * Both editors share the same class and are told apart only by the ids they are looked up with
     * in bind.
     */
    @NonNull
    public final LimitNumTipEditText etDealResult;
    @NonNull
    public final LimitNumTipEditText etWorkContent;
    @NonNull
    public final RelativeLayout rlInputDays;
    /**
     * The three lists come back without adapters or layout managers; the caller must set both
     * before any rows can show.
     */
    @NonNull
    public final RecyclerView rlvClockIn;
    @NonNull
    public final RecyclerView rlvContacts;
    @NonNull
    public final RecyclerView rlvDevice;
    @NonNull
    public final RTextView rtvClockIn;
    @NonNull
    public final RTextView rtvReturn;
    @NonNull
    public final RTextView rtvSubmit;
    /**
     * Eleven SuperTextView fields; each is tied to its view purely by the matching id lookup in
     * bind, so renaming an id in the layout requires renaming the field and lookup here.
     */
    @NonNull
    public final SuperTextView stvClockInRecordTitle;
    @NonNull
    public final SuperTextView stvCustomer;
    @NonNull
    public final SuperTextView stvDate;
    @NonNull
    public final SuperTextView stvDealResultTitle;
    @NonNull
    public final SuperTextView stvDevice;
    @NonNull
    public final SuperTextView stvQuestionType;
    @NonNull
    public final SuperTextView stvResponsible;
    @NonNull
    public final SuperTextView stvServiceMethod;
    @NonNull
    public final SuperTextView stvStationName;
    @NonNull
    public final SuperTextView stvTaskName;
    @NonNull
    public final SuperTextView stvWorkContentTitle;
    @NonNull
    public final TextView tvInputDays;
    /**
     * Same object that was passed to bind, cast to ConstraintLayout; private and reachable only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that only bind can build an instance, which ensures every argument was found and
     * non-null. Parameters arrive in the same order as the lookups in bind, so adding a view means
     * changing the field, this list and the call in bind together.
     */
    private ActivityServiceTaskDetailHwBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier2, @NonNull View view, @NonNull LimitNumTipEditText limitNumTipEditText, @NonNull LimitNumTipEditText limitNumTipEditText2, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RTextView rTextView, @NonNull RTextView rTextView2, @NonNull RTextView rTextView3, @NonNull SuperTextView superTextView, @NonNull SuperTextView superTextView2, @NonNull SuperTextView superTextView3, @NonNull SuperTextView superTextView4, @NonNull SuperTextView superTextView5, @NonNull SuperTextView superTextView6, @NonNull SuperTextView superTextView7, @NonNull SuperTextView superTextView8, @NonNull SuperTextView superTextView9, @NonNull SuperTextView superTextView10, @NonNull SuperTextView superTextView11, @NonNull TextView textView) {
        // Each field is assigned exactly once here, so no view reference can be swapped after
        // binding.
        this.rootView = constraintLayout;
        this.barrier = barrier2;
        this.dividerDevice = view;
        this.etDealResult = limitNumTipEditText;
        this.etWorkContent = limitNumTipEditText2;
        this.rlInputDays = relativeLayout;
        this.rlvClockIn = recyclerView;
        this.rlvContacts = recyclerView2;
        this.rlvDevice = recyclerView3;
        this.rtvClockIn = rTextView;
        this.rtvReturn = rTextView2;
        this.rtvSubmit = rTextView3;
        this.stvClockInRecordTitle = superTextView;
        this.stvCustomer = superTextView2;
        this.stvDate = superTextView3;
        this.stvDealResultTitle = superTextView4;
        this.stvDevice = superTextView5;
        this.stvQuestionType = superTextView6;
        this.stvResponsible = superTextView7;
        this.stvServiceMethod = superTextView8;
        this.stvStationName = superTextView9;
        this.stvTaskName = superTextView10;
        this.stvWorkContentTitle = superTextView11;
        this.tvInputDays = textView;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params at inflation
     * time, and the returned root is attached nowhere until the caller places it.
     */
    @NonNull
    public static ActivityServiceTaskDetailHwBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against the parent with attachToRoot false, so the root's layout attributes are
     * resolved using the parent's LayoutParams type without adding it. The view is added by hand
     * only when z is true, and in that case viewGroup must be non-null.
     */
    @NonNull
    public static ActivityServiceTaskDetailHwBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_service_task_detail_hw, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind searches only the inflated subtree, so attaching to the parent first does not let
        // it pick up views owned by the parent.
        return bind(inflate);
    }

    /**
     * Each lookup is nested inside the previous null check, and the first missing view skips every
     * remaining lookup and falls through to the exception. Example: if rlv_contacts is absent,
     * barrier through rlv_clock_in are found, i has just been set to R.id.rlv_contacts, that check
     * fails, and the message names rlv_contacts.
     */
    @NonNull
    public static ActivityServiceTaskDetailHwBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, because it is set before each
        // findViewById, so the exception below can name exactly the view that was not found.
        int i = R.id.barrier;
        // findViewById searches this view and its descendants. A view of a different class under a
        // known id throws ClassCastException here, not the missing-view error.
        Barrier barrier2 = (Barrier) view.findViewById(R.id.barrier);
        if (barrier2 != null) {
            i = R.id.divider_device;
            // No cast is applied, matching the plain View type of dividerDevice.
            View findViewById = view.findViewById(R.id.divider_device);
            if (findViewById != null) {
                i = R.id.et_deal_result;
                LimitNumTipEditText limitNumTipEditText = (LimitNumTipEditText) view.findViewById(R.id.et_deal_result);
                if (limitNumTipEditText != null) {
                    i = R.id.et_work_content;
                    LimitNumTipEditText limitNumTipEditText2 = (LimitNumTipEditText) view.findViewById(R.id.et_work_content);
                    if (limitNumTipEditText2 != null) {
                        i = R.id.rl_input_days;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_input_days);
                        if (relativeLayout != null) {
                            i = R.id.rlv_clock_in;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rlv_clock_in);
                            if (recyclerView != null) {
                                i = R.id.rlv_contacts;
                                RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rlv_contacts);
                                if (recyclerView2 != null) {
                                    i = R.id.rlv_device;
                                    RecyclerView recyclerView3 = (RecyclerView) view.findViewById(R.id.rlv_device);
                                    if (recyclerView3 != null) {
                                        i = R.id.rtv_clock_in;
                                        RTextView rTextView = (RTextView) view.findViewById(R.id.rtv_clock_in);
                                        if (rTextView != null) {
                                            i = R.id.rtv_return;
                                            RTextView rTextView2 = (RTextView) view.findViewById(R.id.rtv_return);
                                            if (rTextView2 != null) {
                                                i = R.id.rtv_submit;
                                                RTextView rTextView3 = (RTextView) view.findViewById(R.id.rtv_submit);
                                                if (rTextView3 != null) {
                                                    i = R.id.stv_clock_in_record_title;
                                                    SuperTextView superTextView = (SuperTextView) view.findViewById(R.id.stv_clock_in_record_title);
                                                    if (superTextView != null) {
                                                        i = R.id.stv_customer;
                                                        SuperTextView superTextView2 = (SuperTextView) view.findViewById(R.id.stv_customer);
                                                        if (superTextView2 != null) {
                                                            i = R.id.stv_date;
                                                            SuperTextView superTextView3 = (SuperTextView) view.findViewById(R.id.stv_date);
                                                            if (superTextView3 != null) {
                                                                i = R.id.stv_deal_result_title;
                                                                SuperTextView superTextView4 = (SuperTextView) view.findViewById(R.id.stv_deal_result_title);
                                                                if (superTextView4 != null) {
                                                                    i = R.id.stv_device;
                                                                    SuperTextView superTextView5 = (SuperTextView) view.findViewById(R.id.stv_device);
                                                                    if (superTextView5 != null) {
                                                                        i = R.id.stv_question_type;
                                                                        SuperTextView superTextView6 = (SuperTextView) view.findViewById(R.id.stv_question_type);
                                                                        if (superTextView6 != null) {
                                                                            i = R.id.stv_responsible;
                                                                            SuperTextView superTextView7 = (SuperTextView) view.findViewById(R.id.stv_responsible);
                                                                            if (superTextView7 != null) {
                                                                                i = R.id.stv_service_method;
                                                                                SuperTextView superTextView8 = (SuperTextView) view.findViewById(R.id.stv_service_method);
                                                                                if (superTextView8 != null) {
                                                                                    i = R.id.stv_station_name;
                                                                                    SuperTextView superTextView9 = (SuperTextView) view.findViewById(R.id.stv_station_name);
                                                                                    if (superTextView9 != null) {
                                                                                        i = R.id.stv_task_name;
                                                                                        SuperTextView superTextView10 = (SuperTextView) view.findViewById(R.id.stv_task_name);
                                                                                        if (superTextView10 != null) {
                                                                                            i = R.id.stv_work_content_title;
                                                                                            SuperTextView superTextView11 = (SuperTextView) view.findViewById(R.id.stv_work_content_title);
                                                                                            if (superTextView11 != null) {
                                                                                                i = R.id.tv_input_days;
                                                                                                TextView textView = (TextView) view.findViewById(R.id.tv_input_days);
                                                                                                if (textView != null) {
                                                                                                    // Reached only after all 23 lookups succeed. The
                                                                                                    // cast requires the layout's root element to be a
                                                                                                    // ConstraintLayout, or a ClassCastException is
                                                                                                    // thrown instead of a binding.
                                                                                                    return new ActivityServiceTaskDetailHwBinding((ConstraintLayout) view, barrier2, findViewById, limitNumTipEditText, limitNumTipEditText2, relativeLayout, recyclerView, recyclerView2, recyclerView3, rTextView, rTextView2, rTextView3, superTextView, superTextView2, superTextView3, superTextView4, superTextView5, superTextView6, superTextView7, superTextView8, superTextView9, superTextView10, superTextView11, textView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form, ending in id/ and
        // the view's name. Throwing here keeps the contract of the @NonNull fields: a half-filled
        // binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
