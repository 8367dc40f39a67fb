/*
 * Gives typed access to the views of the fragment_kpi_statistics layout. inflate builds the view
 * tree, optionally adds it to a parent, and hands it to bind. bind finds each required child by
 * id, wraps the included time section in KpiTimeLayoutBinding, and passes everything to the
 * private constructor. Lookups run in a fixed order, and the first id not found stops the work
 * with a NullPointerException that names that id, so a partly filled binding is never returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberProgressBar;

/**
 * Implements ViewBinding so callers can use getRoot generically. The root is typed as LinearLayout
 * because bind casts the inflated view to that type.
 */
public final class FragmentKpiStatisticsBinding implements ViewBinding {
    /**
     * bind fills every public view field from a view found under the root, and none of them can be
     * null when bind returns normally.
     */
    public final TextView addPanelTv;
    /**
     * Kept as a plain View because bind reads block_view without any cast, so any widget class
     * under that id is accepted.
     */
    public final View blockView;
    public final FrameLayout clickOperationLayout;
    public final TextView deletePanelTv;
    /**
     * Holds a nested binding rather than a view: the view found under include_time is handed to
     * KpiTimeLayoutBinding.bind, and the result is stored here.
     */
    public final KpiTimeLayoutBinding includeTime;
    public final LinearLayout llGraph;
    public final LinearLayout llUnitGrid;
    /**
     * The three progress bars use the project's NumberProgressBar class. The layout must declare
     * that class, or a subclass, under these ids, or the cast in bind throws ClassCastException.
     */
    public final NumberProgressBar npbContrast;
    public final NumberProgressBar npbSale;
    public final NumberProgressBar npbSaleBack;
    public final ImageView operationImg;
    public final LinearLayout operationLayout;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioGroup rg;
    public final RelativeLayout rlContract;
    public final RelativeLayout rlSale;
    public final RelativeLayout rlSaleBack;
    /**
     * Private and exposed only through getRoot. It holds the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final TextView tvBackSale;
    public final TextView tvBackSaleVal;
    public final TextView tvBackSaleValSure;
    public final TextView tvContract;
    public final TextView tvContractSure;
    public final TextView tvContractVal;
    public final TextView tvGraphVal1;
    public final TextView tvGraphVal2;
    public final TextView tvGraphVal3;
    public final TextView tvSale;
    public final TextView tvSaleVal;
    public final TextView tvSaleValSure;
    /**
     * Refers to the same object as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    public final LinearLayout wholeLayout;

    /**
     * Returns the same root that was passed to bind, so the caller can attach or display the whole
     * tree.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so an instance can only come from inflate or bind, which ensure every argument is
     * non-null. The constructor only stores its arguments and checks nothing itself.
     */
    private FragmentKpiStatisticsBinding(LinearLayout rootView, TextView addPanelTv, View blockView, FrameLayout clickOperationLayout, TextView deletePanelTv, KpiTimeLayoutBinding includeTime, LinearLayout llGraph, LinearLayout llUnitGrid, NumberProgressBar npbContrast, NumberProgressBar npbSale, NumberProgressBar npbSaleBack, ImageView operationImg, LinearLayout operationLayout, RadioButton rb1, RadioButton rb2, RadioGroup rg, RelativeLayout rlContract, RelativeLayout rlSale, RelativeLayout rlSaleBack, TextView titleTv, TextView tvBackSale, TextView tvBackSaleVal, TextView tvBackSaleValSure, TextView tvContract, TextView tvContractSure, TextView tvContractVal, TextView tvGraphVal1, TextView tvGraphVal2, TextView tvGraphVal3, TextView tvSale, TextView tvSaleVal, TextView tvSaleValSure, LinearLayout wholeLayout) {
        this.rootView = rootView;
        this.addPanelTv = addPanelTv;
        this.blockView = blockView;
        this.clickOperationLayout = clickOperationLayout;
        this.deletePanelTv = deletePanelTv;
        this.includeTime = includeTime;
        this.llGraph = llGraph;
        this.llUnitGrid = llUnitGrid;
        this.npbContrast = npbContrast;
        this.npbSale = npbSale;
        this.npbSaleBack = npbSaleBack;
        this.operationImg = operationImg;
        this.operationLayout = operationLayout;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rg = rg;
        this.rlContract = rlContract;
        this.rlSale = rlSale;
        this.rlSaleBack = rlSaleBack;
        this.titleTv = titleTv;
        this.tvBackSale = tvBackSale;
        this.tvBackSaleVal = tvBackSaleVal;
        this.tvBackSaleValSure = tvBackSaleValSure;
        this.tvContract = tvContract;
        this.tvContractSure = tvContractSure;
        this.tvContractVal = tvContractVal;
        this.tvGraphVal1 = tvGraphVal1;
        this.tvGraphVal2 = tvGraphVal2;
        this.tvGraphVal3 = tvGraphVal3;
        this.tvSale = tvSale;
        this.tvSaleVal = tvSaleVal;
        this.tvSaleValSure = tvSaleValSure;
        this.wholeLayout = wholeLayout;
    }

