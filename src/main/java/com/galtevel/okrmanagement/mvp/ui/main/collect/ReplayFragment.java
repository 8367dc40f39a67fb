/*
 * Lists replay items page by page, with pull-to-refresh and load-more. When the fragment first
 * becomes visible, it sets up a four-tag header grid and the replay list, then requests page 1.
 * Refresh, load-more and a sticky event with code 17 each build a filter map and call the
 * presenter, which answers through getReplays. getReplays works out the page count from the
 * returned total, replaces or extends the list and ends the refresh or load-more animation. It
 * steps page back when a later page comes back without a list.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.di.component.DaggerReplayComponent;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplayFragment extends LazyLoadFragment<ReplayPresenter> implements ReplayContract.View {

    private static final String TAG = "ReplayFragment";
    @BindView(R.id.tag_recycler_view)
    RecyclerView tagRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ReplayAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and appended in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<ReplayListBean.ReplayItemBean> replayBeanList = new ArrayList<>();
    private Dialog titleEditDialog;
    private Dialog raisePersonEditDialog;
    private List<TagItem> tagList = new ArrayList<>();
    private CustomTagAdapter tagAdapter;
    /**
     * Stays null when the fragment has no arguments, and then counts as empty in
     * getReplaysRequest.
     */
    private String objectiveId;

    public static ReplayFragment getInstance(Bundle args) {
        ReplayFragment fragment = new ReplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ReplayFragment() {
        tagList.add(new TagItem("1", "已发布(40)", true));
        tagList.add(new TagItem("2", "草稿箱(2)", false));
        tagList.add(new TagItem("3", "关注(2)", false));
        tagList.add(new TagItem("0", "收藏(5)", false));
    }

    /**
     * Injects this fragment's presenter from the app-wide component, with this fragment as the
     * contract view.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReplayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        if (getArguments() != null) {
            objectiveId = getArguments().getString("objectiveId", "");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replay_list, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        tagAdapter = new CustomTagAdapter(tagList, 1, 4, tagRecyclerView);
        tagAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem item, int position) {
            }
        });
        // 15dp spacing laid out over 4 columns, one per tag in tagList.
        tagRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15), true));
        tagRecyclerView.setAdapter(tagAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReplayAdapter(R.layout.adapter_replay_item, replayBeanList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request is sent; getReplays steps it back if that page
                // returns no list.
                page++;
                getReplaysRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getReplaysRequest();
            }
        });
        getReplaysRequest();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        // Only event code 17 triggers a reload from page 1. Because the subscription is sticky, an
        // event posted before this subscriber registered is still delivered when it registers.
        if (commonEvent.getEventCode() == 17) {
            page = 1;
            getReplaysRequest();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    private void getReplaysRequest() {
        Map<String, Object> params = new HashMap<>();
        // page and pageSize are sent as strings.
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        // With an objectiveId, the filter is that id. Without one, including null, the list falls
        // back to favourites only.
        if (!TextUtils.isEmpty(objectiveId)) {
            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("objectiveId", objectiveId);
            params.put("filters", valueMap);
        } else {
            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("favourite", "true");
            params.put("filters", valueMap);
        }
        mPresenter.getReplays(params);
    }

    @Override
    public void getReplays(ReplayListBean response) {
        if (response != null && response.getList() != null) {
            // Ceiling division: a total of 45 with pageSize 10 gives 45/10+1 = 5 pages, and a
            // total of 40 gives exactly 4. pageSize must be non-zero.
            if (response.getTotal() % pageSize == 0) {
                totalPage = response.getTotal() / pageSize;
            } else {
                totalPage = response.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list. A later page is appended, and load-more ends with no more
            // data once page reaches or passes totalPage, for example page 5 of 5.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                replayBeanList.clear();
            } else {
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            replayBeanList.addAll(response.getList());
            adapter.notifyDataSetChanged();
        } else {
            // Without a list, both animations are ended, because the request may have come from
            // either refresh or load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                replayBeanList.clear();
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                page--;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
