/*
 * Shows a customer's addresses in a list. Each row has a name, the address text and a delete icon
 * whose clicks go to the adapter's child click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.utils.DataUtils;

import java.util.List;

public class CustomerAddressAdapter extends BaseQuickAdapter<CustomerListBean.AddressBean, BaseViewHolder> {

  /**
   * Read only inside convert, so a change shows on rows only after they are bound again.
   */
  private boolean editEnable;

  public void setEditEnable(boolean editEnable) {
    this.editEnable = editEnable;
  }

  public CustomerAddressAdapter(List<CustomerListBean.AddressBean> datas) {
    super(R.layout.adapter_item_customer_address, datas);
  }

  @Override
  protected void convert(BaseViewHolder holder, CustomerListBean.AddressBean item) {
    String addressName = "客户地址";
    // Rows without a name of their own get a numbered default: position 0 shows 客户地址, and position
    // 2 shows 客户地址3.
    if (holder.getLayoutPosition() > 0) {
      addressName = "客户地址" + (holder.getLayoutPosition() + 1);
    }
    holder.setText(R.id.tvAddressName, !StringUtils.isTrimEmpty(item.getName()) ? DataUtils.checkString(item.getName())
            : addressName)
            .setText(R.id.tvAddress, DataUtils.checkString(item.getAddress()));
    // The delete icon is visible only while editing is enabled, and gone otherwise.
    holder.setGone(R.id.ivDelete,editEnable);
    holder.addOnClickListener(R.id.ivDelete);
  }


}
