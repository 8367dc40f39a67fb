/*
 * Binds each salesman of a contract to a row showing avatar, name and share, and in edit mode lets
 * the user type or delete shares. Typed text is parsed back into the salesman object kept as the
 * EditText tag, so the adapter's own list holds the current percentages that judgePercent later
 * sums. After each edit or deletion, the list is rescanned for the largest share, which is
 * reported through OnPercentChangeListener; the listener has to be set before edits for anything
 * to be reported.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.NumberUtil;

import java.util.List;

/**
 * 展示业务员的适配器
 */
public class SalesManAdapter extends BaseQuickAdapter<ContractDetailBean.Salesman, BaseViewHolder> {
    //业务员可编辑占比
    private boolean editEnable;
    /**
     * Receives the salesman with the highest share after each edit or removal; while it is null
     * the scan still runs but nothing is reported.
     */
    private OnPercentChangeListener mOnPercentChageListener;

    public void setOnPercentChageListener(OnPercentChangeListener onPercentChageListener) {
        mOnPercentChageListener = onPercentChageListener;
    }

    public SalesManAdapter(List<ContractDetailBean.Salesman> data) {
        super(R.layout.adapter_item_contract_salesman, data);
    }

    /**
     * Takes effect only on rows bound afterwards, so callers need to refresh the list for rows
     * already on screen to switch mode.
     */
    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractDetailBean.Salesman item) {
        helper.getView(R.id.etInputPercent).setTag(item);
        // setGone takes editEnable as its visible flag, so the input, delete icon and unit appear
        // only in edit mode; in read mode the share, formatted to two decimals, is appended to the
        // name instead.
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.getSalesmanName()))
                .setText(R.id.etInputPercent, BusinessUtil.numberFormat(item.getPercentage(), 2))
                .setGone(R.id.etInputPercent, editEnable)
                .setGone(R.id.ivDelete, editEnable)
                .setGone(R.id.tvUnit, editEnable);

        if (!editEnable) {
            helper.setText(R.id.tvUserName, DataUtils.checkString(item.getSalesmanName()) + "(占比" + BusinessUtil.numberFormat(item.getPercentage(), 2) + "%)");
        }

        UserHeaderView userHeaderView = helper.getView(R.id.userHeaderView);
        userHeaderView.setUserHead(String.valueOf(item.getSalesmanId()), DataUtils.checkString(item.getSalesmanName()));

        EditText etPercent = helper.getView(R.id.etInputPercent);
        BusinessUtil.judgeEditInputTwo(etPercent);
        // The watcher is attached before the text is set, so the setText inside also runs
        // afterTextChanged, which reparses the shown value into the item and reports the current
        // maximum during binding.
        setEditInputToDataSource(etPercent, item, "percentEt");

        helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read before the list shifts, and the following scan
                // reports the new maximum, or null once the last salesman is removed.
                mData.remove(helper.getLayoutPosition());
                notifyItemRemoved(helper.getLayoutPosition());
                findMaxPercentUser();
            }
        });

    }

    /**
     * 判断占比是否为100.
     */
    public boolean judgePercent() {
        // Sums every share and passes the total minus 100 to NumberUtil.sub; only an exact zero
        // counts, so 60 and 40 give true, 60 and 39.99 give false, and an empty list (total 0)
        // gives false.
        double allPercent = 0;
        for (ContractDetailBean.Salesman vo : mData) {
            allPercent += vo.getPercentage();
        }
        return NumberUtil.sub(allPercent, 100.0).doubleValue() == 0;
    }

    private void setEditInputToDataSource(final EditText editText, final ContractDetailBean.Salesman contractSalesman, final String editName) {
        editText.setTag(contractSalesman);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Takes the item from the view tag when the text changes, not from the captured
                // parameter, so a view rebound to another salesman writes to that salesman.
                ContractDetailBean.Salesman tag = (ContractDetailBean.Salesman) editText.getTag();
                switch (editName) {
                    case "percentEt":
                        if (tag != null) {
                            double percent = 0;
                            try {
                                // Empty or non-numeric text leaves percent at 0, so clearing the
                                // field sets the share to 0.
                                percent = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                            }
                            tag.setPercentage(percent);
                            findMaxPercentUser();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        switch (editName) {
            case "percentEt":
                // A share of 0 or below shows as an empty field with a hint rather than a 0 the
                // user would have to delete.
                if (contractSalesman != null && contractSalesman.getPercentage() > 0) {
                    editText.setText(BusinessUtil.numberFormat(contractSalesman.getPercentage(), 2));
                } else {
                    editText.setText("");
                    editText.setHint("请输入占比");
                }
                break;
            default:
                break;
        }
        // Places the cursor after the existing text.
        editText.setSelection(editText.getText().toString().length());
    }

    //找到占比最大的负责人
    private void findMaxPercentUser() {
        ContractDetailBean.Salesman maxSalesman = null;
        for (ContractDetailBean.Salesman salesman : mData) {
            // The strict greater-than keeps the first of equal shares: for 30, 50, 50 the second
            // salesman is reported; an empty list leaves maxSalesman null.
            if (maxSalesman == null || salesman.getPercentage() > maxSalesman.getPercentage()) {
                maxSalesman = salesman;
            }
        }
        if (mOnPercentChageListener != null) {
            mOnPercentChageListener.onPercentChange(maxSalesman);
        }
    }

    public interface OnPercentChangeListener {
        void onPercentChange(ContractDetailBean.Salesman maxSalesman);
    }
}
