/*
 * Renders one row per ContrastDetailBean in a report list, showing the user's avatar, name, total
 * cost and hours, plus a nested list of entries handled by ContrastReportContentAdapter. Tapping
 * the header toggles the bean's expanded flag and redraws that row. Tapping the track icon opens
 * LocationTrackActivity for that user and plan date if the permission check passes. The contract
 * given to setIAdapterContract is passed to each nested adapter as rows bind, so it must be set
 * before binding to reach them.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.mvp.ui.activity.LocationTrackActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.List;

/**
 * 类功能描述：汇报-三对照适配器
 */
public class ContrastReportAdapter extends
    BaseQuickAdapter<ContrastDetailBean, BaseViewHolder> {

  /**
   * Null until setIAdapterContract is called; nested adapters built before then receive null.
   */
  private IAdapterContract mIAdapterContract;

  public void setIAdapterContract(IAdapterContract IAdapterContract) {
    mIAdapterContract = IAdapterContract;
  }

  public ContrastReportAdapter(List<ContrastDetailBean> data) {
    super(R.layout.adapter_three_contrast_report_top, data);
  }

  public ContrastReportAdapter(int layoutResId, List<ContrastDetailBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ContrastDetailBean item) {
    // setGone shows a view when its flag is true and hides it otherwise: the nested list shows
    // only when expanded, the totals only when there is data, and the no-plan text only when there
    // is none.
    helper.setGone(R.id.data_recycler_view, item.isExpanded())
        .setGone(R.id.groupTotal, item.isHasData())
        .setGone(R.id.tvNoPlan, !item.isHasData());
    //ivTrack
    ImageView ivTrack = helper.getView(R.id.ivTrack);
    // The icon is tinted blue when hasData2 holds and grey otherwise, but it stays clickable
    // either way; only the permission check decides what a tap does.
    if (item.isHasData2()) {
      ivTrack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_4ba4f8)));
    } else {
      ivTrack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_808080)));
    }
    //switch_img
    helper.setImageResource(R.id.switch_img, item.isExpanded() ? R.drawable.unfold : R.drawable.flod);
    helper.getView(R.id.ivTrack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (AuthConstantUtils.checkEnable(item.getPermission())) {
          Bundle bundle = new Bundle();
          // The plan date is passed as a long under "selectTime", and the user id is converted to
          // a string.
          bundle.putLong("selectTime", item.getPlanDate());
          bundle.putString("userId", String.valueOf(item.getUserId()));
          bundle.putString("userName", item.getUserName());
          // The cast requires the adapter's context to be an Activity.
          SysUtils.startActivity((Activity) mContext, LocationTrackActivity.class, bundle);
        } else {
          DialogUtil.showNoRightDialog(mContext);
        }
      }
    });
    ((UserHeaderView) helper.getView(R.id.first_name_tv)).setUserHead(String.valueOf(item.getUserId()), DataUtils.checkString(item.getUserName()));
    helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getUserName()) ? "" : item.getUserName());// 姓名
    // A null total shows as empty text rather than a formatted zero.
    helper.setText(R.id.total_fee_tv, item.getTotalCost() == null ? "" : BusinessUtil.getSettlePriceThree(item.getTotalCost(), 2)); // 费用总计
    helper.setText(R.id.total_hour_tv, item.getTotalHour() == null ? "" : BusinessUtil.numberFormat(item.getTotalHour(), 2) + "h"); // 时长总计

    helper.getView(R.id.top_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Rows without data never expand, which matches the no-plan text shown for them.
        if (item.isHasData()) {
          item.setExpanded(!item.isExpanded());
          notifyItemChanged(helper.getAdapterPosition());
        }
      }
    });
    helper.addOnClickListener(R.id.top_layout);

    // A new layout manager and content adapter are made on every bind, so a recycled row always
    // shows the current bean's list.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    RecyclerView dataRecyclerView = helper.getView(R.id.data_recycler_view);
    dataRecyclerView.setLayoutManager(linearLayoutManager);
    // The tag records whether the divider decoration was already added, so that a recycled row
    // does not gain another divider on each bind; an untagged view gets one and is tagged true.
    if (dataRecyclerView.getTag() != null) {
      if (!(Boolean) dataRecyclerView.getTag()) {
        DividerListItemDecoration itemDecoration = new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space);
        dataRecyclerView.addItemDecoration(itemDecoration);
        dataRecyclerView.setTag(helper.getLayoutPosition(), true);
      }
    } else {
      DividerListItemDecoration itemDecoration = new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space);
      dataRecyclerView.addItemDecoration(itemDecoration);
      dataRecyclerView.setTag(true);
    }
    // The nested adapter keeps a reference to this adapter and to the current contract.
    ContrastReportContentAdapter contentAdapter = new ContrastReportContentAdapter(item.getList());
    contentAdapter.setContrastReportAdapter(this);
    contentAdapter.setIAdapterContract(mIAdapterContract);
    dataRecyclerView.setAdapter(contentAdapter);
  }
}
