/*
 * Binds the deliver-goods item layout, R.layout.adapter_item_deliver_goods, whose root is a
 * SwipeMenuLayout wrapping a content ConstraintLayout and a set of goods fields: a quantity
 * EditText, a FlowLayout, images, a switch and several text views. inflate builds the tree and
 * passes its root to bind. bind finds seventeen children by ID in a fixed order and throws
 * NullPointerException naming the first one absent. The root itself also serves as the swipeMenu
 * field, so a returned binding exposes nineteen non-null references, two of which are the same
 * object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.SwitchButtonView;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterItemDeliverGoodsBinding implements ViewBinding {
    /**
     * Same object as swipeMenu, since bind passes the received view for both. getRoot and
     * swipeMenu are therefore interchangeable.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText etDeliverNum;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivGoods;

    /**
     * Not looked up by ID. bind takes it from the root cast, so it needs no null check and can
     * never be a different view from getRoot().
     */
    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final SwitchButtonView swvRebate;

    @NonNull
    public final RTextView tvContractTotalNum;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final RTextView tvDeliveredNum;

    @NonNull
    public final TextView tvDiscountTag;

    @NonNull
    public final RTextView tvGoodsAttribute;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsRemark;

    @NonNull
    public final RTextView tvGoodsType;

    @NonNull
    public final TextView tvSurplusNum;

    @NonNull
    public final TextView tvSurplusNumTips;

    /**
     * Private, so instances come only from bind. Arguments arrive in the same order bind collects
     * them, and each has already been checked against null, apart from swipeMenu, which is the
     * root itself.
     */
    private AdapterItemDeliverGoodsBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull CheckBox checkBox, @NonNull ConstraintLayout contentLayout,
            @NonNull EditText etDeliverNum, @NonNull FlowLayout flowLayout,
            @NonNull ImageView ivDelete, @NonNull ImageView ivGoods,
            @NonNull SwipeMenuLayout swipeMenu, @NonNull SwitchButtonView swvRebate,
            @NonNull RTextView tvContractTotalNum, @NonNull TextView tvDelete,
            @NonNull RTextView tvDeliveredNum, @NonNull TextView tvDiscountTag,
            @NonNull RTextView tvGoodsAttribute, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsRemark, @NonNull RTextView tvGoodsType,
            @NonNull TextView tvSurplusNum, @NonNull TextView tvSurplusNumTips) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.etDeliverNum = etDeliverNum;
        this.flowLayout = flowLayout;
        this.ivDelete = ivDelete;
        this.ivGoods = ivGoods;
        this.swipeMenu = swipeMenu;
        this.swvRebate = swvRebate;
        this.tvContractTotalNum = tvContractTotalNum;
        this.tvDelete = tvDelete;
        this.tvDeliveredNum = tvDeliveredNum;
        this.tvDiscountTag = tvDiscountTag;
        this.tvGoodsAttribute = tvGoodsAttribute;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsRemark = tvGoodsRemark;
        this.tvGoodsType = tvGoodsType;
        this.tvSurplusNum = tvSurplusNum;
        this.tvSurplusNumTips = tvSurplusNumTips;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching. The caller must add getRoot()
     * to a container itself.
     */
    @NonNull
    public static AdapterItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. parent, when given, only provides layout params for
        // the SwipeMenuLayout root.
        View root = inflater.inflate(R.layout.adapter_item_deliver_goods, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDeliverGoodsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a break it identifies the first
        // view that returned null.
        int id;
        missingId: {
            // Several IDs in this layout are snake_case while the fields are camelCase, as here
            // and at swv_rebate, tv_goods_remark, tv_surplus_num and tv_surplus_num_tips. Renaming
            // an ID in the XML means changing the matching R.id reference here.
            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.etDeliverNum;
            EditText etDeliverNum = (EditText) rootView.findViewById(id);
            if (etDeliverNum == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivGoods;
            ImageView ivGoods = (ImageView) rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            // This cast is the point where a root that is not a SwipeMenuLayout fails, with
            // ClassCastException. It runs after the first six lookups, so an earlier missing child
            // is reported first.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            // A custom SwitchButtonView. The cast fails with ClassCastException if the view with
            // this ID is of another type.
            id = R.id.swv_rebate;
            SwitchButtonView swvRebate = (SwitchButtonView) rootView.findViewById(id);
            if (swvRebate == null) {
                break missingId;
            }

            id = R.id.tvContractTotalNum;
            RTextView tvContractTotalNum = (RTextView) rootView.findViewById(id);
            if (tvContractTotalNum == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = (TextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDeliveredNum;
            RTextView tvDeliveredNum = (RTextView) rootView.findViewById(id);
            if (tvDeliveredNum == null) {
                break missingId;
            }

            id = R.id.tvDiscountTag;
            TextView tvDiscountTag = (TextView) rootView.findViewById(id);
            if (tvDiscountTag == null) {
                break missingId;
            }

            id = R.id.tvGoodsAttribute;
            RTextView tvGoodsAttribute = (RTextView) rootView.findViewById(id);
            if (tvGoodsAttribute == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = (TextView) rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_remark;
            TextView tvGoodsRemark = (TextView) rootView.findViewById(id);
            if (tvGoodsRemark == null) {
                break missingId;
            }

            id = R.id.tvGoodsType;
            RTextView tvGoodsType = (RTextView) rootView.findViewById(id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_surplus_num;
            TextView tvSurplusNum = (TextView) rootView.findViewById(id);
            if (tvSurplusNum == null) {
                break missingId;
            }

            id = R.id.tv_surplus_num_tips;
            TextView tvSurplusNumTips = (TextView) rootView.findViewById(id);
            if (tvSurplusNumTips == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The root is cast again and passed
            // as both rootView and swipeMenu.
            return new AdapterItemDeliverGoodsBinding((SwipeMenuLayout) rootView, checkBox,
                    contentLayout, etDeliverNum, flowLayout, ivDelete, ivGoods, swipeMenu,
                    swvRebate, tvContractTotalNum, tvDelete, tvDeliveredNum, tvDiscountTag,
                    tvGoodsAttribute, tvGoodsName, tvGoodsRemark, tvGoodsType, tvSurplusNum,
                    tvSurplusNumTips);
        }
        // Produces the resource name of the missing ID. For example, if tv_surplus_num is absent
        // while every earlier view exists, the message ends in ":id/tv_surplus_num".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
