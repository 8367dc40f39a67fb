/*
 * Wraps an inflated R.layout.fragment_contract_base_info hierarchy and gives callers typed
 * references to seventy-two of its views, each looked up once by id. Callers either go through one
 * of the two inflate overloads, which build the tree and pass its root to bind, or call bind
 * directly on a tree they already have. bind resolves every id in a fixed order and stops at the
 * first one it cannot find, reporting that id by resource name. Only when all ids are found does
 * it cast the root to NestedScrollView and call the private constructor, which stores the
 * references. After that the binding is read-only: getRoot returns the stored root and the public
 * final fields never change.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;

/**
 * Implements ViewBinding so code that knows only the interface can still call getRoot. Instances
 * come only from bind, because the constructor is private, so a binding exists only when every
 * listed view was found.
 */
public final class FragmentContractBaseInfoBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot. bind obtains it by
     * casting the view it was given, so it is that same object.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Both Barrier fields hold ConstraintLayout helper views. Like every field here, they are set
     * once in the constructor and never reassigned.
     */
    @NonNull
    public final Barrier barrierCustomer;

    @NonNull
    public final Barrier barrierRelationProject;

    /**
     * The divider fields are typed only as View, so bind accepts any widget class the layout gives
     * these ids. Callers can change visibility or layout params on them, but subtype methods need
     * a cast.
     */
    @NonNull
    public final View divide1;

    @NonNull
    public final View divide2;

    @NonNull
    public final View divide3;

    @NonNull
    public final View divide4;

    @NonNull
    public final View divide5;

    /**
     * divider6 and divider7 use a different prefix from divide1 to divide5, and each field name
     * matches its id, so R.id references in bind keep the same spelling.
     */
    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    @NonNull
    public final View dividerAttachments;

    @NonNull
    public final View dividerLabels;

    @NonNull
    public final View dividerProject;

    @NonNull
    public final View dividerRelationProject;

    /**
     * Typed as ImageView. If the layout gives iv_approval_status a view that is not an ImageView,
     * the assignment in bind fails with ClassCastException rather than the missing-view
     * NullPointerException.
     */
    @NonNull
    public final ImageView ivApprovalStatus;

    /**
     * layout1 and layout2 are held as ConstraintLayout, so callers can use ConstraintLayout
     * methods on them without a cast. The same type rule as every other field applies in bind.
     */
    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    /**
     * llGoodsInfo and otherContainer are LinearLayouts. Callers may add or remove children in
     * them, which changes the tree under the root but not any reference this binding stores.
     */
    @NonNull
    public final LinearLayout llGoodsInfo;

    @NonNull
    public final LinearLayout otherContainer;

    /**
     * This class only finds the seven RecyclerView fields and never sets an adapter or layout
     * manager on them. The caller must attach both before any rows can appear.
     */
    @NonNull
    public final RecyclerView rlvApproveList;

    @NonNull
    public final RecyclerView rlvAttachments;

    @NonNull
    public final RecyclerView rlvGoods;

    @NonNull
    public final RecyclerView rlvLabels;

    @NonNull
    public final RecyclerView rlvOwner;

    @NonNull
    public final RecyclerView rlvRelatedProject;

    @NonNull
    public final RecyclerView rlvTemplate;

    /**
     * SuperTextView comes from the com.allen.library package, so these five fields tie the layout
     * to that library. bind resolves them with the same findViewById call used for platform views.
     */
    @NonNull
    public final SuperTextView stvPaymentMethod;

    @NonNull
    public final SuperTextView stvReceiveAddress;

    @NonNull
    public final SuperTextView stvReceivePhone;

    @NonNull
    public final SuperTextView stvReceiveUser;

    @NonNull
    public final SuperTextView stvReturnMethod;

    /**
     * Ids in this layout mix camelCase, such as tvAddCheck, and snake_case, such as
     * stv_payment_method, while every field is camelCase. A field's name therefore does not always
     * equal its id, and bind is the only place that pairs them.
     */
    @NonNull
    public final TextView tvAddCheck;

    @NonNull
    public final TextView tvApproveTag;

    @NonNull
    public final TextView tvAttachmentsTag;

    @NonNull
    public final TextView tvBaseInfoTag;

    /**
     * Many TextViews come in pairs, a value view and one whose name ends in Tag. The binding
     * treats both alike, so any link between the two members of a pair lives in the caller.
     */
    @NonNull
    public final TextView tvContractDesc;

    @NonNull
    public final TextView tvContractDescTag;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final TextView tvContractNameTag;

    @NonNull
    public final TextView tvContractNumber;

    @NonNull
    public final TextView tvContractNumberTag;

    @NonNull
    public final TextView tvContractRemark;

    @NonNull
    public final TextView tvContractRemarkTag;

    @NonNull
    public final TextView tvContractStatus;

    @NonNull
    public final TextView tvContractStatusTag;

    @NonNull
    public final TextView tvContractType;

    @NonNull
    public final TextView tvContractTypeTag;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvCustomerInfo;

    @NonNull
    public final TextView tvCustomerTag;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvDeptTag;

    @NonNull
    public final TextView tvItsAnnual;

    @NonNull
    public final TextView tvItsAnnualTag;

    @NonNull
    public final TextView tvLabelsTag;

    @NonNull
    public final TextView tvOwner;

    @NonNull
    public final TextView tvOwnerTag;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvProjectTag;

    @NonNull
    public final TextView tvRelatedProject;

    @NonNull
    public final TextView tvResponsible;

    @NonNull
    public final TextView tvResponsibleTag;

    @NonNull
    public final TextView tvSalesRevenue;

    @NonNull
    public final TextView tvSalesRevenueTag;

    @NonNull
    public final TextView tvSalesRevenueTime;

    @NonNull
    public final TextView tvSalesRevenueTimeTag;

    /**
     * tvSalesTotalMoney and tvSalesTotalMoneyUnit are separate views, as are tvTotalMoney and
     * tvTotalMoneyUnit. A caller that sets one must set its partner itself, because nothing here
     * keeps them in step.
     */
    @NonNull
    public final TextView tvSalesTotalMoney;

    @NonNull
    public final TextView tvSalesTotalMoneyUnit;

    @NonNull
    public final TextView tvSignTime;

    @NonNull
    public final TextView tvSignTimeTag;

    @NonNull
    public final TextView tvTemplateTag;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTotalMoneyUnit;

    private FragmentContractBaseInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull Barrier barrierCustomer, @NonNull Barrier barrierRelationProject,
            @NonNull View divide1, @NonNull View divide2, @NonNull View divide3,
            @NonNull View divide4, @NonNull View divide5, @NonNull View divider6,
            @NonNull View divider7, @NonNull View dividerAttachments,
            @NonNull View dividerLabels, @NonNull View dividerProject,
            @NonNull View dividerRelationProject, @NonNull ImageView ivApprovalStatus,
            @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
            @NonNull LinearLayout llGoodsInfo, @NonNull LinearLayout otherContainer,
            @NonNull RecyclerView rlvApproveList, @NonNull RecyclerView rlvAttachments,
            @NonNull RecyclerView rlvGoods, @NonNull RecyclerView rlvLabels,
            @NonNull RecyclerView rlvOwner, @NonNull RecyclerView rlvRelatedProject,
            @NonNull RecyclerView rlvTemplate, @NonNull SuperTextView stvPaymentMethod,
            @NonNull SuperTextView stvReceiveAddress, @NonNull SuperTextView stvReceivePhone,
            @NonNull SuperTextView stvReceiveUser, @NonNull SuperTextView stvReturnMethod,
            @NonNull TextView tvAddCheck, @NonNull TextView tvApproveTag,
            @NonNull TextView tvAttachmentsTag, @NonNull TextView tvBaseInfoTag,
            @NonNull TextView tvContractDesc, @NonNull TextView tvContractDescTag,
            @NonNull TextView tvContractName, @NonNull TextView tvContractNameTag,
            @NonNull TextView tvContractNumber, @NonNull TextView tvContractNumberTag,
            @NonNull TextView tvContractRemark, @NonNull TextView tvContractRemarkTag,
            @NonNull TextView tvContractStatus, @NonNull TextView tvContractStatusTag,
            @NonNull TextView tvContractType, @NonNull TextView tvContractTypeTag,
            @NonNull TextView tvCustomer, @NonNull TextView tvCustomerInfo,
            @NonNull TextView tvCustomerTag, @NonNull TextView tvDept, @NonNull TextView tvDeptTag,
            @NonNull TextView tvItsAnnual, @NonNull TextView tvItsAnnualTag,
            @NonNull TextView tvLabelsTag, @NonNull TextView tvOwner, @NonNull TextView tvOwnerTag,
            @NonNull TextView tvProject, @NonNull TextView tvProjectTag,
            @NonNull TextView tvRelatedProject, @NonNull TextView tvResponsible,
            @NonNull TextView tvResponsibleTag, @NonNull TextView tvSalesRevenue,
            @NonNull TextView tvSalesRevenueTag, @NonNull TextView tvSalesRevenueTime,
            @NonNull TextView tvSalesRevenueTimeTag, @NonNull TextView tvSalesTotalMoney,
            @NonNull TextView tvSalesTotalMoneyUnit, @NonNull TextView tvSignTime,
            @NonNull TextView tvSignTimeTag, @NonNull TextView tvTemplateTag,
            @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyUnit) {
        // Plain assignments with no checks. Every field is final, so these are the only writes,
        // and the object is fully set before bind returns it.
        this.rootView = rootView;
        this.barrierCustomer = barrierCustomer;
        this.barrierRelationProject = barrierRelationProject;
        this.divide1 = divide1;
        this.divide2 = divide2;
        this.divide3 = divide3;
        this.divide4 = divide4;
        this.divide5 = divide5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.dividerAttachments = dividerAttachments;
        this.dividerLabels = dividerLabels;
        this.dividerProject = dividerProject;
        this.dividerRelationProject = dividerRelationProject;
        this.ivApprovalStatus = ivApprovalStatus;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.llGoodsInfo = llGoodsInfo;
        this.otherContainer = otherContainer;
        this.rlvApproveList = rlvApproveList;
        this.rlvAttachments = rlvAttachments;
        this.rlvGoods = rlvGoods;
        this.rlvLabels = rlvLabels;
        this.rlvOwner = rlvOwner;
        this.rlvRelatedProject = rlvRelatedProject;
        this.rlvTemplate = rlvTemplate;
        this.stvPaymentMethod = stvPaymentMethod;
        this.stvReceiveAddress = stvReceiveAddress;
        this.stvReceivePhone = stvReceivePhone;
        this.stvReceiveUser = stvReceiveUser;
        this.stvReturnMethod = stvReturnMethod;
        this.tvAddCheck = tvAddCheck;
        this.tvApproveTag = tvApproveTag;
        this.tvAttachmentsTag = tvAttachmentsTag;
        this.tvBaseInfoTag = tvBaseInfoTag;
        this.tvContractDesc = tvContractDesc;
        this.tvContractDescTag = tvContractDescTag;
        this.tvContractName = tvContractName;
        this.tvContractNameTag = tvContractNameTag;
        this.tvContractNumber = tvContractNumber;
        this.tvContractNumberTag = tvContractNumberTag;
        this.tvContractRemark = tvContractRemark;
        this.tvContractRemarkTag = tvContractRemarkTag;
        this.tvContractStatus = tvContractStatus;
        this.tvContractStatusTag = tvContractStatusTag;
        this.tvContractType = tvContractType;
        this.tvContractTypeTag = tvContractTypeTag;
        this.tvCustomer = tvCustomer;
        this.tvCustomerInfo = tvCustomerInfo;
        this.tvCustomerTag = tvCustomerTag;
        this.tvDept = tvDept;
        this.tvDeptTag = tvDeptTag;
        this.tvItsAnnual = tvItsAnnual;
        this.tvItsAnnualTag = tvItsAnnualTag;
        this.tvLabelsTag = tvLabelsTag;
        this.tvOwner = tvOwner;
        this.tvOwnerTag = tvOwnerTag;
        this.tvProject = tvProject;
        this.tvProjectTag = tvProjectTag;
        this.tvRelatedProject = tvRelatedProject;
        this.tvResponsible = tvResponsible;
        this.tvResponsibleTag = tvResponsibleTag;
        this.tvSalesRevenue = tvSalesRevenue;
        this.tvSalesRevenueTag = tvSalesRevenueTag;
        this.tvSalesRevenueTime = tvSalesRevenueTime;
        this.tvSalesRevenueTimeTag = tvSalesRevenueTimeTag;
        this.tvSalesTotalMoney = tvSalesTotalMoney;
        this.tvSalesTotalMoneyUnit = tvSalesTotalMoneyUnit;
        this.tvSignTime = tvSignTime;
        this.tvSignTimeTag = tvSignTimeTag;
        this.tvTemplateTag = tvTemplateTag;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalMoneyUnit = tvTotalMoneyUnit;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers that need scroll
     * methods avoid a cast. Repeated calls return the same root.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with no parent. The root then gets no LayoutParams from a container, so
     * the layout_ attributes on the root tag have no effect until the view is added to one.
     */
    @NonNull
    public static FragmentContractBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, which takes the non-attaching path below, so the null parent is
        // never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, the root gets LayoutParams generated by parent, and attachToParent
     * decides only whether it is also added. Passing attachToParent true with a null parent
     * reaches parent.addView and throws NullPointerException.
     */
    @NonNull
    public static FragmentContractBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
        // parent instead of the new root when attachToRoot is true. bind needs the layout's own
        // root to search and cast.
        View root = inflater.inflate(R.layout.fragment_contract_base_info, parent, false);
        // Adding by hand gives the same tree as inflating with attachToRoot true, but root stays
        // the NestedScrollView. For example, with a FrameLayout parent, root is the scroll view
        // and the FrameLayout gains it as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds after attaching, so if bind throws, the root is already inside parent and the
        // caller has to remove it.
        return bind(root);
    }

    /**
     * rootView must be the layout's NestedScrollView itself, not an ancestor. findViewById
     * searches only rootView and its descendants, and the cast at the end applies to rootView.
     * Passing an ancestor would let every lookup succeed and then fail at that cast.
     */
    @NonNull
    public static FragmentContractBaseInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labelled block lets any failed lookup jump past the success path with break
        // missingId, instead of nesting seventy-two ifs. The success path leaves only through the
        // return inside the block.
        missingId: {
            // id is written before each lookup because it is the only value that survives the
            // break. The error message names whichever id was written last.
            id = R.id.barrier_customer;
            // findViewById checks rootView and then its descendants and returns the first match.
            // If two views in the tree share an id, the one reached first is bound.
            Barrier barrierCustomer = rootView.findViewById(id);
            // A null means no view in the searched tree carries this id. The remaining lookups are
            // skipped, so at most one missing id is reported even if several are absent.
            if (barrierCustomer == null) {
                break missingId;
            }

            id = R.id.barrier_relation_project;
            Barrier barrierRelationProject = rootView.findViewById(id);
            if (barrierRelationProject == null) {
                break missingId;
            }

            id = R.id.divide1;
            View divide1 = rootView.findViewById(id);
            if (divide1 == null) {
                break missingId;
            }

            id = R.id.divide2;
            View divide2 = rootView.findViewById(id);
            if (divide2 == null) {
                break missingId;
            }

            // Example: if the layout lacks divide3, the four lookups above succeed, id becomes
            // R.id.divide3 and this returns null. The exception then reads Missing required view
            // with ID: followed by the package-qualified name ending in id/divide3.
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

            id = R.id.divider6;
            View divider6 = rootView.findViewById(id);
            if (divider6 == null) {
                break missingId;
            }

            id = R.id.divider7;
            View divider7 = rootView.findViewById(id);
            if (divider7 == null) {
                break missingId;
            }

            id = R.id.divider_attachments;
            View dividerAttachments = rootView.findViewById(id);
            if (dividerAttachments == null) {
                break missingId;
            }

            id = R.id.divider_labels;
            View dividerLabels = rootView.findViewById(id);
            if (dividerLabels == null) {
                break missingId;
            }

            id = R.id.divider_project;
            View dividerProject = rootView.findViewById(id);
            if (dividerProject == null) {
                break missingId;
            }

            id = R.id.divider_relation_project;
            View dividerRelationProject = rootView.findViewById(id);
            if (dividerRelationProject == null) {
                break missingId;
            }

            // Type mismatches are not caught by the null test: a non-ImageView with this id passes
            // findViewById and fails at the assignment's cast.
            id = R.id.iv_approval_status;
            ImageView ivApprovalStatus = rootView.findViewById(id);
            if (ivApprovalStatus == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.llGoodsInfo;
            LinearLayout llGoodsInfo = rootView.findViewById(id);
            if (llGoodsInfo == null) {
                break missingId;
            }

            id = R.id.otherContainer;
            LinearLayout otherContainer = rootView.findViewById(id);
            if (otherContainer == null) {
                break missingId;
            }

            id = R.id.rlvApproveList;
            RecyclerView rlvApproveList = rootView.findViewById(id);
            if (rlvApproveList == null) {
                break missingId;
            }

            id = R.id.rlvAttachments;
            RecyclerView rlvAttachments = rootView.findViewById(id);
            if (rlvAttachments == null) {
                break missingId;
            }

            id = R.id.rlvGoods;
            RecyclerView rlvGoods = rootView.findViewById(id);
            if (rlvGoods == null) {
                break missingId;
            }

            id = R.id.rlvLabels;
            RecyclerView rlvLabels = rootView.findViewById(id);
            if (rlvLabels == null) {
                break missingId;
            }

            id = R.id.rlvOwner;
            RecyclerView rlvOwner = rootView.findViewById(id);
            if (rlvOwner == null) {
                break missingId;
            }

            // This id is snake_case while its neighbouring RecyclerView ids are camelCase.
            // Renaming it in the layout requires changing exactly this reference.
            id = R.id.rlv_related_project;
            RecyclerView rlvRelatedProject = rootView.findViewById(id);
            if (rlvRelatedProject == null) {
                break missingId;
            }

            id = R.id.rlvTemplate;
            RecyclerView rlvTemplate = rootView.findViewById(id);
            if (rlvTemplate == null) {
                break missingId;
            }

            // The five SuperTextView lookups follow the same pattern. The library class must be on
            // the classpath for the layout to inflate at all, which happens before bind runs.
            id = R.id.stv_payment_method;
            SuperTextView stvPaymentMethod = rootView.findViewById(id);
            if (stvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.stv_receive_address;
            SuperTextView stvReceiveAddress = rootView.findViewById(id);
            if (stvReceiveAddress == null) {
                break missingId;
            }

            id = R.id.stv_receive_phone;
            SuperTextView stvReceivePhone = rootView.findViewById(id);
            if (stvReceivePhone == null) {
                break missingId;
            }

            id = R.id.stv_receive_user;
            SuperTextView stvReceiveUser = rootView.findViewById(id);
            if (stvReceiveUser == null) {
                break missingId;
            }

            id = R.id.stv_return_method;
            SuperTextView stvReturnMethod = rootView.findViewById(id);
            if (stvReturnMethod == null) {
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

            id = R.id.tvAttachmentsTag;
            TextView tvAttachmentsTag = rootView.findViewById(id);
            if (tvAttachmentsTag == null) {
                break missingId;
            }

            id = R.id.tvBaseInfoTag;
            TextView tvBaseInfoTag = rootView.findViewById(id);
            if (tvBaseInfoTag == null) {
                break missingId;
            }

            id = R.id.tvContractDesc;
            TextView tvContractDesc = rootView.findViewById(id);
            if (tvContractDesc == null) {
                break missingId;
            }

            id = R.id.tvContractDescTag;
            TextView tvContractDescTag = rootView.findViewById(id);
            if (tvContractDescTag == null) {
                break missingId;
            }

            id = R.id.tvContractName;
            TextView tvContractName = rootView.findViewById(id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tvContractNameTag;
            TextView tvContractNameTag = rootView.findViewById(id);
            if (tvContractNameTag == null) {
                break missingId;
            }

            id = R.id.tvContractNumber;
            TextView tvContractNumber = rootView.findViewById(id);
            if (tvContractNumber == null) {
                break missingId;
            }

            id = R.id.tvContractNumberTag;
            TextView tvContractNumberTag = rootView.findViewById(id);
            if (tvContractNumberTag == null) {
                break missingId;
            }

            id = R.id.tvContractRemark;
            TextView tvContractRemark = rootView.findViewById(id);
            if (tvContractRemark == null) {
                break missingId;
            }

            id = R.id.tvContractRemarkTag;
            TextView tvContractRemarkTag = rootView.findViewById(id);
            if (tvContractRemarkTag == null) {
                break missingId;
            }

            id = R.id.tvContractStatus;
            TextView tvContractStatus = rootView.findViewById(id);
            if (tvContractStatus == null) {
                break missingId;
            }

            id = R.id.tvContractStatusTag;
            TextView tvContractStatusTag = rootView.findViewById(id);
            if (tvContractStatusTag == null) {
                break missingId;
            }

            id = R.id.tvContractType;
            TextView tvContractType = rootView.findViewById(id);
            if (tvContractType == null) {
                break missingId;
            }

            id = R.id.tvContractTypeTag;
            TextView tvContractTypeTag = rootView.findViewById(id);
            if (tvContractTypeTag == null) {
                break missingId;
            }

            id = R.id.tvCustomer;
            TextView tvCustomer = rootView.findViewById(id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tvCustomerInfo;
            TextView tvCustomerInfo = rootView.findViewById(id);
            if (tvCustomerInfo == null) {
                break missingId;
            }

            id = R.id.tvCustomerTag;
            TextView tvCustomerTag = rootView.findViewById(id);
            if (tvCustomerTag == null) {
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

            id = R.id.tvItsAnnual;
            TextView tvItsAnnual = rootView.findViewById(id);
            if (tvItsAnnual == null) {
                break missingId;
            }

            id = R.id.tvItsAnnualTag;
            TextView tvItsAnnualTag = rootView.findViewById(id);
            if (tvItsAnnualTag == null) {
                break missingId;
            }

            id = R.id.tvLabelsTag;
            TextView tvLabelsTag = rootView.findViewById(id);
            if (tvLabelsTag == null) {
                break missingId;
            }

            id = R.id.tvOwner;
            TextView tvOwner = rootView.findViewById(id);
            if (tvOwner == null) {
                break missingId;
            }

            id = R.id.tvOwnerTag;
            TextView tvOwnerTag = rootView.findViewById(id);
            if (tvOwnerTag == null) {
                break missingId;
            }

            id = R.id.tvProject;
            TextView tvProject = rootView.findViewById(id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.tvProjectTag;
            TextView tvProjectTag = rootView.findViewById(id);
            if (tvProjectTag == null) {
                break missingId;
            }

            id = R.id.tvRelatedProject;
            TextView tvRelatedProject = rootView.findViewById(id);
            if (tvRelatedProject == null) {
                break missingId;
            }

            id = R.id.tvResponsible;
            TextView tvResponsible = rootView.findViewById(id);
            if (tvResponsible == null) {
                break missingId;
            }

            id = R.id.tvResponsibleTag;
            TextView tvResponsibleTag = rootView.findViewById(id);
            if (tvResponsibleTag == null) {
                break missingId;
            }

            id = R.id.tvSalesRevenue;
            TextView tvSalesRevenue = rootView.findViewById(id);
            if (tvSalesRevenue == null) {
                break missingId;
            }

            id = R.id.tvSalesRevenueTag;
            TextView tvSalesRevenueTag = rootView.findViewById(id);
            if (tvSalesRevenueTag == null) {
                break missingId;
            }

            id = R.id.tvSalesRevenueTime;
            TextView tvSalesRevenueTime = rootView.findViewById(id);
            if (tvSalesRevenueTime == null) {
                break missingId;
            }

            id = R.id.tvSalesRevenueTimeTag;
            TextView tvSalesRevenueTimeTag = rootView.findViewById(id);
            if (tvSalesRevenueTimeTag == null) {
                break missingId;
            }

            id = R.id.tvSalesTotalMoney;
            TextView tvSalesTotalMoney = rootView.findViewById(id);
            if (tvSalesTotalMoney == null) {
                break missingId;
            }

            id = R.id.tvSalesTotalMoneyUnit;
            TextView tvSalesTotalMoneyUnit = rootView.findViewById(id);
            if (tvSalesTotalMoneyUnit == null) {
                break missingId;
            }

            id = R.id.tvSignTime;
            TextView tvSignTime = rootView.findViewById(id);
            if (tvSignTime == null) {
                break missingId;
            }

            id = R.id.tvSignTimeTag;
            TextView tvSignTimeTag = rootView.findViewById(id);
            if (tvSignTimeTag == null) {
                break missingId;
            }

            id = R.id.tvTemplateTag;
            TextView tvTemplateTag = rootView.findViewById(id);
            if (tvTemplateTag == null) {
                break missingId;
            }

            id = R.id.tvTotalMoney;
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every local holds a non-null view and only the root's
            // type is still unchecked.
            id = R.id.tvTotalMoneyUnit;
            TextView tvTotalMoneyUnit = rootView.findViewById(id);
            if (tvTotalMoneyUnit == null) {
                break missingId;
            }

            // The cast is not covered by the null tests above. A root that is not a
            // NestedScrollView throws ClassCastException here, after all seventy-two lookups have
            // succeeded.
            return new FragmentContractBaseInfoBinding((NestedScrollView) rootView, barrierCustomer,
                    barrierRelationProject, divide1, divide2, divide3, divide4, divide5, divider6,
                    divider7, dividerAttachments, dividerLabels, dividerProject,
                    dividerRelationProject, ivApprovalStatus, layout1, layout2, llGoodsInfo,
                    otherContainer, rlvApproveList, rlvAttachments, rlvGoods, rlvLabels, rlvOwner,
                    rlvRelatedProject, rlvTemplate, stvPaymentMethod, stvReceiveAddress,
                    stvReceivePhone, stvReceiveUser, stvReturnMethod, tvAddCheck, tvApproveTag,
                    tvAttachmentsTag, tvBaseInfoTag, tvContractDesc, tvContractDescTag, tvContractName,
                    tvContractNameTag, tvContractNumber, tvContractNumberTag, tvContractRemark,
                    tvContractRemarkTag, tvContractStatus, tvContractStatusTag, tvContractType,
                    tvContractTypeTag, tvCustomer, tvCustomerInfo, tvCustomerTag, tvDept,
                    tvDeptTag, tvItsAnnual, tvItsAnnualTag, tvLabelsTag, tvOwner, tvOwnerTag,
                    tvProject, tvProjectTag, tvRelatedProject, tvResponsible, tvResponsibleTag,
                    tvSalesRevenue, tvSalesRevenueTag, tvSalesRevenueTime, tvSalesRevenueTimeTag,
                    tvSalesTotalMoney, tvSalesTotalMoneyUnit, tvSignTime, tvSignTimeTag,
                    tvTemplateTag, tvTotalMoney, tvTotalMoneyUnit);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name and throws Resources.NotFoundException if the id is unknown to
        // these resources. The local reuses the label's spelling, which Java allows because labels
        // and variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so bind's @NonNull return always holds. A caller that
        // must cope with a layout lacking these views has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
