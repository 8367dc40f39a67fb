/*
 * Binds the fragment_main_result layout. inflate creates the tree and optionally attaches it. bind
 * then looks up three radio buttons, a RecyclerView, a SmartRefreshLayout and a RadioGroup by id,
 * and builds the binding only when all six are found. The first missing id ends the lookup with a
 * NullPointerException that names it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root is typed as LinearLayout because bind casts the passed view to it. A layout with
 * another root class would throw ClassCastException in bind.
 */
public final class FragmentMainResultBinding implements ViewBinding {
    public final RadioButton mainResultRbControlled;
    public final RadioButton mainResultRbDanger;
    public final RadioButton mainResultRbOutControlled;
    public final RecyclerView mainResultRecycler;
    public final SmartRefreshLayout mainResultRefreshLayout;
    public final RadioGroup mainResultRg;
    private final LinearLayout rootView;

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentMainResultBinding(LinearLayout rootView, RadioButton mainResultRbControlled, RadioButton mainResultRbDanger, RadioButton mainResultRbOutControlled, RecyclerView mainResultRecycler, SmartRefreshLayout mainResultRefreshLayout, RadioGroup mainResultRg) {
        this.rootView = rootView;
        this.mainResultRbControlled = mainResultRbControlled;
        this.mainResultRbDanger = mainResultRbDanger;
        this.mainResultRbOutControlled = mainResultRbOutControlled;
        this.mainResultRecycler = mainResultRecycler;
        this.mainResultRefreshLayout = mainResultRefreshLayout;
        this.mainResultRg = mainResultRg;
    }

    public static FragmentMainResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, the tree is added to viewGroup before bind runs. viewGroup must then be
     * non-null, and a failed lookup leaves the view already attached.
     */
    public static FragmentMainResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses attachToRoot false so the returned view is the layout root that bind searches, not
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_result, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainResultBinding bind(View view) {
        // i tracks the id being looked up, and on any failure the throw reports that id. For
        // example, it reports main_result_recycler if the three buttons were found but the list
        // was not.
        int i = R.id.main_result_rb_controlled;
        RadioButton mainResultRbControlled = (RadioButton) view.findViewById(i);
        if (mainResultRbControlled != null) {
            i = R.id.main_result_rb_danger;
            RadioButton mainResultRbDanger = (RadioButton) view.findViewById(i);
            if (mainResultRbDanger != null) {
                i = R.id.main_result_rb_outControlled;
                RadioButton mainResultRbOutControlled = (RadioButton) view.findViewById(i);
                if (mainResultRbOutControlled != null) {
                    i = R.id.main_result_recycler;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                    if (recyclerView != null) {
                        i = R.id.main_result_refreshLayout;
                        // The cast requires the imported refresh library's SmartRefreshLayout
                        // class, or a subclass, under this id.
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(i);
                        if (smartRefreshLayout != null) {
                            i = R.id.main_result_rg;
                            RadioGroup radioGroup = (RadioGroup) view.findViewById(i);
                            if (radioGroup != null) {
                                // Reached only when all six lookups are non-null, so no field of
                                // the result is null.
                                return new FragmentMainResultBinding((LinearLayout) view, mainResultRbControlled, mainResultRbDanger, mainResultRbOutControlled, recyclerView, smartRefreshLayout, radioGroup);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
