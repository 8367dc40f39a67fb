/*
 * Binds the view tree of R.layout.activity_goods_adjust to a final class whose fields reference
 * ten child views found by ID under a ConstraintLayout root. The inflate overloads create the tree
 * and hand it to bind, which resolves each ID in declaration order and either constructs the
 * binding or throws, naming the first ID it could not find. The references are fixed at
 * construction, so a binding belongs to exactly one tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityGoodsAdjustBinding implements ViewBinding {

    /**
     * Holds the view passed to bind, cast to ConstraintLayout; it is private, so callers reach it
     * only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * divide1 is typed as a plain View, so bind takes its findViewById result without any cast.
     */
    @NonNull
    public final View divide1;
    @NonNull
    public final EditText etInputNum;
    @NonNull
    public final EditText etInputPrice;
    @NonNull
    public final ImageView ivGoods;
    /**
     * layoutGoods is a ConstraintLayout nested under the root ConstraintLayout; findViewById
     * searches the whole subtree, so its depth does not matter, but it is still required.
     */
    @NonNull
    public final ConstraintLayout layoutGoods;
    @NonNull
    public final TextView tvAdjust;
    @NonNull
    public final TextView tvGoodsName;
    /**
     * tvGoodsType is an RTextView from com.ruffian.library; the layout element with this ID must
     * be that class or a subclass for bind's cast to succeed.
     */
    @NonNull
    public final RTextView tvGoodsType;
    @NonNull
    public final TextView tvRealPrice;
    @NonNull
    public final TextView tvRealPriceTag;

    private ActivityGoodsAdjustBinding(@NonNull ConstraintLayout rootView, @NonNull View divide1, @NonNull EditText etInputNum, @NonNull EditText etInputPrice, @NonNull ImageView ivGoods, @NonNull ConstraintLayout layoutGoods, @NonNull TextView tvAdjust, @NonNull TextView tvGoodsName, @NonNull RTextView tvGoodsType, @NonNull TextView tvRealPrice, @NonNull TextView tvRealPriceTag) {
        this.rootView = rootView;
        this.divide1 = divide1;
        this.etInputNum = etInputNum;
        this.etInputPrice = etInputPrice;
        this.ivGoods = ivGoods;
        this.layoutGoods = layoutGoods;
        this.tvAdjust = tvAdjust;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsType = tvGoodsType;
        this.tvRealPrice = tvRealPrice;
        this.tvRealPriceTag = tvRealPriceTag;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGoodsAdjustBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGoodsAdjustBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_goods_adjust, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityGoodsAdjustBinding bind(@NonNull View view) {
        // i tracks the ID about to be looked up; if ivGoods is missing, i still equals
        // R.id.ivGoods when the chain falls through, and the message names it.
        int i = R.id.divide1;
        View findViewById = view.findViewById(R.id.divide1);
        if (findViewById != null) {
            i = R.id.etInputNum;
            EditText editText = (EditText) view.findViewById(R.id.etInputNum);
            if (editText != null) {
                i = R.id.etInputPrice;
                EditText editText2 = (EditText) view.findViewById(R.id.etInputPrice);
                if (editText2 != null) {
                    i = R.id.ivGoods;
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivGoods);
                    if (imageView != null) {
                        i = R.id.layoutGoods;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.layoutGoods);
                        if (constraintLayout != null) {
                            i = R.id.tvAdjust;
                            TextView textView = (TextView) view.findViewById(R.id.tvAdjust);
                            if (textView != null) {
                                i = R.id.tvGoodsName;
                                TextView textView2 = (TextView) view.findViewById(R.id.tvGoodsName);
                                if (textView2 != null) {
                                    i = R.id.tvGoodsType;
                                    RTextView rTextView = (RTextView) view.findViewById(R.id.tvGoodsType);
                                    if (rTextView != null) {
                                        i = R.id.tvRealPrice;
                                        TextView textView3 = (TextView) view.findViewById(R.id.tvRealPrice);
                                        if (textView3 != null) {
                                            i = R.id.tvRealPriceTag;
                                            TextView textView4 = (TextView) view.findViewById(R.id.tvRealPriceTag);
                                            if (textView4 != null) {
                                                // Only the innermost branch builds the binding; the
                                                // root is cast here, so a root that is not a
                                                // ConstraintLayout fails with ClassCastException
                                                // even after all ten IDs were found.
                                                return new ActivityGoodsAdjustBinding((ConstraintLayout) view, findViewById, editText, editText2, imageView, constraintLayout, textView, textView2, rTextView, textView3, textView4);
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
        // Every null lookup ends here; getResourceName turns the ID held in i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
