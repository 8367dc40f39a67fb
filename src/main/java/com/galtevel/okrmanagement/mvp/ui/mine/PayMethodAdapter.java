package com.galtevel.okrmanagement.mvp.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.List;

/**
 * Payment method rows of a supplemental agreement. Each row edits its PayMethodBean in place
 * (payment type and amount) and can be deleted; amount edits and deletions are reported through
 * the OnChangePriceListener so the caller can show the new total.
 */
public class PayMethodAdapter extends BaseQuickAdapter<PayMethodBean, BaseViewHolder> {
    private GoodsAdapter.OnChangePriceListener mOnChangePriceListener;

    public PayMethodAdapter(List<PayMethodBean> data) {
        super(R.layout.adapter_item_pay_method, data);
    }

    public void setMOnChangePriceListener(GoodsAdapter.OnChangePriceListener onChangePriceListener) {
        mOnChangePriceListener = onChangePriceListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethodBean item) {
        EditText etPayMethod = helper.getView(R.id.et_pay_method);
        etPayMethod.setText(item.getPayType() == null ? "" : item.getPayType());
        // Watchers are attached only while the field has focus, so the setText calls of a bind
        // never write into the item.
        TextWatcher payTypeWatcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPayType(s.toString());
            }
        };
        etPayMethod.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etPayMethod.addTextChangedListener(payTypeWatcher);
            } else {
                etPayMethod.removeTextChangedListener(payTypeWatcher);
            }
        });

        EditText etInputPrice = helper.getView(R.id.et_input_price);
        etInputPrice.setText(item.getAmount() == null ? "" : String.valueOf(item.getAmount()));
        TextWatcher amountWatcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a number leaves the amount unset, which counts as 0 in the total.
                Double amount;
                try {
                    amount = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    amount = null;
                }
                item.setAmount(amount);
                notifyPriceChanged();
            }
        };
        etInputPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etInputPrice.addTextChangedListener(amountWatcher);
            } else {
                etInputPrice.removeTextChangedListener(amountWatcher);
            }
        });

        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            if (position >= 0 && position < getData().size()) {
                remove(position);
                notifyPriceChanged();
            }
        });
    }

    /**
     * Sum of the rows' amounts; a row without an amount adds 0.
     */
    public double getTotalPrice() {
        double total = 0;
        for (PayMethodBean bean : getData()) {
            if (bean.getAmount() != null) {
                total += bean.getAmount();
            }
        }
        return total;
    }

    private void notifyPriceChanged() {
        if (mOnChangePriceListener != null) {
            mOnChangePriceListener.onChangePrice();
        }
    }

    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
