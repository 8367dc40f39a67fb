/*
 * Shows a paged list of Ai items in a pull-to-refresh RecyclerView and opens AiDetailActivity for
 * a tapped item. initData sets up the list and adapter, then getAisRequest sends the current page
 * and pageSize through the injected AiPresenter. The presenter answers through getAis, which stops
 * the refresh or load-more animation, works out totalPage, and then replaces or appends the
 * adapter data depending on whether page is 1.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * @details ： 我关注的Ai
 */
public class AiAttentionFragment extends LazyLoadFragment<AiPresenter> implements AiContract.View {

    /**
     * Bound to the R.id.rlvFans view of the inflated layout, not to an id that matches this
     * field's name.
     */
    @BindView(R.id.rlvFans)
    RecyclerView rlvAi;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Adapter reused from AiFragment; it is created in initData, so it is null before that runs.
     */
    AiFragment.AiAdapter aiAdapter;

    public static AiAttentionFragment getInstance(Bundle bundle) {
        AiAttentionFragment newsFragment = new AiAttentionFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAiComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root is returned unattached and its layout params from
        // the XML are not applied here.
        return inflater.inflate(R.layout.activity_fans_follow, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        rlvAi.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the rows arrive later through getAis.
        aiAdapter = new AiFragment.AiAdapter(R.layout.adapter_ai, null);
        // Binding to the RecyclerView first is what lets setEmptyView inflate its layout against
        // that view, so these two calls must stay in this order.
        aiAdapter.bindToRecyclerView(rlvAi);
        aiAdapter.setEmptyView(R.layout.empty_view);
        rlvAi.setAdapter(aiAdapter);
        aiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AiBean aiBean = aiAdapter.getItem(position);
                // Only taps on contentLayout are handled, and other child views in the row do
                // nothing. The id goes into the bundle as a String, while the other three values
                // go in as ints.
                if(view.getId() == R.id.contentLayout){//打开Ai详情
                    Bundle bundle = new Bundle();
                    bundle.putString("aiId",""+aiBean.getId());
                    bundle.putInt("aiResponsibles",aiBean.getAiResponsibles());
                    bundle.putInt("aiTracker",aiBean.getAiTracker());
                    bundle.putInt("aiApplyUser",aiBean.getAiApplyUser());
                    SysUtils.startActivity(getActivity(), AiDetailActivity.class,bundle);
                }

            }
        });

        getAisRequest();
    }

    private void getAisRequest(){
        Map<String,Object> map = new HashMap<>();
        // Every request sends the status and name empty and aiPromiseSolveDate as "0"; page and
        // pageSize carry whatever the fields hold at call time.
        map.put("aiStatus","");
        map.put("aiName","");
        map.put("aiPromiseSolveDate","0");
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getAis(map);
    }

    @Override
    public void getAis(AiListBean aiListBean) {
        // The animation to stop depends on page: page 1 counts as a refresh and any other page as
        // a load-more. This runs even when aiListBean is null, so the spinner is stopped either
        // way.
        if(page == 1) smartRefreshLayout.finishRefresh();
        else smartRefreshLayout.finishLoadMore();
        if(aiListBean != null){//更新列表数据
            // Ceiling division: a total of 25 with pageSize 10 gives 25/10 + 1 = 3 pages, while a
            // total of 20 gives exactly 2.
            if(aiListBean.getTotal()%pageSize == 0) totalPage = aiListBean.getTotal()/pageSize;//计算一共有多少页数据
            else totalPage = aiListBean.getTotal()/pageSize + 1;
            // Page 1 replaces the whole list and later pages are appended, so page must be set
            // before the request is sent for the result to land in the right place.
            if(page == 1) aiAdapter.setNewData(aiListBean.getList());
            else aiAdapter.addData(aiListBean.getList());
        }
    }
}
