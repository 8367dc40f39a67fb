/*
 * Shows a paged, filterable list of collection tasks. From it the user can search by subject,
 * filter by status, void checked rows in a batch, send reminders, and open the add, progress, edit
 * and manage screens. initData builds the status options, the adapter, the pull-to-refresh hooks
 * and the popup, then requests page 1. Every reload goes through getCollectsRequest, which reads
 * page, currentStatusId and the subject text and calls the presenter; the presenter answers
 * through getCollects, collectCancel and remind. getCollects replaces or extends topicBeanList for
 * the adapter, while the checkbox handler keeps checkIdList and the batch button in step with the
 * checked rows.
 */
package com.galtevel.okrmanagement.mvp.ui.collectCenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.galtevel.okrmanagement.di.component.DaggerTopicComponent;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyCollectionActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownGridPopupWindow;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收集中心列表界面
 */
public class CollectCenterActivity extends OkrBaseActivity<TopicPresenter> implements TopicContract.View {

    @BindView(R.id.filter_layout) LinearLayout filterLayout;
    @BindView(R.id.topic_name_tv) CenterTextDrawableView topicNameTv;
    @BindView(R.id.current_status_tv) CenterTextDrawableView currentStatusTv;
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.operation_btn) Button operationBtn;

    private Dialog searchEditDialog;

    /**
     * Status filter options for the popup. Their ids are strings from "-1" (all) to "2" (voided)
     * and are sent as the status parameter; only the first starts selected.
     */
    private List<Itembean> currentStatusList = new ArrayList<>();
    private ListViewDropDownGridPopupWindow currentStatusPopupWindow;
    /**
     * Id of the selected status. It starts as the first option's "-1" and is replaced by the first
     * value the popup reports.
     */
    private String currentStatusId;

    /**
     * Rows drawn by the adapter. Page 1 responses replace it and later pages append to it.
     */
    private List<TopicListBean.TopicBean> topicBeanList = new ArrayList<>();
    private CollectListAdapter adapter;
    /**
     * Ids of the checked rows. It is rebuilt from topicBeanList on each checkbox click and sent as
     * a JSON array by collectCancel.
     */
    private List<Integer> checkIdList = new ArrayList<>();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies the mPresenter used by every request method.
        DaggerTopicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the title text and the add icon on the right image, whose click opens the add
        // screen through onViewClick; the returned id is this screen's layout.
        titleTv.setText("收集中心");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        return R.layout.activity_collect_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Order matters: index 0 is the default, so currentStatusId starts as "-1" and the first
        // request asks for every status.
        currentStatusList.add(new Itembean("-1", "全部", true));
        currentStatusList.add(new Itembean("0", "收集中", false));
        currentStatusList.add(new Itembean("1", "已结束", false));
        currentStatusList.add(new Itembean("2", "作废", false));
        currentStatusId = currentStatusList.get(0).getId();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter draws topicBeanList; elsewhere the code edits that list and then calls
        // notifyDataSetChanged rather than passing new data to the adapter.
        adapter = new CollectListAdapter(R.layout.adapter_collecttion_list, topicBeanList);
        adapter.bindToRecyclerView(recyclerView);
        // Shown while topicBeanList is empty, e.g. after a page 1 response with no rows.
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page and pageSize are inherited fields. Load-more advances page before the
                // request, so the response handler sees the page it asked for.
                page++;
                getCollectsRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1, which makes getCollectsRequest clear the
                // no-more-data flag and getCollects replace the rows.
                page = 1;
                getCollectsRequest();
            }
        });

        initPopupWindow();
        getCollectsRequest();

    }

    private void initPopupWindow() {
        // The popup is sized to the full screen width and height and is built once, so later
        // filter taps reuse it.
        currentStatusPopupWindow = new ListViewDropDownGridPopupWindow(this, ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight());
        currentStatusPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        currentStatusPopupWindow.initStationTypeData(currentStatusList);
        currentStatusPopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... params) {
                // params[0] is the chosen option id and params[1] its label. The label replaces
                // the filter text and the list reloads from page 1 with the new status.
                currentStatusId = params[0];
                currentStatusTv.setCenterText(params[1]);
                page = 1;
                getCollectsRequest();
            }
        });
    }

    @OnClick({R.id.topic_name_tv, R.id.operation_btn, R.id.current_status_tv, R.id.one_right_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.topic_name_tv:// 主题搜索
                // The search result is handled in onActivityResult under SEARCH_REQUEST_CODE,
                // which sets the subject text and reloads.
                SearchActivity.startActivity(this, "请输入主题名称", EnumConstant.ModuleEnum.COLLECT.getType());
                break;
            case R.id.current_status_tv:// 顶部筛选项
                // The null check covers taps before initPopupWindow has run; the popup is shown
                // against filterLayout.
                if (currentStatusPopupWindow != null) {
                    currentStatusPopupWindow.show(filterLayout);
                }
                break;
            case R.id.operation_btn:// 批量作废按钮
                // Sends whatever ids checkIdList holds at this moment; the checkbox handler makes
                // this button visible only while at least one row is checked.
                collectCancelRequest();
                break;
            case R.id.one_right_img:// 添加收集按钮
                SysUtils.startActivity(CollectCenterActivity.this, AddModifyCollectionActivity.class);
                break;
        }
    }

    private void getCollectsRequest() {
        // On a first page, a no-more-data flag left by an earlier last page is cleared; without
        // this, load-more would stay disabled after a refresh, filter change or search.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);                // 当前页码
        params.put("pageSize", pageSize);     // 每页展示数量
        params.put("status", currentStatusId);              // 收集状态：全部-1, 收集中0, 已结束1, 作废2
        // The placeholder "主题名称" means no search term, so it is sent as an empty subject; any
        // other text on the view is the last search.
        String content = "主题名称".equals(topicNameTv.getCenterText()) ? "" : topicNameTv.getCenterText();
        params.put("subject", content);            // 主题名称
        mPresenter.getCollects(params);
    }

    private void collectCancelRequest() {
        Map<String, Object> params = new HashMap<>();
        // ids is sent as a JSON string, e.g. checked ids 3 and 7 give "[3,7]", and an empty list
        // gives "[]".
        params.put("ids", GsonUtils.toJson(checkIdList));// 收集ID
        mPresenter.collectCancel(params);
    }

    private void remindRequest(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);// 收集ID
        mPresenter.remind(params);
    }

    private void generateCheckIds() {
        // Clearing first keeps out stale or duplicate ids; the list is then rebuilt by scanning
        // every row's check flag in list order.
        checkIdList.clear();
        for (int i = 0; i < topicBeanList.size(); i++) {
            if (topicBeanList.get(i).isCheck()) {
                checkIdList.add(Integer.valueOf(topicBeanList.get(i).getId()));
            }
        }
    }

    @Override
    public void getCollects(TopicListBean bean) {
        // A missing body or list ends both the refresh and load-more animations. On page 1 it also
        // clears the old rows, the checked ids and the batch button; on later pages the rows
        // already shown are kept.
        if (bean == null || bean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                topicBeanList.clear();
                checkIdList.clear();
                operationBtn.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // totalPage is total / pageSize rounded up. For total 25 and pageSize 10, 25 % 10 = 5, so
        // 25 / 10 + 1 = 3; total 20 gives exactly 2, and total 0 gives 0.
        if (bean.getTotal() % pageSize == 0) {
            totalPage = bean.getTotal() / pageSize;
        } else {
            totalPage = (bean.getTotal() / pageSize) + 1;
        }

        // Page 1 replaces the rows, resets the selection, and sets no-more-data when it is already
        // the last page (e.g. total 8 with pageSize 10 gives totalPage 1). Later pages end
        // load-more, with the no-more-data flag once page reaches or passes totalPage.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(page >= totalPage);
            topicBeanList.clear();
            checkIdList.clear();
            operationBtn.setVisibility(View.GONE);
        } else if (page == totalPage || page > totalPage) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // Rows are appended after the clear above, so page 1 replaces topicBeanList and later
        // pages extend it.
        topicBeanList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void collectCancel(boolean cancelResult) {
        // Only success reloads from page 1, and getCollects then clears checkIdList and hides the
        // batch button. A failure leaves the selection as it was.
        if (cancelResult) {
            ToastUtils.showShort("作废成功");
            page = 1;
            getCollectsRequest();
        }
    }

    @Override
    public void remind(boolean remindResult) {
        // Only success shows a toast; the list is not reloaded.
        if (remindResult) {
            ToastUtils.showShort("已提醒");
        }
    }


    /**
     * Binds one collection row. It picks which controls to set by the current user's role and
     * fills subject, status, deadline, progress and the date-and-creator line. It also attaches
     * click handlers that act on that row's item.
     */
    public class CollectListAdapter extends BaseQuickAdapter<TopicListBean.TopicBean, BaseViewHolder> {

        public CollectListAdapter(@LayoutRes int layoutResId, List<TopicListBean.TopicBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopicListBean.TopicBean item) {

            // Order matters: judgeLoginUserIsMember also returns true for the creator, so the
            // member branch only handles non-creators listed in collectUsers. Creators pass true
            // for every control; other members pass true for inform, progress, manage and dividers
            // one and three; everyone else passes true only for progress.
            if (judgeLoginUserIsResponsible(item)) {
                helper.setGone(R.id.check_box, true)
                        .setGone(R.id.operation_inform_tv, true)
                        .setGone(R.id.divide_line_one, true)
                        .setGone(R.id.operation_progress_tv, true)
                        .setGone(R.id.divide_line_two, true)
                        .setGone(R.id.operation_change_tv, true)
                        .setGone(R.id.divide_line_three, true)
                        .setGone(R.id.operation_manage_tv, true);
            } else if (judgeLoginUserIsMember(item)) {
                helper.setGone(R.id.check_box, false)
                        .setGone(R.id.operation_inform_tv, true)
                        .setGone(R.id.divide_line_one, true)
                        .setGone(R.id.operation_progress_tv, true)
                        .setGone(R.id.divide_line_two, false)
                        .setGone(R.id.operation_change_tv, false)
                        .setGone(R.id.divide_line_three, true)
                        .setGone(R.id.operation_manage_tv, true);
            } else {
                helper.setGone(R.id.check_box, false)
                        .setGone(R.id.operation_inform_tv, false)
                        .setGone(R.id.divide_line_one, false)
                        .setGone(R.id.operation_progress_tv, true)
                        .setGone(R.id.divide_line_two, false)
                        .setGone(R.id.operation_change_tv, false)
                        .setGone(R.id.divide_line_three, false)
                        .setGone(R.id.operation_manage_tv, false);
            }

            // The checkbox state comes from the item's own flag, so checks survive rebinding and
            // scrolling; the click handler below flips that flag.
            helper.setChecked(R.id.check_box, item.isCheck());

            String officialsName = "";
            officialsName = TextUtils.isEmpty(item.getCollectSubject()) ? "" : item.getCollectSubject();
            helper.setText(R.id.no_tv, officialsName);

            // Status codes match the filter ids: 0 collecting, 1 ended, 2 voided.
            if (item.getCollectStatus() == 0) {
                helper.setText(R.id.status_tv, "收集中");
            } else if (item.getCollectStatus() == 1) {
                helper.setText(R.id.status_tv, "已结束");
            } else if (item.getCollectStatus() == 2) {
                helper.setText(R.id.status_tv, "作废");
            }

            // Dates are long values formatted by TimeUtils. A null end date gives an empty
            // deadline, and a null start date leaves the date off the creator line.
            String deadLine = item.getCollectEndDate() == null ? "" : TimeUtils.long2String(item.getCollectEndDate(), TimeUtils.DEFAULT_FORMAT);
            helper.setText(R.id.deadline_time_tv, deadLine);

            String progress = "";
            progress = !TextUtils.isEmpty(item.getProgress()) ? item.getProgress() : "";
            helper.setText(R.id.progress_tv, progress);

            StringBuilder timePersonBuilder = new StringBuilder();
            if (item.getCollectStartDate() != null) {
                timePersonBuilder.append(TimeUtils.long2String(item.getCollectStartDate(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
            // The line is the start date followed by " . 来自 " and the creator name; without a
            // start date the text begins with the separator.
            timePersonBuilder.append(" . 来自 " + item.getCollectName());
            helper.setText(R.id.time_person_tv, timePersonBuilder.toString());


            helper.getView(R.id.check_box).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the row's flag and rebuilds checkIdList from all rows. The batch
                    // button is shown whenever checkIdList is non-empty and hidden otherwise, and
                    // notifyDataSetChanged redraws every checkbox from its flag.
                    item.setCheck(!item.isCheck());
                    generateCheckIds();
                    if (!item.isCheck()) {
                        if (checkIdList.size() > 0) {
                            operationBtn.setVisibility(View.VISIBLE);
                        } else {
                            operationBtn.setVisibility(View.GONE);
                        }
                    } else {
                        operationBtn.setVisibility(View.VISIBLE);
                    }
                    notifyDataSetChanged();
                }
            });

            // 发起提醒
            helper.getView(R.id.operation_inform_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row id is sent as a string; on success remind only shows a toast.
                    remindRequest(item.getId() + "");
                }
            });

            // 填报进度
            helper.getView(R.id.operation_progress_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The progress, edit and manage screens all receive the row id as the string
                    // extra collectId.
                    bundle.putString("collectId", item.getId() + "");
                    SysUtils.startActivity(CollectCenterActivity.this, CollectProgressListActivity.class, bundle);
                }
            });

            // 修改收集
            helper.getView(R.id.operation_change_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collectId", item.getId() + "");
                    // Same target as the add button, but with collectId set, so that screen
                    // receives the row's id.
                    SysUtils.startActivity(CollectCenterActivity.this, AddModifyCollectionActivity.class, bundle);
                }
            });

            // 收集管理
            helper.getView(R.id.operation_manage_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collectId", item.getId() + "");
                    SysUtils.startActivity(CollectCenterActivity.this, CollectManageActivity.class, bundle);
                }
            });
        }
    }


    /**
     * True when the logged-in user's id, made into a string, exactly equals the item's creator
     * string.
     */
    public boolean judgeLoginUserIsResponsible(TopicListBean.TopicBean item) {
        if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getCreator())) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for the creator, then for any user whose id equals one of the comma-separated
     * entries in collectUsers, e.g. "12,34" matches user 34. Entries are not trimmed, so "12, 34"
     * does not match 34, and a null or blank list gives false.
     */
    public boolean judgeLoginUserIsMember(TopicListBean.TopicBean item) {
        if (item == null) {
            return false;
        }
        if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getCreator())) {// 负责人的判断
            return true;
        }
        String member = item.getCollectUsers();
        if (StringUtils.isTrimEmpty(member)) {
            return false;
        }
        String[] memberId = member.split(",");
        for (int i = 0; i < memberId.length; i++) {// 参与成员的判断
            if (memberId[i].equals("" + LocalData.getInstance().getUser().getUserid())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Main-thread subscriber: event code 2 reloads page 1. Because it is sticky, a code 2 event
     * posted earlier is also delivered when the subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 2) {
            page = 1;
            getCollectsRequest();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A blank search restores the placeholder, which
        // getCollectsRequest treats as no subject; any other text becomes the subject filter
        // before a page 1 reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PageConstant.SEARCH_REQUEST_CODE:// 搜索
                    String searchContent = data.getStringExtra("searchContent");
                    topicNameTv.setCenterText(StringUtils.isTrimEmpty(searchContent) ? "主题名称" : searchContent);
                    page = 1;
                    getCollectsRequest();
                    break;
            }
        }
    }
}
