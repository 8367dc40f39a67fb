/*
 * Shows a paged list of topics filtered by name and status and returns the picked ones to the
 * caller. It has no presenter and injects nothing: requestData calls the getCollects service
 * directly, parses the JSON reply itself and passes the list and total to setData, which fills
 * topicBeanList for the adapter. The page counter, pageSize and totalPage are shared with the base
 * activity and drive both the request and the paging indicators. onResume starts each load from
 * page 1, and confirm sends the adapter's selection back as a serializable extra before closing.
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
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.common.ISelfView;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.ui.adapter.TopicSelectAdapter;
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownLinePopupWindow;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 主题选择页面
 */
public class TopicSelectActivity extends OkrBaseActivity implements ISelfView {
    public static final String TAG = TopicSelectActivity.class.getSimpleName();

    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.topic_name_tv)
    TextView topicNameTv;
    @BindView(R.id.status_type_tv)
    TextView statusTypeTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Dialog topicEditDialog;
    private ListViewDropDownLinePopupWindow statusTypePopupWindow;

    /**
     * Status filter id, sent as "status". initData sets it to the first choice's id, "-1".
     */
    private String type;
    private List<Itembean> typeList = new ArrayList<>();
    private List<TopicListBean.TopicBean> topicBeanList = new ArrayList<>();
    private TopicSelectAdapter adapter;
    private String topicName; //主题名
    private boolean singleSelect = true; //是否单选，默认单选

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Read from a plain boolean extra rather than from a nested bundle. The adapter receives
        // this value when initData builds it, so a change after that point does not reach the
        // adapter's constructor.
        singleSelect = getIntent().getBooleanExtra("singleSelect", true);
        titleTv.setText("选择主题");
        return R.layout.activity_topic_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first entry, id "-1", is the one marked selected, and it is copied into type and the
        // label below.
        typeList.add(new Itembean("-1", "当前状态", true));
        typeList.add(new Itembean("0", "收集中", false));
        typeList.add(new Itembean("1", "已完成", false));
        typeList.add(new Itembean("2", "作废", false));
        type = typeList.get(0).getId();
        statusTypeTv.setText(typeList.get(0).getName());
        initRecyclerViewAndAdapter();
        initPopupWindow();
    }

    private void initPopupWindow() {
        statusTypePopupWindow = new ListViewDropDownLinePopupWindow(this, ScreenUtils.getScreenWidth() , ScreenUtils.getScreenHeight());
        statusTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        statusTypePopupWindow.initStationTypeData(typeList);
        statusTypePopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... params) {
                // The popup reports the id first and the label second. The new status goes out
                // with the request started here.
                type = params[0];
                statusTypeTv.setText(params[1]);
                requestData();
            }
        });
    }

    private void initRecyclerViewAndAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TopicSelectAdapter(topicBeanList, singleSelect);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more increments the shared page before requesting, so setData appends. Pull
                // to refresh goes back to page 1 and replaces the list.
                page++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
    }

    @OnClick({R.id.topic_name_tv, R.id.status_type_tv, R.id.confirm_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.topic_name_tv:
                if (topicEditDialog == null) {
                    topicEditDialog = DialogUtil.showEditDialog(this, "主题名称", "text", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String text) {
                            topicName = text;
                            // A blank entry restores the placeholder label and is sent as an empty
                            // subject.
                            topicNameTv.setText(StringUtils.isTrimEmpty(topicName) ? "主题名称" : topicName);
                            requestData();
                        }
                    });
                } else {
                    topicEditDialog.show();
                }
                break;
            case R.id.status_type_tv:
                if (statusTypePopupWindow != null) {
                    statusTypePopupWindow.show(filterLayout);
                }
                break;
            case R.id.confirm_tv:
                // This local list hides the topicBeanList field and holds only the adapter's
                // selected beans. One bean goes under "topicBean" in single-select mode; otherwise
                // the list goes under "topicBeanList", and the Serializable cast throws if the
                // list type does not implement it.
                List<TopicListBean.TopicBean> topicBeanList = adapter.getSelectItemBeans();
                if (topicBeanList.size() <= 0) {
                    ToastUtils.showShort("请选择主题");
                    return;
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                setResult(RESULT_OK, intent);
                if (singleSelect) {
                    bundle.putSerializable("topicBean", topicBeanList.get(0));
                } else {
                    bundle.putSerializable("topicBeanList", (Serializable) topicBeanList);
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
        // The first load starts here. Coming back to the screen reloads from the first page with
        // the current filters.
        page = 1;
        requestData();
    }

    /**
     * Left empty: this screen has no presenter to inject and gets its services from the app
     * component in requestData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public void requestData() {
        // Going back to page 1 clears any earlier no-more-data state, so load more is enabled
        // again.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("subject", StringUtils.isTrimEmpty(topicName) ? "" : topicName);
        params.put("status", type);
        // The error handler and the Retrofit service both come from the app component reached
        // through this context; the handler is passed to the subscriber.
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager().obtainRetrofitService(CommonService.class)
                .getCollects(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new StringSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody message) {
                        super.onNext(message);
                        // The reply can arrive after the screen has closed. Returning early keeps
                        // it from updating the refresh layout and adapter of a finished activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // bodyJsonObject is read only after super.onNext has run with the raw
                        // body. Any parse failure, including a missing key, is printed and
                        // skipped, so neither setData nor the indicator updates run for that
                        // reply.
                        try {
                            List<TopicListBean.TopicBean> topicBeans;
                            int total;
                            // A JSON null for data prints as "null" and becomes a null list with
                            // total 0, which setData treats as an empty answer. Otherwise data
                            // must hold a "list" array and an integer "total".
                            if (bodyJsonObject.get("data") == null || "null".equals(bodyJsonObject.get("data").toString())) {
                                topicBeans = null;
                                total = 0;
                            } else {
                                JSONObject data = bodyJsonObject.getJSONObject("data");
                                topicBeans = GsonUtils.fromJson(data.getJSONArray("list").toString(), new TypeToken<List<TopicListBean.TopicBean>>() {}.getType());
                                total = data.getInt("total");
                            }

                            setData(topicBeans, total);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A null list ends both indicators and clears the rows only on page 1. Otherwise totalPage is
     * total divided by pageSize, rounded up: total 31 with pageSize 10 gives 31 % 10 = 1, so 3 + 1
     * = 4.
     */
    private void setData(List<TopicListBean.TopicBean> list, int total) {
        if (list == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                topicBeanList.clear();
            }
            adapter.notifyDataSetChanged();
        } else {
            if (total % pageSize == 0) {
                totalPage = total / pageSize;
            } else {
                totalPage = total / pageSize + 1;
            }

            // Page 1 replaces the contents and ends the refresh. Later pages append, and once page
            // reaches or passes totalPage (for example page 4 of 4) the footer switches to no more
            // data.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                topicBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            topicBeanList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
