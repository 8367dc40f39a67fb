/*
 * Shows a paged list of project-assistant messages, loads more through the refresh layout, and
 * lets the user approve or reject progress updates inline. requestData builds a cursor request
 * from the first or last loaded row. getTaskAssistantResult then either merges the reply after the
 * loaded rows or prepends it, depending on the shared toNew flag that the refresh listener sets.
 * Approve and reject clicks reach the activity through the adapter's child-click callback, which
 * records mClickPosition before delTaskProgress reads it. A successful reply marks the clicked row
 * as handled and redraws it, and the nested adapter draws each row as either a progress-review
 * card or a task card.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskAssistantBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TaskAssistantActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.rlvTaskAssistant)
    RecyclerView rlvTaskAssistant;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvMoreMsg)
    TextView tvMoreMsg;
    TaskAssistantAdapter taskAssistantAdapter;
    /**
     * Sets the paging direction shared by requestData and getTaskAssistantResult: true appends the
     * reply after the loaded rows and sends the last row's id, while false prepends it and sends
     * the first row's id. It starts true, so the first load takes the append path with an empty
     * list.
     */
    private boolean toNew = true;
    /**
     * Position of the row whose approve or reject request was last sent; -1 means none. Each
     * request keeps its own row, so the reply updates the row that was clicked.
     */
    private int mClickPosition = -1;
    /**
     * Decision of the last approve or reject request.
     */
    private boolean updateIsAgree = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("项目助手");
        return R.layout.activity_task_assistant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRlv must run first, because requestData reads the adapter that it creates.
        initRlv();
        requestData();
    }

    private void initRlv() {
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // requestData's onError undoes this increment if the request fails, so a failed
                // load-more retries the same page.
                page++;
                toNew = true;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1 and switches to prepending, so the returned rows
                // arrive above the loaded ones instead of replacing them.
                page = 1;
                toNew = false;
                requestData();
            }
        });
        rlvTaskAssistant.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rlvTaskAssistant.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
        // Starts with no data; rows arrive only through getTaskAssistantResult.
        taskAssistantAdapter = new TaskAssistantAdapter(null);
        taskAssistantAdapter.bindToRecyclerView(rlvTaskAssistant);
        taskAssistantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the switch because delTaskProgress reads the row at
                // mClickPosition and keeps it for the reply.
                mClickPosition = position;
                switch (view.getId()) {
                    case R.id.tvRefuse:
                        if (taskAssistantAdapter.getItem(position) == null) {
                            return;
                        }
                        // false sends a reject (pass=false); the confirm branch below sends true
                        // for the same taskId.
                        delTaskProgress(taskAssistantAdapter.getItem(position).getTaskId(), false);
                        break;
                    case R.id.tvConfirm:
                        if (taskAssistantAdapter.getItem(position) == null) {
                            return;
                        }
                        delTaskProgress(taskAssistantAdapter.getItem(position).getTaskId(), true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sends pageSize, toNew and, when rows are loaded, an id cursor; with an empty list the
     * request carries no id.
     */
    private void requestData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("toNew", toNew);
        if (!taskAssistantAdapter.getData().isEmpty()) {
            // Example: with rows A, B, C loaded, a refresh sends A's id and a load-more sends C's
            // id.
            if (!toNew) {
                paramsMap.put("id", taskAssistantAdapter.getItem(0).getId());
            } else {
                paramsMap.put("id", taskAssistantAdapter.getItem(taskAssistantAdapter.getData().size() - 1).getId());
            }

        }

        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .listTaskAssistant(paramsMap)
                .compose(RxUtils.applySchedulers(this, Boolean.FALSE))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskAssistantBean>>>(ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskAssistantBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean != null) {
                            // Only a non-null body reaches getTaskAssistantResult, which stops the
                            // indicators and merges the rows.
                            getTaskAssistantResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Both indicators are stopped as failed, since the request may have come
                        // from either gesture.
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        // Rolls back onLoadMore's page++, while a failed refresh keeps page at 1.
                        // Example: a load-more moves page from 3 to 4, the call fails, and page
                        // returns to 3.
                        if (toNew && page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Sends the approve or reject decision for taskId and, on success, marks the clicked row as
     * handled with that decision.
     */
    private void delTaskProgress(long taskId, boolean isAgree) {
        updateIsAgree = isAgree;
        // The reply works on the row object rather than its position, because a refresh that
        // prepends rows in the meantime shifts positions. indexOf below finds where the row now
        // sits. Example: a row clicked at 2, followed by three prepended rows, is found at 5.
        final TaskAssistantBean clickedItem = taskAssistantAdapter.getItem(mClickPosition);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("taskId", taskId);
        paramsMap.put("pass", isAgree);
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .delTaskProgress(paramsMap)
                .compose(RxUtils.applySchedulers(this, Boolean.FALSE))
                .subscribe(new CommonSubscriber<BaseBean>(ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                // Skips the update if the clicked row is no longer in the list. In
                                // that case mClickPosition is left as it is.
                                int position = taskAssistantAdapter.getData().indexOf(clickedItem);
                                if (clickedItem != null && position > -1) {
                                    if (clickedItem.getMessageStandbyBean() != null && clickedItem.getMessageStandbyBean().getShow() != null) {
                                        // setDeal and setPass drive the adapter's handled branch,
                                        // which disables tvRefuse, shows the outcome and hides
                                        // tvConfirm.
                                        clickedItem.getMessageStandbyBean().getShow().setDeal(true);
                                        clickedItem.getMessageStandbyBean().getShow().setPass(isAgree);
                                    }

                                    // Redraws only that row, so convert rebinds its buttons from
                                    // the changed state.
                                    taskAssistantAdapter.notifyItemChanged(position);
                                    mClickPosition = -1;
                                }
                            } else {
                                ToastUtils.showMsg(baseBean.getMessage(), "审核失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @OnClick({R.id.tvMoreMsg})
    void onViewClick(View view) {
        // Scrolls to the last loaded row and then triggers load-more, which runs onLoadMore: page
        // is incremented and the reply is appended after the current last row.
        if (view.getId() == R.id.tvMoreMsg) {
            if (!taskAssistantAdapter.getData().isEmpty()) {
                rlvTaskAssistant.smoothScrollToPosition(taskAssistantAdapter.getData().size() - 1);
            }
            smartRefreshLayout.autoLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getTaskAssistantResult(ListBean<TaskAssistantBean> data) {
        // Both indicators are finished because either gesture may have started this request.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore(true);
        if (page == 1) {
            // Posted for every first-page reply, both after the initial load and after each
            // refresh.
            EventBus.getDefault().post(new CommonEvent<>(1276));
        }
        // Stays false on the prepend path, so every successful refresh hides tvMoreMsg.
        boolean showTips = false;

        if (data != null) {
            List<TaskAssistantBean> assistantBeans = new ArrayList<>();
            if (toNew) {
                // Loaded rows and reply rows are copied into a new list, which setNewData then
                // installs as the adapter's data.
                assistantBeans.addAll(taskAssistantAdapter.getData());
                assistantBeans.addAll(data.getList());
                for (TaskAssistantBean taskAssistantBean : assistantBeans) {
                    // The unread marker is cleared on every row before one is chosen, so at most
                    // one row carries it after each merge.
                    taskAssistantBean.setShowUnRead(false);
                }
                // 标记第一条未读消息，并显示跳转提示
                int index = 0;
                // index matches the loop position because it is incremented only after a read row.
                // Example: rows read, read, unread, unread flag the row at index 2 and show
                // tvMoreMsg; if every row is read, none is flagged and the tip stays hidden.
                for (TaskAssistantBean assistantBean : assistantBeans) {
                    if (!assistantBean.isRead()) {
                        assistantBeans.get(index).setShowUnRead(true);
                        showTips = true;
                        break;
                    }
                    index++;
                }
                taskAssistantAdapter.setNewData(assistantBeans);
            } else {
                if (data.getList() != null) {
                    // Inserts at the head in place and notifies only that range, so the existing
                    // rows stay bound; the unread marker is not recomputed on this path.
                    taskAssistantAdapter.getData().addAll(0, data.getList());
                    taskAssistantAdapter.notifyItemRangeInserted(0, data.getList().size());
                }

            }
        }
        tvMoreMsg.setVisibility(showTips ? View.VISIBLE : View.GONE);
    }

    private void scrollItemToPosition(final RecyclerView recyclerView, final int size, final int realNum) {
        postDelayed(200, new EventListener() {

            @Override
            public void run() {
                try {
                    int finalPos = size > 2 ? 2 : 1;
                    if (size + recyclerView.getChildCount() - finalPos >= 0 && size + recyclerView.getChildCount() - finalPos < realNum) {
                        recyclerView.scrollToPosition(page <= 2 ? size : size + recyclerView.getChildCount() - finalPos);
                    } else {
                        recyclerView.scrollToPosition(size);
                    }
                } catch (Exception e) {
                }

            }
        });
    }


    /**
     * Binds each TaskAssistantBean to one row layout that holds two alternative sections, chosen
     * by whether the message text is blank.
     */
    private static class TaskAssistantAdapter extends BaseQuickAdapter<TaskAssistantBean, BaseViewHolder> {

        public TaskAssistantAdapter(@Nullable List<TaskAssistantBean> data) {
            super(R.layout.adapter_item_task_assistant, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TaskAssistantBean item) {

            // setGone shows the view when the flag is true and hides it otherwise, so the jump
            // marker follows isShowUnRead and the unread badge appears only on unread rows.
            holder.setGone(R.id.layoutUnRead, item.isShowUnRead())
                    .setGone(R.id.tvUnRead, !item.isRead())
                    .setText(R.id.tvTaskAssistantDesc, item.getTitle());

            // A null, empty or whitespace-only message selects the progress-review section; any
            // other message selects the task section.
            if (StringUtils.isTrimEmpty(item.getMessage())) {
                holder.setGone(R.id.layoutTask, false)
                        .setGone(R.id.layoutProgress, true);

                TaskAssistantBean.MessageStandbyBean messageStandbyBean = item.getMessageStandbyBean();

                if (messageStandbyBean != null) {
                    TaskAssistantBean.ShowBean show = messageStandbyBean.getShow();
                    if (show != null) {
                        // Html.fromHtml renders the font tag, so the task name is coloured inside
                        // the sentence.
                        holder.setText(R.id.tvContent, Html.fromHtml(DataUtils.checkString(show.getCreator()) + "更新了项目" + "<font color=\"#4ba4f8\">" + show.getTaskName() + "</font>" + "进度，进度由" + BusinessUtil.numberFormat(show.getOldProgress(), 2) + "%更新到" + BusinessUtil.numberFormat(show.getNewProgress(), 2) + "%;"));

                        DoubleNumberProgressBar projectProgress = (DoubleNumberProgressBar) holder.getView(R.id.projectProgress);
                        // The progress values are truncated to int for the bar, so 45.9 shows as
                        // 45; the new value fills the secondary progress and the old value the
                        // primary.
                        projectProgress.setSecondProgress((int) show.getNewProgress());
                        projectProgress.setProgress((int) show.getOldProgress());
                        holder.setText(R.id.tvProgressDesc, "进展描述：" + DataUtils.checkString(show.getDescription()));

                        // These child clicks reach the activity's OnItemChildClickListener
                        // together with the row's position.
                        holder.addOnClickListener(R.id.tvRefuse)
                                .addOnClickListener(R.id.tvConfirm);
                        // A handled row keeps tvRefuse as a disabled label stating the outcome and
                        // hides tvConfirm. Both branches set enabled state, words and visibility
                        // because holders are recycled; a reused holder would otherwise keep the
                        // disabled label.
                        if (show.isDeal()) {
                            holder.setGone(R.id.tvRefuse, true).setGone(R.id.tvConfirm, false);
                            RTextView tvRefuse = (RTextView) holder.getView(R.id.tvRefuse);
                            tvRefuse.setEnabled(false);
                            tvRefuse.setText(show.isPass() ? "已同意" : "已驳回");
                        } else {
                            ((RTextView) holder.getView(R.id.tvRefuse)).setEnabled(true);
                            holder.setText(R.id.tvRefuse, "拒绝").setGone(R.id.tvRefuse, true).setGone(R.id.tvConfirm, true);
                        }
                    }
                    // The row click is set only when messageStandbyBean is non-null, and it opens
                    // task details for this row's taskId.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("taskId", item.getTaskId());
                            SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);
                        }
                    });
                }
            } else {
                holder.setGone(R.id.layoutTask, true)
                        .setGone(R.id.layoutProgress, false);

                TaskAssistantBean.MessageBean taskBean = item.getMessageBean();
                // tvTaskLeaveMessage is always hidden in this section, and setVisible keeps the
                // creator tag's space while hiding it when the creator text is blank.
                holder.setGone(R.id.tvTaskLeaveMessage, false)
                        .setText(R.id.time_tv, TimeUtils.dealConversationDate(item.getCreateTime()))
                        .setText(R.id.tvTaskName, taskBean.getShow().getTaskName())
                        .setText(R.id.tvCreator, taskBean.getShow().getCreator())
                        .setText(R.id.tvDutyOfficer, taskBean.getShow().getResponsible())
                        .setVisible(R.id.tvCreatorTag,!StringUtils.isTrimEmpty(taskBean.getShow().getCreator()))
                        .setText(R.id.tvDeadline, TimeUtils.long2String(taskBean.getShow().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "截止");

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows with action type 10 open the template node detail screen with the
                        // execution name and id; every other type opens task details.
                        if (item.getActionType() == 10) {
                            TemplateNodeDetailActivity.Companion.startActivity((Activity) mContext, taskBean.getShow().getExecutionName(), taskBean.getShow().getExecutionId(), item.getTaskId(), false);
                        } else {
                            Bundle bundle = new Bundle();
                            if (taskBean != null) {
                                bundle.putLong("taskId", item.getTaskId());
                            }
                            SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);

                        }
                    }
                });
            }

        }
    }

}
