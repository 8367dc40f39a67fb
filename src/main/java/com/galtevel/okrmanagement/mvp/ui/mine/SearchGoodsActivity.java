/*
 * Lets the user search products page by page, pick some into a tag strip, and return the picked
 * list to the caller. Typing and pressing enter, pulling to refresh, or tapping a quick-search
 * label resets page to 1 and queries the presenter; loading more increments page, and
 * queryProductResult then replaces or appends rows depending on that same page value. Tapping a
 * product row adds it to selectDetailBeanList, which backs the tag strip; tapping a tag removes
 * it. The plus and minus buttons and the select-all box change quantities or checked flags and
 * recompute the total of checked items, and confirm sends the picked list back in the result
 * intent.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.ProductDetailBean;
import com.galtevel.okrmanagement.bean.ShortProductBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加商品页面
 */
public class SearchGoodsActivity extends OkrBaseActivity<ContractPresenter> implements ContractContract.View {
    @BindView(R.id.search_et)
    EditText etSearch;
    @BindView(R.id.rlvGoods)
    RecyclerView rlvGoods;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rlv_fast_search)
    RecyclerView rlvFastSearch;
    /*选中的商品*/
    private List<ProductDetailBean> selectDetailBeanList = new ArrayList<>();
    @BindView(R.id.tvCountPrice)
    TextView tvCountPrice;
    @BindView(R.id.checkboxAll)
    CheckBox checkBoxAll;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TagAdapter<ProductDetailBean> tagAdapter;
    GoodsAdapter goodsAdapter;
    //更新的位置 调整产品属性的时候
    private int adjustPosition;
    //合同id
    private String mContractId;
    private FastGoodsSearchAdapter mShortProductAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContractComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择产品");
        return R.layout.activity_search_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the enter key's ACTION_DOWN starts a search, so one key press runs a single query
        // rather than one for down and one for up.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
                    page = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });
        // With content shorter than the screen, load-more does not fire, so a short first page
        // does not request page 2 by itself.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter = new GoodsAdapter(null);
        goodsAdapter.bindToRecyclerView(rlvGoods);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A product already in the list, judged by contains, is not added a second time.
                if (!selectDetailBeanList.contains(goodsAdapter.getItem(position))) {
                    selectDetailBeanList.add(goodsAdapter.getItem(position));
                    tagAdapter.notifyDataChanged();
                }
            }
        });

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tvPlus:
                        // Raising the quantity redraws only this row and recomputes the total,
                        // which counts the product only if it is checked.
                        goodsAdapter.getItem(position).setInputNum(goodsAdapter.getItem(position).getInputNum() + 1);
                        adapter.notifyItemChanged(position);
                        changeTotalPrice(goodsAdapter.getTotalPrice());
                        break;
                    case R.id.tvSub:
                        // Quantity never goes below 1; pressing minus at 1 does nothing.
                        if (goodsAdapter.getItem(position).getInputNum() > 1) {
                            goodsAdapter.getItem(position).setInputNum(goodsAdapter.getItem(position).getInputNum() - 1);
                            adapter.notifyItemChanged(position);
                            changeTotalPrice(goodsAdapter.getTotalPrice());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        tagAdapter = new TagAdapter<ProductDetailBean>(selectDetailBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ProductDetailBean contractProduct) {
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                View view = mInflater.inflate(R.layout.item_contract_flowlayout, flowLayout, false);
                TextView textView = view.findViewById(R.id.rtv_label_name);
                // A product without a parent shows an empty tag label.
                textView.setText(contractProduct.getParentProductM() != null ? DataUtils.checkString(contractProduct.getParentProductM().getName()) : "");
                return view;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removes by tag position, which matches the list index because the adapter was
                // built on selectDetailBeanList itself.
                selectDetailBeanList.remove(position);
                tagAdapter.notifyDataChanged();
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        // The quick-search adapter must exist before requestNameLabels, whose result is written
        // into it, and goodsAdapter before requestData, which clears it on page 1.
        initFastSearch();
        requestData();
        requestNameLabels();
    }

    /**
     * 初始化快速搜索
     */
    private void initFastSearch() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        rlvFastSearch.setLayoutManager(flexboxLayoutManager);
        mShortProductAdapter = new FastGoodsSearchAdapter(null);
        mShortProductAdapter.bindToRecyclerView(rlvFastSearch);
        mShortProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int size = mShortProductAdapter.getData().size();
                // Marks only the tapped label as checked, so one label is highlighted at a time.
                for (int i = 0; i < size; i++) {
                    mShortProductAdapter.getData().get(i).setChecked(i == position);
                }
                mShortProductAdapter.notifyDataSetChanged();
                // The label text becomes the search text that requestData sends as productName.
                etSearch.setText(mShortProductAdapter.getData().get(position).getSimpleName());
                page = 1;
                requestData();
            }
        });

    }

    private void changeTotalPrice(double totalPrice) {
        // Shows the raw double with no rounding, e.g. 12.5 × 3 gives "37.5".
        tvCountPrice.setText(String.valueOf(totalPrice));
    }

    @OnClick({R.id.tvConfirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                Bundle bundle = new Bundle();
                // The caller reads the picked list from the bundle under extra "b" with key
                // "contractProductReturn".
                bundle.putSerializable("contractProductReturn", (Serializable) selectDetailBeanList);
                setResult(RESULT_OK, new Intent().putExtra("b", bundle));
                finish();
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.checkboxAll})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkboxAll:
                // Sets every loaded row's checked flag and recomputes the total, so select-all
                // also covers rows appended later only if pressed again.
                goodsAdapter.changeChecked(isChecked);
                changeTotalPrice(goodsAdapter.getTotalPrice());
                break;
            default:
                break;
        }
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>(3);
        if (page == 1) {
            // Clearing the list before a first-page request keeps old results from showing under a
            // new search.
            goodsAdapter.setNewData(null);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("productName", etSearch.getText().toString());
        // Category 0 is sent with every query; only the name text varies.
        params.put("categoryId", 0);
        mPresenter.queryProduct(params);
    }

    /**
     * 请求获取简化产品名字的标签
     */
    private void requestNameLabels() {
        HashMap<String, Object> params = new HashMap<>(3);
        mPresenter.getNameLabels(params);
    }

    @Override
    public void getNameLabelsRes(BaseBean<List<String>> bean) {
        // Runs the interface's default handling first, then builds labels.
        ContractContract.View.super.getNameLabelsRes(bean);
        List<ShortProductBean> list = new ArrayList<>();
        // Null data yields an empty list, which clears any labels shown before.
        if (bean.getData() != null) {
            int size = bean.getData().size();
            for (int i = 0; i < size; i++) {
                ShortProductBean shortProductBean = new ShortProductBean();
                shortProductBean.setSimpleName(bean.getData().get(i));
                list.add(shortProductBean);
            }
        }
        mShortProductAdapter.setNewData(list);
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void queryProductResult(ContractListBean<ProductDetailBean> contractListBean) {
        // The indicator to stop is chosen by the page value, so refresh ends on page 1 and
        // load-more on later pages.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        // A null result stops the indicators but leaves the list unchanged.
        if (contractListBean != null) {
            if (page == 1) {
                goodsAdapter.setNewData(contractListBean.getList());
            } else {
                goodsAdapter.addData(contractListBean.getList());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code CONTRACT_GOODS_ADJUST_REQUEST_CODE replaces the product at adjustPosition.
        if (resultCode == RESULT_OK && requestCode == PageConstant.CONTRACT_GOODS_ADJUST_REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("b");
                if (bundle != null) {
                    ProductDetailBean contractProductDetailBean = (ProductDetailBean) bundle.getSerializable("contractProductReturn");
                    // The bounds check skips the write when adjustPosition is -1 or past the
                    // loaded rows.
                    if (adjustPosition >= 0 && adjustPosition < goodsAdapter.getItemCount()) {
                        goodsAdapter.getData().set(adjustPosition, contractProductDetailBean);
                        goodsAdapter.notifyItemChanged(adjustPosition);
                        adjustPosition = -1;
                    }
                }
            }
        }

    }

    private static class GoodsAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

        public GoodsAdapter(List<ProductDetailBean> data) {
            super(R.layout.adapter_item_contract_select_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetailBean item) {
            // The checkbox is hidden, yet its checked state is still bound so select-all stays
            // consistent with getTotalPrice.
            helper.setGone(R.id.checkbox, false);
            helper.setText(R.id.tvGoodsName, item.getParentProductM() != null ? DataUtils.checkString(item.getParentProductM().getName()) : "")
                    .setText(R.id.tvRealPrice, "￥" + BusinessUtil.numberFormat(item.getPrice(), 2))
                    .setText(R.id.tvGoodsType, DataUtils.checkString(item.getSkuName()))
                    .setText(R.id.tvGoodsClassify, item.getParentProductM() != null ? DataUtils.checkString(item.getParentProductM().getCategoryName()) : "")
                    .setChecked(R.id.checkbox, item.isChecked());
            helper.addOnClickListener(R.id.tvPlus)
                    .addOnClickListener(R.id.tvSub)
                    .addOnClickListener(R.id.checkbox);
            // Loads the first store image of the product; without images an URL built from empty
            // ids is requested and the placeholder drawable stands in.
            if (item.getListStoreImage() != null && !item.getListStoreImage().isEmpty()) {
                ImageUtil.loadImage(((ImageView) helper.getView(R.id.ivGoods)), ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, item.getListStoreImage().get(0).getFileId()), R.drawable.zanwutupian);
            } else {
                ImageUtil.loadImage(((ImageView) helper.getView(R.id.ivGoods)), ImageUtil.generateNetImgUrl("", ""), R.drawable.zanwutupian);
            }
        }

        public void changeChecked(boolean isChecked) {
            for (ProductDetailBean vo : mData) {
                vo.setChecked(isChecked);
            }
            notifyDataSetChanged();
        }

        /**
         * Sums price × quantity over checked rows only, e.g. a checked 10.0 × 2 and an unchecked
         * 5.0 × 4 give 20.0; no rows gives 0.
         */
        public double getTotalPrice() {
            double totalPrice = 0D;
            for (ProductDetailBean vo : mData) {
                if (vo.isChecked()) {
                    totalPrice += vo.getPrice() * vo.getInputNum();
                }
            }
            return totalPrice;
        }
    }

    private static class FastGoodsSearchAdapter extends BaseQuickAdapter<ShortProductBean, BaseViewHolder> {

        public FastGoodsSearchAdapter(List<ShortProductBean> data) {
            super(R.layout.adapter_item_rlv_short_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShortProductBean item) {
            RTextView rtvName = helper.getView(R.id.rtv_name);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rtvName.getLayoutParams();
            // Margins and padding are set on every bind so recycled views keep the same spacing in
            // the flex layout.
            marginLayoutParams.setMargins(ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4), ConvertUtils.dp2px(4));
            rtvName.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(2), ConvertUtils.dp2px(6), ConvertUtils.dp2px(2));
            // The checked label swaps fill and text colours, keeping the same border for both
            // states.
            if (item.getChecked()) {
                rtvName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_f6bd16));
                rtvName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.white));
            } else {
                rtvName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white));
                rtvName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_f6bd16));
            }
            rtvName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_f6bd16));
            rtvName.setBorderWidthNormal(ConvertUtils.dp2px(1));
            rtvName.setTextSize(12);
            rtvName.setText(item.getSimpleName());
        }
    }
}
