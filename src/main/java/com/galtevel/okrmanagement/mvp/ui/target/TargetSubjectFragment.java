/*
 * Lists the subjects linked to one objective, loaded through the target presenter. initView reads
 * objectiveId from the arguments. Adapter setup and the first request wait until the fragment is
 * first visible. The presenter answers through getSubjectListByObjectiveId, which refills the list
 * the adapter reads. A CommonEvent with code 6 asks for the list again.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.TargetSubjectAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TargetSubjectFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set to "" when arguments exist without the key, and left null when there are no arguments.
     */
    private String objectiveId;
    private TargetSubjectAdapter subjectAdapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing stale data.
     */
    private List<SubjectBean> subjectBeanList = new ArrayList<>();

    public static TargetSubjectFragment getInstance(Bundle args) {
        TargetSubjectFragment fragment = new TargetSubjectFragment();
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
            objectiveId = getArguments().getString("objectiveId", "");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // Both pull-to-refresh and load-more are turned off, so the list is a single unpaged
        // fetch.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        subjectAdapter = new TargetSubjectAdapter(R.layout.adapter_subject_activity_item, subjectBeanList);
        subjectAdapter.bindToRecyclerView(recyclerView);
        subjectAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(subjectAdapter);

        // A null or empty id sends no request, and the adapter's empty view stays visible.
        if (!TextUtils.isEmpty(objectiveId)) {
            getSubjectListByObjectiveIdRequest();
        }

    }

    /**
     * Uses mPresenter, so the component must already have injected the fragment.
     */
    private void getSubjectListByObjectiveIdRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("objectiveId", objectiveId);
        mPresenter.getSubjectListByObjectiveId(params);
    }

    @Override
    public void getSubjectListByObjectiveId(List<SubjectBean> subjectBeans) {
        subjectBeanList.clear();
        subjectBeanList.addAll(subjectBeans);
        // The adapter is null if data arrives before first visibility; the list is still filled,
        // so an adapter created later starts with the data.
        if (subjectAdapter != null) {
            subjectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Because the subscription is sticky, the most recent CommonEvent posted before subscribing is
     * also delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        if (event.getEventCode() == 6) {
            getSubjectListByObjectiveIdRequest();
        }
    }

}
