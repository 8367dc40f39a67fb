/*
 * Shows an agenda item's text materials as a vertical list of title-and-content rows that the user
 * can pull down to reload. When the fragment first becomes visible, it parses textJson from the
 * "meetingAgendaItemBean" argument into TextBean objects with Gson and then builds the list. A
 * refresh asks the presenter for the item by id, and getAgendumItemDetailRes reparses the returned
 * textJson. textBeans is replaced on each parse, so the new list reaches the adapter through
 * setNewData rather than through a shared instance.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: MeetingMaterailTextFragment
 * @Description: 显示会议文字素材
 */
public class MeetingMaterailTextFragment extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvMaterailList)
    RecyclerView rlvMaterailList;

    MaterailAdapter materailAdapter;
    /**
     * Replaced by each parse; the adapter receives the list at construction and again through
     * setNewData.
     */
    private List<TextBean> textBeans = new ArrayList<>();
    /**
     * Stays 0 when there are no arguments or no item, and is sent as "id" on refresh.
     */
    private long itemId = 0;

    public MeetingMaterailTextFragment() {
        super();
    }

    public static MeetingMaterailTextFragment getInstance(Bundle bundle) {
        MeetingMaterailTextFragment meetingDeatilFragment = new MeetingMaterailTextFragment();
        meetingDeatilFragment.setArguments(bundle);
        return meetingDeatilFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMeetingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meeting_materail_text, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getArguments() != null) {
            AgendaBean.ItemListBean serializable = (AgendaBean.ItemListBean) getArguments().getSerializable("meetingAgendaItemBean");
            if (serializable != null) {
                itemId = serializable.getId();
                // The anonymous TypeToken subclass keeps List<TextBean> at runtime, so Gson builds
                // TextBean elements; for example, [{"title":"A","content":"B"}] gives one TextBean
                // with title "A".
                textBeans = GsonUtils.fromJson(serializable.getTextJson(), new TypeToken<List<TextBean>>() {
                }.getType());
            }
        }
        // Runs even without arguments, so the refresh listener and adapter are still set up around
        // the initial empty list.
        initRlv();
    }

    private void initRlv() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestAgendumItemDetail();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        rlvMaterailList.setLayoutManager(new LinearLayoutManager(mContext));
        // Separates rows with the rlv_divider_space drawable in the vertical direction.
        rlvMaterailList.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
        materailAdapter = new MaterailAdapter(textBeans);
        materailAdapter.bindToRecyclerView(rlvMaterailList);
    }

    /**
     * isTemplate is always false, so the item itself is requested by its id.
     */
    private void requestAgendumItemDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", itemId);
        params.put("isTemplate", false);
        mPresenter.getAgendumItemDetail(params);
    }

    @Override
    public void getAgendumItemDetailRes(BaseBean<AgendaBean.ItemListBean> data) {
        // Stops the spinner before the null check, so a refresh with no data still ends.
        smartRefreshLayout.finishRefresh();
        if (data != null && data.getData() != null) {
            // Parses the refreshed item's textJson the same way as onFragmentFirstVisible.
            textBeans = GsonUtils.fromJson(data.getData().getTextJson(), new TypeToken<List<TextBean>>() {
            }.getType());
            materailAdapter.setNewData(textBeans);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Each row binds one TextBean's title and content.
     */
    private static class MaterailAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

        public MaterailAdapter(List<TextBean> data) {
            super(R.layout.adapter_item_meeting_materail_text, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TextBean textBean) {
            // The content starts with two full-width spaces as a first-line indent.
            baseViewHolder.setText(R.id.tvTitle, textBean.title)
                    .setText(R.id.tvContent, "　　" + textBean.content);
        }
    }

    /**
     * Gson fills these public fields by matching the JSON keys "title" and "content".
     */
    private static class TextBean {
        public String title;
        public String content;
    }
}
