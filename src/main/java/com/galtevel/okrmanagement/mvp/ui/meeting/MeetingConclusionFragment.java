/*
 * Lists the conclusions of one meeting agenda item, each with a title and a numbered list of
 * points, and lets the user refresh, add or edit them. The arguments are read only when the
 * fragment first becomes visible: the initial conclusion list, the agenda item id and an edit
 * flag. Adding and editing open AddConclusionActivity, and results come back as sticky CommonEvent
 * codes 36 and 37. Those results are written straight into the adapter's own list. Pull-to-refresh
 * instead replaces the whole list with the presenter's result for the agenda item id.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.MeetingConclusionBean;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 议程结论页面
 */
public class MeetingConclusionFragment extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View {
    @BindView(R.id.rlvConclusionList)
    RecyclerView rlvConclusionList;
    @BindView(R.id.tvNewMeetingConclusion)
    TextView tvNewMeetingConclusion;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Top-level adapter, with one row per conclusion.
     */
    private ConclusionAdapter conclusionSubAdapter;

    /**
     * This list is the adapter's current data; sticky events 36 and 37 add to it or replace
     * entries in it.
     */
    private List<AgendaBean.ItemListBean> itemListBeans;
    /**
     * Agenda item id; it is sent as itemId when refreshing and passed on to AddConclusionActivity.
     */
    private long mAgendid;
    /**
     * Controls whether the add button and each row's edit button are shown.
     */
    private boolean editEnable;

