/*
 * Shows a short list of objectives on the index screen and links to the full target management
 * screen. initData sets up a vertical RecyclerView over targetBeanList and sends the first
 * request. The presenter answers through getObjectiveList, which refills that same list, keeps at
 * most four items and notifies the adapter. A CommonEvent with code 7 sends the same request
 * again. The see_more_tv click starts TargetManageActivity with a "from" extra.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.TargetAdapter;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexTargetFragment extends BaseFragment<TargetPresenter> implements TargetContract.View {

    @BindView(R.id.see_more_tv)
    TextView seeMoreTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter holds this exact instance; it is cleared and refilled in place and never
     * replaced, so the adapter keeps seeing current data.
     */
    private List<TargetListBean.TargetItemBean> targetBeanList = new ArrayList<>();
    private TargetAdapter targetAdapter;

    /**
     * The bundle becomes the fragment's arguments; nothing in this class reads them.
     */
    public static IndexTargetFragment getInstance(Bundle bundle) {
        IndexTargetFragment indexTargetFragment = new IndexTargetFragment();
        indexTargetFragment.setArguments(bundle);
        return indexTargetFragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTargetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout_ attributes are not resolved against
        // the container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_target, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter has to exist before the request goes out, because getObjectiveList calls
        // notifyDataSetChanged on it.
        targetAdapter = new TargetAdapter(R.layout.adapter_target_item, targetBeanList);
        recyclerView.setAdapter(targetAdapter);
        getObjectiveListRequest();
    }

    @OnClick({R.id.see_more_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.see_more_tv:
                Bundle bundle = new Bundle();
                // TargetManageActivity receives the value "indexTargetFragment" under the key
                // "from".
                bundle.putString("from", "indexTargetFragment");
                SysUtils.startActivity(getActivity(), TargetManageActivity.class,bundle);
                break;
        }
    }

    private void getObjectiveListRequest() {
        Map<String, Object> map = new HashMap<>();
        // Always requests page 1 with 10 items, type "2", an empty name filter and null start and
        // end times; the reply is cut to four items on arrival.
        map.put("page", 1);
        map.put("pageSize", 10);
        map.put("type", "2");
        map.put("objectiveName", "");
        map.put("objectivePlannedStartTime", null);
        map.put("objectivePlannedEndTime", null);

        mPresenter.getObjectiveList(map);
    }

    @Override
    public void getObjectiveList(TargetListBean bean) {
        // The list is cleared before the null check, so a null or empty reply leaves an empty list
        // on screen.
        targetBeanList.clear();
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            // only the first four targets are shown on the index page
            for (int i = bean.getList().size() - 1; i > 0; i--) {
                // Removing from the end keeps indexes 0 to 3. Example: with 6 items, i starts at
                // 5, removes indexes 5 and 4, then stops at 3. With 4 or fewer items nothing is
                // removed.
                if (i < 4) {
                    break;
                }
                // This removes from the bean's own list, so the reply object itself is changed.
                bean.getList().remove(i);
            }
            targetBeanList.addAll(bean.getList());
        }
        targetAdapter.notifyDataSetChanged();
    }

    /**
     * As a sticky subscriber it also receives the last posted CommonEvent when it registers, on
     * the main thread. So a code 7 posted earlier still triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 7:
                getObjectiveListRequest();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
