/*
 * Binds one row per contrast item: its result or plan text, task name, hours, cost, time, likes
 * and comments, and two nested lists built per bind. Edits come back through the host's
 * IAdapterContract callbacks, and toggles change flags on the item bean before a refresh. Expand
 * and comment-panel state live on each bean, so they survive recycling. Row and hour-item clicks
 * open SummaryActivity with the item's id when the permission check passes, otherwise a
 * no-permission dialog. mContext is cast to Activity for navigation and the keyboard, so the list
 * must sit in an Activity context.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContrastCommentItemAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContrastHourListAdapter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ContrastReportContentAdapter extends BaseQuickAdapter<ContrastDetailBean.ContrastItemBean, BaseViewHolder> {
    /**
     * Optional outer adapter. When set, opening or closing a comment panel refreshes that adapter,
     * so nested rows redraw through their parent.
     */
    private ContrastReportAdapter mReportAdapter;
    /**
     * Host that sends like and comment requests and tracks the current item. Every use is
     * null-checked, so without it those actions do nothing.
     */
    private IAdapterContract mIAdapterContract;

    public ContrastReportContentAdapter(List<ContrastDetailBean.ContrastItemBean> data) {
        super(R.layout.adapter_three_contrast_report_content, data);
    }

    public void setContrastReportAdapter(ContrastReportAdapter reportAdapter) {
        this.mReportAdapter = reportAdapter;
    }

    public void setIAdapterContract(IAdapterContract iAdapterContract) {
        mIAdapterContract = iAdapterContract;
    }

    /**
     * Recycled holders keep the last row's view state, so each visibility, text and adapter is set
     * on both branches rather than only when data exists.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ContrastDetailBean.ContrastItemBean item) {
        helper.setGone(R.id.project_info_layout, item.isExpand());
        helper.setGone(R.id.operation_img_layout, true);
        helper.setGone(R.id.operation_layout, item.isShowComment());
        // Remark wins over plan, and a blank-only value counts as empty. Example: plan "A", remark
        // "  " shows the plan label with "A"; both blank hides the view.
        if (StringUtils.isTrimEmpty(item.getPlan()) && StringUtils.isTrimEmpty(item.getRemark())) {
            helper.setGone(R.id.tvResult, false);
        } else if (!StringUtils.isTrimEmpty(item.getRemark())) {
            helper.setGone(R.id.tvResult, true);
            helper.setText(R.id.tvResult, "进展/结果：" + DataUtils.checkString(item.getRemark()));
        } else {
            helper.setGone(R.id.tvResult, true);
            helper.setText(R.id.tvResult, "计划：" + DataUtils.checkString(item.getPlan()));
        }
        // Cleared on the else path so a recycled row does not keep another item's task name.
        if(item.getPosTaskM()!=null && !StringUtils.isEmpty(item.getPosTaskM().getTaskComplexName())){
            helper.setText(R.id.contract_customer_tv,item.getPosTaskM().getTaskComplexName());
        }else {
            helper.setText(R.id.contract_customer_tv,"");
        }
        //工时/成本
        helper.setText(R.id.hour_tv, null == item.getAllHour() ? "" : (BusinessUtil.numberFormat(item.getAllHour(), 2) + "h")).setText(R.id.fee_tv, item.getAllCost() == null ? "" :
                BusinessUtil.numberFormat(item.getAllCost(), 2) + "元")
                .setText(R.id.create_time_tv, item.getCreateTime() == null ? "" : TimeUtils.dealConversationDate(item.getCreateTime()));
        // A non-null like record flips the button to its cancel label; with no detail at all the
        // plain like label is used and the panel is hidden.
        if (item.getdMDetail() != null) {
            if (item.getdMDetail().getLike() != null) {
                helper.setText(R.id.like_tv, "取消点赞");
            } else {
                helper.setText(R.id.like_tv, "赞");
            }
            // The shared panel is shown if either list has entries, and then each part is shown or
            // hidden by its own list.
            if ((item.getdMDetail().getLikeList() != null && item.getdMDetail().getLikeList().size() > 0)
                    || (item.getdMDetail().getEvaluateList() != null && item.getdMDetail().getEvaluateList().size() > 0)) {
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
            // Set even when the panel is hidden; an empty or null list gives an empty string.
            helper.setText(R.id.like_person_tv, getLikePerson(item.getdMDetail().getLikeList()));
            List<EvaluateItemBean> evaluateItemBeanList = item.getdMDetail().getEvaluateList();
            // A new layout manager and ContrastCommentItemAdapter are built on every bind of a row
            // with comments.
            if (evaluateItemBeanList != null && evaluateItemBeanList.size() > 0) {
                RecyclerView recyclerView = helper.getView(R.id.comment_recycler_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                ContrastCommentItemAdapter commentItemAdapter = new ContrastCommentItemAdapter(evaluateItemBeanList);
                recyclerView.setAdapter(commentItemAdapter);
            }
        } else {
            helper.setText(R.id.like_tv, "赞");
            helper.setGone(R.id.like_comment_layout, false);
            helper.setText(R.id.like_person_tv, "");
        }

        if (item.getListContrastData() != null && item.getListContrastData().size() > 0) {
            List<ContrastDetailBean.ContrastHourBean> beanList = new ArrayList<>();
            for (ContrastDetailBean.ContrastHourBean bean : item.getListContrastData()) {
                if (bean.getContrastType() == 1) {
                    beanList.add(bean);
                }
            }
            // removeAll changes the bean's own list, so type-1 entries are gone for every later
            // bind and for anything else that reads this item.
            item.getListContrastData().removeAll(beanList);
            RecyclerView recyclerView = helper.getView(R.id.hour_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // Only type-0 entries reach the hour list, so entries of any type other than 0 and 1
            // stay in the bean but are not shown.
            List<ContrastDetailBean.ContrastHourBean> hourBeanList = getHourBeanList(item.getListContrastData());
            ContrastHourListAdapter hourListAdapter = new ContrastHourListAdapter(hourBeanList, item.getStatus());
            recyclerView.setAdapter(hourListAdapter);
            hourListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same permission gate and target as the whole-row click below.
                    if (AuthConstantUtils.checkEnable(item.getPermission())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("contrastId", item.getId());
                        SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
                    } else {
                        DialogUtil.showNoRightDialog(mContext);
                    }
                }
            });
        } else {
            // Clearing the adapter stops a recycled row from showing another item's hour entries.
            RecyclerView recyclerView = helper.getView(R.id.hour_recycler_view);
            recyclerView.setAdapter(null);
        }
        // Flips the bean's flag and rebinds only this row, which re-runs the project_info_layout
        // visibility above.
        helper.getView(R.id.expanded_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpand(!item.isExpand());
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
        // ACTION_DOWN comes before the click, so the host is flagged before the click handler
        // runs; returning false lets the click through.
        helper.getView(R.id.operation_img_layout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mIAdapterContract != null) {
                        mIAdapterContract.setIsOperationClick(true);
                    }
                }
                return false;
            }
        });
        helper.getView(R.id.operation_img_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening asks the host to close every panel first, so one panel is open at a
                // time; closing touches only this item.
                if (item.isShowComment()) {
                    item.setShowComment(false);
                } else {
                    if (mIAdapterContract != null) {
                        mIAdapterContract.setShowCommentAllFalse();
                    }
                    item.setShowComment(true);
                }
                // Nested use refreshes the outer adapter; this adapter is refreshed as well on the
                // next line either way.
                if (mReportAdapter != null) {
                    mReportAdapter.notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
                notifyDataSetChanged();
            }
        });
        helper.getView(R.id.like_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current item is stored before the request so the host knows which bean to
                // update when the response arrives.
                if (mIAdapterContract != null) {
                    mIAdapterContract.setCurrentOperationItem(item);
                    // Like or unlike follows the same non-null like record that sets the button
                    // label.
                    if (item.getdMDetail() != null && item.getdMDetail().getLike() != null) {
                        mIAdapterContract.delLikeRequest(item.getId());
                    } else {
                        mIAdapterContract.addLikeRequest(item.getId());
                    }
                }
            }
        });
        helper.getView(R.id.comment_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIAdapterContract != null) {
                    mIAdapterContract.setCurrentOperationItem(item);
                    // The comment text is saved on the host before the request, with the item's
                    // responsible value passed along.
                    DialogUtil.showBigEditDialog(mContext, "输入评论", "", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String text) {
                            mIAdapterContract.setCurrentComment(text);
                            mIAdapterContract.addEvaluateRequest(item.getId(), text,item.getResponsible());
                        }
                    });
                }
                // Scheduled even without a host; the 200 ms delay lets the dialog appear before
                // the soft keyboard is asked for.
                postDelayed(200, new EventListener() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput((Activity)mContext);
                    }
                });
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AuthConstantUtils.checkEnable(item.getPermission())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contrastId", item.getId());
                    SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
                } else {
                    DialogUtil.showNoRightDialog(mContext);
                }
            }
        });
    }

    /**
     * Runs the listener after a delay only if the Activity is still alive then; with no context
     * nothing is scheduled.
     */
    public void postDelayed(int delayMillis, final EventListener listener) {
        if (mContext == null) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, which is the main thread when called
        // from the click handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again at run time because the Activity may finish during the delay.
                if (mContext != null && !((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                    if (listener != null) {
                        listener.run();
                    }
                }
            }
        }, delayMillis);
    }

    /**
     * Joins user names with commas and blanks empty names but keeps the comma. Example: names "A",
     * null, "B" give "A,,B"; a null or empty list gives "".
     */
    private String getLikePerson(List<EvaluateBean.LikeBean> likeBeanList){
        if(likeBeanList!=null && likeBeanList.size()>0){
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<likeBeanList.size();i++){
                if(i == likeBeanList.size()-1){
                    sb.append(StringUtils.isEmpty(likeBeanList.get(i).getUserName())?"":likeBeanList.get(i).getUserName());
                }else {
                    sb.append((StringUtils.isEmpty(likeBeanList.get(i).getUserName())?"":likeBeanList.get(i).getUserName())+",");
                }

            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Returns a new list holding only type-0 entries, in order; a null or empty input gives an
     * empty list, never null.
     */
    private List<ContrastDetailBean.ContrastHourBean> getHourBeanList(List<ContrastDetailBean.ContrastHourBean> hourBeanList){
        List<ContrastDetailBean.ContrastHourBean> beanList = new ArrayList<>();
        if(hourBeanList == null || hourBeanList.size() == 0){
            return beanList;
        }
        for (ContrastDetailBean.ContrastHourBean bean:hourBeanList){
            if(bean.getContrastType() == 0){
                beanList.add(bean);
            }
        }
        return beanList;
    }
}
