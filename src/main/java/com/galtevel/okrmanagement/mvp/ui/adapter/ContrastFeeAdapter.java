/*
 * Shows an editable list of cost entries, each row a label with a yuan suffix and a numeric input
 * whose text is written back into the entry's cost as the user types. setEdit switches rows
 * between editable and read-only by hiding the remove icon and disabling the input. Removing a row
 * first drops focus and the soft keyboard, then deletes the entry from the adapter's data list.
 * Cost edits and removals therefore live in the data beans and list themselves, not in a separate
 * copy.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;

import java.util.List;

/**
 * 费用
 */
public class ContrastFeeAdapter extends BaseQuickAdapter<ContrastDetailBean.ContrastHourBean, BaseViewHolder> {

    /**
     * True by default; a change applies to each row on its next bind.
     */
    private boolean isEdit = true;

    public ContrastFeeAdapter(int layoutResId, List<ContrastDetailBean.ContrastHourBean> data) {
        super(layoutResId, data);
    }
    public ContrastFeeAdapter( List<ContrastDetailBean.ContrastHourBean> data) {
        super(R.layout.adapter_item_plan_fee, data);
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContrastDetailBean.ContrastHourBean item) {
        helper.setGone(R.id.ivRemove, isEdit);
        helper.getView(R.id.ivRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清除焦点
                View currentFocus = ((Activity) mContext).getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                KeyboardUtils.hideSoftInput(((Activity) mContext));
                mData.remove(helper.getLayoutPosition());
                notifyItemRemoved(helper.getLayoutPosition());
            }
        });

        helper.setText(R.id.name_tv, DataUtils.checkString(item.getCostName()) + "(元)");
        EditText etFee = helper.getView(R.id.tvInputFee);
        etFee.setEnabled(isEdit);
        BusinessUtil.judgeEditInputTwo(etFee);
        setEditInputToDataSource(etFee, item, "feeEt");
    }

    /**
     * Binds an input to its entry while views are recycled. The entry is kept in the view's
     * default tag and the watcher in a tag keyed by the input's id. Each rebind removes the
     * previous watcher before adding a new one, and the watcher reads the entry from the tag when
     * the text changes. Without that removal, a recycled input would keep writing into the entry
     * it showed before.
     */
    private void setEditInputToDataSource(EditText editText, ContrastDetailBean.ContrastHourBean item, String editName) {
        editText.setTag(item);
        Object oldWatcher = editText.getTag(R.id.tvInputFee);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the entry from the tag rather than the captured item, so it always follows
                // the entry the view is bound to now.
                ContrastDetailBean.ContrastHourBean hourBean = (ContrastDetailBean.ContrastHourBean) editText.getTag();
                switch (editName) {
                    case "feeEt": //费用
                        if (hourBean != null) {
                            double fee = 0.0;
                            try {
                                // Text that is empty or not a number, such as "" or ".", stores a
                                // cost of 0.0.
                                fee = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                // 无法解析时按 0 处理
                                fee = 0.0;
                            }
                            hourBean.setCost(fee);
                        }
                        break;
                }
            }
        };
        // The watcher is added before the initial setText below, so setting the text also fires
        // it: an entry with a null cost shows "0", and its cost becomes 0.0.
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.tvInputFee, watcher);
        switch (editName) {
            case "feeEt": //费用
                // A null, zero or negative cost shows "0" with a hint; a cost of 12.5 shows
                // "12.5".
                if (item != null && item.getCost() != null && item.getCost() > 0.0) {
                    editText.setText(String.valueOf(item.getCost()));
                } else {
                    editText.setText("0");
                    editText.setHint("请输入");
                }
                break;
        }
    }

}
