/*
 * Wraps the view tree inflated from R.layout.activity_goods_receipt, or any tree handed to bind,
 * in an object whose public final fields point at 45 child views found by ID. Both inflate
 * overloads funnel into bind, which looks the IDs up one at a time in a fixed order and either
 * builds the binding or throws on the first ID it cannot find. The fields are set once in the
 * private constructor and never reassigned, so a binding always refers to the tree it was made
 * from. The root must be a LinearLayout, because bind casts it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout; the class is
 * final and its constructor private, so instances come only from bind or from the inflate
 * overloads that delegate to it.
 */
public final class ActivityGoodsReceiptBinding implements ViewBinding {

    /**
     * The same object that was passed to bind, cast to LinearLayout; it is private and exposed
     * only through getRoot, so attaching getRoot shows exactly the tree in which the fields were
     * found.
     */
    private final LinearLayout rootView;
    /**
     * The nine divider fields are typed as plain View, so bind assigns their findViewById results
     * directly without a cast; whatever widget class the layout uses for them is accepted, but a
     * missing ID still aborts the bind.
     */
    @NonNull
    public final View dividerProjectName;
    @NonNull
    public final View dividerReceiveAddress;
    @NonNull
    public final View dividerReceiveCompanyName;
    @NonNull
    public final View dividerReceivePhone;
    @NonNull
    public final View dividerReceiveUser;
    @NonNull
    public final View dividerShipperCompanyName;
    @NonNull
    public final View dividerShipperContact;
    @NonNull
    public final View dividerShipperContractCode;
    @NonNull
    public final View dividerShipperTel;
    /**
     * The ten EditText fields hold the form inputs; they are the first lookups bind casts, so an
     * element with one of these IDs that is not an EditText or subclass raises ClassCastException
     * rather than the NullPointerException used for absent IDs.
     */
    @NonNull
    public final EditText etContractCode;
    @NonNull
    public final EditText etOtherInfo;
    @NonNull
    public final EditText etProjectName;
    @NonNull
    public final EditText etReceiveAddress;
    @NonNull
    public final EditText etReceiveCompany;
    @NonNull
    public final EditText etReceivePhone;
    @NonNull
    public final EditText etReceiveUser;
    @NonNull
    public final EditText etShipperCompany;
    @NonNull
    public final EditText etShipperContact;
    @NonNull
    public final EditText etShipperTel;
    /**
     * A ConstraintLayout Group, whose visibility changes apply to the views it references in the
     * layout XML, so one call on it shows or hides that whole set without touching each view
     * field.
     */
    @NonNull
    public final Group groupReceiveInfo;
    /**
     * Paired with groupReceiveInfo; bind checks the two Groups one after the other, receive first,
     * so if both IDs are absent the exception names group_receive_info.
     */
    @NonNull
    public final Group groupShipperInfo;
    /**
     * A LinearLayout somewhere under the root; findViewById searches the whole subtree, so only
     * the presence of the ID matters to bind, and if the ID occurs twice the first match found in
     * traversal is bound.
     */
    @NonNull
    public final LinearLayout llOperation;
    /**
     * Three RecyclerView fields; bind only locates them, so each still needs a layout manager and
     * an adapter set by the code holding this binding before it shows any rows.
     */
    @NonNull
    public final RecyclerView rlvAnnex;
    @NonNull
    public final RecyclerView rlvCourierNumber;
    @NonNull
    public final RecyclerView rlvDeliveryInfo;
    /**
     * Typed as RTextView from com.ruffian.library; bind casts to that class, so the layout element
     * with this ID must be an RTextView or subclass, and a plain TextView would fail the cast.
     */
    @NonNull
    public final RTextView rtvUploadAnnex;
    /**
     * Six SuperTextView fields from com.allen.library, looked up right after the RTextView; bind
     * casts each to SuperTextView, so the layout element type and the field type have to change
     * together.
     */
    @NonNull
    public final SuperTextView stvAnnex;
    @NonNull
    public final SuperTextView stvCourierNumberInfo;
    @NonNull
    public final SuperTextView stvDeliveryInfo;
    @NonNull
    public final SuperTextView stvOtherInfo;
    @NonNull
    public final SuperTextView stvReceiveCompanyInfo;
    @NonNull
    public final SuperTextView stvShipperCompanyInfo;
    /**
     * Thirteen plain TextView fields close the lookup order; because they come last, a missing one
     * is reported only after all 32 earlier IDs have been found.
     */
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContractCodeTitle;
    /**
     * Bound as an ordinary TextView with nothing attached to it; any click behaviour for it has to
     * be set by code that holds this binding.
     */
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvProjectNameTitle;
    @NonNull
    public final TextView tvReceiveAddressTitle;
    @NonNull
    public final TextView tvReceiveCompanyTitle;
    @NonNull
    public final TextView tvReceivePhoneTitle;
    @NonNull
    public final TextView tvReceiveUserTitle;
    /**
     * tvReject, like tvConfirm and tvEdit, is a bare reference; the binding only finds views and
     * never changes their text, visibility or listeners.
     */
    @NonNull
    public final TextView tvReject;
    /**
     * tvSelectProduct is the tenth TextView lookup; field declaration order matches the lookup
     * order throughout bind, which makes the check for any given ID easy to find.
     */
    @NonNull
    public final TextView tvSelectProduct;
    @NonNull
    public final TextView tvShipperCompanyTitle;
    @NonNull
    public final TextView tvShipperContactTitle;
    @NonNull
    public final TextView tvShipperTelTitle;

