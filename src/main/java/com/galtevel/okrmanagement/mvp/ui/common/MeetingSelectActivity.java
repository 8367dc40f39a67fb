/*
 * Lists meetings fetched page by page through the presenter, lets the user tick one, and returns
 * the ticked MeetingDetailBean to the caller as a serializable extra. initData builds the list and
 * pull-to-refresh, then asks for the first page. Refresh resets the inherited page counter to 1
 * and load-more increments it. getMeetingListResult replaces the list on page 1 and appends on
 * later pages, after filterData has removed status-0 meetings. The checked flag lives on each
 * bean, so the item click handler and the confirm button share the same state through the adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.MeetingListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan;
import com.galtevel.okrmanagement.customview.CircleProgressView;
import com.galtevel.okrmanagement.customview.HorizontalStepView;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingListMenuPopup;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MeetingSelectActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MeetingListMenuPopup meetingListMenuPopup;

    private MeetingListAdapter meetingListAdapter;
    /**
     * 战略解码本地集合
     */
    private List<MeetingDetailBean> meetingDetailBeanList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeetingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("\u9009\u62e9\u4f1a\u8bae");
        return R.layout.activity_meeting_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter and refresh listener must exist before requestData, because
        // getMeetingListResult writes straight into them.
        initRlv();
        requestData(true);
        meetingListMenuPopup = new MeetingListMenuPopup(mContext);
    }

    private void initRlv() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        meetingListAdapter = new MeetingListAdapter(R.layout.adapter_stragegy_decode_list, meetingDetailBeanList);
        meetingListAdapter.bindToRecyclerView(recyclerView);
        meetingListAdapter.setEmptyView(R.layout.empty_view);
        meetingListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Load-more stays off while the rows do not fill the screen, so a short first page never
        // triggers a request for page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page above 1, getMeetingListResult appends the result instead of replacing
                // the list.
                page++;
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 also makes requestData clear the no-more-data flag, so
                // load-more works again after the refresh.
                page = 1;
                requestData(false);
            }
        });
        meetingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps at most one meeting ticked; tapping
                // the ticked row again leaves it ticked. A full redraw is needed because the row
                // that lost its tick may be anywhere in the list.
                meetingListAdapter.changeChecked(false);
                meetingListAdapter.getData().get(position).setChecked(true);
                meetingListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestData(boolean isFirst) {
        // A past load-more may have marked the end of the data, and only a fresh first page should
        // undo that.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        // The presenter receives these keys as given: the current page, the inherited page size,
        // an empty keyword and isTemplate set to false.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("pageSize", pageSize);
        paramMap.put("keyWord", "");
        paramMap.put("isTemplate", false);
        mPresenter.requestData(paramMap);
    }

    @OnClick(R.id.tvConfirm)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // getCheckedItem scans for the first ticked bean and returns null when there is
                // none. In that case the screen shows a toast and stays open.
                if (meetingListAdapter.getCheckedItem() == null) {
                    ToastUtils.showMsg("\u8bf7\u5148\u9009\u62e9");
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen meeting under the key "meetingDetailBean" once it
                // receives RESULT_OK.
                bundle.putSerializable("meetingDetailBean", meetingListAdapter.getCheckedItem());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                SysUtils.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getMeetingListResult(MeetingListBean resultBean) {
        // The first page always ends as a refresh. On a later page, an empty list ends load-more
        // with no more data. Anything else, including a null result, ends a normal load-more. For
        // example, if page 3 comes back as an empty list, the footer shows that the data has
        // ended.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else if (resultBean != null && resultBean.getList() != null && resultBean.getList().isEmpty()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        // A null result or a null list leaves the shown data as it was.
        if (resultBean != null && resultBean.getList() != null) {
            if (page == 1) {
                // Replacing the data drops the rows that held the old checked flags, so no meeting
                // stays ticked after a refresh.
                meetingListAdapter.setNewData(filterData(resultBean.getList()));
            } else {
                meetingListAdapter.addData(filterData(resultBean.getList()));
            }
        }
    }

    /**
     * Removes status-0 meetings from the given list itself through the iterator, which avoids a
     * ConcurrentModificationException, and returns that same list, or null for null. For example,
     * statuses [0, 1, 2] become [1, 2]. The empty-page check runs before this filter, so a page
     * holding only status-0 items appends nothing and does not mark the end.
     */
    private List<MeetingDetailBean> filterData(List<MeetingDetailBean> list) {
        if (list != null) {
            Iterator<MeetingDetailBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                MeetingDetailBean data = iterator.next();
                if (data.getStatus() == 0) {
                    iterator.remove();
                }
            }
        }
        return list;
    }

    /**
     * Draws one meeting per row and holds the single-choice checked state used by the activity.
     */
    public static class MeetingListAdapter extends BaseQuickAdapter<MeetingDetailBean, BaseViewHolder> {

        public MeetingListAdapter(int layoutResId, @Nullable List<MeetingDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MeetingDetailBean item) {
            HorizontalStepView stepView = helper.getView(R.id.step_view);
            StringBuilder name = new StringBuilder();
            // A completed meeting gets a two-character prefix before its name, and the span below
            // styles exactly that prefix.
            if (isComplated(item)) {
                name.append("\u5b8c\u6210");
            }
            name.append(item.getMeetingName());
            SpannableString spannableString = new SpannableString(name);
            if (isComplated(item)) {
                // The span covers indices 0 to 2, which is the prefix added above. Its sizes are
                // given in sp and converted to pixels, and it takes the white and color_4ba4f8
                // colours.
                spannableString.setSpan(new RadiusBackgroundSpan(ConvertUtils.sp2px(10), ConvertUtils.sp2px(4), ConvertUtils.sp2px(2),
                                ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.color_4ba4f8)
                ), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // setGone with true makes the checkbox visible, so every row shows its box, ticked
            // from the bean's flag.
            helper.setGone(R.id.checkbox, true)
                    .setChecked(R.id.checkbox, item.isChecked());
            helper.setText(R.id.strategy_name_tv, spannableString);
            // A blank participant name leaves only the label.
            helper.setText(R.id.part_person_tv, "\u53c2\u4e0e\u4eba:" + (StringUtils.isTrimEmpty(item.getParticipantName()) ? "" : item.getParticipantName()));
            helper.setText(R.id.person_tv, "\u4e3b\u6301\u4eba:" + item.getHostName());
            helper.setText(R.id.tvStartTime, "\u5f00\u59cb\u65f6\u95f4:" + TimeUtils.long2String(item.getStartTime(), TimeUtils.DEFAULT_FORMAT));
            // The status view is visible only for status-0 meetings.
            helper.setGone(R.id.tvStatus, item.getStatus() == 0);
            // These two views report child clicks, which go to the adapter's child-click listener,
            // not to the item click handler above.
            helper.addOnClickListener(R.id.ivMore);
            helper.addOnClickListener(R.id.progressBar);
            CircleProgressView circleProgressView = helper.getView(R.id.progressBar);
            // Progress is finished tasks out of the total task count.
            circleProgressView.setProgress(item.getFinishedTaskCount(), item.getTaskCount());
            // 未发送 只有秘书、主持人才可编辑删除
            if (item.getStatus() == 0) {
                // Only the host or the secretary sees the more button on an unsent meeting.
                if (isHost(item) || isSecretaryId(item)) {
                    helper.setGone(R.id.ivMore, true);
                } else {
                    helper.setGone(R.id.ivMore, false);
                }
            }
        }

        /**
         * Only the flags are changed; the caller must notify the adapter to redraw.
         */
        public void changeChecked(boolean isChecked) {
            for (MeetingDetailBean detailBean : getData()) {
                detailBean.setChecked(isChecked);
            }
        }

        public MeetingDetailBean getCheckedItem() {
            for (MeetingDetailBean detailBean : getData()) {
                if (detailBean.isChecked()) {
                    return detailBean;
                }
            }
            return null;
        }

        /**
         * 当前用户是否主持人
         *
         * @return true or false
         */
        private boolean isHost(MeetingDetailBean detailBean) {
            if (detailBean == null) {
                return false;
            }
            // Compares the logged-in user's id from LocalData with the meeting's host id.
            return LocalData.getInstance().getUser().getUserid() == detailBean.getHostId();
        }

        /**
         * 当前用户是否是秘书
         *
         * @return true or false
         */
        private boolean isSecretaryId(MeetingDetailBean detailBean) {
            if (detailBean == null) {
                return false;
            }
            // The secretary id is compared as text against the string form of the user id; a null
            // secretary id gives false.
            return String.valueOf(LocalData.getInstance().getUser().getUserid()).equals(detailBean.getSecretaryId());
        }

        private boolean isComplated(MeetingDetailBean detailBean) {
            if (detailBean == null) {
                return false;
            }
            // Status 2 counts as completed, and completed meetings get the styled name prefix.
            return detailBean.getStatus() == 2;
        }
    }

}
