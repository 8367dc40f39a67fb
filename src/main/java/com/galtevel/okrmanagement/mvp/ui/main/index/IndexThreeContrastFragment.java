/*
 * Shows today's ContrastItemBean entries on the index screen, with an empty-state tip when there
 * are none, and opens the management and add-plan screens. initData sets the divider from the
 * "app_kpi" permission, attaches IndexContrastListAdapter to dataList and sends the first request.
 * The presenter replies through getContrastMain, which refills dataList and switches between the
 * list and tipLayout. A CommonEvent with code 7 or 34 repeats the request.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.IndexContrastListAdapter;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastManageActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexThreeContrastFragment extends OkrBaseFragment<ThreeContrastPresenter> implements ThreeContrastContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.divide_line_10)
    View divideLine10;
    @BindView(R.id.llCreatePlan)
    LinearLayout llCreatePlan;
    @BindView(R.id.tip_layout)
    LinearLayout tipLayout;
    @BindView(R.id.create_plan_tv)
    TextView createPlanTv;
    @BindView(R.id.tvDailyPlanDesc)
    TextView tvDailyPlanDesc;
    private IndexContrastListAdapter adapter;
    /**
     * The adapter holds this instance; it is cleared and refilled in place and never reassigned.
     */
    private List<ContrastDetailBean.ContrastItemBean> dataList = new ArrayList<>();

    public static IndexThreeContrastFragment getInstance(Bundle bundle) {
        IndexThreeContrastFragment response = new IndexThreeContrastFragment();
        response.setArguments(bundle);
        return response;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerThreeContrastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_three_contrast, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The divider is VISIBLE only when judgeHaveAuth reports the app_kpi right; otherwise it
        // is GONE and takes no space.
        if (BusinessUtil.judgeHaveAuth("app_kpi")) {
            divideLine10.setVisibility(View.VISIBLE);
        } else {
            divideLine10.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Built before the request so getContrastMain always has an adapter to notify.
        adapter = new IndexContrastListAdapter(dataList);
        recyclerView.setAdapter(adapter);

        getContrastMainRequest();
    }

    @OnClick({R.id.see_more_tv, R.id.create_plan_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_more_tv:
                // The cast requires mContext to be an Activity; any other context throws
                // ClassCastException here.
                SysUtils.startActivity((Activity) mContext, ThreeContrastManageActivity.class);
                break;
            case R.id.create_plan_tv:
                SysUtils.startActivity((Activity) mContext, AddPlanActivity.class);
                break;
        }
    }

    private void getContrastMainRequest() {
        Map<String, Object> map = new HashMap<>();
        // page and pageSize are not declared in this class and come from OkrBaseFragment. planDate
        // is the current time in epoch milliseconds, and status is sent as -1.
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("planDate", System.currentTimeMillis());
        map.put("status", -1);
        mPresenter.getContrastMain(map);
    }

    @Override
    public void getContrastMain(PageListBean<ContrastDetailBean.ContrastItemBean> bean) {
        // Cleared before the null check, so a null reply or null list ends with an empty dataList
        // and the tip shown.
        dataList.clear();
        if (bean != null && bean.getList() != null) {
            dataList.addAll(bean.getList());
        }
        // Example: a reply with 0 items hides recyclerView and shows tipLayout; with 3 items the
        // list shows and the tip is hidden.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tipLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sticky, so the last posted CommonEvent is delivered on registration as well, on the main
     * thread. Codes 7 and 34 both reload the same first request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 7:
                getContrastMainRequest();
                break;
            case 34:
                getContrastMainRequest();
                break;
            default:
                break;
        }
    }

}