    /**
     * Factory that keeps the caller's bundle as arguments; the expected keys are read in
     * onFragmentFirstVisible.
     */
    public static MeetingConclusionFragment getInstance(Bundle b) {
        MeetingConclusionFragment fragment = new MeetingConclusionFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMeetingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meeting_conclusion, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getArguments() != null) {
            // Unchecked cast: the bundle entry must be a serializable List of
            // AgendaBean.ItemListBean, or null.
            itemListBeans = (List<AgendaBean.ItemListBean>) getArguments().getSerializable("meetingAgendaItemBean");
            // Missing keys give 0 for the id and false for the flag.
            mAgendid = getArguments().getLong("meetingAgendId");
            editEnable = getArguments().getBoolean("meetingEditEnable");
        }
        // Runs after the arguments are read because it uses editEnable and the initial list.
        initRlv();
    }

    private void initRlv() {
        tvNewMeetingConclusion.setVisibility(editEnable?View.VISIBLE:View.GONE);
        // Loading more is turned off, so only pull-to-refresh fetches data.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestMeetConclusions();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        rlvConclusionList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvConclusionList.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
        // BaseQuickAdapter swaps a null list for a new empty one, so the field is re-read from the
        // adapter on the next line; from then on it is the same list object the adapter shows.
        conclusionSubAdapter = new ConclusionAdapter(itemListBeans);
        itemListBeans = conclusionSubAdapter.getData();
        conclusionSubAdapter.setEditEnable(editEnable);
        conclusionSubAdapter.bindToRecyclerView(rlvConclusionList);
        // The empty view is shown whenever the list has no rows; it is set after binding to the
        // RecyclerView.
        conclusionSubAdapter.setEmptyView(R.layout.empty_view);
        conclusionSubAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The edit screen gets the agenda id, the tapped row index and that row's
                    // bean, which must be Serializable for the cast to succeed.
                    case R.id.tvEdit:
                        Bundle b = new Bundle();
                        b.putLong("meetingAgendId", mAgendid);
                        b.putInt("position", position);
                        b.putSerializable("meetingAgendaItemBean", (Serializable) conclusionSubAdapter.getItem(position));
                        SysUtils.startActivity(getActivity(), AddConclusionActivity.class, b);
                        break;
                }
            }
        });
    }

    private void requestMeetConclusions() {
        Map<String, Object> params = new HashMap<>();
        // Only the agenda item id is sent; the result arrives in getMeetConclusionsRes.
        params.put("itemId", mAgendid);
        mPresenter.getMeetConclusions(params);
    }

    @OnClick(R.id.tvNewMeetingConclusion)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNewMeetingConclusion:
                Bundle b = new Bundle();
                b.putLong("meetingAgendId", mAgendid);
                // The add flag marks a new conclusion, whereas an edit carries a position and a
                // bean instead.
                b.putBoolean("meetingAgendItemAdd", true);
                SysUtils.startActivity(getActivity(), AddConclusionActivity.class, b);
                break;
        }
    }

    //获取议程结论
    @Override
    public void getMeetConclusionsRes(BaseBean<List<AgendaBean.ItemListBean>> listBaseBean) {
        // The refresh spinner stops even when the result is null, and in that case the old rows
        // stay.
        smartRefreshLayout.finishRefresh();
        if (listBaseBean != null) {
            conclusionSubAdapter.setNewData(listBaseBean.getData());
            // setNewData installs a new list in the adapter, so the field is pointed at it again;
            // otherwise later events would change a list the adapter no longer shows.
            itemListBeans = conclusionSubAdapter.getData();
        }
    }

    /**
     * Sticky subscription on the main thread: a matching event posted before this subscriber
     * registered is still delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            // Code 36 appends the bean returned after an add, creating the list first if it was
            // never set.
            case 36:
                AgendaBean.ItemListBean itemListBean = (AgendaBean.ItemListBean) event.getEventData();
                if (itemListBean != null) {//添加成功返回的event
                    if (itemListBeans == null) {
                        itemListBeans = new ArrayList<>();
                    }
                    itemListBeans.add(itemListBean);
                    conclusionSubAdapter.notifyDataSetChanged();
                }
                break;
            case 37:
                AgendaBean.ItemListBean itemListBean1 = (AgendaBean.ItemListBean) event.getEventData();
                if (itemListBean1 != null) {//编辑成功返回的event
                    // Code 37 replaces the row at the bean's position; for example, with 3 rows,
                    // position 1 replaces the second row and position 3 is ignored. The adapter is
                    // notified either way.
                    if (itemListBean1.getPosition() >= 0 && itemListBean1.getPosition() < itemListBeans.size()) {
                        itemListBeans.set(itemListBean1.getPosition(), itemListBean1);
                    }
                    conclusionSubAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Presenter messages are not shown on this page.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Inner adapter for the points of one conclusion; each row is numbered from its layout
     * position.
     */
    private static class ConclusionSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ConclusionSubAdapter(List<String> data) {
            super(R.layout.adapter_item_meeting_conclusion_list, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // Example: points [a, b] show as 1.a and 2.b.
            holder.setText(R.id.tvName, (holder.getLayoutPosition() + 1) + "." + item);
            // The divider stays visible on every row except the last, so 1.a has a divider and 2.b
            // does not.
            holder.setGone(R.id.divide, holder.getLayoutPosition() != mData.size() - 1);
        }
    }

    private static class ConclusionAdapter extends BaseQuickAdapter<AgendaBean.ItemListBean, BaseViewHolder> {

        /**
         * Copy of the fragment's edit flag, read on each bind.
         */
        private boolean editEnable;

        public ConclusionAdapter(List<AgendaBean.ItemListBean> data) {
            super(R.layout.adapter_item_meeting_conclusion, data);
        }

        public void setEditEnable(boolean editEnable) {
            this.editEnable = editEnable;
        }

        @Override
        protected void convert(BaseViewHolder holder, AgendaBean.ItemListBean item) {
            // Registering tvEdit as a child click makes its taps reach the fragment's
            // OnItemChildClickListener with this row's position.
            holder.addOnClickListener(R.id.tvEdit);
            // setGone with false hides the edit button when editing is off.
            holder.setGone(R.id.tvEdit, editEnable);
            // The conclusion's title and points are parsed from the row's JSON text on every bind.
            MeetingConclusionBean meetingConclusionBean = GsonUtils.fromJson(item.getTextJson(), new TypeToken<MeetingConclusionBean>() {
            }.getType());
            holder.setText(R.id.tvConclusionName, meetingConclusionBean.getTitle());
            RecyclerView rlvConclusionSubList=holder.getView(R.id.rlvConclusionList);
            rlvConclusionSubList.setLayoutManager(new LinearLayoutManager(mContext));
            // A new inner adapter is bound to the row's nested list each time the row is bound,
            // replacing the previous one.
            ConclusionSubAdapter conclusionSubAdapter = new ConclusionSubAdapter(meetingConclusionBean.getList());
            conclusionSubAdapter.bindToRecyclerView(rlvConclusionSubList);

        }
    }
}