    /**
     * Overload with no parent: the layout is inflated without parent layout parameters and is not
     * attached anywhere.
     */
    public static FragmentKpiStatisticsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The boolean z asks for the new tree to be added to viewGroup. When z is true, viewGroup must
     * be non-null, because addView is called on it directly.
     */
    public static FragmentKpiStatisticsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent. A non-null viewGroup still supplies layout
        // parameters for that root.
        View inflate = layoutInflater.inflate(R.layout.fragment_kpi_statistics, viewGroup, false);
        if (z) {
            // Attaching by hand after inflation keeps the returned view as the layout root, which
            // is the view bind needs to search for the ids.
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional addView, so a missing id throws only after the tree has
        // already been added to the parent.
        return bind(inflate);
    }

    /**
     * Walks the required ids one at a time, and each lookup runs only if the previous one found a
     * view. The constructor is reached only when all thirty-one child lookups succeed.
     */
    public static FragmentKpiStatisticsBinding bind(View view) {
        // Declared ahead because they are assigned inside the if conditions below, where the
        // assignment and the null test happen in one expression.
        View blockView;
        View includeTimeView;
        // i always holds the id currently being looked up. When a lookup fails and control falls
        // through to the throw, i names the missing view.
        int i = R.id.add_panel_tv;
        TextView addPanelTv = (TextView) view.findViewById(i);
        // Short-circuiting matters here: i switches to block_view only after add_panel_tv was
        // found. If add_panel_tv is missing, i still holds add_panel_tv at the throw; if
        // add_panel_tv is found but block_view is missing, i holds block_view.
        if (addPanelTv != null && (blockView = view.findViewById((i = R.id.block_view))) != null) {
            i = R.id.click_operation_layout;
            FrameLayout clickOperationLayout = (FrameLayout) view.findViewById(i);
            if (clickOperationLayout != null) {
                i = R.id.delete_panel_tv;
                TextView deletePanelTv = (TextView) view.findViewById(i);
                // Same pattern as above: include_time is looked up, and i updated, only once
                // delete_panel_tv has been found.
                if (deletePanelTv != null && (includeTimeView = view.findViewById((i = R.id.include_time))) != null) {
                    // Only the included root is checked for null here. What happens to its
                    // children is decided inside KpiTimeLayoutBinding.bind.
                    KpiTimeLayoutBinding includeTime = KpiTimeLayoutBinding.bind(includeTimeView);
                    i = R.id.ll_graph;
                    // Each cast is unchecked. A view found under the id but of another class fails
                    // with ClassCastException rather than the missing-view NullPointerException.
                    LinearLayout llGraph = (LinearLayout) view.findViewById(i);
                    if (llGraph != null) {
                        i = R.id.ll_unit_grid;
                        LinearLayout llUnitGrid = (LinearLayout) view.findViewById(i);
                        if (llUnitGrid != null) {
                            i = R.id.npb_contrast;
                            // The progress bars are checked in the order contrast, sale, sale
                            // back. If npb_contrast and another of them are both missing, the
                            // message names npb_contrast.
                            NumberProgressBar npbContrast = (NumberProgressBar) view.findViewById(i);
                            if (npbContrast != null) {
                                i = R.id.npb_sale;
                                NumberProgressBar npbSale = (NumberProgressBar) view.findViewById(i);
                                if (npbSale != null) {
                                    i = R.id.npb_sale_back;
                                    NumberProgressBar npbSaleBack = (NumberProgressBar) view.findViewById(i);
                                    if (npbSaleBack != null) {
                                        i = R.id.operation_img;
                                        ImageView operationImg = (ImageView) view.findViewById(i);
                                        if (operationImg != null) {
                                            i = R.id.operation_layout;
                                            LinearLayout operationLayout = (LinearLayout) view.findViewById(i);
                                            if (operationLayout != null) {
                                                i = R.id.rb1;
                                                // rb1, rb2 and rg are each looked up from the root
                                                // on their own. The code does not check that the
                                                // buttons sit inside rg, only that each exists under
                                                // the root.
                                                RadioButton rb1 = (RadioButton) view.findViewById(i);
                                                if (rb1 != null) {
                                                    i = R.id.rb2;
                                                    RadioButton rb2 = (RadioButton) view.findViewById(i);
                                                    if (rb2 != null) {
                                                        i = R.id.rg;
                                                        RadioGroup rg = (RadioGroup) view.findViewById(i);
                                                        if (rg != null) {
                                                            i = R.id.rl_contract;
                                                            // The three relative layouts are looked up in the
                                                            // same order as their fields. The order only affects
                                                            // which id is reported when several are missing.
                                                            RelativeLayout rlContract = (RelativeLayout) view.findViewById(i);
                                                            if (rlContract != null) {
                                                                i = R.id.rl_sale;
                                                                RelativeLayout rlSale = (RelativeLayout) view.findViewById(i);
                                                                if (rlSale != null) {
                                                                    i = R.id.rl_sale_back;
                                                                    RelativeLayout rlSaleBack = (RelativeLayout) view.findViewById(i);
                                                                    if (rlSaleBack != null) {
                                                                        i = R.id.title_tv;
                                                                        TextView titleTv = (TextView) view.findViewById(i);
                                                                        if (titleTv != null) {
                                                                            i = R.id.tv_back_sale;
                                                                            TextView tvBackSale = (TextView) view.findViewById(i);
                                                                            if (tvBackSale != null) {
                                                                                i = R.id.tv_back_sale_val;
                                                                                TextView tvBackSaleVal = (TextView) view.findViewById(i);
                                                                                if (tvBackSaleVal != null) {
                                                                                    i = R.id.tv_back_sale_val_sure;
                                                                                    TextView tvBackSaleValSure = (TextView) view.findViewById(i);
                                                                                    if (tvBackSaleValSure != null) {
                                                                                        i = R.id.tv_contract;
                                                                                        TextView tvContract = (TextView) view.findViewById(i);
                                                                                        if (tvContract != null) {
                                                                                            i = R.id.tv_contract_sure;
                                                                                            TextView tvContractSure = (TextView) view.findViewById(i);
                                                                                            if (tvContractSure != null) {
                                                                                                i = R.id.tv_contract_val;
                                                                                                TextView tvContractVal = (TextView) view.findViewById(i);
                                                                                                if (tvContractVal != null) {
                                                                                                    i = R.id.tv_graph_val1;
                                                                                                    // The three graph value texts are separate required
                                                                                                    // ids, so removing any one of them from the layout
                                                                                                    // makes bind throw.
                                                                                                    TextView tvGraphVal1 = (TextView) view.findViewById(i);
                                                                                                    if (tvGraphVal1 != null) {
                                                                                                        i = R.id.tv_graph_val2;
                                                                                                        TextView tvGraphVal2 = (TextView) view.findViewById(i);
                                                                                                        if (tvGraphVal2 != null) {
                                                                                                            i = R.id.tv_graph_val3;
                                                                                                            TextView tvGraphVal3 = (TextView) view.findViewById(i);
                                                                                                            if (tvGraphVal3 != null) {
                                                                                                                i = R.id.tv_sale;
                                                                                                                TextView tvSale = (TextView) view.findViewById(i);
                                                                                                                if (tvSale != null) {
                                                                                                                    i = R.id.tv_sale_val;
                                                                                                                    TextView tvSaleVal = (TextView) view.findViewById(i);
                                                                                                                    if (tvSaleVal != null) {
                                                                                                                        i = R.id.tv_sale_val_sure;
                                                                                                                        TextView tvSaleValSure = (TextView) view.findViewById(i);
                                                                                                                        // Last required lookup. Reaching the body of this if
                                                                                                                        // means every earlier check passed.
                                                                                                                        if (tvSaleValSure != null) {
                                                                                                                            // The root view itself is the whole layout.
                                                                                                                            LinearLayout wholeLayout = (LinearLayout) view;
                                                                                                                            // The root view is passed twice, once as rootView
                                                                                                                            // and once as wholeLayout, so both fields refer to
                                                                                                                            // the same LinearLayout. A root of any other class
                                                                                                                            // fails the cast here, after all children were
                                                                                                                            // found.
                                                                                                                            return new FragmentKpiStatisticsBinding((LinearLayout) view, addPanelTv, blockView, clickOperationLayout, deletePanelTv, includeTime, llGraph, llUnitGrid, npbContrast, npbSale, npbSaleBack, operationImg, operationLayout, rb1, rb2, rg, rlContract, rlSale, rlSaleBack, titleTv, tvBackSale, tvBackSaleVal, tvBackSaleValSure, tvContract, tvContractSure, tvContractVal, tvGraphVal1, tvGraphVal2, tvGraphVal3, tvSale, tvSaleVal, tvSaleValSure, wholeLayout);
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
        // Reached from any failed lookup. For example, if every id up to tv_contract is found but
        // tv_contract_sure is not, i equals R.id.tv_contract_sure, and the message ends with that
        // id's full resource name as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
