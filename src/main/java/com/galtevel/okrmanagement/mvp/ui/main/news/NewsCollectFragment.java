/*
 * Lists collection items in pages of 12 with pull-to-refresh and load-more. initData sets up the
 * recycler and adapter, attaches the refresh listener and sends the first request.
 * requestCollectList sends page and pageSize to the presenter. The reply arrives in
 * getCollectList, which replaces or extends collectEntityList, the list the adapter displays. Each
 * row shows subject, status, end date, progress and a creation line, plus a control that opens
 * AddModifyTargetActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.galtevel.okrmanagement.bean.CollectBean;
import com.galtevel.okrmanagement.di.component.DaggerEWComponent;
import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsCollectFragment extends LazyLoadFragment<EWPresenter> implements EWContract.View{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.collect_refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CollectAdapter collectAdapter;

    /**
     * The adapter is built on this list. It is cleared and appended in place, so the adapter keeps
     * showing the same list.
     */
    private List<CollectBean.ListBean> collectEntityList = new ArrayList<>();

    /**
     * One-based page number. Refresh resets it to 1, load-more increments it, and getCollectList
     * uses page 1 to decide whether to replace or append.
     */
    private int page = 1;

    private int pageSize = 12;

    public static NewsCollectFragment getInstance(Bundle bundle) {
        NewsCollectFragment newsCollectFragment = new NewsCollectFragment();
        newsCollectFragment.setArguments(bundle);
        return newsCollectFragment;

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which requestCollectList needs before the first request.
        DaggerEWComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_news_collect, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        collectAdapter = new CollectAdapter(collectEntityList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        // The empty view fills the whole recycler, because this list has no header above it.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        collectAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(collectAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                requestCollectList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page  =1;
                requestCollectList();
            }
        });
        // The first load runs with page 1 once the adapter and listener are in place.
        requestCollectList();
    }


    //请求我的收集列表
    private void requestCollectList(){
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("pageSize",pageSize);
        mPresenter.getCollectList(params);
    }

    @Override
    public void getCollectList(CollectBean collectBean) {
        // Page 1 clears old rows and ends the refresh animation. Any later page keeps the rows and
        // ends the load-more animation.
        if (page == 1) {
            collectEntityList.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Both branches notify the adapter, so a null reply after a page-1 clear still redraws the
        // list as empty.
        if(collectBean!=null && collectBean.getList()!=null){
            collectEntityList.addAll(collectBean.getList());
            collectAdapter.notifyDataSetChanged();
        }else {
            collectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    /**
     * Binds one collection item per row using adapter_news_collect_item.
     */
    public class CollectAdapter extends BaseQuickAdapter<CollectBean.ListBean, BaseViewHolder> {

        private CollectAdapter(@Nullable List<CollectBean.ListBean> data) {
            super(R.layout.adapter_news_collect_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CollectBean.ListBean item) {
            holder.setText(R.id.name_tv,item.getCollectSubject());
            // Status 0 is collecting, 1 is finished and 2 is voided. Any other value sets no text
            // on status_tv.
            switch (item.getCollectStatus()){
                case 0:
                    holder.setText(R.id.status_tv,"收集中");
                    break;
                case 1:
                    holder.setText(R.id.status_tv,"已完结");
                    break;
                case 2:
                    holder.setText(R.id.status_tv,"已作废 ");
                    break;
            }
            // The end date may be null, and then the time text is cleared.
            if(item.getCollectEndDate()!=null){
                holder.setText(R.id.time_tv, TimeUtils.long2String(item.getCollectEndDate(),TimeUtils.DEFAULT_FORMAT));
            }else {
                holder.setText(R.id.time_tv, "");
            }
            holder.setText(R.id.progress_tv,item.getProgress());
            StringBuilder builder = new StringBuilder();
            // With no creation time, the bottom text starts directly with the " 来自 " separator
            // followed by the collector name.
            if(item.getCollectCreateTime()!=null){
             builder.append(TimeUtils.long2String(item.getCollectCreateTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
            holder.setText(R.id.bottom_tv, builder.append(" 来自 ").append(item.getCollectName()));

            // The listener is set again on each bind. It opens AddModifyTargetActivity without
            // passing anything from the item.
            holder.getView(R.id.add_target_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SysUtils.startActivity(getActivity(), AddModifyTargetActivity.class);
                }
            });
        }
    }
}