    private ActivityGoodsReceiptBinding(@NonNull LinearLayout rootView, @NonNull View dividerProjectName, @NonNull View dividerReceiveAddress, @NonNull View dividerReceiveCompanyName, @NonNull View dividerReceivePhone, @NonNull View dividerReceiveUser, @NonNull View dividerShipperCompanyName, @NonNull View dividerShipperContact, @NonNull View dividerShipperContractCode, @NonNull View dividerShipperTel, @NonNull EditText etContractCode, @NonNull EditText etOtherInfo, @NonNull EditText etProjectName, @NonNull EditText etReceiveAddress, @NonNull EditText etReceiveCompany, @NonNull EditText etReceivePhone, @NonNull EditText etReceiveUser, @NonNull EditText etShipperCompany, @NonNull EditText etShipperContact, @NonNull EditText etShipperTel, @NonNull Group groupReceiveInfo, @NonNull Group groupShipperInfo, @NonNull LinearLayout llOperation, @NonNull RecyclerView rlvAnnex, @NonNull RecyclerView rlvCourierNumber, @NonNull RecyclerView rlvDeliveryInfo, @NonNull RTextView rtvUploadAnnex, @NonNull SuperTextView stvAnnex, @NonNull SuperTextView stvCourierNumberInfo, @NonNull SuperTextView stvDeliveryInfo, @NonNull SuperTextView stvOtherInfo, @NonNull SuperTextView stvReceiveCompanyInfo, @NonNull SuperTextView stvShipperCompanyInfo, @NonNull TextView tvConfirm, @NonNull TextView tvContractCodeTitle, @NonNull TextView tvEdit, @NonNull TextView tvProjectNameTitle, @NonNull TextView tvReceiveAddressTitle, @NonNull TextView tvReceiveCompanyTitle, @NonNull TextView tvReceivePhoneTitle, @NonNull TextView tvReceiveUserTitle, @NonNull TextView tvReject, @NonNull TextView tvSelectProduct, @NonNull TextView tvShipperCompanyTitle, @NonNull TextView tvShipperContactTitle, @NonNull TextView tvShipperTelTitle) {
        // Plain assignments only; no view is modified, so constructing a binding has no visible
        // effect on the layout.
        this.rootView = rootView;
        this.dividerProjectName = dividerProjectName;
        this.dividerReceiveAddress = dividerReceiveAddress;
        this.dividerReceiveCompanyName = dividerReceiveCompanyName;
        this.dividerReceivePhone = dividerReceivePhone;
        this.dividerReceiveUser = dividerReceiveUser;
        this.dividerShipperCompanyName = dividerShipperCompanyName;
        this.dividerShipperContact = dividerShipperContact;
        this.dividerShipperContractCode = dividerShipperContractCode;
        this.dividerShipperTel = dividerShipperTel;
        this.etContractCode = etContractCode;
        this.etOtherInfo = etOtherInfo;
        this.etProjectName = etProjectName;
        this.etReceiveAddress = etReceiveAddress;
        this.etReceiveCompany = etReceiveCompany;
        this.etReceivePhone = etReceivePhone;
        this.etReceiveUser = etReceiveUser;
        this.etShipperCompany = etShipperCompany;
        this.etShipperContact = etShipperContact;
        this.etShipperTel = etShipperTel;
        this.groupReceiveInfo = groupReceiveInfo;
        this.groupShipperInfo = groupShipperInfo;
        this.llOperation = llOperation;
        this.rlvAnnex = rlvAnnex;
        this.rlvCourierNumber = rlvCourierNumber;
        this.rlvDeliveryInfo = rlvDeliveryInfo;
        this.rtvUploadAnnex = rtvUploadAnnex;
        this.stvAnnex = stvAnnex;
        this.stvCourierNumberInfo = stvCourierNumberInfo;
        this.stvDeliveryInfo = stvDeliveryInfo;
        this.stvOtherInfo = stvOtherInfo;
        this.stvReceiveCompanyInfo = stvReceiveCompanyInfo;
        this.stvShipperCompanyInfo = stvShipperCompanyInfo;
        this.tvConfirm = tvConfirm;
        this.tvContractCodeTitle = tvContractCodeTitle;
        this.tvEdit = tvEdit;
        this.tvProjectNameTitle = tvProjectNameTitle;
        this.tvReceiveAddressTitle = tvReceiveAddressTitle;
        this.tvReceiveCompanyTitle = tvReceiveCompanyTitle;
        this.tvReceivePhoneTitle = tvReceivePhoneTitle;
        this.tvReceiveUserTitle = tvReceiveUserTitle;
        this.tvReject = tvReject;
        this.tvSelectProduct = tvSelectProduct;
        this.tvShipperCompanyTitle = tvShipperCompanyTitle;
        this.tvShipperContactTitle = tvShipperContactTitle;
        this.tvShipperTelTitle = tvShipperTelTitle;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
     * methods such as setOrientation on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for a detached tree: with no parent, the root gets no layout params built from a
     * parent and is not added anywhere, so the caller must attach getRoot itself.
     */
    @NonNull
    public static ActivityGoodsReceiptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing false here means the addView branch in the three-argument overload never runs
        // with this null parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build layout params from the root element's layout_
     * attributes, and the flag decides whether the root is then added to it; a true flag requires
     * a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityGoodsReceiptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so inflate returns the inflated root itself rather
        // than the parent; with true, LayoutInflater would return the parent, and bind would
        // search and cast the wrong view.
        View inflate = layoutInflater.inflate(R.layout.activity_goods_receipt, viewGroup, false);
        // Attachment is done by hand after inflation, which adds the tree to the parent just as
        // attachToRoot true would while keeping a reference to the new root.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a required ID is missing the tree is already in the
        // parent when the exception propagates.
        return bind(inflate);
    }

