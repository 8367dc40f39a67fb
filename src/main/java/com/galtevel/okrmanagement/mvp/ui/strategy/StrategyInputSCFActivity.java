/*
 * Lets the user enter the list of CSF entries for one strategy. It loads existing entries page by
 * page through the presenter, and the user can add blank rows, edit them in place, delete them and
 * save the whole list at once. csfList is shared by the activity and the adapter: the adapter
 * draws it, text watchers write edits back into its beans, and the presenter callbacks getCsf,
 * saveCsf and deleteCsf replace, extend or shrink it. A saved row is removed locally only after
 * deleteCsf reports success, using the position recorded in currentDeletePosition before the
 * request was sent.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：录入战略CSF
 **/
public class StrategyInputSCFActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Strategy id that scopes every load and save request; stays null when the intent has no "b"
     * bundle, and becomes "" when the bundle lacks the key.
     */
    private String strategyId;
    /**
     * The same list instance is handed to the adapter, so a change here shows on screen only after
     * notifyDataSetChanged; saveCsfRequest serializes this list as it stands.
     */
    private List<CsfBean> csfList = new ArrayList<>();
    private StragegyCSFAdapter adapter;
    /**
     * Adapter position of the row whose delete is in flight; deleteCsf removes this index on
     * success, so it must be set before deleteCsfRequest is called.
     */
    private int currentDeletePosition;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter, which every request method below calls.
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Returns the layout to inflate and sets up the title bar; the right-hand text view made
     * visible here opens the help screen in onViewClicked.
     */
    @Override
    public int initView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        titleTv.setText("录入战略CSF");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("帮助");
        return R.layout.activity_strategy_input_csf;
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            strategyId = bundle.getString("strategyId", "");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps csfList itself rather than a copy, so adding, clearing or removing
        // rows in csfList is what the list shows.
        adapter = new StragegyCSFAdapter(R.layout.adapter_stragegy_input_csf, csfList);
        recyclerView.setAdapter(adapter);
        // Refresh resets page to 1 and load-more advances it; both reissue the same request, and
        // getCsf decides from page whether to replace or append.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getCsfRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCsfRequest();
            }
        });
        // Initial load; getCsf treats page 1 as a fresh list and clears any rows before appending.
        getCsfRequest();

    }


    @OnClick({R.id.add_csf_tv, R.id.confirm_btn, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_csf_tv:
                // The new bean has no id and no text, so a later delete of this row removes it
                // locally without a server call.
                csfList.add(new CsfBean());
                adapter.notifyDataSetChanged();
                break;
            case R.id.confirm_btn:
                if (verification()) {
                    saveCsfRequest();
                }

                break;
            case R.id.right_tv:
                SysUtils.startActivity(this, StrategyHelpActivity.class);
                break;
        }
    }

    /**
     * Rejects an empty list, then stops at the first row whose text is null or whitespace only and
     * names its 1-based number; with the third row blank the toast shows 3.
     */
    private boolean verification() {
        if (csfList.size() <= 0) {
            ToastUtils.showShort("请添加战略CSF");
            return false;
        }
        for (int i = 0; i < csfList.size(); i++) {
            if (StringUtils.isTrimEmpty(csfList.get(i).getCsf())) {
                ToastUtils.showShort("请输入第" + (i + 1) + "项战略CSF");
                return false;
            }
        }

        return true;
    }

    private void getCsfRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("strategyId", strategyId);
        // page and pageSize are fields declared outside this class and updated by the refresh
        // listener and getCsf.
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getCsf(map);
    }

    private void saveCsfRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("strategyId", strategyId);
        // The whole list is sent as one JSON string, including rows loaded from the server and
        // rows added here.
        map.put("csfList", GsonUtils.toJson(csfList));
        mPresenter.saveCsf(map);
    }

    private void deleteCsfRequest(String ids) {
        Map<String, Object> map = new HashMap<>();
        // ids is a JSON array string; the adapter always passes a one-element list.
        map.put("ids", ids);
        mPresenter.deleteCsf(map);
    }


    @Override
    public void getCsf(CsfListBean csfListBean) {
        if (csfListBean != null && csfListBean.getList() != null) {
            // Rounds up to whole pages: a total of 25 with pageSize 10 gives 25 / 10 + 1 = 3,
            // while a total of 20 gives exactly 2.
            if (csfListBean.getTotal() % pageSize == 0) {
                totalPage = csfListBean.getTotal() / pageSize;
            } else {
                totalPage = csfListBean.getTotal() / pageSize + 1;
            }
            // On the first page the refresh is closed, with load-more turned off when everything
            // fits on one page, and the old rows are cleared before appending; on a later page,
            // reaching or passing totalPage turns load-more off.
            if (page == 1) {
                if (totalPage <= 1) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                csfList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            csfList.addAll(csfListBean.getList());
            adapter.notifyDataSetChanged();
        } else {
            // A null response or list closes both indicators; on page 1 the list is emptied,
            // otherwise page steps back so the next load-more asks for the same page again.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                csfList.clear();
            } else {
                page--;
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void saveCsf(boolean success) {
        if (success) {
            ToastUtils.showShort("保存成功");
            // Other screens listening on the default EventBus receive CommonEvent 9 before this
            // screen closes.
            EventBus.getDefault().post(new CommonEvent(9));
            SysUtils.finish(this);

        } else {
            ToastUtils.showShort("保存失败");

        }
    }

    @Override
    public void deleteCsf(boolean success) {
        if (success) {
            csfList.remove(currentDeletePosition);
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("删除成功");

        } else {
            ToastUtils.showShort("删除失败");

        }
    }


    /**
     * Renders each CsfBean as a numbered row with a delete icon and an edit field bound to the
     * bean's text.
     */
    public class StragegyCSFAdapter extends BaseQuickAdapter<CsfBean, BaseViewHolder> {
        public StragegyCSFAdapter(int resId, List<CsfBean> strategyList) {
            super(resId, strategyList);
        }

        @Override
        protected void convert(BaseViewHolder helper, CsfBean item) {
            // Row numbers are the 1-based adapter position, so they shift when rows above are
            // removed.
            helper.setText(R.id.no_tv, helper.getAdapterPosition() + 1 + "");
            // There are three delete paths. A row with an id asks for confirmation and then
            // deletes on the server. An unsaved row with text asks for confirmation and then
            // removes it locally. A blank unsaved row is removed at once.
            helper.getView(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isTrimEmpty(item.getId())) {
                        DialogUtil.showChooseDialog(mContext, "", "是否删除该CSF？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read when the user confirms, not when the row
                                // was bound, because earlier removals can have moved the row.
                                currentDeletePosition = helper.getAdapterPosition();
                                List<String> list = new ArrayList<>();
                                list.add(item.getId());
                                deleteCsfRequest(GsonUtils.toJson(list));
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else {
                        if (!StringUtils.isTrimEmpty(item.getCsf())) {
                            DialogUtil.showChooseDialog(mContext, "", "是否删除该CSF？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    currentDeletePosition = helper.getAdapterPosition();
                                    csfList.remove(currentDeletePosition);
                                    adapter.notifyDataSetChanged();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else {
                            currentDeletePosition = helper.getAdapterPosition();
                            csfList.remove(currentDeletePosition);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            setEditInputToDataSource((EditText) helper.getView(R.id.csf_et), item, "csfEt");
        }

        /**
         * 监听输入框数据
         */
        private void setEditInputToDataSource(EditText editText, CsfBean csfBean, String editName) {
            // The tag holds the bean for the current bind, and the watcher reads it at each
            // change, so the text goes to the bean bound now rather than the one seen when the
            // listener was added.
            editText.setTag(csfBean);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    CsfBean csfBean = (CsfBean) editText.getTag();
                    switch (editName) {
                        case "csfEt":
                            csfBean.setCsf(s.toString());
                            break;

                    }
                }
            });
            // setText runs after the watcher is attached, so it also writes the same text back to
            // the bean; a null or empty value clears the field so a reused view doesn't keep
            // another row's text.
            switch (editName) {
                case "csfEt":
                    if (!TextUtils.isEmpty(csfBean.getCsf())) {
                        editText.setText(csfBean.getCsf());
                    } else {
                        editText.setText("");
                    }
                    break;

            }


        }
    }


}
