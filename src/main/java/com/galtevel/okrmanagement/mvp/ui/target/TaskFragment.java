/*
 * Shows a paged list of key results as cards, fetched through the target presenter. The "from"
 * argument picks the query filters: a meeting-detail caller filters by relationship id and module,
 * while the topic-list caller asks for responsible items in status 1–3 of the CSF module. Refresh
 * resets page to 1 and load-more increments it. getKRList then merges the response, works out the
 * total page count and reports the total to an ActivityAndTopicListActivity host. A code-20
 * CommonEvent reloads the first page, and tapping a card opens KeyResultDetailActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.KeyResultListBean;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initData; getKRList dereferences it, so responses are expected only after
     * initData.
     */
    private KeyResultAdapter keyResultAdapter;
    /**
     * The adapter reads this same list; every update clears or appends in place.
     */
    private List<KeyResultsDTO> keyResultsDTOList = new ArrayList<>();
    /**
     * Defaults to "ActivityAndTopicListActivity" when arguments lack "from". It stays null with no
     * arguments, and then neither filter branch in getKRListRequest applies.
     */
    private String from;

    public static TaskFragment getInstance(Bundle args) {
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            from = getArguments().getString("from", "ActivityAndTopicListActivity");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_task, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        keyResultAdapter = new KeyResultAdapter(R.layout.adapter_key_result_item, keyResultsDTOList);
        keyResultAdapter.bindToRecyclerView(recyclerView);
        keyResultAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(keyResultAdapter);

        // page, pageSize and totalPage are not declared here and come from the base fragment; the
        // listener and getKRList share them.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getKRList rolls it back if that page
                // returns no list.
                page++;
                getKRListRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getKRListRequest();
            }
        });

        // Loading starts in initData, not in onFragmentFirstVisible, so this list loads eagerly
        // even though it extends the lazy fragment.
        getKRListRequest();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    private void getKRListRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);

        if (getArguments() != null) {
            if ("MeetingDetailActivity".equals(from)) {
                // The objectiveId argument is sent as relationshipId, and a missing
                // relationshipModule is sent as -1.
                params.put("relationshipId", getArguments().getString("objectiveId", ""));
                params.put("relationshipModuleId", getArguments().getInt("relationshipModule", -1));
            } else if ("ActivityAndTopicListActivity".equals(from)) {
                // Status "1,2,3" covers the three states the adapter colours green, yellow and
                // red.
                params.put("status", "1,2,3");
                params.put("responsible", "true");
                params.put("relationshipModuleId", EnumConstant.ModuleEnum.CSF.getType());
            }
        }
        mPresenter.getKRList(params);
    }

    @Override
    public void getKRList(KeyResultListBean keyResultListBean) {
        // With no usable list, both indicators are stopped. On page 1 the list is emptied and the
        // host title shows 0. On a later page, page is decremented so the next load-more retries
        // the same page number.
        if (keyResultListBean == null || keyResultListBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                if (mContext instanceof ActivityAndTopicListActivity) {
                    ((ActivityAndTopicListActivity) mContext).refreshTitle("task", 0);
                }
                keyResultsDTOList.clear();
            } else {
                page--;
            }
            keyResultAdapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: a total of 25 with pageSize 10 gives 2 + 1 = 3 pages, a total of 20
        // gives exactly 2, and a total of 0 gives 0.
        if (keyResultListBean.getTotal() % pageSize == 0) {
            totalPage = keyResultListBean.getTotal() / pageSize;
        } else {
            totalPage = keyResultListBean.getTotal() / pageSize + 1;
        }
        // The first page replaces the content and reports the server total to the host's "task"
        // title.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            keyResultsDTOList.clear();
            if (mContext instanceof ActivityAndTopicListActivity) {
                ((ActivityAndTopicListActivity) mContext).refreshTitle("task", keyResultListBean.getTotal());
            }
        } else if (page == totalPage || page > totalPage) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // Items are appended in every branch; for page 1 the list was just cleared, so this
        // replaces it.
        keyResultsDTOList.addAll(keyResultListBean.getList());
        keyResultAdapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // Resetting page to 1 makes the response clear and refill the list rather than append to
        // it.
        if (event.getEventCode() == 20) {
            page = 1;
            getKRListRequest();
        }
    }

    //  KR适配器
    public class KeyResultAdapter extends BaseQuickAdapter<KeyResultsDTO, BaseViewHolder> {

        /**
         * Receives the fragment's shared list, so notifyDataSetChanged on the fragment side
         * updates the rows.
         */
        public KeyResultAdapter(int layoutResId, @Nullable List<KeyResultsDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyResultsDTO item) {
            // The operation icon is hidden on every row.
            helper.setGone(R.id.operation_img, false);
            // getKeyResultsM() is dereferenced throughout the binding, so each item must carry it;
            // an empty name shows as blank text.
            helper.setText(R.id.key_result_no_tv, TextUtils.isEmpty(item.getKeyResultsM().getKrName()) ? "" : item.getKeyResultsM().getKrName());
            // Only statuses "1", "2" and "3" set a background and label; any other value leaves
            // status_tv with whatever it showed before.
            if ("1".equals(item.getKeyResultsM().getKrStatus())) {
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg)
                        .setText(R.id.status_tv, "没问题");
            } else if ("2".equals(item.getKeyResultsM().getKrStatus())) {
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_yellow_bg)
                        .setText(R.id.status_tv, "有风险");
            } else if ("3".equals(item.getKeyResultsM().getKrStatus())) {
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg)
                        .setText(R.id.status_tv, "失控");
            }
            helper.setText(R.id.responsible_person_tv, TextUtils.isEmpty(item.getKrResponsibleName()) ? "" : item.getKrResponsibleName());
            // The same krProcess value drives the progress bar and the two-decimal percent text.
            BusinessUtil.setProgress((ProgressBar) helper.getView(R.id.weight_progress), item.getKeyResultsM().getKrProcess());
            helper.setText(R.id.weight_tv, BusinessUtil.numberFormat(item.getKeyResultsM().getKrProcess(), 2) + "%");
            // weightPercent is treated as a fraction and multiplied by 100 before formatting, so
            // 0.25 becomes 25 followed by "%".
            helper.setText(R.id.weight_percent_tv, BusinessUtil.numberFormat(item.getWeightPercent() * 100, 2) + "%");
            helper.setText(R.id.degree_tv, !TextUtils.isEmpty(item.getKeyResultsM().getKrProcessDesc()) ? item.getKeyResultsM().getKrProcessDesc() : "");
            helper.setText(R.id.deadline_time_tv, TimeUtils.long2String(item.getKeyResultsM().getKrEndTime(), TimeUtils.DEFAULT_FORMAT));
            // Zero days shows the due-today label, a positive count shows days remaining, and a
            // negative count shows overdue days as its absolute value, so -3 displays 3.
            if (item.getRemainingDays() == 0) {
                helper.setText(R.id.left_time_desc_tv, "剩余:");
                helper.setText(R.id.left_time_tv, "今日到期");
            } else if (item.getRemainingDays() > 0) {
                helper.setText(R.id.left_time_desc_tv, "剩余:");
                helper.setText(R.id.left_time_tv, item.getRemainingDays() + "天");
            } else if (item.getRemainingDays() < 0) {
                helper.setText(R.id.left_time_desc_tv, "逾期:");
                helper.setText(R.id.left_time_tv, Math.abs(item.getRemainingDays()) + "天");
            }
            // The listener is replaced on each bind, so it always captures the item currently
            // shown in the row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // krId is turned into a string by concatenation, and mContext must be an
                    // Activity for the cast to succeed.
                    bundle.putString("krId", item.getKeyResultsM().getKrId() + "");
                    bundle.putInt("relationshipModuleId", item.getKeyResultsM().getRelationshipModuleId());
                    SysUtils.startActivity((Activity) mContext, KeyResultDetailActivity.class, bundle);
                }
            });
        }


    }

}