    /**
     * Accepts any view, not only one produced by inflate, and checks the 45 IDs in a fixed order
     * inside nested null checks; the binding is created only in the innermost branch, and each
     * failed lookup falls through to the single throw at the end.
     */
    @NonNull
    public static ActivityGoodsReceiptBinding bind(@NonNull View view) {
        // i always holds the ID about to be looked up, so the throw below can report it; for
        // example, if et_receive_phone is missing, i was set to R.id.et_receive_phone just before
        // the failed lookup and no later assignment runs.
        int i = R.id.divider_project_name;
        // findViewById checks the view itself and its descendants and returns null when nothing
        // matches, which is the case each nested if tests for.
        View findViewById = view.findViewById(R.id.divider_project_name);
        if (findViewById != null) {
            i = R.id.divider_receive_address;
            View findViewById2 = view.findViewById(R.id.divider_receive_address);
            if (findViewById2 != null) {
                i = R.id.divider_receive_company_name;
                View findViewById3 = view.findViewById(R.id.divider_receive_company_name);
                if (findViewById3 != null) {
                    i = R.id.divider_receive_phone;
                    View findViewById4 = view.findViewById(R.id.divider_receive_phone);
                    if (findViewById4 != null) {
                        i = R.id.divider_receive_user;
                        View findViewById5 = view.findViewById(R.id.divider_receive_user);
                        if (findViewById5 != null) {
                            i = R.id.divider_shipper_company_name;
                            View findViewById6 = view.findViewById(R.id.divider_shipper_company_name);
                            if (findViewById6 != null) {
                                i = R.id.divider_shipper_contact;
                                View findViewById7 = view.findViewById(R.id.divider_shipper_contact);
                                if (findViewById7 != null) {
                                    i = R.id.divider_shipper_contract_code;
                                    View findViewById8 = view.findViewById(R.id.divider_shipper_contract_code);
                                    if (findViewById8 != null) {
                                        i = R.id.divider_shipper_tel;
                                        View findViewById9 = view.findViewById(R.id.divider_shipper_tel);
                                        if (findViewById9 != null) {
                                            // From here on each result is cast to its field type;
                                            // the cast comes before the null check, but a null
                                            // result casts without error, so only a view of the
                                            // wrong type fails at this point.
                                            i = R.id.et_contract_code;
                                            EditText editText = (EditText) view.findViewById(R.id.et_contract_code);
                                            if (editText != null) {
                                                i = R.id.et_other_info;
                                                EditText editText2 = (EditText) view.findViewById(R.id.et_other_info);
                                                if (editText2 != null) {
                                                    i = R.id.et_project_name;
                                                    EditText editText3 = (EditText) view.findViewById(R.id.et_project_name);
                                                    if (editText3 != null) {
                                                        i = R.id.et_receive_address;
                                                        EditText editText4 = (EditText) view.findViewById(R.id.et_receive_address);
                                                        if (editText4 != null) {
                                                            i = R.id.et_receive_company;
                                                            EditText editText5 = (EditText) view.findViewById(R.id.et_receive_company);
                                                            if (editText5 != null) {
                                                                i = R.id.et_receive_phone;
                                                                EditText editText6 = (EditText) view.findViewById(R.id.et_receive_phone);
                                                                if (editText6 != null) {
                                                                    i = R.id.et_receive_user;
                                                                    EditText editText7 = (EditText) view.findViewById(R.id.et_receive_user);
                                                                    if (editText7 != null) {
                                                                        i = R.id.et_shipper_company;
                                                                        EditText editText8 = (EditText) view.findViewById(R.id.et_shipper_company);
                                                                        if (editText8 != null) {
                                                                            i = R.id.et_shipper_contact;
                                                                            EditText editText9 = (EditText) view.findViewById(R.id.et_shipper_contact);
                                                                            if (editText9 != null) {
                                                                                i = R.id.et_shipper_tel;
                                                                                EditText editText10 = (EditText) view.findViewById(R.id.et_shipper_tel);
                                                                                if (editText10 != null) {
                                                                                    // Groups are found by ID like any other view; bind
                                                                                    // does not check which views a Group references.
                                                                                    i = R.id.group_receive_info;
                                                                                    Group group = (Group) view.findViewById(R.id.group_receive_info);
                                                                                    if (group != null) {
                                                                                        i = R.id.group_shipper_info;
                                                                                        Group group2 = (Group) view.findViewById(R.id.group_shipper_info);
                                                                                        if (group2 != null) {
                                                                                            // ll_operation is the only LinearLayout looked up by
                                                                                            // ID; the root is never searched for and is taken as
                                                                                            // the passed view itself.
                                                                                            i = R.id.ll_operation;
                                                                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_operation);
                                                                                            if (linearLayout != null) {
                                                                                                // rlv_annex, rlv_courier_number and
                                                                                                // rlv_delivery_info are checked in that order, so a
                                                                                                // missing rlv_courier_number is reported only if
                                                                                                // rlv_annex was found.
                                                                                                i = R.id.rlv_annex;
                                                                                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rlv_annex);
                                                                                                if (recyclerView != null) {
                                                                                                    i = R.id.rlv_courier_number;
                                                                                                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rlv_courier_number);
                                                                                                    if (recyclerView2 != null) {
                                                                                                        i = R.id.rlv_delivery_info;
                                                                                                        RecyclerView recyclerView3 = (RecyclerView) view.findViewById(R.id.rlv_delivery_info);
                                                                                                        if (recyclerView3 != null) {
                                                                                                            // The single RTextView lookup sits between the
                                                                                                            // RecyclerViews and the SuperTextViews, in the same
                                                                                                            // place as its field declaration.
                                                                                                            i = R.id.rtv_upload_annex;
                                                                                                            RTextView rTextView = (RTextView) view.findViewById(R.id.rtv_upload_annex);
                                                                                                            if (rTextView != null) {
                                                                                                                // Six SuperTextView lookups follow, from stv_annex
                                                                                                                // to stv_shipper_company_info; each layout element
                                                                                                                // has to be that library type for its cast to pass.
                                                                                                                i = R.id.stv_annex;
                                                                                                                SuperTextView superTextView = (SuperTextView) view.findViewById(R.id.stv_annex);
                                                                                                                if (superTextView != null) {
                                                                                                                    i = R.id.stv_courier_number_info;
                                                                                                                    SuperTextView superTextView2 = (SuperTextView) view.findViewById(R.id.stv_courier_number_info);
                                                                                                                    if (superTextView2 != null) {
                                                                                                                        i = R.id.stv_delivery_info;
                                                                                                                        SuperTextView superTextView3 = (SuperTextView) view.findViewById(R.id.stv_delivery_info);
                                                                                                                        if (superTextView3 != null) {
                                                                                                                            i = R.id.stv_other_info;
                                                                                                                            SuperTextView superTextView4 = (SuperTextView) view.findViewById(R.id.stv_other_info);
                                                                                                                            if (superTextView4 != null) {
                                                                                                                                i = R.id.stv_receive_company_info;
                                                                                                                                SuperTextView superTextView5 = (SuperTextView) view.findViewById(R.id.stv_receive_company_info);
                                                                                                                                if (superTextView5 != null) {
                                                                                                                                    i = R.id.stv_shipper_company_info;
                                                                                                                                    SuperTextView superTextView6 = (SuperTextView) view.findViewById(R.id.stv_shipper_company_info);
                                                                                                                                    if (superTextView6 != null) {
                                                                                                                                        // The thirteen TextView lookups finish the chain;
                                                                                                                                        // any TextView subclass, such as EditText or Button,
                                                                                                                                        // passes these casts, since only TextView is
                                                                                                                                        // required.
                                                                                                                                        i = R.id.tv_confirm;
                                                                                                                                        TextView textView = (TextView) view.findViewById(R.id.tv_confirm);
                                                                                                                                        if (textView != null) {
                                                                                                                                            i = R.id.tv_contract_code_title;
                                                                                                                                            TextView textView2 = (TextView) view.findViewById(R.id.tv_contract_code_title);
                                                                                                                                            if (textView2 != null) {
                                                                                                                                                i = R.id.tv_edit;
                                                                                                                                                TextView textView3 = (TextView) view.findViewById(R.id.tv_edit);
                                                                                                                                                if (textView3 != null) {
                                                                                                                                                    i = R.id.tv_project_name_title;
                                                                                                                                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_project_name_title);
                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                        i = R.id.tv_receive_address_title;
                                                                                                                                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_receive_address_title);
                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                            i = R.id.tv_receive_company_title;
                                                                                                                                                            TextView textView6 = (TextView) view.findViewById(R.id.tv_receive_company_title);
                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                i = R.id.tv_receive_phone_title;
                                                                                                                                                                TextView textView7 = (TextView) view.findViewById(R.id.tv_receive_phone_title);
                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                    i = R.id.tv_receive_user_title;
                                                                                                                                                                    TextView textView8 = (TextView) view.findViewById(R.id.tv_receive_user_title);
                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                        // tv_reject is the ninth TextView lookup; if it
                                                                                                                                                                        // alone is absent, 40 IDs have already been found
                                                                                                                                                                        // when the throw runs.
                                                                                                                                                                        i = R.id.tv_reject;
                                                                                                                                                                        TextView textView9 = (TextView) view.findViewById(R.id.tv_reject);
                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                            i = R.id.tv_select_product;
                                                                                                                                                                            TextView textView10 = (TextView) view.findViewById(R.id.tv_select_product);
                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                i = R.id.tv_shipper_company_title;
                                                                                                                                                                                TextView textView11 = (TextView) view.findViewById(R.id.tv_shipper_company_title);
                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                    i = R.id.tv_shipper_contact_title;
                                                                                                                                                                                    TextView textView12 = (TextView) view.findViewById(R.id.tv_shipper_contact_title);
                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                        // Last of the 45 lookups; the binding is constructed
                                                                                                                                                                                        // only when this one also succeeds.
                                                                                                                                                                                        i = R.id.tv_shipper_tel_title;
                                                                                                                                                                                        TextView textView13 = (TextView) view.findViewById(R.id.tv_shipper_tel_title);
                                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                                            // Arguments line up by position with the constructor
                                                                                                                                                                                            // parameters, which mirror the field order, so
                                                                                                                                                                                            // adding a view means adding a lookup, a parameter
                                                                                                                                                                                            // and an assignment in matching positions; the root
                                                                                                                                                                                            // cast means a view of another class throws
                                                                                                                                                                                            // ClassCastException here even after all IDs were
                                                                                                                                                                                            // found.
                                                                                                                                                                                            return new ActivityGoodsReceiptBinding((LinearLayout) view, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, group, group2, linearLayout, recyclerView, recyclerView2, recyclerView3, rTextView, superTextView, superTextView2, superTextView3, superTextView4, superTextView5, superTextView6, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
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
        // Reached only when some lookup returned null; getResourceName turns the ID recorded in i
        // into its full name in package:type/entry form, for example ending in
        // id/et_receive_phone, so the message identifies which required view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
