/*
 * Gives typed, non-null access to every view of the activity_service_task_hw_add layout, which
 * holds two radio groups, editors, lists and action text views. inflate builds the tree and passes
 * the root to bind. bind finds each required child by id in a fixed order and hands the complete
 * set to the private constructor, so an instance exists only when every lookup succeeded. The
 * object then keeps the views in final fields and exposes the root through getRoot, and bind can
 * be called directly on a tree that is already inflated.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

/**
 * Stores references only; selection handling for the radio groups, list adapters and click
 * listeners on the action views are left to the caller.
 */
public final class ActivityServiceTaskHwAddBinding implements ViewBinding {
    @NonNull
    public final View dividerDevice;
    /**
     * Plain EditText, unlike the LimitNumTipEditText used for etWorkContent, so only standard
     * EditText methods apply to it.
     */
    @NonNull
    public final EditText etInputDays;
    @NonNull
    public final LimitNumTipEditText etWorkContent;
    /**
     * The five radio buttons are held separately from the two groups. Which group each button
     * belongs to is decided by the layout's nesting, not by anything here.
     */
    @NonNull
    public final RadioButton rbRemote;
    @NonNull
    public final RadioButton rbSn;
    @NonNull
    public final RadioButton rbSport;
    @NonNull
    public final RadioButton rbSportInspect;
    @NonNull
    public final RadioButton rbStation;
    /**
     * Two RadioGroup fields, found by the ids rg_service_method and rg_type; a group's checked id
     * is one of the radio button ids above only if that button is nested inside it in the layout.
     */
    @NonNull
    public final RadioGroup rgServiceMethod;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RelativeLayout rlInputDays;
    /**
     * Both lists come back without adapters or layout managers, and the caller must supply them.
     */
    @NonNull
    public final RecyclerView rlvContacts;
    @NonNull
    public final RecyclerView rlvDevice;
    @NonNull
    public final RTextView rtvCancel;
    @NonNull
    public final RTextView rtvSaveDraft;
    @NonNull
    public final RTextView rtvSubmit;
    /**
     * Eight SuperTextView fields, each tied to its view only through the matching id lookup in
     * bind.
     */
    @NonNull
    public final SuperTextView stvContactsTitle;
    @NonNull
    public final SuperTextView stvCustomer;
    @NonNull
    public final SuperTextView stvDate;
    @NonNull
    public final SuperTextView stvDevice;
    @NonNull
    public final SuperTextView stvResponsible;
    @NonNull
    public final SuperTextView stvStationName;
    @NonNull
    public final SuperTextView stvStationNameSn;
    @NonNull
    public final SuperTextView stvWorkContentTitle;
    /**
     * Same object that bind received, cast to ConstraintLayout, and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so only bind creates instances, after confirming all 24 views exist. Two RadioGroup
     * and five RadioButton parameters of identical type sit side by side, so their order must
     * match the call in bind exactly; a swap would still compile but bind the wrong views.
     */
    private ActivityServiceTaskHwAddBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull EditText editText, @NonNull LimitNumTipEditText limitNumTipEditText, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5, @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RTextView rTextView, @NonNull RTextView rTextView2, @NonNull RTextView rTextView3, @NonNull SuperTextView superTextView, @NonNull SuperTextView superTextView2, @NonNull SuperTextView superTextView3, @NonNull SuperTextView superTextView4, @NonNull SuperTextView superTextView5, @NonNull SuperTextView superTextView6, @NonNull SuperTextView superTextView7, @NonNull SuperTextView superTextView8) {
        // Every field is assigned once here and is final, so references cannot change after
        // binding.
        this.rootView = constraintLayout;
        this.dividerDevice = view;
        this.etInputDays = editText;
        this.etWorkContent = limitNumTipEditText;
        this.rbRemote = radioButton;
        this.rbSn = radioButton2;
        this.rbSport = radioButton3;
        this.rbSportInspect = radioButton4;
        this.rbStation = radioButton5;
        this.rgServiceMethod = radioGroup;
        this.rgType = radioGroup2;
        this.rlInputDays = relativeLayout;
        this.rlvContacts = recyclerView;
        this.rlvDevice = recyclerView2;
        this.rtvCancel = rTextView;
        this.rtvSaveDraft = rTextView2;
        this.rtvSubmit = rTextView3;
        this.stvContactsTitle = superTextView;
        this.stvCustomer = superTextView2;
        this.stvDate = superTextView3;
        this.stvDevice = superTextView4;
        this.stvResponsible = superTextView5;
        this.stvStationName = superTextView6;
        this.stvStationNameSn = superTextView7;
        this.stvWorkContentTitle = superTextView8;
    }

    /**
     * Narrows the ViewBinding return type so callers receive the ConstraintLayout without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied as layout params
     * until the caller attaches it somewhere.
     */
    @NonNull
    public static ActivityServiceTaskHwAddBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false lets the parent's LayoutParams type read the
     * root's layout attributes without adding it. The manual addView runs only when z is true,
     * which requires a non-null viewGroup.
     */
    @NonNull
    public static ActivityServiceTaskHwAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_service_task_hw_add, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind searches only the inflated subtree, so views already inside viewGroup are never
        // matched.
        return bind(inflate);
    }

    /**
     * One nested null check per view; the first missing id falls straight to the exception and no
     * later lookups run. Example: if rb_sport_inspect is missing, the lookups from divider_device
     * through rb_sport succeed, i has just become R.id.rb_sport_inspect, and the message names
     * that id.
     */
    @NonNull
    public static ActivityServiceTaskHwAddBinding bind(@NonNull View view) {
        // i is updated before each lookup, so it always holds the id being searched and the error
        // can name the first view not found.
        int i = R.id.divider_device;
        View findViewById = view.findViewById(R.id.divider_device);
        if (findViewById != null) {
            i = R.id.et_input_days;
            // A view of another class under this id throws ClassCastException here rather than
            // reaching the missing-view exception.
            EditText editText = (EditText) view.findViewById(R.id.et_input_days);
            if (editText != null) {
                i = R.id.et_work_content;
                // No explicit cast: the generic findViewById infers its return type from the
                // variable being assigned, with an implicit cast, so a type mismatch still fails
                // at this assignment.
                LimitNumTipEditText limitNumTipEditText = view.findViewById(R.id.et_work_content);
                if (limitNumTipEditText != null) {
                    i = R.id.rb_remote;
                    RadioButton radioButton = view.findViewById(R.id.rb_remote);
                    if (radioButton != null) {
                        i = R.id.rb_sn;
                        RadioButton radioButton2 = view.findViewById(R.id.rb_sn);
                        if (radioButton2 != null) {
                            i = R.id.rb_sport;
                            RadioButton radioButton3 = view.findViewById(R.id.rb_sport);
                            if (radioButton3 != null) {
                                i = R.id.rb_sport_inspect;
                                RadioButton radioButton4 = view.findViewById(R.id.rb_sport_inspect);
                                if (radioButton4 != null) {
                                    i = R.id.rb_station;
                                    RadioButton radioButton5 = view.findViewById(R.id.rb_station);
                                    if (radioButton5 != null) {
                                        i = R.id.rg_service_method;
                                        // Same effect as the uncast lookups around it; the
                                        // explicit cast is redundant with the generic return type.
                                        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_service_method);
                                        if (radioGroup != null) {
                                            i = R.id.rg_type;
                                            RadioGroup radioGroup2 = view.findViewById(R.id.rg_type);
                                            if (radioGroup2 != null) {
                                                i = R.id.rl_input_days;
                                                RelativeLayout relativeLayout = view.findViewById(R.id.rl_input_days);
                                                if (relativeLayout != null) {
                                                    i = R.id.rlv_contacts;
                                                    RecyclerView recyclerView = view.findViewById(R.id.rlv_contacts);
                                                    if (recyclerView != null) {
                                                        i = R.id.rlv_device;
                                                        RecyclerView recyclerView2 = view.findViewById(R.id.rlv_device);
                                                        if (recyclerView2 != null) {
                                                            i = R.id.rtv_cancel;
                                                            RTextView rTextView = view.findViewById(R.id.rtv_cancel);
                                                            if (rTextView != null) {
                                                                i = R.id.rtv_save_draft;
                                                                RTextView rTextView2 = view.findViewById(R.id.rtv_save_draft);
                                                                if (rTextView2 != null) {
                                                                    i = R.id.rtv_submit;
                                                                    RTextView rTextView3 = view.findViewById(R.id.rtv_submit);
                                                                    if (rTextView3 != null) {
                                                                        i = R.id.stv_contacts_title;
                                                                        SuperTextView superTextView = view.findViewById(R.id.stv_contacts_title);
                                                                        if (superTextView != null) {
                                                                            i = R.id.stv_customer;
                                                                            SuperTextView superTextView2 = view.findViewById(R.id.stv_customer);
                                                                            if (superTextView2 != null) {
                                                                                i = R.id.stv_date;
                                                                                SuperTextView superTextView3 = view.findViewById(R.id.stv_date);
                                                                                if (superTextView3 != null) {
                                                                                    i = R.id.stv_device;
                                                                                    SuperTextView superTextView4 = view.findViewById(R.id.stv_device);
                                                                                    if (superTextView4 != null) {
                                                                                        i = R.id.stv_responsible;
                                                                                        SuperTextView superTextView5 = view.findViewById(R.id.stv_responsible);
                                                                                        if (superTextView5 != null) {
                                                                                            i = R.id.stv_station_name;
                                                                                            SuperTextView superTextView6 = view.findViewById(R.id.stv_station_name);
                                                                                            if (superTextView6 != null) {
                                                                                                i = R.id.stv_station_name_sn;
                                                                                                SuperTextView superTextView7 = view.findViewById(R.id.stv_station_name_sn);
                                                                                                if (superTextView7 != null) {
                                                                                                    i = R.id.stv_work_content_title;
                                                                                                    SuperTextView superTextView8 = view.findViewById(R.id.stv_work_content_title);
                                                                                                    if (superTextView8 != null) {
                                                                                                        // Reached only when all 24 lookups succeed. The root
                                                                                                        // cast requires the layout's top element to be a
                                                                                                        // ConstraintLayout, otherwise a ClassCastException
                                                                                                        // is thrown.
                                                                                                        return new ActivityServiceTaskHwAddBinding((ConstraintLayout) view, findViewById, editText, limitNumTipEditText, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioGroup, radioGroup2, relativeLayout, recyclerView, recyclerView2, rTextView, rTextView2, rTextView3, superTextView, superTextView2, superTextView3, superTextView4, superTextView5, superTextView6, superTextView7, superTextView8);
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
        }
        // getResourceName gives the id's package:type/entry name. The exception keeps the @NonNull
        // fields honest, because no binding is returned with a view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
