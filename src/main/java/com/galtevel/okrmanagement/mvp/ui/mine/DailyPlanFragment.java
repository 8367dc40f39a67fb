/*
 * Shows a paged list of daily plan entries grouped under date headers, for one user and optionally
 * a set of task projects. initData reads the filter from the arguments and sends the first
 * request. getContrastMainRequest builds the query from the shared page, mUserId, mTaskIds and
 * permission state and passes it to the presenter. The answer comes back in getContrastMain, where
 * convertBean inserts the headers before the adapter replaces or appends rows. Refresh, load-more,
 * the delete icon and a bus event each reset or advance page before calling the same request
 * method.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.DailyPlanSectionBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContrastCommentItemAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContrastHourListAdapter;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDailyDetailActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyPlanFragment extends OkrBaseFragment<ThreeContrastPresenter> implements ThreeContrastContract.View, View.OnClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvPlan)
    RecyclerView rlvPlan;
    @BindView(R.id.rtv_search)
    RTextView rtvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Created in initRlv with no data and filled by getContrastMain. convertBean reads its rows so
     * a date header is not repeated on later pages.
     */
    DailyPlanAdapter dailyPlanAdapter;

    /**
     * Zero or less means no userId is sent with the request.
     */
    private long mUserId;
    /**
     * Sent as taskIds when not blank. The bus event replaces it and the delete icon clears it.
     */
    private String mTaskIds = "";
    /**
     * Read from the arguments and false by default. When false, the search and delete controls
     * stay inactive, and requests that carry task ids also carry noPermission.
     */
    private boolean permission = false;//没有权限 只展示三度对比内容

    /**
     * initData reads these arguments: userId as a long, taskProjectId and taskProjectName as
     * strings, and permission as a boolean.
     */
    public static DailyPlanFragment getInstance(Bundle bundle) {
        DailyPlanFragment fragment = new DailyPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view, then injects the presenter
        // and error handler fields through the members injector.
        DaggerThreeContrastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_daily_plan, null);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments the defaults stay: mUserId 0, mTaskIds empty, permission false and the
        // search label unchanged. A missing taskProjectId can give null, which the blank check in
        // getContrastMainRequest treats as empty.
        if (getArguments() != null) {
            mUserId = getArguments().getLong("userId");
            mTaskIds = getArguments().getString("taskProjectId");
            rtvSearch.setText(getArguments().getString("taskProjectName"));
            permission = getArguments().getBoolean("permission",false);
        }
       // Without permission the search label gets no click listener and the delete icon is hidden.
       // The project filter from the arguments then cannot be changed through this screen's
       // controls.
       if(permission){
           rtvSearch.setOnClickListener(this);
           ivDelete.setOnClickListener(this);
       }else {
           ivDelete.setVisibility(View.GONE);
       }
        initRlv();

        // The loading indicator is hidden again when the response reaches getContrastMain.
        showLoading();
        getContrastMainRequest();
    }

    private void initRlv() {
        // Both callbacks share page with every other request path. Load-more advances it, and
        // refresh resets it to 1, which also makes the next response replace the list.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getContrastMainRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getContrastMainRequest();
            }
        });
        rlvPlan.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data. The empty view is only attached once the first response arrives.
        dailyPlanAdapter = new DailyPlanAdapter(null);
        dailyPlanAdapter.bindToRecyclerView(rlvPlan);
        dailyPlanAdapter.openLoadAnimation(2);
    }


    private void getContrastMainRequest() {
        // Only a first-page request clears the no-more-data flag, so a refresh lets load-more work
        // again.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // page and pageSize come from the shared paging fields. status is sent as the fixed string
        // -1 on every request.
        map.put("status", "-1");

        if (mUserId > 0)
            map.put("userId", mUserId);

        // noPermission is only added alongside taskIds. A request without a project filter never
        // carries it, even when permission is false.
        if (!StringUtils.isTrimEmpty(mTaskIds)) {
            map.put("taskIds", mTaskIds);
            if(!permission){
                map.put("noPermission", true);
            }
        }
        mPresenter.getContrastMain(map);
    }

    @Override
    public void getContrastMain(PageListBean<ContrastDetailBean.ContrastItemBean> data) {
        hideLoading();
        // The empty view is attached only on the first response. When the host is
        // PersonalHomepageActivity, a different empty layout is used.
        if (dailyPlanAdapter.getEmptyView() == null) {
            if (getActivity() instanceof PersonalHomepageActivity){
                dailyPlanAdapter.setEmptyView(R.layout.empty_view_top);
            } else {
                dailyPlanAdapter.setEmptyView(R.layout.empty_view);
            }
        }
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (data == null || data.getList() == null) {
            return;
        }
        // Page 1 replaces all rows. Later pages append, and convertBean skips any header already
        // shown.
        if (page == 1) {
            dailyPlanAdapter.setNewData(convertBean(data.getList()));
        } else {
            dailyPlanAdapter.addData(convertBean(data.getList()));
        }

    }

    /**
     * Puts a header row before the first item of each plan date. Dates Mon, Mon, Tue give [Mon
     * header, item, item, Tue header, item]. Headers are looked up within this batch and, on later
     * pages, among the rows already shown, so
     * grouping holds only when items arrive sorted by date: Mon, Tue, Mon gives [Mon header, item,
     * Tue header, item, item], with the last Mon item under Tue.
     */
    private List<DailyPlanSectionBean> convertBean(List<ContrastDetailBean.ContrastItemBean> data) {
        List<DailyPlanSectionBean> list = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ContrastDetailBean.ContrastItemBean bean = data.get(i);
            if (!containsHeader(list, TimeUtils.dealDailyPlanDate(bean.getPlanDate())) && !(page > 1 && containsHeader(dailyPlanAdapter.getData(), TimeUtils.dealDailyPlanDate(bean.getPlanDate())))) {
                // The header stores two values: the date text used for matching, and the day-start
                // time that convertHead formats.
                list.add(new DailyPlanSectionBean(true, TimeUtils.dealDailyPlanDate(bean.getPlanDate().longValue()), TimeUtils.getDayStartTime(bean.getPlanDate())));
            }
            list.add(new DailyPlanSectionBean(bean));
        }
        return list;
    }

    /**
     * Linear scan that matches header rows by their text and skips non-header rows; an empty list
     * gives false. Beyond page 1 it scans the whole adapter list once for every incoming item, so
     * its cost grows with the rows already shown.
     */
    private boolean containsHeader(List<DailyPlanSectionBean> list, String header) {
        boolean result = false;
        for (DailyPlanSectionBean bean : list) {
            if (bean.isHeader && bean.header.equals(header)) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * On the main thread, handles bus events whose code is 3280 and ignores every other code. The
     * event string becomes the search label and the event id becomes the new task ids, then the
     * list reloads from page 1. This runs whether or not permission is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        if (event.getEventCode() == 3280) {
            rtvSearch.setText(event.getEventString());
            mTaskIds = event.getEventId();
            page = 1;
            getContrastMainRequest();
        }
    }

    @Override
    public void onClick(View v) {
        // Reachable only with permission, because initData attaches this listener only in that
        // case.
        switch (v.getId()) {
            case R.id.rtv_search:
                // Starts DailyPlanSearchProjectActivity. This handler leaves the label and task
                // ids unchanged.
                DailyPlanSearchProjectActivity.Companion.startActivity(mContext);
                break;
            case R.id.iv_delete:
                // Clearing the filter reloads from page 1 with no taskIds, so noPermission is
                // dropped from the request too.
                rtvSearch.setText("");
                mTaskIds = "";
                page = 1;
                getContrastMainRequest();
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Section adapter over DailyPlanSectionBean rows. Header rows use the header layout and
     * convertHead, and entry rows use the list layout and convert. The class is static, so it
     * reaches nothing of the fragment except the rows and mContext it holds.
     */
    private static class DailyPlanAdapter extends BaseSectionQuickAdapter<DailyPlanSectionBean, BaseViewHolder> {

        public DailyPlanAdapter(List<DailyPlanSectionBean> data) {
            super(R.layout.adapter_item_daily_list, R.layout.adapter_item_daily_plan_header, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, DailyPlanSectionBean item) {
            // Formats the day-start time stored by convertBean, not the header text used for
            // matching.
            helper.setText(R.id.tvTime, TimeUtils.long2String(item.getHeaderTimeTemp(), TimeUtils.DATE_FORMAT_DATE_MM_DD));
        }


        @Override
        protected void convert(BaseViewHolder helper, DailyPlanSectionBean oBean) {
            // Entry rows carry their plan entry in t. The click listeners below capture this
            // entry, so they act on the entry bound at this moment.
            final ContrastDetailBean.ContrastItemBean item = oBean.t;

            helper.setText(R.id.tvWeek, TimeUtils.getWeek(item.getPlanDate()));
            // The weekday shows only on the first entry after a header: rows [header, A, B] show
            // it on A and hide it on B.
            helper.setVisible(R.id.tvWeek, helper.getLayoutPosition() >= 1 && mData.get(helper.getLayoutPosition() - 1).isHeader);
            // setGone shows the view when the flag is true, so project info appears only for
            // expanded entries. Tapping expanded_layout flips the flag and rebinds this row.
            helper.setGone(R.id.project_info_layout, item.isExpand());

            helper.setGone(R.id.operation_img_layout, false);
            helper.setGone(R.id.operation_layout, item.isShowComment());
            // The remark takes precedence over the plan text. When both are present only the
            // remark line is shown, and when both are blank the line is hidden.
            if (StringUtils.isTrimEmpty(item.getPlan()) && StringUtils.isTrimEmpty(item.getRemark())) {
                helper.setGone(R.id.tvResult, false);
            } else {
                if (!StringUtils.isTrimEmpty(item.getRemark())) {
                    helper.setGone(R.id.tvResult, true).setText(R.id.tvResult, "进展/结果：" + DataUtils.checkString(item.getRemark()));
                } else {
                    helper.setGone(R.id.tvResult, true).setText(R.id.tvResult, "计划：" + DataUtils.checkString(item.getPlan()));
                }
            }

            //填充customer 信息
            if (item.getPosTaskM() != null && !StringUtils.isEmpty(item.getPosTaskM().getTaskComplexName())) {
                helper.setText(R.id.contract_customer_tv, item.getPosTaskM().getTaskComplexName());
            } else {
                helper.setText(R.id.contract_customer_tv, "");
            }

            // Hours and cost are formatted with 2 as the numberFormat argument and given a suffix;
            // a null value leaves the text empty. The fee view is shown only when editEnable
            // accepts the entry's permission.
            helper.setText(R.id.hour_tv, item.getAllHour() == null ? "" : BusinessUtil.numberFormat(item.getAllHour(), 2) + "h")//工时
                    .setText(R.id.fee_tv, item.getAllCost() == null ? "" : BusinessUtil.numberFormat(item.getAllCost(), 2) + "元") //费用
                    .setText(R.id.create_time_tv, item.getCreateTime() == null ? "" : TimeUtils.dealConversationDate(item.getCreateTime()))//创建时间
                    .setGone(R.id.fee_tv, AuthConstantUtils.editEnable(item.getPermission()));

            // With no detail, the row falls back to the plain like label and hides likes and
            // comments. With detail, the like label reflects whether the detail holds a like.
            if (item.getdMDetail() != null) {
                //点赞状态
                if (item.getdMDetail().getLike() != null) {
                    helper.setText(R.id.like_tv, "取消点赞");
                } else {
                    helper.setText(R.id.like_tv, "赞");
                }

                // The outer block shows when either list has entries. Each inner view follows its
                // own list, so likes without comments show only the names.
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
                //点赞人员
                helper.setText(R.id.like_person_tv, getLikePerson(item.getdMDetail().getLikeList()));
                //评论信息
                List<EvaluateItemBean> evaluateBeanList = item.getdMDetail().getEvaluateList();
                // Builds a fresh layout manager and ContrastCommentItemAdapter over the entry's
                // comments on every bind that has comments.
                if (evaluateBeanList != null && evaluateBeanList.size() > 0) {
                    RecyclerView commentRecyclerView = helper.getView(R.id.comment_recycler_view);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    commentRecyclerView.setLayoutManager(linearLayoutManager);
                    ContrastCommentItemAdapter contrastCommentItemAdapter = new ContrastCommentItemAdapter(evaluateBeanList);
                    commentRecyclerView.setAdapter(contrastCommentItemAdapter);
                }
            } else {
                helper.setText(R.id.like_tv, "赞");
                helper.setGone(R.id.like_comment_layout, false);
                helper.setText(R.id.like_person_tv, "");
            }

            //填充contract 信息
            if (item.getListContrastData() != null && item.getListContrastData().size() > 0) {
                // Entries of contrast type 1 are removed from the entry's own list, so later binds
                // of the same entry no longer see them. getHourBeanList then keeps only type 0, so
                // entries of any other type stay in the list but are not shown.
                List<ContrastDetailBean.ContrastHourBean> customerBeanList = new ArrayList();
                for (ContrastDetailBean.ContrastHourBean contractBean : item.getListContrastData()) {
                    if (contractBean.getContrastType() == 1) {
                        customerBeanList.add(contractBean);
                    }
                }
                //去除顾客信息
                item.getListContrastData().removeAll(customerBeanList);

                RecyclerView contractRv = helper.getView(R.id.hour_recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                contractRv.setLayoutManager(linearLayoutManager);
                List<ContrastDetailBean.ContrastHourBean> contrastHourBeanList = getHourBeanList(item.getListContrastData());
                ContrastHourListAdapter contrastHourListAdapter = new ContrastHourListAdapter(contrastHourBeanList, item.getStatus());
                contractRv.setAdapter(contrastHourListAdapter);

                // Tapping an hour row goes through the same permission check as tapping the whole
                // entry.
                contrastHourListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (AuthConstantUtils.checkEnable(item.getPermission())) {
                            MeetingDailyDetailActivity.Companion.startActivity(mContext, item.getResponsible(), item.getPlanDate(), false);
                        } else {
                            DialogUtil.showNoRightDialog(mContext);
                        }
                    }
                });
            } else {
                // With no contrast data the adapter is set to null, so a recycled row shows no
                // hours from an earlier entry.
                RecyclerView contractRv = helper.getView(R.id.hour_recycler_view);
                contractRv.setAdapter(null);
            }

            helper.getView(R.id.expanded_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setExpand(!item.isExpand());
                    // getAdapterPosition is read at click time, so the right row is refreshed even
                    // if rows have shifted since binding.
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // checkEnable decides whether the detail screen opens, using the entry's
                    // responsible value and plan date. If it fails, a no-right dialog is shown
                    // instead.
                    if (AuthConstantUtils.checkEnable(item.getPermission())) {
                        MeetingDailyDetailActivity.Companion.startActivity(mContext, item.getResponsible(), item.getPlanDate(), false);
                    } else {
                        DialogUtil.showNoRightDialog(mContext);
                    }
                }
            });

        }


        /**
         * Runs eventListener after delayMills using a Handler on the calling thread's Looper, so
         * the caller's thread must have one. The callback is skipped if mContext is null or its
         * activity is finishing or destroyed. mContext must be an Activity, or the cast fails.
         */
        public void postDelayed(int delayMills, EventListener eventListener) {
            if (null == mContext) {
                return;
            }
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null == mContext || ((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
                        return;
                    }
                    if (eventListener != null)
                        eventListener.run();
                }
            }, delayMills);
        }

        /**
         * Joins like user names with commas and no trailing comma; an empty name becomes an empty
         * slot. Names A, none, C give "A,,C", and a null or empty list gives an empty string.
         */
        private String getLikePerson(List<EvaluateBean.LikeBean> likeBeanList) {
            if (likeBeanList != null && likeBeanList.size() > 0) {
                StringBuilder likePerAlias = new StringBuilder();
                for (int i = 0; i < likeBeanList.size(); i++) {
                    if (i == likeBeanList.size() - 1) {
                        likePerAlias.append(StringUtils.isEmpty(likeBeanList.get(i).getUserName()) ? "" : likeBeanList.get(i).getUserName());
                    } else {
                        likePerAlias.append((StringUtils.isEmpty(likeBeanList.get(i).getUserName()) ? "" : likeBeanList.get(i).getUserName()) + ",");
                    }
                }
                return likePerAlias.toString();
            }
            return "";
        }


        /**
         * Returns a new list of the entries with contrast type 0, which is empty for null or empty
         * input. The input list is left unchanged.
         */
        private List<ContrastDetailBean.ContrastHourBean> getHourBeanList(List<ContrastDetailBean.ContrastHourBean> list) {
            List<ContrastDetailBean.ContrastHourBean> hourBeanList = new ArrayList<>();
            if (list == null || list.size() == 0) {
                return hourBeanList;
            }
            for (ContrastDetailBean.ContrastHourBean bean : list) {
                if (bean.getContrastType() == 0) {
                    hourBeanList.add(bean);
                }
            }
            return hourBeanList;
        }

    }
}
