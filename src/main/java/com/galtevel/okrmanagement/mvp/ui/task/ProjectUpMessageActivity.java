/*
 * Shows a paged list of task-relation requests and lets the user agree to or refuse each pending
 * one. initData sets up the refresh layout and adapter, then requestData fetches rows through the
 * Retrofit TaskService. The reply lands in getTaskRelationMessageResult, which appends rows on
 * load more and prepends them on pull to refresh. Tapping agree or refuse records the row in
 * clickedItem and sends the decision through the injected TaskPresenter; its reply arrives in
 * updateTaskRelationResult, which restyles that row. The toNew flag and the page counter are read
 * by the request, its error path and the result handler, so both must be set before requestData
 * runs.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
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
import com.galtevel.okrmanagement.bean.ProjectRelationBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class ProjectUpMessageActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {
    @BindView(R.id.rlvProjectUp)
    RecyclerView rlvProjectUp;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvMoreMsg)
    TextView tvMoreMsg;
    /**
     * Row whose agree or refuse button was last tapped. Null means no update result is pending,
     * and only one pending row is tracked at a time.
     */
    private ProjectRelationBean.ListBean clickedItem;
    /**
     * Holds the decision of the last agree or refuse request. updateTaskRelationResult reads it
     * because that callback receives only a BaseBean, so it must be set before the presenter call.
     */
    private boolean updateIsAgree = true;
    /**
     * True when the next request loads more and sends the last row's id; false for pull to
     * refresh, which sends the first row's id. The result handler also uses it to choose between
     * appending and prepending, so it must not change while a request is in flight.
     */
    private boolean toNew = true;
    /**
     * Created in initRlv; requestData and the click handlers read it, so initRlv must run before
     * either.
     */
    RelationShipNoticeAdapter relationShipNoticeAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injecting the component fills mPresenter, which updateTaskRelation relies on.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("上挂项目");
        return R.layout.activity_project_up_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRlv must come first because requestData reads the adapter's data to choose the
        // anchor id, and the adapter is null until initRlv creates it.
        initRlv();
        requestData();
    }

    @OnClick({R.id.tvMoreMsg})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvMoreMsg:
                // Scrolls to the last loaded row before starting load more, so new rows appear
                // just below it. The guard avoids scrolling to position -1 when the list is empty.
                if (!relationShipNoticeAdapter.getData().isEmpty()) {
                    rlvProjectUp.smoothScrollToPosition(relationShipNoticeAdapter.getData().size() - 1);
                }
                smartRefreshLayout.autoLoadMore();
                break;
        }
    }

    private void initRlv() {
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves one page forward and pages from the last row; if the request fails,
                // onError steps page back.
                page = page + 1;
                toNew = true;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets page to 1 and sends the first row's id with toNew false; the result
                // handler prepends what comes back.
                page = 1;
                toNew = false;
                requestData();
            }
        });
        rlvProjectUp.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rlvProjectUp.addItemDecoration(new DividerListItemDecoration(mContext, RecyclerView.VERTICAL, R.drawable.rlv_divider_space));
        // Starts with no data; bindToRecyclerView attaches the adapter to the list.
        relationShipNoticeAdapter = new RelationShipNoticeAdapter(null);
        relationShipNoticeAdapter.bindToRecyclerView(rlvProjectUp);

        relationShipNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the status check so that updateTaskRelationResult can find this
                // row by identity later.
                clickedItem = relationShipNoticeAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvAgree:
                        // Agree is only sent for a pending row (status 0). On success the row
                        // becomes status 1, or status 2 after a refuse.
                        if (relationShipNoticeAdapter.getItem(position).getStatus() == 0) {
                            updateTaskRelation(relationShipNoticeAdapter.getItem(position).getId(), true);
                        }
                        break;
                    case R.id.tvRefuse:
                        // Refuse is only sent for a pending row (status 0), as is agree.
                        if (relationShipNoticeAdapter.getItem(position).getStatus() == 0) {
                            updateTaskRelation(relationShipNoticeAdapter.getItem(position).getId(), false);
                        }
                        break;
                }
            }
        });

    }

    private void requestData() {
        // The query always carries pageSize and toNew, plus an anchor id when rows exist. Example:
        // with rows whose ids are 7, 5 and 3, load more sends id 3 and refresh sends id 7. With no
        // rows, as on first load, no id is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("toNew", toNew);
        if (!relationShipNoticeAdapter.getData().isEmpty()) {
            if (!toNew) {
                map.put("id", relationShipNoticeAdapter.getItem(0).getId());
            } else {
                map.put("id", relationShipNoticeAdapter.getItem(relationShipNoticeAdapter.getData().size() - 1).getId());
            }
        }
        // The list call goes straight to the Retrofit service from the app component rather than
        // through the presenter, and CommonSubscriber hands its errors to the app's
        // RxErrorHandler.
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(TaskService.class).listTaskRelationMsg(map)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ProjectRelationBean.ListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ProjectRelationBean.ListBean>> baseBean) {
                        super.onNext(baseBean);
                        // A null body skips the result handler entirely.
                        if (baseBean != null) {
                            getTaskRelationMessageResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Both are ended with failure because either refresh or load more may be
                        // running. A failed load more undoes its page increment: page 3 goes back
                        // to 2, so the next try asks for 3 again. The page > 1 check keeps page at
                        // 1 or above.
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        if (toNew && page > 1) {
                            page--;
                        }
                    }
                });

    }

    private void updateTaskRelation(long id, boolean isAgree) {
        // Stored before the call because the result callback cannot tell which decision was sent.
        updateIsAgree = isAgree;
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("isAgree", isAgree);
        mPresenter.updateTaskRelation(map);
    }

    @Override
    public void getTaskRelationMessageResult(ListBean<ProjectRelationBean.ListBean> relationBean) {
        // Ends whichever of refresh or load more is running, as success.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore(true);
        boolean hasMore = false;
        // Posts event code 1276 whenever page is 1, which includes every pull to refresh.
        if (page == 1) {
            EventBus.getDefault().post(new CommonEvent(1276));
        }
        // A null or empty result changes no rows, and hasMore stays false, which hides tvMoreMsg.
        if (relationBean != null && !relationBean.getList().isEmpty()) {
            List<ProjectRelationBean.ListBean> taskList = new ArrayList<>();
            // Load more rebuilds the whole list as old rows followed by new rows, so the unread
            // marker can be recomputed over all of them. Clearing every showUnRead first leaves a
            // single marker. Example: rows read, read, unread, unread put the marker on the third
            // row and show tvMoreMsg.
            if (toNew) {
                taskList.addAll(relationShipNoticeAdapter.getData());
                taskList.addAll(relationBean.getList());
                for (ProjectRelationBean.ListBean meetingDetail : taskList) {
                    meetingDetail.setShowUnRead(false);
                }
                // mark the first unread item and show the "more messages" hint
                int size = taskList.size();
                for (int i = 0; i < size; i++) {
                    if (!taskList.get(i).isRead()) {
                        taskList.get(i).setShowUnRead(true);
                        hasMore = true;
                        break;
                    }
                }
                // Replaces the adapter's list with the merged copy and redraws it.
                relationShipNoticeAdapter.setNewData(taskList);
            } else {
                if (relationBean.getList() != null) {
                    // Refresh inserts the new rows in place at the top and notifies only that
                    // range, which keeps the existing rows and their unread marker. hasMore stays
                    // false on this path, so the hint is hidden after every refresh.
                    relationShipNoticeAdapter.getData().addAll(0, relationBean.getList());
                    relationShipNoticeAdapter.notifyItemRangeInserted(0, relationBean.getList().size());
                }

            }

        }


        tvMoreMsg.setVisibility(hasMore ? View.VISIBLE : View.GONE);


    }


    private void scrollItemToPosition(final RecyclerView recyclerView, final int position, final int itemCount) {
        // The scroll runs later through postDelayed with 200, not at once. On pages above 2 it
        // moves past position by the attached child count minus 1, or minus 2 when position is
        // above 2, but only if the result stays within 0 and itemCount.
        postDelayed(200, new EventListener() {
            @Override
            public void run() {
                try {
                    int targetPosition = 1;
                    if (position > 2) {
                        targetPosition = 2;
                    }
                    int indexPos = position;
                    // Example: position 5, 8 attached children, 30 items and page 3 give target 2
                    // and 5 + 8 - 2 = 11, which is below 30, so it scrolls to 11. With page 2 it
                    // scrolls to 5.
                    if (position + recyclerView.getChildCount() - targetPosition < itemCount && position + recyclerView.getChildCount() - targetPosition >= 0) {
                        if (page <= 2) {
                            indexPos = position;
                        } else {
                            indexPos = position + recyclerView.getChildCount() - targetPosition;
                        }
                    }
                    recyclerView.scrollToPosition(indexPos);
                } catch (Exception ignored) {
                }

            }
        });
    }

    @Override
    public void updateTaskRelationResult(BaseBean baseBean) {
        if (baseBean != null && baseBean.isSuccess()) {
            // The row is looked up again, since rows may have been prepended in the meantime.
            int removePosition = relationShipNoticeAdapter.getData().indexOf(clickedItem);
            // If the row is no longer in the list, nothing is restyled and clickedItem keeps its
            // value; the sticky event is still posted.
            if (clickedItem != null && removePosition != -1) {
                // Agree maps to status 1 and refuse to status 2, which matches the branches in
                // convert that show only the decided button in color_808080.
                if (updateIsAgree) {
                    clickedItem.setStatus(1);
                } else {
                    clickedItem.setStatus(2);
                }
                relationShipNoticeAdapter.notifyItemChanged(removePosition);
                // Cleared so that a later reply without a new tap cannot restyle this row again.
                clickedItem = null;
            }
            // Posted as sticky, so a subscriber that registers after this post still receives
            // event code 109.
            EventBus.getDefault().postSticky(new CommonEvent(109));
        } else {
            ToastUtils.showMsg("操作失败");
        }
    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * Binds one relation request per row. Status 2 shows only the refuse button, status 1 shows
     * only the agree button, and any other status shows both in their active style.
     */
    private static class RelationShipNoticeAdapter extends BaseQuickAdapter<ProjectRelationBean.ListBean, BaseViewHolder> {

        public RelationShipNoticeAdapter(List<ProjectRelationBean.ListBean> data) {
            super(R.layout.adapter_item_project_up_message, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectRelationBean.ListBean item) {
            // setGone here takes a visible flag. The unread block shows only on the single row
            // flagged by the result handler, while the unread tag shows on every unread row.
            helper.setGone(R.id.layoutUnRead, item.isShowUnRead());
            helper.setGone(R.id.tvUnRead, !item.isRead());
            if (item.getStatus() == 2) {
                helper.setGone(R.id.tvAgree, false);
                helper.setGone(R.id.tvRefuse, true);
                helper.setText(R.id.tvRefuse, "已拒绝");
                helper.setTextColor(R.id.tvRefuse, ContextCompat.getColor(mContext, R.color.color_808080));
                helper.setBackgroundRes(R.id.tvRefuse, R.drawable.shape_stroke_bg_white);

            } else if (item.getStatus() == 1) {
                helper.setGone(R.id.tvRefuse, false);
                helper.setGone(R.id.tvAgree, true);
                helper.setText(R.id.tvAgree, "已同意");
                helper.setTextColor(R.id.tvAgree, ContextCompat.getColor(mContext, R.color.color_808080));
                helper.setBackgroundRes(R.id.tvAgree, R.drawable.shape_stroke_bg_white);
            } else {
                // Every button property is set again in this branch because a recycled holder may
                // still carry a hidden button or gray text from a decided row.
                RTextView tvRefuse = helper.getView(R.id.tvRefuse);
                RTextView tvAgree = helper.getView(R.id.tvAgree);
                tvRefuse.setVisibility(View.VISIBLE);
                tvRefuse.setText("拒绝");
                tvRefuse.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                tvRefuse.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                tvRefuse.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white));
                tvRefuse.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));

                tvAgree.setVisibility(View.VISIBLE);
                tvAgree.setText("同意");
                tvAgree.setTextColorNormal(ContextCompat.getColor(mContext, R.color.white));
                tvAgree.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                tvAgree.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                tvAgree.setBorderWidthNormal(ConvertUtils.dp2px(0.5f));
            }
            if (item.getPosTaskM() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(DataUtils.checkString(item.getPosTaskM().getResponsibleName()));
                // The span offsets depend on the fixed connector lengths. The connector after the
                // name is four characters ending in '#', so index 3 + name length is the '#' that
                // opens the task name.
                int accountNameColorStart = 3;
                stringBuilder.append("申请 #");
                stringBuilder.append(item.getPosTaskM().getTaskComplexName());
                stringBuilder.append("# 上挂至 #");
                stringBuilder.append(item.getRelationName());
                stringBuilder.append("#");
                SpannableString spannableString = new SpannableString(stringBuilder);

                ForegroundColorSpan theTaskNameSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));

                ForegroundColorSpan theTaskNameSpan1 = new ForegroundColorSpan(Color.parseColor("#0099EE"));
                int accountNameColorEnd = accountNameColorStart + DataUtils.checkString(item.getPosTaskM().getResponsibleName()).length();
                // the task name span covers "#task#", the second span covers "#relation#"
                int theTaskNameColorStart = accountNameColorEnd;
                // The + 2 covers both '#' around the task name. Example: a 2-character name,
                // 3-character task and 1-character relation give an 18-character text. The first
                // span covers indices 5 to 9, and theTaskNameColorEnd is 10.
                int theTaskNameColorEnd = theTaskNameColorStart + item.getPosTaskM().getTaskComplexName().length() + 2;

                spannableString.setSpan(theTaskNameSpan, theTaskNameColorStart, theTaskNameColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The + 5 skips the five characters between the task's closing '#' and the
                // relation's opening '#'. In the example above, this span starts at 15 and runs to
                // the end.
                spannableString.setSpan(theTaskNameSpan1, theTaskNameColorEnd + 5, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvContent, spannableString);
            } else {
                helper.setText(R.id.tvContent, "");
            }
            helper.setText(R.id.time_tv, TimeUtils.dealConversationDate(item.getCreateTime()));
            // Registers both buttons for child clicks, which routes taps to the listener set in
            // initRlv.
            helper.addOnClickListener(R.id.tvAgree).addOnClickListener(R.id.tvRefuse);
        }
    }

}
