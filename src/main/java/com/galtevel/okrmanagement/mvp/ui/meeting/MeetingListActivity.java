/*
 * Shows a paged list of meetings with pull-to-refresh and load-more, leaving out draft meetings.
 * requestData sends the page counter, the page size and the search field's text to the presenter.
 * The presenter answers through getMeetingListResult, which replaces the rows for page 1, appends
 * them otherwise, and closes the matching refresh indicator. The page counter is shared state:
 * refresh, a search result and event 288 set it to 1, load-more raises it, and a failed load-more
 * lowers it again. Tapping a row opens its detail, its more icon opens MeetingListMenuPopup, and
 * its progress ring opens the AI screen.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.MeetingListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.CircleProgressView;
import com.galtevel.okrmanagement.customview.HorizontalStepView;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingCreateActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MeetingContract.View so that the presenter injected in setupActivityComponent can
 * hand the list back through getMeetingListResult.
 */
public class MeetingListActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    TextView searchEt;
    private MeetingListAdapter meetingListAdapter;
    /**
     * Handed to the adapter when initRlv builds it. Later pages reach the adapter through
     * setNewData and addData.
     */
    private List<MeetingDetailBean> meetingDetailBeanList = new ArrayList<>();
    /**
     * Built once in initData and reused for every row. Each showMenu call replaces the meeting the
     * popup acts on.
     */
    private MeetingListMenuPopup meetingListMenuPopup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // requestData calls mPresenter, so this injection has to be done before the first request
        // is sent.
        DaggerMeetingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the title bar and hides the first right icon. The second right icon becomes a
        // search button for the meeting module. The method returns the list layout's id.
        titleTv.setText("会议");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        oneRightImg.setVisibility(View.GONE);
        twoRightImg.setImageResource(R.drawable.search_blue);
        twoRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.MEETING.getType());
            }
        });
        return R.layout.activity_meeting_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRlv has to run before the first request. getMeetingListResult writes to the adapter
        // and to the refresh listener setup that initRlv creates.
        initRlv();
        requestData(true);
        meetingListMenuPopup = new MeetingListMenuPopup(mContext);

    }

    private void initRlv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        meetingListAdapter = new MeetingListAdapter(R.layout.adapter_stragegy_decode_list, meetingDetailBeanList);
        meetingListAdapter.bindToRecyclerView(recyclerView);
        meetingListAdapter.setEmptyView(R.layout.empty_view);
        meetingListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // does not start a second request.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request, so getMeetingListResult already sees a
                // page above 1 and appends the rows.
                page++;
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at the first page. requestData then clears the no-more-data
                // flag, and getMeetingListResult replaces the rows.
                page = 1;
                requestData(false);
            }
        });
        meetingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are meetings of the old service, so the old detail screen shows the tapped one.
                Bundle bundle = new Bundle();
                bundle.putLong("meetingId", meetingListAdapter.getItem(position).getId());
                SysUtils.startActivity(mActivity, CustomMeetingDetailActivity.class, bundle);
            }
        });
        meetingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivMore:
                        // ivMore and progressBar only reach this listener because convert
                        // registers them with addOnClickListener. The popup is given the tapped
                        // row's meeting.
                        meetingListMenuPopup.showMenu(meetingListAdapter.getItem(position));
                        break;
                    case R.id.progressBar: {
                        // The tapped meeting's id and name, with the meeting module type, are
                        // passed as the relation. The AI screen is also told to hide its tab bar.
                        Bundle bundle = new Bundle();
                        bundle.putLong("relationId", meetingListAdapter.getItem(position).getId());
                        bundle.putString("relationName", meetingListAdapter.getItem(position).getMeetingName());
                        bundle.putInt("relationModuleId", EnumConstant.ModuleEnum.MEETING.getType());
                        bundle.putBoolean("hideTabLayout", true);
                        SysUtils.startActivity(mActivity, AiManageActivity.class, bundle);
                        break;
                    }
                }
            }
        });
    }

    private void requestData(boolean isShowDialog) {
        // Starting over at page 1 turns load-more back on, in case an earlier last page switched
        // it off.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The current text of the search field is the keyword, so a keyword set from the search
        // screen stays in force across refresh and load-more.
        params.put("keyWord", searchEt.getText().toString().trim());
        params.put("isTemplate", false);
        mPresenter.requestData(params);
    }

    private void initSearch() {
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter, on key down only, hides the soft keyboard and consumes the key. Other
                // keys are passed on. No request is sent here.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(MeetingListActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @OnClick({R.id.float_add, R.id.llSearch})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.float_add:
                // 新增会议
                SysUtils.startActivity(mActivity, MeetingCreateActivity.class);
                break;
            case R.id.llSearch:
                // The search screen gets the hint text and the meeting module type. A SEARCH_REQUEST_CODE
                // result is handled in onActivityResult.
                SearchActivity.startActivity(this, "输入会议主题、主持人、参与人搜索", EnumConstant.ModuleEnum.MEETING.getType());
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void getMeetingListResult(MeetingListBean data) {
        // Page 1 means a first load or a refresh, so that indicator is closed. It is closed before
        // the data check, so an empty response also stops the spinner.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (data != null && data.getList() != null) {
            // Counted before drafts are filtered out, so a full page from the server is not
            // mistaken for the last one.
            boolean isLastPage = data.getList().size() < pageSize;
            if (page == 1) {
                // filterData removes the drafts from the received list itself before the adapter
                // gets it.
                meetingListAdapter.setNewData(filterData(data.getList()));
            } else {
                meetingListAdapter.addData(filterData(data.getList()));
            }
            if (isLastPage) {
                smartRefreshLayout.setNoMoreData(true);
            }
        } else if (page > 1) {
            // A failed page is asked for again on the next pull-up.
            page--;
        }
    }

    private List<MeetingDetailBean> filterData(List<MeetingDetailBean> list) {
        // 状态为草稿的会议，需要过滤掉
        if (list != null) {
            // Removing through the iterator changes the list in place without a
            // ConcurrentModificationException. A null list is returned unchanged as null.
            Iterator<MeetingDetailBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                MeetingDetailBean meetingDetailBean = iterator.next();
                if (meetingDetailBean.getStatus() == 0) {
                    iterator.remove();
                }
            }
        }
        return list;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSubScribe(CommonEvent event) {
        // A sticky event with code 288 reloads the first page. Because it is sticky, EventBus also
        // delivers one that was posted before this subscriber registered.
        if (event.getEventCode()== 288){
            page=1;
            requestData(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PageConstant.SEARCH_REQUEST_CODE) {
                if (data != null) {
                    // The chosen text goes into searchEt, which requestData reads as keyWord, and
                    // paging starts again at 1. Other request codes, a result other than
                    // RESULT_OK, or a null Intent change nothing.
                    searchEt.setText(data.getStringExtra("searchContent"));
                    page = 1;
                    requestData(true);
                }
            }

        }
    }

    /**
     * Binds one meeting to a row: a coloured status badge in front of the title, then
     * participants, host, start time and a task progress ring.
     */
    public static class MeetingListAdapter extends BaseQuickAdapter<MeetingDetailBean, BaseViewHolder> {
        public MeetingListAdapter(int layoutResId, @Nullable List<MeetingDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetingDetailBean item) {
            HorizontalStepView stepView = helper.getView(R.id.step_view);

            SpannableStringBuilder builder;
            // The badge is chosen in this order: status 2, then status 1 with a start time already
            // past, then status 0. Anything else gets the last label, including a status 1 meeting
            // that starts an hour from now.
            if (item.getStatus() == 2) {
                builder = new SpannableStringBuilder("已完成");
                RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(ConvertUtils.sp2px(10), ConvertUtils.sp2px(4), ConvertUtils.sp2px(2), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                // The span covers exactly the label's characters: 3 here, 2 for the status 0
                // label. Its end is exclusive, so the meeting name appended next is drawn without
                // the badge background.
                builder.setSpan(radiusBackgroundSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (item.getStatus() == 1 && item.getStartTime() < System.currentTimeMillis()) {
                builder = new SpannableStringBuilder("进行中");
                RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(ConvertUtils.sp2px(10), ConvertUtils.sp2px(4), ConvertUtils.sp2px(2), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_44daaa));
                builder.setSpan(radiusBackgroundSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (item.getStatus() == 0) {
                builder = new SpannableStringBuilder("草稿");
                RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(ConvertUtils.sp2px(10), ConvertUtils.sp2px(4), ConvertUtils.sp2px(2), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_808080));
                builder.setSpan(radiusBackgroundSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }  else {
                builder = new SpannableStringBuilder("未开始");
                RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(ConvertUtils.sp2px(10), ConvertUtils.sp2px(4), ConvertUtils.sp2px(2), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_ffa415));
                builder.setSpan(radiusBackgroundSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            builder.append(item.getMeetingName());
            helper.setText(R.id.strategy_name_tv, builder);
            // A blank or whitespace-only participant name shows as nothing after the label.
            helper.setText(R.id.part_person_tv, "参  与  人:" + (StringUtils.isTrimEmpty(item.getParticipantName()) ? "" : item.getParticipantName()));
            helper.setText(R.id.person_tv, "主  持  人:" + item.getHostName());
            helper.setText(R.id.tvStartTime, "开始时间:" + TimeUtils.long2String(item.getStartTime(), TimeUtils.DEFAULT_FORMAT));
            // BaseViewHolder.setGone shows the view when the flag is true, so tvStatus appears
            // only for status 0.
            helper.setGone(R.id.tvStatus, item.getStatus() == 0);
            helper.addOnClickListener(R.id.ivMore)
                    .addOnClickListener(R.id.progressBar);
            CircleProgressView progressView = helper.getView(R.id.progressBar);
            // Draws finished tasks against all tasks, for example 3 of 12.
            progressView.setProgress(item.getFinishedTaskCount(), item.getTaskCount());

            if (item.getStatus() == 0) {
                // 草稿状态只有主持人和秘书显示
                if (isHost(item) || isSecretaryId(item)) {
                    // Only status 0 rows change the menu icon here. The host or the secretary gets
                    // it shown, and anyone else has it removed.
                    helper.setGone(R.id.ivMore, true);
                } else {
                    helper.setGone(R.id.ivMore, false);
                }

            }

        }

        private boolean isHost(MeetingDetailBean item) {
            // Compares the signed-in user's numeric id with the host id by value. A null item
            // never counts as the host.
            return item != null && LocalData.getInstance().getUser().getUserid() == item.getHostId();
        }

        private boolean isSecretaryId(MeetingDetailBean item) {

            // The secretary id is compared as text, so user 42 matches only the exact string "42".
            return item != null && String.valueOf(LocalData.getInstance().getUser().getUserid()).equals(item.getSecretaryId());
        }

        private boolean isComplated(MeetingDetailBean item) {
            return item != null && item.getStatus() == 2;
        }
    }
}
