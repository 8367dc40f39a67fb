/*
 * Shows a list of products with quantity steppers and checkboxes, lets the user edit one row on a
 * separate screen, and returns the checked rows to its caller. initData sets up the list and asks
 * the presenter for products, and queryProductResult fills the adapter. Every change to a
 * quantity, a row checkbox or the select-all box is written into the ProductDetailBean itself and
 * followed by a recomputed total. adjustPosition carries the tapped row across the trip to
 * GoodsAdjustActivity. The confirm button turns the checked beans into contract products and
 * finishes with RESULT_OK.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.ProductDetailBean;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGoodsActivity extends OkrBaseActivity<ContractPresenter> implements ContractContract.View{

    @BindView(R.id.checkboxAll)
    CheckBox checkBoxAll;
    @BindView(R.id.tvCountPrice)
    TextView tvCountPrice;
    @BindView(R.id.rlvGoods)
    RecyclerView rlvGoods;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_et)
    TextView tvSearch;
    /**
     * Row index sent to the adjust screen and used again in onActivityResult. It is set to -1 once
     * a result is applied, so the bounds check stops a later result from overwriting a row.
     */
    private int adjustPosition;
    private String mContractId;
    GoodsAdapter goodsAdapter;
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择商品");
        return R.layout.activity_select_goods;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this activity as the view fills mPresenter. That must have
        // happened before initData calls requestData, which uses mPresenter.
        DaggerContractComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String message) {

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult only reacts to request code CONTRACT_GOODS_ADJUST_REQUEST_CODE, so nothing in it handles a
                // result coming back from this screen.
                SysUtils.startActivityForResult(mActivity,SearchGoodsActivity.class);
            }
        });
        // Refresh and load-more are all switched off, so no gesture on this list starts another
        // request. queryProductResult still closes whichever state matches page.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is bound before requestData, so queryProductResult can call
        // setNewData whenever the response arrives.
        goodsAdapter = new GoodsAdapter(null);
        goodsAdapter.bindToRecyclerView(rlvGoods);
        requestData();

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so onActivityResult knows which row the edited bean replaces.
                adjustPosition = position;
                Bundle bundle = new Bundle();
                // The row's bean goes out under contractProductReturn, the same key
                // onActivityResult reads the edited bean back from.
                bundle.putSerializable("contractProductReturn",goodsAdapter.getItem(position));
                SysUtils.startActivityForResult(mActivity, GoodsAdjustActivity.class, PageConstant.CONTRACT_GOODS_ADJUST_REQUEST_CODE, bundle);
            }
        });
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tvPlus:
                        // Quantities live on the bean, not in the view. notifyItemChanged rebinds
                        // the row, and the total is summed again over all beans.
                        goodsAdapter.getItem(position).setInputNum(goodsAdapter.getItem(position).getInputNum() + 1);
                        adapter.notifyItemChanged(position);
                        changeTotalPrice(goodsAdapter.getTotalPrice());
                        break;
                    case R.id.tvSub:
                        // Minus stops at 1: with inputNum 1 nothing changes and the total is not
                        // recomputed, so a row cannot reach 0 this way.
                        if(goodsAdapter.getItem(position).getInputNum() > 1) {
                            goodsAdapter.getItem(position).setInputNum(goodsAdapter.getItem(position).getInputNum() - 1);
                            adapter.notifyItemChanged(position);
                            changeTotalPrice(goodsAdapter.getTotalPrice());
                        }
                        break;
                    case R.id.checkbox:
                        // Toggles the bean's flag instead of reading the view's checked state; the
                        // rebind then sets the box from the bean.
                        goodsAdapter.getItem(position).setChecked(!goodsAdapter.getItem(position).isChecked());
                        adapter.notifyItemChanged(position);
                        changeTotalPrice(goodsAdapter.getTotalPrice());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The total is shown with two decimals via BusinessUtil.numberFormat, like the row prices.
     */
    private void changeTotalPrice(double totalPrice) {
        // For one checked row at price 12.5 with inputNum 2, the value passed in is 25.0.
        tvCountPrice.setText(String.valueOf(BusinessUtil.numberFormat(totalPrice, 2)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the adjust screen (CONTRACT_GOODS_ADJUST_REQUEST_CODE) is applied. A cancelled return leaves
        // the row as it was.
        if(resultCode == RESULT_OK && requestCode == PageConstant.CONTRACT_GOODS_ADJUST_REQUEST_CODE){
            // The edited bean arrives in a bundle extra named b, the same shape onClick uses for
            // its own result.
            if(data != null && data.getBundleExtra("b") != null) {
                ProductDetailBean productReturn = (ProductDetailBean) data.getBundleExtra("b").getSerializable("contractProductReturn");
                // Rejects the -1 left by an earlier result and an index past the end, for example
                // if the list has shrunk since the row was tapped.
                if (adjustPosition >= 0 && adjustPosition < goodsAdapter.getItemCount()){
                    // The returned bean replaces the old one in the adapter's list, so the checked
                    // flag and inputNum it brings back are what the total now counts.
                    goodsAdapter.getData().set(adjustPosition, productReturn);
                    goodsAdapter.notifyItemChanged(adjustPosition);
                    changeTotalPrice(goodsAdapter.getTotalPrice());
                    adjustPosition = -1;
                }
            }
        }
    }

    @OnClick(R.id.tvConfirm)
    void onClick(View view){
        switch (view.getId()){
            case R.id.tvConfirm:
                Bundle bundle = new Bundle();
                // Only checked rows go back, as a list of ContractDetailBean.ContractProduct. With
                // nothing checked, the caller still gets RESULT_OK and an empty list.
                bundle.putSerializable("contractProductReturn",(Serializable) convertToContractProduct(goodsAdapter.getData()));
                setResult(RESULT_OK,new Intent().putExtra("b",bundle));
                finish();
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged(R.id.checkboxAll)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.checkboxAll:
                goodsAdapter.changeChecked(isChecked);
                changeTotalPrice(goodsAdapter.getTotalPrice());
                break;
            default:
                    break;
        }
    }

    /**
     * One ProductDetailBean per row; the adapter's mData is the only store of checked flags and
     * quantities, read by getTotalPrice and convertToContractProduct.
     */
    private static class GoodsAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

        public GoodsAdapter(@Nullable List<ProductDetailBean> data) {
            super(R.layout.adapter_item_contract_select_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetailBean item) {
            // With no parent product, the name and category show as empty; the other strings pass
            // through DataUtils.checkString first.
            helper.setText(R.id.tvGoodsName, item.getParentProductM() != null?DataUtils.checkString(item.getParentProductM().getName()):"")
                    .setText(R.id.tvRealPrice,"￥"+ BusinessUtil.numberFormat(item.getPrice(), 2))
                    .setText(R.id.tvGoodsType, DataUtils.checkString(item.getSkuName()))
                    .setText(R.id.tvGoodsClassify, item.getParentProductM() != null?DataUtils.checkString(item.getParentProductM().getCategoryName()):"")
                    .setChecked(R.id.checkbox, item.isChecked());

            // Registering these child ids routes taps on plus, minus and the row checkbox to the
            // activity's OnItemChildClickListener.
            helper.addOnClickListener(R.id.tvPlus)
                    .addOnClickListener(R.id.tvSub)
                    .addOnClickListener(R.id.checkbox);
            // Only the first stored image is shown. With no images, an empty file id is passed and
            // the default avatar drawable serves as placeholder.
            if(item.getListStoreImage() != null && !item.getListStoreImage().isEmpty()) {
                ImageUtil.loadImage((ImageView) helper.getView(R.id.ivGoods), ImageUtil.generateNetImgUrl("", item.getListStoreImage().get(0).getFileId()), R.drawable.avatar_default);
            } else {
                ImageUtil.loadImage((ImageView) helper.getView(R.id.ivGoods), ImageUtil.generateNetImgUrl("", ""), R.drawable.avatar_default);
            }
        }

        public void changeChecked(boolean isChecked) {
            for (ProductDetailBean bean : mData) {
                bean.setChecked(isChecked);
            }
            // Rebinds every row so each checkbox shows its bean's new flag.
            notifyDataSetChanged();
        }

        /**
         * Sums price times inputNum over checked beans only. For example, checked rows at 12.5 x 2
         * and 3.0 x 1 plus an unchecked 100.0 x 5 give 25.0 + 3.0 = 28.0.
         */
        public double getTotalPrice() {
            double countPrice = 0.0;
            for (ProductDetailBean bean : mData) {
                if(bean.isChecked()) {
                    countPrice += (bean.getPrice() * bean.getInputNum());
                }
            }
            return countPrice;
        }
    }

    private void requestData() {
        // page and pageSize come from the base class, and categoryId is sent as 0. The answer
        // arrives in queryProductResult.
        Map<String, Object> map = new HashMap<>(3);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("categoryId",0);
        mPresenter.queryProduct(map);
    }

    private List<ContractDetailBean.ContractProduct> convertToContractProduct(List<ProductDetailBean> list){
        // Each checked bean becomes a ContractProduct, with price as productAmount and inputNum as
        // productNumber. productId is set only when a parent product exists, yet the parent is
        // attached even when null.
        List<ContractDetailBean.ContractProduct> listBean = new ArrayList<>();
        if(list!=null){
            int size = list.size();
            for(int i=0;i<size;i++){
                ProductDetailBean productDetailBean = list.get(i);
                if(productDetailBean.isChecked()){
                    ContractDetailBean.ContractProduct contractProduct = new ContractDetailBean.ContractProduct();
                    contractProduct.setProductAmount(productDetailBean.getPrice());
                    contractProduct.setProductNumber(productDetailBean.getInputNum());
                    if (productDetailBean.getParentProductM() != null) {
                        contractProduct.setProductId(productDetailBean.getParentProductM().getId());
                    }
                    contractProduct.setProduct(productDetailBean.getParentProductM());
                    listBean.add(contractProduct);
                }
            }
        }
        return listBean;
    }


@Override
public void queryProductResult(ContractListBean<ProductDetailBean> listContractListBean) {
    // Closes the refresh or load-more state matching page before touching the data, so the header
    // or footer stops even when the response is null.
    if(page == 1) {
        smartRefreshLayout.finishRefresh(true);
    } else {
        smartRefreshLayout.finishLoadMore(true);
    }
    if (listContractListBean != null){
        // Page 1 replaces the list, dropping any checks and quantities set so far; later pages
        // append.
        if(page == 1) {

            goodsAdapter.setNewData(listContractListBean.getList());
        } else {
            goodsAdapter.addData(listContractListBean.getList());
        }
    }
}
}
