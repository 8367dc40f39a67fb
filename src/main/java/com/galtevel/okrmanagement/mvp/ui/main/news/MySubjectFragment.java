/*
 * Shows one page of objective-progress rows for a selected date, in one of two modes chosen by the
 * "isMore" argument. In compact mode it asks for 5 rows, disables pull gestures and can add a
 * footer that opens MySubjectMoreActivity. In full mode it asks for 12 rows with pull-to-refresh
 * and load-more. initData first builds the list and reads the arguments, then sends the first
 * request. requestMySubjectList passes page, pageSize and the formatted date to the presenter. The
 * reply arrives in getMySubjectList, which replaces or extends mySubjectBeanList, the list the
 * adapter displays.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.MySubjectBean;
import com.galtevel.okrmanagement.di.component.DaggerEWComponent;
import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySubjectFragment extends LazyLoadFragment<EWPresenter> implements EWContract.View {
    @BindView(R.id.my_subject_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.my_subject_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built on this list in initRecyclerView. The list is cleared and refilled in
     * place, never reassigned, so the adapter keeps showing this same list.
     */
    private List<MySubjectBean.ListBean> mySubjectBeanList = new ArrayList<>();
    private MySubjectAdapter adapter;
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it. getMySubjectList
     * treats page 1 as "replace the list" and any other page as "append".
     */
    private int page = 1;
    /**
     * Assigned at the end of initRecyclerView from isMore, so it is unset until that method runs.
     */
    private int pageSize;
    private long beginTime;//选中的时间
    /**
     * Read from the arguments. MySubjectMoreActivity passes true; without the argument it stays
     * false and the fragment uses compact mode.
     */
    private boolean isMore;

    /**
     * The bundle may carry "isMore" and "beginTime", which initRecyclerView reads.
     */
    public static MySubjectFragment getInstance(Bundle bundle) {
        MySubjectFragment mySubjectFragment = new MySubjectFragment();
        mySubjectFragment.setArguments(bundle);
        return mySubjectFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the Dagger component. It must have run before
        // requestMySubjectList dereferences mPresenter.
        DaggerEWComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    /**
     * Must run before the first request, because it sets isMore, beginTime and pageSize, which the
     * request reads.
     */
    private void initRecyclerView() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.my_subject_head, null, false);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        // The empty view is one third of the screen height so it sits below the header. For
        // example, a 1920 px tall screen gives a 640 px empty view.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight() / 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MySubjectAdapter(mySubjectBeanList);
        adapter.addHeaderView(headView);
        // getArguments() returns null when the fragment was created without a bundle. The
        // exception is caught, and isMore and beginTime keep their field defaults.
        try {
            isMore = getArguments().getBoolean("isMore");
            beginTime = getArguments().getLong("beginTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // Both pull gestures are active only in full mode. In compact mode the list never pages
        // past page 1.
        refreshLayout.setEnableRefresh(isMore);
        refreshLayout.setEnableLoadMore(isMore);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestMySubjectList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestMySubjectList();
            }
        });
        // Full mode gives 12 rows per request and compact mode gives 5. The 5 matches the
        // threshold in getMySubjectList for showing the footer.
        pageSize = isMore ? 12 : 5;
    }


    //添加底部“更多”按钮
    private void addFooterView() {
        // The footer is built only in compact mode. Its click starts MySubjectMoreActivity with
        // the currently selected beginTime, so the full list opens on the same date.
        if (!isMore) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.recycler_foot, null, false);
            footView.findViewById(R.id.footer_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("beginTime", beginTime);
                    SysUtils.startActivity(getActivity(), MySubjectMoreActivity.class, bundle);
                }
            });
            adapter.addFooterView(footView);
        }
    }

    /**
     * beginTime is sent as a date string in TimeUtils.DATE_FORMAT_YYYYMMDD, not as the raw long.
     */
    private void requestMySubjectList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("beginTime", TimeUtils.long2String(beginTime,TimeUtils.DATE_FORMAT_YYYYMMDD));
        mPresenter.getMySubjectList(params);
    }


    @Override
    public void getMySubjectList(MySubjectBean mySubjectBean) {
        // Page 1 discards the old rows and ends the refresh animation. Later pages keep the rows
        // and end the load-more animation.
        if (page == 1) {
            mySubjectBeanList.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

        // A null reply or a null list adds nothing. After a page-1 clear, the empty view then
        // shows.
        if (mySubjectBean != null && mySubjectBean.getList() != null) {
            mySubjectBeanList.addAll(mySubjectBean.getList());
        }
        // The footer appears when the total exceeds 5, the compact page size. For example, a total
        // of 8 adds it and a total of 5 removes it. The footer-count check stops repeated replies
        // from stacking footers.
        if (mySubjectBean != null && mySubjectBean.getTotal() > 5) {
            if (adapter.getFooterLayoutCount() == 0) {
                addFooterView();
            }
        } else {
            adapter.removeAllFooterView();
        }
        // One notification covers both the row changes and the footer changes above.
        adapter.notifyDataSetChanged();
    }

    private class MySubjectAdapter extends BaseQuickAdapter<MySubjectBean.ListBean, BaseViewHolder> {

        private MySubjectAdapter(@Nullable List<MySubjectBean.ListBean> data) {
            super(R.layout.my_subject_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MySubjectBean.ListBean item) {
            helper.setText(R.id.subject_name, item.getObjectiveName());
            // Types 1, 2 and 3 map to the company, team and personal labels. Any other value sets
            // no text on subject_type.
            switch (item.getObjectiveType()) {
                case 1:
                    helper.setText(R.id.subject_type, "公司");
                    break;
                case 2:
                    helper.setText(R.id.subject_type, "团队");
                    break;
                case 3:
                    helper.setText(R.id.subject_type, "个人");
                    break;
            }
            // Both progress values get a percent sign appended, so 40 becomes "40%".
            helper.setText(R.id.subject_progress, item.getObjectiveProcess() + "%");
            helper.setText(R.id.fall_progress, item.getFallProcess() + "%");
        }
    }

    /**
     * Sends a request with the new date and the current page and pageSize values.
     */
    public void refreshTime(long time) {
        beginTime = time;
        requestMySubjectList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        requestMySubjectList();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_subject, null);
    }
}
