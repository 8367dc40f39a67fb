/*
 * Binds adapter_item_pbc_check: a ConstraintLayout root with a Barrier, three divider Views, a
 * status ImageView, three TextViews, an RTextView for status and a UserHeaderView. inflate creates
 * the tree and passes it to bind. bind resolves the ten children by ID in a fixed order and builds
 * the binding only if every one is found; otherwise it throws, naming the missing ID. Several IDs
 * here are camelCase, such as R.id.dividerBottom, rather than the divider_bottom used by
 * AdapterItemPatchApprovalBinding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

public final class AdapterItemPbcCheckBinding implements ViewBinding {
    /**
     * The Barrier is bound like any other child, so if the layout drops it, bind throws just as it
     * would for a missing TextView.
     */
    public final Barrier barrier;
    public final View divider;
    public final View dividerBottom;
    public final View dividerTop;
    public final ImageView ivCheckStatus;
    private final ConstraintLayout rootView;
    public final TextView tvCheckDate;
    public final TextView tvCheckOpinion;
    /**
     * Typed as RTextView rather than TextView, so the layout element with ID tvCheckStatus must be
     * an RTextView or a subclass, or the cast in bind throws ClassCastException.
     */
    public final RTextView tvCheckStatus;
    public final TextView tvCheckUserName;
    public final UserHeaderView userHeaderView;

    private AdapterItemPbcCheckBinding(ConstraintLayout rootView, Barrier barrier, View divider, View dividerBottom, View dividerTop, ImageView ivCheckStatus, TextView tvCheckDate, TextView tvCheckOpinion, RTextView tvCheckStatus, TextView tvCheckUserName, UserHeaderView userHeaderView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.ivCheckStatus = ivCheckStatus;
        this.tvCheckDate = tvCheckDate;
        this.tvCheckOpinion = tvCheckOpinion;
        this.tvCheckStatus = tvCheckStatus;
        this.tvCheckUserName = tvCheckUserName;
        this.userHeaderView = userHeaderView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so root-level layout params from XML are not applied until the view
     * is added to a container.
     */
    public static AdapterItemPbcCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true, addView does it afterwards and
     * needs a non-null parent.
     */
    public static AdapterItemPbcCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_pbc_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is barrier, divider, dividerBottom, dividerTop, ivCheckStatus, tvCheckDate,
     * tvCheckOpinion, tvCheckStatus, tvCheckUserName, then userHeaderView, with i set before each
     * lookup. For example, if tvCheckOpinion is missing, the first six lookups succeed, the
     * seventh returns null, and the message names tvCheckOpinion. A null rootView throws at the
     * first findViewById.
     */
    public static AdapterItemPbcCheckBinding bind(View rootView) {
        int i = R.id.barrier;
        Barrier barrier = (Barrier) rootView.findViewById(R.id.barrier);
        if (barrier != null) {
            i = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider != null) {
                i = R.id.dividerBottom;
                View dividerBottom = rootView.findViewById(R.id.dividerBottom);
                if (dividerBottom != null) {
                    i = R.id.dividerTop;
                    View dividerTop = rootView.findViewById(R.id.dividerTop);
                    if (dividerTop != null) {
                        i = R.id.ivCheckStatus;
                        ImageView ivCheckStatus = (ImageView) rootView.findViewById(R.id.ivCheckStatus);
                        if (ivCheckStatus != null) {
                            i = R.id.tvCheckDate;
                            TextView tvCheckDate = (TextView) rootView.findViewById(R.id.tvCheckDate);
                            if (tvCheckDate != null) {
                                i = R.id.tvCheckOpinion;
                                TextView tvCheckOpinion = (TextView) rootView.findViewById(R.id.tvCheckOpinion);
                                if (tvCheckOpinion != null) {
                                    i = R.id.tvCheckStatus;
                                    RTextView tvCheckStatus = (RTextView) rootView.findViewById(R.id.tvCheckStatus);
                                    if (tvCheckStatus != null) {
                                        i = R.id.tvCheckUserName;
                                        TextView tvCheckUserName = (TextView) rootView.findViewById(R.id.tvCheckUserName);
                                        if (tvCheckUserName != null) {
                                            i = R.id.userHeaderView;
                                            UserHeaderView userHeaderView = (UserHeaderView) rootView.findViewById(R.id.userHeaderView);
                                            if (userHeaderView != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null; the root must be a ConstraintLayout or
                                                // the cast throws ClassCastException.
                                                return new AdapterItemPbcCheckBinding((ConstraintLayout) rootView, barrier, divider, dividerBottom, dividerTop, ivCheckStatus, tvCheckDate, tvCheckOpinion, tvCheckStatus, tvCheckUserName, userHeaderView);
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
        // getResourceName converts the ID left in i into its full resource name, so the message
        // points at the exact layout element to restore.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
