/*
 * Shows a paged, filterable list of objectives and returns the ones the user picks to the calling
 * screen. initView reads launch options from the "b" bundle, initData builds the filter choices
 * and wires up the list and popup, and onResume starts the first load. Every load goes through
 * getObjectiveListRequest, which packs the shared page counter, the filters and an optional
 * objectiveId into a map for the injected presenter. The presenter answers through
 * getObjectiveList, which fills or extends the list the adapter shows. Confirm sends the adapter's
 * selection back as a serializable extra and closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.TargetSelectAdapter;
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownLinePopupWindow;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TargetSelectActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View {
    public static final String TAG = TargetSelectActivity.class.getSimpleName();

    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.target_name_tv)
    TextView targetNameTv;
    @BindView(R.id.target_type_tv)
    TextView targetTypeTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * Built on the first tap of the name field and kept, so later taps only call show on the same
     * dialog.
     */
    private Dialog targetNameEditDialog;
    private ListViewDropDownLinePopupWindow targetTypePopupWindow;

    /**
     * Filter id sent as the "type" parameter. When from is blank it stays null until the popup
     * reports a choice, because that branch does not copy an id.
     */
    private String type;
    private List<Itembean> typeList = new ArrayList<>();
    /**
     * Handed to the adapter at setup and afterwards only cleared and appended in place, each time
     * followed by notifyDataSetChanged.
     */
    private List<TargetListBean.TargetItemBean> targetBeanList = new ArrayList<>();
    private TargetSelectAdapter adapter;
    private String targetName; //目标名

    private boolean singleSelect = true; //是否单选，默认单选
    private String objectiveId;
    /**
     * Decides which filter choices initData builds: a blank value gives four,
     * "AddModifyKeyResultActivity" gives two, and any other value leaves typeList empty.
     */
    private String from; //跳转到该页面的来源界面

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTargetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Launch options arrive inside a bundle stored under the extra "b". Without it the
        // defaults stay: single selection, a blank objectiveId and a blank from.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            singleSelect = bundle.getBoolean("singleSelect", true);
            objectiveId = bundle.getString("objectiveId", "");
            from = bundle.getString("from", "");
        }
        titleTv.setText("选择目标");
        return R.layout.activity_target_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (StringUtils.isTrimEmpty(from)) {
            typeList.add(new Itembean("1", "所有公开的", true));
            typeList.add(new Itembean("2", "我负责的", false));
            typeList.add(new Itembean("3", "我参与的", false));
            typeList.add(new Itembean("4", "我关注的", false));
        } else if ("AddModifyKeyResultActivity".equals(from)) {//关联目标页面
            typeList.add(new Itembean("2", "我负责的", true));
            typeList.add(new Itembean("3", "我参与的", false));
            type = typeList.get(0).getId();
            targetTypeTv.setText(typeList.get(0).getName());
        }
        initRecyclerViewAndAdapter();
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Sized to the whole screen and given typeList once here, so typeList must be complete
        // before this call.
        targetTypePopupWindow = new ListViewDropDownLinePopupWindow(this, ScreenUtils.getScreenWidth() , ScreenUtils.getScreenHeight());
        targetTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        targetTypePopupWindow.initStationTypeData(typeList);
        targetTypePopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... params) {
                // The listener delivers the chosen id first and its label second. A new filter
                // restarts from page 1, so the results replace the old list instead of being
                // appended to it.
                type = params[0];
                targetTypeTv.setText(params[1]);
                page = 1;
                getObjectiveListRequest();
            }
        });
    }

    private void initRecyclerViewAndAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TargetSelectAdapter(targetBeanList, singleSelect);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more advances the shared page counter before requesting, and
                // getObjectiveList then appends because page is above 1.
                page++;
                getObjectiveListRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getObjectiveListRequest();
            }
        });
    }

    @OnClick({R.id.target_name_tv, R.id.target_type_tv, R.id.confirm_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.target_name_tv:
                if (targetNameEditDialog == null) {
                    targetNameEditDialog = DialogUtil.showEditDialog(this, "目标名称", "text", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String text) {
                            targetName = text;
                            // A blank entry brings back the placeholder label, and
                            // getObjectiveListRequest then sends an empty objectiveName.
                            targetNameTv.setText(StringUtils.isTrimEmpty(targetName) ? "目标名称" : targetName);
                            page = 1;
                            getObjectiveListRequest();
                        }
                    });
                } else {
                    targetNameEditDialog.show();
                }
                break;
            case R.id.target_type_tv:
                if (targetTypePopupWindow != null) {
                    targetTypePopupWindow.show(filterLayout);
                }
                break;
            case R.id.confirm_tv:
                // In single-select mode only the first selected bean is returned, under
                // "targetBean". Otherwise the whole list goes under "targetBeanList", and the
                // Serializable cast throws if the adapter's list type does not implement it.
                List<TargetListBean.TargetItemBean> targetItemBeanList = adapter.getSelectItemBeans();
                if (targetItemBeanList.size() <= 0) {
                    ToastUtils.showShort("请选择目标");
                    return;
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                setResult(RESULT_OK, intent);
                if (singleSelect) {
                    bundle.putSerializable("targetBean", targetItemBeanList.get(0));
                } else {
                    bundle.putSerializable("targetBeanList", (Serializable) targetItemBeanList);
                }
                intent.putExtras(bundle);
                SysUtils.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No load is started in initData, so the first list arrives from here. Returning to the
        // screen reloads from the first page with the current filters.
        page = 1;
        getObjectiveListRequest();
    }

    /**
     * 获取目标列表
     */
    private void getObjectiveListRequest() {
        // Starting again from page 1 clears any earlier no-more-data state, so load more works
        // again for the new result set.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", type);
        // A null or whitespace-only name is sent as an empty string rather than left out.
        params.put("objectiveName", StringUtils.isTrimEmpty(targetName) ? "" : targetName);
        if (!StringUtils.isTrimEmpty(objectiveId)) {
            params.put("objectiveId", objectiveId);
        }
        mPresenter.getObjectiveList(params);
    }

    @Override
    public void getObjectiveList(TargetListBean bean) {
        // A null response or a null list ends both indicators. Page 1 empties the list, while a
        // later page leaves the existing rows and the page counter as they are.
        if (bean == null || bean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                targetBeanList.clear();
            }
            adapter.notifyDataSetChanged();
        } else {
            // The page count is total divided by pageSize, rounded up. With total 25 and pageSize
            // 10, 25 % 10 is 5, so totalPage is 2 + 1 = 3. With total 20 it is exactly 2, and a
            // total of 0 gives 0.
            if (bean.getTotal() % pageSize == 0) {
                totalPage = bean.getTotal() / pageSize;
            } else {
                totalPage = bean.getTotal() / pageSize + 1;
            }

            // Page 1 always replaces the list and only ends the refresh, even when one page holds
            // everything. From page 2 on, reaching or passing totalPage (for example page 3 of 3)
            // switches the footer to no more data.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                targetBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            targetBeanList.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }
}
