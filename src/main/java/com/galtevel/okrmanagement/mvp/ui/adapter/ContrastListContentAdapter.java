/*
 * Binds one contrast entry as a card showing its result or plan text, project name, hours, cost
 * and creation time, like and comment sections, a nested list of hour entries, and an expand
 * toggle for project details. The comment and hour lists get fresh adapters on every bind. The
 * expand flag is stored on the bean, so the card opens and closes by flipping that flag and
 * rebinding the row. Tapping the card or any hour row opens SummaryActivity with the entry's id.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对口列表里面的item
 */
public class ContrastListContentAdapter extends BaseQuickAdapter<ContrastDetailBean.ContrastItemBean, BaseViewHolder> {

    public ContrastListContentAdapter(List<ContrastDetailBean.ContrastItemBean> data) {
        super(R.layout.adapter_three_contrast_report_content, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContrastDetailBean.ContrastItemBean item) {
        // Project details show only while the bean's expand flag is true. The two operation areas
        // are hidden on every bind.
        helper.setGone(R.id.project_info_layout, item.isExpand());
        helper.setGone(R.id.operation_img_layout, false);
        helper.setGone(R.id.operation_layout, false);
        //处理进展/结果
        if (StringUtils.isTrimEmpty(item.getPlan()) && StringUtils.isTrimEmpty(item.getRemark())) {
            // The line is hidden when both plan and remark are blank. Otherwise a non-blank remark
            // takes priority over the plan: with plan "A" and remark "B", the line shows the
            // progress/result label followed by "B".
            helper.setGone(R.id.tvResult, false);
        } else if (!StringUtils.isTrimEmpty(item.getRemark())) {
            helper.setGone(R.id.tvResult, true)
                    .setText(R.id.tvResult, "进展/结果：" + DataUtils.checkString(item.getRemark()));
        } else {
            helper.setGone(R.id.tvResult, true)
                    .setText(R.id.tvResult, "计划：" + DataUtils.checkString(item.getPlan()));
        }
        //处理项目名称
        if (item.getPosTaskM() != null && !StringUtils.isEmpty(item.getPosTaskM().getTaskComplexName())) {
            helper.setText(R.id.contract_customer_tv, item.getPosTaskM().getTaskComplexName());
        } else {
            // Reset to empty when there is no task name, so a recycled row does not keep an
            // earlier project name.
            helper.setText(R.id.contract_customer_tv, "");
        }
        //处理工时、费用，创建时间
        helper.setText(R.id.hour_tv, item.getAllHour() == null ? "" : BusinessUtil.numberFormat(item.getAllHour(), 2) + "h")
                .setText(R.id.fee_tv, item.getAllCost() == null ? "" : BusinessUtil.numberFormat(item.getAllCost(), 2) + "元")
                .setText(R.id.create_time_tv, item.getCreateTime() == null ? "" : TimeUtils.dealConversationDate(item.getCreateTime()));
        //处理点赞、评论
        if (item.getdMDetail() != null) {
            // The whole like/comment block shows if either list has entries. Inside it, the names
            // line and the comment list are each shown only when their own list is non-empty.
            if ((item.getdMDetail().getLikeList() != null && item.getdMDetail().getLikeList().size() > 0) ||
                    (item.getdMDetail().getEvaluateList() != null && item.getdMDetail().getEvaluateList().size() > 0)) {
                helper.setGone(R.id.like_comment_layout, true);
                if (item.getdMDetail().getLikeList() != null && item.getdMDetail().getLikeList().size() > 0) {
                    helper.setGone(R.id.like_person_tv, true);
                } else {
                    helper.setGone(R.id.like_person_tv, false);
                }
                if (item.getdMDetail().getEvaluateList() != null && item.getdMDetail().getEvaluateList().size() > 0) {
                    helper.setGone(R.id.comment_recycler_view, true);
                } else {
                    helper.setGone(R.id.comment_recycler_view, false);
                }
            } else {
                helper.setGone(R.id.like_comment_layout, false);
            }
            // Set even when the block is hidden; getLikePerson returns empty text for a null or
            // empty list.
            helper.setText(R.id.like_person_tv, getLikePerson(item.getdMDetail().getLikeList()));
            List<EvaluateItemBean> evaluateItemBeans = item.getdMDetail().getEvaluateList();
            // When this entry has no comments, the comment list keeps whatever adapter it had
            // before, but the visibility checks above hide it in that case.
            if (evaluateItemBeans != null && evaluateItemBeans.size() > 0) {
                RecyclerView recyclerView = helper.getView(R.id.comment_recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Built directly on the bean's own comment list.
                ContrastCommentItemAdapter adapter = new ContrastCommentItemAdapter(evaluateItemBeans);
                recyclerView.setAdapter(adapter);
            }
        } else {
            helper.setGone(R.id.like_comment_layout, false);
            helper.setText(R.id.like_person_tv, "");
        }
        //处理主线次线工时
        if (item.getListContrastData() != null && item.getListContrastData().size() > 0) {
            // Entries with contrast type 1 are collected first and removed afterwards, because
            // removing them inside the for-each loop over the same list can throw
            // ConcurrentModificationException. The removal edits the bean's own list, so those
            // entries are also gone for anything that reads the bean later.
            List<ContrastDetailBean.ContrastHourBean> removeData = new ArrayList<>();
            for (ContrastDetailBean.ContrastHourBean bean : item.getListContrastData()) {
                if (bean.getContrastType() == 1) {
                    removeData.add(bean);
                }
            }
            item.getListContrastData().removeAll(removeData);
            RecyclerView recyclerView = helper.getView(R.id.hour_recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The bean's status is passed through to the hour adapter's two-argument constructor.
            ContrastHourListAdapter adapter = new ContrastHourListAdapter(item.getListContrastData(), item.getStatus());
            recyclerView.setAdapter(adapter);
            // Every hour row opens the same summary screen as tapping the card, keyed by the
            // entry's id rather than by the hour row.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contrastId", item.getId());
                    SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
                }
            });
        } else {
            RecyclerView recyclerView = helper.getView(R.id.hour_recycler_view);
            // Clearing the adapter stops a recycled view from showing another entry's hour rows.
            recyclerView.setAdapter(null);
        }
        //展开/收起
        helper.getView(R.id.expanded_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips on the bean, and notifyItemChanged rebinds this row, which
                // reapplies the project details visibility at the top of convert.
                item.setExpand(!item.isExpand());
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
        //全局点击
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("contrastId", item.getId());
                SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
            }
        });

    }

    /**
     * Joins user names with commas in list order, with no trailing comma. A missing name leaves an
     * empty slot, so the names A, null and C give "A,,C". A null or empty list gives "".
     */
    private String getLikePerson(List<EvaluateBean.LikeBean> likeList) {
        String data = "";
        if (likeList != null && likeList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int index = 0; index < likeList.size(); index++) {
                if (index == likeList.size() - 1) {
                    stringBuilder.append(StringUtils.isEmpty(likeList.get(index).getUserName()) ? "" : likeList.get(index).getUserName());
                } else {
                    stringBuilder.append((StringUtils.isEmpty(likeList.get(index).getUserName()) ? "" : likeList.get(index).getUserName()) + ",");
                }
            }
            return stringBuilder.toString();
        } else {
            return data;
        }
    }
}
