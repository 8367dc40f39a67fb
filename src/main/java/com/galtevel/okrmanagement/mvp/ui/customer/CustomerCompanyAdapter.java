/*
 * Renders company search results as single styled lines. The company name has the current search
 * text coloured blue. When tagging is on, a rounded red 已存在 badge is added after the name for
 * companies whose type is "1". The checkbox in the shared row layout is always hidden.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.FinanceBean;
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan;

import java.util.List;

public class CustomerCompanyAdapter extends BaseQuickAdapter<FinanceBean, BaseViewHolder> {

  private boolean needTag = true;
  /**
   * May be null or blank, in which case no highlight is drawn.
   */
  private String searchName;

  public CustomerCompanyAdapter(List<FinanceBean> datas) {
    super(R.layout.adapter_item_rlv_daily_plan_search_project, datas);

  }

  /**
   * 是否为公司类型为"1"的条目追加"已存在"标签
   */
  public void setNeedTag(boolean needTag) {
    this.needTag = needTag;
  }

  public void setSearchName(String searchName) {
    this.searchName = searchName;
  }

  public String getSearchName() {
    return searchName;
  }

  @Override
  protected void convert(BaseViewHolder holder, FinanceBean item) {
    holder.setGone(R.id.checkbox, false);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(StringUtils.null2Length0(item.getCompanyName()));
    if (!StringUtils.isTrimEmpty(searchName) && builder.toString().contains(searchName)) {
      // Only the first match is coloured; for the name ABC Ltd and the search Ltd the span covers
      // 4 to 7. The exclusive end keeps the badge appended later out of the colour.
      int indexStart = builder.toString().indexOf(searchName);
      builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3295f9")), indexStart,
              indexStart + searchName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    if (needTag && "1".equals(item.getCompanyType())) {
      int start = builder.length();
      builder.append("已存在");
      RadiusBackgroundSpan span = new RadiusBackgroundSpan(ConvertUtils.sp2px(10),
              ConvertUtils.sp2px(4),
              ConvertUtils.sp2px(2),
              ContextCompat.getColor(mContext, R.color.color_f15643),
              Color.parseColor("#4df15643"));
      // The badge span covers exactly the three characters of 已存在, starting at the name's length;
      // after a seven-character name it covers 7 to 10.
      builder.setSpan(span, start, start + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    holder.setText(R.id.tv_project_name, builder);

  }

}
