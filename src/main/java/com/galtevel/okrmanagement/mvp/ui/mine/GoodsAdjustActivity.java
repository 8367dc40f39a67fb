/*
 * Edits the quantity and price of one contract product and hands the product back to the caller.
 * initData reads it from the launching intent's bundle extra "b" under "contractProductReturn" and
 * shows its name, current amount and quantity. Tapping tvAdjust parses both inputs into the
 * product and finishes with RESULT_OK, returning it under the same keys.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ContractDetailBean;

public class GoodsAdjustActivity extends OkrBaseActivity {
    /**
     * Stays null when the intent carries no product; then nothing is shown and tapping adjust does
     * nothing.
     */
    private ContractDetailBean.ContractProduct productDetailBean;//添加到采购单的商品实体类

    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsType)
    TextView tvGoodsType;
    @BindView(R.id.tvRealPrice)
    TextView tvRealPrice;//采购价格
    @BindView(R.id.etInputPrice)
    EditText etInputPrice;
    @BindView(R.id.etInputNum)
    EditText etInputNum;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("调整");
        return R.layout.activity_goods_adjust;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            productDetailBean = (ContractDetailBean.ContractProduct) getIntent().getBundleExtra("b").getSerializable("contractProductReturn");
        }
        if(productDetailBean!=null) {
            if (productDetailBean.getProduct() != null) {
                tvGoodsName.setText(productDetailBean.getProduct().getName());
            }
            tvRealPrice.setText(String.valueOf(productDetailBean.getProductAmount()));
            etInputNum.setText(String.valueOf(productDetailBean.getProductNumber()));
        }
    }

    @OnClick(R.id.tvAdjust)
    void onClick(View view) {
        if (productDetailBean != null) {
            try {
                // An empty input keeps the product's current value; etInputPrice is not prefilled,
                // so leaving it empty keeps the old price.
                if (!TextUtils.isEmpty(etInputNum.getText().toString())) {
                    productDetailBean.setProductNumber(Double.parseDouble(etInputNum.getText().toString()));
                }
                if (!TextUtils.isEmpty(etInputPrice.getText().toString())) {
                    productDetailBean.setProductAmount(Double.parseDouble(etInputPrice.getText().toString()));
                }
            } catch (NumberFormatException e) {
                // Input that cannot be parsed ends the tap with no result, but a quantity parsed
                // before a bad price has already been written into the product.
                return;
            }
            Bundle bundle=new Bundle();
            // Sent back under the same extra and key it arrived with, so the caller reads it the
            // same way.
            bundle.putSerializable("contractProductReturn", productDetailBean);
            setResult(RESULT_OK,new Intent().putExtra("b",bundle));
            finish();
        }
    }
}
